/*
 * Takes the outcome of a permission request and reduces it to a boolean for a PermissionCallback.
 * A grant completes at once; otherwise showPermissionDialog shows one AlertDialog on the top
 * activity, either a rationale from the rationales map or a prompt to open the app's settings
 * screen. Cancelling either dialog completes with false through PermissionCancelListener, while
 * the positive buttons hand off to RationaleDismissListener or SettingsOpenListener, and neither
 * of those calls complete.
 */
package app.permission;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.fg.zjz.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static app.common.ResourcesKt.stringOf;

import app.util2.ActivityStack;
import callback.PermissionListener;
import model.PermissionInfo;
import kotlin.text.StringsKt;

public final class PermissionRequester implements PermissionListener {

    /**
     * Handed to SettingsOpenListener so the settings screen is started for result with this code.
     */
    public int requestCode;

    /**
     * Maps a permission name to rationale text; a missing or blank entry means no rationale dialog
     * appears.
     */
    public Map<String, String> rationales = new HashMap<>();

    /**
     * Run when the rationale dialog's positive button is clicked; may be null.
     */
    public Runnable onDismiss;

    public PermissionCallback callback;

    public PermissionRequester(int requestCode,
                               Map<String, String> rationales,
                               Runnable onDismiss,
                               PermissionCallback callback) {
        this.requestCode = requestCode;
        this.onDismiss = onDismiss;
        this.rationales = rationales;
        this.callback = callback;
    }

    @Override
    public void onPermissionGranted(PermissionInfo[] permissions) {
        complete(true, null);
    }

    @Override
    public void showPermissionDialog(PermissionInfo[] permissions) {
        // With no top activity nothing is shown and complete is not called, so the callback gets
        // no result.
        Activity activity = ActivityStack.topActivity();
        if (activity == null) {
            return;
        }
        // Only the first permission decides the dialog, so the array must not be empty.
        PermissionInfo permission = permissions[0];
        // A set bit of value 2 in flags chooses the rationale branch; otherwise the settings
        // prompt is shown.
        boolean showRationale = (permission.flags & 2) != 0;
        if (!showRationale) {
            String permissionName = permission.permissionName;
            int requestCode = this.requestCode;
            PermissionCancelListener cancelListener = new PermissionCancelListener(this, permissions, 1);

            int descriptionRes;
            // Example: "android.permission.CAMERA" gives permission_camera, while an unlisted name
            // such as a location permission gives permission_undefined.
            switch (permissionName) {
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission-group.STORAGE":
                    descriptionRes = R.string.permission_storage;
                    break;
                case "android.permission.CAMERA":
                case "android.permission-group.CAMERA":
                    descriptionRes = R.string.permission_camera;
                    break;
                default:
                    descriptionRes = R.string.permission_undefined;
                    break;
            }
            String permissionDescription = stringOf(descriptionRes);
            // The same description fills both %s placeholders of the settings notice format.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(stringOf(R.string.permission_notice))
                    .setMessage(String.format(stringOf(R.string.permission_to_setting_notice), permissionDescription, permissionDescription))
                    .setOnCancelListener(cancelListener)
                    .setPositiveButton(stringOf(R.string.permission_to_setting), new SettingsOpenListener(requestCode))
                    .create();
            dialog.show();
        } else {
            String rationale = this.rationales.get(permission.permissionName);
            // A null or blank rationale shows nothing and leaves the request without a result.
            if (rationale != null && !StringsKt.isBlank(rationale)) {
                AlertDialog dialog = new AlertDialog.Builder(activity)
                        .setTitle(stringOf(R.string.permission_notice))
                        .setMessage(rationale)
                        .setOnCancelListener(new PermissionCancelListener(this, permissions, 0))
                        .setPositiveButton(stringOf(R.string.permission_grant), new RationaleDismissListener(this))
                        .create();
                dialog.show();
            }
        }
    }

    /**
     * Passes only granted on to the callback, doing nothing when the callback is null.
     */
    public void complete(boolean granted, List<? extends PermissionInfo> permanentlyDenied) {
        if (callback != null) {
            callback.onResult(granted);
        }
    }

    public interface PermissionCallback {
        void onResult(boolean granted);
    }
}
