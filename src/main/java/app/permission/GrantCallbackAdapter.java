package app.permission;

import app.animation.Intrinsics;
import app.annotation.Unit;
import com.fg.zjz.R;
import functions.Action;
import toast.ToastUtils;

public final class GrantCallbackAdapter implements PermissionRequester.PermissionCallback {

    public final Action<Unit> onGranted;

    public GrantCallbackAdapter(Action<Unit> onGranted) {
        this.onGranted = onGranted;
    }

    /**
     * Runs onGranted only on a grant. A denial shows the error_13 toast instead and never calls
     * onGranted.
     */
    @Override
    public void onResult(boolean granted) {
        if (granted) {
            onGranted.invoke();
        } else {
            ToastUtils.show(Intrinsics.getString(R.string.error_13));
        }
    }
}
