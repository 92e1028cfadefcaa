/*
 * Enumerates share and forward actions, each with a code from 1 to 10, a fixed Chinese description
 * and descId, an Android string resource id for the shown label.
 */
package com.renraren.investmentmanager.enums;

import com.renraren.investmentmanager.R;

public enum ForwardEnums {

    STATE_TASK(1, "分享任务", R.string.share_task),
    STATE_FORWARD_2_SINGLE(2, "转发单条消息", R.string.forward_a_single_message),
    STATE_FORWARD_2_ITEM_BY_ITEM(3, "逐条转发", R.string.item_by_item_forwarding),
    STATE_FORWARD_2_MERGE(4, "合并转发", R.string.merge_and_forward),
    STATE_FORWARD_2_FILE_GROUP(5, "文件讨论合集", R.string.file_discussion_collection),
    STATE_FORWARD_2_FILE_UPLOAD(6, "外部文件上传", R.string.external_file_upload),
    STATE_FORWARD_2_SHARE_FILE(7, "发送文件到会话", R.string.send_file_to_the_conversation),
    STATE_FORWARD_2_SEND_TEXT(8, "发送文本到会话", R.string.send_a_text_to_the_conversation),
    DISK_FILE_SEND_SESSION(9, "个人网盘文件发送到会话", R.string.personal_web_filesent_to_the_conversation),
    STATE_FORWARD_2_LOG(10, "分享日志", R.string.share_log),


    ;
    public final int code;
    public final String desc;
    /**
     * Resolve descId through Android resources to get the label in the current locale; desc stays
     * the same Chinese text in every locale.
     */
    public final int descId;

    ForwardEnums(int code, String desc, int descId) {
        this.code = code;
        this.desc = desc;
        this.descId = descId;
    }
}
