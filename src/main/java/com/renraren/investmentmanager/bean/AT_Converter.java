/*
 * Converts a list of ChatBean.AITEBean to one string for a greenDAO column and back. Each entry is
 * written as JSON followed by "* * *", and reading splits the string on asterisks.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * 描述：@成员列表与数据库字符串之间的转换
 */
public class AT_Converter implements PropertyConverter<List<ChatBean.AITEBean>, String> {

    @Override
    public List<ChatBean.AITEBean> convertToEntityProperty(String databaseValue) {
        if (null == databaseValue) {
            return null;
        }
        // The pattern matches one asterisk plus any spaces after it, so "A* * *B" splits into "A",
        // "", "", "B"; the empty pieces are skipped below.
        List<String> AT_StingList = Arrays.asList(databaseValue.split("\\* * *"));

        List<ChatBean.AITEBean> AT_Sing = new ArrayList<>();
        for (String AT_time_Sting : AT_StingList) {
            if (TextUtils.isEmpty(AT_time_Sting))
                continue;
            // An entry that fails to parse is dropped silently, and the remaining entries are
            // still returned.
            try {
                ChatBean.AITEBean mAITEBean = GsonUtils.fromJson(AT_time_Sting, ChatBean.AITEBean.class);
                AT_Sing.add(mAITEBean);
            } catch (Exception e) {

            }
        }
        return AT_Sing;
    }

    @Override
    public String convertToDatabaseValue(List<ChatBean.AITEBean> entityProperty) {
        if (null == entityProperty) {
            return null;
        }
        StringBuilder entityString = new StringBuilder();
        // An empty list is stored as "", which reads back as an empty list; null stays null in
        // both directions.
        if (entityProperty.isEmpty())
            return entityString.toString();
        for (ChatBean.AITEBean Product_time : entityProperty) {
            entityString.append(GsonUtils.toJson(Product_time));
            entityString.append("* * *");
        }
        return entityString.toString();
    }
}
