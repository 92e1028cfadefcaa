/*
 * Rename popup built on DialogPlus. The constructor inflates the layout, focuses the name field
 * and asks for the soft keyboard. setData pre-fills and selects the current name and stores the
 * RenameListener, which every click needs, so it must be called before show. show builds a dialog
 * with this class as its click handler. Confirm trims the input and rejects an empty name with a
 * toast, keeping the popup open. Cancel and a successful confirm both hide the keyboard and close
 * the popup.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.KeyboardUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

public class VoucherGroupRename implements OnClickListener {
    private Context mContext;
    private View mDialogView;
    private DialogPlus mDialog;
    private ViewHolder mViewHolder;
    private CommonReNameDiaLog.RenameListener renameListener;
    private EditText reVouchName;

    public VoucherGroupRename(Context context) {
        mContext = context;
        mDialogView = View.inflate(context, R.layout.dialog_vouch_re_name, null);
        mViewHolder = new ViewHolder(mDialogView);
        reVouchName = (EditText) mDialogView.findViewById(R.id.reVouchName);
        reVouchName.requestFocus();
        // The keyboard is requested at construction, before the dialog exists.
        KeyboardUtils.showSoftInput();
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {

        // Any click without a listener throws, including the clear icon, so setData must run
        // first.
        if (renameListener == null) {
            throw new RuntimeException("重命名监听器不能为空");
        }
        switch (view.getId()) {
            case R.id.cancel:
                renameListener.cancelClick();
                KeyboardUtils.hideSoftInput(reVouchName);
                mDialog.dismiss();
                break;
            case R.id.confirm:
                // The trimmed text is what the listener gets: "  Q3 docs " is passed as "Q3 docs".
                String text = reVouchName.getText().toString().trim();
                if (TextUtils.isEmpty(text)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.name_cannot_be_empty));
                    // Returning here keeps the dialog and keyboard open so the user can correct
                    // the name.
                    return;
                }
                renameListener.confirmClick(text);
                KeyboardUtils.hideSoftInput(reVouchName);
                mDialog.dismiss();
                break;
            case R.id.iv_close:
                // Clears the field without closing the dialog.
                reVouchName.setText("");
                break;
        }
    }

    public void setData(String text, CommonReNameDiaLog.RenameListener listener) {
        // text must not be null because it is trimmed. Whitespace-only text such as "   " becomes
        // empty, and any other text is kept untrimmed.
        reVouchName.setText(TextUtils.isEmpty(text.trim()) ? "" : text);
        Editable msgEditable = reVouchName.getText();
        // The cursor is first placed at the end, then selectAll selects the whole name so typing
        // replaces it.
        Selection.setSelection(msgEditable, msgEditable.length());
        Selection.selectAll(reVouchName.getText());
        this.renameListener = listener;
    }

    /**
     * The filters replace any earlier ones on the field.
     */
    public void setFilters(InputFilter[] filters) {
        reVouchName.setFilters(filters);
    }

    public void show(int gravity) {
        show(gravity, false);
    }

    /**
     * DialogPlus routes clicks on the content views to onClick through setOnClickListener(this).
     * The single-argument show passes false, so that popup cannot be cancelled.
     */
    public void show(int gravity, boolean cancelable) {
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(cancelable)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setOnClickListener(this)
                .create();
        mDialog.show();
    }
}
