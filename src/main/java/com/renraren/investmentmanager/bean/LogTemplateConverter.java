/*
 * Converts a list of ProjectFilesBean to and from a single text column for greenDAO, writing each
 * bean as JSON followed by a "* * *" separator and splitting on that separator when reading.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.renraren.module_ui.bean.ProjectFilesBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

/**
 * @Title: LogTemplateConverter
 * @Package com.renraren.investmentmanager.bean
 * @Description: LogTemplateConverter
 */
public class LogTemplateConverter implements PropertyConverter<List<ProjectFilesBean>, String> {
    @Override
    public List<ProjectFilesBean> convertToEntityProperty(String databaseValue) {
        // A null column gives a null list, while an empty string gives an empty list, because its
        // only piece is empty and gets skipped.
        if (databaseValue == null) {
            return null;
        }
        List<ProjectFilesBean> projectFilesBeanList = new ArrayList<>();

        // The pattern matches the whole "* * *" separator, and only where it follows the closing
        // brace of an entry. Any empty pieces are dropped by the isEmpty check.
        for (String person : Arrays.asList(databaseValue.split("(?<=\\})\\* \\* \\*"))) {
            if (!TextUtils.isEmpty(person))
            projectFilesBeanList.add(GsonUtils.fromJson(person,ProjectFilesBean.class));
        }
        return projectFilesBeanList;
    }

    @Override
    public String convertToDatabaseValue(List<ProjectFilesBean> entityProperty) {
        if (entityProperty == null) {
            return null;
        } else {
            StringBuilder sb = new StringBuilder();
            // An empty list becomes "", which reads back as an empty list, so empty stays distinct
            // from null.
            if (entityProperty.isEmpty()) {
                return sb.toString();
            }
            for (ProjectFilesBean filesBean : entityProperty) {
                sb.append(GsonUtils.toJson(filesBean));
                // The separator follows every entry, including the last: two beans give JSON,
                // separator, JSON, separator.
                sb.append("* * *");
            }
            return sb.toString();
        }
    }
}
