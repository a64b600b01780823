/*
 * Gates MainActivity's file scan on read and write external storage permissions.
 * requestStoragePermission scans at once or asks the user. onStoragePermissionResult, given the
 * results for request code 0, scans on a full grant and resets the activity otherwise.
 */
package app.clean;

import androidx.core.app.ActivityCompat;

import com.bridalia.cleantv.MainActivity;

import permissions.dispatcher.PermissionUtils;

public final class StoragePermissionsKt {

    /**
     * Both permissions are checked and requested together, so the scan needs both.
     */
    public static final String[] PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public static void requestStoragePermission(MainActivity activity) {
        // When the permissions are already held, the scan starts now. Otherwise the request goes
        // out and the scan waits for onStoragePermissionResult.
        if (PermissionUtils.hasSelfPermissions(activity, PERMISSIONS)) {
            activity.startFileScan();
        } else {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, 0);
        }
    }

    public static void onStoragePermissionResult(MainActivity activity, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored, so this 0 must match the code used in
        // requestPermissions.
        if (requestCode == 0) {
            // Every entry must be granted; e.g. read granted and write denied leads to resetState.
            if (PermissionUtils.verifyPermissions(grantResults)) {
                activity.startFileScan();
            } else {
                activity.resetState();
            }
        }
    }
}
