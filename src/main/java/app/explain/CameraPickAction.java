/*
 * Opens the camera picker for the explain screen when invoked with no arguments. It builds a
 * camera request on the activity, changes the shared picker settings, then starts the request with
 * a CameraResultCallback, which passes the first photo's file to the activity's filePickCallback.
 */
package app.explain;

import app.picker.PickerRequest;
import app.settings.PickerSettings;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CameraPickAction extends Lambda<Unit> implements Function0<Unit> {
    public final PictureExplainActivity activity;

    public CameraPickAction(PictureExplainActivity activity) {
        // The 0 is the lambda's arity, matching Function0.
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        PickerRequest request = PickerRequest.create(this.activity, PickerRequest.CAMERA);
        // These are static settings. They stay in effect for later picker requests, and
        // AlbumPickAction does not reset featureEnabled.
        PickerSettings.featureEnabled = false;
        PickerSettings.fileProviderAuthority = "com.fg.zjz.fileProvider";
        request.start(new CameraResultCallback(this.activity));
        return Unit.INSTANCE;
    }
}
