/*
 * Opens this app's details page in system settings from the current top activity, started for
 * result with the request code so that activity receives it when the user returns.
 */
package app.permission;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.util2.ActivityStack;
import kotlin.jvm.internal.Intrinsics;

/**
 * 打开设置回调
 */
public final class SettingsOpenListener implements DialogInterface.OnClickListener {

    /**
     * Comes from PermissionRequester.requestCode and is passed unchanged to both
     * startActivityForResult calls.
     */
    public final int requestCode;

    public SettingsOpenListener(int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Activity activity = ActivityStack.topActivity();
        // Throws NullPointerException when no activity is on the stack, so nothing is opened.
        Intrinsics.checkNotNull(activity);
        Intent intent;
        try {
            intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
            // A package URI of the form package:<this app's package> points the details screen at
            // this app.
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(intent, requestCode);
        } catch (Exception e) {
            // Fall back to the general app list when the details screen can't be opened
            intent = new Intent("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
