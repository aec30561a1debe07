/*
 * Explains one photo size, read from the intent, and offers two ways to supply an image: picking a
 * photo or taking a picture. The result launcher hands the returned files to filePickCallback.
 * That callback launches PickedFileCoroutine with the first file's path in the activity's
 * lifecycle scope. The screen closes itself when a type 1 PayEvent arrives.
 */
package com.fg.zjz.ui.picture.explain

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.fg.zjz.R
import app.explain.HiltPictureExplainActivity
import app.binding.InchPhotoBaseBinding
import com.fg.zjz.entity.Event
import com.fg.zjz.entity.InchPhoto
import com.fg.zjz.entity.PayEvent
import com.fg.zjz.lifecycler.EventBusLifecycleObserver
import app.util.ToastUtils
import java.io.File
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import androidx.activity.result.contract.ActivityResultContracts
import results.FilePickResultCallback
import app.explain.PickImageClickListener

class PictureExplainActivity : HiltPictureExplainActivity<InchPhotoBaseBinding>() {

    lateinit var inchPhoto: InchPhoto

    @JvmField
    val filePickCallback: (List<File>) -> Unit = { files ->
        files.firstOrNull()?.absolutePath?.takeIf { it.isNotEmpty() }?.let {
            ToastUtils.show("$it path")
            // The lifecycle scope cancels this work when the activity is destroyed.
            lifecycleScope.launch(block = PickedFileCoroutine(it,this@PictureExplainActivity))
        }
    }

    @JvmField
    val filePickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), FilePickResultCallback(this))

    override fun getLayoutId(): Int {return R.layout.activity_picture_explain}

    override fun initView() {
        // The INCH_TYPE extra must be present, or the !! throws a NullPointerException.
        inchPhoto = intent.getParcelableExtra("INCH_TYPE")!!
        ToastUtils.show("initTitleBar  $inchPhoto")
        setTitle(inchPhoto.title)
        binding.inchPhoto = inchPhoto
    }

    override fun initListener() {
        inchPhoto?.let {
            // Product type 3 hides the content layout.
            if (it.productType == 3 ) {
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    override fun loadData() {
        lifecycle.addObserver(EventBusLifecycleObserver())
        binding.pickPhotoTv.setOnClickListener(PickImageClickListener(this, 0))
        binding.takePictureTv.setOnClickListener(PickImageClickListener(this, 1))
    }

    @Subscribe
    fun subscribeEvent(event: Event){
        // Any other event, or a PayEvent of another type, is ignored.
        if (event is PayEvent && event.type == 1){
            finish()
        }
    }

    companion object{
        const val NO_VALUE = 0
    }
}
