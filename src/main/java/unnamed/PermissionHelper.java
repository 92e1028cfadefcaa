/*
 * Calls permissionGranted right away when XXPermissions reports every permission held; otherwise
 * it requests them and calls it only once all are granted.
 */
package unnamed;

import android.content.Context;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * 在没有 Activity 基类可用的地方（如对话框）申请权限：全部授予时回调 permissionGranted，
 * 被拒绝时由 PermissionInterceptor 给出提示，不回调。
 */
public final class PermissionHelper {

    public interface PermissionCallback {
        void permissionGranted();
    }

    private PermissionHelper() {
    }

    public static void verifyPermissions(Context context, PermissionCallback callback, String... permissions) {
        // When the permissions are already held, no request is made and the callback runs
        // synchronously on the caller's thread.
        if (XXPermissions.isGranted(context, permissions)) {
            callback.permissionGranted();
            return;
        }
        // Passing false means the interceptor never opens the settings page for a permission that
        // was denied for good.
        XXPermissions.with(context)
                .permission(permissions)
                .interceptor(new PermissionInterceptor(false))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // all is false when only some permissions were granted, so a partial grant
                        // never reaches permissionGranted.
                        if (all) {
                            callback.permissionGranted();
                        }
                    }
                });
    }
}
