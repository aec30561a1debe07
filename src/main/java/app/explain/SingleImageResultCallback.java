package app.explain;

import androidx.activity.result.PickResultCallback;

import app.animation.RuntimeHelpers;
import app.collections.ListUtils;
import app.media.MediaItem;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

import java.io.File;
import java.util.ArrayList;

public final class SingleImageResultCallback extends PickResultCallback {
    public final PictureExplainActivity activity;

    public SingleImageResultCallback(PictureExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList items) {
        MediaItem item;
        // Only the first picked item is used. A null or empty list delivers nothing.
        if (items != null && (item = (MediaItem) ListUtils.firstOrNull(items)) != null) {
            FileListCallback callback = this.activity.filePickCallback;
            if (callback != null) {
                // The file comes from item.path, not from a uri as in MultiImageResultCallback.
                callback.invoke(RuntimeHelpers.listOf(new File(item.path)));
            }
        }
    }

    @Override
    public final void onCancel() {}
}
