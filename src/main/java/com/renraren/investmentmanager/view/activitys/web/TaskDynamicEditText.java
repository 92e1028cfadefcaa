/*
 * Records each person inserted as "@name ", keyed by display name. getAtPersons keeps only the
 * people whose "@name" still appears in the text, and getAtUserIds turns those into ids. clearAll
 * resets the text and the record together.
 */
package com.renraren.investmentmanager.view.activitys.web;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.renraren.investmentmanager.bean.TaskRelevantPersonBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务动态的回复输入框：记住 @ 过的人（按显示名），发送时据此生成提及
 */
public class TaskDynamicEditText extends AppCompatEditText {

    /**
     * Ordered by first insertion. Adding a name again replaces the person for that name but keeps
     * its first position.
     */
    private final Map<String, TaskRelevantPersonBean> atPersons = new LinkedHashMap<>();

    public TaskDynamicEditText(Context context) {
        super(context);
    }

    public TaskDynamicEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TaskDynamicEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 在光标处插入 "@名字 "，并记住这个人
     */
    public void addAtPersons(List<TaskRelevantPersonBean> persons) {
        Editable text = getText();
        if (text == null || persons == null) {
            return;
        }
        StringBuilder insert = new StringBuilder();
        for (TaskRelevantPersonBean person : persons) {
            atPersons.put(person.getName(), person);
            insert.append('@').append(person.getName()).append(' ');
        }
        // getSelectionStart is -1 when there is no cursor, so it is clamped and the text goes at
        // the start.
        int start = Math.max(getSelectionStart(), 0);
        text.insert(start, insert);
    }

    /**
     * 仍出现在输入内容中的 @ 的人
     */
    public Map<String, TaskRelevantPersonBean> getAtPersons() {
        Map<String, TaskRelevantPersonBean> result = new LinkedHashMap<>();
        String content = getText() == null ? "" : getText().toString();
        for (Map.Entry<String, TaskRelevantPersonBean> entry : atPersons.entrySet()) {
            // A plain substring test, so "@Li" still counts as present while the text contains
            // "@Lina".
            if (content.contains("@" + entry.getKey())) {
                result.put(entry.getKey(), entry.getValue());
            }
        }
        return result;
    }

    /**
     * Ids follow the order in which people were first added, limited to those still in the text.
     */
    public List<String> getAtUserIds() {
        List<String> ids = new ArrayList<>();
        for (TaskRelevantPersonBean person : getAtPersons().values()) {
            ids.add(person.getId());
        }
        return ids;
    }

    /**
     * 发送后清空内容与记住的人
     */
    public void clearAll() {
        atPersons.clear();
        setText("");
    }
}
