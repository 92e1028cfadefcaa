/*
 * Covers votes seen from CapsuleingActivity in its search_vote mode, from the vote detail screen
 * and from a project's vote tab. setUp makes a project and one vote, Approve term sheet, open from
 * 2020 to 2099, and casts the session user's answer on it. Tests add further votes as they need
 * them: one starting in 2098 that can still be retitled, given a file and deleted, and one already
 * open whose deletion must be refused. Server state is read through voteOnServer and
 * votesOfProject, which query on every call, and surviving vote names are compared as ordered
 * lists.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.view.activitys.audit.ApprovalFlow;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.CompltVoteParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.NewVoteParams;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.InsertDocProjectParams;
import com.renraren.investmentmanager.view.activitys.project.ProjectIntermediaryDescActivity;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.view.activitys.vote.VoteDescActivity;
import com.renraren.investmentmanager.view.fragment.project.VoteFragment;
import com.renraren.saas_cloud.R;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.bean.VoteListBean;
import com.renraren.investmentmanager.params.GetVoteParams;
import com.renraren.investmentmanager.params.VoteDescParams;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFileActivity;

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
 * J73 browse votes and see a vote's result: "my votes" (Work tab's vote capsule) lists it; its detail shows the
 * count; its search finds it. The project's vote tab opens a vote not yet started to retitle and delete it; a
 * vote in progress can't be deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class VoteResultsTest {
    private AppSession s;
    private ProjectListBean project;
    /**
     * Id of the setUp vote, parsed from the string data the add call returns.
     */
    private int voteId;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund",
                null, 0, 0, null, null, 1, null, null, null, null, 0, 0, null, null, null, new ArrayList<>()))).data;
        // The session user is the only voter; starting in 2020 and ending in 2099, the vote is
        // open whenever the test runs.
        voteId = Integer.parseInt(AppSession.await(s.repository.addProjectVote(new NewVoteParams(project.id,
                project.id, "Approve term sheet", 1, "2020-01-01 09:00:00", "2099-01-01 09:00:00", "0", "",
                String.valueOf(org.userId), "", "", ""))).data);
        // The user's answer, with remark Fine by me, is what the detail test later sees as one
        // vote in the first row and a completed state.
        AppSession.await(s.repository.compltVote(new CompltVoteParams(voteId, 1, "Fine by me", "", "")));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void myVotesListsTheVoteAndItsDetailShowsTheResult() {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", CapsuleingActivity.class.getName())
                .putExtra("type", "search_vote");
        CapsuleingActivity capsule = Robolectric.buildActivity(CapsuleingActivity.class, intent).setup().get();
        // In search_vote mode the capsule screen's first fragment is taken to be the VoteFragment
        // holding the list.
        VoteFragment tab = (VoteFragment) capsule.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = tab.binding.recyclerList;
        // Waits for a bound row so getChildAt(0) is not null.
        AppSession.waitFor(() -> list.getChildCount() > 0);
        assertEquals("Approve term sheet", text(list.getChildAt(0), R.id.tv_vote_name));

        AppSession.tap(list.getChildAt(0));
        AppSession.idle();
        // The row tap starts the detail screen from the capsule activity, where it is recorded.
        Intent next = shadowOf(capsule).getNextStartedActivity();
        assertEquals(VoteDescActivity.class.getName(), next.getComponent().getClassName());
        VoteDescActivity desc = Robolectric.buildActivity(VoteDescActivity.class, next).setup().get();
        // Waits until all four result rows are bound; only the first two are checked.
        AppSession.waitFor(() -> desc.binding.rlList.getChildCount() == 4);
        assertEquals(desc.getString(R.string.completed), desc.binding.tvVoteState.getText().toString());
        // agree: 1 vote; disagree: none
        assertEquals("1" + desc.getString(R.string.vote), text(desc.binding.rlList.getChildAt(0), R.id.tvNum));
        // Each count reads as the number followed by the vote string, so the second row must read
        // 0 plus that string.
        assertEquals("0" + desc.getString(R.string.vote), text(desc.binding.rlList.getChildAt(1), R.id.tvNum));
        // Its project information names the project's department.
        ProjectJobs.tapText(desc, desc.getString(R.string.project_information));
        // nextScreen hands back the intent the tap started.
        Intent info = AppSession.nextScreen(desc);
        assertEquals(ProjectIntermediaryDescActivity.class.getName(), info.getComponent().getClassName());
        List<String> shown = AppSession.texts(Robolectric.buildActivity(ProjectIntermediaryDescActivity.class, info)
                .setup().get().getWindow().getDecorView());
        // The department is the text right after the label with a colon; if the label were absent,
        // indexOf gives -1 and the first text on the page would be compared instead.
        assertEquals("Acme Capital", shown.get(shown.indexOf(desc.getString(R.string.department_affiliated_to) + ":") + 1));
    }

    /**
     * Reads a TextView's text by id inside a list row.
     */
    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void projectVoteTab_opensAVoteNotYetStartedToRetitleAndDeleteIt() throws Exception {
        int userId = s.repository.getUserId();
        // A start in 2098 keeps this vote not yet started, which the edit and delete steps rely
        // on.
        int later = Integer.parseInt(AppSession.await(s.repository.addProjectVote(new NewVoteParams(project.id,
                project.id, "Approve budget", 1, "2098-01-01 09:00:00", "2099-01-01 09:00:00", "0", "",
                String.valueOf(userId), "", "", ""))).data);
        // The repository and the fragment arguments both carry the same project id.
        s.repository.saveProjectId(project.id);
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        VoteFragment tab = new VoteFragment();
        Bundle args = new Bundle();
        args.putInt("project_id", project.id);
        tab.setArguments(args);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        // Added hidden, then shown in a second commit, so the tab goes through a hidden-to-shown
        // change.
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        View root = host.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(root, "Approve budget") != null);
        ApprovalFlow.tapText(root, "Approve budget");
        AppSession.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        VoteDescActivity desc = Robolectric.buildActivity(VoteDescActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        View page = desc.getWindow().getDecorView();
        AppSession.waitFor(() -> AppSession.texts(page).contains("Approve budget"));
        // Each call removes one started-for-result intent until null, leaving the record empty so
        // the later peek only sees a start made by the edit sheet.
        while (shadowOf(desc).getNextStartedActivityForResult() != null) {
            continue;
        }

        // The seventh toolbar icon is the edit entry and must be visible before it is tapped.
        assertEquals(View.VISIBLE, desc.binding.toolbar.seventhIcon.getVisibility());
        AppSession.tap(desc.binding.toolbar.seventhIcon);
        AppSession.idle();
        // tvUpdate belongs to the sheet the icon opened, so it is looked up in the whole window.
        AppSession.tap(page.findViewById(R.id.tvUpdate));
        AppSession.waitFor(() -> shadowOf(desc).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult input = shadowOf(desc).getNextStartedActivityForResult();
        assertEquals(ScheduleContentActivity.class.getName(), input.intent.getComponent().getClassName());
        shadowOf(desc).receiveResult(input.intent, Activity.RESULT_OK,
                new Intent().putExtra("schedule_content_data", "Approve the budget"));
        // The new title is checked on the server first, then on the page.
        AppSession.waitFor(() -> "Approve the budget".equals(voteOnServer(later).name));
        AppSession.waitFor(() -> AppSession.texts(page).contains("Approve the budget"));
        // J73: a project file added on the page, through its "choose a file" and "project file folder", is the vote's
        // when the page reloads.
        AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class).insertDocProject(userId,
                s.repository.getOrgId(), "614", new InsertDocProjectParams("Budget.xlsx", project.id, 0, null, 0, 10L,
                        userId, userId, 0, "upload/budget.xlsx", "upload", 0)));
        // Camera and storage are granted before the add-file icon is tapped.
        shadowOf(desc.getApplication()).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppSession.tap(desc.binding.ivAddFile);
        AppSession.idle();
        ApprovalFlow.tapText(page, desc.getString(R.string.project_file_folder));
        // The tap may record other starts before the picker; the loop takes intents one by one
        // until it reaches SelectFileActivity.
        Intent toPicker = AppSession.nextScreen(desc);
        while (!SelectFileActivity.class.getName().equals(toPicker.getComponent().getClassName())) {
            toPicker = AppSession.nextScreen(desc);
        }
        // The picker is built from the intent that started it, so it gets the same extras.
        SelectFileActivity picker = Robolectric.buildActivity(SelectFileActivity.class, toPicker).setup().get();
        View pick = picker.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(pick, "Budget.xlsx") != null);
        // The file row is selected, given 200 ms, then confirmed, which hands the choice back to
        // the vote page.
        ProjectJobs.tap(ProjectJobs.withText(pick, "Budget.xlsx"));
        AppSession.idleFor(200);
        ProjectJobs.tapText(picker, picker.getString(R.string.confirm));
        // One attachment on the server shows the picked file was saved to this vote, not just
        // shown.
        AppSession.waitFor(() -> voteOnServer(later).voteActtachList.size() == 1);
        assertEquals("Budget.xlsx", voteOnServer(later).voteActtachList.get(0).docName);
        AppSession.waitFor(() -> AppSession.texts(desc.binding.rvListFile).contains("Budget.xlsx"));

        // Over a second of real time passes before the edit icon is tapped again.
        Thread.sleep(1100);
        AppSession.tap(desc.binding.toolbar.seventhIcon);
        AppSession.idle();
        AppSession.tap(page.findViewById(R.id.tvDel));
        // Waits for a dialog that is actually showing before its yes button is tapped.
        AppSession.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        AppSession.waitFor(desc::isFinishing);
        // Only the setUp vote remains, so the list holds that single name.
        assertEquals(List.of("Approve term sheet"), votesOfProject());
    }

    @Test
    public void aVoteInProgressIsNotDeleted() {
        // The document id returned here is sent in the vote's parameters as a string, which
        // attaches it to the vote.
        int doc = AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class).insertDocProject(
                s.repository.getUserId(), s.repository.getOrgId(), "614", new InsertDocProjectParams("Term sheet.docx",
                        project.id, 0, null, 0, 10L, s.repository.getUserId(), s.repository.getUserId(), 0, "upload/ts.docx",
                        "upload", 0))).data.docId;
        // A start in 2020 makes this vote already open when the page loads.
        int open = Integer.parseInt(AppSession.await(s.repository.addProjectVote(new NewVoteParams(project.id,
                project.id, "Approve exit", 1, "2020-01-01 09:00:00", "2099-01-01 09:00:00", "0", "",
                String.valueOf(s.repository.getUserId()), "", String.valueOf(doc), ""))).data);
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", VoteDescActivity.class.getName())
                .putExtra("vote_id", open);
        VoteDescActivity desc = Robolectric.buildActivity(VoteDescActivity.class, intent).setup().get();
        AppSession.waitFor(() -> AppSession.texts(desc.getWindow().getDecorView()).contains("Approve exit"));
        // J71/J73: the project file attached to the vote is listed on its page.
        assertEquals("Term sheet.docx", voteOnServer(open).voteActtachList.get(0).docName);
        AppSession.waitFor(() -> AppSession.texts(desc.getWindow().getDecorView()).contains("Term sheet.docx"));
        assertEquals(View.VISIBLE, desc.binding.toolbar.seventhIcon.getVisibility());
        AppSession.tap(desc.binding.toolbar.seventhIcon);
        AppSession.idle();
        AppSession.tap(desc.getWindow().getDecorView().findViewById(R.id.tvDel));
        // No dialog is awaited here; after 500 ms of idling the refusal toast is read.
        AppSession.idleFor(500);
        assertEquals(desc.getString(R.string.cannot_delete_the_ongoing_poll), AppSession.latestToast());
        // Both votes remain, in the order they were created.
        assertEquals(List.of("Approve term sheet", "Approve exit"), votesOfProject());
    }

    @Test
    public void myVotesSearch_findsTheVoteByName() {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", CapsuleingActivity.class.getName())
                .putExtra("type", "search_vote");
        // The capsule screen is opened with type search_vote; the test expects its toolbar search
        // icon to be visible.
        CapsuleingActivity capsule = Robolectric.buildActivity(CapsuleingActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, capsule.binding.toolbar.searchIcon.getVisibility());
        AppSession.tap(capsule.binding.toolbar.searchIcon);
        AppSession.idle();
        Intent next = shadowOf(capsule).getNextStartedActivity();
        assertEquals(SearchInProjectAllActivity.class.getName(), next.getComponent().getClassName());
        SearchInProjectAllActivity search = Robolectric.buildActivity(SearchInProjectAllActivity.class, next).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText("term");
        // The query term is only part of Approve term sheet, so the search must match on part of a
        // name.
        AppSession.tap(search.findViewById(R.id.btnSearch));
        View root = search.getWindow().getDecorView();
        AppSession.waitFor(() -> ProjectJobs.withText(root, "Approve term sheet") != null);
    }

    /**
     * Fetches the vote's result by id on each call, so polls see new server state.
     */
    private VoteDescBean voteOnServer(int id) {
        return AppSession.await(s.repository.findProjectVoteResult(new VoteDescParams(id))).data;
    }

    /**
     * Collects the names of the project's votes in the order the server returns them, since tests
     * compare with ordered lists.
     */
    private List<String> votesOfProject() {
        List<String> names = new ArrayList<>();
        for (VoteListBean.ListBean v : AppSession.await(s.repository.findMyProjectVote(
                new GetVoteParams(1, project.id, "0"))).data.list) {
            names.add(v.name);
        }
        return names;
    }
}
