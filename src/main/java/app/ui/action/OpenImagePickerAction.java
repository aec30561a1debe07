package app.ui.action;

import app.image.ImageEngines;
import app.image.ImageLoader;
import app.picker.PickerRequest;
import app.settings.PickerSettings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class OpenImagePickerAction extends Lambda<Unit> implements Function0<Unit> {
    
    public final MediaPickDialog host;
    public final int maxCount;

    public OpenImagePickerAction(MediaPickDialog host, int maxCount) {
        super(0);
        this.host = host;
        this.maxCount = maxCount;
    }

    @Override
    public Unit invoke() {
        ImageLoader engine = ImageEngines.defaultEngine;
        // The shared engine is written only when it differs from the current one.
        if (PickerSettings.imageEngine != engine) {
            PickerSettings.imageEngine = engine;
        }
        // 配置选择器后打开，结果交给 MultiImagePickCallback
        PickerRequest picker = PickerRequest.create(host, PickerRequest.ALBUM);
        // These static settings are written before picker.start opens the picker, and they stay set
        // for later pickers.
        PickerSettings.featureEnabled = false;
        PickerSettings.fileProviderAuthority = "com.fg.zjz.fileProvider";
        PickerSettings.maxCount = maxCount;
        // Clears the video-only filter a video pick may have left.
        PickerSettings.filterTypes = new ArrayList<>();
        picker.start(new MultiImagePickCallback(host));
        return Unit.INSTANCE;
    }
}
