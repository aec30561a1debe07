package app.ui.action;

import androidx.activity.result.PickResultCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.media.MediaItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/**
 * 拍照结果回调（androidx.activity.result 版本）
 */
public final class CameraPickCallback extends PickResultCallback {
    public final MediaPickDialog host;

    public CameraPickCallback(MediaPickDialog host) {
        this.host = host;
    }

    @Override
    public void onResult(ArrayList<MediaItem> result) {
        if (result != null) {
            // Only the first item is used, through its path rather than a Uri. A missing first
            // item delivers nothing.
            MediaItem first = CollectionsKt.firstOrNull(result);
            if (first != null) {
                Function2<? super Integer, ? super List<? extends File>, Unit> callback = host.callback;
                if (callback != null) {
                    // Code 1 marks a camera photo.
                    callback.invoke(1, CollectionsKt.listOf(new File(first.path)));
                }
            }
        }
        host.dismiss();
    }

    @Override
    public void onCancel() {
        host.dismiss();
    }
}
