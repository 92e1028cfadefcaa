/*
 * Drives the project log detail screen under Robolectric against a session in a fresh
 * organisation. Two logs are published to one project, the screen opens on the newer one, and its
 * navigation steps to the older one. setUp builds the session before the test and tearDown stops
 * it afterwards, so each test starts from its own state. The result handed back on finish and the
 * server's read flags then confirm that both logs were recorded as read.
 */
package com.renraren.investmentmanager.view.activitys.web;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.params.GetProjectLogListParams;
import com.renraren.investmentmanager.params.NewLogParams;
import com.renraren.saas_cloud.R;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;

/** J83 read a log: the detail page shows the log, steps to the next log of the same list, and hands back the logs read. */
@RunWith(RobolectricTestRunner.class)
public class ProjectLogDescTest {
    /**
     * Session giving the test its repository and server; rebuilt for each test.
     */
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theLogIsShown_nextStepsToTheOlderLog_andTheReadLogsGoBack() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);
        // Publishing order matters: "Site visit" goes second, and the intent below expects it to
        // be log 2 and the newest.
        for (String title : new String[]{"Weekly review", "Site visit"}) {
            AppSession.await(s.repository.publishProjectLog(new NewLogParams(project.id, s.repository.getUserId(), null,
                    "Notes of " + title, title, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>())));
        }
        // As the "All" tab of the project's log list opens its newest log.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProjectLogDescActivity.class)
                .putExtra("log_id", 2).putExtra("project_id", project.id).putExtra("org_id", s.repository.getOrgId())
                .putExtra("is_new", false).putExtra("title", "Site visit").putExtra("log_menu_type", "1")
                .putExtra("is_show_all", true).putExtra("type", "1");

        ActivityController<ProjectLogDescActivity> c = Robolectric.buildActivity(ProjectLogDescActivity.class, intent).setup();
        ProjectLogDescActivity a = c.get();
        View root = a.getWindow().getDecorView();
        WebView web = a.findViewById(R.id.webView);
        // Gives the web view and the title time to load before the checks.
        AppSession.idleFor(500);
        assertNotNull(ProjectJobs.withText(root, "Site visit"));
        // The trailing "&" keeps an id such as 20 from also matching.
        assertTrue(web.getUrl().contains("logId=2&"));

        // The list's ids have come; "next" shows the older log.
        waitFor(() -> a.findViewById(R.id.navLayout).isShown());
        AppSession.tap(a.findViewById(R.id.lastView));
        assertTrue(web.getUrl().contains("logId=1&"));
        AppSession.idleFor(500);

        // Finishing sets the result that the shadow reads back below.
        a.finish();
        ShadowActivity sa = shadowOf(a);
        assertEquals(4444, sa.getResultCode());
        // The read ids come back in visiting order: the opened log first, then the one reached by
        // "next".
        assertEquals(Arrays.asList(2, 1), sa.getResultIntent().getIntegerArrayListExtra("PROJECT_LOG_READ_RESULT_DATA"));
        // The server counts both as read by this user.
        for (ProjectLogBean.ListBean log : AppSession.await(s.repository.getProjectLogList(
                new GetProjectLogListParams(1, project.id, "1", null, 0))).data.list) {
            // The log title is the failure message, so a failing assertion names the log that is
            // still unread.
            assertTrue(log.logTitle, log.isRead);
        }
    }
}
