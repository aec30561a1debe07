package app.ui.action;

import android.net.Uri;

import androidx.activity.result.PickResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.file.UriFileResolver;
import app.media.MediaItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * 视频多选回调（androidx.activity.result 版本）
 */
public final class MultiVideoPickCallback extends PickResultCallback {
    public final MediaPickDialog host;

    public MultiVideoPickCallback(MediaPickDialog host) {
        this.host = host;
    }

    @Override
    public void onResult(ArrayList<MediaItem> result) {
        if (result != null) {
            // The list is presized from result. Each item's Uri is resolved to a File through the
            // host's context.
            ArrayList<File> fileList = new ArrayList<File>(CollectionsKt.collectionSizeOrDefault(result, 10));
            for (MediaItem it : result) {
                Uri uri = it.uri;
                File file = UriFileResolver.getFile(host.getContext(), uri);
                fileList.add(file);
            }
            Function2<? super Integer, ? super List<? extends File>, Unit> callback = host.callback;
            if (callback != null) {
                // Code 3 marks videos; images use 2 and the camera 1.
                callback.invoke(3, fileList);
            }
        }
        // dismiss() runs whether or not a result or callback exists, and also on onCancel().
        host.dismiss();
    }

    @Override
    public void onCancel() {
        host.dismiss();
    }
}
