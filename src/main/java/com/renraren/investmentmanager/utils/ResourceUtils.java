package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.Utils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.NoticeMessageParamsBean;
import com.renraren.investmentmanager.enums.NoticeMessage;

import java.util.Arrays;
import java.util.List;
import java.util.MissingFormatArgumentException;

/**
 * Static shortcuts for reading arrays, colours and strings from the application's resources, plus
 * a mapper that turns a chat notice code and its parameter bean into display text.
 * getChatNoticeByCode picks the string resource from msgCode.desc and fills its placeholders
 * through getStringById, where a missing format argument yields an empty string.
 */
public final class ResourceUtils {

    public static List<CharSequence> getArrayById(@ArrayRes int id) {
        CharSequence[] array = Utils.getApp().getResources().getTextArray(id);
        // Arrays.asList returns a fixed-size list backed by the array, so add or remove on the
        // result throws UnsupportedOperationException.
        return Arrays.asList(array);
    }

    public static int getColorById(@ColorRes int id) {
        return ColorUtils.getColor(id);
    }

    public static String getStringById(@StringRes int id, Object... args) {
        // With no arguments the resource text is returned unformatted, so any % sequences in it
        // stay literal.
        if (args.length == 0) {
            return Utils.getApp().getResources().getString(id);
        } else {
            try {
                return String.format(Utils.getApp().getResources().getString(id), args);
            } catch (MissingFormatArgumentException e) {
                // MissingFormatArgumentException is raised when the format has more specifiers
                // than arguments, for example two %s with one value, and becomes an empty string;
                // other formatting errors still propagate.
                return "";
            }
        }
    }

    /**
     * msgCode must not be null, because switching on a null enum throws NullPointerException;
     * codes not handled below fall through to showContent. Several branches overwrite fields of
     * params, so the bean is changed by the call.
     */
    public static String getChatNoticeByCode(NoticeMessage msgCode, NoticeMessageParamsBean params, String showContent, String crmId, boolean isNeedHighLight) {
        // Without parameters nothing can fill the template, so the text the caller already has is
        // shown.
        if (params == null) {
            return showContent;
        }
        switch (msgCode) {
            case FILE_POSITION:
                return getStringById(msgCode.desc, params.fromNameByCrmId, params.projectName);
            case RECALL_MESSAGE:
                // When the notice's crmId equals the caller's crmId, the name is replaced with the
                // you string.
                if (TextUtils.equals(params.crmId, crmId)) {
                    params.userName = getStringById(R.string.you);
                }

                // The two recall codes pick their own string resources; any other value, including
                // null, falls back to num_message.
                if (TextUtils.equals(params.recallAppendMsg, "6007")) {
                    params.recallAppendMsg = getStringById(R.string.num_file);

                } else if (TextUtils.equals(params.recallAppendMsg, "6008")) {
                    params.recallAppendMsg = getStringById(R.string.you_withdrew_a_group_announcement);
                } else {
                    params.recallAppendMsg = getStringById(R.string.num_message);
                }
                return getStringById(msgCode.desc, params.userName, params.recallAppendMsg);
            case INITIATING_GROUP_CHAT://发起项目群
                return getStringById(msgCode.desc, params.ownerCrmName);
            case CREATE_PROJECT_GROUP_CHAT://创建群聊成功后
                return getStringById(msgCode.desc, params.orgName, params.groupName);
            case INVITE_GROUP_CHAT://人数少于上限邀请单个用户进群时
                return getStringById(msgCode.desc, params.userName, params.context);
            case INVITE_MORE_GROUP_CHAT://人数少于上限邀请多个用户进群时
                return getStringById(msgCode.desc, params.userName, params.context, params.size);
            case INVITE_RD_IN_GROUP_CHAT://邀请用户到某用户的群
                return getStringById(msgCode.desc, params.inviteUserName, params.beInviteUserName);
            case INVITE_LINK_GROUP_CHAT://邀请某个用户
                return getStringById(msgCode.desc, params.createLinkUserName, params.userInfoName);
            case RENAME_GROUP_CHAT://修改整个群组的名字
                return getStringById(msgCode.desc, params.crmName, params.groupName);
            // Both cases share a template that takes only crmName.
            case CHANGE_GROUP_HEAD://更换群头像
            case USER_AUTO_OUT_GROUP://用户自动退出群组
                return getStringById(msgCode.desc, params.crmName);
            case OUT_GROUP_CHAT://当用户离开:您已退出群xxx
            case USER_OUT_GROUP_NO_REVICE_FILE://您已退出群[$groupName],该群下的项目文件将不再分享给您
                return getStringById(msgCode.desc, params.groupName);
            case USER_OUT_GROUP_CHAT://管理员踢人:管理员"n"将"m"移除群聊
                return getStringById(msgCode.desc, params.groupOwnerName, params.removeName);
            case USER_OUT_MORE_GROUP_CHAT://管理员踢多人:管理员"n"将"m"移除群聊
                return getStringById(msgCode.desc, params.groupOwnerName, params.removeName, params.size);
            case USER_OUT_GROUP_NEXT://该群的管理权已交接给[$uuuu]
                return getStringById(msgCode.desc, params.ownerCrmName, params.nextCrmName);
            case GROUP_TO_USER://群组转让给用户
                return getStringById(msgCode.desc, params.ownerCrmName, params.tranCrmName);
            case GROUP_OUT://已退出非本人所在项目群，群项目：n"
                return getStringById(msgCode.desc, params.groupName, params.ownerCrmName);
            case FINISH_TASK:
                // With highlighting the task name is wrapped in a font tag; a second call on the
                // same bean wraps it again.
                if (isNeedHighLight) {
                    params.taskName = "<font color='#0062ff'>" + params.taskName + "</font>";
                }

                if (TextUtils.equals(params.crmId, crmId)) {
                    params.editCrmName = getStringById(R.string.you);
                }
                return getStringById(msgCode.desc, params.editCrmName, params.taskName);
            case CANCEL_FINISH_TASK:
                if (isNeedHighLight) {
                    params.taskName = "<font color='#0062ff'>" + params.taskName + "</font>";
                }

                if (TextUtils.equals(params.crmId, crmId)) {
                    params.editCrmName = getStringById(R.string.you);
                }
                return getStringById(msgCode.desc, params.editCrmName, params.taskName);
            // The three project cases fill the same two fields into their own templates.
            case PROJECT_DEL://删除项目
            case PROJECT_STOP://停止项目
            case PROJECT_REDUCTION://还原项目
                return getStringById(msgCode.desc, params.orgName, params.projectName);
        }
        return showContent;
    }

}
