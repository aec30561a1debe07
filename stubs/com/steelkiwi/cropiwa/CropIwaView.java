// Replaces the crop view of the CropIwa library (com.steelkiwi.cropiwa.CropIwaView, not served):
// shows the image of a uri under a crop frame of the overlay's aspect ratio, zooms it by the image
// config's scale and writes the framed part of the image to the save config's uri.
package com.steelkiwi.cropiwa;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;

import com.steelkiwi.cropiwa.config.CropIwaImageViewConfig;
import com.steelkiwi.cropiwa.config.CropIwaOverlayConfig;
import com.steelkiwi.cropiwa.config.CropIwaSaveConfig;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropIwaView extends View {
    /** The frame takes at most this part of the view's width and height. */
    private static final float FRAME_PART = 0.9f;
    /** Scale 1 zooms the image to this many times the size that just covers the frame. */
    private static final float MAX_ZOOM = 3f;

    public interface CropSaveCompleteListener {
        void onCroppedRegionSaved(Uri bitmapUri);
    }

    private final CropIwaOverlayConfig overlayConfig = new CropIwaOverlayConfig(this);
    private final CropIwaImageViewConfig imageConfig = new CropIwaImageViewConfig(this);
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final RectF frame = new RectF();
    private final Matrix imageMatrix = new Matrix();
    private Bitmap bitmap;
    private CropSaveCompleteListener cropSaveCompleteListener;

    public CropIwaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.WHITE);
        dimPaint.setColor(0x99000000);
    }

    public void setImageUri(Uri uri) {
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            bitmap = null;
        }
        invalidate();
    }

    public CropIwaOverlayConfig configureOverlay() {
        return overlayConfig;
    }

    public CropIwaImageViewConfig configureImage() {
        return imageConfig;
    }

    public void setCropSaveCompleteListener(CropSaveCompleteListener listener) {
        this.cropSaveCompleteListener = listener;
    }

    /**
     * Writes the part of the image inside the frame, at the image's own resolution, then tells the
     * listener. Nothing happens before an image is shown and the view is laid out.
     */
    public void crop(CropIwaSaveConfig config) {
        if (!layoutImage()) {
            return;
        }
        float zoom = imageMatrixScale();
        int width = Math.min(bitmap.getWidth(), Math.max(1, Math.round(frame.width() / zoom)));
        int height = Math.min(bitmap.getHeight(), Math.max(1, Math.round(frame.height() / zoom)));
        int left = (bitmap.getWidth() - width) / 2;
        int top = (bitmap.getHeight() - height) / 2;
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        Uri dstUri = config.getDstUri();
        // a file: uri is written directly, as ContentResolver reads one
        try (OutputStream out = "file".equals(dstUri.getScheme()) ? new FileOutputStream(dstUri.getPath())
                : getContext().getContentResolver().openOutputStream(dstUri)) {
            cropped.compress(config.getCompressFormat(), config.getQuality(), out);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        if (cropSaveCompleteListener != null) {
            cropSaveCompleteListener.onCroppedRegionSaved(dstUri);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!layoutImage()) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        canvas.drawRect(0, 0, getWidth(), frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, getWidth(), getHeight(), dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, getWidth(), frame.bottom, dimPaint);
        canvas.drawRect(frame, framePaint);
    }

    /**
     * Centres the frame (of the overlay's aspect ratio, or of the view's shape when it has none)
     * and the image over it, zoomed so that scale 0 just covers the frame.
     */
    private boolean layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        float maxWidth = getWidth() * FRAME_PART;
        float maxHeight = getHeight() * FRAME_PART;
        AspectRatio ratio = overlayConfig.getAspectRatio();
        float frameWidth = maxWidth;
        float frameHeight = maxHeight;
        if (ratio != null && ratio.getWidth() > 0 && ratio.getHeight() > 0) {
            float aspect = (float) ratio.getWidth() / ratio.getHeight();
            frameWidth = Math.min(maxWidth, maxHeight * aspect);
            frameHeight = frameWidth / aspect;
        }
        frame.set((getWidth() - frameWidth) / 2, (getHeight() - frameHeight) / 2,
                (getWidth() + frameWidth) / 2, (getHeight() + frameHeight) / 2);
        float cover = Math.max(frameWidth / bitmap.getWidth(), frameHeight / bitmap.getHeight());
        float zoom = cover * (1 + imageConfig.getScale() * (MAX_ZOOM - 1));
        imageMatrix.setScale(zoom, zoom);
        imageMatrix.postTranslate(frame.centerX() - bitmap.getWidth() * zoom / 2,
                frame.centerY() - bitmap.getHeight() * zoom / 2);
        return true;
    }

    private float imageMatrixScale() {
        float[] values = new float[9];
        imageMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }
}
