package app.ui.action;

import java.util.Arrays;

public final class OpenVideoPickerAction extends j8.i_2 implements i8.a_2 {
    public final MediaPickerSheet host;
    public final int type;

    public OpenVideoPickerAction(MediaPickerSheet host, int type) {
        super(0);
        this.host = host;
        this.type = type;
    }

    @Override
    public Object invoke() {
        int type = this.type;
        s.d_2 mode = s.d_2.i;
        if (w5.a_2.r != mode) {
            w5.a_2.r = mode;
        }
        // 配置选择器（仅视频）后打开，结果交给 MultiVideoPickCallback
        g5.a_2 picker = g5.a_2.d(host, 2);
        w5.a_2.e = false;
        w5.a_2.h = "com.fg.zjz.fileProvider";
        w5.a_2.d = type;
        // This restricts selection to video. Being static, the list stays set for any later picker
        // that does not overwrite it.
        w5.a_2.m = Arrays.asList("video");
        picker.c(new MultiVideoPickCallback(host));
        return x7.i_2.a;
    }
}
