/*
 * Two userId-based helpers for member lists: one keeps only members of a second list that are
 * absent from a first, the other strips repeats from a list in place.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.bean.MemberListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MemberListUtils {


    /**
     * 去除在deptsBeans中存在的部分
     */
    public static List<MemberListBean.MembersBean> duplicateRomeve(List<MemberListBean.MembersBean> deptsBeans,
                                                                   List<MemberListBean.MembersBean> deptsBeans2) {
        // Example: first userIds [1,2] and second [2,3,3] give one member with userId 3; a
        // repeated id keeps its last occurrence, and result order follows HashMap iteration, not
        // the input order.
        HashMap<Long, MemberListBean.MembersBean> hashMap = new HashMap<>();
        HashMap<Long, MemberListBean.MembersBean> hashMap2 = new HashMap<>();

        for (int i = 0; i < deptsBeans.size(); i++) {
            hashMap.put(deptsBeans.get(i).userId, deptsBeans.get(i));
        }

        for (int i = 0; i < deptsBeans2.size(); i++) {
            if (!hashMap.containsKey(deptsBeans2.get(i).userId)) { //判断是否存在
                hashMap2.put(deptsBeans2.get(i).userId, deptsBeans2.get(i));
            }
        }

        Iterator<Map.Entry<Long, MemberListBean.MembersBean>> iterator = hashMap2.entrySet().iterator();

        List<MemberListBean.MembersBean> inviteList = new ArrayList<>();

        while (iterator.hasNext()) {
            inviteList.add(iterator.next().getValue());
        }

        return inviteList;
    }

    public static List<MemberListBean.MembersBean> removeRepetition(List<MemberListBean.MembersBean> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            // Scanning j from the end means a removal only shifts slots already checked;
            // [1,2,1,3,2] becomes [1,2,3], keeping first occurrences in the caller's own list.
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).userId == (list.get(i).userId)) {
                    list.remove(j);
                }
            }

        }
        return list;
    }

}
