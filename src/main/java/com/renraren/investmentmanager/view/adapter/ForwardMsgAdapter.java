/*
 * Builds one-line previews of forwarded messages in the form "sender:content".
 * createMsgContentByType turns the numeric messageType into a CHAT_MESSAGE_TYPE. It then picks
 * either the message text or a bracketed label for media and other kinds.
 */
package com.renraren.investmentmanager.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

public class ForwardMsgAdapter extends BaseQuickAdapter<ChatBean.PreviewListData, BaseViewHolder> {

    public ForwardMsgAdapter(int layoutResId, @Nullable List<ChatBean.PreviewListData> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, ChatBean.PreviewListData item) {
        String content;
        content = createMsgContentByType(item.name, item.text, item.messageType);
        helper.setText(R.id.tv_forward_msg, content);
    }

    /**
     * Always starts with userName and a colon, and StringBuffer turns a null name into "null".
     * TEXT, LINK and AI_TE append the text itself. Image, file, video, task, shared-task and
     * chat-record messages append a bracketed label. NULL appends an unsupported-message notice.
     */
    public String createMsgContentByType(String userName, String text, int messageType) {
        StringBuffer sf = new StringBuffer();
        sf.append(userName);
        sf.append(":");
        switch (CHAT_MESSAGE_TYPE.matchOpCode(messageType)) {
            case NULL:
                sf.append(ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view));
                return sf.toString();
            case TEXT:
            case LINK:
            case AI_TE:
                sf.append(text);
                return sf.toString();
            case IMAGE:
                sf.append("[" + ResourceUtils.getStringById(R.string.picture) + "]");
                return sf.toString();
            case FILE:
                sf.append("[文件]");
                return sf.toString();
            case VIDEO:
                sf.append("[视频]");
                return sf.toString();
            case TASK_NOTICE:
                sf.append("[" + ResourceUtils.getStringById(R.string.task) + "]");
                return sf.toString();
            case SHARE_TASK_MSG:
                sf.append("[" + ResourceUtils.getStringById(R.string.share_a_task) + "]");
                return sf.toString();
            case MORE_FORWARD_MSG:
                sf.append("[" + ResourceUtils.getStringById(R.string.chat_record) + "]");
                return sf.toString();
        }
        // Reached only for types with no case above, so the preview ends right after the colon.
        return sf.toString();
    }
}
