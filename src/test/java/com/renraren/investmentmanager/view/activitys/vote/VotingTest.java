/*
 * Exercises casting a vote through the detail and voting screens against the session's server.
 * setUp creates a project and a vote open from 2020 to 2099 whose voter is the signed-in user,
 * keeping its id in voteId. openVoting starts the detail page for voteId, keeps it in desc,
 * follows its vote button and returns the voting page once its three choices are drawn. confirm
 * submits through the confirmation dialog, and result reads the stored outcome back from the
 * server. The tests check that record, the detail page's refreshed counts and attachments, the
 * refusal of an empty opinion and the upload entry.
 */
package com.renraren.investmentmanager.view.activitys.vote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.VoteDescBean;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.DeleteFileParams;
import com.renraren.investmentmanager.params.InsertDocProjectParams;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.NewVoteParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.VoteDescParams;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import unnamed.InvestmentManagerApiService;

/** J72 cast my vote: from the vote's detail page, pick a choice, give an opinion, confirm. */
@RunWith(RobolectricTestRunner.class)
public class VotingTest {
    private AppSession s;
    private int voteId;
    private VoteDescActivity desc;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        ProjectListBean project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund",
                null, 0, 0, null, null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>()))).data;
        // The server answers with the new vote's id as a string. The voter argument is the
        // signed-in user's id, so the same user is the voter and the one casting the vote.
        voteId = Integer.parseInt(AppSession.await(s.repository.addProjectVote(new NewVoteParams(project.id, project.id,
                "Approve term sheet", 1, "2020-01-01 09:00:00", "2099-01-01 09:00:00", "0", "",
                String.valueOf(org.userId), "", "", ""))).data);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void pickedChoiceAndOpinion_areRecorded() {
        VotingActivity voting = openVoting();
        AppSession.tap(voting.binding.rvGrid.getChildAt(1)); // disagree
        voting.binding.etInput.setText("Valuation too high");
        confirm(voting);
        AppSession.waitFor(voting::isFinishing);

        // The vote's only voter, the user saved in setUp.
        VoteDescBean.VoteUserListBean me = result().voteUserList.get(0);
        // Tapping the grid's second child is stored as result 2.
        assertEquals(2, me.result);
        assertEquals("Valuation too high", me.suggestion);
        // the detail page the vote was cast from shows the new count (disagree: 1 vote)
        AppSession.waitFor(() -> desc.binding.rlList.getChildCount() == 4 && ("1" + desc.getString(R.string.vote)).equals(
                ((android.widget.TextView) desc.binding.rlList.getChildAt(1).findViewById(R.id.tvNum)).getText().toString()));
    }

    /** A project file attached to the vote and deleted meanwhile is no longer listed on the detail page once it reloads after the vote. */
    @Test
    public void anAttachmentDeletedMeanwhile_leavesTheDetailPageAfterVoting() {
        // Read before voteId is replaced below, so this is the project of the setUp vote.
        int projectId = result().projId;
        int folder = AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(projectId, 0, "1", "Legal", "", "", 0))).data.id;
        // Document insert and delete go straight through an API service built from the shared
        // Retrofit client rather than through the repository.
        InvestmentManagerApiService api = RetrofitClient.getInstance().create(InvestmentManagerApiService.class);
        int doc = AppSession.await(api.insertDocProject(s.repository.getUserId(), s.repository.getOrgId(), "614", new InsertDocProjectParams(
                "Term sheet.docx", projectId, folder, null, 0, 10L, s.repository.getUserId(), s.repository.getUserId(), 0, "upload/ts.docx", "upload", 0))).data.docId;
        // Replacing voteId makes openVoting and result use this new vote; the doc id fills the
        // second-last argument, which setUp leaves empty.
        voteId = Integer.parseInt(AppSession.await(s.repository.addProjectVote(new NewVoteParams(projectId, projectId, "Approve the memo", 1,
                "2020-01-01 09:00:00", "2099-01-01 09:00:00", "0", "", String.valueOf(s.repository.getUserId()), "", "" + doc, ""))).data);
        VotingActivity voting = openVoting();
        // Waiting until the file is listed shows the page loaded it, so its later absence means a
        // reload dropped it.
        AppSession.waitFor(() -> AppSession.texts(desc.binding.rvListFile).contains("Term sheet.docx"));
        // Deleted on the server while the voting page is open, before the vote is cast.
        AppSession.await(api.deleteProjectDoc(new DeleteFileParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, "" + doc, 0, folder)));

        AppSession.tap(voting.binding.rvGrid.getChildAt(1)); // disagree
        voting.binding.etInput.setText("Memo incomplete");
        confirm(voting);
        // The new count on the detail page marks its reload after voting; only then is the file
        // list checked.
        AppSession.waitFor(() -> desc.binding.rlList.getChildCount() == 4 && ("1" + desc.getString(R.string.vote)).equals(
                ((android.widget.TextView) desc.binding.rlList.getChildAt(1).findViewById(R.id.tvNum)).getText().toString()));
        assertFalse(AppSession.texts(desc.binding.rvListFile).contains("Term sheet.docx"));
    }

    @Test
    public void emptyOpinion_isRefused() {
        VotingActivity voting = openVoting();
        confirm(voting);
        AppSession.idleFor(300);

        assertEquals(voting.getString(R.string.voting_opinions_cannot_be_empty), AppSession.latestToast());
        assertFalse(voting.isFinishing());
        // The stored result is still 0, the value before any vote, so no vote was recorded.
        assertEquals(0, result().voteUserList.get(0).result);
    }

    @Test
    public void uploadAttachmentEntry_opensFileSheet() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VotingActivity voting = openVoting();
        // the vote's name is plain text; the worded "upload attachment" entry opens the file sheet
        assertFalse(ProjectJobs.withText(voting.binding.getRoot(), "Approve term sheet").isClickable());
        AppSession.tap(ProjectJobs.withText(voting.binding.getRoot(), voting.getString(R.string.upload_attachment)));
        // The sheet is shown to be open by finding the tv_locolfile_upload view in the topmost
        // layer that FileJobs returns.
        assertNotNull(FileJobs.topLayer(voting).findViewById(R.id.tv_locolfile_upload));
    }

    /** Opens the vote's detail page as the lists do, taps "vote" and opens the voting page it starts. */
    private VotingActivity openVoting() {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", VoteDescActivity.class.getName())
                .putExtra("vote_id", voteId);
        // Kept in the field so tests can inspect the detail page after voting.
        desc = Robolectric.buildActivity(VoteDescActivity.class, intent).setup().get();
        // The vote button is tapped only after the detail page holds the loaded vote.
        AppSession.waitFor(() -> desc.viewModel.voteDesc != null);
        AppSession.tap(desc.binding.tvVote);
        AppSession.idle();
        // The detail page starts the voting page with a plain start, not for a result, so the next
        // started activity is read.
        Intent next = shadowOf(desc).getNextStartedActivity();
        assertEquals(VotingActivity.class.getName(), next.getComponent().getClassName());
        // Built from that exact intent, so the voting page receives the extras the detail page
        // set.
        VotingActivity voting = Robolectric.buildActivity(VotingActivity.class, next).setup().get();
        // Three grid children mean the choices are drawn, so taps by index land on them.
        AppSession.waitFor(() -> voting.binding.rvGrid.getChildCount() == 3);
        return voting;
    }

    /** Taps the vote button and "yes" on the once-only confirmation. */
    private static void confirm(VotingActivity voting) {
        AppSession.tap(voting.binding.btnVote);
        AppSession.idle();
        // Taps yes on the most recently shown dialog, the confirmation opened by the vote button.
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        AppSession.idle();
    }

    private VoteDescBean result() {
        // Reads voteId at call time, so it follows the reassignment in the attachment test.
        return AppSession.await(s.repository.findProjectVoteResult(new VoteDescParams(voteId))).data;
    }
}
