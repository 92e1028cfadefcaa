/*
 * Builds group-id requests in four shapes that differ in paging and in whether a keyWord or
 * selfCrmId is sent. Each path converts the string group id with Integer.parseInt, so a
 * non-numeric id throws NumberFormatException during construction.
 */
package com.renraren.investmentmanager.params;

/**
 * 群id参数
 */
public class GroupIdParams extends BaseParams {

    public int pageNo;
    public int pageSize = 20;


    public GroupIdParams(int pageNo, String groupId) {
        this.pageNo = pageNo;
        this.data = new DataBean(groupId);
    }

    public GroupIdParams(String groupId, String selfCrmId) {//群聊天记录获取，一次性获取2000条数据
        pageNo = 1;
        pageSize = 2000;
        // Parsing here selects the DataBean(int, String) constructor, so the second argument is
        // stored as selfCrmId. Passing the raw string instead would pick DataBean(String, String)
        // and store it as keyWord.
        data = new DataBean(Integer.parseInt(groupId), selfCrmId);
    }

    public GroupIdParams(int pageNo, int pageSize, String groupId) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.data = new DataBean(groupId);
    }

    public GroupIdParams(int pageNo, int pageSize, String groupId, String keyWord) {
        this.pageNo = pageNo;
        this.pageSize = pageSize;
        this.data = new DataBean(groupId, keyWord);
    }


    public static class DataBean {
        public int groupId;
        public String keyWord;
        public String selfCrmId;

        public DataBean(String groupId) {
            this.groupId = Integer.parseInt(groupId);
            this.keyWord = "";
            this.selfCrmId = null;
        }

        public DataBean(String groupId, String keyWord) {
            this.groupId = Integer.parseInt(groupId);
            this.keyWord = keyWord;
            this.selfCrmId = null;
        }

        public DataBean(final int groupId, String selfCrmId) {
            this.groupId = groupId;
            this.keyWord = "";
            this.selfCrmId = selfCrmId;
        }



    }
}
