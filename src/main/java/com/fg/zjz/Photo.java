/*
 * Declares methods implemented in the native orphoto library and hands out one lazily created
 * shared instance.
 */
package com.fg.zjz;

public class Photo {
    public native boolean initFaceModels(android.content.res.AssetManager assetManager);
    public native int[] faceDetect(byte[] srcData, int width, int height, int stride);

    public native boolean initMattingModel(android.content.Context context, android.content.res.AssetManager assetManager);
    public native boolean processMatting(android.graphics.Bitmap bitmap, boolean showBackground, int backgroundColorHex);

    static {
        // Binds the native methods at class initialization, before any instance exists.
        System.loadLibrary("orphoto");
    }

    public volatile static Photo instance;

    public static Photo getInstance() {
        if (instance == null) {
            synchronized (Photo.class) {
                // Rechecking under the lock keeps two threads that passed the first check from
                // both creating an instance.
                if (instance == null) {
                    instance = new Photo();
                }
            }
        }
        return instance;
    }


}
