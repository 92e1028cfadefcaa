/*
 * Holds a list of chat search hits; each ListBean carries person fields such as userId, company
 * and phone beside group fields such as groupId and groupType, plus two selection flags.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * Chat search results: contacts, groups or notices.
 */
public class SearchIMBean {
    public List<ListBean> list;

    public static class ListBean {
        public String userId;
        public String userName;
        public String crmId;
        public String image;
        public String company;
        public String dept;
        public String job;
        public String phone;
        public String groupId;
        public String groupName;
        public String groupNameNote;
        public int groupType;
        public int isProjectGroup;
        public int recentContactsSign;
        public boolean isSelect;
        public boolean isCanSelect;
    }
}
