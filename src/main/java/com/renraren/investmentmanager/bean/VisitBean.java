/*
 * Each ListBean is one visit, with the highLight fields kept beside name, creatorName and result.
 * Only ListBean is Serializable, so a single visit can travel alone.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of client visits.
 */
public class VisitBean {
    public List<ListBean> list;

    public static class ListBean implements Serializable {
        public int id;
        public String name;
        public String creatorName;
        public String result;
        public String createTime;
        public String highLightName;
        public String highLightCreatorName;
        public String highLightResult;
    }
}
