/*
 * Wraps one content view, inflated from a layout or passed in, in a DialogPlus popup, and offers
 * setters that change the text and visibility of child views found by ID in that view. The content
 * view is built once in the constructor and reused, so changes made by the setters last across
 * later show calls. Listeners and margins are only stored when set and are read by show, which
 * builds a new DialogPlus from them each time. Each setter needs the layout to contain the IDs it
 * looks up. Setters that touch the same view override each other in call order, so
 * setIsStart(true) followed by setIsFile(0, s) shows the file actions again.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.blankj.utilcode.util.SizeUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.ui.ClearEditText;

import static com.renraren.investmentmanager.utils.ResourceUtils.getStringById;

public class LikeIOSDialog {
    private Context mContext;
    private View mDialogView;
    private ViewHolder mViewHolder;
    /**
     * Null until the first show call; dismiss and getIsShowing dereference it, so they need show
     * to have run first.
     */
    private DialogPlus mDialog;
    private OnClickListener mOnClickListener;
    /**
     * Set only by setEditText, so getEditText needs setEditText to have been called first.
     */
    private ClearEditText mEt_rename;
    private OnDismissListener onDismissListener;
    /**
     * When true, show applies leftMargin and rightMargin as raw pixel values with no dp
     * conversion; setCameraMargin sets all three together.
     */
    public boolean setMargin = false;
    public int leftMargin, rightMargin;

    public LikeIOSDialog(Context context, @LayoutRes int viewID) {
        this.mContext = context;
        // Inflated with a null parent, so root layout params are not resolved against any
        // container.
        mDialogView = View.inflate(context, viewID, null);
        mViewHolder = new ViewHolder(mDialogView);
    }

    public LikeIOSDialog(Context context, View view) {
        this.mContext = context;
        this.mDialogView = view;
        mViewHolder = new ViewHolder(view);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void show(int gravity) {
        // Defaults to cancelable and to the shape_dialog_background drawable.
        show(gravity, true);
    }

    public void show(int gravity, boolean isDismisOutSide) {
        show(gravity, isDismisOutSide, R.drawable.shape_dialog_background);
    }

    public void show(int gravity, boolean isDismisOutSide, int backRes) {
        // Each call creates a new DialogPlus and mDialog then points only at the newest one, so
        // dismiss and getIsShowing act on that dialog alone.
        DialogPlusBuilder builder = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(isDismisOutSide)
                .setContentBackgroundResource(backRes)
                .setGravity(gravity);
        // A transparent background gets a fixed side margin of 50, passed through SizeUtils.dp2px, on
        // both the left and the right.
        if (backRes == android.R.color.transparent) {
            builder.setMargin(SizeUtils.dp2px(50), 0, SizeUtils.dp2px(50), 0);
        }
        if (mOnClickListener != null) {
            builder.setOnClickListener(mOnClickListener);
        }
        if (onDismissListener != null) {
            builder.setOnDismissListener(onDismissListener);
        }
        // Runs after the transparent-background margin, so custom margins replace it: a
        // transparent background plus setCameraMargin(10, 20) ends with 10 px left and 20 px
        // right.
        if (setMargin) {
            builder.setMargin(leftMargin, 0, rightMargin, 0);
        }
        mDialog = builder.create();
        mDialog.show();
    }

    public boolean getIsShowing() {
        return mDialog.isShowing();
    }

    public View getView() {
        return mDialogView;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        // A null argument is ignored and any listener set earlier stays in place.
        if (null != onClickListener) {
            this.mOnClickListener = onClickListener;
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        if (null != onDismissListener) {
            this.onDismissListener = onDismissListener;
        }
    }

    public void setEditText(String rename) {
        // The found view is kept so getEditText can read whatever the user typed later.
        mEt_rename = mDialogView.findViewById(R.id.et_rename);
        mEt_rename.setText(rename);
    }

    public String getEditText() {
        return mEt_rename.getText().toString();
    }

    public void setTitle(String title) {
        TextView tv_tip = mDialogView.findViewById(R.id.tv_tip);
        tv_tip.setText(title);
    }

    public void setWatchText(String title) {
        TextView tv_file_watch = mDialogView.findViewById(R.id.tv_file_watch);
        tv_file_watch.setText(title);
    }

    public void setHintText(String hint) {
        TextView hint_text = mDialogView.findViewById(R.id.tv_hint);
        hint_text.setText(hint);
    }

    public void setTvYes(String yes) {
        TextView tvYes = mDialogView.findViewById(R.id.tv_yes);
        tvYes.setText(yes);
    }

    public void isGroup(int type) {
        View determine_text = mDialogView.findViewById(R.id.tv_set);
        // tv_set is shown only when type equals the group-chat value of CHAT_TYPE; every other
        // value hides it.
        determine_text.setVisibility(type == CHAT_TYPE.GROUP_CHAT.chatType ? View.VISIBLE : View.GONE);
    }

    public void setShowButton(Boolean isAll) {
        View linearLayout = mDialogView.findViewById(R.id.gp_two_button);
        // The two-button group and the single tv_ok button are kept in opposite states: isAll true
        // shows only tv_ok, false shows only the group.
        linearLayout.setVisibility(isAll ? View.GONE : View.VISIBLE);
        View tv_ok = mDialogView.findViewById(R.id.tv_ok);
        tv_ok.setVisibility(!isAll ? View.GONE : View.VISIBLE);
    }

    public void setShowUrgentMsgEdit(boolean isEdit) {
        mDialogView.findViewById(R.id.tvEdit).setVisibility(isEdit ? View.VISIBLE : View.GONE);
        // The view122 divider follows tvEdit, visible exactly when isEdit is true.
        mDialogView.findViewById(R.id.view122).setVisibility(!isEdit ? View.GONE : View.VISIBLE);
    }

    public void setTaskStage(int taskStage) {
        TextView textView = mDialogView.findViewById(R.id.tvClose);
        // Only taskStage 1 gets the open label; 0, 2 or any other value gets the close label.
        textView.setText(taskStage == 1 ? getStringById(R.string.open) : getStringById(R.string.close));
    }

    public void hideDiscussion() {
        mDialogView.findViewById(R.id.tv_discussion).setVisibility(View.GONE);
        mDialogView.findViewById(R.id.view_discussion).setVisibility(View.GONE);
    }

    // 隐藏文件操作菜单项
    public void setIsStart(boolean isStart) {
        // False does nothing, so items hidden by an earlier true call are not restored here.
        if (isStart) {
            mDialogView.findViewById(R.id.tv_file_rename).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.view_rename).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_upload_new).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_upload_new_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_download).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_download_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_lock).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_lock_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_version).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_version_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_atts_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_link_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_atts).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_delete).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.view_discussion).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_task).setVisibility(View.GONE);
        }
    }

    public void setDirType() {
        // Only ever shows tv_file_atts; a later setIsFile with a non-zero type or setIsStart(true)
        // hides it again.
        mDialogView.findViewById(R.id.tv_file_atts).setVisibility(View.VISIBLE);
    }

    /**
     * Type 0 shows the file actions and their divider lines; any other type hides them. In the
     * type-0 branch tv_file_lock is shown and gets its text.
     */
    public void setIsFile(int type, String state) {
        if (type == 0) {
            mDialogView.findViewById(R.id.tv_file_upload_new).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.tv_download).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.tv_file_atts).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.tv_file_version).setVisibility(View.VISIBLE);
            TextView tv_file_lock = mDialogView.findViewById(R.id.tv_file_lock);
            tv_file_lock.setVisibility(View.VISIBLE);
            // Only the exact string "-1" gives the lock label; any other value, including null
            // since TextUtils.equals accepts null, gives the unlock label.
            tv_file_lock.setText(TextUtils.equals("-1", state) ? getStringById(R.string.lock) : getStringById(R.string.unlock));
            mDialogView.findViewById(R.id.tv_file_upload_new_line).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.tv_download_line).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.tv_file_atts_line).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.tv_file_lock_line).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.tv_file_version_line).setVisibility(View.VISIBLE);
        } else {
            mDialogView.findViewById(R.id.tv_file_upload_new).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_download).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_atts).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_lock).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_version).setVisibility(View.GONE);

            mDialogView.findViewById(R.id.tv_file_upload_new_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_download_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_atts_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_lock_line).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.tv_file_version_line).setVisibility(View.GONE);
        }
    }

    // 展示同步设置
    public void setSysViewShow(boolean isShow) {
        TextView tv_set_sync = mDialogView.findViewById(R.id.tv_set_sync);
        // Visible for true, GONE otherwise, so the item takes no layout space when hidden.
        tv_set_sync.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setMenuText(boolean top) {
        TextView textView = mDialogView.findViewById(R.id.tv_top);
        // true means the item is already on top, so the menu offers the cancel-top action; false
        // offers put-on-top.
        textView.setText(top ? getStringById(R.string.cancel_the_top) : getStringById(R.string.put_on_the_top));
    }

    public void setCameraMargin(int leftMargin, int rightMargin) {
        // Only stored: the margins take effect on the next show call and do not change a dialog
        // already on screen.
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
        this.setMargin = true;
    }

    public void setIsDiscussion(boolean isDiscussion) {
        // true hides the discussion item and its divider, false shows both, so this can undo
        // hideDiscussion.
        if (isDiscussion) {
            mDialogView.findViewById(R.id.tv_discussion).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.view_discussion).setVisibility(View.GONE);
        } else {
            mDialogView.findViewById(R.id.tv_discussion).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.view_discussion).setVisibility(View.VISIBLE);
        }
    }

    public void setIsTask(boolean task) {
        // Same pattern as setIsDiscussion: true hides tv_task and its view_task divider, false
        // shows both.
        if (task) {
            mDialogView.findViewById(R.id.tv_task).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.view_task).setVisibility(View.GONE);
        } else {
            mDialogView.findViewById(R.id.tv_task).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.view_task).setVisibility(View.VISIBLE);
        }
    }

}
