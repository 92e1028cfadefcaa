/*
 * Shows chat-history search results in a list, choosing a row layout per message type and filling
 * it from each message's JSON ext payload. convert looks up the sender, parses ext into a
 * ChatBean, works out whether the message quotes another one, then switches on the view type to
 * bind that layout. A quoted message is drawn by its own type: image, AI text, file collection,
 * task card or plain text. Recall display depends on comparing a reply's recall time with
 * startTime. The keyword from setKeyWord is read at bind time and passed to the text formatter, so
 * it only affects rows bound after it is set.
 */
package com.renraren.investmentmanager.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.ContactNoticeCardBean;
import com.renraren.investmentmanager.bean.LogCardBean;
import com.renraren.investmentmanager.bean.LogCommentBean;
import com.renraren.investmentmanager.bean.TaskNoticeCardBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.ui.HeadPortraitView;
import com.renraren.investmentmanager.ui.card.ImageMsgView;
import com.renraren.investmentmanager.utils.ChatTextFormatter;
import com.renraren.investmentmanager.utils.FileTypeUtils2;
import com.renraren.investmentmanager.utils.FileUtils;
import com.renraren.investmentmanager.utils.ImageLoadUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.StringCutUtils;
import com.tencent.qcloud.tim.uikit.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

import unnamed.UserInfoManager;

public class ChatHistoryAdapter extends BaseMultiItemQuickAdapter<ChatMessageBean, BaseViewHolder> {

    /**
     * Search term handed to ChatTextFormatter for the text-style rows; it stays null until
     * setKeyWord is called.
     */
    private String keyword;
    /**
     * Recall cutoff: a quoted reply is treated as recalled only when its recall flag is set and
     * replyRecallTime is earlier than this value. It defaults to the construction time.
     */
    private long startTime;

    /**
     * Registers one layout per message type, and several types share a layout. TEXT, AI_TE,
     * SYS_MSG, FILE_GROUP_MSG and AUDIO use item_txt_history. FILE and VIDEO use
     * item_file_history. TASK_NOTICE, SHARE_TASK_MSG and LOG_COMMENT_MSG use item_taskcard_type.
     * Both contact authorization types use item_contactcard_type.
     */
    public ChatHistoryAdapter(List<ChatMessageBean> data) {
        super(data);
        addItemType(CHAT_MESSAGE_TYPE.NULL.messageType, R.layout.item_nosupport_history);
        addItemType(CHAT_MESSAGE_TYPE.TEXT.messageType, R.layout.item_txt_history);
        addItemType(CHAT_MESSAGE_TYPE.IMAGE.messageType, R.layout.item_image_history);
        addItemType(CHAT_MESSAGE_TYPE.FILE.messageType, R.layout.item_file_history);
        addItemType(CHAT_MESSAGE_TYPE.LINK.messageType, R.layout.item_link_history);
        addItemType(CHAT_MESSAGE_TYPE.AI_TE.messageType, R.layout.item_txt_history);
        addItemType(CHAT_MESSAGE_TYPE.VIDEO.messageType, R.layout.item_file_history);
        addItemType(CHAT_MESSAGE_TYPE.SYS_MSG.messageType, R.layout.item_txt_history);
        addItemType(CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType, R.layout.item_txt_history);
        addItemType(CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType, R.layout.item_taskcard_type);
        addItemType(CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_APPLICANT.messageType, R.layout.item_contactcard_type);
        addItemType(CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_AUTHORIZER.messageType, R.layout.item_contactcard_type);
        addItemType(CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType, R.layout.item_taskcard_type);
        addItemType(CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType, R.layout.item_taskcard_type);
        addItemType(CHAT_MESSAGE_TYPE.MORE_FORWARD_MSG.messageType, R.layout.item_more_forward_history);
        addItemType(CHAT_MESSAGE_TYPE.AUDIO.messageType, R.layout.item_txt_history);
        addItemType(CHAT_MESSAGE_TYPE.SHARE_LOG_MSG.messageType, R.layout.item_logcard_type);
        this.startTime = System.currentTimeMillis();
    }

    /**
     * Replaces the construction-time default cutoff. For example, with startTime 1000 a reply
     * recalled at 900 shows the recall notice, while one recalled at 1100 still shows its content.
     */
    public ChatHistoryAdapter(List<ChatMessageBean> data, long startTime) {
        this(data);
        this.startTime = startTime;
    }


    @Override
    protected void convert(BaseViewHolder helper, ChatMessageBean item) {
        // The lookup can return null. In that case a placeholder user is built from item.from and
        // the ext's fromName, except for SYS_NOTICE messages, where userInfo stays null.
        UserInfoBean userInfo = UserInfoManager.getInstance().getUserByCRMId(item.from);

        HeadPortraitView imageViwe = helper.getView(R.id.head_send);
        // The ext is re-parsed on every bind, so the changes made to bean below never reach the
        // list data.
        ChatBean bean = getFormatEXT(item.ext);
        if (userInfo == null && item.messageType != CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType) {
            userInfo = new UserInfoBean();
            userInfo.setCrmId(TextUtils.isEmpty(item.from) ? "" : item.from);
            userInfo.setName(TextUtils.isEmpty(bean.fromName) ? "" : bean.fromName);
        }
        ChatMessageBean chatMessageBean = null;
        ChatFileGroupBean reply = null;
        // Parses the quoted message's own ext and takes the message it in turn quotes. If that one
        // is a FILE_GROUP_MSG, the quoted ext is re-read as a ChatFileGroupBean into reply, which
        // selects the file-collection branch below.
        if (bean.reply != null && bean.reply.getExt() != null) {
            chatMessageBean = getFormatEXT(bean.reply.getExt()).reply;
        }
        if (chatMessageBean != null && chatMessageBean.messageType != null && chatMessageBean.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType)
            reply = getFileGroupFormatEXT(bean.reply.ext);
        // Dispatches on the holder's view type, mapped back to the enum, rather than on
        // item.messageType.
        switch (CHAT_MESSAGE_TYPE.matchOpCode(helper.getItemViewType())) {
            case TEXT:
            case LINK:
            case AI_TE:
            case SYS_MSG:
            case FILE_GROUP_MSG:
                imageViwe.setHeadSize(40);
                imageViwe.setHead(userInfo.userImg, bean.fromName);
                Group gp_has_replay = helper.getView(R.id.gp_has_replay);
                // The outer branch covers three cases: no quote, a quote without a type, and a
                // file-collection quote. Since reply can only be non-null when bean.reply is, the
                // inner test effectively reduces to checking that the quoted type is present.
                if (bean.reply == null || reply != null || bean.reply.messageType == null) {
                    if (bean.reply != null && reply != null && bean.reply.messageType != null) {
                        //回复的是文件合集消息
                        helper.setGone(R.id.iv_pic, false);
                        helper.setGone(R.id.rl_replay, false);
                        helper.setGone(R.id.cl_file_group_msg, false);
                        String replyInfo;
                        // A recalled file-collection quote shows the recall string instead of the
                        // file summary.
                        if (bean.reply.getRecall() && bean.reply.replyRecallTime < startTime) {
                            replyInfo = ResourceUtils.getStringById(R.string.msg_recall);
                        } else {
                            // Combines the file count, the source text and at most two file lines
                            // from createFileGroupText. For example, three files give "[文件] a",
                            // "[文件夹] b" and "...".
                            replyInfo = ResourceUtils.getStringById(R.string.discussion_file_collection_item, reply.reply.customData.fileList.size()) +"来源于:  "+reply.reply.text + "\n" + createFileGroupText(reply.reply.customData.fileList);
                        }

                        TextView tv_replay_info = helper.getView(R.id.tv_replay_info);
                        // This path uses handlerEmojiText2 with isMySend and passes no keyword,
                        // unlike the other text paths.
                        ChatTextFormatter.handlerEmojiText2(tv_replay_info, replyInfo, bean.atList, item.isMySend());
                        helper.setText(R.id.tv_replay_name, reply.fromName);
                        TextView tv_msg_info = helper.getView(R.id.tv_msg_info);
                        ChatTextFormatter.handlerEmojiText2(tv_msg_info, bean.text, bean.atList, item.isMySend());
                    } else {
                        helper.setGone(R.id.cl_file_group_msg, false);
                        gp_has_replay.setVisibility(View.GONE);
                        TextView tv_msg_info = helper.getView(R.id.tv_msg_info);
                        ChatTextFormatter.handlerEmojiText(tv_msg_info, bean.text, false, bean.atList, keyword);
                    }
                } else {
                    // The quoted-message group is shown, and its content depends on the quoted
                    // message's type.
                    gp_has_replay.setVisibility(View.VISIBLE);
                    LogUtils.e(bean.reply.getRecall() && bean.reply.replyRecallTime < startTime, bean.reply.getRecall(),
                            bean.reply.replyRecallTime, startTime);
                    // A recalled quote is retyped as TEXT, so it falls into the plain-quote
                    // branch, where its text is swapped for the recall string.
                    if (bean.reply.getRecall() && bean.reply.replyRecallTime < startTime)
                        bean.reply.messageType = CHAT_MESSAGE_TYPE.TEXT.messageType;
                    // An image quote shows only the thumbnail, and loadPic registers a click on
                    // it.
                    if (bean.reply.messageType.intValue() == CHAT_MESSAGE_TYPE.IMAGE.messageType) {
                        helper.setGone(R.id.iv_pic, true);
                        helper.setGone(R.id.rl_replay, false);
                        helper.setGone(R.id.cl_file_group_msg, false);
                        loadPic(helper, R.id.iv_pic, getFormatEXT(bean.reply.ext).url);
                    } else if (bean.reply.messageType.intValue() == CHAT_MESSAGE_TYPE.AI_TE.messageType) {
                        helper.setGone(R.id.iv_pic, false);
                        helper.setGone(R.id.rl_replay, true);
                        helper.setGone(R.id.cl_file_group_msg, false);
                        ChatBean chatBean = getFormatEXT(bean.reply.ext);
                        TextView textView = helper.getView(R.id.tv_replay_info);
                        ChatTextFormatter.handlerEmojiText(textView, chatBean.text, false, chatBean.atList, keyword);
                    } else if (bean.reply.messageType.intValue() != CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType &&
                            bean.reply.messageType.intValue() != CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType) {
                        if (bean.reply.messageType.intValue() == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
                            // This reads the outer message's ext, not the quoted one. The title
                            // combines discussSearchText with the source text, and the file lines
                            // come from that parse.
                            ChatFileGroupBean chatBean = getFileGroupFormatEXT(item.ext);
                            helper.setGone(R.id.iv_pic, false);
                            helper.setGone(R.id.rl_replay, false);
                            helper.setGone(R.id.cl_file_group_msg, true);
                            TextView textView = helper.getView(R.id.tv_file_group_name);
                            ChatTextFormatter.handlerEmojiText(textView, chatBean.discussSearchText + "  来源于：" + chatBean.reply.text, false, null, keyword);
                            helper.setText(R.id.tv_file_name, createFileGroupText(chatBean.reply.customData.fileList));
                            // The extra text line is hidden for custom messages and for empty
                            // text. Otherwise it shows item.text.
                            if (chatBean.isCustomMsg) {
                                helper.setGone(R.id.tv_file_group_text, false);
                            } else {
                                if (TextUtils.isEmpty(chatBean.text)) {
                                    helper.setGone(R.id.tv_file_group_text, false);
                                } else {
                                    helper.setGone(R.id.tv_file_group_text, true);
                                    TextView textView2 = helper.getView(R.id.tv_file_group_text);
                                    ChatTextFormatter.handlerEmojiText(textView2, item.text, false, null);
                                }
                            }

                        } else {
                            helper.setGone(R.id.iv_pic, false);
                            helper.setGone(R.id.rl_replay, true);
                            helper.setGone(R.id.cl_file_group_msg, false);
                            TextView tv_replay_info = helper.getView(R.id.tv_replay_info);
                            // This is reached either for a quote of another type or after a
                            // recalled quote was retyped as TEXT at the step above.
                            if (bean.reply.getRecall() && bean.reply.replyRecallTime < startTime)
                                bean.reply.text = ResourceUtils.getStringById(R.string.msg_recall);
                            ChatTextFormatter.handlerEmojiText(tv_replay_info, bean.reply.text, false, null);
                        }
                    } else {
                        helper.setGone(R.id.iv_pic, false);
                        helper.setGone(R.id.rl_replay, true);
                        helper.setGone(R.id.cl_file_group_msg, false);
                        // Task quotes are parsed as a TaskNoticeCardBean. An empty desc falls back
                        // to the share_a_task string, and each of the two lines is trimmed by
                        // montageText to a width of 560dp converted to pixels.
                        TaskNoticeCardBean taskNoticeCardBean = GsonUtils.fromJson(bean.reply.ext, TaskNoticeCardBean.class);
                        TextView tv_replay_info = helper.getView(R.id.tv_replay_info);
                        tv_replay_info.setText(StringCutUtils.montageText(ResourceUtils.getStringById(R.string.chat_replay_task,
                                TextUtils.isEmpty(taskNoticeCardBean.desc) ? ResourceUtils.getStringById(R.string.share_a_task) : taskNoticeCardBean.desc,
                                taskNoticeCardBean.orgName, taskNoticeCardBean.projectName), SizeUtils.dp2px(560), "")
                                + "\n" + StringCutUtils.montageText(taskNoticeCardBean.text, SizeUtils.dp2px(560), ""));
                    }

                    helper.setText(R.id.tv_replay_name, bean.fromName);
                    ChatTextFormatter.handlerEmojiText((TextView) helper.getView(R.id.tv_msg_info), bean.text, false, bean.atList, keyword);
                }


                // Name and time are set after the branching, so every text-style row gets them
                // regardless of the quote case.
                helper.setText(R.id.tv_name, bean.fromName);
                helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
                break;
            case IMAGE:
                imageViwe.setHeadSize(40);
                // Unlike the text rows, the image row takes the name from the looked-up user
                // instead of ext.fromName; ImageMsgView receives the whole message.
                imageViwe.setHead(userInfo.userImg, userInfo.name);
                ImageMsgView imageMsgView = helper.getView(R.id.iv_pic);
                imageMsgView.setMsgInfo(item);
                helper.setText(R.id.tv_name, userInfo.getName());
                helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
                break;
            case FILE:
            case VIDEO:
                // The icon is chosen from the extension of docName. An empty extension goes
                // straight to the generic othertype icon, which is also passed as the extra
                // argument in the typed case.
                String fileType = com.renraren.investmentmanager.utils.FileUtils.getFileExtension((bean.docName));
                ImageView iv_file_icon = helper.getView(R.id.iv_file_icon);
                if(!TextUtils.isEmpty(fileType)) {
                    ImageLoadUtils.loadPic(iv_file_icon, FileTypeUtils2.FileTypeIcons.getResourceByFileType(FileTypeUtils2.getResourceTypeName(fileType)), R.mipmap.othertype);
                }else {
                    ImageLoadUtils.loadPic(iv_file_icon,R.mipmap.othertype, R.mipmap.othertype);
                }
                imageViwe.setHeadSize(40);
                imageViwe.setHead(userInfo.userImg, bean.fromName);
                helper.setText(R.id.tv_file_name, bean.docName);
                helper.setText(R.id.tv_name, bean.fromName);
                helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
                // The byte count is formatted by byte2FitMemorySize. A click on tv_msg_info is
                // forwarded to the adapter's child-click listener.
                helper.setText(R.id.tv_size, FileUtils.byte2FitMemorySize(bean.docSize));
                helper.addOnClickListener(R.id.tv_msg_info);
                break;
            case NULL:
                imageViwe.setHeadSize(40);
                imageViwe.setHead(userInfo.userImg, userInfo.name);
                // Types registered on the fallback layout show a fixed "not supported" message
                // instead of content.
                helper.setText(R.id.tv_msg_info, ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view));
                helper.setText(R.id.tv_name, userInfo.name);
                helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
                break;
            case CONTACT_AUTHORIZATION_APPLICANT:
            case CONTACT_AUTHORIZATION_AUTHORIZER: {
                imageViwe.setHeadSize(40);
                imageViwe.setHead(userInfo.userImg, userInfo.name);
                // The person names are joined with "、", and the trailing separator is removed only
                // when the list is non-empty. For example, ["A","B"] gives "A、B", and an empty
                // list gives "".
                ContactNoticeCardBean contactNoticeCardBean = GsonUtils.fromJson(item.ext, ContactNoticeCardBean.class);
                helper.setText(R.id.contact_title, "【" + ResourceUtils.getStringById(R.string._申请查看联系方式) + "】" + ResourceUtils.getStringById(R.string._来源于) + "：" + contactNoticeCardBean.orgName + "/" + contactNoticeCardBean.projectName);
                helper.setText(R.id.project_name, ResourceUtils.getStringById(R.string.project_name) + ": " + contactNoticeCardBean.projectName);
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < contactNoticeCardBean.personNames.size(); i++) {
                    sb.append(contactNoticeCardBean.personNames.get(i)).append("、");
                }
                if (!contactNoticeCardBean.personNames.isEmpty()) sb = sb.deleteCharAt(sb.length() - 1);
                helper.setText(R.id.ll_contact_names, sb.toString());
                helper.setText(R.id.tv_name, userInfo.name);
                helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
            }
            break;
            case TASK_NOTICE:
            case SHARE_TASK_MSG: {
                imageViwe.setHeadSize(40);
                imageViwe.setHead(userInfo.userImg, userInfo.name);
                // An empty desc is replaced by share_a_task before the title
                // "【desc】来源于：org/project" is built, and the task name becomes the body.
                TaskNoticeCardBean taskNoticeCardBean = GsonUtils.fromJson(item.ext, TaskNoticeCardBean.class);
                if (TextUtils.isEmpty(taskNoticeCardBean.desc)) {
                    taskNoticeCardBean.desc = ResourceUtils.getStringById(R.string.share_a_task);
                }
                helper.setText(R.id.tv_task_org, "【" + taskNoticeCardBean.desc + "】来源于：" + taskNoticeCardBean.orgName + "/" + taskNoticeCardBean.projectName);
                TextView tv_msg_info = helper.getView(R.id.tv_msg_info);
                ChatTextFormatter.handlerEmojiText(tv_msg_info, taskNoticeCardBean.taskName, false, null, keyword);
                helper.setText(R.id.tv_name, userInfo.name);
                helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
            }
            break;
            case LOG_COMMENT_MSG: {
                imageViwe.setHeadSize(40);
                imageViwe.setHead(userInfo.userImg, userInfo.name);
                // A log comment uses cardTitle in the title line and msgContent as the body.
                LogCommentBean taskNoticeCardBean = GsonUtils.fromJson(item.ext, LogCommentBean.class);
                helper.setText(R.id.tv_task_org, "【" + taskNoticeCardBean.cardTitle + "】来源于：" + taskNoticeCardBean.orgName + "/" + taskNoticeCardBean.projectName);
                TextView tv_msg_info = helper.getView(R.id.tv_msg_info);
                ChatTextFormatter.handlerEmojiText(tv_msg_info, taskNoticeCardBean.msgContent, false, null, keyword);
                helper.setText(R.id.tv_name, userInfo.name);
                helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
            }
            break;
            case MORE_FORWARD_MSG: {
                imageViwe.setHeadSize(40);
                imageViwe.setHead(userInfo.userImg, userInfo.name);
                helper.setText(R.id.tv_forward_name, item.text);
                RecyclerView recyclerView = helper.getView(R.id.rv_forward);
                // The preview is capped at four entries; six previews, for example, show indices 0
                // to 3 through a subList view. A new ForwardMsgAdapter is created on every bind.
                ForwardMsgAdapter forwardMsgAdapter = new ForwardMsgAdapter(R.layout.item_forward_msg, bean.previewList.size() <= 4 ? bean.previewList : bean.previewList.subList(0, 4));
                recyclerView.setAdapter(forwardMsgAdapter);
                helper.addOnClickListener(R.id.cl_msg, R.id.rv_forward);
            }
            break;
            case AUDIO: {
                imageViwe.setHeadSize(40);
                imageViwe.setHead(userInfo.userImg, bean.fromName);
                // This reuses the gp_has_replay variable declared in the text case, which is in
                // scope for the whole switch body. The quote and file-collection parts of the
                // shared text layout are hidden.
                gp_has_replay = helper.getView(R.id.gp_has_replay);
                helper.setGone(R.id.cl_file_group_msg, false);
                gp_has_replay.setVisibility(View.GONE);
                TextView tv_msg_info = helper.getView(R.id.tv_msg_info);
                ChatTextFormatter.handlerEmojiText(tv_msg_info, bean.text, false, bean.atList, keyword);
                helper.setText(R.id.tv_name, bean.fromName);
                helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
                break;
            }
            case SHARE_LOG_MSG: {
                imageViwe.setHeadSize(40);
                imageViwe.setHead(userInfo.userImg, userInfo.name);
                // A shared log card shows its text both inside the title brackets and as the body.
                LogCardBean taskNoticeCardBean = GsonUtils.fromJson(item.ext, LogCardBean.class);
                helper.setText(R.id.tv_task_org, "【" + taskNoticeCardBean.text + "】来源于：" + taskNoticeCardBean.orgName + "/" + taskNoticeCardBean.projectName);
                TextView tv_msg_info = helper.getView(R.id.tv_msg_info);
                ChatTextFormatter.handlerEmojiText(tv_msg_info, taskNoticeCardBean.text, false, null, keyword);
                helper.setText(R.id.tv_name, userInfo.name);
                helper.setText(R.id.tv_time, DateTimeUtil.getTimeFormatText(new Date(item.timestamp)));
            }
            break;
        }
    }

    /**
     * Expects at least one entry. One file gives one line. Two or more give the first two lines,
     * and a "..." line is added when there are more than two.
     */
    private String createFileGroupText(List<ChatFileGroupBean.ReplyBean.CustomDataBean.FileListBean> fileList) {
        StringBuffer sb = new StringBuffer();
        if (fileList.size() == 1) {
            sb.append(getFileText(fileList.get(0)));
        } else {
            sb.append(getFileText(fileList.get(0))).append('\n');
            sb.append(getFileText(fileList.get(1)));
            if (fileList.size() > 2) sb.append('\n').append("...");
        }
        return sb.toString();
    }

    public ChatFileGroupBean getFileGroupFormatEXT(String ext) {
        return GsonUtils.fromJson(ext, ChatFileGroupBean.class);
    }

    /**
     * docType 0 gets the "[文件] " prefix, and any other value gets "[文件夹] ".
     */
    public String getFileText(ChatFileGroupBean.ReplyBean.CustomDataBean.FileListBean fileListBean) {
        String text = "";
        if (fileListBean.docType == 0) {
            text += "[文件] ";
        } else {
            text += "[文件夹] ";
        }
        return text + fileListBean.docName;
    }

    /**
     * Registering the view id routes taps on the picture to the adapter's child-click listener,
     * and then the image is loaded as a chat message picture.
     */
    private void loadPic(BaseViewHolder helper, int id, String url) {
        ImageView imageView = helper.getView(id);
        helper.addOnClickListener(id);
        ImageLoadUtils.loadChatMsg(imageView, url, false, null);
    }

    public ChatBean getFormatEXT(String ext) {
        return GsonUtils.fromJson(ext, ChatBean.class);
    }

    /**
     * Takes effect only for rows bound afterwards, since convert reads the field at bind time.
     */
    public void setKeyWord(String keyword) {
        this.keyword = keyword;
    }
}
