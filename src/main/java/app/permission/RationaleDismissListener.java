/*
 * Runs the owner's onDismiss when the rationale dialog's positive button is clicked, skipping it
 * when null; it reports no result to the callback.
 */
package app.permission;

import android.content.DialogInterface;

public final class RationaleDismissListener implements DialogInterface.OnClickListener {

    public final PermissionRequester owner;

    public RationaleDismissListener(PermissionRequester owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (owner.onDismiss != null) {
            owner.onDismiss.run();
        }
    }
}
