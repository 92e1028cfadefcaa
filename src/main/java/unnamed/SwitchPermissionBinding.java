/*
 * A data-binding adapter that takes over a Switch's touch handling so the switch toggles only when
 * the finger lifts. If the permission flag is set and the switch is currently off, turning it on
 * first needs storage read and write permission. Otherwise it flips the checked state itself and
 * passes the new value to the bound command. When permission must be requested, the flip and the
 * command run only in the grant callback, and only if every permission was granted.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.widget.Switch;

import androidx.databinding.BindingAdapter;

import com.blankj.utilcode.util.LogUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.saas_cloud.R;

import java.util.List;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class SwitchPermissionBinding {
    @SuppressLint("ClickableViewAccessibility")
    @BindingAdapter(value = {"onCheckedChangedCommand","isCheckWriteAndReadPermissions"},requireAll = false)
    public static void onCheckedChangedCommand(Switch switchView,BindingCommand bindingCommand,boolean isCheckWriteAndReadPermissions) {
        switchView.setOnTouchListener((v, event) -> {
            if(event.getAction() == MotionEvent.ACTION_UP){
                // Same condition as the branch below; it is computed only for logging.
                boolean isCheckSingle = isCheckWriteAndReadPermissions && !switchView.isChecked();
                LogUtils.e("点击了滑块",isCheckSingle);
                if(isCheckWriteAndReadPermissions && !switchView.isChecked()){
                    // Check permissions
                    LogUtils.e("校验权限");
                    // Requires the Switch's context to be an XBaseActivity, or the cast throws.
                    XBaseActivity activity = (XBaseActivity)switchView.getContext();
                    if(activity.selfPermissionGranted("android.permission.READ_EXTERNAL_STORAGE","android.permission.WRITE_EXTERNAL_STORAGE")){
                        // Permissions are already held, so it toggles at once without asking.
                        switchView.setChecked(!switchView.isChecked());
                        bindingCommand.execute(Boolean.valueOf(switchView.isChecked()));
                    }else{
                        LogUtils.e("申请权限");
                        activity.checkWriteAndReadPermissions(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // A partial grant leaves the switch off and does not run the
                                // command.
                                if(all){
                                    switchView.setChecked(!switchView.isChecked());
                                    bindingCommand.execute(Boolean.valueOf(switchView.isChecked()));
                                }
                            }
                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // When denial is permanent, it opens the app's permission
                                // settings; the toast is shown on every denial.
                                if(never){
                                    XXPermissions.startPermissionActivity(activity, permissions);
                                }
                                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_required_permissions_for_the_application_are_disabled__please_enable_them_manually));
                            }
                        });
                    }
                }else{
                    LogUtils.e("不校验权限");
                    switchView.setChecked(!switchView.isChecked());
                    bindingCommand.execute(Boolean.valueOf(switchView.isChecked()));
                }
            }
            // Consuming every event, including down and move, stops the Switch's own click
            // toggling, so the state changes only through the setChecked calls above.
            return true;
        });
    }
}
