package picture.take.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Environment;

import app.util.ToastUtils;
import app.util2.BitmapUtils;
import com.fg.zjz.ui.picture.take.TakePictureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Date;

/**
 * Camera JPEG callback. It saves the shot, rotated for the camera in use, under the app's external
 * Download folder and finishes the activity with the file path.
 */
public final class PhotoSaveCallback implements Camera.PictureCallback {
   public final TakePictureActivity activity;

   public PhotoSaveCallback(final TakePictureActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onPictureTaken(final byte[] bytes, final Camera camera) {
      TakePictureActivity activity = this.activity;
      // A null buffer means no JPEG arrived. Nothing is saved and the activity stays open.
      if (bytes != null) {
         StringBuilder path = new StringBuilder();
         // The app's own external folder: scoped storage refuses the shared Download folder.
         path.append(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getPath());
         path.append("/take_picture_");
         // The current time in milliseconds keeps each file name distinct.
         path.append((new Date()).getTime());
         path.append(".jpg");
         // This is set before decoding; if decoding or writing then fails, the partial file is
         // removed and the path cleared.
         activity.filePath = path.toString();

         try {
            Bitmap decoded = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (decoded != null) {
               Bitmap rotated;
               // cameraFacing 1 is the back camera (the opposite of Camera.CameraInfo's numbers). It
               // uses previewRotation, and the front camera uses reverseRotation.
               if (activity.cameraFacing == 1) {
                  rotated = BitmapUtils.rotate(decoded, activity.previewRotation);
               } else {
                  rotated = BitmapUtils.rotate(decoded, activity.reverseRotation);
               }

               ByteArrayOutputStream buffer = new ByteArrayOutputStream();
               // The rotated bitmap is re-encoded at quality 100, so the file holds the rotated
               // image, not the original bytes.
               rotated.compress(Bitmap.CompressFormat.JPEG, 100, buffer);
               FileOutputStream output = new FileOutputStream(activity.filePath);
               try {
                  output.write(buffer.toByteArray());
                  output.flush();
               } finally {
                  output.close();
               }
               Intent result = new Intent();
               Bundle data = new Bundle();
               data.putString("path", activity.filePath);
               result.putExtra("take_data", data);
               // The path travels in the take_data bundle under the key path.
               activity.setResult(Activity.RESULT_OK, result);
               activity.finish();
            }
         } catch (Exception e) {
            // No result is set and the activity stays open; the user is told the shot failed.
            e.printStackTrace();
            new File(activity.filePath).delete();
            activity.filePath = "";
            ToastUtils.show("保存失败");
         }
      }

   }
}
