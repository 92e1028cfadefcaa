package com.renraren.investmentmanager.view.fragment.upcoming;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.AddScheduleParams;
import com.renraren.investmentmanager.params.NewTaskParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.TaskInfoParams;
import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalFlow;
import com.renraren.investmentmanager.view.activitys.audit.AuditActivity;
import com.renraren.investmentmanager.view.activitys.audit.CommitAuditResultActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.FragmentUpTaskBinding;

/** J14 the to-do dashboard: More → Upcoming lists today's task and schedule among the month's items, the schedule tab lists the schedule, the task tab's row completes the task and, under "completed by me", starts it again; shown again after another tab, it shows one sub-page. */
@RunWith(RobolectricTestRunner.class)
// The screen SCREENS.md draws: the tab's list lies between the main screen's toolbar and tab bar.
@Config(qualifiers = "w400dp-h800dp")
public class UpcomingTest {
    private AppSession s;
    private int taskId;
    private ActivityController<MainActivity> screen;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
    }

    /** Today's task (the user its executor) and a schedule, in a new project. */
    private void todaysTaskAndSchedule() {
        OrgBean org = await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 86400000L));
        List<NewTaskParams.DataBean.TaskExecutorsBean> me = new ArrayList<>();
        me.add(new NewTaskParams.DataBean.TaskExecutorsBean(org.userId));
        taskId = ((Number) await(s.repository.saveTask(new NewTaskParams("" + project.id, "0", "0", "", "0", "0",
                today + " 18:00:00", "Draft term sheet", "0", today + " 09:00:00", new ArrayList<>(), me, "0"))).data).intValue();
        await(s.repository.addSchedule(new AddScheduleParams("Partner review", String.valueOf(project.id), project.name,
                String.valueOf(org.userId), today + " 23:00:00", tomorrow + " 00:30:00", "0", "0", "", "1", "", new ArrayList<>())));
    }

    /** MainActivity with More → Upcoming opened. */
    private MainActivity openUpcoming() {
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = screen.get();
        NavigationTabLayout tabs = main.findViewById(R.id.tl_1);
        waitFor(() -> tabs.getTabCount() == 5);
        moreToUpcoming(main);
        return main;
    }

    /** More → Upcoming. */
    private static void moreToUpcoming(MainActivity main) {
        AppSession.tap((View) ((NavigationTabLayout) main.findViewById(R.id.tl_1)).getTitleView(4).getParent());
        View root = main.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, main.getString(R.string.navi_upcoming)) != null);
        AppSession.idleFor(1000);
        OrgScreens.tapRow(ProjectJobs.withText(root, main.getString(R.string.navi_upcoming)));
    }

    /** The to-do tab's sub-pages (recent, calendar, tasks, ...) shown. */
    private static int shownSubPages(MainActivity main) {
        int shown = 0;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            shown += f.isVisible() && f.getClass().getPackage() == ScheduleFragment.class.getPackage() ? 1 : 0;
        }
        return shown;
    }

    @After
    public void tearDown() {
        // Closed as the system closes it, so its lists stop listening for task events of the next test.
        screen.pause().stop().destroy();
        s.stop();
    }

    /** The to-do tab shown again after another tab shows one sub-page, not a second set over the first. */
    @Test
    public void upcomingShownAgain_showsOneSubPage() {
        MainActivity main = openUpcoming();
        waitFor(() -> shownSubPages(main) == 1);
        AppSession.tap((View) ((NavigationTabLayout) main.findViewById(R.id.tl_1)).getTitleView(0).getParent());
        moreToUpcoming(main);
        AppSession.idleFor(1000);
        assertEquals(1, shownSubPages(main));
    }

    @Test
    public void upcomingListsTheTask_andItsRowCompletesIt() {
        todaysTaskAndSchedule();
        MainActivity main = openUpcoming();
        View root = main.getWindow().getDecorView();

        // The first sub-tab: the month's items by day, today's task and schedule among them.
        waitFor(() -> ProjectJobs.withText(root, "Draft term sheet") != null && ProjectJobs.withText(root, "Partner review") != null);
        NavigationTabLayout upcomingTabs = findUpcomingTabs(root);
        // The schedule sub-tab lists the schedule.
        AppSession.tap((View) upcomingTabs.getTitleView(1).getParent());
        waitFor(() -> shownIn(main, ScheduleFragment.class, "Partner review"));

        // The task sub-tab (pending my execution): its row's box completes the task.
        AppSession.tap((View) upcomingTabs.getTitleView(2).getParent());
        waitFor(() -> rowOf(root) != null);
        AppSession.tap(rowOf(root).findViewById(R.id.acb_task_ok));
        waitFor(() -> main.getString(R.string.you_have_completed_the_task).equals(AppSession.latestToast()));
        assertEquals(4, await(s.repository.getTaskDetailsByid(new TaskInfoParams(taskId))).data.status);

        // "Completed by me" from the list's filter menu: the done task's box starts it again.
        FragmentUpTaskBinding tasks = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            tasks = f instanceof UpTaskFragment ? DataBindingUtil.getBinding(f.requireView()) : tasks;
        }
        AppSession.tap(tasks.anchorView);
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor(() -> ProjectJobs.withText(menu, main.getString(R.string.completed_by_me)) != null);
        OrgScreens.tapRow(ProjectJobs.withText(menu, main.getString(R.string.completed_by_me)));
        waitFor(() -> rowOf(root) != null && ((CheckBox) rowOf(root).findViewById(R.id.acb_task_ok)).isChecked());
        AppSession.tap(rowOf(root).findViewById(R.id.acb_task_ok));
        waitFor(() -> main.getString(R.string.task_cancellation_completed_successfully).equals(AppSession.latestToast()));
        assertEquals(0, await(s.repository.getTaskDetailsByid(new TaskInfoParams(taskId))).data.status);
    }

    /** The approvals sub-tab: the approver's row offers "approve", which opens the approval page; agreeing there passes it. */
    @Test
    public void theApprovalsTabApprovesAnApproval() throws Exception {
        ApprovalFlow.applied(s, "Acme Capital").asApprover();
        MainActivity main = openUpcoming();
        View root = main.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, main.getString(R.string.calendar)) != null);
        AppSession.tap((View) findUpcomingTabs(root).getTitleView(5).getParent());
        waitFor(() -> shownIn(main, LotusFragment.class, ApprovalFlow.PROCESS));
        TextView approve = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            approve = f instanceof LotusFragment ? f.requireView().findViewById(R.id.tvAudit) : approve;
        }
        assertEquals(View.VISIBLE, approve.getVisibility());
        assertEquals(main.getString(R.string.approve), approve.getText().toString());
        AppSession.tap(approve);

        AuditActivity page = Robolectric.buildActivity(AuditActivity.class, OrgScreens.nextStarted(main)).setup().get();
        waitFor(() -> ProjectJobs.withText(page.getWindow().getDecorView(), "Due diligence memo") != null);
        OrgScreens.clickText(page, page.getString(R.string.next_step));
        CommitAuditResultActivity result = Robolectric.buildActivity(CommitAuditResultActivity.class,
                OrgScreens.nextStarted(page)).setup().get();
        waitFor(() -> ProjectJobs.withText(result.getWindow().getDecorView(), "同意") != null);
        OrgScreens.tapRow(ProjectJobs.withText(result.getWindow().getDecorView(), "同意"));
        OrgScreens.clickText(result, result.getString(R.string.complete));
        waitFor(() -> result.getString(R.string.the_current_node_approval_completed).equals(AppSession.latestToast()));
        assertTrue(await(s.repository.todo_list(new ApprovalParams(1))).data.list.isEmpty());
    }

    /** Whether a shown fragment of that class shows the text. */
    private static boolean shownIn(MainActivity main, Class<?> type, String text) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null && ProjectJobs.withText(f.getView(), text) != null) {
                return true;
            }
        }
        return false;
    }

    private static NavigationTabLayout findUpcomingTabs(View root) {
        for (View v : root.getRootView().getTouchables()) {
            for (View p = v; p.getParent() instanceof View; p = (View) p.getParent()) {
                if (p instanceof NavigationTabLayout && p.getId() != R.id.tl_1 && p.isShown()) {
                    return (NavigationTabLayout) p;
                }
            }
        }
        throw new AssertionError("no Upcoming tabs");
    }

    /** The task list's row (the one with the done box) that shows the task. */
    private static View rowOf(View v) {
        if (v.getParent() instanceof RecyclerView && v.isShown() && v.findViewById(R.id.acb_task_ok) != null
                && ProjectJobs.withText(v, "Draft term sheet") != null) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View row = rowOf(((ViewGroup) v).getChildAt(i));
                if (row != null) {
                    return row;
                }
            }
        }
        return null;
    }
}
