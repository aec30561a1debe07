package app.ui.action;

import java.io.File;
import java.util.ArrayList;

/**
 * 单文件选择回调（androidx.activity.result 版本）
 */
public final class SingleFilePickCallback extends androidx.activity.result.c_2 {
    public final MediaPickerSheet host;

    public SingleFilePickCallback(MediaPickerSheet host) {
        this.host = host;
    }

    @Override
    public void k(ArrayList result) {
        if (result != null) {
            // Only the first item is used, through its j path rather than a Uri. A missing first
            // item delivers nothing.
            l5.b_2 first = (l5.b_2) y7.k_2.a0(result);
            if (first != null) {
                i8.p_2 callback = host.callback;
                if (callback != null) {
                    // Code 1 marks a single file.
                    callback.invoke(1, z4.e_2.H(new File(first.j)));
                }
            }
        }
        host.E0();
    }

    @Override
    public void f() {
        host.E0();
    }
}
