/*
 * Loads a photo file into a crop view matched to a chosen inch photo size, and wires up the save
 * and back buttons. initView reads the intent extras and loads the image. It then hands the crop
 * view, the seek bar and the inch width and height to CropScaleController.
 */
package com.fg.zjz.ui.picture.crop

import android.net.Uri
import app.base.DataBindingActivity
import app.ext.singleClick
import callback.CropSaveCompleteListener
import com.fg.zjz.R
import com.fg.zjz.entity.InchPhoto
import controller.CropScaleController
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityCropBinding
import java.io.File
import listener.CropClickListener

@AndroidEntryPoint
class PictureCropActivity : DataBindingActivity<ActivityCropBinding>() {

    @JvmField
    var photoFilePath: String = ""
    lateinit var inchPhoto: InchPhoto

    override fun getLayoutId(): Int = R.layout.activity_crop

    override fun initView() {
        photoFilePath = intent.getStringExtra("PHOTO_FILEPATH").orEmpty()
        // A missing INCH_TYPE extra throws here, so callers must always pass an InchPhoto.
        inchPhoto = intent.getParcelableExtra<InchPhoto>("INCH_TYPE")!!

        /* 加载图片 */
        binding.cropView.setImageUri(Uri.fromFile(File(photoFilePath)))

        /* 设置宽高比 */
        CropScaleController(
            binding.cropView,
            binding.scaleSb,
            inchPhoto.inchWidth,
            inchPhoto.inchHeight
        )
    }

    override fun initListener() {
        // Save and back share CropClickListener and differ only in the second argument: 1 here, 0
        // for back.
        binding.saveButton.singleClick(block = CropClickListener(this, 1))
        binding.cropView.setCropSaveCompleteListener(CropSaveCompleteListener(this))
        binding.backButton.singleClick(block = CropClickListener(this, 0))
    }

    companion object{
        const val INITIAL_VALUE = 0
    }

}
