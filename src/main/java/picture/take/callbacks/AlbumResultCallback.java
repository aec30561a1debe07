/*
 * Receives album picker results for the take-picture screen. It resolves each chosen item's Uri to
 * a File through UriFileResolver and passes the list to the activity's onFilesPicked handler if
 * one is set. A null result list and a cancel both do nothing.
 */
package picture.take.callbacks;

import android.net.Uri;

import app.file.UriFileResolver;
import app.media.MediaItem;
import kotlin.collections.CollectionsKt;
import com.fg.zjz.ui.picture.take.TakePictureActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AlbumResultCallback extends androidx.activity.result.PickResultCallback {
   public final TakePictureActivity activity;

   public AlbumResultCallback(final TakePictureActivity activity) {
      super();
      this.activity = activity;
   }

   @Override
   public final void onCancel() {
   }

   @Override
   public final void onResult(final ArrayList<MediaItem> photos) {
      if (photos != null) {
         TakePictureActivity activity = this.activity;
         // The list is sized to the number of photos; the 10 applies only to inputs that are not
         // collections.
         ArrayList<File> files = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photos, 10));
         Iterator<MediaItem> iterator = photos.iterator();

         while(iterator.hasNext()) {
            Uri uri = iterator.next().uri;
            File file = UriFileResolver.getFile(activity, uri);
            files.add(file);
         }

         Function1<? super List<? extends File>, Unit> callback = activity.onFilesPicked;
         if (callback != null) {
            callback.invoke(files);
         }
      }

   }
}
