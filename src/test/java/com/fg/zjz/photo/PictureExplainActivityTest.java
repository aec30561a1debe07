/*
 * Drives PictureExplainActivity, started with an InchPhoto under INCH_TYPE, through its display
 * and both photo sources. The tests check the size texts, that productType 3 hides the content
 * block, and that a PayEvent of type 1 finishes open screens while type 2 does not. They also
 * check that an album pick or a camera shot leads to PicturePreviewActivity with the same size and
 * a PHOTO_FILEPATH file holding the picked bytes. A refused camera permission must show a settings
 * dialog instead of starting the camera.
 */
package com.fg.zjz.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fg.zjz.entity.InchPhoto;
import com.fg.zjz.entity.PayEvent;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;
import com.fg.zjz.ui.picture.preview.PicturePreviewActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.binding.InchPhotoBinding;

@RunWith(RobolectricTestRunner.class)
public class PictureExplainActivityTest {

    private static ActivityController<PictureExplainActivity> start(InchPhoto size) {
        // The size travels as a Parcelable extra, and setup runs the activity through create to
        // resume.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureExplainActivity.class)
                .putExtra("INCH_TYPE", size);
        return Robolectric.buildActivity(PictureExplainActivity.class, intent).setup();
    }

    /** The preview the screen went on to; its photo must hold the given text. */
    private static void assertPreviewOf(PictureExplainActivity activity, InchPhoto size, String content) throws Exception {
        // Runs work posted after the result before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(size.getInchWidth(), ((InchPhoto) next.getParcelableExtra("INCH_TYPE")).getInchWidth());
        File photo = new File(next.getStringExtra("PHOTO_FILEPATH"));
        // The preview's photo file must hold exactly the bytes that were picked or shot.
        assertEquals(content, new String(Files.readAllBytes(photo.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void showsTheSizeHidesContentForTypeThreeAndClosesOnPayEvent() {
        // The mm text comes from the second and third constructor arguments, and the px text from
        // the fourth and fifth.
        PictureExplainActivity activity = start(new InchPhoto("一寸", 25, 35, 295, 413, "100-200k", 1)).get();
        InchPhotoBinding binding = (InchPhotoBinding) activity.getBinding();
        assertEquals("25x35mm", binding.fileSizeTv.getText().toString());
        assertEquals("295x413px", binding.pixelSizeTv.getText().toString());
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());

        // Product type 3 hides contentLayout.
        PictureExplainActivity custom = start(new InchPhoto("修改尺寸", 0, 0, 0, 0, "", 3)).get();
        assertEquals(View.GONE, custom.getBinding().contentLayout.getVisibility());

        // Both open activities receive each post: type 2 leaves them running, while type 1
        // finishes both of them.
        EventBus.getDefault().post(new PayEvent(2));
        assertTrue(!activity.isFinishing());
        EventBus.getDefault().post(new PayEvent(1));
        assertTrue(activity.isFinishing());
        assertTrue(custom.isFinishing());
    }

    @Test
    public void albumPickReachesThePreviewWithPathAndSize() throws Exception {
        InchPhoto size = new InchPhoto("二寸", 35, 48, 419, 579, "100-200k", 1);
        PictureExplainActivity activity = start(size).get();
        // The album button starts a photo-picker intent for result, which the test answers below.
        activity.getBinding().pickPhotoTv.performClick();

        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_PICK_IMAGES, pick.intent.getAction());
        Uri uri = Uri.parse("content://media/external/images/media/41");
        ContentResolver resolver = activity.getContentResolver();
        // The screen copies these registered bytes into the file it hands to the preview.
        shadowOf(resolver).registerInputStream(uri, new ByteArrayInputStream("picked".getBytes(StandardCharsets.UTF_8)));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

        assertPreviewOf(activity, size, "picked");
    }

    @Test
    public void refusedCameraPermissionOffersTheSettingsAndStartsNoCamera() {
        PictureExplainActivity activity = start(new InchPhoto("一寸", 25, 35, 295, 413, "100-200k", 1)).get();
        // Camera permission is not granted in this test, so the tap first requests CAMERA.
        activity.getBinding().takePictureTv.performClick();

        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Delivers a denial straight to the activity's permission callback.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});

        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(settings.isShowing());
        assertEquals("去设置", settings.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        // the only thing started is the system's permission request, no camera
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        // No capture intent follows the permission request.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void takenPhotoReachesThePreviewWithPathAndSize() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With the permission granted, the tap goes straight to the capture intent.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        InchPhoto size = new InchPhoto("一寸", 25, 35, 295, 413, "100-200k", 1);
        PictureExplainActivity activity = start(size).get();
        activity.getBinding().takePictureTv.performClick();

        ShadowActivity.IntentForResult take = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, take.intent.getAction());
        // The capture intent names an output uri that the app's FileProvider authority serves.
        Uri output = take.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.fg.zjz.fileProvider", output.getAuthority());
        // the camera writes its shot to the uri it was given
        File shot = new File(app.getCacheDir(), "camera/" + output.getLastPathSegment());
        // The file behind that uri lies in the cache's camera folder under the uri's last segment,
        // so writing there plays the camera's part.
        Files.write(shot.toPath(), "shot".getBytes(StandardCharsets.UTF_8));
        // A capture result carries no data intent, so the screen has to read the file behind its
        // own output uri.
        shadowOf(activity).receiveResult(take.intent, Activity.RESULT_OK, null);

        assertPreviewOf(activity, size, "shot");
    }
}
