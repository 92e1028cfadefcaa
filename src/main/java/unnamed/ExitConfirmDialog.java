package unnamed;

import android.app.Activity;
import android.widget.TextView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;

/**
 * Asks before leaving a screen whose captured pages would be dropped. The callback gets true for
 * tv_yes (give up) and false for tv_no (stay); the dialog is dismissed first either way.
 */
public final class ExitConfirmDialog {

    private ExitConfirmDialog() {
    }

    /**
     * cancelable: whether back or a touch outside may close the dialog without an answer.
     */
    public static void show(Activity activity, boolean cancelable, ActionCallback<Boolean> callback) {
        DialogHelper.createAlertDialog(activity, R.layout.dialog_double_button, (dialog, contentView) -> {
            ((TextView) contentView.findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(
                    R.string.are_you_sure_you_want_to_abandon_editing__after_abandoning__the_entered_content_will_not_be_saved));
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
        }, (contentView, dialog, clicked) -> {
            int id = clicked.getId();
            if (id == R.id.tv_yes) {
                dialog.dismiss();
                callback.call(Boolean.TRUE);
            } else if (id == R.id.tv_no) {
                dialog.dismiss();
                callback.call(Boolean.FALSE);
            }
        });
    }
}
