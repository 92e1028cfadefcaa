/*
 * Shows a remark editor inside a DialogPlus sheet and hands the trimmed text to an
 * ITextInputEndListener when the confirm button is tapped. The constructor inflates the layout
 * once and wires the input's filters, the clear icon and the character counter. show() then builds
 * a fresh DialogPlus around that same view each time and routes clicks by view id. Confirming
 * locks the input, and the next show() unlocks and focuses it again. show() must run before
 * dismiss() or isShowing(), since both use mDialog. Dismissal is forwarded to the optional
 * OnDismissListener given to the constructor.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.idlefish.flutterboost.FlutterBoost;
import com.idlefish.flutterboost.FlutterBoostRouteOptions;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.input.RDInputFilter;

import java.util.HashMap;

import io.reactivex.functions.Consumer;
import com.jakewharton.rxbinding2.widget.RxTextView;

public class RemarkDialog {
    /**
     * Replaced by a new instance on every show() call, and null until the first one.
     */
    private DialogPlus mDialog;
    private String mRemark;


    private final ITextInputEndListener iTextInputEndListener;
    private final OnDismissListener onDismissListener;
    private Context mContext;
    private final ViewHolder mViewHolder;
    private View mDialogView;
    private final EditText mInput;
    private final TextView mTvNum;

    @SuppressLint("CheckResult")
    public RemarkDialog(Context context, String remark, ITextInputEndListener iTextInputEndListener, OnDismissListener onDismissListener) {
        mContext = context;
        mRemark = remark;
        this.iTextInputEndListener = iTextInputEndListener;
        this.onDismissListener = onDismissListener;
        mDialogView = View.inflate(mContext, R.layout.dialog_remark, null);
        mViewHolder = new ViewHolder(mDialogView);
        mInput = mDialogView.findViewById(R.id.editText3);
        // Caps raw length at 100 characters after RDInputFilter runs. The counter below counts
        // trimmed text, so leading or trailing spaces use up the cap without showing in the count.
        mInput.setFilters(new InputFilter[]{new RDInputFilter(), new InputFilter.LengthFilter(100)});
        final ImageView ivClean = mDialogView.findViewById(R.id.iv_clean);
        mTvNum = mDialogView.findViewById(R.id.tv_num);
        // Set before the subscriptions below, so their first emission, which RxTextView sends on
        // subscribe with the current text, already reflects the given remark.
        mInput.setText(mRemark);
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
        // Counts trimmed text against the 100 cap; for example, "  ab " shows 2/100.
        RxTextView.textChanges(mInput).subscribe(charSequence -> {
            mTvNum.setText(charSequence.toString().trim().length() + "/100");
        });

    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public void show(int gravity) {
        show(gravity, true);
    }

    /**
     * Each call builds a new DialogPlus around the same content view, so the input keeps its text
     * between shows.
     */
    public void show(int gravity, boolean cancelable) {
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(cancelable)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View v) {
                        // Confirm passes the trimmed text, which may be empty, to the listener. It
                        // then locks the input so it cannot take focus once the sheet closes;
                        // show() undoes the lock.
                        if (v.getId() == R.id.tv_ok) {
                            String s = mInput.getText().toString().trim();
                            iTextInputEndListener.textInputEnd(s);
                            mInput.setEnabled(false);
                            mInput.setFocusable(false);
                            mInput.setFocusableInTouchMode(false);
                            mInput.clearFocus();
                            dialog.dismiss();
                        } else if (v.getId() == R.id.iv_clean) {
                            mInput.setText("");
                        } else if (v.getId() == R.id.tv_set) {
                            // Logs the stored setting from the default preferences, or 1 when it
                            // is absent, then opens the Flutter page with an empty argument map.
                            // The sheet stays open and only the keyboard is hidden.
                            LogUtils.e("selectType = " + SPUtils.getInstance().getInt("select_remark_set", 1));

                            FlutterBoostRouteOptions.Builder builder = new FlutterBoostRouteOptions.Builder();
                            builder.pageName("remark_set_change").arguments(new HashMap());
                            FlutterBoost.instance().open(builder.build());
                            KeyboardUtils.hideSoftInput(mInput);

                        } else if (v.getId() == R.id.tv_cancel) {
                            dismiss();
                            KeyboardUtils.hideSoftInput(mInput);
                        }
                    }
                })
                .setOnDismissListener(new OnDismissListener() {
                    @Override
                    public void onDismiss(DialogPlus dialog) {
                        if (onDismissListener != null) {
                            // Forwards the mDialog field, which is the most recently built dialog,
                            // rather than the callback's own argument.
                            onDismissListener.onDismiss(mDialog);
                        }
                    }

                })
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setGravity(gravity)
                .create();
        mDialog.show();


        // Restores editing after a confirm locked the input, then focuses it and raises the
        // keyboard.
        mInput.setEnabled(true);
        mInput.setFocusable(true);
        mInput.setFocusableInTouchMode(true);
        mInput.requestFocus();
        KeyboardUtils.showSoftInput();

    }


    /**
     * Receives the confirmed remark, already trimmed.
     */
    public interface ITextInputEndListener {
        void textInputEnd(String s);
    }


}
