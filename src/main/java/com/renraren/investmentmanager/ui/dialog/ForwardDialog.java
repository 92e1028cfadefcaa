/*
 * Wraps an inflated layout in a DialogPlus content holder and fills it before display. setSession
 * shows either one target session with its avatar and name or a five-column grid of targets,
 * setForwardText writes a preview of what is being forwarded, and setShowEdit shows or hides the
 * leave-message box. Click and dismiss listeners are stored and only attached when show builds the
 * dialog, so they must be set before show. Each show creates a new DialogPlus over the same view,
 * dismiss closes the most recent one, and getForwardText reads the typed note.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.ForwardEnums;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ChatMessageFormatter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.ForwardAdapter;

import java.util.ArrayList;
import java.util.List;

public class ForwardDialog {
    /**
     * Bound only in setShowEdit, so getForwardText depends on that call having run first.
     */
    private EditText mEtLeaveMsg;
    private Context mContext;
    private View mDialogView;
    private OnClickListener mOnClickListener;
    /**
     * Assigned in show; dismiss acts on it, so it must follow at least one show.
     */
    private DialogPlus mDialog;
    private ViewHolder mViewHolder;
    private OnDismissListener onDismissListener;

    /**
     * The view is inflated once here and reused by every later show, so values set through the
     * setters carry over between displays.
     */
    public ForwardDialog(Context context, @LayoutRes int viewID) {
        mContext = context;
        mDialogView = View.inflate(context, viewID, null);
        mViewHolder = new ViewHolder(mDialogView);
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    /**
     * Returns the preview text for the forward mode. For merge and item-by-item with one message,
     * the message JSON is parsed: a reply carrying custom data uses its search text, otherwise the
     * formatter renders it as a one-to-one chat message, and the result goes into a template with
     * the mode's description. With any other count, e.g. 3, the template gets the description and
     * 3 instead. Single forwarding returns the bare message text, and any other mode gives an
     * empty string.
     */
    public String formatForwardText(ForwardEnums forwardEnums, String content, int num) {
        String str = "";
        switch (forwardEnums) {
            case STATE_FORWARD_2_MERGE:
            case STATE_FORWARD_2_ITEM_BY_ITEM:
                if (num == 1) {
                    ChatFileGroupBean beans = GsonUtils.fromJson(content, ChatFileGroupBean.class);
                    String text;
                    // Replies with custom data already carry a ready display string, so the
                    // generic formatter is skipped for them.
                    if (beans.reply != null && beans.reply.customData != null) {
                        text = beans.discussSearchText;
                    } else {
                        text = ChatMessageFormatter.getInstance().formatMsg(content, CHAT_TYPE.C2C_CHAT.chatType);
                    }
                    str = ResourceUtils.getStringById(R.string.chat_forward_send_text_one, ResourceUtils.getStringById(forwardEnums.descId), text);
                } else {
                    str = ResourceUtils.getStringById(R.string.chat_forward_send_text, ResourceUtils.getStringById(forwardEnums.descId), num);
                }
                break;
            case STATE_FORWARD_2_SINGLE:
                LogUtils.e(content);
                // content must be JSON that maps to ChatFileGroupBean here; num plays no part in
                // this mode.
                ChatFileGroupBean beans = GsonUtils.fromJson(content, ChatFileGroupBean.class);
                if (beans.reply != null && beans.reply.customData != null) {
                    str = beans.discussSearchText;
                } else {
                    str = ChatMessageFormatter.getInstance().formatMsg(content, CHAT_TYPE.C2C_CHAT.chatType);
                }
                break;

        }
        return str;
    }

    public String getForwardText() {
        return mEtLeaveMsg.getText().toString().trim();
    }

    /**
     * Writes the formatted preview into the tv_text view of the shared layout, so it shows on the
     * next or current display.
     */
    public void setForwardText(ForwardEnums forwardEnums, String content, int num) {
        String msg = formatForwardText(forwardEnums, content, num);
        ((TextView) mDialogView.findViewById(R.id.tv_text)).setText(msg);
    }

    /**
     * A null listener is ignored and the one set before stays; the stored listener is only applied
     * on the next show.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        if (clickListener != null) {
            mOnClickListener = clickListener;
        }
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        if (onDismissListener != null) {
            this.onDismissListener = onDismissListener;
        }
    }

    /**
     * Fills the target area from the chosen sessions; the confirm button gets a plain send label
     * for one target and a counted send label otherwise.
     */
    public void setSession(ArrayList<ChatSessionsBean> beans) {
        TextView yes = mDialogView.findViewById(R.id.tv_yes);
        // Exactly one target shows the single-session row and hides the grid; any other size,
        // including an empty list, goes to the grid branch.
        if (beans.size() == 1) {
            //单独一个
            mDialogView.findViewById(R.id.gp_session).setVisibility(View.VISIBLE);
            mDialogView.findViewById(R.id.rv_list).setVisibility(View.GONE);
            HeadPortraitView mPortraitView = mDialogView.findViewById(R.id.headPortraitView3);
            TextView tvSessionName = mDialogView.findViewById(R.id.tv_session_name);
            mPortraitView.setHeadSize(36);
            ChatSessionsBean bean1 = beans.get(0);
            mPortraitView.setHead(HEAD_TYPE.matchOpCode(bean1.type), bean1.getImage(), bean1.getName());
            tvSessionName.setText(bean1.getName());
            yes.setText(ResourceUtils.getStringById(R.string.send));
        } else {
            List<ChatSessionsBean> ctBeans = new ArrayList<>();
            // Caps the grid at ten tiles: with 15 sessions the first 9 are shown plus one
            // placeholder tile typed as a forward chat with "..." as name and image, while exactly
            // 10 sessions are all shown.
            if (beans.size() > 10)//超过10个只显示前9个，末位显示省略
            {
                List<ChatSessionsBean> subList = beans.subList(0, 9);
                ChatSessionsBean sendBean = new ChatSessionsBean();
                sendBean.setName("...");
                sendBean.setImage("...");
                sendBean.setType(CHAT_TYPE.FORWARD_CHAT.chatType);
                ctBeans.addAll(subList);
                ctBeans.add(sendBean);
            } else {
                ctBeans.addAll(beans);
            }
            mDialogView.findViewById(R.id.gp_session).setVisibility(View.GONE);
            mDialogView.findViewById(R.id.rv_list).setVisibility(View.VISIBLE);
            RecyclerView mRvList = mDialogView.findViewById(R.id.rv_list);
            // Five columns, so the capped ten tiles fill at most two rows.
            mRvList.setLayoutManager(new GridLayoutManager(mContext, 5));
            RecyclerView.Adapter<BaseViewHolder> mAdapter = new ForwardAdapter(ctBeans);
            mRvList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            // Uses the full list size, not the tile count, so 15 sessions read as 15 even though
            // only 10 tiles appear.
            yes.setText(ResourceUtils.getStringById(R.string.chat_forward_send_num, beans.size()));
        }
    }

    /**
     * This is also the only place the leave-message field is bound, so call it even when hiding
     * the box if getForwardText will be used.
     */
    public void setShowEdit(boolean isShow) {
        mEtLeaveMsg = mDialogView.findViewById(R.id.et_content);
        mEtLeaveMsg.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Shows with the given gravity and lets the user cancel the dialog.
     */
    public void show(int gravity) {
        show(gravity, true);
    }

    /**
     * Builds a fresh DialogPlus around the shared view holder each time; listeners are attached
     * only if they were set beforehand.
     */
    public void show(int gravity, boolean cancelable) {
        DialogPlusBuilder builder = DialogPlus.newDialog(mContext)
                .setContentHolder(mViewHolder)
                .setCancelable(cancelable)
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
