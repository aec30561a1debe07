package app.ui.action;

public final class OpenSingleFileAction extends j8.i_2 implements i8.a_2 {

    public final MediaPickerSheet host;

    public OpenSingleFileAction(MediaPickerSheet host) {
        super(0);
        this.host = host;
    }

    @Override
    public Object invoke() {
        // 配置选择器后打开，结果交给 SingleFilePickCallback
        g5.a_2 picker = g5.a_2.d(host, 1);
        // Only e and h are set here, so d and m keep whatever an earlier picker left.
        w5.a_2.e = false;
        w5.a_2.h = "com.fg.zjz.fileProvider";
        picker.c(new SingleFilePickCallback(host));
        return x7.i_2.a;
    }
}
