package app.explain;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.permission.GrantCallbackAdapter;
import app.util.PermissionRequests;
import com.fg.zjz.ui.picture.explain.PictureExplainActivity;

public final class PickImageClickListener implements View.OnClickListener {
    public final int mode;
    public final PictureExplainActivity activity;

    public PickImageClickListener(PictureExplainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Only mode 0 has its own path; every other value takes the default branch.
        switch (mode) {
            case 0:
                // Android 13+ uses the system photo picker, older versions need the permission first
                if (Build.VERSION.SDK_INT >= 33) {
                    Intent intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType("image/*");
                    this.activity.filePickerLauncher.launch(intent);
                    return;
                }
                // Below API 33, permission request 4096 comes first and AlbumPickAction is
                // passed to the grant callback.
                PermissionRequests.request(4096, new GrantCallbackAdapter(new AlbumPickAction(this.activity)));
                return;
            default:
                // StoragePermissionAction requests the same code 4096 again before handing over to
                // CameraPickAction.
                PermissionRequests.request(4096, new GrantCallbackAdapter(new StoragePermissionAction(this.activity)));
                return;
        }
    }
}
