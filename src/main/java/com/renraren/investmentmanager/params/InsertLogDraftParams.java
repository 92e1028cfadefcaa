/*
 * Builds a log-draft save request for a project, carrying a title, a template ID, a creator and a
 * list of content entries. The organisation ID goes on the inherited defOrgId rather than into
 * data.
 */
package com.renraren.investmentmanager.params;

import com.renraren.module_ui.bean.ProjectLogContentBean;

import java.io.Serializable;
import java.util.List;

public class InsertLogDraftParams extends BaseOrgParams<InsertLogDraftParams.DataBean> implements Serializable {

    public InsertLogDraftParams(int orgId, int projectId, List<ProjectLogContentBean> projectLogContents, String logTitle, int templateId, int createBy) {
        this.defOrgId = orgId;
        data = new DataBean(projectId, projectLogContents, logTitle, templateId, createBy);
    }


    public static class DataBean {

        /**
         * These fields are private and only the constructor sets them; nothing in this class reads
         * them back.
         */
        private int createBy;
        private String logTitle;
        private int projectId;
        private int templateId;
        private List<ProjectLogContentBean> projectLogContents;

        public DataBean(int projectId, List<ProjectLogContentBean> projectLogContents, String logTitle,
                        int templateId, int createBy) {
            this.projectId = projectId;
            // Stores the caller's list reference rather than a copy, so any change made to that
            // list afterwards shows up in the payload.
            this.projectLogContents = projectLogContents;
            this.logTitle = logTitle;
            this.templateId = templateId;
            this.createBy = createBy;
        }
    }
}
