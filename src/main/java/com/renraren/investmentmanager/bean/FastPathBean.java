/*
 * Saves a last-used location as an org, a project and a chain of document entries, and formats it
 * for display. The constructor copies the selection path in reverse into its own list. check
 * validates every part, and getLastEntry and show read the tail of that list.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 快速定位  本地存储bean
 */
public class FastPathBean implements Serializable {

    /**
     * 项目团队id
     */
    public Integer orgId;
    /**
     * 项目团队名
     */
    public String orgName;
    /**
     * 项目id
     */
    public Integer projectId;
    /**
     * 项目名
     */
    public String projectName;

    /**
     * 文档列表
     */
    public List<Entry> docList;

    /**
     * Each input entry is inserted at index 0, which flips the order: input [A, B, C] becomes [C,
     * B, A], and getLastEntry returns A. The list is new, so later changes to the caller's list do
     * not reach it.
     */
    public FastPathBean(int orgId, String orgName, int projectId, String projectName, List<SelectDirPathBean.Entry> docList) {
        this.orgId = orgId;
        this.orgName = orgName;
        this.projectId = projectId;
        this.projectName = projectName;
        this.docList = new ArrayList<>();
        // A null or empty path becomes one root entry with ids 0 and the localized project
        // documentation name, so the list is never empty after construction.
        if (docList == null || docList.isEmpty()) {
            this.docList.add(new Entry(0, 0, ResourceUtils.getStringById(R.string.project_documentation)));
        }else {
            for (SelectDirPathBean.Entry e : docList){
                this.docList.add(0,new Entry(e.parentId,e.id,e.docName));
            }
        }
    }

    /**
     * Thrown exceptions serve only as early exits: the first failed test is caught and returns
     * false. true needs every field set and docList non-empty. Call this before getLastEntry or
     * show, because the public fields can be changed after construction.
     */
    public boolean check() {
        try {
            if (this.orgId == null) {
                throw new Exception("orgId == null");
            }
            if (TextUtils.isEmpty(orgName)) {
                throw new Exception("TextUtils.isEmpty(orgName)");
            }
            if (this.projectId == null) {
                throw new Exception("projectId == null");
            }
            if (TextUtils.isEmpty(projectName)) {
                throw new Exception("TextUtils.isEmpty(projectName)");
            }
            if (this.docList == null) {
                throw new Exception("this.docList == null");
            }
            if (this.docList.isEmpty()) {
                throw new Exception("this.docList.isEmpty()");
            }
            return true;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Throws IndexOutOfBoundsException on an empty docList.
     */
    public Entry getLastEntry() {
        return this.docList.get(this.docList.size() - 1);
    }

    /**
     * With orgName A, projectName P and a last docName D, the result is the localized label
     * followed by :A/P/D.
     */
    public String show() {
        Entry e = getLastEntry();
        return String.format(ResourceUtils.getStringById(R.string.last_location) + ":%s/%s/%s", orgName, projectName, e.docName);
    }

    public static class Entry implements Serializable {
        public int parentId;
        public int docId;
        public String docName;

        public Entry(int parentId, int docId, String docName) {
            this.parentId = parentId;
            this.docId = docId;
            this.docName = docName;
        }
    }

}
