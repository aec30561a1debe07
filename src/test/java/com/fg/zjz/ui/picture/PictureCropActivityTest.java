/*
 * Runs the crop screen under Robolectric on a generated photo. It checks that saving at full zoom
 * writes a crop in the chosen size's aspect ratio, passes the crop and the size on to the preview
 * screen and finishes. It also checks that the back button finishes. Each test builds its own
 * activity through start(), so neither test relies on state left by the other.
 */
package com.fg.zjz.ui.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.fg.zjz.entity.InchPhoto;
import com.fg.zjz.ui.picture.crop.PictureCropActivity;
import com.fg.zjz.ui.picture.preview.PicturePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureCropActivityTest {

    /**
     * Writes a 300 by 300 gray JPEG into the cache folder and starts the crop screen on it with
     * the file path and a size whose 295 and 413 values set the frame's ratio. The photo is
     * square, which keeps the expected crop height simple to derive.
     */
    private static PictureCropActivity start() throws IOException {
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        Bitmap square = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.GRAY);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureCropActivity.class)
                .putExtra("PHOTO_FILEPATH", photo.getPath())
                .putExtra("INCH_TYPE", new InchPhoto("1寸", 25, 35, 295, 413, "", 1));
        return Robolectric.buildActivity(PictureCropActivity.class, intent).setup().get();
    }

    @Test
    public void saveWritesTheZoomedFrameInTheSizesRatioAndOpensThePreview() throws IOException {
        PictureCropActivity activity = start();
        // largest zoom: the frame covers a third of the image's height
        activity.getBinding().scaleSb.setProgress(activity.getBinding().scaleSb.getMax());

        activity.getBinding().saveButton.performClick();

        // Robolectric records the started activity instead of opening it, so its intent can be
        // read back here.
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(413, ((InchPhoto) preview.getParcelableExtra("INCH_TYPE")).getInchHeight());
        Bitmap cropped = decode(preview.getStringExtra("PHOTO_FILEPATH"));
        // A third of the 300 pixel height is 100, and the width follows from the ratio: 100 × 295
        // / 413 ≈ 71. The 0.02 margin covers rounding to whole pixels.
        assertEquals(100, cropped.getHeight());
        assertEquals(295f / 413f, (float) cropped.getWidth() / cropped.getHeight(), 0.02f);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFinishes() throws IOException {
        PictureCropActivity activity = start();
        activity.getBinding().backButton.performClick();
        assertTrue(activity.isFinishing());
    }

    /** decodeFile would need java.io opened to Robolectric's file descriptor handling. */
    private static Bitmap decode(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
