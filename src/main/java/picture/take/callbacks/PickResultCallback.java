package picture.take.callbacks;

import android.net.Uri;

import albummodel.PickedPhoto;
import androidx.activity.result.c_2;
import collections.CollectionUtils;
import com.fg.zjz.ui.picture.take.TakePictureActivity;
import fileutil.UriFiles;
import functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Album picker result handler. It turns each picked photo's Uri into a File and hands the list to
 * activity.onFilesPicked.
 */
public final class PickResultCallback extends c_2 {
   public final TakePictureActivity activity;

   public PickResultCallback(final TakePictureActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void f() {
   }

   @Override
   public final void k(final ArrayList photos) {
      // A null list does nothing, and no handler is called.
      if (photos != null) {
         TakePictureActivity activity = this.activity;
         ArrayList files = new ArrayList(CollectionUtils.sizeOrDefault(photos));
         Iterator iterator = photos.iterator();

         while(iterator.hasNext()) {
            Uri uri = ((PickedPhoto)iterator.next()).uri;
            int requestCode = TakePictureActivity.REQUEST_CODE_DEFAULT;
            File file = UriFiles.getFile(activity, uri);
            files.add(file);
         }

         Function1 callback = activity.onFilesPicked;
         // With no handler set, the files are built and then dropped.
         if (callback != null) {
            callback.invoke(files);
         }
      }

   }
}
