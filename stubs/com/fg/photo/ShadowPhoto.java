// Stands in, under Robolectric, for the native library "orphoto" behind com.fg.photo.Photo (not in
// the tree): no library is loaded, and matting replaces the background by its colour, with no
// trained model. Registered in src/test/resources/robolectric.properties.
package com.fg.photo;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayDeque;

@Implements(Photo.class)
public class ShadowPhoto {
    /** Colour distance (summed over R, G, B) up to which a pixel counts as background. */
    private static final int TOLERANCE = 60;

    /** Skips System.loadLibrary("orphoto"). */
    @Implementation
    protected static void __staticInitializer__() {
    }

    @Implementation
    protected boolean initMattingModel(Context context, AssetManager mgr) {
        return true;
    }

    @Implementation
    protected boolean initFaceModels(AssetManager assetManager) {
        return true;
    }

    /**
     * Rewrites bitmap in place: the background, the area joined to the border whose colour is
     * close to the corners' average, becomes rgb ({r, g, b}), or transparent when transparent.
     */
    @Implementation
    protected boolean processMatting(Bitmap bitmap, int[] rgb, boolean transparent) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] corners = {pixels[0], pixels[w - 1], pixels[(h - 1) * w], pixels[h * w - 1]};
        int r = 0, g = 0, b = 0;
        for (int c : corners) {
            r += Color.red(c);
            g += Color.green(c);
            b += Color.blue(c);
        }
        r /= 4;
        g /= 4;
        b /= 4;
        int fill = transparent ? Color.TRANSPARENT : Color.rgb(rgb[0], rgb[1], rgb[2]);
        boolean[] seen = new boolean[w * h];
        ArrayDeque<Integer> queue = new ArrayDeque<>();
        for (int x = 0; x < w; x++) {
            queue.add(x);
            queue.add((h - 1) * w + x);
        }
        for (int y = 0; y < h; y++) {
            queue.add(y * w);
            queue.add(y * w + w - 1);
        }
        while (!queue.isEmpty()) {
            int i = queue.poll();
            if (seen[i]) {
                continue;
            }
            seen[i] = true;
            int c = pixels[i];
            if (Math.abs(Color.red(c) - r) + Math.abs(Color.green(c) - g) + Math.abs(Color.blue(c) - b) > TOLERANCE) {
                continue;
            }
            pixels[i] = fill;
            int x = i % w;
            if (x > 0) queue.add(i - 1);
            if (x < w - 1) queue.add(i + 1);
            if (i >= w) queue.add(i - w);
            if (i < (h - 1) * w) queue.add(i + w);
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return true;
    }

    @Implementation
    protected int[] faceDetect(byte[] data, int width, int height, int rotation) {
        return new int[0];
    }
}
