/*
 * Adapts a no-argument Kotlin function to PermissionCallback: a grant runs onGranted, and a denial
 * shows the error_13 string as a toast instead.
 */
package app.permission;

import app.common.ResourcesKt;
import kotlin.Unit;
import com.fg.zjz.R;
import kotlin.jvm.functions.Function0;
import app.util.ToastUtils;

public final class GrantCallbackAdapter implements PermissionRequester.PermissionCallback {

    /**
     * Run once for each granted result and never null-checked, so it must be non-null.
     */
    public final Function0<Unit> onGranted;

    public GrantCallbackAdapter(Function0<Unit> onGranted) {
        this.onGranted = onGranted;
    }

    @Override
    public void onResult(boolean granted) {
        if (granted) {
            onGranted.invoke();
        } else {
            ToastUtils.show(ResourcesKt.stringOf(R.string.error_13));
        }
    }
}
