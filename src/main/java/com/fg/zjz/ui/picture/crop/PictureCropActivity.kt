package com.fg.zjz.ui.picture.crop

import android.net.Uri
import base.BaseActivity
import callback.CropSaveCompleteListener
import com.fg.zjz.R
import com.fg.zjz.entity.InchPhoto
import controller.CropScaleController
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCropBinding
import java.io.File
import listener.CropClickListener
import logging.Logger
import util.ViewUtils

@AndroidEntryPoint
class PictureCropActivity : BaseActivity<ActivityCropBinding>() {

    @JvmField
    var photoFilePath: String = ""
    lateinit var inchPhoto: InchPhoto

    override fun getLayoutId(): Int = R.layout.activity_crop

    override fun initView() {
        // A missing path extra becomes an empty string, so this field is never null.
        photoFilePath = intent.getStringExtra("PHOTO_FILEPATH").orEmpty()
        // A missing INCH_TYPE extra throws here, so callers must always pass an InchPhoto; the
        // crop ratio set below is built from its width and height.
        inchPhoto = intent.getParcelableExtra<InchPhoto>("INCH_TYPE")!!

        /* 加载图片 */
        binding.cropView.setImageUri(Uri.fromFile(File(photoFilePath)))
        Logger.log("initView ${binding.cropView.d.e}")

        /* 设置宽高比 */
        CropScaleController(
            binding.cropView,
            binding.scaleSb,
            inchPhoto.inchWidth,
            inchPhoto.inchHeight
        )
    }

    override fun initListeners() {
        // Save and back share CropClickListener and differ only by the int passed, 1 here and 0
        // for back.
        ViewUtils.setOnClick(binding.saveButton, CropClickListener(this, 1))
        binding.cropView.setCropSaveCompleteListener(CropSaveCompleteListener(this))
        ViewUtils.setOnClick(binding.backButton, CropClickListener(this, 0))
    }

    companion object{
        const val INITIAL_VALUE = 0
    }

}
