package app.explain;

import app.album.AlbumPickers;
import app.function.Action;
import app.image.ImageEngines;
import app.lambda.LambdaBase;
import app.picker.PickerRequest;
import app.result.EmptyResult;
import app.settings.PickerSettings;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

public final class MultiImagePickAction extends LambdaBase implements Action {
    public final PictureExplainActivity activity;

    public MultiImagePickAction(PictureExplainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        PickerRequest request = AlbumPickers.createPicker(this.activity, false, ImageEngines.defaultEngine);
        PickerSettings.fileProviderAuthority = "com.fg.zjz.fileProvider";
        // maxCount is 1 despite the class name. As a static setting it also stays for later
        // requests.
        PickerSettings.maxCount = 1;
        request.start(new MultiImageResultCallback(this.activity));
        return EmptyResult.INSTANCE;
    }
}
