/*
 * Plain data holder: times and status are kept as strings, and each VoteUserBean carries only a
 * userName.
 */
package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * One upcoming vote.
 */
public class VoteBean {
    public int id;
    public String name;
    public String projName;
    public String startTimeMin;
    public String endTimeMin;
    public String voteStatusName;
    public List<VoteUserBean> voteUserList;

    public static class VoteUserBean {
        public String userName;
    }
}
