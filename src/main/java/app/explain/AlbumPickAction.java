package app.explain;

import app.album.AlbumPickers;
import app.image.ImageEngines;
import app.picker.PickerRequest;
import app.settings.PickerSettings;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import java.util.ArrayList;

public final class AlbumPickAction extends Lambda<Unit> implements Function0<Unit> {
    public final PictureExplainActivity activity;

    public AlbumPickAction(PictureExplainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        PickerRequest request = AlbumPickers.createPicker(this.activity, false, ImageEngines.defaultEngine);
        PickerSettings.fileProviderAuthority = "com.fg.zjz.fileProvider";
        // maxCount is 1: one photo is picked. As a static setting it also stays for later
        // requests.
        PickerSettings.maxCount = 1;
        // Clears the video-only filter a video pick may have left.
        PickerSettings.filterTypes = new ArrayList<>();
        request.start(new AlbumResultCallback(this.activity));
        return Unit.INSTANCE;
    }
}
