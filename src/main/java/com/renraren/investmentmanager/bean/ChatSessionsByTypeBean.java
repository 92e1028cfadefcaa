/*
 * Plain record of one chat session listed by type: ids, name, image, group type, sender, a
 * selection flag and a numeric type code.
 */
package com.renraren.investmentmanager.bean;

public class ChatSessionsByTypeBean {
    /**
     * id : 12
     * image : aa105345aaa1d60517118afd979589c6
     * type : 组织架构获取数据需要
     */

    public String id;
    public String to; //crmId
    public String name;
    public String image;
    public String sessionId;
    public String groupType;
    public String from;
    public boolean isSelect;
    public int type; //type是聊天/聊天文件类型(1200聊天文件/1201聊天记录)(1202语音通话)(1203视频通话)
}
