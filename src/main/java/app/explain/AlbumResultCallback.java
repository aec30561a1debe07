/*
 * Turns the items from an album pick into files and hands them to the activity's filePickCallback
 * in one call. onResult resolves each item's uri to a File through UriFileResolver and keeps the
 * input order. A null result or an unset callback delivers nothing, and onCancel does nothing
 * either.
 */
package app.explain;

import android.net.Uri;

import androidx.activity.result.PickResultCallback;

import app.file.UriFileResolver;
import app.media.MediaItem;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Iterator;
import java.util.Objects;

public final class AlbumResultCallback extends PickResultCallback {
    public final PictureExplainActivity activity;

    public AlbumResultCallback(PictureExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<MediaItem> items) {
        if (items != null) {
            PictureExplainActivity activity = this.activity;
            // The list starts with the item count as its capacity. For example, three picked items
            // give a capacity of 3.
            ArrayList files = new ArrayList(CollectionsKt.collectionSizeOrDefault(items, 10));
            Iterator<MediaItem> it = items.iterator();
            while (it.hasNext()) {
                Uri uri = it.next().uri;
                // A null uri throws here, so one bad item stops the whole delivery.
                Intrinsics.checkNotNullExpressionValue(uri, "it.uri");
                Objects.requireNonNull(activity);
                // Each item is resolved from its uri. CameraResultCallback builds the file
                // from a path instead.
                File file = UriFileResolver.getFile(activity, uri);
                Intrinsics.checkNotNullExpressionValue(file, "getFile(this, uri)");
                files.add(file);
            }
            // The callback is read only after every item is resolved. A non-null but empty result
            // still calls it, with an empty list.
            Function1<List<? extends File>, Unit> callback = activity.filePickCallback;
            if (callback != null) {
                callback.invoke(files);
            }
        }
    }

    @Override
    public final void onCancel() {}
}
