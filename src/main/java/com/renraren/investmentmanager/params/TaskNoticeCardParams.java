/*
 * Holds task IDs per organization, in a copied list of Data.
 */
package com.renraren.investmentmanager.params;

import java.util.ArrayList;
import java.util.TreeSet;

public class TaskNoticeCardParams extends BaseParams<ArrayList<TaskNoticeCardParams.Data>> {


    public TaskNoticeCardParams(ArrayList<Data> list) {
        data = new ArrayList<>();
        data.addAll(list);
    }

    public static class Data {
        public Data(int orgId, TreeSet<Integer> idIdList) {
            this.orgId = orgId;
            // Copied into a fresh TreeSet, so later edits to the caller's set are not seen here;
            // the IDs iterate in ascending order.
            this.taskIdList = new TreeSet<>();
            this.taskIdList.addAll(idIdList);
        }

        public int orgId;
        public TreeSet<Integer> taskIdList;
    }

}
