/*
 * Reports a denial to PermissionRequester when a permission dialog is cancelled, for example by
 * back press or a touch outside it, passing the dialog's permissions as a list.
 */
package app.permission;

import android.content.DialogInterface;

import kotlin.collections.ArraysKt;
import model.PermissionInfo;

public final class PermissionCancelListener implements DialogInterface.OnCancelListener {

    /**
     * PermissionRequester sets this to 0 for its rationale dialog and 1 for its settings dialog.
     */
    public final int variant;
    public final PermissionRequester host;
    public final PermissionInfo[] permissions;

    public PermissionCancelListener(PermissionRequester host, PermissionInfo[] permissions, int variant) {
        this.variant = variant;
        this.host = host;
        this.permissions = permissions;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // 0: rationale dialog, otherwise: settings dialog; both report a denial
        switch (variant) {
            case 0:
                host.complete(false, ArraysKt.toList(permissions));
                return;
            default:
                host.complete(false, ArraysKt.toList(permissions));
                return;
        }
    }
}
