/*
 * Drives the meeting detail screen from three entry points against a live session: the to-do
 * meeting tab, a project's meeting tab, and the meeting search opened from CapsuleingActivity.
 * setUp creates an org-bound AppSession, a project, a project document and one meeting whose only
 * participant is the session user and whose attachment is that document. Each test moves between
 * screens by taking the intent the current screen started and building that activity in
 * Robolectric with it. Server state is read back through meetingOnServer, which queries again on
 * every call, so it can sit inside waitFor polls. tearDown stops the session after every test.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalFlow;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.AddMeetingParams;
import com.renraren.investmentmanager.params.InsertDocProjectParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.view.fragment.upcoming.MeetingFragment;
import com.renraren.saas_cloud.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.MeetingDescBean;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;

import unnamed.InvestmentManagerApiService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


/**
 * J70 view, edit or delete a meeting; browse meetings: the to-do meeting tab lists my meeting and opens its
 * detail; the project's meeting tab opens it for a new title and for deletion; "my meetings" search finds it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeetingDescTest {
    /**
     * Session shared by setUp, the tests and tearDown; every repository call in the tests goes
     * through it.
     */
    private AppSession s;
    /**
     * Meeting type picked in setUp; its name is what the detail page must show.
     */
    private ProjectStateBean type;
    private ProjectListBean project;
    /**
     * Server id of the meeting made in setUp, parsed from the string the add call returns;
     * meetingOnServer looks the meeting up by it.
     */
    private int meetingId;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The first org returned is used; its userId becomes the session user, the document's
        // uploader and the meeting's only participant.
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund",
                null, 0, 0, null, null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>()))).data;
        // Takes the second meeting config, at index 1, so the configs list must hold at least two
        // entries or setUp fails.
        type = AppSession.await(s.repository.getMeetingConfigs(new ProjectIdParams(0))).data.get(1);
        // The document is inserted through the API service directly rather than the repository;
        // its docId is what the meeting below attaches, passed as a string.
        int doc = AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class).insertDocProject(org.userId,
                s.repository.getOrgId(), "614", new InsertDocProjectParams("Term sheet.docx", project.id, 0, null, 0, 10L,
                        org.userId, org.userId, 0, "upload/ts.docx", "upload", 0))).data.docId;
        // The participant list holds one id, so the detail page's attendee count must read as the
        // people string formatted with 1.
        meetingId = Integer.parseInt(AppSession.await(s.repository.addMeeting(new AddMeetingParams(String.valueOf(project.id), "IC vote prep",
                String.valueOf(type.id), "Room 4", "0", "", project.name, "", "0", "2031-05-06 09:30:00",
                "2031-05-06 10:30:00", List.of(String.valueOf(org.userId)), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), List.of(String.valueOf(doc)), "Term sheet"))).data);
    }

    @After
    public void tearDown() {
        // Runs after every test, whether it passed or failed.
        s.stop();
    }

    @Test
    public void meetingTab_listsMyMeetingAndOpensItsDetail() {
        // A bare FragmentActivity hosts the to-do tab, so activities the tab starts are recorded
        // on this host.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeetingFragment tab = new MeetingFragment();
        // The tab is added hidden and then shown in a second commit, so it goes through a
        // hidden-to-shown change as well as the add; commitNow runs each transaction before the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        RecyclerView list = tab.binding.recyclerView;
        // The list fills asynchronously; waiting for a first child keeps getChildAt(0) from
        // returning null in the assertion.
        AppSession.waitFor(() -> list.getChildCount() > 0);
        assertEquals("IC vote prep", ((TextView) list.getChildAt(0).findViewById(R.id.tv_meeting_name)).getText().toString());

        // The tap on the first row is run to completion by idle before the started activity is
        // read.
        AppSession.tap(list.getChildAt(0));
        AppSession.idle();
        // getNextStartedActivity removes the intent from the host's record, so it can be read only
        // once.
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MettingDescActivity.class.getName(), next.getComponent().getClassName());
        // The detail screen is built from the exact intent the tab started, so it receives the
        // same extras.
        MettingDescActivity desc = Robolectric.buildActivity(MettingDescActivity.class, next).setup().get();
        // Waiting on the site text shows the meeting has loaded before the type and attendee
        // fields are read.
        AppSession.waitFor(() -> "Room 4".equals(desc.binding.siteText.getText().toString()));
        assertEquals(type.name, desc.binding.typeNameText.getText().toString());
        assertEquals(desc.getString(R.string.people, 1), desc.binding.attendeeCount.getText().toString());
        // Attachment names appear separately, so this waits until the document from setUp is among
        // the list's texts.
        AppSession.waitFor(() -> AppSession.texts(desc.binding.recyclerView).contains("Term sheet.docx"));

        // The attachment's "+" opens the add-file sheet; its project file folder opens the project's file picker.
        shadowOf(desc.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The edit layout is tapped only after camera and storage are granted on the application.
        AppSession.tap(desc.binding.editLayout);
        AppSession.idle();
        // The entry is found by its label text anywhere in the window, since it belongs to the
        // sheet and not to the page binding.
        ApprovalFlow.tapText(desc.getWindow().getDecorView(), desc.getString(R.string.project_file_folder));
        // peek leaves the intent on record, so the next line can still take it with
        // getNextStartedActivity.
        AppSession.waitFor(() -> shadowOf(desc).peekNextStartedActivity() != null);
        assertEquals(SelectFileActivity.class.getName(), shadowOf(desc).getNextStartedActivity().getComponent().getClassName());
        // J70: a cc person picked on the page is kept on the server and counted there.
        AppSession.tap(desc.binding.copyersLayout);
        // The cc picker is started for a result; the test answers it itself instead of building
        // SelectMembersActivity.
        ShadowActivity.IntentForResult cc = shadowOf(desc).getNextStartedActivityForResult();
        assertEquals(SelectMembersActivity.class.getName(), cc.intent.getComponent().getClassName());
        // The result intent carries no extras, so the chosen member must be in the
        // SelectionManager singleton before the result is delivered.
        SelectionManager.getInstance().saveSelectMembers(new MemberListBean.MembersBean(s.repository.getUserId(), "me"));
        shadowOf(desc).receiveResult(cc.intent, Activity.RESULT_OK, new Intent());
        // Checked on the server first: one cc person saved means the copyer list holds exactly one
        // entry.
        AppSession.waitFor(() -> meetingOnServer().copyerUserList.size() == 1);
        // The page's cc count must then read as the people string formatted with 1, the same
        // format as the attendee count.
        AppSession.waitFor(() -> desc.getString(R.string.people, 1).equals(desc.binding.copyerCount.getText().toString()));
    }

    @Test
    public void projectMeetingTab_opensTheMeetingToRetitleAndDeleteIt() throws Exception {
        // The repository and the fragment arguments both carry the same project id.
        s.repository.saveProjectId(project.id);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // This is the project-page MeetingFragment, a different class from the to-do tab imported
        // at the top.
        com.renraren.investmentmanager.view.fragment.project.MeetingFragment tab =
                new com.renraren.investmentmanager.view.fragment.project.MeetingFragment();
        Bundle args = new Bundle();
        args.putInt("project_id", project.id);
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        View root = host.getWindow().getDecorView();
        // withText gives null until a view showing the title exists, so this waits for the
        // project's list to load.
        AppSession.waitFor(() -> ProjectJobs.withText(root, "IC vote prep") != null);
        ApprovalFlow.tapText(root, "IC vote prep");
        AppSession.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        // The detail screen is built from the intent the tab's row tap started.
        MettingDescActivity desc = Robolectric.buildActivity(MettingDescActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        AppSession.waitFor(() -> "Room 4".equals(desc.binding.siteText.getText().toString()));

        // Robolectric keeps the tab's start in the same record; the edit sheet opens from the edit icon.
        while (shadowOf(desc).getNextStartedActivityForResult() != null) {
            continue;
        }
        // The seventh toolbar icon is the edit entry and must be visible before it is tapped.
        assertEquals(View.VISIBLE, desc.binding.toolbarBinding.seventhIcon.getVisibility());
        AppSession.tap(desc.binding.toolbarBinding.seventhIcon);
        AppSession.idle();
        // tvUpdate is looked up in the whole window because it sits in the sheet the icon opened.
        AppSession.tap(desc.getWindow().getDecorView().findViewById(R.id.tvUpdate));
        AppSession.waitFor(() -> shadowOf(desc).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult input = shadowOf(desc).getNextStartedActivityForResult();
        assertEquals(ScheduleContentActivity.class.getName(), input.intent.getComponent().getClassName());
        // The title editor answers with the new text under schedule_content_data.
        shadowOf(desc).receiveResult(input.intent, Activity.RESULT_OK,
                new Intent().putExtra("schedule_content_data", "IC final vote"));
        // The rename is checked on the server first, then on the page.
        AppSession.waitFor(() -> "IC final vote".equals(meetingOnServer().name));
        AppSession.waitFor(() -> AppSession.texts(desc.getWindow().getDecorView()).contains("IC final vote"));
        // Renaming must leave the attachment from setUp in place.
        assertEquals("Term sheet.docx", meetingOnServer().meetingFileList.get(0).fileName);

        // Over a second of real time passes before the edit icon is tapped a second time.
        Thread.sleep(1100);
        AppSession.tap(desc.binding.toolbarBinding.seventhIcon);
        AppSession.idle();
        AppSession.tap(desc.getWindow().getDecorView().findViewById(R.id.tvDel));
        // Waits for a dialog that is actually showing, not just one that was created.
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // The confirmation is a panel of its own height, not a window of empty space under its buttons.
        View tip = ShadowDialog.getLatestDialog().findViewById(R.id.tv_tip);
        // Example: with a 1920-pixel window the view holding the tip must be under 640 pixels
        // tall.
        assertTrue(((View) tip.getParent()).getHeight() < desc.getWindow().getDecorView().getHeight() / 3);
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        // Confirming must close the page; the project's meeting list must then be empty, since
        // setUp made its only meeting.
        AppSession.waitFor(desc::isFinishing);
        assertEquals(0, AppSession.await(s.repository.getMeetingAll(new QueryFileParams(1, project.id))).data.list.size());
    }

    @Test
    public void myMeetingsSearch_findsTheMeetingByName() {
        // The capsule screen is opened with type search_meeting; the test expects its toolbar
        // search icon to be visible.
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", CapsuleingActivity.class.getName())
                .putExtra("type", "search_meeting");
        CapsuleingActivity capsule = Robolectric.buildActivity(CapsuleingActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, capsule.binding.toolbar.searchIcon.getVisibility());
        AppSession.tap(capsule.binding.toolbar.searchIcon);
        AppSession.idle();
        Intent next = shadowOf(capsule).getNextStartedActivity();
        assertEquals(SearchInProjectAllActivity.class.getName(), next.getComponent().getClassName());
        SearchInProjectAllActivity search = Robolectric.buildActivity(SearchInProjectAllActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("vote");
        // The query vote is only part of the title IC vote prep, so the search must match on part
        // of a name.
        AppSession.tap(search.findViewById(R.id.btnSearch));
        View root = search.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(root, "IC vote prep") != null);
    }

    /**
     * Queries the meeting again on each call, so waitFor conditions see the latest server state
     * rather than an earlier bean.
     */
    private MeetingDescBean meetingOnServer() {
        return AppSession.await(s.repository.getMeeting(new MeetingDescParams(meetingId))).data;
    }
}
