package com.fg.zjz.ui.picture.take

import android.graphics.ImageFormat
import android.hardware.Camera
import android.view.SurfaceHolder
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.binding.CameraBindingBase
import com.fg.zjz.R
import picture.take.callbacks.ControlClickListener
import picture.take.callbacks.FirstFileLogger
import picture.take.callbacks.InjectableBindingActivity

/**
 * Back-camera capture screen. The camera is opened when the preview surface is created, and
 * released when the surface is destroyed, on back, or on destroy.
 */
class TakePictureActivity : InjectableBindingActivity() {

    companion object {
        const val REQUEST_CODE_DEFAULT = 0
    }

    private var camera: Camera? = null // 相机
    private lateinit var mSurfaceHolder: SurfaceHolder // 呈现像素
    private var presenterHolder: FirstFileLogger? = null
    public override val useTitleBar = true

    private var previewRotation = 90
    private var reverseRotation = -90
    private var filePath = ""
    private var sampleSize = 1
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
        val gcdRatio = gcd(screenWidth, screenHeight)

        mSurfaceHolder = (mBinding as CameraBindingBase).surfaceView.holder
        mSurfaceHolder.addCallback(object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                // Opens only when no camera is held, so a repeated surfaceCreated never opens the
                // device a second time.
                if (camera == null) {
                    camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK)
                    camera?.setDisplayOrientation(previewRotation)
                }
                camera = camera!!
            }

            override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
                camera?.apply {
                    val cameraParams = parameters
                    // 设置相机照片格式
                    cameraParams.pictureFormat = ImageFormat.JPEG
                    // Only the last focusMode write reaches setParameters, so the camera receives
                    // continuous-picture focus.
                    cameraParams.focusMode = Camera.Parameters.FOCUS_MODE_AUTO // 自动对焦
                    cameraParams.focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE // 连续对焦
                    setParameters(cameraParams)
                    try {
                        // 通常在SurfaceView的SurfaceHolder.Callback.surfaceCreated(SurfaceHolder)或者SurfaceHolder.Callback.surfaceChanged(SurfaceHolder, int, int, int)实现中调用
                        // 否则，呈现到此对象的图像将不会显示
                        setPreviewDisplay(mSurfaceHolder)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                        Toast.makeText(this@TakePictureActivity, ex.message, Toast.LENGTH_SHORT).show()
                    }
                    startPreview()
                }
            }

            // Order matters: clear the callback, stop the preview, then release. Nulling the field
            // makes the later releaseCamera calls no-ops.
            override fun surfaceDestroyed(holder: SurfaceHolder) {
                camera?.let {
                    // Further surface events no longer reach this callback.
                    mSurfaceHolder.removeCallback(this)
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

    override val layoutId2: Int
        get() = R.layout.activity_take_picture
    override val statusBarColor: Int
        get() = R.color.black
    override val isStatusBarFit: Boolean
        get() = false

    override fun loadData() {
        (mBinding as CameraBindingBase).apply {
            // 拍照
            takeBtn.setOnClickListener(ControlClickListener(this@TakePictureActivity, 0))
            // 选择照片
            selectBtn.setOnClickListener(ControlClickListener(this@TakePictureActivity, 1))
            // 翻转
            turnBtn.setOnClickListener(ControlClickListener(this@TakePictureActivity, 2))
        }
    }

    /**
     * Every call is null-safe and the field ends null, so calling this again does nothing.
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
        // onDestroy releases again afterwards, which is harmless because camera is already null.
        super.onBackPressed()
        releaseCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        camera?.setPreviewCallback(null)
        releaseCamera()
    }
}
