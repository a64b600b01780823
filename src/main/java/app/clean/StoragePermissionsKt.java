package app.clean;

import androidx.core.app.ActivityCompat;

import com.bridalia.cleantv.MainActivity;

import permissions.dispatcher.PermissionUtils;

import java.util.Arrays;

public final class StoragePermissionsKt {

    public static final String[] PERMISSIONS = new String[]{
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    public static void requestStoragePermission(MainActivity $this$getPermissionWithPermissionCheck) {
        String[] permissions = PERMISSIONS;
        // When a.a accepts the permissions, the scan starts now. Otherwise the request goes out
        // and the scan waits for onStoragePermissionResult.
        if (PermissionUtils.hasSelfPermissions($this$getPermissionWithPermissionCheck, Arrays.copyOf(permissions, permissions.length))) {
            $this$getPermissionWithPermissionCheck.startFileScan();
        } else {
            // Request code 0 must match the check in onStoragePermissionResult.
            ActivityCompat.requestPermissions($this$getPermissionWithPermissionCheck, PERMISSIONS, 0);
        }
    }

    public static void onStoragePermissionResult(MainActivity $this$onRequestPermissionsResult, int requestCode, int[] grantResults) {
        // Results for any other request code are ignored.
        if (requestCode == 0) {
            if (PermissionUtils.verifyPermissions(Arrays.copyOf(grantResults, grantResults.length))) {
                $this$onRequestPermissionsResult.startFileScan();
            } else {
                $this$onRequestPermissionsResult.resetState();
            }
        }
    }
}
