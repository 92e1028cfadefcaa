/*
 * Static helpers that turn lists of department, file, member, user and organisation beans into new
 * ArrayLists without duplicates. Most methods load a TreeSet built with a comparator on one key.
 * Two beans count as duplicates when that comparator returns 0, and the first one added is kept.
 * The result comes out sorted by that key rather than in input order. getMember instead keeps the
 * members of one list whose userId also appears in a second list.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.UserInfoBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;

public class DedupListUtils {

    /**
     * descreption:去重部门
     */
    public static ArrayList<MemberListBean.DeptsBean> deduplicationDept(List<MemberListBean.DeptsBean> deptsBeans)
    {
        ArrayList<MemberListBean.DeptsBean> deptsBeanArrayList = new ArrayList<>();
        // Two sets keep itemType 3 entries apart from the rest, so each group is deduplicated and
        // ordered on its own, and a deptId found in both groups appears once in each.
        TreeSet<MemberListBean.DeptsBean> treeSet1 = new TreeSet<>(new Comparator<MemberListBean.DeptsBean>() {
            @Override
            public int compare(MemberListBean.DeptsBean o1, MemberListBean.DeptsBean o2) {
                return (int) (o1.deptId - o2.deptId);
            }
        });

        TreeSet<MemberListBean.DeptsBean> treeSet2 = new TreeSet<>(new Comparator<MemberListBean.DeptsBean>() {
            @Override
            public int compare(MemberListBean.DeptsBean o1, MemberListBean.DeptsBean o2) {
                return (int) (o1.deptId - o2.deptId);
            }
        });
        // A null list gives an empty result instead of an exception.
        if (null!=deptsBeans)
        {
            for (int k=0;k<deptsBeans.size();k++)
            {
                if (deptsBeans.get(k).getItemType()==3)
                {
                    treeSet2.add(deptsBeans.get(k));
                }else
                    {
                        treeSet1.add(deptsBeans.get(k));
                    }
            }

        }
        // Type-3 entries come first, then the others, each group ascending by deptId. For example,
        // input [5 (type 3), 2, 5, 2] gives treeSet2 {5} and treeSet1 {2, 5}, so the result is [5
        // (type 3), 2, 5].
        deptsBeanArrayList.addAll(treeSet2);
        deptsBeanArrayList.addAll(treeSet1);
        return deptsBeanArrayList;
    }

    /**
     * descreption:去掉重复的文件
     */
    public static ArrayList<FileBean.ContentBean> deduplicationFiles(List<FileBean.ContentBean> resultBeans)
    {

        TreeSet<FileBean.ContentBean> resultTreeSet = new TreeSet<>(new Comparator<FileBean.ContentBean>() {
            @Override
            public int compare(FileBean.ContentBean o1, FileBean.ContentBean o2) {
                return o1.id - o2.id;
            }
        });
        resultTreeSet.addAll(resultBeans);
        return new ArrayList<>(resultTreeSet);

    }

    /**
     * descreption:去掉重复的成员
     */
    public static ArrayList<MemberListBean.MembersBean> deduplicationMember(List<MemberListBean.MembersBean> membersBeans)
    {
        TreeSet<MemberListBean.MembersBean> membersBeanTreeSet = new TreeSet<>(new Comparator<MemberListBean.MembersBean>() {
            @Override
            public int compare(MemberListBean.MembersBean o1, MemberListBean.MembersBean o2) {
                // crmId is the key only when both members have one; otherwise userId decides, so
                // whether two members match depends on which fields each one has filled.
                if (o1.crmId!=null&&o2.crmId!=null)
                {
                    return o1.crmId.compareTo(o2.crmId);
                }else
                    {
                        return (int) (o1.userId - o2.userId);
                    }
            }
        });
        if (null!=membersBeans)
        {
            for (MemberListBean.MembersBean member : membersBeans)
            {
                boolean seen = false;
                // The linear scan compares against every kept member, not only the ones a tree
                // lookup would visit. For example, with A (crmId "b", userId 1) and B (no crmId,
                // userId 5) kept, C (crmId "a", userId 5) would be sent left of A by the tree and
                // never meet B. Here it compares equal to B by userId and is skipped.
                for (MemberListBean.MembersBean kept : membersBeanTreeSet)
                {
                    if (membersBeanTreeSet.comparator().compare(member, kept) == 0)
                    {
                        seen = true;
                        break;
                    }
                }
                if (!seen)
                {
                    membersBeanTreeSet.add(member);
                }
            }
        }
        return new ArrayList<>(membersBeanTreeSet);
    }
    /**
     * descreption:去掉重复的成员
     */
    public static ArrayList<UserInfoBean> deduplicationNewDept(List<UserInfoBean> userInfoBeans)
    {
        TreeSet<UserInfoBean> userInfoBeanTreeSet = new TreeSet<>(new Comparator<UserInfoBean>() {
            @Override
            public int compare(UserInfoBean o1, UserInfoBean o2) {

                    return (int) (o1.id - o2.id);
            }
        });
        userInfoBeanTreeSet.addAll(userInfoBeans);
        return new ArrayList<>(userInfoBeanTreeSet);
    }

    /**
     * descreption:取出第一个列表中用户id也出现在第二个列表中的成员
     */
    public static ArrayList<MemberListBean.MembersBean> getMember(List<MemberListBean.MembersBean> members1,List<MemberListBean.MembersBean> members2)
    {
        ArrayList<MemberListBean.MembersBean> membersBeanArrayList = new ArrayList<>();
        for (int i=0;i<members1.size();i++)
        {
            for (int j=0;j<members2.size();j++)
            {
                // A member of members1 is added once for each entry in members2 with the same
                // userId, so repeated userIds in members2 give repeated results; output order
                // follows members1.
                if (members1.get(i).userId==members2.get(j).userId)
                {
                    membersBeanArrayList.add(members1.get(i));
                }
            }
        }

        return membersBeanArrayList;
    }

    /**
     * descreption:去掉重复的组织
     */
    public static ArrayList<OrgBean> deduplicationOrgs(List<OrgBean> orgBeans)
    {
        TreeSet<OrgBean> orgBeanTreeSet = new TreeSet<>(new Comparator<OrgBean>() {
            @Override
            public int compare(OrgBean o1, OrgBean o2) {
                return o1.id - o2.id;
            }
        });
        orgBeanTreeSet.addAll(orgBeans);
        return new ArrayList<>(orgBeanTreeSet);
    }
    /**
     * descreption:去掉重复的成员
     */
    public static ArrayList<UserInfoBean> deduplicationUser(List<UserInfoBean> userInfoBeans)
    {
        TreeSet<UserInfoBean> userInfoBeanTreeSet = new TreeSet<>(new Comparator<UserInfoBean>() {
            @Override
            public int compare(UserInfoBean o1, UserInfoBean o2) {
                // Users are keyed by crmId alone here, while deduplicationNewDept keys the same
                // bean type by id.
                return o1.crmId.compareTo(o2.crmId);
            }
        });
        userInfoBeanTreeSet.addAll(userInfoBeans);
        return new ArrayList<>(userInfoBeanTreeSet);
    }


}
