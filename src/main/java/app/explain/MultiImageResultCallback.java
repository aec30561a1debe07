package app.explain;

import android.net.Uri;

import androidx.activity.result.PickResultCallback;

import app.animation.RuntimeHelpers;
import app.collections.IterableUtils;
import app.file.UriFileResolver;
import app.media.MediaItem;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

public final class MultiImageResultCallback extends PickResultCallback {
    public final PictureExplainActivity activity;

    public MultiImageResultCallback(PictureExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(ArrayList items) {
        // A null list is ignored and filePickCallback is not called. An empty list delivers an
        // empty file list.
        if (items != null) {
            PictureExplainActivity activity = this.activity;
            // Presized to the number of picked items. Files keep the order of the items.
            ArrayList files = new ArrayList(IterableUtils.sizeOrDefault(items));
            Iterator it = items.iterator();
            while (it.hasNext()) {
                Uri uri = ((MediaItem) it.next()).uri;
                RuntimeHelpers.checkExpressionNotNull(uri, "it.uri");
                Objects.requireNonNull(activity);
                // Each item is resolved from its uri. SingleImageResultCallback builds the file
                // from a path instead.
                File file = UriFileResolver.getFile(activity, uri);
                RuntimeHelpers.checkExpressionNotNull(file, "getFile(this, uri)");
                files.add(file);
            }
            // With no callback set, the resolved files are dropped.
            FileListCallback callback = activity.filePickCallback;
            if (callback != null) {
                callback.invoke(files);
            }
        }
    }

    /**
     * Cancelling delivers nothing.
     */
    @Override
    public final void onCancel() {}
}
