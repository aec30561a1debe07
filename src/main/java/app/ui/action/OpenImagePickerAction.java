package app.ui.action;

public final class OpenImagePickerAction extends j8.i_2 implements i8.a_2 {
    
    public final MediaPickerSheet host;
    public final int type;

    public OpenImagePickerAction(MediaPickerSheet host, int type) {
        super(0);
        this.host = host;
        this.type = type;
    }

    @Override
    public Object invoke() {
        int type = this.type;
        s.d_2 mode = s.d_2.i;
        // The shared mode is written only when it differs from the current one.
        if (w5.a_2.r != mode) {
            w5.a_2.r = mode;
        }
        // 配置选择器后打开，结果交给 MultiImagePickCallback
        g5.a_2 picker = g5.a_2.d(host, 2);
        // These static settings are written before picker.c opens the picker, and they stay set
        // for later pickers.
        w5.a_2.e = false;
        w5.a_2.h = "com.fg.zjz.fileProvider";
        w5.a_2.d = type;
        picker.c(new MultiImagePickCallback(host));
        return x7.i_2.a;
    }
}
