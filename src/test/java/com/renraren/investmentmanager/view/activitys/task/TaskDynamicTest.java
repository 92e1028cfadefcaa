package com.renraren.investmentmanager.view.activitys.task;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.TaskCommentCountParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J31 comment on a task: the dynamics screen sends the comment, lists it and counts it on its tab. */
@RunWith(RobolectricTestRunner.class)
public class TaskDynamicTest {
    private AppSession s;
    private int taskId;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        taskId = TaskFixtures.task(s, project, "Due diligence memo");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aSentCommentIsListedAndCountedOnItsTab() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDynamicActivity.class)
                .putExtra("task_id", taskId).putExtra("task_name", "Due diligence memo");
        TaskDynamicActivity a = Robolectric.buildActivity(TaskDynamicActivity.class, i).setup().get();
        View root = a.getWindow().getDecorView();
        AppSession.idleFor(500);

        EditText input = root.findViewById(R.id.task_dynamic_input);
        input.setText("Numbers checked");
        root.findViewById(R.id.sendMsg).performClick();

        String tab = a.getString(R.string.daily_communication) + "(1)";
        AppSession.waitFor(() -> AppSession.texts(root).contains(tab));
        assertEquals(Integer.valueOf(1), AppSession.await(s.repository.getTaskCommentCount(new TaskCommentCountParams(taskId))).data);
        assertEquals("", input.getText().toString());
        AppSession.waitFor(() -> AppSession.texts(root).contains("Numbers checked"));
    }
}
