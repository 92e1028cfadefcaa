/*
 * Bottom-anchored, non-cancelable rename dialog with an edit field, a clear icon and cancel and
 * confirm buttons. The caller calls setData to fill the field and install a RenameListener, then
 * showDialog. Confirm passes the trimmed name to the listener, and both confirm and cancel slide
 * the content down off screen before dismissing. Every click first requires a listener, so setData
 * must run before the user can tap anything.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Selection;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.KeyboardUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

public class CommonReNameDiaLog extends AbstractDialog implements View.OnClickListener {
    private Context mcontext;
    private ObjectAnimator mHideAnim = null;
    private DisplayMetrics mDm = null;
    private final int mAnimDuration = 300;
    private View rootV;
    private EditText reVouchName;
    private  RenameListener  renameListener;

    public CommonReNameDiaLog(@NonNull Context context) {
        super(context);
        this.mcontext = context;
        setContentView(R.layout.dialog_vouch_re_name);
        setCancelable(false);
        initView();
    }

    private void initView() {
        mDm = mcontext.getResources().getDisplayMetrics();
        // The first child of the window content is the inflated layout, so the animation moves the
        // whole dialog body.
        rootV = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        // Slides from its resting place down by the full screen height over 300 ms, far enough to
        // leave the screen on any layout.
        mHideAnim = ObjectAnimator.ofFloat(rootV, "translationY", 0, mDm.heightPixels);
        mHideAnim.setDuration(mAnimDuration);
        mHideAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Dismissal waits for the animation to finish, so the slide-out is visible before
                // the window closes.
                dismiss();
            }
        });

        KeyboardUtils.showSoftInput();
        TextView cancalTv = findViewById(R.id.cancel);
        TextView confirmTv = findViewById(R.id.confirm);
        ImageView ivClose = findViewById(R.id.iv_close);
        reVouchName = findViewById(R.id.reVouchName);
        reVouchName.requestFocus();
        confirmTv.setOnClickListener(this);
        cancalTv.setOnClickListener(this);
        ivClose.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any click, even the clear icon, throws if setData has not installed a listener.
        if (renameListener == null) throw new RuntimeException("重命名监听器不能为空");
        switch (v.getId()){
            case R.id.iv_close :
                // Only empties the field; the dialog stays open.
                reVouchName.setText("");
                break;
            case R.id.cancel:
                renameListener.cancelClick();
                mHideAnim.start();
                KeyboardUtils.hideSoftInput(getWindow());
                break;
            case R.id.confirm:
                String name  = reVouchName.getText().toString().trim();
                // A blank or whitespace-only name shows a toast and keeps the dialog open without
                // calling the listener.
                if (TextUtils.isEmpty(name)){
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.name_cannot_be_empty));
                    return;
                }else {
                    renameListener.confirmClick(name);
                    mHideAnim.start();
                    KeyboardUtils.hideSoftInput(getWindow());
                }

                break;
        }
    }

    /**
     * 传入控件名称字符串
     * @param vouchName
     *
     * 先设置名称 在设置监听
     */
    public void setData(String vouchName,RenameListener renameListener){
        // A value that trims to empty becomes an empty field, while any other value is kept
        // untrimmed.
        reVouchName.setText(TextUtils.isEmpty(vouchName.trim()) ? "" : vouchName);
        Editable etext = reVouchName.getText();
        // Moves the cursor to the end, then selects everything, so typing replaces the old name.
        Selection.setSelection(etext, etext.length());
        Selection.selectAll(reVouchName.getText());
        this.renameListener = renameListener;
    }

    public interface  RenameListener{
        void confirmClick(String name);
        void cancelClick();

    }

    public void setFilters(InputFilter[] filters){
        reVouchName.setFilters(filters);
    }
    public void showDialog() {
        Window window = getWindow();
        // Sets the window's animation style, a transparent background, and a bottom-aligned
        // full-width, content-height layout before show.
        window.setWindowAnimations(R.style.exit_dialog);
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);
        show();
    }

}
