/*
 * Models a vote's detail record, with nested types for its project, linked meetings, attachments,
 * voters and tallies, and lets the record be passed between Android components as a Parcelable.
 * The Parcel constructor and writeToParcel move fields in exactly the same order. Each nested
 * Parcelable repeats that pairing, so any field that is added, removed or retyped must change on
 * both sides at the same position. voteUserList, voteCarbonList, voteResultMap and isVote are
 * touched by neither side, so a copy rebuilt from a Parcel holds null or false in them.
 */
package com.renraren.investmentmanager.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Where a field is declared in this class has no effect on parceling; only the sequence of reads
 * and writes in the two methods below defines the layout.
 */
public  class VoteDescBean implements  Parcelable {

    /**
     * Parcel.writeString accepts null and readString returns it, so a null in any of these String
     * fields comes back as null.
     */
    public String voteIds;
    public String approvalId;
    public String taskDefKey;
    public String localAttach;
    public String projectRelev;
    public String voteUser;
    public String userIds;
    public String isUpdate;
    public String flag;
    public String carbonUser;
    public String projName;
    public String userId;
    public String voteStatusName;
    public String typeName;
    /**
     * The only nested object among the leading fields. writeParcelable records its class name so
     * readParcelable can rebuild it, and a null project comes back null.
     */
    public ProjectBean project;
    public String voteResultResult;
    public String voteTimeExport;
    public String projIds;
    public String voteTimeStart;
    public String voteTimeEnd;
    public String startTimeMin;
    public String endTimeMin;
    /**
     * id and the other int fields here cannot be null; an unset one holds 0 and is parceled as 0.
     */
    public int id;

    /**
     * Parcel data carries no field names, so this constructor must read in exactly the order
     * writeToParcel wrote; reading one value out of turn shifts every later value onto the wrong
     * field. CREATOR calls it when rebuilding from a Parcel.
     */
    protected VoteDescBean(Parcel in) {
        voteIds = in.readString();
        approvalId = in.readString();
        taskDefKey = in.readString();
        localAttach = in.readString();
        projectRelev = in.readString();
        voteUser = in.readString();
        userIds = in.readString();
        isUpdate = in.readString();
        flag = in.readString();
        carbonUser = in.readString();
        projName = in.readString();
        userId = in.readString();
        voteStatusName = in.readString();
        typeName = in.readString();
        // ProjectBean's class loader lets readParcelable resolve the class name that
        // writeParcelable stored before the project's own fields.
        project = in.readParcelable(ProjectBean.class.getClassLoader());
        voteResultResult = in.readString();
        voteTimeExport = in.readString();
        projIds = in.readString();
        voteTimeStart = in.readString();
        voteTimeEnd = in.readString();
        startTimeMin = in.readString();
        endTimeMin = in.readString();
        // From id onward readInt and readString alternate, and each call must match the write type
        // at the same step. For example, id is the 23rd value, right after endTimeMin, in both
        // methods; reading it as a string would misalign everything after it.
        id = in.readInt();
        projId = in.readInt();
        name = in.readString();
        typeId = in.readInt();
        oldTypeId = in.readInt();
        startTime = in.readString();
        endTime = in.readString();
        remindType = in.readInt();
        remindWay = in.readString();
        createTime = in.readString();
        createBy = in.readInt();
        updateTime = in.readString();
        updateBy = in.readInt();
        voteResult = in.readInt();
        voteStatus = in.readInt();
        delFlag = in.readInt();
        // createTypedArrayList rebuilds each element through the given CREATOR. A list written as
        // null comes back null, and an empty list comes back as an empty ArrayList.
        voteActtachList = in.createTypedArrayList(VoteActtachListBean.CREATOR);
        projectMeetingList = in.createTypedArrayList(VoteDescBean.ProjectMeetingList.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(voteIds);
        dest.writeString(approvalId);
        dest.writeString(taskDefKey);
        dest.writeString(localAttach);
        dest.writeString(projectRelev);
        dest.writeString(voteUser);
        dest.writeString(userIds);
        dest.writeString(isUpdate);
        dest.writeString(flag);
        dest.writeString(carbonUser);
        dest.writeString(projName);
        dest.writeString(userId);
        dest.writeString(voteStatusName);
        dest.writeString(typeName);
        // Stores the class name and then the ProjectBean fields, so the reader needs only a class
        // loader, not a CREATOR.
        dest.writeParcelable(project, flags);
        dest.writeString(voteResultResult);
        dest.writeString(voteTimeExport);
        dest.writeString(projIds);
        dest.writeString(voteTimeStart);
        dest.writeString(voteTimeEnd);
        dest.writeString(startTimeMin);
        dest.writeString(endTimeMin);
        dest.writeInt(id);
        dest.writeInt(projId);
        dest.writeString(name);
        dest.writeInt(typeId);
        dest.writeInt(oldTypeId);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeInt(remindType);
        dest.writeString(remindWay);
        dest.writeString(createTime);
        dest.writeInt(createBy);
        dest.writeString(updateTime);
        dest.writeInt(updateBy);
        dest.writeInt(voteResult);
        dest.writeInt(voteStatus);
        dest.writeInt(delFlag);
        // writeTypedList writes the size and then each element through its own writeToParcel, with
        // no class name per element; that is why the reader must name the element CREATOR.
        dest.writeTypedList(voteActtachList);
        dest.writeTypedList(projectMeetingList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcelable framework looks up this public static field by name. createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls of the
     * requested size.
     */
    public static final Creator<VoteDescBean> CREATOR = new Creator<VoteDescBean>() {
        @Override
        public VoteDescBean createFromParcel(Parcel in) {
            return new VoteDescBean(in);
        }

        @Override
        public VoteDescBean[] newArray(int size) {
            return new VoteDescBean[size];
        }
    };

    /**
     * Project data embedded in a vote. Several fields whose names end in List or Info are typed
     * String here, so they hold text only.
     */
    public static class ProjectBean implements Parcelable {
        public String projectOrganList;
        public String projectMemberRoleList;
        public String picNames;
        public String createUserIdList;
        public String deptName;
        public String projectMemberVoList;
        public String recycleBinUpdateTime;
        public String projectRecycleBinInfo;
        public String stopLibraryInfo;
        public String projectProcess;
        public String organInfo;
        public String projectMemberInfo;
        public String projectStatus;
        public String createName;
        public String projectFinancingList;
        public String approveResultMap;
        public String linkProjectName;
        public String projectNeedApprove;
        public String topTime;
        public String totalTask;
        public String compTaskCount;
        public int id;
        public String code;
        public String currentImplementStageName;
        public int currentImplementStageId;
        public int currentStageId;
        public int crmId;
        public String name;
        public String abbreviation;
        public int financingTopId;
        public int financingId;
        public String financingName;
        public int deptId;
        public String startTime;
        public String endTime;
        public int delFlag;
        public int endFlag;
        public int completeFlag;
        public String createTime;
        public String updateTime;
        public int createBy;
        public int updateBy;
        public String description;
        public String linkProjectId;
        public int startStageId;
        public int endStageId;
        public String startStageName;
        public String endStageName;
        public int needApprove;
        public int approveStatus;
        public String useTplId;
        public String tplType;
        /**
         * The only boolean in ProjectBean; it travels as a single byte.
         */
        public boolean top;

        /**
         * Mirrors ProjectBean.writeToParcel step by step. The byte that becomes top is the final
         * read and must stay last to match the write.
         */
        protected ProjectBean(Parcel in) {
            projectOrganList = in.readString();
            projectMemberRoleList = in.readString();
            picNames = in.readString();
            createUserIdList = in.readString();
            deptName = in.readString();
            projectMemberVoList = in.readString();
            recycleBinUpdateTime = in.readString();
            projectRecycleBinInfo = in.readString();
            stopLibraryInfo = in.readString();
            projectProcess = in.readString();
            organInfo = in.readString();
            projectMemberInfo = in.readString();
            projectStatus = in.readString();
            createName = in.readString();
            projectFinancingList = in.readString();
            approveResultMap = in.readString();
            linkProjectName = in.readString();
            projectNeedApprove = in.readString();
            topTime = in.readString();
            totalTask = in.readString();
            compTaskCount = in.readString();
            id = in.readInt();
            code = in.readString();
            currentImplementStageName = in.readString();
            currentImplementStageId = in.readInt();
            currentStageId = in.readInt();
            crmId = in.readInt();
            name = in.readString();
            abbreviation = in.readString();
            financingTopId = in.readInt();
            financingId = in.readInt();
            financingName = in.readString();
            deptId = in.readInt();
            startTime = in.readString();
            endTime = in.readString();
            delFlag = in.readInt();
            endFlag = in.readInt();
            completeFlag = in.readInt();
            createTime = in.readString();
            updateTime = in.readString();
            createBy = in.readInt();
            updateBy = in.readInt();
            description = in.readString();
            linkProjectId = in.readString();
            startStageId = in.readInt();
            endStageId = in.readInt();
            startStageName = in.readString();
            endStageName = in.readString();
            needApprove = in.readInt();
            approveStatus = in.readInt();
            useTplId = in.readString();
            tplType = in.readString();
            // Any nonzero byte counts as true, so the 1 written for true reads back as true and 0
            // as false.
            top = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(projectOrganList);
            dest.writeString(projectMemberRoleList);
            dest.writeString(picNames);
            dest.writeString(createUserIdList);
            dest.writeString(deptName);
            dest.writeString(projectMemberVoList);
            dest.writeString(recycleBinUpdateTime);
            dest.writeString(projectRecycleBinInfo);
            dest.writeString(stopLibraryInfo);
            dest.writeString(projectProcess);
            dest.writeString(organInfo);
            dest.writeString(projectMemberInfo);
            dest.writeString(projectStatus);
            dest.writeString(createName);
            dest.writeString(projectFinancingList);
            dest.writeString(approveResultMap);
            dest.writeString(linkProjectName);
            dest.writeString(projectNeedApprove);
            dest.writeString(topTime);
            dest.writeString(totalTask);
            dest.writeString(compTaskCount);
            dest.writeInt(id);
            dest.writeString(code);
            dest.writeString(currentImplementStageName);
            dest.writeInt(currentImplementStageId);
            dest.writeInt(currentStageId);
            dest.writeInt(crmId);
            dest.writeString(name);
            dest.writeString(abbreviation);
            dest.writeInt(financingTopId);
            dest.writeInt(financingId);
            dest.writeString(financingName);
            dest.writeInt(deptId);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeInt(delFlag);
            dest.writeInt(endFlag);
            dest.writeInt(completeFlag);
            dest.writeString(createTime);
            dest.writeString(updateTime);
            dest.writeInt(createBy);
            dest.writeInt(updateBy);
            dest.writeString(description);
            dest.writeString(linkProjectId);
            dest.writeInt(startStageId);
            dest.writeInt(endStageId);
            dest.writeString(startStageName);
            dest.writeString(endStageName);
            dest.writeInt(needApprove);
            dest.writeInt(approveStatus);
            dest.writeString(useTplId);
            dest.writeString(tplType);
            // Encodes top as 1 or 0, which the constructor decodes with a nonzero test.
            dest.writeByte((byte) (top ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * readParcelable in the enclosing constructor reaches this field through the class name
         * that writeParcelable stored.
         */
        public static final Creator<ProjectBean> CREATOR = new Creator<ProjectBean>() {
            @Override
            public ProjectBean createFromParcel(Parcel in) {
                return new ProjectBean(in);
            }

            @Override
            public ProjectBean[] newArray(int size) {
                return new ProjectBean[size];
            }
        };
    }

    /**
     * Meeting entry parceled as a typed list by the enclosing class. Unlike the enclosing vote,
     * oldTypeId, updateBy and delFlag are Strings here and move with readString and writeString,
     * so their type must change on both sides together or not at all.
     */
    public static class ProjectMeetingList implements Parcelable {

        public String userIds;
        public String rankUserIds;
        public String copyerUserIds;
        public String docIds;
        public String newDocIds;
        public String projectDocIds;
        public String meetingIds;
        public String projectIds;
        public String usName;
        public String rankName;
        public String typeName;
        public String meetingUserList;
        public String rankUserList;
        public String copyerUserList;
        public String meetingFileList;
        /**
         * A boolean here, while the enclosing class's flag is a String; it is parceled as a byte.
         */
        public boolean flag;
        public String date;
        public String approvalId;
        public String taskDefKey;
        public String meetingStatus;
        public String deptIds;
        public String startTimeMin;
        public String endTimeMin;
        public int id;
        public String name;
        public int typeId;
        public String oldTypeId;
        public String site;
        public int projectId;
        public String projectName;
        public String projectStage;
        public int stageId;
        public String startTime;
        public String endTime;
        public String createTime;
        public int createBy;
        public String updateTime;
        public String updateBy;
        public String delFlag;
        public String content;
        public int remindType;
        public String remindVay;

        /**
         * Reads in the order ProjectMeetingList.writeToParcel writes. The flag byte is the 16th
         * value, between meetingFileList and date, so inserting a field before it on one side only
         * breaks every read from there on.
         */
        protected ProjectMeetingList(Parcel in) {
            userIds = in.readString();
            rankUserIds = in.readString();
            copyerUserIds = in.readString();
            docIds = in.readString();
            newDocIds = in.readString();
            projectDocIds = in.readString();
            meetingIds = in.readString();
            projectIds = in.readString();
            usName = in.readString();
            rankName = in.readString();
            typeName = in.readString();
            meetingUserList = in.readString();
            rankUserList = in.readString();
            copyerUserList = in.readString();
            meetingFileList = in.readString();
            // Nonzero means true; writeToParcel writes only 1 or 0.
            flag = in.readByte() != 0;
            date = in.readString();
            approvalId = in.readString();
            taskDefKey = in.readString();
            meetingStatus = in.readString();
            deptIds = in.readString();
            startTimeMin = in.readString();
            endTimeMin = in.readString();
            id = in.readInt();
            name = in.readString();
            typeId = in.readInt();
            oldTypeId = in.readString();
            site = in.readString();
            projectId = in.readInt();
            projectName = in.readString();
            projectStage = in.readString();
            stageId = in.readInt();
            startTime = in.readString();
            endTime = in.readString();
            createTime = in.readString();
            createBy = in.readInt();
            updateTime = in.readString();
            updateBy = in.readString();
            delFlag = in.readString();
            content = in.readString();
            remindType = in.readInt();
            remindVay = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(userIds);
            dest.writeString(rankUserIds);
            dest.writeString(copyerUserIds);
            dest.writeString(docIds);
            dest.writeString(newDocIds);
            dest.writeString(projectDocIds);
            dest.writeString(meetingIds);
            dest.writeString(projectIds);
            dest.writeString(usName);
            dest.writeString(rankName);
            dest.writeString(typeName);
            dest.writeString(meetingUserList);
            dest.writeString(rankUserList);
            dest.writeString(copyerUserList);
            dest.writeString(meetingFileList);
            dest.writeByte((byte) (flag ? 1 : 0));
            dest.writeString(date);
            dest.writeString(approvalId);
            dest.writeString(taskDefKey);
            dest.writeString(meetingStatus);
            dest.writeString(deptIds);
            dest.writeString(startTimeMin);
            dest.writeString(endTimeMin);
            dest.writeInt(id);
            dest.writeString(name);
            dest.writeInt(typeId);
            dest.writeString(oldTypeId);
            dest.writeString(site);
            dest.writeInt(projectId);
            dest.writeString(projectName);
            dest.writeString(projectStage);
            dest.writeInt(stageId);
            dest.writeString(startTime);
            dest.writeString(endTime);
            dest.writeString(createTime);
            dest.writeInt(createBy);
            dest.writeString(updateTime);
            dest.writeString(updateBy);
            dest.writeString(delFlag);
            dest.writeString(content);
            dest.writeInt(remindType);
            dest.writeString(remindVay);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Named explicitly in createTypedArrayList in the enclosing constructor, because
         * writeTypedList stores no element class names.
         */
        public static final Creator<ProjectMeetingList> CREATOR = new Creator<ProjectMeetingList>() {
            @Override
            public ProjectMeetingList createFromParcel(Parcel in) {
                return new ProjectMeetingList(in);
            }

            @Override
            public ProjectMeetingList[] newArray(int size) {
                return new ProjectMeetingList[size];
            }
        };
    }

    /**
     * Parceled last of all; null on a rebuilt copy if a null list was written.
     */
    public List<VoteDescBean.ProjectMeetingList> projectMeetingList;

    /**
     * Although declared after the nested classes, these fields belong to the parcel layout and are
     * read and written after id in the two methods above.
     */
    public int projId;
    public String name;
    public int typeId;
    public int oldTypeId;

    public String startTime;
    public String endTime;
    public int remindType;
    public String remindWay;
    public String createTime;
    public int createBy;
    public String updateTime;
    public int updateBy;
    public int voteResult;
    public int voteStatus;
    public int delFlag;
    /**
     * Its elements are VoteUserListBean, which does not implement Parcelable.
     */
    public List<VoteUserListBean> voteUserList;
    /**
     * Parceled through VoteActtachListBean.CREATOR as the second-to-last value, just before
     * projectMeetingList.
     */
    public List<VoteActtachListBean> voteActtachList;

    /**
     * VoteResultMap does not implement Parcelable, and neither parcel method mentions this field.
     */
    public VoteResultMap voteResultMap;
    /**
     * Starts false and is set nowhere in this class.
     */
    public boolean isVote;

    /**
     * Element type of both voteUserList and voteCarbonList, so the same fields describe both
     * lists.
     */
    public static class VoteUserListBean {

        public int delFlag;
        public int id;
        public int result;
        public String suggestion;
        public int userId;
        public String userName;
        public int voteId;
        public String voteTime;
        public String name;
        public String userImg;
        public String voteTimeMin;


        /**
         * Sets only userId, name and userImg. delFlag, id, result and voteId stay 0 and the other
         * strings stay null, so a bean built here carries no vote outcome.
         */
        public VoteUserListBean(int  userId,String name,String userImg) {
            this.userId = userId;
            this.name = name;
            this.userImg = userImg;
        }
    }

    public List<VoteUserListBean> voteCarbonList;

    /**
     * Attachment entry parceled inside VoteDescBean's voteActtachList typed list.
     */
    public static class VoteActtachListBean implements Parcelable {

        public int id;
        public int voteId;
        public int userId;
        public int docId;
        public String docName;
        public int attachSource;
        public int delFlag;
        public String docVersionRfs;
        public String docType;
        public String rfsId;

        /**
         * Reads in the order writeToParcel writes: four ints, docName, two more ints (attachSource
         * and delFlag), then docVersionRfs, docType and rfsId.
         */
        protected VoteActtachListBean(Parcel in) {
            id = in.readInt();
            voteId = in.readInt();
            userId = in.readInt();
            docId = in.readInt();
            docName = in.readString();
            attachSource = in.readInt();
            delFlag = in.readInt();
            docVersionRfs = in.readString();
            docType = in.readString();
            rfsId = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(voteId);
            dest.writeInt(userId);
            dest.writeInt(docId);
            dest.writeString(docName);
            dest.writeInt(attachSource);
            dest.writeInt(delFlag);
            dest.writeString(docVersionRfs);
            dest.writeString(docType);
            dest.writeString(rfsId);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Named in VoteDescBean's constructor to rebuild each attachment of voteActtachList.
         */
        public static final Creator<VoteActtachListBean> CREATOR = new Creator<VoteActtachListBean>() {
            @Override
            public VoteActtachListBean createFromParcel(Parcel in) {
                return new VoteActtachListBean(in);
            }

            @Override
            public VoteActtachListBean[] newArray(int size) {
                return new VoteActtachListBean[size];
            }
        };
    }

    /**
     * Four counters, each 0 until assigned; no method here sums or checks them.
     */
    public static class VoteResultMap {
        public int agreeNum;
        public int confpassNum;
        public int deftevotrNum;
        public int unagreeNum;
    }

}
