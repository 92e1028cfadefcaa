package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One page of remarks on a working paper.
 */
public class RemarkBean {
    public List<ListBean> list;

    public static class ListBean {
        public String userName;
        public String userImg;
        public String remark;
        public String createTime;
    }
}
