/*
 * Tells which place a document library is shown in, by a code from 1 to 8.
 */
package com.renraren.investmentmanager.enums;

/**
 * 描述: 资料库在每个位置显示的内容区分
 */
public enum  FileLocation {
    FILE(1, "文件"),    //文件中的文档
    PAPER(2, "底稿"),   //底稿
    CHAT(3, "聊天"),    //会话中
    CHAT_SEARCH(4, "聊天文件搜索"),   //聊天文件的搜索
    FILE_GROUP(5,"文件讨论合集"),//文件讨论合集

    WORK(6,"工作"),//工作
    SHARED(7,"分享"),//分享
    DISK(8,"网盘"),//网盘
    ;

    public int code;
    public int desc;

    FileLocation(int code, String desc) {
        this.code = code;
        this.desc = code;
    }


    /**
     * Unknown codes, such as 0 or 9, fall back to WORK instead of null.
     */
    public static FileLocation matchOpCode(int state) {
        for (FileLocation value : FileLocation.values()) {
            if (state == value.code) {
                return value;
            }
        }
        return WORK;
    }
}
