package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 自定义数据模型转换器
 */
public class Json_Converter implements PropertyConverter<List<MemberListBean.MembersBean>, String> {

    /**
     * 把要转换的对象转成数据库数据
     *
     * @param list 对象本身
     * @return 返回数据库数据
     */
    @Override
    public String convertToDatabaseValue(List<MemberListBean.MembersBean> list) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        // An empty list is stored as "" and reads back as an empty list; null stays null.
        if (list.isEmpty()) {
            return sb.toString();
        }
        for (MemberListBean.MembersBean bean : list) {
            // Each element is written as its GsonUtils.toJson string plus "* * *", giving "{a}* * *{b}* *
            // *" for two elements.
            sb.append(GsonUtils.toJson(bean)).append("* * *");
        }
        return sb.toString();
    }

    /**
     * 把数据库数据转换成对象
     *
     * @param s 数据库数据
     * @return 返回对象本身
     */
    @Override
    public List<MemberListBean.MembersBean> convertToEntityProperty(String s) {
        if (s == null) {
            return null;
        }

        // Splitting at each asterisk and its following spaces gives "{a}", "", "", "{b}"; blank
        // pieces are skipped below.
        List<String> list = Arrays.asList(s.split("\\* * *"));
        List<MemberListBean.MembersBean> retList = new ArrayList<>();
        for (String bean : list) {
            if (!TextUtils.isEmpty(bean)) {
                // A piece that fails to parse is passed to LogUtils.e with its text and skipped; the
                // other pieces still load.
                try {
                    retList.add(GsonUtils.fromJson(bean, MemberListBean.MembersBean.class));
                } catch (Exception e) {
                    LogUtils.e(bean, e);
                }
            }
        }
        return retList;
    }
}
