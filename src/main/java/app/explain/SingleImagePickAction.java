package app.explain;

import app.function.Action;
import app.lambda.LambdaBase;
import app.picker.PickerRequest;
import app.result.EmptyResult;
import app.settings.PickerSettings;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

public final class SingleImagePickAction extends LambdaBase implements Action {
    public final PictureExplainActivity activity;

    public SingleImagePickAction(PictureExplainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PickerRequest request = PickerRequest.create(this.activity, 1);
        // These are static settings. They stay in effect for later picker requests, and
        // MultiImagePickAction does not reset featureEnabled.
        PickerSettings.featureEnabled = false;
        PickerSettings.fileProviderAuthority = "com.fg.zjz.fileProvider";
        request.start(new SingleImageResultCallback(this.activity));
        return EmptyResult.INSTANCE;
    }
}
