package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.voucher.VoucherDocumentManager;

/**
 * Guards the page limit of a voucher group before the camera takes another page. Below the limit
 * the action runs at once; at the limit a dialog shows the page count and nothing is taken.
 */
public final class PageCountDialog {
    /**
     * The most pages one voucher group holds, the same limit the group screens apply.
     */
    public static final int MAX_PAGES = 4000;

    private PageCountDialog() {
    }

    /**
     * currentSize: pages the group already had when the camera opened; the pages taken since are
     * counted from VoucherDocumentManager.
     */
    public static void show(Activity activity, int currentSize, ActionCallback<Void> action) {
        int total = currentSize + VoucherDocumentManager.sizeDocument();
        if (total < MAX_PAGES) {
            action.call(null);
            return;
        }
        DialogHelper.createAlertDialog(activity, R.layout.dialog_double_button, (dialog, contentView) ->
                ((TextView) contentView.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.number_of_pages, total)),
                (contentView, dialog, clicked) -> {
                    if (clicked.getId() == R.id.tv_yes || clicked.getId() == R.id.tv_no) {
                        dialog.dismiss();
                    }
                });
    }
}
