/*
 * Presents a bottom-anchored, full-width remark editor that also lets the user choose how remarks
 * are handled. That choice is stored as a long under a preference key read by Flutter code. The
 * constructor reads the stored choice into remarkType, sizes the window and calls initView(),
 * which wires the radio group, input filters, counter and buttons. Radio changes only update
 * remarkType, which is written back to the preferences when the user confirms non-empty text, so
 * cancelling discards the change. The dialog closes only through its buttons, and each close hides
 * the soft keyboard first.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.REMARK_SET;
import com.renraren.investmentmanager.ui.input.RDInputFilter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.tencent.qcloud.tim.uikit.utils.ScreenUtil;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class RemarkDialog1 extends AbstractDialog implements View.OnClickListener {

    private String mRemark;
    private ITextInputEndListener iTextInputEndListener;
    public EditText mInput;
    private TextView mTvNum;
    private Context mContext;
    private DialogInterface.OnDismissListener onDismissListener;
    private long remarkType;

    public RemarkDialog1(@NonNull Context context, String remark, ITextInputEndListener iTextInputEndListener) {
        super(context);
        mContext = context;
        mRemark = remark;
        this.iTextInputEndListener = iTextInputEndListener;
        // The remark handling choice is stored in the preferences shared with the Flutter side
        remarkType = SPUtils.getInstance("FlutterSharedPreferences").getLong("flutter.select_remark_set", 1L);


        setContentView(R.layout.dialog_remark);
        // Back presses and outside taps do not close the dialog; only the confirm and cancel
        // buttons do.
        setCancelable(false);


        Window window = getWindow();
        window.setWindowAnimations(R.style.exit_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.gravity = Gravity.BOTTOM;
        // The multiplier of 1 makes the window span the full screen width.
        attributes.width = (int) (ScreenUtil.getScreenWidth(mContext) * 1);
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
        initView();
    }

    private void initView() {

        mInput = findViewById(R.id.editText3);

        // Caps raw input at 50 characters after RDInputFilter runs.
        mInput.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(50)});
        final ImageView ivClean = findViewById(R.id.iv_clean);
        RadioButton clearRemark = findViewById(R.id.clear_remark);
        RadioButton saveRemark = findViewById(R.id.save_remark);

        RadioGroup radioGroup = findViewById(R.id.rg);


        // Registered before the initial setChecked calls below, so checking a button there also
        // runs this listener and rewrites remarkType.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.clear_remark) {
                    remarkType = REMARK_SET.REMARK_SET_CLEAR.code;
                } else if (checkedId == R.id.save_remark) {
                    remarkType = REMARK_SET.REMARK_SET_REGULAR.code;
                }

            }
        });
        // Any stored value other than the clear code checks the save button, which through the
        // listener sets remarkType to the regular code. For example, an unrecognised stored value
        // is normalised to the regular code.
        if (remarkType == REMARK_SET.REMARK_SET_CLEAR.code) {
            clearRemark.setChecked(true);
        } else {
            saveRemark.setChecked(true);
        }

        mTvNum = findViewById(R.id.tv_num);
        findViewById(R.id.tv_ok).setOnClickListener(this);
        findViewById(R.id.iv_clean).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

        mInput.setText(mRemark);
        mInput.requestFocus();
        KeyboardUtils.showSoftInput();

        RxTextView.textChanges(mInput).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
            }
        });
        RxTextView.textChanges(mInput).subscribe(charSequence -> {
            mTvNum.setText(charSequence.toString().trim().length() + "/50");
            // The toast fires on every change while the trimmed length is at the cap, including
            // the first emission on subscribe when the given remark already has 50 characters.
            // Because the filter caps raw length at 50, reaching this needs 50 characters with no
            // surrounding spaces.
            if (charSequence.toString().trim().length() >= 50) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._备注内容最多可输入50字));
            }

        });
    }


    @Override
    public void dismiss() {
        // Hides the keyboard before the window goes away, so every close path, including confirm,
        // leaves it hidden.
        KeyboardUtils.hideSoftInput(mInput);
        super.dismiss();
    }

    @Override

    public void onClick(View v) {
        if (v.getId() == R.id.tv_ok) {
            String s = mInput.getText().toString().trim();
            // Empty or whitespace-only text keeps the dialog open and shows a prompt instead.
            if (!TextUtils.isEmpty(s)) {
                iTextInputEndListener.textInputEnd(s);
                KeyboardUtils.hideSoftInput(mInput);
                // The radio choice is persisted only here, on a successful confirm.
                SPUtils.getInstance("FlutterSharedPreferences").put("flutter.select_remark_set", remarkType);
                dismiss();
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string._备注信息设置成功));
            } else {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.please_edit_in_remark));
            }
        } else if (v.getId() == R.id.iv_clean) {
            mInput.setText("");
        } else if (v.getId() != R.id.tv_set && v.getId() == R.id.tv_cancel) {
            // Cancel closes without calling the listener or saving the radio choice.
            KeyboardUtils.hideSoftInput(mInput);
            dismiss();
        }
    }

    public interface ITextInputEndListener {
        void textInputEnd(String s);
    }
}
