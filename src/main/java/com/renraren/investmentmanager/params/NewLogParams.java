/*
 * Carries a new-log request whose Data body can hold the log text in two shapes: a plain content
 * string, or a list of ProjectLogContentBean entries together with content and logTitle. Each
 * outer constructor forwards its arguments to the Data constructor with the matching shape. The
 * same project, creator, template, user, department, project and document id lists appear in both
 * shapes.
 */
package com.renraren.investmentmanager.params;

import com.renraren.module_ui.bean.ProjectLogContentBean;

import java.util.List;

public class NewLogParams extends BaseParams<NewLogParams.Data> {
    public NewLogParams(int projectId, int createBy, Integer templateId, String content, String logTitle, List<Long> userIdList, List<Long> deptIdList, List<Long> projectIdList, List<Integer> docIds, List<Integer> projectDocIds) {
        data = new Data(projectId, createBy, templateId, content, logTitle, userIdList, deptIdList, projectIdList, docIds, projectDocIds);
    }

    /**
     * This overload takes logTitle and content last rather than before the id lists, so callers
     * must not reuse the first overload's argument order.
     */
    public NewLogParams(int projectId, int createBy, Integer templateId,
                        List<ProjectLogContentBean> projectLogContents,
                        List<Long> userIdList, List<Long> deptIdList,
                        List<Long> projectIdList, List<Integer> docIds,
                        List<Integer> projectDocIds, String logTitle, String content) {
        data = new Data(projectId, createBy, templateId, projectLogContents,
                userIdList, deptIdList, projectIdList, docIds, projectDocIds, logTitle, content);
    }

    public class Data {
        public int projectId;
        public int createBy;

        /**
         * templateId is boxed, so callers can pass null here, unlike projectId and createBy, which
         * always carry a number.
         */
        public Integer templateId;
        public String content;
        public String logTitle;
        public List<Long> userIdList;
        public List<Long> deptIdList;
        public List<Long> projectIdList;
        public List<Integer> docIds;
        public List<ProjectLogContentBean> projectLogContents;
        public List<Integer> projectDocIds;

        /**
         * Keeps content as the log text and sets projectLogContents to null, so a body built this
         * way never carries structured entries.
         */
        public Data(int projectId, int createBy, Integer templateId, String content, String logTitle, List<Long> userIdList, List<Long> deptIdList, List<Long> projectIdList, List<Integer> docIds, List<Integer> projectDocIds) {
            this.projectId = projectId;
            this.createBy = createBy;

            this.templateId = templateId;
            this.content = content;
            this.logTitle = logTitle;
            this.userIdList = userIdList;
            this.deptIdList = deptIdList;
            this.projectIdList = projectIdList;
            this.docIds = docIds;
            this.projectLogContents = null;
            this.projectDocIds = projectDocIds;
        }

        /**
         * Stores the structured entries as well as content and logTitle; all eleven fields of Data
         * are assigned here, so none is left at a default.
         */
        public Data(int projectId, int createBy, Integer templateId,
                    List<ProjectLogContentBean> projectLogContents,
                    List<Long> userIdList, List<Long> deptIdList,
                    List<Long> projectIdList, List<Integer> docIds,
                    List<Integer> projectDocIds, String logTitle, String content) {
            this.projectId = projectId;
            this.createBy = createBy;

            this.templateId = templateId;
            this.projectLogContents = projectLogContents;
            this.userIdList = userIdList;
            this.deptIdList = deptIdList;
            this.projectIdList = projectIdList;
            this.docIds = docIds;

            this.content = content;
            this.projectDocIds = projectDocIds;
            this.logTitle = logTitle;
        }
    }
}
