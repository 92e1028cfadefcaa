/*
 * Confirmation dialog built by LikeIOSDialog from the dialog_vouch_again_pic layout; it adds no
 * behaviour of its own.
 */
package unnamed;

import android.content.Context;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;

/**
 * 凭证重拍确认：重拍替换当前页（addAndSwich）或取消（cancel），点击由调用方处理
 */
public class VouchAgainPicDialog extends LikeIOSDialog {

    public VouchAgainPicDialog(Context context) {
        super(context, R.layout.dialog_vouch_again_pic);
    }
}
