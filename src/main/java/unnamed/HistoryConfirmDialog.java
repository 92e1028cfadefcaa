package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.dialog.AbstractDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;

/**
 * Asks whether the pictures left from an unfinished camera session should be restored. Taps on
 * tv_yes (restore) and tv_no (discard) go to the listener, which dismisses the dialog itself.
 */
public class HistoryConfirmDialog extends AbstractDialog {

    public HistoryConfirmDialog(Context context, View.OnClickListener listener) {
        super(context);
        setContentView(R.layout.dialog_double_button);
        ((TextView) findViewById(R.id.tv_tip)).setText(ResourceUtils.getStringById(R.string.found_unlisted_gallery__whether_to_restore));
        findViewById(R.id.tv_yes).setOnClickListener(listener);
        findViewById(R.id.tv_no).setOnClickListener(listener);
        // The camera screen goes on only from the listener, so the dialog is closed by its buttons.
        setCancelable(false);
    }

    /**
     * Centered and full width, with a transparent window background.
     */
    public void showDialog() {
        Window window = getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        show();
    }
}
