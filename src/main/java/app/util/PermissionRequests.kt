package app.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.permission.PermissionRequester
import app.util2.ActivityStack
import model.PermissionInfo

/**
 * Asks for the permissions behind a request code on the top screen. Already granted: the callback
 * hears it at once. Else the system asks; a refusal goes to PermissionRequester's dialogs.
 */
object PermissionRequests {

    @JvmStatic
    fun request(code: Int, callback: PermissionRequester.PermissionCallback) {
        val activity = ActivityStack.topActivity()
        val requester = PermissionRequester(code, HashMap(), null, callback)
        val permissions = permissionsOf(code)
        if (permissions.all { ContextCompat.checkSelfPermission(activity, it) == PackageManager.PERMISSION_GRANTED }) {
            requester.onPermissionGranted(permissions.map { PermissionInfo(it, 0) }.toTypedArray())
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register("permission_$code", ActivityResultContracts.RequestMultiplePermissions()) { result ->
            launcher?.unregister()
            val denied = permissions.filter { result[it] != true }
            if (denied.isEmpty()) {
                requester.onPermissionGranted(permissions.map { PermissionInfo(it, 0) }.toTypedArray())
            } else {
                requester.showPermissionDialog(denied.map {
                    PermissionInfo(it, if (ActivityCompat.shouldShowRequestPermissionRationale(activity, it)) 2 else 0)
                }.toTypedArray())
            }
        }
        launcher.launch(permissions)
    }

    /**
     * 4096, picking and taking photos: the camera, and below Android 13 the shared storage the
     * album reads (writing to it only below Android 10).
     */
    private fun permissionsOf(code: Int): Array<String> = when (code) {
        4096 -> when {
            Build.VERSION.SDK_INT >= 33 -> arrayOf(Manifest.permission.CAMERA)
            Build.VERSION.SDK_INT >= 29 -> arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        else -> arrayOf()
    }
}
