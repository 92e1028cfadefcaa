/*
 * Lets greenDAO store a list of TaskProjectFiles in a single text column. Each entry is written as
 * JSON followed by a "* * *" marker, and the text is split on that marker when read back.
 */
package com.renraren.investmentmanager.bean;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.greendao.converter.PropertyConverter;

public class File_Converter implements PropertyConverter<List<TaskContentBean.TaskProjectFiles>, String> {
    @Override
    public List<TaskContentBean.TaskProjectFiles> convertToEntityProperty(String databaseValue) {
        // A null value is stored as null and read back as null. An empty list is stored as an
        // empty string; on reading, split returns one empty piece, which is skipped, so the result
        // is an empty list.
        if (databaseValue == null) {
            return null;
        }
        List<TaskContentBean.TaskProjectFiles> list = new ArrayList<>();
        // The regex matches the whole "* * *" separator, and only where it follows the closing
        // brace of an entry; the isEmpty check drops empty pieces.
        String[] split = databaseValue.split("(?<=\\})\\* \\* \\*");
        for (String s : Arrays.asList(split)) {
            if (!TextUtils.isEmpty(s)){
                TaskContentBean.TaskProjectFiles listCountBean = GsonUtils.fromJson(s, TaskContentBean.TaskProjectFiles.class);
                list.add(listCountBean);
            }
        }
        return list;
    }

    @Override
    public String convertToDatabaseValue(List<TaskContentBean.TaskProjectFiles> entityProperty) {
        if (entityProperty == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        Iterator<TaskContentBean.TaskProjectFiles> iterator = entityProperty.iterator();
        // An empty list returns the empty string early, with no marker.
        if (!iterator.hasNext()) {
            return builder.toString();
        }
        while (iterator.hasNext()) {
            TaskContentBean.TaskProjectFiles next = iterator.next();
            String s = GsonUtils.toJson(next);
            builder.append(s);
            // Every entry, including the last one, gets a trailing marker. For example, two
            // entries become {a}* * *{b}* * *, and split drops the empty trailing piece when
            // reading.
            builder.append("* * *");
        }
        return builder.toString();
    }
}
