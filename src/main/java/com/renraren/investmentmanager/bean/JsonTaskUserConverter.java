/*
 * Turns a list of task user beans into one text column for greenDAO and back. Null passes through
 * as null. Elements are stored as JSON pieces with a star-space suffix, and are read back by
 * splitting on stars and parsing each non-empty piece with GsonUtils.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.investmentmanager.db.TaskCardBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 自定义数据模型转换器
 */
public class JsonTaskUserConverter implements PropertyConverter<List<TaskCardBean.TaskUserBean>, String> {

    /**
     * 把要转换的对象转成数据库数据
     *
     * @param list 对象本身
     * @return 返回数据库数据
     */
    @Override
    public String convertToDatabaseValue(List<TaskCardBean.TaskUserBean> list) {
        if (list == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        if (list.isEmpty()) {
            // An empty list is stored as "", which reads back as an empty list, not null.
            return sb.toString();
        }
        for (TaskCardBean.TaskUserBean bean : list) {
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
    public List<TaskCardBean.TaskUserBean> convertToEntityProperty(String s) {
        if (s == null) {
            return null;
        }

        // Each single star and the spaces after it form one separator, so "{a}* * *{b}* * *"
        // yields "{a}", "", "", "{b}".
        String[] list = s.split("\\* * *");
        List<TaskCardBean.TaskUserBean> retList = new ArrayList<>();
        for (String bean : list) {
            if (!TextUtils.isEmpty(bean)) {
                // Parse failures are swallowed and that piece is left out, so the result may hold
                // fewer users than were stored.
                try {
                    retList.add(GsonUtils.fromJson(bean, TaskCardBean.TaskUserBean.class));
                } catch (Exception e) {

                }
            }
        }
        return retList;
    }
}
