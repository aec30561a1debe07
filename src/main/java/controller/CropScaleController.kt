package controller

import android.widget.SeekBar
import com.steelkiwi.cropiwa.AspectRatio
import com.steelkiwi.cropiwa.CropIwaView

/**
 * Gives the crop frame the ratio width:height and zooms the image as the seek bar moves (0 just
 * covers the frame, the bar's max zooms most).
 */
class CropScaleController(
    private val cropView: CropIwaView,
    seekBar: SeekBar,
    width: Int,
    height: Int
) : SeekBar.OnSeekBarChangeListener {

    init {
        cropView.configureOverlay().setAspectRatio(AspectRatio(width, height)).apply()
        seekBar.setOnSeekBarChangeListener(this)
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        cropView.configureImage().setScale(progress.toFloat() / seekBar.max).apply()
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
