// Stand-in for PermissionHelper v2 (arvinljw), which no registry here serves: only the members this app calls.
package net.arvin.permissionhelper;

import android.content.pm.PackageManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import java.util.Map;

/**
 * The view-less fragment PermissionUtil adds to its host: it launches the system's permission
 * request and hands the answer back, so the host need not forward onRequestPermissionsResult.
 */
public class PermissionFragment extends Fragment {
    private PermissionUtil mPermissionUtil;
    private String[] mPermissions;

    private final ActivityResultLauncher<String[]> mLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            new ActivityResultCallback<Map<String, Boolean>>() {
                @Override
                public void onActivityResult(Map<String, Boolean> result) {
                    if (mPermissionUtil == null) {
                        return;
                    }
                    int[] grantResults = new int[mPermissions.length];
                    for (int i = 0; i < mPermissions.length; i++) {
                        Boolean granted = result.get(mPermissions[i]);
                        grantResults[i] = granted != null && granted
                                ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
                    }
                    PermissionUtil permissionUtil = mPermissionUtil;
                    mPermissionUtil = null;
                    permissionUtil.onRequestResult(mPermissions, grantResults);
                }
            });

    void request(String[] permissions, PermissionUtil permissionUtil) {
        mPermissions = permissions;
        mPermissionUtil = permissionUtil;
        mLauncher.launch(permissions);
    }
}
