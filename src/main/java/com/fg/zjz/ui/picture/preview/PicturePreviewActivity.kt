/*
 * Shows a preview of a photo and lets the user change its background or pixel size. The photo at
 * the path in the intent is decoded once and sent to the view model for background replacement and
 * resizing. Each bitmap that comes back replaces the preview and becomes the one Save stores. For
 * product type 3 the background list is hidden and the user types a pixel width and height; other
 * types use the chosen background colour and the photo's inch size. Each processing request shows
 * the loading dialog, which showImage or onProgress hides again. A finished save opens the order
 * screen, and a type 1 PayEvent closes this screen.
 */
package com.fg.zjz.ui.picture.preview

import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.PreviewBgAdapter
import app.binding.PictureEditBindingBase
import app.common.colorsOf
import app.common.stringOf
import app.ext.singleClick
import app.flow.LoseFocusListener
import app.image.ImageHelpers
import app.picture.preview.PicturePreviewBase
import app.util.ToastUtils
import com.fg.zjz.R
import com.fg.zjz.entity.Event
import com.fg.zjz.entity.InchPhoto
import com.fg.zjz.entity.PayEvent
import com.fg.zjz.entity.PreviewBg
import com.fg.zjz.entity.UiState
import com.fg.zjz.lifecycler.EventBusLifecycleObserver
import com.fg.zjz.ui.order.OrderActivity
import org.greenrobot.eventbus.Subscribe

/**
 * 预览图片
 */
class PicturePreviewActivity : PicturePreviewBase<PictureEditBindingBase>() {

    private val viewModel by viewModels<PicturePreviewModel>()

    private val adapter by lazy { PreviewBgAdapter() }

    /**
     * Index of the background marked as chosen. It starts at 0 because the first entry in the list
     * built in initListener is created with isChoose set to true.
     */
    private var selectedPosition = DEFAULT_POSITION

    /**
     * Read from the INCH_TYPE extra in initView. initListener and the click handlers use it, so
     * initView has to run before them or the lateinit access throws.
     */
    private lateinit var inchPhoto:InchPhoto

    /**
     * Decoded source photo, kept unchanged so each new background or size starts from the
     * original; processImg only works on a copy of it.
     */
    private var previewBitmap:Bitmap? = null

    /**
     * Latest result from the view model. It stays null until the first result arrives, and the
     * save button checks for that.
     */
    private var processedBitmap:Bitmap? = null

    override fun initView() {
        // The !! makes a missing INCH_TYPE extra end the screen with an exception.
        inchPhoto = intent.getParcelableExtra<InchPhoto>("INCH_TYPE")!!
        ToastUtils.log("PicturePreviewActivity $inchPhoto")
        setTitle("照片预览")
    }

    override fun initListener() {
        val photoPath = intent.getStringExtra("PHOTO_FILEPATH")
        binding.recyclerView.apply {
            val layoutManager = LinearLayoutManager(this@PicturePreviewActivity)
            layoutManager.orientation = LinearLayoutManager.HORIZONTAL
            this.layoutManager = layoutManager
            adapter = this@PicturePreviewActivity.adapter
        }
        val backgroundColors = mutableListOf<PreviewBg>()
        // Order matters here. Index 0 (white) is preselected and matches the default of
        // selectedPosition, and the else branch below processes with this first entry.
        backgroundColors.add(PreviewBg(true,colorsOf(R.color.color_FFFFFF)))
        backgroundColors.add(PreviewBg(false,colorsOf(R.color.blue)))
        backgroundColors.add(PreviewBg(false,colorsOf(R.color.red)))
        // This entry passes transparent = true on to processMatting along with its colours.
        backgroundColors.add(PreviewBg(false,colorsOf(R.color.background_color), transparent = true))
        backgroundColors.add(PreviewBg(false,colorsOf(R.color.color_F0D079)))
        backgroundColors.add(PreviewBg(false,colorsOf(R.color.color_87D970)))
        backgroundColors.add(PreviewBg(false,colorsOf(R.color.colorPrimary)))
        backgroundColors.add(PreviewBg(false,colorsOf(R.color.color_EE97DD)))
        adapter.setList(backgroundColors)
        if (!photoPath.isNullOrBlank()) {
            previewBitmap =  ImageHelpers.decodeFile(photoPath)
        }
        // Type 3 asks for a pixel size rather than an inch size. The background list is hidden,
        // and processing starts with the numbers in the width and height fields and a null
        // background, so the view model skips matting.
        when(inchPhoto.productType){
            3 -> {
                binding.pixelTv.setText(stringOf(R.string.pixel))
                binding.recyclerView.setVisibility(View.GONE)
                binding.sizeGroup.setVisibility(View.VISIBLE)
                previewBitmap?.let {
                    setLoadingDialogVisible(true)
                    viewModel.processImg(it,
                        binding.picWidthEt.text.toString().toInt(),
                        binding.picHeightTv.text.toString().toInt(),
                        null)
                }
            }
            else -> {
                // Other types start with the inch size and the preselected first background.
                if (!photoPath.isNullOrBlank()) {
                    setLoadingDialogVisible(true)
                    viewModel.processImg(previewBitmap!!, inchPhoto.inchWidth, inchPhoto.inchHeight, adapter.items.first())
                }
            }
        }
    }

    override fun loadData() {
        viewModel.mutableState.observe(this,this::onResult)
        lifecycle.addObserver(EventBusLifecycleObserver())
        // Moves the chosen flag from the old item to the tapped one, then reprocesses the original
        // photo with the inch size and the tapped background. notifyDataSetChanged then redraws
        // both items.
        adapter.clickListener = { position: Int, data: PreviewBg ->
            adapter.items[selectedPosition].isChoose = false
            adapter.items[position].isChoose = true
            selectedPosition = position
            ToastUtils.log("setListener $position")
            previewBitmap?.let {
                setLoadingDialogVisible(true)
                viewModel.processImg(it, inchPhoto.inchWidth, inchPhoto.inchHeight, data)
            }
            adapter.notifyDataSetChanged()
        }
        viewModel.resultBitmap.observe(this,this::showImage)
        // When the width field loses focus while empty or below 1, it is reset to 295; the height
        // field below falls back to 413 the same way.
        binding.picWidthEt.setOnFocusChangeListener(LoseFocusListener {
            if (binding.picWidthEt.text.toString().isEmpty() || binding.picWidthEt.text.toString().toInt() < 1) {
                binding.picWidthEt.setText(ImageHelpers.toEditable("295"))
            }
        })
        binding.picHeightTv.setOnFocusChangeListener(LoseFocusListener {
            if (binding.picHeightTv.text.toString().isEmpty() || binding.picHeightTv.text.toString().toInt() < 1) {
                binding.picHeightTv.setText(ImageHelpers.toEditable("413"))
            }
        })

        binding.bgView.singleClick {
            // Checks both fields before reprocessing at the typed pixel size with no background.
            if (binding.picWidthEt.text.toString().isEmpty() || binding.picWidthEt.text.toString().toInt() < 1 ||
                    binding.picHeightTv.text.toString().isEmpty() || binding.picHeightTv.text.toString().toInt() < 1) {
                ToastUtils.toast("请输入像素宽高")
            } else {
                previewBitmap?.let {
                    setLoadingDialogVisible(true)
                    viewModel.processImg(it,
                        binding.picWidthEt.text.toString().toInt(),
                        binding.picHeightTv.text.toString().toInt(),
                        null)
                }
            }
        }

        binding.saveBtn.singleClick {
            if(processedBitmap == null){
                ToastUtils.toast("照片未处理，请重写操作")
                return@singleClick
            }
            // Saves the processed result shown on screen, not the original. The view model reports
            // completion through progress.
            viewModel.save(processedBitmap!!)
        }
        viewModel.processingState.observe(this,this::onProcessed)
        viewModel.progress.observe(this,this::onProgress)
    }

    private fun onResult(result: UiState){
        if (result is UiState.Loading) {
            ToastUtils.log("onResult ${result.javaClass.simpleName}")
        }
    }

    private fun showImage(resource: Bitmap){
        ToastUtils.log("showImage")
        setLoadingDialogVisible(false)
        // Kept so that Save stores exactly what is on screen.
        processedBitmap = resource
        binding.previewImg.setImageBitmap(processedBitmap)
    }

    private fun onProcessed(processed: Boolean){
    }

    private fun onProgress(progress: Int){
        // save posts 1 once insertPicture returns. Any value from 0 upward ends the progress
        // display; 1 hands the kept photo's size on to the order screen.
        if(progress>=0){
            setLoadingDialogVisible(false)
        }
        if(progress == 1){
            startActivity(Intent(this, OrderActivity::class.java).putExtra("INCH_TYPE", inchPhoto))
        }
    }

    protected override fun getLayoutId(): Int {
        return R.layout.activity_picture_preview
    }

    @Subscribe
    fun subscribeEvent(event: Event) {
        if(event is PayEvent){
            if(event.type == 1){
                finish()
            }
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0
    }
}
