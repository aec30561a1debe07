/*
 * Checks ToolFragment's entries and what happens to a picked file. The cutout and cut-size entries
 * open PictureExplainActivity with product types 2 and 3. A file handed to the pick sheet's
 * callback with code 2 brings up the progress dialog, which stays until the view model's bitmap is
 * set. The shown result has a transparent corner and keeps the black figure, and native graphics
 * mode makes those pixels real.
 */
package com.fg.zjz.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.fg.zjz.entity.InchPhoto;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Collections;

import app.tool.FilePickCallback;
import app.tool.ToolFragment;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolFragmentTest {

    @Test
    public void entriesOpenExplainWithProductTypesTwoAndThree() throws Exception {
        ToolFragment fragment = FragmentHostActivity.host(new ToolFragment());
        // Each click starts one activity, and getNextStartedActivity takes them in the order they
        // were started.
        fragment.getBinding().cutoutLayout.performClick();
        Intent cutout = shadowOf(fragment.requireActivity()).getNextStartedActivity();
        assertEquals(PictureExplainActivity.class.getName(), cutout.getComponent().getClassName());
        assertEquals(2, ((InchPhoto) cutout.getParcelableExtra("INCH_TYPE")).getProductType());

        fragment.getBinding().cutSizeLayout.performClick();
        InchPhoto size = shadowOf(fragment.requireActivity()).getNextStartedActivity().getParcelableExtra("INCH_TYPE");
        assertEquals(3, size.getProductType());
    }

    @Test
    public void pickedFileIsMattedAndShownAfterTheInferenceDialog() throws Exception {
        ToolFragment fragment = FragmentHostActivity.host(new ToolFragment());
        Bitmap photo = Bitmap.createBitmap(40, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        // A 40 by 60 green image with a black block at x 15 to 24 and y 20 to 49, saved as PNG in
        // the cache directory.
        for (int x = 15; x < 25; x++) for (int y = 20; y < 50; y++) photo.setPixel(x, y, Color.BLACK);
        File file = new File(fragment.requireContext().getCacheDir(), "person.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Calls the sheet's callback directly, as an album result would, with code 2 and one file.
        fragment.selectDialog.getValue().callback.invoke(2, Collections.singletonList(file));
        // The dialog is already showing when the call returns, before any looper idling.
        assertTrue(fragment.progressDialog.isShowing());

        // Polls until the view model's bitmap LiveData has a value, for at most 1000 rounds of
        // looper time and real sleep.
        for (int i = 0; i < 1000 && fragment.getViewModel().getBitmap().getValue() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(5);
        }
        // Once the bitmap is set, the dialog is gone.
        assertFalse(fragment.progressDialog.isShowing());
        Bitmap shown = ((BitmapDrawable) fragment.getBinding().imageView.getDrawable()).getBitmap();
        // The green background is removed, leaving the corner transparent, while the block's pixel
        // at (20, 30) is still black.
        assertEquals(Color.TRANSPARENT, shown.getPixel(0, 0));
        assertEquals(Color.BLACK, shown.getPixel(20, 30));
    }
}
