/*
 * Sends the first item of a pick result to the activity's filePickCallback as a one-element file
 * list and ignores any further items. A null or empty result, or an unset callback, delivers
 * nothing, and onCancel does nothing.
 */
package app.explain;

import androidx.activity.result.PickResultCallback;

import app.media.MediaItem;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class CameraResultCallback extends PickResultCallback {
    public final PictureExplainActivity activity;

    public CameraResultCallback(PictureExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList<MediaItem> items) {
        MediaItem item;
        // firstOrNull returns null for an empty list, so that case ends the method just as a null
        // list does.
        if (items != null && (item = CollectionsKt.firstOrNull(items)) != null) {
            Function1<List<? extends File>, Unit> callback = this.activity.filePickCallback;
            if (callback != null) {
                // The file comes from item.path, not from a uri as in AlbumResultCallback.
                callback.invoke(CollectionsKt.listOf(new File(item.path)));
            }
        }
    }

    @Override
    public final void onCancel() {}
}
