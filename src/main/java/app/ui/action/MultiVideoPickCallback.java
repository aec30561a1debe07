package app.ui.action;

import android.net.Uri;

import java.io.File;
import java.util.ArrayList;

/**
 * 视频多选回调（androidx.activity.result 版本）
 */
public final class MultiVideoPickCallback extends androidx.activity.result.c_2 {
    public final MediaPickerSheet host;

    public MultiVideoPickCallback(MediaPickerSheet host) {
        this.host = host;
    }

    @Override
    public void k(ArrayList result) {
        if (result != null) {
            // The list is presized from result. Each item's Uri is resolved to a File through the
            // host's q().
            ArrayList<File> fileList = new ArrayList<File>(y7.g_2.X(result));
            for (Object it : result) {
                Uri uri = ((l5.b_2) it).h;
                File file = b6.a_2.b(host.q(), uri);
                fileList.add(file);
            }
            i8.p_2 callback = host.callback;
            if (callback != null) {
                // Code 3 marks videos; images use 2 and single file 1.
                callback.invoke(3, fileList);
            }
        }
        // E0() runs whether or not a result or callback exists, and also on f().
        host.E0();
    }

    @Override
    public void f() {
        host.E0();
    }
}
