package app.ui.action;

import app.picker.PickerRequest;
import app.settings.PickerSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenCameraAction extends Lambda<Unit> implements Function0<Unit> {

    public final MediaPickDialog host;

    public OpenCameraAction(MediaPickDialog host) {
        super(0);
        this.host = host;
    }

    @Override
    public Unit invoke() {
        // 配置选择器后打开，结果交给 CameraPickCallback
        PickerRequest picker = PickerRequest.create(host, PickerRequest.CAMERA);
        // Only featureEnabled and the authority are set here, so maxCount and filterTypes keep
        // whatever an earlier picker left.
        PickerSettings.featureEnabled = false;
        PickerSettings.fileProviderAuthority = "com.fg.zjz.fileProvider";
        picker.start(new CameraPickCallback(host));
        return Unit.INSTANCE;
    }
}
