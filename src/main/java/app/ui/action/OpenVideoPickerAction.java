/*
 * Configures the shared static picker settings for a video-only album pick and starts it, handing
 * results to MultiVideoPickCallback with the same host dialog. The settings persist after invoke
 * returns, so the next picker sees them unless it writes its own.
 */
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
    public final int maxCount;

    public OpenVideoPickerAction(MediaPickDialog host, int maxCount) {
        super(0);
        this.host = host;
        this.maxCount = maxCount;
    }

    @Override
    public Unit invoke() {
        ImageLoader engine = ImageEngines.defaultEngine;
        if (PickerSettings.imageEngine != engine) {
            PickerSettings.imageEngine = engine;
        }
        // 配置选择器（仅视频）后打开，结果交给 MultiVideoPickCallback
        PickerRequest picker = PickerRequest.create(host, PickerRequest.ALBUM);
        PickerSettings.featureEnabled = false;
        PickerSettings.fileProviderAuthority = "com.fg.zjz.fileProvider";
        PickerSettings.maxCount = maxCount;
        // The fixed-size video filter stays set until another action, such as the image picker,
        // replaces filterTypes.
        PickerSettings.filterTypes = Arrays.asList("video");
        picker.start(new MultiVideoPickCallback(host));
        return Unit.INSTANCE;
    }
}
