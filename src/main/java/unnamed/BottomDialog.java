/*
 * Reads one stored flag once when the dialog is built, shows it as the selected state of two
 * option views, and writes it back from a click handler before closing.
 */
package unnamed;

import android.app.Activity;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;

/**
 * 传输网络设置的底部弹窗：仅 WiFi 时开始传输，或 WiFi 与移动网络都可开始；当前设置显示为选中。
 * 选择后保存并关闭。
 */
public class BottomDialog extends LikeIOSDialog {

    public BottomDialog(Activity activity) {
        super(activity, R.layout.dialog_network_set);
        DataRepository repository = RepositoryProvider.provideRenrarenRepository();
        boolean mobile = repository.getMobileNetworkCanStartTask();
        getView().findViewById(R.id.tv_wifi_only).setSelected(!mobile);
        getView().findViewById(R.id.tv_mobile_network).setSelected(mobile);
        // Every click the dialog reports dismisses it, even from a view other than the two
        // options. Only those two ids change the stored flag, and the selection shown is not
        // redrawn before closing.
        setOnClickListener((dialog, view) -> {
            int id = view.getId();
            if (id == R.id.tv_wifi_only) {
                repository.setMobileNetworkCanStartTask(false);
            } else if (id == R.id.tv_mobile_network) {
                repository.setMobileNetworkCanStartTask(true);
            }
            dialog.dismiss();
        });
    }
}
