/*
 * Drives the camera screen under Robolectric with a back camera as id 0 and a front camera as id
 * 1. The tests fire the preview surface's callbacks themselves to make the activity open a camera.
 * They check that a shot is saved rotated and its path returned as the result, and that switching
 * cameras releases the old one. They also check that a recreated surface reopens the back camera
 * and that an album pick is handed on. ShadowJpegCamera replaces the camera shadow for the whole
 * class, so a shot delivers real JPEG bytes.
 */
package com.fg.zjz.ui.picture;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.fg.zjz.ui.picture.take.TakePictureActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = TakePictureActivityTest.ShadowJpegCamera.class)
public class TakePictureActivityTest {

    /** Robolectric's camera, whose shot hands over the JPEG set here (its own hands an empty one). */
    @Implements(Camera.class)
    public static class ShadowJpegCamera extends ShadowCamera {
        /**
         * Static because Robolectric creates the shadow instance, not the test, so a test hands
         * the bytes over through the class before clicking.
         */
        static byte[] jpeg;

        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                Camera.PictureCallback jpegCallback) {
            // Fires the shutter callback and then the JPEG callback at once, on the calling
            // thread, and skips the raw callback. A null shutter callback would throw here.
            shutter.onShutter();
            jpegCallback.onPictureTaken(jpeg, null);
        }
    }

    @Before
    public void backAndFrontCamera() {
        // Clears what was registered before, then adds back as id 0 and front as id 1, the ids the
        // tests compare with getLastOpenedCameraId.
        ShadowCamera.clearCameraInfo();
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(1, front);
    }

    private static List<SurfaceHolder.Callback> surfaceCallbacks(TakePictureActivity activity) {
        // Copies the holder's callback list, so a callback that adds or removes callbacks while it
        // runs does not disturb the caller's loop.
        return new ArrayList<>(shadowOf(activity.getBinding().surfaceView).getFakeSurfaceHolder().getCallbacks());
    }

    private static TakePictureActivity startWithSurface() {
        TakePictureActivity activity = Robolectric.buildActivity(TakePictureActivity.class).setup().get();
        SurfaceHolder holder = activity.surfaceHolder;
        // Announces a 480 by 640 surface to each callback, created and then changed, which makes
        // the activity open its camera.
        for (SurfaceHolder.Callback callback : surfaceCallbacks(activity)) {
            callback.surfaceCreated(holder);
            callback.surfaceChanged(holder, PixelFormat.RGBA_8888, 480, 640);
        }
        return activity;
    }

    @Test
    public void shotIsSavedTurnedForTheBackCameraAndItsPathReturned() throws IOException {
        TakePictureActivity activity = startWithSurface();
        // A 40 by 20 blue shot with its left 20 by 20 square painted red, so the rotation can be
        // read from where each color ends up.
        Bitmap shot = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        canvas.drawColor(Color.BLUE);
        canvas.clipRect(0, 0, 20, 20);
        canvas.drawColor(Color.RED);
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 100, jpeg);
        ShadowJpegCamera.jpeg = jpeg.toByteArray();

        activity.getBinding().btnTakePicture.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getBundleExtra("take_data").getString("path");
        Bitmap saved = decode(path);
        // A quarter turn swaps the sides, so the 40 by 20 shot comes back 20 wide and 40 high.
        // Pixel (10, 5) lies in the top half and (10, 35) in the bottom half, and the 200 and 60
        // bounds allow for JPEG color bleeding.
        assertEquals(20, saved.getWidth());
        assertEquals(40, saved.getHeight());
        // turned clockwise: the shot's left (red) half is now on top
        assertTrue(Color.red(saved.getPixel(10, 5)) > 200 && Color.blue(saved.getPixel(10, 5)) < 60);
        assertTrue(Color.blue(saved.getPixel(10, 35)) > 200 && Color.red(saved.getPixel(10, 35)) < 60);
    }

    @Test
    public void turnSwitchesToTheFrontCameraAndBackIsReleased() {
        TakePictureActivity activity = startWithSurface();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        Camera back = activity.camera;

        activity.getBinding().btnTurnScene.performClick();
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        // cameraFacing reads 0 while the front camera (id 1) is open, and 1 once the back camera
        // is open again.
        assertEquals(0, activity.cameraFacing);
        assertTrue(shadowOf(back).isReleased());

        activity.getBinding().btnTurnScene.performClick();
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, activity.cameraFacing);

        Camera open = activity.camera;
        activity.onBackPressed();
        assertTrue(shadowOf(open).isReleased());
        assertNull(activity.camera);
    }

    @Test
    public void returnToTheScreenOpensTheBackCameraAgain() {
        TakePictureActivity activity = startWithSurface();
        activity.getBinding().btnTurnScene.performClick();
        SurfaceHolder holder = activity.surfaceHolder;
        // Destroying the surface releases the camera and clears the field. Creating the surface
        // again reopens the back camera (id 0), even though the front camera was open before.
        for (SurfaceHolder.Callback callback : surfaceCallbacks(activity)) {
            callback.surfaceDestroyed(holder);
        }
        assertNull(activity.camera);
        for (SurfaceHolder.Callback callback : surfaceCallbacks(activity)) {
            callback.surfaceCreated(holder);
        }
        assertNotNull(activity.camera);
        assertEquals(0, ShadowCamera.getLastOpenedCameraId());
        assertEquals(1, activity.cameraFacing);
    }

    @Test
    public void albumPickHandsTheFileOn() throws IOException {
        TakePictureActivity activity = startWithSurface();
        activity.getBinding().btnSelectPicture.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());

        File picked = new File(activity.getCacheDir(), "picked.jpg");
        // An empty file is enough, because only its path is checked, in the toast showing the path
        // followed by the word path.
        new FileOutputStream(picked).close();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));

        assertEquals(picked.getAbsolutePath() + " path", ShadowToast.getTextOfLatestToast());
    }

    /** decodeFile would need java.io opened to Robolectric's file descriptor handling. */
    private static Bitmap decode(String path) throws IOException {
        try (FileInputStream in = new FileInputStream(path)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
