/*
 * Wraps a DialogPlus prompt that has a tip, a hint, two buttons and an optional close icon. The
 * text setters fill the inflated view, and the listener setters store fields that show() reads
 * when it builds a fresh dialog on each call, so listeners must be set before showing. dismiss()
 * also shows a success toast unless the close icon has been made visible, while dismiss2() closes
 * without one.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

public class PathJudgeDialog {

    private Context mContext;
    private DialogPlus mDialog;
    private View mDialogView;
    private ViewHolder mViewHolder;
    private OnClickListener mOnClickListener;
    private OnDismissListener onDismissListener;

    TextView leftButton;
    TextView rightButton;
    ImageView closeImg;
    TextView tipTv, hintTv;//tip文字 注意 当前方式文字

    public PathJudgeDialog(Context mContext) {
        //注册context
        this.mContext = mContext;
        mDialogView = View.inflate(mContext, R.layout.dialog_empty_project, null);
        mViewHolder = new ViewHolder(mDialogView);
        initView();
    }

    private void initView() {

        tipTv = mDialogView.findViewById(R.id.tv_tip);
        hintTv = mDialogView.findViewById(R.id.tv_hint);
        rightButton = mDialogView.findViewById(R.id.rightButton);
        leftButton = mDialogView.findViewById(R.id.leftButton);
        closeImg = mDialogView.findViewById(R.id.closeDialog);

    }


    /**
     * 取消视图
     */
    public void dismiss() {
        // While the close icon is not visible, dismissing also shows the path_set_success toast;
        // after setCloseVisiable the toast is skipped.
        if (mDialog != null && mDialog.isShowing() == true) {
            mDialog.dismiss();
            if (closeImg.getVisibility() != View.VISIBLE) {
                ToastAndDialogUtils.toast2(ResourceUtils.getStringById(R.string.path_set_success), 2000, R.mipmap.icon_white_tick);
            }
        }
    }

    public void dismiss2() {
        if (mDialog != null && mDialog.isShowing() == true) {
            mDialog.dismiss();
        }
    }

    /**
     * 设置 显示关闭按钮
     */
    public void setCloseVisiable() {
        closeImg.setVisibility(View.VISIBLE);
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes through dismiss(), but the icon is visible by this point, so no toast is
                // shown.
                dismiss();
            }
        });

    }

    /**
     * 设置视图点击监听
     *
     * @param onClickListener
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        // Null is ignored, so a listener cannot be cleared once it has been set.
        if (onClickListener != null) {
            mOnClickListener = onClickListener;
        }
    }

    /**
     * 设置视图消失监听
     *
     * @param onDismissListener
     */
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        if (onDismissListener != null) {
            this.onDismissListener = onDismissListener;
        }
    }

    /***
     * 设置文字 弹出后 就不用改了
     * @param type
     * @param way
     */
    public void setText(String type, String way, String Incompleteness) {
        // The third argument labels the right button.
        tipTv.setText(type);
        hintTv.setText(way);
        rightButton.setText(Incompleteness);
    }

    public void setleftButtonText(String Incompleteness) {
        leftButton.setText(Incompleteness);
    }


    /**
     * 显示省略操作的重载方法，默认为不可取消显示
     *
     * @param gravity 显示位置
     */
    public void show(int gravity) {
        // Not cancelable: back presses and outside taps do not close it.
        show(gravity, false);
    }

    /**
     * @param gravity    显示位置
     * @param cancelable 是否可取消显示
     */
    public void show(int gravity, boolean cancelable) {
        // Each call builds a new dialog around the same view holder, inset 50 dp on the left and
        // right; listeners are attached only if they were set beforehand.
        DialogPlusBuilder builder = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(cancelable)
                .setMargin(SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50), 0)
                .setContentBackgroundResource(R.drawable.shape_dialog_background)
                .setGravity(gravity);
        if (mOnClickListener != null) {
            builder.setOnClickListener(mOnClickListener);
        }
        if (onDismissListener != null) {
            builder.setOnDismissListener(onDismissListener);
        }
        mDialog = builder.create();
        mDialog.show();
    }

}
