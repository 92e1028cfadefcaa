package com.renraren.investmentmanager.view.activitys.task;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.bean.ProjectListBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J29 view a task: its page shows what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class TaskDescTest {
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
    public void thePageShowsTheTaskAndItsProject() {
        TaskDescActivity page = open();
        AppSession.waitFor(() -> AppSession.texts(page.getWindow().getDecorView()).contains("Due diligence memo"));
        assertTrue(AppSession.texts(page.getWindow().getDecorView()).contains("Harbor Fund"));
    }

    /** Opened as a task list opens it. */
    private TaskDescActivity open() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), TaskDescActivity.class)
                .putExtra("task_id", taskId).putExtra("task_from", 0);
        TaskDescActivity page = Robolectric.buildActivity(TaskDescActivity.class, i).setup().get();
        AppSession.waitFor(() -> AppSession.texts(page.getWindow().getDecorView()).contains("Due diligence memo"));
        return page;
    }
}
