/*
 * Bottom-anchored edit dialog that works in one of five modes chosen by the type given to setData.
 * Types 0 to 2 edit a group, project or organisation remark, 3 renames a group, and 4 edits a
 * watermark. Setup runs in this order: construct, then setData (which stores the listener), then
 * optionally setFilters, then showDialog. On confirm, the trimmed text goes to
 * RenameListener.confirmClick and the dialog closes. The soft keyboard opens shortly after the
 * dialog shows and is hidden again on every dismiss.
 */
package com.renraren.investmentmanager.ui.pop;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.ClearEditText;
import com.renraren.investmentmanager.ui.dialog.AbstractDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

/**
 * 备注、群名称及水印编辑弹窗
 */
public class RemarkDiaLog extends AbstractDialog implements View.OnClickListener {

    private String title;
    private TextView tvFillingIn;
    private ClearEditText etRemark;
    private String name;
    /**
     * Mode selector read by both setData and the confirm handler; values outside 0 to 4 only set
     * up the listener and name.
     */
    private int type;
    /**
     * Set only through setData, so setData has to run before confirm is clicked.
     */
    private RenameListener renameListener;
    private Activity activity;

    /**
     * The content view must be set before initView, because initView looks up views inside that
     * layout.
     */
    public RemarkDiaLog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.pop_remark);
        setCancelable(true);
        initView();
    }

    private void initView() {
        TextView tvCancel = findViewById(R.id.cancel);
        TextView tvConfirm = findViewById(R.id.confirm);
        tvFillingIn = findViewById(R.id.tv_filling_in);
        etRemark = findViewById(R.id.et_remark);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        tvFillingIn.setOnClickListener(this);
        // 弹窗显示后延迟弹出软键盘
        setOnShowListener(dialog -> RxHelper.timer(100L, () -> KeyboardUtils.showSoftInput(etRemark)));

    }

    @Override
    public void dismiss() {
        // The keyboard is hidden before the window goes away, while etRemark is still attached.
        // Cancel and confirm both come through here.
        KeyboardUtils.hideSoftInput(etRemark);
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cancel) {
            dismiss();
        } else if (id == R.id.confirm) {
            // Leading and trailing whitespace is dropped, so input made only of spaces counts as
            // empty.
            String remark = etRemark.getText().toString().trim();
            // Empty input leaves the dialog open in every mode. Only the watermark mode (type 4)
            // shows a hint toast; the others ignore the click silently.
            if (TextUtils.isEmpty(remark)) {
                if (type == 4) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._请输入水印内容));
                }
                return;
            }
            if (3 == type) {
                if (TextUtils.isEmpty(remark)) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_enter_the_group_name));
                    return;
                } else {
                    renameListener.confirmClick(remark);
                    dismiss();
                }
                return;
            }
            // Reached for types 0, 1, 2 and 4 with non-empty text.
            renameListener.confirmClick(remark);
            dismiss();
        } else if (id == R.id.tv_filling_in) {
            // Copies the original name into the field, puts the caret at the end, and hides the
            // button so it can only be used once.
            etRemark.setText(name);
            etRemark.setSelection(etRemark.getText().toString().length());
            tvFillingIn.setVisibility(View.GONE);
        }
    }


    /**
     * Fills in the labels and any starting text for the chosen type. The name appears in the hint
     * line for types 0 to 2, and it is the initial text for types 3 and 4. Any existing showRemark
     * is pre-filled only for the remark types.
     */
    public void setData(Activity activity, int type, String name, String showRemark, RenameListener listener) {
        this.activity = activity;
        this.name = name;
        this.type = type;
        renameListener = listener;
        TextView remark = findViewById(R.id.tv_remark);
        TextView titleHint = findViewById(R.id.tv_title_hint);
        TextView hintName = findViewById(R.id.tv_hint_name);
        switch (type) {
            case 0:
                // A remark is pre-filled only if one exists; otherwise the field stays empty and
                // the fill-in button is left visible.
                if (!TextUtils.isEmpty(showRemark)) {
                    etRemark.setText(showRemark);
                    etRemark.setSelection(etRemark.getText().toString().length());
                }
                remark.setText(ResourceUtils.getStringById(R.string.group_remark));
                titleHint.setText(ResourceUtils.getStringById(R.string.group_remark_visible));
                hintName.setText(ResourceUtils.getStringById(R.string.group_chat_name) + ":" + name);
                title = ResourceUtils.getStringById(R.string.group_remark_same);
                break;
            case 1:
                if (!TextUtils.isEmpty(showRemark)) {
                    etRemark.setText(showRemark);
                    etRemark.setSelection(etRemark.getText().toString().length());
                }
                remark.setText(ResourceUtils.getStringById(R.string.project_remark));
                titleHint.setText(ResourceUtils.getStringById(R.string.project_remark_visible));
                hintName.setText(ResourceUtils.getStringById(R.string.project_name) + ":" + name);
                title = ResourceUtils.getStringById(R.string.project_remark_same);
                break;
            case 2:
                // The not_org_remark string is placeholder text for a missing organisation remark,
                // so it is treated like an empty remark and is not copied into the field.
                if (!TextUtils.isEmpty(showRemark) && !TextUtils.equals(showRemark, ResourceUtils.getStringById(R.string.not_org_remark))) {
                    etRemark.setText(showRemark);
                    etRemark.setSelection(etRemark.getText().toString().length());
                }
                remark.setText(ResourceUtils.getStringById(R.string.org_remark));
                titleHint.setText(ResourceUtils.getStringById(R.string.org_remark_visible));
                hintName.setText(ResourceUtils.getStringById(R.string.name_of_organization) + ":" + name);
                title = ResourceUtils.getStringById(R.string.org_remark_same);
                break;
            // Renaming starts from the current name, so the hint lines and the fill-in button
            // would be redundant and are hidden.
            case 3:
                remark.setText(ResourceUtils.getStringById(R.string.modify_the_group_name));
                titleHint.setVisibility(View.GONE);
                hintName.setVisibility(View.GONE);
                tvFillingIn.setVisibility(View.GONE);
                etRemark.setText(name);
                etRemark.setSelection(etRemark.getText().toString().length());
                break;
            // Same layout as the rename mode, but it starts from the current watermark text passed
            // in as name.
            case 4:
                remark.setText(ResourceUtils.getStringById(R.string._编辑水印));
                titleHint.setVisibility(View.GONE);
                hintName.setVisibility(View.GONE);
                tvFillingIn.setVisibility(View.GONE);
                etRemark.setText(name);
                etRemark.setSelection(etRemark.getText().toString().length());
                break;
            default:
                break;
        }
    }

    /**
     * The filters apply to the edit field only; call this after construction, because etRemark is
     * bound in initView.
     */
    public void setFilters(InputFilter[] filters) {
        etRemark.setFilters(filters);
    }

    /**
     * Sets the animation style, a transparent background, and a full-width, wrap-height window
     * pinned to the bottom of the screen, then shows the dialog.
     */
    public void showDialog() {
        Window window = getWindow();
        window.setWindowAnimations(R.style.style_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        show();
    }

    /**
     * Receives the trimmed, non-empty text when the user confirms.
     */
    public interface RenameListener {
        void confirmClick(String addRemark);
    }
}
