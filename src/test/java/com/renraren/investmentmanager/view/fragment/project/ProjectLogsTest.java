/*
 * Exercises project logs end to end. publish seeds logs straight through the repository, and
 * logsTab hosts ProjectLogFragment with the project's id and name as arguments. One test exports a
 * log through its row menu and finds the result with queryFile. Another opens my logs
 * (CapsuleingActivity with type search_log) and drives LogFilterActivity and its project, sender
 * and state pickers, handing each finished screen's result back by hand with receiveResult. The
 * third checks that rows show the author's photo and that a tap starts ProjectLogDescActivity with
 * the log's extras.
 */
package com.renraren.investmentmanager.view.fragment.project;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.LogIdParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.params.UserInfoParams;
import com.renraren.investmentmanager.params.NewLogParams;
import com.renraren.investmentmanager.view.activitys.log.LogFilterActivity;
import com.renraren.investmentmanager.view.activitys.meeting.CapsuleingActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.web.ProjectLogDescActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

import unnamed.ActivityLogFilterBinding;

/** J83 browse project logs: the project's log tab lists the logs published to it; tapping one opens its detail page; a log's menu exports it to the project's files; my logs' filter icon filters them by project (picked from the project sheet), sender and read state. A tall screen lets both logs show. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ProjectLogsTest {
    /**
     * A fresh org session per test, so log ids start anew in each one.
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

    /** A plain log published as the log editor sends it. */
    static void publish(AppSession s, ProjectListBean project, String title, String content) {
        // Only project, author, title and content are filled in; the null and the five empty lists
        // are sent as they stand. await blocks until the repository has stored the log.
        AppSession.await(s.repository.publishProjectLog(new NewLogParams(project.id, s.repository.getUserId(), null,
                content, title, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>())));
    }

    /** The project's Logs tab, as the project workspace shows it. */
    static AppCompatActivity logsTab(ProjectListBean project) {
        // Built and set up before the fragment is added, so the fragment attaches to a resumed
        // host.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ProjectLogFragment tab = new ProjectLogFragment();
        Bundle args = new Bundle();
        args.putInt("project_id", project.id);
        args.putString("project_name", project.name);
        // Only the project's id and name are passed; the tab's other arguments are left unset
        // here.
        tab.setArguments(args);
        // Adding hidden and then showing in a second synchronous commit gives the tab the
        // hidden-to-shown change as well as its creation.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        return host;
    }

    @Test
    public void aLogsMenuExportsItToTheProjectFiles() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        // Marks the project as current before the tab loads, as opening it from the project list
        // does.
        s.repository.saveProjectId(project.id);
        publish(s, project, "Weekly review", "Pipeline looks good");
        AppCompatActivity host = logsTab(project);
        View root = host.getWindow().getDecorView();
        // The menu icon exists only after a row is bound, so the wait requires it to be both
        // present and shown before tapping.
        waitFor(() -> root.findViewById(R.id.iv_log_more) != null && root.findViewById(R.id.iv_log_more).isShown());

        AppSession.tap(root.findViewById(R.id.iv_log_more));
        waitFor(() -> root.findViewById(R.id.tv_log_export_project) != null);
        AppSession.tap(root.findViewById(R.id.tv_log_export_project));
        waitFor(() -> host.getString(R.string.export_sucessfully__please_go_to_the_project_file_to_view).equals(AppSession.latestToast()));
        // Lists the project's files and takes the first entry as the exported log.
        String file = AppSession.await(s.repository.queryFile(new QueryFileParams(0, project.id, "0", ""))).data.content.get(0).docName;
        // The name must start with "Project log", then the title and a space, and end in .xls; the
        // middle part is left unchecked. Passing file as the message shows the actual name on
        // failure.
        assertTrue(file, file.startsWith("Project log Weekly review ") && file.endsWith(".xls"));
    }

    @Test
    public void myLogsFilterIcon_picksASender_andTheListShowsOnlyTheirLogs() throws Exception {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        // The org is fetched for its id and name, which the read call, the colleague's join and
        // the org restore below all need.
        OrgBean acme = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        publish(s, project, "Weekly review", "Pipeline looks good");
        // The user has read the first of their two logs.
        AppSession.await(s.repository.getProjectLogDetails(new LogIdParams(acme.id, 1, project.id)));
        publish(s, project, "Budget", "Q3 numbers");
        // After this the session publishes as the colleague, so "Site visit" has another sender.
        // The next two lines log the user back in and restore the org id for my logs.
        OrgScreens.colleagueJoins(s, acme.id, acme.orgName);
        publish(s, project, "Site visit", "Met the founders");
        OrgScreens.logInAs(s, AppSession.PHONE, AppSession.PASSWORD);
        s.repository.saveOrgId(acme.id);

        // my logs is started explicitly by package and class name, with type search_log choosing
        // its log-search mode.
        Intent mine = new Intent().setClassName("com.renraren.saas_cloud", CapsuleingActivity.class.getName())
                .putExtra("type", "search_log");
        CapsuleingActivity logs = Robolectric.buildActivity(CapsuleingActivity.class, mine).setup().get();
        View root = logs.getWindow().getDecorView();
        // The colleague's log is the newest, on top.
        waitFor(() -> ProjectJobs.withText(root, "Site visit") != null);
        assertEquals(View.VISIBLE, logs.binding.toolbar.filterIcon.getVisibility());
        AppSession.tap(logs.binding.toolbar.filterIcon);
        AppSession.idle();
        // The filter page is started for a result, and its request intent is kept so the result
        // can be handed back to logs at the end.
        ShadowActivity.IntentForResult filterPage = shadowOf(logs).getNextStartedActivityForResult();
        assertEquals(LogFilterActivity.class.getName(), filterPage.intent.getComponent().getClassName());
        LogFilterActivity filter = Robolectric.buildActivity(LogFilterActivity.class, filterPage.intent).setup().get();

        // The project row's sheet lists the user's projects; the user picks Harbor Fund and confirms.
        ProjectJobs.createProject(s, "Pine Ridge");
        ClientJobs.tapRow(OrgScreens.<ActivityLogFilterBinding>binding(filter).filterProject);
        View sheet = filter.getWindow().getDecorView();
        RecyclerView projects = sheet.findViewById(R.id.recyclerView);
        // "Pine Ridge" was created after the filter page opened. Waiting for it shows the sheet
        // fetches projects when it opens, and ensures the list is loaded before "Harbor Fund" is
        // tapped.
        waitFor(() -> OrgScreens.rowWith(projects, "Pine Ridge") != null);
        ProjectJobs.tap(OrgScreens.rowWith(projects, "Harbor Fund"));
        AppSession.tap(sheet.findViewById(R.id.selectSure));
        // Confirming the sheet writes the picked project's name into the project row.
        waitFor(() -> OrgScreens.<ActivityLogFilterBinding>binding(filter).filterProject.getText().toString().equals("Harbor Fund"));

        // The sender row opens the member picker; the user picks themself there.
        ClientJobs.tapRow(OrgScreens.<ActivityLogFilterBinding>binding(filter).filterSendUser);
        AppSession.idle();
        ShadowActivity.IntentForResult pickerPage = shadowOf(filter).getNextStartedActivityForResult();
        assertEquals(SelectMembersActivity.class.getName(), pickerPage.intent.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(SelectMembersActivity.class, pickerPage.intent).setup().get();
        RecyclerView rows = picker.findViewById(R.id.rvDept);
        waitFor(() -> OrgScreens.rowWith(rows, AppSession.PHONE) != null);
        AppSession.tap(OrgScreens.rowWith(rows, AppSession.PHONE));
        AppSession.idle();
        // The picker counts the pick.
        String chosen = picker.getString(R.string.chosen) + ":" + picker.getString(R.string.people, 1);
        // The label is built from resources with a count of 1. startsWith allows trailing text
        // after the count.
        waitFor(() -> AppSession.texts(picker.getWindow().getDecorView()).stream().anyMatch(t -> t.startsWith(chosen)));
        ClientJobs.tapText(picker, picker.getString(R.string.confirm));
        waitFor(picker::isFinishing);
        // Results are not delivered between separately built activities here, so the picker's
        // result code and intent are passed back to the filter page by hand, keyed by the original
        // request intent.
        shadowOf(filter).receiveResult(pickerPage.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        AppSession.idle();
        // The filter page shows the picked sender.
        waitFor(() -> OrgScreens.<ActivityLogFilterBinding>binding(filter).filterSendUser.getText().toString().equals(AppSession.PHONE));
        // The state row's sheet: "read".
        ClientJobs.tapRow(OrgScreens.<ActivityLogFilterBinding>binding(filter).filterLogState);
        // The state row opens a sheet, and the "read" option is tapped on the filter window.
        AppSession.tap(filter.getWindow().getDecorView().findViewById(R.id.taskStateRead));
        AppSession.tap(OrgScreens.<ActivityLogFilterBinding>binding(filter).confirmButton);
        waitFor(filter::isFinishing);
        // Hands the filter's result back to my logs, as was done for the member picker.
        shadowOf(logs).receiveResult(filterPage.intent, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // Only "Weekly review" matches all three filters: "Site visit" has the colleague as sender
        // and "Budget" is unread. All three belong to Harbor Fund.
        waitFor(() -> ProjectJobs.withText(root, "Weekly review") != null && ProjectJobs.withText(root, "Site visit") == null
                && ProjectJobs.withText(root, "Budget") == null);
        // The filter icon, now showing a filter is on, keeps the size of the toolbar icon beside it.
        assertEquals(logs.binding.toolbar.searchIcon.getHeight(), logs.binding.toolbar.filterIcon.getHeight());
    }

    @Test
    public void theTabListsTheLogs_andATapOpensTheLog() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);
        // The author has a head photo, as the profile page saves it.
        AppSession.await(s.repository.updateUserInfo(new UserInfoParams(0, AppSession.PHONE, null, 0, null, "upload/me.png")));
        publish(s, project, "Weekly review", "Pipeline looks good");
        publish(s, project, "Site visit", "Met the founders");

        AppCompatActivity host = logsTab(project);
        View root = host.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, "Weekly review") != null && ProjectJobs.withText(root, "Site visit") != null);
        assertTrue(AppSession.texts(root).contains("Met the founders"));
        // Each row shows the author's photo, not the initials.
        View head = root.findViewById(R.id.hpv_user_pic);
        // The row's head view shows the image child and hides the text child, so the saved photo
        // path is used instead of initials.
        assertTrue(head.findViewById(R.id.iv_head_pic).isShown());
        assertEquals(View.GONE, head.findViewById(R.id.tv_head_text).getVisibility());

        ClientJobs.tapRow(ProjectJobs.withText(root, "Site visit"));

        // The detail page starts asynchronously after the tap, so peek waits without consuming the
        // intent.
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(ProjectLogDescActivity.class.getName(), next.getComponent().getClassName());
        // "Site visit" was the second log published in this fresh session, so its id is 2.
        assertEquals(2, next.getIntExtra("log_id", 0));
        assertEquals(project.id, next.getIntExtra("project_id", 0));
        assertEquals("Site visit", next.getStringExtra("title"));
    }
}
