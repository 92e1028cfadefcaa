/*
 * Holds a lock-change message: a type code, plus a content block with a timestamp and per-project
 * data listing ids under lock, unLock, editLock and editUnLock along with the project and
 * organisation ids.
 */
package com.renraren.investmentmanager.bean;

import java.util.ArrayList;
import java.util.List;

public class LockMsgBean {

    /**
     * content : {"data":{"unLock":[252],"lock":[2,3,229,28,30],"projectId":85,"orgId":1,"editLock":[252],"editUnLock":[118,117]},"timestamp":1597110518725}
     * type : 1
     */

    public ContentBean content;
    public int type;

    public static class ContentBean {
        /**
         * data : {"unLock":[252],"lock":[2,3,229,28,30],"projectId":85,"orgId":1,"editLock":[252],"editUnLock":[118,117]}
         * timestamp : 1597110518725
         */

        public DataBean data;
        public long timestamp;

        public static class DataBean {
            /**
             * unLock : [252]
             * lock : [2,3,229,28,30]
             * projectId : 85
             * orgId : 1
             * editLock : [252]
             * editUnLock : [118,117]
             */

            public List<Integer> unLock = new ArrayList<>();
            /**
             * The four id lists start as empty ArrayLists, so an instance built with the default
             * constructor has no null list unless a field is later assigned null.
             */
            public List<Integer> lock = new ArrayList<>();
            public int projectId;
            public int orgId;
            public List<Integer> editUnLock = new ArrayList<>();
            public List<Integer> editLock = new ArrayList<>();
        }
    }
}
