/*
 * Lists chat messages, each with the sender's avatar and name, the time, content with emoji
 * rendered, the session name and a read count. Sender details come from the JSON in ext and from
 * UserInfoManager, looked up by the sender id. atMyMode hides the read count; setShowRead changes
 * the mode and redraws every row.
 */
package com.renraren.investmentmanager.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.tencent.qcloud.tim.uikit.component.face.FaceManager;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

import unnamed.UserInfoManager;

public class AtMessageAdapter extends BaseQuickAdapter<ChatMessageBean, BaseViewHolder> {

    /**
     * 是否显示已读(false）或"@谁我"(true)
     */
    public boolean atMyMode;

    public AtMessageAdapter(int layoutResId, @Nullable List<ChatMessageBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {
        // A row without ext data clears its views and returns.
        if (TextUtils.isEmpty(item.ext)) {
            HeadPortraitView emptyHead = helper.getView(R.id.headView);
            emptyHead.setHead("", "");
            helper.setText(R.id.tvName, "");
            helper.setText(R.id.tvTime, "");
            helper.setText(R.id.tvContent, "");
            helper.setText(R.id.tvFrom, "");
            helper.setText(R.id.tvRead, "");
            return;
        }
        ChatBean chatBean = GsonUtils.fromJson(item.ext, ChatBean.class);

        // The avatar image comes from the user cache, looked up by sender id. When no user is
        // found the image is empty and only the sender name from ext is used.
        UserInfoBean userBean = UserInfoManager.getInstance().getUserByCRMId(item.from);
        HeadPortraitView headPortraitView = helper.getView(R.id.headView);
        headPortraitView.setHead(userBean != null ? userBean.userImg : "", chatBean.fromName);
        headPortraitView.setHeadSize(36);
        headPortraitView.setHeadTextSize(12);

        helper.setText(R.id.tvName, chatBean.fromName);
        // timestamp is passed to Date, which reads it as milliseconds since the epoch.
        helper.setText(R.id.tvTime, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
        TextView tvContent = helper.getView(R.id.tvContent);
        //需要处理颜文字
        FaceManager.handlerEmojiText(tvContent, item.text, false);
        helper.setText(R.id.tvFrom, item.sessionName);
        TextView textView = helper.getView(R.id.tvRead);
        // An unreadNum of -1 shows no text, and 0 shows the read-by-all text in grey. Any other
        // value fills the _people_unread_ string in blue; for example, 3 gives that string with 3
        // filled in.
        if (item.unreadNum == -1) {
            textView.setText("");
        } else if (item.unreadNum == 0) {
            textView.setText(ResourceUtils.getStringById(R.string.read_by_all));
            textView.setTextColor(Color.parseColor("#C0C4CC"));
        } else {
            textView.setTextColor(Color.parseColor("#0080FF"));
            textView.setText(ResourceUtils.getStringById(R.string._people_unread_, item.unreadNum));
        }
        // In atMyMode the read view is hidden even though its text has been set above.
        textView.setVisibility(atMyMode ? View.GONE : View.VISIBLE);
        // Avatar taps reach OnItemChildClickListener with this row's position.
        helper.addOnClickListener(R.id.headView);
    }

    /**
     * Stores the mode and calls notifyDataSetChanged, so every visible row is bound again with the
     * new read-count visibility.
     */
    public void setShowRead(boolean isAtMy) {
        atMyMode = isAtMy;
        notifyDataSetChanged();
    }

}
