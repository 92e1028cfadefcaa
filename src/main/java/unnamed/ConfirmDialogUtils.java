package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ActionCallback;

/**
 * Asks what to do with a captured page. The callback gets true to retake it from the camera,
 * false to delete it, and null when the dialog is closed without a choice.
 */
public final class ConfirmDialogUtils {

    private ConfirmDialogUtils() {
    }

    public static void show(Context context, ActionCallback<Boolean> callback) {
        new AlertDialog.Builder(context, R.style.mdialog)
                .setPositiveButton(R.string.retake_to_replace_this_page, (dialog, which) -> callback.call(Boolean.TRUE))
                .setNegativeButton(R.string.delete, (dialog, which) -> callback.call(Boolean.FALSE))
                .setOnCancelListener(dialog -> callback.call(null))
                .show();
    }
}
