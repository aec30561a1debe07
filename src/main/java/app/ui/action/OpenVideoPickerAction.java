package app.ui.action;

import app.image.ImageEngines;
import app.image.ImageLoader;
import app.picker.PickerRequest;
import app.settings.PickerSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

public final class OpenVideoPickerAction extends Lambda<Unit> implements Function0<Unit> {
    public final MediaPickDialog host;
    public final int type;

    public OpenVideoPickerAction(MediaPickDialog host, int type) {
        super(0);
        this.host = host;
        this.type = type;
    }

    @Override
    public Unit invoke() {
        int type = this.type;
        ImageLoader mode = ImageEngines.defaultEngine;
        if (PickerSettings.imageEngine != mode) {
            PickerSettings.imageEngine = mode;
        }
        // 配置选择器（仅视频）后打开，结果交给 MultiVideoPickCallback
        PickerRequest picker = PickerRequest.create(host, PickerRequest.ALBUM);
        PickerSettings.featureEnabled = false;
        PickerSettings.fileProviderAuthority = "com.fg.zjz.fileProvider";
        PickerSettings.maxCount = type;
        // This restricts selection to video. Being static, the list stays set for any later picker
        // that does not overwrite it.
        PickerSettings.filterTypes = Arrays.asList("video");
        picker.start(new MultiVideoPickCallback(host));
        return Unit.INSTANCE;
    }
}
