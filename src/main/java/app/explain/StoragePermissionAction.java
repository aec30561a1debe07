package app.explain;

import app.function.Action;
import app.lambda.LambdaBase;
import app.permission.GrantCallbackAdapter;
import app.result.EmptyResult;
import app.util.PermissionRequests;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

public final class StoragePermissionAction extends LambdaBase implements Action {
    public final PictureExplainActivity activity;

    public StoragePermissionAction(PictureExplainActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Requests the same code 4096 that PickImageClickListener already asked for, then passes
        // SingleImagePickAction to the grant callback.
        PermissionRequests.request(4096, new GrantCallbackAdapter(new SingleImagePickAction(this.activity)));
        return EmptyResult.INSTANCE;
    }
}
