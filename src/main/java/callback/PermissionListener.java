package callback;

import model.PermissionInfo;

/**
 * What a permission request reports: all granted, or the refused ones to explain in a dialog.
 */
public interface PermissionListener {
    void onPermissionGranted(PermissionInfo[] permissions);

    void showPermissionDialog(PermissionInfo[] permissions);
}
