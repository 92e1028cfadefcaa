package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * Upcoming votes, grouped by day.
 */
public class UpVoteBean {
    public List<ListBean> list;

    public static class ListBean {
        public List<VoteBean> voteList;
    }
}
