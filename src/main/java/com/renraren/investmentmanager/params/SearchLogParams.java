/*
 * Builds a log-list query in one of two ways. The keyword constructor sets only the title and
 * picks the scope from projectScopeId. The filter constructor copies each selection from a
 * FilterLog into the Data fields: user-id lists, project name, department, state, title and
 * content. It always uses scope 1. Both set defOrgId and userId on the BaseOrgParams base and keep
 * pageSize at 20.
 */
package com.renraren.investmentmanager.params;

import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.bean.log.FilterLog;
import com.renraren.investmentmanager.ui.dialog.LogStateDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.CollectionUtils;

import java.util.Collections;
import java.util.List;

/**
 * 根据关键词或者项目查询日志列表
 */
public class SearchLogParams extends BaseOrgParams<SearchLogParams.Data> {

    /**
     * Sits on the outer object, not inside Data.
     */
    public int pageSize = 20;

    /**
     * projectScopeId only chooses the scope. For example, 0 gives mydiaryType 1L and 5 gives 2L.
     * Its value is not stored.
     */
    public SearchLogParams(int defOrgId, int userId, String keyWord, int projectScopeId) {
        this.defOrgId = defOrgId;
        this.userId = userId;
        data = new Data();
        data.logTitle = keyWord;
        data.mydiaryType = projectScopeId > 0 ? 2L : 1L;
    }

    /**
     * data must exist before the callbacks below run, because each one writes into it. beferId
     * carries the log id passed in, and can be null since it is boxed. Selections that are absent
     * leave their Data fields at their defaults.
     */
    public SearchLogParams(int defOrgId, int userId, Integer beferId, FilterLog filterLog) {
        this.defOrgId = defOrgId;
        this.userId = userId;
        data = new Data();
        data.beferId = beferId;
        if (filterLog.selectSenderResult != null) {
            // Each member bean contributes its userId through the lambda. The three user
            // selections are checked for null separately, so any subset may be set.
            data.sendUserIdList = CollectionUtils.toTransform(filterLog.selectSenderResult.allMembers, bean -> bean.userId);
        }
        if (filterLog.selectCommenterResult != null) {
            data.commentUserIdList = CollectionUtils.toTransform(filterLog.selectCommenterResult.allMembers, bean -> bean.userId);
        }
        if (filterLog.selectReceiverResult != null) {
            data.copyUserIdList = CollectionUtils.toTransform(filterLog.selectReceiverResult.allMembers, bean -> bean.userId);
        }
        // The callback copies the selected project's name. If it does not run, projectName stays
        // null.
        CallbackUtils.invoke(filterLog.selectProjectResult, new ActionCallback<SearchProjectBean>() {
            @Override
            public void call(SearchProjectBean bean) {
                data.projectName = bean.name;
            }
        });
        CallbackUtils.invoke(filterLog.selectDepartmentResult, new ActionCallback<DeptListBean>() {
            @Override
            public void call(DeptListBean bean) {
                // Wraps the single selected department's numeric id as a one-element string list.
                // Collections.singletonList returns an immutable list.
                data.deptIds = Collections.singletonList(String.valueOf(bean.id));
            }
        });
        CallbackUtils.invoke(filterLog.selectStateResult, new ActionCallback<LogStateDialog.LogState>() {
            @Override
            public void call(LogStateDialog.LogState bean) {
                // Stores the state's index, not the state object.
                data.logState = bean.index;
            }
        });
        // These two are copied as is, so null or empty selections pass straight through.
        data.logTitle = filterLog.selectTitleResult;
        data.contentText = filterLog.selectContentResult;
        // Overrides Data's default of 2L, so filter searches always use scope 1.
        data.mydiaryType = 1L;
    }

    public static class Data {
        public String currTime, commentContent, contentText, logTitle;
        /**
         * Neither constructor sets these, so they stay null.
         */
        public Object positionType, startTime, endTime, type;
        public List<String> deptIds, fieldComboboxList, fieldDateList, fieldNumberList, fieldTextList;
        public String projectName;
        public List<String> relatedUserNames;
        public Long beferNum;
        public Integer beferId;//日志ID
        public Long mydiaryType = 2L;//主动作用域  1全部日志 2:项目日志
        /**
         * Always keeps its default of 2L, because neither constructor assigns it.
         */
        public long scrollDirection = 2L;//滚动方式
        public Integer logState;
        /**
         * Always 1L here, because neither constructor assigns it.
         */
        public long sourceType = 1L;

        public List<Long> sendUserIdList;
        public List<Long> commentUserIdList;
        public List<Long> copyUserIdList;
    }
}
