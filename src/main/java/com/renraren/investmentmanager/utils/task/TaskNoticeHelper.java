/*
 * Collects items of seven notice categories into per-category buckets and turns them into
 * task-modify requests. Callers feed TaskNoticeBean arrays through putRelevance or the per-type
 * put methods. Any non-empty input sets a pending-dialog flag, plus the reference flag for
 * reference files and survey tools or the batch flag for the other five types. needNoticeDialog
 * reads and clears the dialog flag. createRequest consumes one request flag per call; for
 * reference or batch it swaps the matching buckets for empty ones and sends the old ones as Gson
 * JSON.
 */
package com.renraren.investmentmanager.utils.task;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.bean.TaskContentBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.params.TaskModifyParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务通知点的辅助类.
 */
public class TaskNoticeHelper {

    /**
     * Set by showNoticeDialog or by any put method receiving content; only needNoticeDialog clears
     * it, so each arming is reported once.
     */
    private volatile boolean noticeDialogPending = false;
    /**
     * Set only by showNoticeDialog; createRequest clears it when it returns the code 2001 request.
     */
    private volatile boolean dialogRequested = false;
    /**
     * Set when putTaskFiles or putTaskTools get content; cleared when createRequest sends the two
     * reference buckets under code 2002.
     */
    private volatile boolean referenceRequested = false;
    /**
     * Set when the task, meeting, approval, document or paper put methods get content; cleared
     * when createRequest sends those five buckets under code 2003.
     */
    private volatile boolean batchRequested = false;
    public static final String REFERENCE_FILE_TYPE = "参考文件";
    public static final String SURVEY_TOOL_TYPE = "调查工具";
    public static final String TASK_TYPE = "任务";
    public static final String APPROVAL_TYPE = "审批";
    public static final String MEETING_TYPE = "会议";
    public static final String DOCUMENT_TYPE = "文件";
    public static final String PAPER_TYPE = "底稿";
    /**
     * One bucket per category, keyed by its typeName. The put methods call get on these keys
     * without a null check, so every key must stay present. createRequest replaces entries rather
     * than removing them, so a bean reference taken earlier still holds the already-sent items.
     */
    public Map<String, TaskNoticeBean> noticeBeans;


    /**
     * Seeds all seven buckets with empty lists so later addAll calls have a target.
     */
    public TaskNoticeHelper() {
        noticeBeans = new HashMap<>();
        noticeBeans.put(REFERENCE_FILE_TYPE, new TaskNoticeBean(REFERENCE_FILE_TYPE));
        noticeBeans.put(SURVEY_TOOL_TYPE, new TaskNoticeBean(SURVEY_TOOL_TYPE));

        noticeBeans.put(TASK_TYPE, new TaskNoticeBean(TASK_TYPE));
        noticeBeans.put(MEETING_TYPE, new TaskNoticeBean(MEETING_TYPE));
        noticeBeans.put(APPROVAL_TYPE, new TaskNoticeBean(APPROVAL_TYPE));
        noticeBeans.put(DOCUMENT_TYPE, new TaskNoticeBean(DOCUMENT_TYPE));
        noticeBeans.put(PAPER_TYPE, new TaskNoticeBean(PAPER_TYPE));


    }

    /**
     * Checks the flags in a fixed priority (dialog, then reference, then batch) and clears only
     * the one it acts on. Example: if putTaskFiles and putRelevanceTask both received items, the
     * first call returns code 2002, the second 2003, and a third returns null.
     */
    public TaskModifyParams createRequest(TaskDescBean taskDescBean) {
        if (dialogRequested) {
            dialogRequested = false;
            // The dialog request carries an empty payload and leaves the buckets alone, so pending
            // reference or batch items wait for a later call.
            return new TaskModifyParams(new TaskModifyParams.DataBean(2001, taskDescBean, ""));
        } else if (referenceRequested) {
            referenceRequested = false;
            // The entries are replaced with fresh empty beans; the previous beans are sent.
            TaskNoticeBean[] tmp = new TaskNoticeBean[]{
                    noticeBeans.put(REFERENCE_FILE_TYPE, new TaskNoticeBean(REFERENCE_FILE_TYPE)),
                    noticeBeans.put(SURVEY_TOOL_TYPE, new TaskNoticeBean(SURVEY_TOOL_TYPE))
            };
            return new TaskModifyParams(new TaskModifyParams.DataBean(2002, taskDescBean, GsonUtils.toJson(tmp)));

        } else if (batchRequested) {
            batchRequested = false;
            // The five batch types are replaced the same way, so later get() calls for them
            // return empty beans.
            TaskNoticeBean[] tmp = new TaskNoticeBean[]{
                    noticeBeans.put(TASK_TYPE, new TaskNoticeBean(TASK_TYPE)),
                    noticeBeans.put(MEETING_TYPE, new TaskNoticeBean(MEETING_TYPE)),
                    noticeBeans.put(APPROVAL_TYPE, new TaskNoticeBean(APPROVAL_TYPE)),
                    noticeBeans.put(DOCUMENT_TYPE, new TaskNoticeBean(DOCUMENT_TYPE)),
                    noticeBeans.put(PAPER_TYPE, new TaskNoticeBean(PAPER_TYPE))
            };
            // All five beans are always sent, including types that received nothing since the last
            // request; those serialize with empty content.
            return new TaskModifyParams(new TaskModifyParams.DataBean(2003, taskDescBean, GsonUtils.toJson(tmp)));
        }
        return null;
    }

    /**
     * Returns the flag, then clears it in the finally block after the value is read, so two
     * consecutive calls give true and then false.
     */
    public boolean needNoticeDialog() {
        try {
            return noticeDialogPending;
        } finally {
            noticeDialogPending = false;
        }
    }

    /**
     * Null or empty arrays are ignored. Each element is routed by typeName; an unmatched name
     * matches no case and has no effect.
     */
    public void putRelevance(TaskNoticeBean[] bean) {
        if (bean == null || bean.length == 0) return;
        for (TaskNoticeBean noticeBean : bean) {
            //判断所属类别
            switch (noticeBean.typeName) {
                case REFERENCE_FILE_TYPE: {
                    putTaskFiles(noticeBean);
                }
                break;
                case SURVEY_TOOL_TYPE:
                    putTaskTools(noticeBean);
                    break;
                case TASK_TYPE:
                    putRelevanceTask(noticeBean);
                    break;
                case MEETING_TYPE:
                    putRelevanceMeeting(noticeBean);
                    break;
                case APPROVAL_TYPE:
                    putRelevanceAudit(noticeBean);
                    break;
                case DOCUMENT_TYPE:
                    putRelevanceFiles(noticeBean);
                    break;
                case PAPER_TYPE:
                    putRelevancePaper(noticeBean);
                    break;
            }
        }
    }


    /**
     * Each per-type put method follows one pattern. A null bean or one of another type is ignored.
     * The flags are raised only when content is non-empty, and the items are appended to the
     * bucket in every case. Duplicates therefore accumulate until createRequest swaps the bucket.
     */
    public void putRelevanceAudit(TaskNoticeBean bean) {
        if (bean == null) return;
        if (!bean.typeName.equals(APPROVAL_TYPE)) return;
        if (!bean.content.isEmpty()) {
            noticeDialogPending = true;
            batchRequested = true;
        }
        noticeBeans.get(APPROVAL_TYPE).content.addAll(bean.content);
    }

    public void putRelevanceFiles(TaskNoticeBean bean) {
        if (bean == null) return;
        if (!bean.typeName.equals(DOCUMENT_TYPE)) return;
        if (!bean.content.isEmpty()) {
            noticeDialogPending = true;
            batchRequested = true;
        }
        noticeBeans.get(DOCUMENT_TYPE).content.addAll(bean.content);
    }

    public void putRelevanceMeeting(TaskNoticeBean bean) {
        if (bean == null) return;
        if (!bean.typeName.equals(MEETING_TYPE)) return;
        if (!bean.content.isEmpty()) {
            noticeDialogPending = true;
            batchRequested = true;
        }
        noticeBeans.get(MEETING_TYPE).content.addAll(bean.content);
    }

    public void putRelevancePaper(TaskNoticeBean bean) {
        if (bean == null) return;
        if (!bean.typeName.equals(PAPER_TYPE)) return;
        if (!bean.content.isEmpty()) {
            noticeDialogPending = true;
            batchRequested = true;
        }
        noticeBeans.get(PAPER_TYPE).content.addAll(bean.content);
    }

    public void putRelevanceTask(TaskNoticeBean bean) {
        if (bean == null) return;
        if (!bean.typeName.equals(TASK_TYPE)) return;
        if (!bean.content.isEmpty()) {
            noticeDialogPending = true;
            batchRequested = true;
        }
        noticeBeans.get(TASK_TYPE).content.addAll(bean.content);
    }

    public void putTaskFiles(TaskNoticeBean bean) {
        if (bean == null) return;
        if (!bean.typeName.equals(REFERENCE_FILE_TYPE)) return;
        if (!bean.content.isEmpty()) {
            noticeDialogPending = true;
            // Reference-file and survey-tool input sets referenceRequested rather than
            // batchRequested, so these items travel together under code 2002.
            referenceRequested = true;
        }
        noticeBeans.get(REFERENCE_FILE_TYPE).content.addAll(bean.content);

    }

    public void putTaskTools(TaskNoticeBean bean) {
        if (bean == null) return;
        if (!bean.typeName.equals(SURVEY_TOOL_TYPE)) return;
        if (!bean.content.isEmpty()) {
            noticeDialogPending = true;
            referenceRequested = true;
        }
        noticeBeans.get(SURVEY_TOOL_TYPE).content.addAll(bean.content);
    }

    /**
     * Arms the dialog flag and the data-free dialog request; createRequest serves this before any
     * reference or batch request.
     */
    public void showNoticeDialog() {
        noticeDialogPending = true;
        dialogRequested = true;
    }

    public TaskModifyParams createNotice() {
        return null;
    }

    /**
     * A category name with its item list; this is the shape Gson writes into request payloads.
     */
    public static class TaskNoticeBean implements Serializable {
        public String typeName;
        public List<Content> content;

        public TaskNoticeBean(String typeName) {
            this.typeName = typeName;
            content = new ArrayList<>();
        }
    }

    /**
     * One referenced item. Each constructor copies id, name and the caller's status. Process and
     * meeting sources set nothing else. Task sources add delFlag. Project and paper files also
     * fill docType and fileType.
     */
    public static class Content implements Serializable {
        public Integer id;
        public String docName;
        public String docType;
        public Integer fileType;
        public Integer delFlag;
        public Integer typeStatus;

        public Content() {
        }

        public Content(TaskContentBean.TaskProcesss processes, int typeStatue) {
            this.id = processes.id;
            this.docName = processes.name;
            this.typeStatus = typeStatue;
        }

        public Content(TaskContentBean.TaskTaskVo taskVo, int typeStatue) {
            this.id = taskVo.id;
            this.docName = taskVo.name;
            delFlag = taskVo.delFlag;
            this.typeStatus = typeStatue;
        }

        public Content(TaskContentBean.TaskMeetingsBean meetings, int typeStatue) {
            this.id = meetings.id;
            this.docName = meetings.name;
            this.typeStatus = typeStatue;
        }

        public Content(TaskContentBean.TaskProjectFiles projectFiles, int typeStatue) {
            this.id = projectFiles.id;
            this.docName = projectFiles.name;
            this.docType = projectFiles.docType;
            this.fileType = projectFiles.fileType;
            this.delFlag = projectFiles.delFlag;
            this.typeStatus = typeStatue;
        }

        public Content(TaskContentBean.TaskPaperFiles paperFiles, int typeStatue) {
            this.id = paperFiles.id;
            this.docName = paperFiles.name;
            this.docType = paperFiles.docType;
            this.fileType = paperFiles.fileType;
            this.delFlag = paperFiles.delFlag;
            this.typeStatus = typeStatue;

        }
    }


    /**
     * 请求通知接口.
     */
    public static interface NoticeProvider {
        /**
         * A returned bean is used by the put methods only if its typeName equals one of the
         * category constants.
         */
        @NonNull
        TaskNoticeBean create();

        void updateData();
    }
}
