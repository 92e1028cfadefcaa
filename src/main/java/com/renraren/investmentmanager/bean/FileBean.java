/*
 * Models one page of a document listing: paging counts plus a list of ContentBean rows, each of
 * which a multi-type list adapter can render. ContentBean also guards file actions. Its check
 * method blocks archived or locked files with a toast, and the upload, delete and rename helpers
 * only choose the message. The size and update-time getters turn null or unparsable values into 0
 * or an empty string.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.enums.DocLockType;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FileBean implements Serializable {
    public int totalPages;
    public int totalElements;
    public int number;
    public int numberOfElements;

    public List<ContentBean> content;


    /**
     * Implements MultiItemEntity so the adapter picks a row layout from getItemType; itemType
     * holds one of the three constants below.
     */
    public static class ContentBean implements MultiItemEntity, Serializable {
        public String ids;
        public String validateProj;
        public String docIds;

        public static final int HEAD_VX_IMAGE = 0;      //文件其他
        public static final int HEAD_VIEW = 1;     //文件 视图
        public static final int VIEW = 2;           //文件 列表

        public String suffix;
        public String projectAuditName;
        public boolean isSelect;
        public int postions;
        public String docLink;
        public int flagPos;
        public String newDocName;
        public String index;
        public String projectName;
        public String createTime;
        public String highlightContent;
        public String financingId;
        public String beginTime;
        public String addRecycledFlag;
        public int commonlyUsed;
        public String type;
        public String docHashcode;
        public int createBy;
        public int docSource;
        public String updateUserName;
        public int updateBy;
        public int recentOperationFileStatus;
        public String docDownUrl;
        /**
         * Boxed, so null means no lock type. check tests for null before comparing, because
         * unboxing null would throw.
         */
        public Integer lockType; // 1 系统锁定 2 文档中心 3 在线流水 4 在线文档
        public String delNode;
        public int itemType;
        public String docContent;
        public int projectEndFlag;
        public int userId;
        public int fileType;         // 文件类型
        public String auditStatusText;
        public String commonlyStatus;
        public String docId;
        public String createUserName;
        public String highlightName;
        public String docProjectVoList;
        public String lockState;
        public String rfsId;
        public boolean linkStatus;
        public int orderBy;
        /**
         * Boxed and may be null; read it through getDocSize to get a 0 default.
         */
        public Long docSize;
        public String transStatus;
        public String docName;
        public String isSearch;
        public int isTaskDir;
        public String linkId;
        public String orgName;
        public String completeFlag;
        public String docVersionRfs;
        public int id;
        public String parentName;
        public String paperParentId;
        /**
         * Boxed and nullable. The value 8 makes check refuse any action before lock state is
         * looked at.
         */
        public Integer auditStatus; // 1. 审核中 2. 通过 3. 否决 4. 驳回 5. 无需审核 8. 归档 9. 待撤回 10. 已撤回  11. 已作废
        public int projectId;
        public int docType;
        public int docAuditStatus;
        public int orgId;
        public boolean disabled;
        public String projStatus;
        public String sealStageIds;
        public int delFlag;
        public int quoteId = 0; // 引用文件关联表的ID
        public boolean isNull;
        public int docVersionNumber;
        public int xbType = 0; // 1 为需标
        public int parentId;
        public int isLink;
        public String updateTime;
        public int auditProjectId;
        public int delAllow;
        public String endTime;
        public String projectParentId;
        public String docPreviewUrl;
        public boolean highLight = false; // 高亮
        public String stageName;


        public int linkTaskId;
        public int linkTaskDirType = -1;
        public String docParsStatus; //0-未转换、1-转换中、2-待人工处理，3-转换成功、4-转换失败
        public String originaName;
        public String docPath;

        /**
         * Builds a row of the given view type. The other fields keep Java defaults, so ids are 0
         * and strings, lockState included, are null.
         */
        public ContentBean(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        //判断是否锁定 1 系统锁定 2 文档中心 3 在线流水 4 在线文档
        public boolean check(String toastString) {
            // Archived state is tested first, so an archived file gets the archived toast even
            // when it is also locked. Any lockState other than exactly "-1" counts as locked, null
            // included. For example, lockState "1" with lockType equal to the online document lock
            // shows the online-editing message; any other locked case shows toastString. Returns
            // true only for a non-archived file whose lockState is "-1".
            if (auditStatus != null && auditStatus == 8) {
                ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.file_archived));
                return false;
            } else if (!TextUtils.equals("-1", lockState)) {
                if (lockType != null && lockType == DocLockType.ONLINE_DOC.lockStatus) {
                    ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.the_file_is_undergoing_online_editing_and_does_not_support_the_operation));
                } else {
                    ToastAndDialogUtils.toast(toastString);
                }
                return false;
            }
            return true;
        }

        /**
         * The upload, delete and rename checks differ only in the message passed to check. The
         * archived and online-editing cases still show their own messages.
         */
        public boolean checkUpload() {
            return check(ResourceUtils.getStringById(R.string.new_versions_cannot_be_uploaded_for_locked_files__please_reselect));
        }

        public boolean checkDelete() {
            return check(ResourceUtils.getStringById(R.string.the_locked_file_cannot_be_deleted));
        }

        public boolean checkRename() {
            return check(ResourceUtils.getStringById(R.string.can_t_perform_renaming_operation));
        }

        /**
         * Leaves itemType at 0, which equals HEAD_VX_IMAGE, so rows built this way render as that
         * type unless itemType is set afterwards.
         */
        public ContentBean(String docName, int id, int docType, String lockState) {
            this.docName = docName;
            this.id = id;
            this.docType = docType;
            this.lockState = lockState;
        }

        /**
         * Returns 0 when the size is missing, so callers can add or compare sizes without a null
         * check.
         */
        public Long getDocSize() {
            return docSize != null ? docSize : 0;
        }

        /**
         * Treats updateTime as a millisecond count in text form and formats it in the device's
         * default time zone. Null, empty or already formatted text makes Long.valueOf throw, and
         * the catch turns that into an empty string. A new formatter per call avoids sharing
         * SimpleDateFormat, which is not thread-safe.
         */
        public String getUpdateTime() {
            String timeString = "";
            try {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                timeString = simpleDateFormat.format(new Date(Long.valueOf(updateTime)));
            } catch (Exception e) {
                timeString = "";
            }
            return timeString;
        }

    }

    /**
     * These outer codes 0 and 1 reuse the numbers of ContentBean's HEAD_VX_IMAGE and HEAD_VIEW
     * under other names, so keep the two sets apart when matching on an int.
     */
    public static final int SELECT_ALL = 0;
    public static final int FILE = 1;
}
