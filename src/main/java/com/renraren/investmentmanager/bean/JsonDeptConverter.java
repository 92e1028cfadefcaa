/*
 * Converts a list of department beans to one text column and back for greenDAO. Null maps to null
 * in both directions, an empty list is stored as an empty string, and reading splits the text and
 * parses each non-empty piece with GsonUtils.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * Stores a list as each element's GsonUtils.toJson string followed by "* * *"; two elements give "{a}* *
 * *{b}* * *".
 */
public class JsonDeptConverter implements PropertyConverter<List<MemberListBean.DeptsBean>, String> {
    @Override
    public String convertToDatabaseValue(List<MemberListBean.DeptsBean> list) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (list.isEmpty()) {
            return sb.toString();
        }
        for (MemberListBean.DeptsBean bean : list) {
            sb.append(GsonUtils.toJson(bean)).append("* * *");
        }
        return sb.toString();
    }

    @Override
    public List<MemberListBean.DeptsBean> convertToEntityProperty(String s) {
        if (s == null) {
            return null;
        }

        // The regex is a single star followed by any number of spaces, so "{a}* * *{b}* * *"
        // splits into "{a}", "", "", "{b}". split itself drops the trailing empty pieces, and the
        // emptiness check below discards the rest.
        List<String> list = Arrays.asList(s.split("\\* * *"));
        List<MemberListBean.DeptsBean> retList = new ArrayList<>();
        for (String bean : list) {
            if (!TextUtils.isEmpty(bean)) {
                // Any exception from GsonUtils.fromJson propagates and no list is returned.
                retList.add(GsonUtils.fromJson(bean, MemberListBean.DeptsBean.class));
            }
        }
        return retList;
    }
}
