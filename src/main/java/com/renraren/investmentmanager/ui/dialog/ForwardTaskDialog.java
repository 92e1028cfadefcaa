/*
 * Shows a confirmation for forwarding a task to chat sessions, using a DialogPlus over one
 * inflated layout. setTaskName and setSession fill in the task title and the target sessions, and
 * the click listener is stored until show builds the dialog. getForwardText reads the trimmed text
 * from the et_content field. Each show creates a new DialogPlus over the same view, which dismiss
 * then closes.
 */
package com.renraren.investmentmanager.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.DialogPlusBuilder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.HEAD_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.ForwardAdapter;

import java.util.ArrayList;
import java.util.List;

public class ForwardTaskDialog {
    private Context mContext;
    private View mDialogView;
    private OnClickListener mOnClickListener;
    /**
     * Assigned in show; dismiss relies on a prior show.
     */
    private DialogPlus mDialog;
    private ViewHolder mViewHolder;

    public ForwardTaskDialog(Context context, @LayoutRes int viewID) {
        mContext = context;
        mDialogView = View.inflate(context, viewID, null);
        mViewHolder = new ViewHolder(mDialogView);
    }

    public void dismiss() {
        mDialog.dismiss();
    }


    /**
     * Looks the field up on each call, so no setup step is needed; surrounding whitespace is
     * trimmed, giving an empty string for blank input.
     */
    public String getForwardText() {
        return ((TextView) mDialogView.findViewById(R.id.et_content)).getText().toString().trim();
    }

    /**
     * Null is ignored, so the last non-null listener stays in place until show attaches it.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        if (clickListener != null) {
            mOnClickListener = clickListener;
        }
    }

    /**
     * One session gets the avatar-and-name row with a plain send label; any other count, even
     * zero, uses the five-column grid and a counted label built from the full list size.
     */
    public void setSession(ArrayList<ChatSessionsBean> beans) {
        TextView yes = mDialogView.findViewById(R.id.tv_yes);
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
            // More than 10 sessions become the first 9 plus a "..." placeholder tile, e.g. 12
            // sessions give 10 tiles while the button still counts 12; exactly 10 are shown
            // unchanged.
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
            mRvList.setLayoutManager(new GridLayoutManager(mContext, 5));
            RecyclerView.Adapter<BaseViewHolder> mAdapter = new ForwardAdapter(ctBeans);
            mRvList.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            yes.setText(ResourceUtils.getStringById(R.string.chat_forward_send_num, beans.size()));
        }
    }
    /**
     * Writes the task title into the taskName view; since the view is shared, this works before or
     * after show.
     */
    public void setTaskName(String name) {
        TextView tvTaskName = mDialogView.findViewById(R.id.taskName);
        tvTaskName.setText(name);
    }

    public void show(int gravity) {
        show(gravity, true);
    }

    /**
     * Only a click listener is attached here; this class keeps no dismiss listener.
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
        mDialog = builder.create();
        mDialog.show();
    }
}
