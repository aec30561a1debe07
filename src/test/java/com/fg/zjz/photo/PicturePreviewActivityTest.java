/*
 * Opens PicturePreviewActivity on a generated photo and checks the background swap and the
 * custom-size check. Native graphics mode makes bitmaps hold real pixels, so colours can be
 * asserted. await pumps the main looper until a condition holds, giving up after 1000 rounds. The
 * tests check the first render, a swatch tap that re-renders at 295 by 413 with the chosen colour
 * while the figure stays black, and the prompt shown when a size field is empty.
 */
package com.fg.zjz.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fg.zjz.R;
import com.fg.zjz.entity.InchPhoto;
import com.fg.zjz.ui.picture.preview.PicturePreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.adapter.PreviewBgAdapter;
import app.binding.PictureEditBindingBase;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PicturePreviewActivityTest {

    /** A green photo with a black figure in the middle. */
    private static String photo() throws Exception {
        // A 40 by 60 green image with a 10 by 30 black block at x 15 to 24 and y 20 to 49, saved
        // as PNG in the cache directory.
        Bitmap photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        for (int x = 15; x < 25; x++) for (int y = 20; y < 50; y++) photo.setPixel(x, y, Color.BLACK);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    private static PicturePreviewActivity start(InchPhoto size) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PicturePreviewActivity.class)
                .putExtra("INCH_TYPE", size).putExtra("PHOTO_FILEPATH", photo());
        return Robolectric.buildActivity(PicturePreviewActivity.class, intent).setup().get();
    }

    private static void await(BooleanSupplier done) throws Exception {
        // Up to 1000 rounds, each advancing looper time 10 ms and sleeping 5 ms of real time; the
        // condition is asserted after the loop ends.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        assertTrue(done.getAsBoolean());
    }

    private static Bitmap shown(PicturePreviewActivity activity) {
        BitmapDrawable drawable = (BitmapDrawable) activity.getBinding().previewImg.getDrawable();
        // Null until the screen has set a bitmap drawable.
        return drawable == null ? null : drawable.getBitmap();
    }

    @Test
    public void swatchTapReplacesTheBackgroundAtTheSize() throws Exception {
        PicturePreviewActivity activity = start(new InchPhoto("一寸", 25, 35, 295, 413, "100-200k", 1));
        await(() -> shown(activity) != null);
        Bitmap first = shown(activity);
        // The first render has white at the corner.
        assertEquals(Color.WHITE, first.getPixel(0, 0));

        RecyclerView swatches = activity.getBinding().recyclerView;
        swatches.measure(0, 0);
        swatches.layout(0, 0, 1080, 200);
        assertEquals(8, swatches.getAdapter().getItemCount());
        swatches.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Compares references, so this waits for a new bitmap object rather than a changed one.
        await(() -> shown(activity) != first);

        PreviewBgAdapter adapter = (PreviewBgAdapter) swatches.getAdapter();
        // The tapped swatch becomes the only one chosen of the first two, and the first loses its
        // mark.
        assertFalse(adapter.getItem(0).isChoose());
        assertTrue(adapter.getItem(1).isChoose());
        Bitmap blue = shown(activity);
        assertEquals(295, blue.getWidth());
        assertEquals(413, blue.getHeight());
        // The corner takes the blue colour resource, and a point near the middle of the output
        // stays black.
        assertEquals(ContextCompat.getColor(activity, R.color.blue), blue.getPixel(0, 0));
        assertEquals(Color.BLACK, blue.getPixel(147, 240));
    }

    @Test
    public void typedSizeConfirmNeedsBothFields() throws Exception {
        PicturePreviewActivity activity = start(new InchPhoto("修改尺寸", 0, 0, 0, 0, "", 3));
        await(() -> shown(activity) != null);
        PictureEditBindingBase binding = activity.getBinding();
        // Type 3 with all sizes zero still renders 295 pixels wide.
        assertEquals(295, shown(activity).getWidth());

        binding.picHeightTv.setText("");
        // With the height cleared, tapping bgView gives the prompt toast.
        binding.bgView.performClick();
        assertTrue(ShadowToast.showedToast("请输入像素宽高"));
    }
}
