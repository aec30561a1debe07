/*
 * Handles the take-picture screen's controls, chosen by actionId. Action 0 shoots with the open
 * camera and hands the JPEG to PhotoSaveCallback. Action 1 opens the album picker for one picture,
 * whose result goes to AlbumResultCallback. Any other value switches cameras, reading and writing
 * the activity's camera, cameraFacing, previewRotation and surfaceHolder, which it shares with the
 * activity and the save callback.
 */
package picture.take.callbacks;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.View;

import app.album.AlbumPickers;
import app.image.ImageEngines;
import app.picker.PickerRequest;
import app.settings.PickerSettings;
import com.fg.zjz.ui.picture.take.TakePictureActivity;

import java.io.IOException;
import java.util.ArrayList;

public final class ControlClickListener implements View.OnClickListener {
   public final int actionId;
   public final TakePictureActivity activity;

   public ControlClickListener(final TakePictureActivity activity, final int actionId) {
      this.actionId = actionId;
      this.activity = activity;
   }

   @Override
   public final void onClick(final View view) {
      TakePictureActivity activity;
      switch(this.actionId) {
      case 0:
         // take a picture with the open camera
         activity = this.activity;
         Camera camera = activity.camera;
         if (camera != null) {
            // With the raw callback null, only the JPEG callback receives picture bytes.
            camera.takePicture(ShutterNoopCallback.INSTANCE, null, new PhotoSaveCallback(activity));
         }
         break;
      case 1:
         // pick one picture from the album
         activity = this.activity;
         // This is set before the picker starts, so AlbumResultCallback finds the handler when
         // results arrive.
         activity.onFilesPicked = FirstFileLogger.INSTANCE;
         PickerRequest builder = AlbumPickers.createPicker(activity, false, ImageEngines.defaultEngine);
         // PickerSettings fields are static, so they also hold for later requests; maxCount 1
         // limits the pick to one item.
         PickerSettings.fileProviderAuthority = "com.fg.zjz.fileProvider";
         PickerSettings.maxCount = 1;
         // Clears the video-only filter a video pick may have left.
         PickerSettings.filterTypes = new ArrayList<>();
         builder.start(new AlbumResultCallback(activity));
         break;
      default:
         // switch between the front and the back camera
         activity = this.activity;
         Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
         int cameraCount = Camera.getNumberOfCameras();
         // Finds the first camera facing the other way. With cameraFacing 1 (back) it looks for a
         // front camera and sets 0; otherwise it looks for a back camera and sets 1.
         int index = 0;
         int selected = -1;

         while (index < cameraCount) {
            int next = index + 1;
            Camera.getCameraInfo(index, cameraInfo);
            if (activity.cameraFacing == 1) {
               if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                  activity.cameraFacing = 0;
                  selected = index;
               }
            } else if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
               activity.cameraFacing = 1;
               selected = index;
            }

            // If no index matches, the loop ends and the current camera keeps running untouched.
            if (selected == -1) {
               index = next;
               continue;
            }

            Camera current = activity.camera;
            if (current != null) {
               current.stopPreview();
               current.release();
            }

            // Cleared before opening, so if Camera.open throws, the activity does not keep the
            // released camera.
            activity.camera = null;
            Camera opened = Camera.open(index);
            activity.camera = opened;
            if (opened != null) {
               opened.setDisplayOrientation(activity.previewRotation);
            }

            // If the surface cannot be attached, the error is only printed and the preview is
            // still started.
            try {
               Camera preview = activity.camera;
               if (preview != null) {
                  SurfaceHolder holder = activity.surfaceHolder;
                  preview.setPreviewDisplay(holder);
               }
            } catch (IOException e) {
               e.printStackTrace();
            }

            Camera started = activity.camera;
            if (started != null) {
               started.startPreview();
            }
            break;
         }
      }

   }
}
