/*
 * Holds one shared set of in-progress selections (departments, members, organizations, files, chat
 * sessions, users and a few single picks) so that different screens can read and change the same
 * choices. Most add methods append, run the matching DedupListUtils helper, then clear and refill
 * the same list, so a list obtained from a getter stays the same object and sees later changes.
 * Getters return the live collections rather than copies. Passing null to addSelectOrgs,
 * saveSelectDepts, saveSelectFiles or saveSelectMembers empties that list.
 */
package com.renraren.investmentmanager.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @description: 数据选择管理
 */
public class SelectionManager {

    private ArrayList<MemberListBean.DeptsBean> selectDepts;
    private ArrayList<MemberListBean.MembersBean> selectMembers;
    private ArrayList<OrgBean> selectOrgs;
    private ArrayList<FileBean.ContentBean> selectFiles;
    /**
     * Single picks: each save method overwrites the previous value, and null is stored as given.
     */
    private DeptListBean selectDeptList;
    private FileBean.ContentBean selectDir;
    private FileBean.ContentBean selectPaperDir;
    private FinancingTypeBean selectFinancing;
    private ArrayList<ChatSessionsBean> selectSession;
    private ArrayList<UserInfoBean> selectUser;


    /**
     * Maps an org id to the users picked within it; LinkedHashMap keeps orgs in the order they
     * were first added.
     */
    private Map<Integer, ArrayList<UserInfoBean>> selectDept;


    private static SelectionManager instance;

    private SelectionManager() {
        selectDepts = new ArrayList<>();
        selectMembers = new ArrayList<>();
        selectOrgs = new ArrayList<>();
        selectFiles = new ArrayList<>();
        selectSession = new ArrayList<>();
        selectUser = new ArrayList<>();
        selectDept = new LinkedHashMap<>();
    }

    /**
     * Created on first call and then shared by every caller.
     */
    public static SelectionManager getInstance() {
        if (instance == null) {
            synchronized (SelectionManager.class) {
                if (instance == null) {
                    instance = new SelectionManager();
                }
            }
        }
        return instance;

    }

    /***
     * @param userInfoBean 用户
     */
    public void addNewSelectDept(int orgId, UserInfoBean userInfoBean) {
        // An existing org's list is extended and deduplicated in place; a new org starts with a
        // one-entry list, which needs no deduplication.
        if (selectDept.containsKey(orgId)) {
            ArrayList<UserInfoBean> temp = selectDept.get(orgId);
            temp.add(userInfoBean);
            // Clearing and refilling temp, rather than putting the new list into the map, keeps
            // any reference a caller holds to this list current.
            ArrayList<UserInfoBean> fileLists = DedupListUtils.deduplicationNewDept(temp);
            temp.clear();
            temp.addAll(fileLists);
        } else {
            ArrayList<UserInfoBean> temp = new ArrayList<>();
            temp.add(userInfoBean);
            selectDept.put(orgId, temp);

        }
    }

    public void addSelectOrgs(OrgBean orgBean) {
        if (orgBean == null) {
            selectOrgs.clear();
        } else {
            selectOrgs.add(orgBean);
            ArrayList<OrgBean> orgBeanArrayList = DedupListUtils.deduplicationOrgs(selectOrgs);
            selectOrgs.clear();
            selectOrgs.addAll(orgBeanArrayList);
        }
    }

    public void addSelectSession(ChatSessionsBean chatSessionsBean) {
        // Sessions are appended without deduplication.
        selectSession.add(chatSessionsBean);

    }

    public void addSelectUser(UserInfoBean membersBean) {
        selectUser.add(membersBean);
        ArrayList<UserInfoBean> fileLists = DedupListUtils.deduplicationUser(selectUser);
        selectUser.clear();
        selectUser.addAll(fileLists);
    }

    public void addSelectUsers(List<UserInfoBean> deptsBeans) {
        selectUser.addAll(deptsBeans);
        ArrayList<UserInfoBean> fileLists = DedupListUtils.deduplicationUser(selectUser);
        selectUser.clear();
        selectUser.addAll(fileLists);
    }

    /**
     * 清除当前部门选择数据
     */

    public void cleanNewSelectDept() {
        selectDept.clear();
    }

    public void cleanSelectSession() {
        selectSession.clear();
    }

    public void cleanSelectUser() {
        selectUser.clear();
    }

    /**
     * 获取选择的人（可选类）
     */
    public ArrayList<UserInfoBean> getSelectCanUser() {
        // Builds a new list of only the users flagged isCanSelect; the stored list is untouched.
        ArrayList<UserInfoBean> allUserInfoBean = new ArrayList<>();
        for (UserInfoBean membersBean : selectUser) {
            if (membersBean.isCanSelect) {
                allUserInfoBean.add(membersBean);

            }
        }
        return allUserInfoBean;
    }


    public Map<Integer, ArrayList<UserInfoBean>> getSelectDept() {
        return selectDept;
    }


    public DeptListBean getSelectDeptList() {
        return selectDeptList;
    }

    public ArrayList<MemberListBean.DeptsBean> getSelectDepts() {
        return selectDepts;
    }

    public FileBean.ContentBean getSelectDir() {
        return selectDir;
    }

    public ArrayList<FileBean.ContentBean> getSelectFiles() {
        return selectFiles;
    }

    public FinancingTypeBean getSelectFinancing() {
        return selectFinancing;
    }

    public ArrayList<MemberListBean.MembersBean> getSelectMembers() {
        return selectMembers;
    }

    public ArrayList<OrgBean> getSelectOrgs() {
        return selectOrgs;
    }

    public FileBean.ContentBean getSelectPaperDir() {
        return selectPaperDir;
    }

    public ArrayList<ChatSessionsBean> getSelectSession() {
        return selectSession;
    }

    public ArrayList<UserInfoBean> getSelectUser() {
        return selectUser;
    }

    public void removeNewDept(Integer orgId, long deptId) {
        // orgId must already be a key, since get returns null otherwise and the loop would throw
        // NullPointerException. The loop compares deptId with each user's id and removes only the
        // first match.
        ArrayList<UserInfoBean> temp = selectDept.get(orgId);
        for (UserInfoBean s : temp) {
            if (deptId == s.id) {
                temp.remove(s);
                // Breaking right after the removal is required, because continuing the for-each
                // over a modified ArrayList throws ConcurrentModificationException.
                break;
            }
        }
    }


    public void removeSelectDepts(MemberListBean.DeptsBean deptsBean) {
        LogUtils.e(deptsBean);
        for (int i = 0; i < selectDepts.size(); i++) {
            MemberListBean.DeptsBean temp = selectDepts.get(i);
            LogUtils.e(temp);
            // A stored dept with no org id gets the repository's current org id before comparing,
            // which also changes the stored bean.
            if (temp.orgId <= 0) {
                temp.orgId = RepositoryProvider.provideRenrarenRepository().getOrgId();
            }
            if (temp.deptId == deptsBean.deptId && temp.orgId == deptsBean.orgId) {
                selectDepts.remove(temp);
                // Stepping i back keeps the element that moved into slot i from being skipped.
                i--;
            }

        }
    }

    public void removeSelectFiles(FileBean.ContentBean membersBean) {
        Iterator<FileBean.ContentBean> it = selectFiles.iterator();
        while (it.hasNext()) {
            // Removing through the iterator is allowed mid-loop and drops every file with this id.
            if (it.next().id == membersBean.id) {
                it.remove();
            }
        }

    }

    public void removeSelectMembers(MemberListBean.MembersBean membersBean) {
        Iterator<MemberListBean.MembersBean> it = selectMembers.iterator();
        while (it.hasNext()) {
            MemberListBean.MembersBean members = it.next();
            // A member is removed only when userId and crmId both match and it is marked
            // isCanDelete, so undeletable members stay selected.
            if (members.userId == membersBean.userId && members.isCanDelete) {
                if (Objects.equals(members.crmId, membersBean.crmId)) {
                    it.remove();
                }
            }
        }

    }

    public void removeSelectOrgs(OrgBean orgBean) {
        for (int i = 0; i < selectOrgs.size(); i++) {
            OrgBean temp = selectOrgs.get(i);
            if (temp.id == orgBean.id) {
                selectOrgs.remove(temp);
            }
        }

    }

    public void removeSelectSession(int type, String to) {
        for (ChatSessionsBean s : selectSession) {
            // Only the first session matching both to and type is removed; the break avoids
            // ConcurrentModificationException.
            if (TextUtils.equals(s.to, to) && s.type == type) {
                selectSession.remove(s);
                break;
            }
        }


    }

    public void removeUser(String crmId) {
        for (UserInfoBean s : selectUser) {
            // Users not flagged isCanSelect are never removed here, matching the filter in
            // getSelectCanUser.
            if (TextUtils.equals(crmId, s.crmId) && s.isCanSelect) {
                selectUser.remove(s);
                break;
            }
        }
    }

    public void saveSelectDeptList(DeptListBean deptListBean) {

        selectDeptList = deptListBean;
    }

    public void saveSelectDepts(MemberListBean.DeptsBean deptsBean) {
        if (deptsBean == null) {
            selectDepts.clear();
        } else {
            // Single and list department adds skip deduplication, so the same dept can appear
            // twice.
            selectDepts.add(deptsBean);
        }
    }

    public void saveSelectDepts(List<MemberListBean.DeptsBean> deptsBeans, int temp) {
        if (deptsBeans == null) {
            selectDepts.clear();
        } else {
            selectDepts.addAll(deptsBeans);
        }
    }

    public void saveSelectDir(FileBean.ContentBean selectDir) {

        this.selectDir = selectDir;
    }

    public void saveSelectFiles(FileBean.ContentBean deptsBean) {
        if (deptsBean == null) {
            selectFiles.clear();
        } else {
            selectFiles.add(deptsBean);
            ArrayList<FileBean.ContentBean> fileLists = DedupListUtils.deduplicationFiles(selectFiles);
            selectFiles.clear();
            selectFiles.addAll(fileLists);
        }
    }

    public void saveSelectFinancing(FinancingTypeBean financingTypeBean) {
        selectFinancing = financingTypeBean;
    }

    public void saveSelectMembers(MemberListBean.MembersBean membersBean) {
        if (membersBean == null) {
            selectMembers.clear();
        } else {
            selectMembers.add(membersBean);
            ArrayList<MemberListBean.MembersBean> fileLists = DedupListUtils.deduplicationMember(selectMembers);
            selectMembers.clear();
            selectMembers.addAll(fileLists);
        }
    }

    public void saveSelectPaperDir(FileBean.ContentBean selectPaperDir) {

        this.selectPaperDir = selectPaperDir;
    }

    public void updateSelectSession(ArrayList<ChatSessionsBean> chatSessionsBeans) {
        // Clearing and adding keeps the same list object instead of replacing it.
        cleanSelectSession();
        selectSession.addAll(chatSessionsBeans);
    }
}
