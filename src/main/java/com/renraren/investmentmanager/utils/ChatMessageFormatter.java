/*
 * Builds the one-line preview text shown for a chat message, choosing the layout by message type
 * and adding a "name: " prefix for others' messages in group chats. A lazily created singleton
 * also holds the currently open chat session and a list of users whose isSelect flag is set.
 * wantOutUser, cleanSelectState and getWantOutUsers keep that list in step with each user bean's
 * selection flag. formatMsg is the entry point: it accepts a parsed ChatBean or a JSON string and
 * delegates to createMsgContentByType.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.CHAT_TYPE;
import com.renraren.investmentmanager.enums.LanguageCodeMessage;
import com.renraren.investmentmanager.enums.NoticeMessage;

import java.util.ArrayList;
import java.util.regex.Matcher;

import unnamed.AppDataRepository;

public class ChatMessageFormatter {
    private static volatile ChatMessageFormatter instance;
    private ChatSessionsBean currentChat;
    /**
     * Holds the same bean objects the caller passes in, so their isSelect flags and list
     * membership must change together.
     */
    private ArrayList<ChatUserInfoBean> wantOutUserList = new ArrayList<>();

    private ChatMessageFormatter() {

    }

    /**
     * 格式化@
     */
    private String formatAITE(final ChatBean item) {
        LogUtils.e(item.text);
        // Rewrites each "@crmId" into "@name" inside item.text itself, so the bean is changed;
        // quoteReplacement keeps "$" or "\" in a name literal. Example: "hi @1001" with {1001,
        // Ann} becomes "hi @Ann".
        if (item.atList != null && !item.atList.isEmpty()) {
            for (ChatBean.AITEBean aiteBean : item.atList) {
                item.text = item.text.replaceAll("@" + aiteBean.crmId, Matcher.quoteReplacement("@" + aiteBean.name));
            }
        }
        // Falls back to the not-supported text when the message is empty after replacement.
        if (TextUtils.isEmpty(item.text)) {
            return ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view);
        }
        return item.text;
    }


    public static ChatMessageFormatter getInstance() {
        // Double-checked locking; the volatile field ensures other threads never see a partly
        // built instance.
        if (instance == null) {
            synchronized (ChatMessageFormatter.class) {
                if (instance == null) {
                    instance = new ChatMessageFormatter();
                }
            }
        }
        return instance;
    }

    private void removeWantOutUser(String crmId) {
        // Returning right after remove stops the for-each loop before its iterator can hit a
        // ConcurrentModificationException.
        for (ChatUserInfoBean userInfoBean : wantOutUserList) {
            if (TextUtils.equals(userInfoBean.crmId, crmId)) {
                wantOutUserList.remove(userInfoBean);
                return;
            }
        }
    }

    private boolean wantOutUserHasUser(String crmId) {
        for (ChatUserInfoBean userInfoBean : wantOutUserList) {
            if (TextUtils.equals(userInfoBean.crmId, crmId)) {
                return true;
            }
        }
        return false;
    }

    public String checkIsMySend(String from, String crmId, String fromName, int session) {
        // Gives "" when the sender is the current user, has no name, or the chat is one-to-one;
        // e.g. from "u2", crmId "u1", fromName "Bob" in a group gives "Bob: ".
        return TextUtils.equals(from, crmId) || TextUtils.isEmpty(fromName) || session == CHAT_TYPE.C2C_CHAT.chatType ? "" : fromName + ": ";
    }

    public void cleanSelectState() {
        // Flags are reset before the list is cleared so the shared beans do not stay marked as
        // selected.
        for (ChatUserInfoBean userInfoBean : wantOutUserList) {
            userInfoBean.isSelect = false;
        }
        wantOutUserList.clear();
    }

    public String createMsgContentByType(ChatBean msg, String crmId,int session) {
        CHAT_MESSAGE_TYPE messageType = CHAT_MESSAGE_TYPE.matchOpCode(msg.messageType);
        StringBuffer result = new StringBuffer();
        switch (messageType) {
            case TEXT:
            case RE_CALL_MSG:
            case LINK:
                result.append(checkIsMySend(msg.from, crmId, msg.fromName,session));
                Integer langCode = msg.langCode;
                // A notice code with params takes priority; otherwise a known language code is
                // tried, and then raw text.
                if (langCode != null && msg.params != null) {
                    int noticeCode = langCode;
                    result.append(ResourceUtils.getChatNoticeByCode(NoticeMessage.matchOpCode(noticeCode), msg.params, msg.text, crmId, false));
                } else {
                    if (LanguageCodeMessage.hasOpCode(langCode) && !TextUtils.isEmpty(msg.getLangParams())) {
                        try {
                            result.append(LanguageCodeMessage.languageTransform(msg.getLangCode(), msg.getLangParams()));
                        } catch (Exception e) {
                            // Fallback order is text, then discussSearchText, then the
                            // not-supported string.
                            if (TextUtils.isEmpty(msg.text) && TextUtils.isEmpty(msg.discussSearchText)) {
                                result.append(ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view));
                            } else {
                                result.append(TextUtils.isEmpty(msg.text) ? msg.discussSearchText : msg.text);
                            }
                        }
                    } else {
                        if (TextUtils.isEmpty(msg.text) && TextUtils.isEmpty(msg.discussSearchText)) {
                            result.append(ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view));
                        } else {
                            result.append(TextUtils.isEmpty(msg.text) ? msg.discussSearchText : msg.text);
                        }
                    }
                }
                break;
            case AI_TE:
                // A precomputed searchText wins; only without it are @-mentions expanded from
                // atList.
                result.append(checkIsMySend(msg.from, crmId, msg.fromName,session)).append(TextUtils.isEmpty(msg.searchText) ? formatAITE(msg) : msg.searchText);
                break;
            case IMAGE:
                result.append(checkIsMySend(msg.from, crmId, msg.fromName,session)).append("[" + ResourceUtils.getStringById(R.string.picture) + "]");
                break;
            case AUDIO:
                result.append(checkIsMySend(msg.from, crmId, msg.fromName,session)).append("[" + ResourceUtils.getStringById(R.string.voice) + "]");
                break;
            case NULL:
                // No sender prefix for unrecognised messages.
                result.append(ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view));
                break;
            case SYS_NOTICE:
                Integer noticeCode = msg.langCode;
                if (noticeCode != null && msg.params != null) {
                    int code = noticeCode;
                    result.append(ResourceUtils.getChatNoticeByCode(NoticeMessage.matchOpCode(code), msg.params, msg.text, crmId, false));
                    break;
                } else if (msg.taskId != null) {
                    // Uses a fixed literal for the current user, otherwise userName, then desc and
                    // taskName separated by spaces.
                    result.append(TextUtils.equals(crmId, msg.crmId) ? "你" : msg.userName).append(" ").append(msg.desc).append(" ").append(msg.taskName);
                    break;
                } else {
                    // Returned as is, without a sender prefix, and may be null.
                    return msg.text;
                }
            case SYS_MSG:
                try {
                    // Unlike TEXT, this always attempts the language transform and relies on the
                    // catch block when codes or params are missing.
                    result.append(LanguageCodeMessage.languageTransform(msg.getLangCode(), msg.getLangParams()));
                } catch (Exception e) {
                    if (TextUtils.isEmpty(msg.text) && TextUtils.isEmpty(msg.discussSearchText)) {
                        result.append(ResourceUtils.getStringById(R.string.for_not_supported_messages__please_go_to_other_platforms_to_view));
                    } else {
                        result.append(TextUtils.isEmpty(msg.text) ? msg.discussSearchText : msg.text);
                    }
                }
                break;
            case VIDEO:
            case FILE:
                result.append(checkIsMySend(msg.from, crmId, msg.fromName,session));
                // Video and file share the file label; the trailing space appears only when text
                // follows.
                if (!TextUtils.isEmpty(msg.text)) {
                    result.append("[" + ResourceUtils.getStringById(R.string.file) + "] ");
                    result.append(msg.text);
                } else {
                    result.append("[" + ResourceUtils.getStringById(R.string.file) + "]");
                }
                break;
            case TASK_NOTICE:
                result.append(checkIsMySend(msg.from, crmId, msg.fromName,session)).append("[" + ResourceUtils.getStringById(R.string.task) + "]" + msg.desc);
                break;
            case LOG_COMMENT_MSG:
                // Card title only, with no sender prefix.
                return msg.cardTitle;
            case MORE_FORWARD_MSG:
                result.append(checkIsMySend(msg.from, crmId, msg.fromName,session)).append("[" + ResourceUtils.getStringById(R.string.chat_record) + "]");
                break;
            case SHARE_TASK_MSG:
                result.append(checkIsMySend(msg.from, crmId, msg.fromName,session)).append("[" + ResourceUtils.getStringById(R.string.share_a_task) + "]");
                break;
            case SHARE_LOG_MSG:
                result.append(checkIsMySend(msg.from, crmId, msg.fromName,session)).append(msg.text);
                break;
            case GROUP_TIP_MSG:
                result.append("[" + ResourceUtils.getStringById(R.string.group_announcement) + "]");
                break;
            default:
                // Unlisted types return the raw text, skipping the prefix and the not-supported
                // fallback.
                return msg.text;
        }
        return result.toString();
    }

    public void destroy() {
        // Only the session is cleared; the selection list keeps its entries.
        currentChat = null;
    }

    public String formatMsg(ChatBean item, String crmId,int session) {
        if (item == null) {
            return "";
        }
        return createMsgContentByType(item, crmId,session);
    }

    public String formatMsg(String ext,int session) {
        // The JSON is parsed into a ChatBean and formatted for the logged-in user's crmId; a null
        // bean produces "".
        ChatBean chatBean = GsonUtils.fromJson(ext, ChatBean.class);
        return formatMsg(chatBean, AppDataRepository.getInstance().getCrmId(),session);
    }


    public ChatSessionsBean getCurrentChat() {
        return currentChat;
    }

    public ArrayList<ChatUserInfoBean> getWantOutUsers() {
        // The live list is returned, so callers share its contents.
        return wantOutUserList;
    }

    public void setCurrentChat(ChatSessionsBean chat) {
        this.currentChat = chat;
    }

    public void wantOutUser(ChatUserInfoBean userInfo) {
        // A selected user is added once by crmId; an unselected user is removed; an already listed
        // selected user is left alone, which keeps duplicates out.
        if (userInfo.isSelect && !wantOutUserHasUser(userInfo.crmId)) {
            wantOutUserList.add(userInfo);
        } else {
            if (!userInfo.isSelect) {
                removeWantOutUser(userInfo.crmId);
            }
        }
    }


}
