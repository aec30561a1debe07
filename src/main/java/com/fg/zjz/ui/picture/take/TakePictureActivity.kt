/*
 * Shows a live camera preview on the layout's SurfaceView and hands the take, pick and flip
 * buttons to ControlClickListener. The camera's lifetime follows the surface callback:
 * surfaceCreated opens the back camera and rotates its preview by previewRotation, surfaceChanged
 * sets JPEG output and focus and restarts the preview, and surfaceDestroyed releases it. The
 * camera, facing, rotations, file path and pick callback are public @JvmField fields, so other
 * classes can read and change them as plain fields. Back and destroy also release the camera;
 * after the first release the field is null, so each later call does nothing.
 */
package com.fg.zjz.ui.picture.take

import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.CameraBindingBase
import java.io.File
import com.fg.zjz.R
import picture.take.callbacks.ControlClickListener
import picture.take.callbacks.HiltTakePictureActivity

class TakePictureActivity : HiltTakePictureActivity<CameraBindingBase>() {

    @JvmField
    var camera: Camera? = null // 相机
    /**
     * Assigned in initListener; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var surfaceHolder: SurfaceHolder // 呈现像素
    @JvmField
    var onFilesPicked: ((List<File>) -> Unit)? = null
    public override fun isTitleBarEnabled() = true

    // 1 while the back camera is open (it opens first), 0 for the front one; the switch and the
    // shot's rotation read it.
    @JvmField
    var cameraFacing = 1
    /**
     * Degrees handed to setDisplayOrientation when the camera opens; a change applies only to the
     * next open.
     */
    @JvmField
    var previewRotation = 90
    @JvmField
    var reverseRotation = -90
    @JvmField
    var filePath = ""
    private var sampleSize = 1
    /**
     * Styles the title bar: close icon on the left, black background, white title text.
     */
    override fun initView() {
        setTitle("一寸照")
        titleBar?.apply { setLeftIcon(resources.getDrawable(R.mipmap.close)) }
        titleBar?.setBackgroundColor(ContextCompat.getColor(this, R.color.black))
        setTitleTextColor(R.color.white)
    }

    override fun initListener() {
        val screenMetrics = resources.displayMetrics
        val screenWidth = screenMetrics.widthPixels
        val screenHeight = screenMetrics.heightPixels
        // Euclid's gcd of the screen's width and height, e.g. 1080 and 2340 give 180.
        val gcdRatio = gcd(screenWidth, screenHeight)

        surfaceHolder = mBinding.surfaceView.holder
        surfaceHolder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Opens only when no camera is held, so a second surfaceCreated keeps the camera
                // it already has.
                if (camera == null) {
                    camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
                    camera?.setDisplayOrientation(previewRotation)
                    // A new surface, as on return to the screen, always starts on the back camera.
                    cameraFacing = 1
                }
                camera = camera!!
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                camera?.apply {
                    // Reads the current parameters, changes two settings and writes them back as
                    // one object.
                    val cameraParams = parameters
                    // 设置相机照片格式
                    cameraParams.pictureFormat = ImageFormat.JPEG
                    cameraParams.focusMode = Camera.Parameters.FOCUS_MODE_AUTO // 自动对焦
                    // This assignment replaces the auto-focus mode set just above, so
                    // setParameters applies continuous-picture focus.
                    cameraParams.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE // 连续对焦
                    setParameters(cameraParams)
                    // A failure to attach the surface is only logged and shown as a toast, and
                    // startPreview below still runs.
                    try {
                        // 通常在SurfaceView的SurfaceHolder.Callback.surfaceCreated(SurfaceHolder)或者SurfaceHolder.Callback.surfaceChanged(SurfaceHolder, int, int, int)实现中调用
                        // 否则，呈现到此对象的图像将不会显示
                        setPreviewDisplay(surfaceHolder)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Toast.makeText(this@TakePictureActivity, ex.message, Toast.LENGTH_SHORT).show()
                    }
                    // Runs on every surface change, so a resize or format change restarts the
                    // preview on the new surface.
                    startPreview()
                }
            }

            // Order matters: stop the preview, then release. Nulling the field makes the later
            // releaseCamera calls no-ops; the callback stays, so a new surface opens the camera again.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                camera?.let {
                    it.setPreviewCallback(null)
                    it.stopPreview()
                    it.lock()
                    it.release()
                    camera = null
                }
            }
        })
    }

    // 辗转相除求最大公约数
    private fun gcd(a: Int, b: Int): Int {
        // Loops until the remainder is 0 and returns the last divisor: for (1080, 2340) the
        // remainders are 1080, 180 and 0, so it returns 180. A zero b throws ArithmeticException
        // on the first modulo.
        var dividend = a
        var divisor = b
        while (true) {
            val remainder = dividend % divisor
            if (remainder == 0) {
                break
            }
            dividend = divisor
            divisor = remainder
        }
        return divisor
    }

    override fun getLayoutId(): Int = R.layout.activity_take_picture
    override fun getStatusBarColor(): Int = R.color.black
    override fun isStatusBarFit(): Boolean = false

    override fun loadData() {
        // The three buttons share one listener class and differ only in the integer code: 0 takes
        // a picture, 1 picks a picture, 2 flips the camera.
        mBinding.apply {
            // 拍照
            btnTakePicture.setOnClickListener(ControlClickListener(this@TakePictureActivity, 0))
            // 选择照片
            btnSelectPicture.setOnClickListener(ControlClickListener(this@TakePictureActivity, 1))
            // 翻转
            btnTurnScene.setOnClickListener(ControlClickListener(this@TakePictureActivity, 2))
        }
    }

    /**
     * Every call uses a safe call, so with no camera open the whole method does nothing.
     */
    fun releaseCamera() {
        camera?.setPreviewCallback(null)
        camera?.stopPreview()
        camera?.lock()
        camera?.release()
        camera = null
    }

    // 监听返回键
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, so the camera is released even while the activity
        // finishes.
        releaseCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // After back has been pressed, camera is already null here, so both lines do nothing.
        camera?.setPreviewCallback(null)
        releaseCamera()
    }
}
