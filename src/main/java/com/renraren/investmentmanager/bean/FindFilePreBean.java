/*
 * Plain holder of four public fields; parentId alone is a String.
 */
package com.renraren.investmentmanager.bean;

import java.util.ArrayList;

public class FindFilePreBean {
    public ArrayList<Integer> idList;
    public int orgId;
    public String parentId;
    public int projectId;
}
