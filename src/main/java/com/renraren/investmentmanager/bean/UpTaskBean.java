package com.renraren.investmentmanager.bean;

import java.util.List;

/**
 * Upcoming tasks, grouped (one ListBean a group).
 */
public class UpTaskBean {
    public List<ListBean> list;

    public static class ListBean {
        public List<TaskVoBean> taskVo;
    }
}
