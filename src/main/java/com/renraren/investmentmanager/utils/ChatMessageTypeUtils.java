/*
 * Answers yes-or-no questions about chat messages: whether a message can be copied, saved, replied
 * to, forwarded, re-edited or marked urgent, or whether it is a file or a file group. It also
 * tells whether a session is a project group. Each type check first passes the raw type through
 * CHAT_MESSAGE_TYPE.matchOpCode, then looks up the resulting messageType in one of the static int
 * arrays; those arrays are the only shared state and are only read. The remaining methods copy
 * fields between the user-info beans, and write a text file into the cache directory on a
 * background queue.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.bean.ChatBean;
import com.renraren.investmentmanager.bean.ChatUserInfoBean;
import com.renraren.investmentmanager.bean.ProjectMemberCrmIdsBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatMessageBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.CHAT_MESSAGE_TYPE;
import com.renraren.investmentmanager.enums.GROUP_TYPE;

import java.io.File;

/**
 * 聊天消息工具类
 */
public class ChatMessageTypeUtils {
    /**
     * 可复制消息类型
     */
    private static final int[] copyableTypes = {CHAT_MESSAGE_TYPE.NULL.messageType,
            CHAT_MESSAGE_TYPE.IMAGE.messageType,
            CHAT_MESSAGE_TYPE.FILE.messageType,
            CHAT_MESSAGE_TYPE.VIDEO.messageType,
            CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType,
            CHAT_MESSAGE_TYPE.AUDIO.messageType,
            CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_APPLICANT.messageType,
            CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_AUTHORIZER.messageType};

    /**
     * 可另存为消息类型
     */
    private static final int[] saveAsTypes = {CHAT_MESSAGE_TYPE.IMAGE.messageType,
            CHAT_MESSAGE_TYPE.FILE.messageType,
            CHAT_MESSAGE_TYPE.VIDEO.messageType,
            CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType};

    /**
     * 可回复消息消息类型
     */
    private static final int[] replyableTypes = {CHAT_MESSAGE_TYPE.NULL.messageType,
            CHAT_MESSAGE_TYPE.MORE_FORWARD_MSG.messageType,
            CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType,
            CHAT_MESSAGE_TYPE.AUDIO.messageType,
            CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_APPLICANT.messageType,
            CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_AUTHORIZER.messageType};

    /**
     * 不能转发的消息类型（用于判断是否可转发）
     */
    private static final int[] forwardExcludedTypes =
            {CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType,
                    CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType,
                    CHAT_MESSAGE_TYPE.AUDIO.messageType,
                    CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_APPLICANT.messageType,
                    CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_AUTHORIZER.messageType};

    /**
     * 可重新编辑消息类型
     */
    private static final int[] reEditableTypes =
            {CHAT_MESSAGE_TYPE.TEXT.messageType,
                    CHAT_MESSAGE_TYPE.LINK.messageType,
                    CHAT_MESSAGE_TYPE.AI_TE.messageType};

    /**
     * 不可转发消息类型
     */
    private static final int[] nonForwardableTypes =
            {CHAT_MESSAGE_TYPE.NULL.messageType,
                    CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType,
                    CHAT_MESSAGE_TYPE.SYS_MSG.messageType,
                    CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType,
                    CHAT_MESSAGE_TYPE.TASK_NOTICE.messageType,
                    CHAT_MESSAGE_TYPE.SHARE_TASK_MSG.messageType,
                    CHAT_MESSAGE_TYPE.MORE_FORWARD_MSG.messageType,
                    CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType,
                    CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType,
                    CHAT_MESSAGE_TYPE.AUDIO.messageType,
                    CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_APPLICANT.messageType,
                    CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_AUTHORIZER.messageType
            };

    /**
     * 不可转发消息类型（按条目）
     */
    private static final int[] nonForwardableItemTypes =
            {CHAT_MESSAGE_TYPE.NULL.messageType,
                    CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType,
                    CHAT_MESSAGE_TYPE.GROUP_TIP_MSG.messageType,
                    CHAT_MESSAGE_TYPE.LOG_COMMENT_MSG.messageType,
                    CHAT_MESSAGE_TYPE.AUDIO.messageType,
                    CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_APPLICANT.messageType,
                    CHAT_MESSAGE_TYPE.CONTACT_AUTHORIZATION_AUTHORIZER.messageType
            };

    /**
     * 可加急消息类型
     */
    private static final int[] urgentTypes = {CHAT_MESSAGE_TYPE.NULL.messageType,
            CHAT_MESSAGE_TYPE.SYS_NOTICE.messageType,
            CHAT_MESSAGE_TYPE.SYS_MSG.messageType,
            CHAT_MESSAGE_TYPE.AUDIO.messageType,
            CHAT_MESSAGE_TYPE.SHARE_LOG_MSG.messageType};

    /**
     * 可群聊加急消息类型
     */
    private static final int[] urgentGroupChatTypes = {CHAT_MESSAGE_TYPE.AI_TE.messageType};

    /**
     * 查找数组是否包含目标值
     */
    public static boolean findContainsTargetValue(final int[] arrays, final int targetValue) {
        // Wraps the library lookup so every check below shares one membership test; an empty array
        // yields false.
        return ArrayUtils.contains(arrays, targetValue);
    }

    /**
     * 查找数组是否不包含目标值
     */
    public static boolean notFindContainsTargetValue(final int[] arrays, final int targetValue) {
        // Negated membership, so an empty array yields true; checkValueCanForward relies on this
        // to treat every type outside its list as forwardable.
        return !ArrayUtils.contains(arrays, targetValue);
    }

    /***
     * 判断消息是否可以复制
     * @param value 消息类型
     */
    public static boolean checkValueCanCopy(final int value) {
        // True only when the matched type is in copyableTypes; for example IMAGE returns true,
        // while TEXT, which is not listed there, returns false.
        return findContainsTargetValue(copyableTypes, CHAT_MESSAGE_TYPE.matchOpCode(value).messageType);
    }

    /***
     * 判断消息是否可以另存为
     * @param value 消息
     */
    public static boolean checkValueCanSaveAs(final ChatMessageBean value) {
        // value must not be null: its messageType is read here, outside the try, so a null
        // argument throws rather than returning false.
        if (findContainsTargetValue(saveAsTypes, CHAT_MESSAGE_TYPE.matchOpCode(value.messageType).messageType)) {
            return true;
        } else {
            try {
                // Only reached when the message's own type is not a save-as type; the reply held
                // in the ext payload can still make it savable.
                ChatBean chatBean = value.formatExtToChatBean();
                // The null check on reply.messageType comes before == because comparing a null
                // boxed value to an int would unbox it and throw a NullPointerException.
                if (chatBean != null && chatBean.reply != null && chatBean.reply.messageType != null && chatBean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType) {
                    return true;
                }
                return false;
            } catch (Exception e) {
                return false;
            }
        }
    }

    /***
     * 判断消息是否可以回复
     * @param value 消息类型
     */
    public static boolean checkValueCanReplay(final int value) {
        // Membership in replyableTypes decides the answer; MORE_FORWARD_MSG and AUDIO, for
        // instance, both return true.
        return findContainsTargetValue(replyableTypes, CHAT_MESSAGE_TYPE.matchOpCode(value).messageType);
    }

    /***
     * 判断消息是否可以转发
     * @param value 消息类型
     */
    public static boolean checkValueCanForward(final int value) {
        // Uses the short exclusion list, unlike checkMsgNotForward: SYS_NOTICE is absent here but
        // present in nonForwardableTypes, so for that type both this method and checkMsgNotForward
        // return true.
        return notFindContainsTargetValue(forwardExcludedTypes, CHAT_MESSAGE_TYPE.matchOpCode(value).messageType);
    }

    /***
     * 判断消息是否可以重新编辑
     * @param value 消息类型
     */
    public static boolean checkValueCanReEdit(final int value) {
        // Only TEXT, LINK and AI_TE return true; any other matched type returns false.
        return findContainsTargetValue(reEditableTypes, CHAT_MESSAGE_TYPE.matchOpCode(value).messageType);
    }

    /***
     * 判断消息是否不可以转发
     * @param value 消息类型
     */
    public static boolean checkMsgNotForward(final int value) {
        // Checks the longest list, which also covers system, task, file-group and multi-forward
        // types.
        return findContainsTargetValue(nonForwardableTypes, CHAT_MESSAGE_TYPE.matchOpCode(value).messageType);
    }

    /***
     * 判断消息是否不可以转发（按条目）
     * @param value 消息类型
     */
    public static boolean checkMsgNotForwardByItem(final int value) {
        // A narrower list than checkMsgNotForward: SYS_MSG, FILE_GROUP_MSG, TASK_NOTICE,
        // SHARE_TASK_MSG and MORE_FORWARD_MSG are not blocked here.
        return findContainsTargetValue(nonForwardableItemTypes, CHAT_MESSAGE_TYPE.matchOpCode(value).messageType);
    }

    /***
     * 判断消息是否可以加急
     * @param value 消息类型
     */
    public static boolean checkValueCanUrgent(final int value) {
        // The one-to-one urgent list; the group-chat variant below uses a separate one-entry list,
        // so the two answers are independent.
        return findContainsTargetValue(urgentTypes, CHAT_MESSAGE_TYPE.matchOpCode(value).messageType);
    }

    /***
     * 判断消息是否可以群聊加急
     * @param value 消息类型
     */
    public static boolean checkValueCanUrgentGroupChat(final int value) {
        // Only AI_TE returns true.
        return findContainsTargetValue(urgentGroupChatTypes, CHAT_MESSAGE_TYPE.matchOpCode(value).messageType);
    }

    /**
     * 判断是否文件组消息
     * @param message 消息内容
     * @return  True:文件组消息 False：不是文件组消息
     */
    public static boolean checkMsgIsFileGroup(ChatMessageBean message) {
        // An empty or null ext means there is no reply payload to inspect, so the message cannot
        // be a file group.
        if (TextUtils.isEmpty(message.getExt())) {
            return false;
        }
        // There is no try/catch here, unlike checkValueCanSaveAs, so anything the parser throws
        // reaches the caller.
        ChatBean chatBean = GsonUtils.fromJson(message.getExt(), ChatBean.class);
        // Looks only at the reply's type; the outer message type is not considered.
        return chatBean.reply != null && chatBean.reply.messageType != null && chatBean.reply.messageType == CHAT_MESSAGE_TYPE.FILE_GROUP_MSG.messageType;
    }

    /**
     * 转换 ChatUserInfoBean 为 UserInfoBean 类
     */
    public static UserInfoBean chatUserInfo2UserInfo(ChatUserInfoBean chatUserInfoBean) {
        // Copies eight fields, mapping renamed ones: userName to name, userPhone to mobile,
        // userPosition to job. userId is not set because the source bean shown provides none.
        UserInfoBean userInfoBean = new UserInfoBean();
        userInfoBean.setCrmId(chatUserInfoBean.crmId);
        userInfoBean.setName(chatUserInfoBean.userName);
        userInfoBean.setUserImg(chatUserInfoBean.userImg);
        userInfoBean.setMobile(chatUserInfoBean.userPhone);
        userInfoBean.setCompany(chatUserInfoBean.userCompany);
        userInfoBean.setDept(chatUserInfoBean.userDept);
        userInfoBean.setJob(chatUserInfoBean.userPosition);
        userInfoBean.setIsServerStaff(chatUserInfoBean.isServerStaff);
        return userInfoBean;
    }

    /**
     * 转换 ProjectMemberCrmIdsBean 为 UserInfoBean 类
     */
    public static UserInfoBean projectMemberCrmIdsBeanInfo2UserInfo(ProjectMemberCrmIdsBean chatUserInfoBean) {
        UserInfoBean userInfoBean = new UserInfoBean();
        // Member entries carry a userId, which the chat-bean conversion does not supply.
        userInfoBean.setUserId(chatUserInfoBean.userId);
        userInfoBean.setCrmId(chatUserInfoBean.crmId);
        userInfoBean.setName(chatUserInfoBean.usName);
        userInfoBean.setMobile(chatUserInfoBean.mobile);
        // Project members come out preselected and locked, so a picker cannot deselect them.
        userInfoBean.isSelect = true;
        userInfoBean.isCanSelect = false;
        userInfoBean.itemType = 0;
        return userInfoBean;
    }

    /**
     * 转换 ChatSessionsBean 为 UserInfoBean 类
     */
    public static UserInfoBean sessionBean2UserInfo(ChatSessionsBean chatSessionsBean) {
        UserInfoBean userInfoBean = new UserInfoBean();
        // The session's to field serves as the crmId of the counterpart.
        userInfoBean.setCrmId(chatSessionsBean.to);
        userInfoBean.setName(chatSessionsBean.name);
        // Unlike project members, session entries start selected but can still be toggled.
        userInfoBean.isSelect = true;
        userInfoBean.isCanSelect = true;
        userInfoBean.itemType = 0;
        return userInfoBean;
    }

    /**
     * 转换 UserInfoBean 为 ChatUserInfoBean 类
     */
    public static ChatUserInfoBean userInfo2ChatUserInfo(UserInfoBean userInfoBean) {
        // Reverses chatUserInfo2UserInfo field by field; userId and the selection flags have no
        // counterpart and are dropped.
        ChatUserInfoBean chatUserInfoBean = new ChatUserInfoBean();
        chatUserInfoBean.userName = userInfoBean.name;
        chatUserInfoBean.crmId = userInfoBean.crmId;
        chatUserInfoBean.userImg = userInfoBean.userImg;
        chatUserInfoBean.userPhone = userInfoBean.mobile;
        chatUserInfoBean.userCompany = userInfoBean.company;
        chatUserInfoBean.userDept = userInfoBean.dept;
        chatUserInfoBean.userPosition = userInfoBean.job;
        chatUserInfoBean.isServerStaff = userInfoBean.isServerStaff;
        return chatUserInfoBean;
    }

    /**
     * 判断消息是否为文件、图片或视频消息
     */
    public static boolean isFileType(ChatMessageBean message) {
        // Compares the raw type without matchOpCode, and FILE_GROUP_MSG does not count as a file
        // here.
        return message.getMessageType() == CHAT_MESSAGE_TYPE.FILE.messageType || message.getMessageType() == CHAT_MESSAGE_TYPE.IMAGE.messageType || message.getMessageType() == CHAT_MESSAGE_TYPE.VIDEO.messageType;
    }

    /**
     * 判断会话是否为项目群
     */
    public static boolean checkSessionIsProjectGroup(ChatSessionsBean sessionsBean) {
        // A null session is simply not a project group.
        if (sessionsBean == null) {
            return false;
        }
        // groupType is compared as a string against the system project and ordinary project
        // indices; TextUtils.equals returns false for a null groupType here.
        return TextUtils.equals(sessionsBean.groupType, GROUP_TYPE.SYSTEM_PROJECT_GROUP.index) || TextUtils.equals(sessionsBean.groupType, GROUP_TYPE.PROJECT_GROUP.index);
    }

    /**
     * 在缓存目录中异步创建文本文件，文件名取自文本开头
     */
    public static void createTxtFile(Context context, String fileText, ActionCallback<File> fileCallback) {
        // The whole body runs on the app's runnable queue, so the callback is invoked from that
        // queue's thread rather than the caller's.
        AppManager.getInstance().getRunnableQueue().execute(() -> {
            // Without a callback there is nowhere to deliver the file, so nothing is created.
            if (fileCallback == null) {
                return;
            }
            // The name is up to the first eight characters of the text plus "....txt": "Hello
            // world" gives "Hello wo....txt", "Hi" gives "Hi....txt", and empty text gives
            // "....txt". fileText must not be null.
            File file = new File(context.getCacheDir(), fileText.substring(0, Math.min(8, fileText.length())) + "....txt");
            // If the file cannot be created, or a write below fails, the callback reports null.
            if (FileUtils.createFile(file) == null) {
                fileCallback.call(null);
                return;
            }
            // The full text is written, not just the eight characters used in the name.
            if (FileIOUtils.writeFileFromString(file, fileText)) {
                fileCallback.call(file);
            } else {
                fileCallback.call(null);
            }
        });
    }

    public static String getChatBeferName() {
        // Always returns the fixed string "prod"; neither state nor input affects it.
        return "prod";
    }
}
