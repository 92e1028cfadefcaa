/*
 * Groups the parts of one submitted form as public fields: attachment lists, carbon-copy users,
 * name and value form entries, and optional paper-borrowing and stage-sealing records, each
 * modelled by a static nested class. No behaviour lives here. DocPaperBorrowing reuses AnneBean
 * for its file list, so annex entries and borrowed files share one shape.
 */
package com.renraren.investmentmanager.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FormAttachmentBean {
    public List<AnneBean> annex; // 相关附件
    public List<AttachmentBean> attachment; // 选中文件
    /**
     * Declared as the concrete ArrayList type rather than List, unlike the other list fields.
     */
    public ArrayList<UserInfoBean> carbonCopy;
    public String categoryName;
    public DocPaperBorrowing docPaperBorrowing; // 纸质文件借阅
    public String financingName;
    public List<FormBean> form;
    public ProjectSealUp projectSealUp; // 阶段封存
    public String remarks; // 备注
    public String stageName;
    public String sumbitPerson; // 提交人
    public String sumbitTime; // 提交时间

    public static class AnneBean {
        public int approvalId;
        public int borrowingId;
        public String createDate;
        public int delFlag;
        public String docType;
        public int fileId;
        public String fileName;
        public int id;
        public String invalidTime;
        public int parentId;
        public String rfsId;
        public int userId;
    }

    /**
     * The only class in this file that implements Serializable; the outer bean does not, so Java
     * serialization of a whole FormAttachmentBean would fail, while single AttachmentBean entries
     * can be serialized alone.
     */
    public static class AttachmentBean implements Serializable {
        public int approvalId;
        public String approvalStatus;
        public String approvalType;
        public int categoryId;
        public String createDate;
        public int delFlag;
        public String docType;
        public int fileId; // id
        public String fileName;
        public int id;
        public int pos;
        public String rfsId;
        public int state;
        public int status;
        public int userId;
    }

    public static class DocPaperBorrowing {
        public int approveFlag;
        public int approveId;
        /**
         * Uses AnneBean, so each borrowed file carries the same fields as an annex entry.
         */
        public List<AnneBean> borrowFileList;
        public String borrowReson;
        /**
         * An int, unlike the String start and end times beside it.
         */
        public int borrowingTime;
        public int createBy;
        public String createTime;
        public String endTime; // 结束时间
        public int flag;
        public int id;
        public String invalidTime;
        public int projectId;
        public String startTime; // 开始时间
        public int type;
        public int userId;
        public String userName;
    }

    public static class FormBean {
        public String id;
        public String name;
        public boolean readable;
        public boolean required;
        public TypeBean type;
        public String value;
        public boolean writable;

        /**
         * The only constructor, so every FormBean built in code starts with just a name and value;
         * id and type stay null and the three flags false until set.
         */
        public FormBean(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Pairs a type name with a mimeType string.
         */
        public static class TypeBean {
            public String mimeType;
            public String name;
        }
    }

    public static class ProjectSealUp {
        public int approveFlag;
        public int approveId;
        public String borrFlag;
        public String code; // 项目编号
        public String createTime;
        public String financingName; // 阶段名称
        public int id;
        public String oldStageName;
        public int projectId;
        public String projectName; // 项目名称
        public String queryBorring; // 查看借阅记录
        public String querySeal; // 查看封存记录
        public String sealDescribe; // 封存情况说明
        /**
         * Holds several stage ids in one String rather than a list.
         */
        public String stageIds; // 阶段ids
        public String stageName; // 封存阶段
        public int userId;
        public String userName;
    }
}
