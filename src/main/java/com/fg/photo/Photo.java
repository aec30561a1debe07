/*
 * Gives one shared instance, made on the first getInstance call, for reaching four native methods;
 * the native library loads at class initialization, before any of them can run.
 */
package com.fg.photo;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;

public class Photo {
    public static Photo getInstance() {
        if (instance == null) {
            synchronized(Photo.class) {
                // Rechecked under the lock so that two threads racing past the first check still
                // create only one instance.
                if (instance == null) {
                    instance = new Photo();
                }
            }
        }
        return instance;
    }

    public native boolean initMattingModel(Context context, AssetManager mgr);
    public native boolean initFaceModels(AssetManager assetManager);
    public native boolean processMatting(Bitmap bitmap, int[] rgb, boolean transparent);
    public native int[] faceDetect(byte[] data, int width, int height, int rotation);

    public static volatile Photo instance = null;

    static {
        System.loadLibrary("orphoto");
    }
}
