// Stand-in for XXPermissions (com.hjq.permissions): IPermissionInterceptor, sees a request's outcome before the callback.
package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Stands between a request's outcome and its callback; by default it passes the outcome on.
 * The activity is null when the request had none to ask through.
 */
public interface IPermissionInterceptor {
    default void grantedPermissions(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                    boolean all, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onGranted(grantedPermissions, all);
        }
    }

    default void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                   boolean never, OnPermissionCallback callback) {
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }
    }
}
