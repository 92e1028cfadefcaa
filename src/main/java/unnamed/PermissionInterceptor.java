package unnamed;

import android.app.Activity;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

/**
 * Interceptor the app puts on its XXPermissions requests. The outcome always reaches the callback.
 * With openSettingsWhenNever set, a permission denied for good also opens its settings page; the
 * callers that pass false open that page themselves from onDenied.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
    private final boolean openSettingsWhenNever;

    public PermissionInterceptor(boolean openSettingsWhenNever) {
        this.openSettingsWhenNever = openSettingsWhenNever;
    }

    @Override
    public void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                  boolean never, OnPermissionCallback callback) {
        IPermissionInterceptor.super.deniedPermissions(activity, allPermissions, deniedPermissions, never, callback);
        if (openSettingsWhenNever && never && activity != null) {
            XXPermissions.startPermissionActivity(activity, deniedPermissions);
        }
    }
}
