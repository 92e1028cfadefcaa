// Stand-in for XXPermissions (com.hjq.permissions): the invisible fragment that asks for permissions and hears the answer.
package com.hjq.permissions;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Added to the activity for one request: opens the overlay settings page first if that permission
 * is wanted, then asks the system for the other denied permissions, then reports and removes
 * itself. A permission denied with the system no longer willing to ask counts as denied for good.
 */
public final class PermissionFragment extends Fragment {
    private static final int REQUEST_CODE = 0x5e7;

    private List<String> allPermissions;
    private IPermissionInterceptor interceptor;
    private OnPermissionCallback callback;

    static void request(FragmentActivity activity, List<String> allPermissions,
                        IPermissionInterceptor interceptor, OnPermissionCallback callback) {
        PermissionFragment fragment = new PermissionFragment();
        fragment.allPermissions = allPermissions;
        fragment.interceptor = interceptor;
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (allPermissions == null) {
            // Re-created by the system after the request it belonged to is gone.
            remove();
            return;
        }
        List<String> denied = XXPermissions.denied(requireContext(), allPermissions);
        if (denied.contains(Manifest.permission.SYSTEM_ALERT_WINDOW)) {
            List<String> overlay = new ArrayList<>();
            overlay.add(Manifest.permission.SYSTEM_ALERT_WINDOW);
            startActivityForResult(XXPermissions.settingsIntent(requireContext(), overlay), REQUEST_CODE);
        } else {
            requestOthers();
        }
    }

    private void requestOthers() {
        List<String> denied = XXPermissions.denied(requireContext(), allPermissions);
        denied.remove(Manifest.permission.SYSTEM_ALERT_WINDOW);
        if (denied.isEmpty()) {
            finishRequest();
        } else {
            requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && allPermissions != null) {
            requestOthers();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CODE && allPermissions != null) {
            finishRequest();
        }
    }

    private void finishRequest() {
        FragmentActivity activity = requireActivity();
        List<String> denied = XXPermissions.denied(activity, allPermissions);
        remove();
        if (denied.isEmpty()) {
            interceptor.grantedPermissions(activity, allPermissions, allPermissions, true, callback);
            return;
        }
        boolean never = false;
        for (String permission : denied) {
            if (!Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                never = true;
            }
        }
        XXPermissions.report(activity, allPermissions, denied, never, interceptor, callback);
    }

    private void remove() {
        getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
    }
}
