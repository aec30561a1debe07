/*
 * Stamps the imprint_img drawable onto a copy of the photo at the given path and saves the result
 * through BitmapSaver under the photo's file name. The drawable is first turned into a bitmap at
 * its intrinsic size. The source photo is then drawn onto a blank ARGB_8888 bitmap of the same
 * size, and the watermark is stretched into a fixed band near the bottom. The work runs
 * synchronously, and PayFlowCollector calls it on the IO dispatcher.
 */
package order.detail

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.text.TextPaint
import com.fg.zjz.App
import com.fg.zjz.R
import image.BitmapSaver
import app.util.ToastUtils
import java.io.FileInputStream
import java.io.InputStream

class WatermarkCoroutine(
    private val path: String
) {
    operator fun invoke(): Any {
        val inputStream: InputStream = FileInputStream(path)
        // use closes the file stream once decoding finishes, so the stream stays open only for
        // this decode.
        val sourceBitmap = inputStream.use { BitmapFactory.decodeStream(it) }
        val drawable = App.context.resources.getDrawable(R.drawable.imprint_img)
        val w: Int = drawable.intrinsicWidth
        val h: Int = drawable.intrinsicHeight
        val bitmap: Bitmap = if (drawable is BitmapDrawable) {
            // The drawable's bitmap is rescaled to w by h only when its pixel size differs from
            // the intrinsic size, and is reused directly otherwise.
            if (w != drawable.bitmap.getWidth()
                || h != drawable.bitmap.getHeight()){
                Bitmap.createScaledBitmap(drawable.bitmap, w, h, true) //放大缩小图片。
            } else {
                drawable.bitmap
            }
        } else {
            // A non-bitmap drawable is rendered into a fresh bitmap at 0,0,w,h. Its original
            // bounds are saved first and restored after drawing, so anything else using the
            // drawable keeps its layout.
            val old: Rect = drawable.bounds
            val left: Int = old.left
            val top: Int = old.top
            val right: Int = old.right
            val bottom: Int = old.bottom
            val bitmap: Bitmap = Bitmap.createBitmap(
                w, h, Bitmap.Config.ARGB_8888
            )
            //创建一个新的bitmap
            //将Drawable转为Bitmap
            drawable.setBounds(0, 0, w, h)
            drawable.draw(Canvas(bitmap))
            drawable.setBounds(left, top, right, bottom)
            bitmap
        }

        val newWidth = sourceBitmap.width
        val newHeight = sourceBitmap.height
        ToastUtils.show("bitW $newWidth")
        //创建一个新的位图outBitmap，宽高和原位图sourceBitmap一致
        val outBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888)

        val drawCanvas = Canvas(outBitmap)
        //在画布上绘制原位图和添加的水印
        drawCanvas.drawBitmap(sourceBitmap, 0f, 0f, null)
        val paint = Paint()
        val drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
        paint.isFilterBitmap = true
        drawCanvas.drawFilter = drawFilter
        // The destination spans 10% to 75% of the width and 75% to 89% of the height, with each
        // edge truncated to whole pixels. For a 1000x800 photo this gives Rect(100, 600, 750,
        // 712).
        val waterHeight = sourceBitmap.height.toDouble() * 0.14
        val waterWidth = sourceBitmap.width.toDouble() * 0.65
        val waterY = sourceBitmap.height.toDouble() * 0.75
        val waterX = sourceBitmap.width.toDouble() * 0.1

        // With a null source rect, the whole watermark bitmap is drawn and stretched to fill the
        // destination rect, whatever its aspect ratio.
        drawCanvas.drawBitmap(
            bitmap,
            null,
            Rect(
                waterX.toInt(),
                waterY.toInt(),
                waterWidth.toInt() + waterX.toInt(),
                (waterY + waterHeight).toInt()
            ),
            null
        )

        if ("".isNotBlank()) {
            val typeFace = Typeface.create("宋体", Typeface.NORMAL)
            //新建一个TextPaint
            val textPaint = TextPaint()
            //设置画笔颜色
            textPaint.color = Color.RED
            //设置定义在计算样式和测量的文本字元格式
            textPaint.typeface = typeFace
            //设置文本大小
            textPaint.textSize = 40f
            //设置画笔透明度
            textPaint.alpha = 45

            //设置旋转角度
            drawCanvas.rotate(35F)

            //绘制文本，设置X\Y坐标
            var i = 0
            do {
                var j = 1
                do {
                    drawCanvas.drawText(
                        "",
                        (newWidth / 2 * j).toFloat(),
                        ((newHeight / 4) * i).toFloat(),
                        textPaint
                    )
                    if (j == 2) break
                    ++j
                } while (true)
                if (i == 4) break
                ++i
            } while (true)
        }

        drawCanvas.save()
        drawCanvas.restore()

        // Only the last path segment is kept, so the saved copy reuses the copied photo's name,
        // for example <millis>_photo.png. BitmapSaver's return value is passed back as Any.
        val segments = path.split("/")
        ToastUtils.show("freeUse aaa ${segments.last()}")
        return BitmapSaver.saveBitmap(outBitmap, segments.last())
    }
}
