package app.explain;

import app.permission.GrantCallbackAdapter;
import app.util.PermissionRequests;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class StoragePermissionAction extends Lambda<Unit> implements Function0<Unit> {
    public final PictureExplainActivity activity;

    public StoragePermissionAction(PictureExplainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Unit invoke() {
        // Requests the same code 4096 that PickImageClickListener already asked for, then passes
        // CameraPickAction to the grant callback.
        PermissionRequests.request(4096, new GrantCallbackAdapter(new CameraPickAction(this.activity)));
        return Unit.INSTANCE;
    }
}
