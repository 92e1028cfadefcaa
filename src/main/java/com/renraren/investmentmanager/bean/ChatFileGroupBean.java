/*
 * Serializable record of a chat session or chat-file entry: session and participant ids, update
 * time, text, message and session type codes, a nested reply with its custom document data, a
 * mention list and search keywords. ReplyBean.CustomDataBean.FileListBean describes each attached
 * file. Unlike ChatBean's file classes, these nested classes are static and keep parentId as a
 * String.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape, and adding or
 * removing fields stops older serialized copies from loading.
 */
public class ChatFileGroupBean implements Serializable {

    public String sessionId;
    public String from;
    public String to;
    public String fromName;
    public long updateTime;
    public String text;
    public boolean isCustomMsg;
    public Integer messageType;
    public Integer sessionType; //1为单聊，2为群聊
    public ReplyBean reply;
    public ArrayList<ChatBean.AITEBean> atList;
    public String discussSearchText;
    public String searchText; //请求回来的会话列表匹配关键字
    public String discussId;
    public int type; //type是聊天/聊天文件类型(1200聊天文件/1201聊天记录)(1202语音通话)(1203视频通话)  reply messageType 90 讨论组
    /**
     * Starts true, while the other boolean, isCustomMsg, starts false.
     */
    public boolean isCanJoin = true;

    public static class ReplyBean implements Serializable {

        public String text;
        public Integer messageType;
        public CustomDataBean customData;

        public static class CustomDataBean implements Serializable {

            public int docSource; // 文件来源（0：讨论1：项目）
            public int source;
            public Integer orgId;
            public String parentId; //父目录ID
            public Integer projectId;
            public String sourceName;
            public String orgName;
            public String projectName;
            public String docSourceName;
            public List<FileListBean> fileList;

            public static class FileListBean implements Serializable {

                public int businessId;
                public int delFlag;
                public int docId;
                public int docSource; // 文件来源（0：讨论1：项目）
                public int docType;
                public long docSize;
                public String docName;
                public String rfsId;
                public int orgId;
                public String parentId;
                public int projectId;
            }
        }
    }
}
