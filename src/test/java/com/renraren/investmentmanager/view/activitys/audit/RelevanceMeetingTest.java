/*
 * Links a meeting or a vote to an approval and checks the link on the server. Each test files an
 * approval with a configuration fragment turning on the matching relation. It adds one meeting or
 * vote on the same project through the repository. It then follows the applicant's row action to
 * the picker. After the pick is confirmed, the test waits for the success toast, for the linked
 * item's name on the relation page, and for the repository's related list to name it.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.params.AddMeetingParams;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.NewVoteParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.RelatedMeetingListParams;
import com.renraren.investmentmanager.params.RelatedVoteListParams;
import com.renraren.investmentmanager.view.activitys.meeting.RelevanceAllMeetingActivity;
import com.renraren.investmentmanager.view.activitys.meeting.RelevanceMeetingActivity;
import com.renraren.investmentmanager.view.activitys.vote.RelevanceAditVoteActivity;
import com.renraren.investmentmanager.view.activitys.vote.RelevanceVoteActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J68 link a meeting or a vote to an approval: the row's "associated meeting"/"associated poll", choose one, confirm. */
@RunWith(RobolectricTestRunner.class)
public class RelevanceMeetingTest {
    /**
     * Session built fresh in setUp and stopped in tearDown, so each test starts from an empty org.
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
    public void theApplicantLinksAProjectMeeting() throws Exception {
        ApprovalFlow f = ApprovalFlow.applied(s, "Acme Capital", ",\"relatedMeeting\":true");
        // The current user's id, from the first org info entry, becomes the meeting's single
        // listed attendee.
        int me = await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).userId;
        // get(1) takes the second meeting config as the meeting type, so the list must hold at
        // least two.
        ProjectStateBean type = await(s.repository.getMeetingConfigs(new ProjectIdParams(0))).data.get(1);
        // Added on f.project itself, so the meeting is one the picker lists for this approval's
        // project.
        await(s.repository.addMeeting(new AddMeetingParams(String.valueOf(f.project.id), "IC vote prep",
                String.valueOf(type.id), "Room 4", "0", "", f.project.name, "", "0", "2031-05-06 09:30:00",
                "2031-05-06 10:30:00", List.of(String.valueOf(me)), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), "Term sheet")));

        MyApprovalActivity mine = ApprovalFlow.list(R.id.tv_3);
        ApprovalFlow.tapText(mine.getWindow().getDecorView(), mine.getString(R.string.associated_meeting));
        Intent opened = OrgScreens.nextStarted(mine);
        RelevanceMeetingActivity related = Robolectric.buildActivity(RelevanceMeetingActivity.class, opened).setup().get();
        // The relation page's choose action starts the meeting picker, which is built from that
        // started intent.
        ApprovalFlow.tapText(related.getWindow().getDecorView(), related.getString(R.string.choose_a_meeting));
        RelevanceAllMeetingActivity choose = Robolectric.buildActivity(RelevanceAllMeetingActivity.class,
                OrgScreens.nextStarted(related)).setup().get();
        View list = choose.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(list, "IC vote prep") != null);
        // Confirmed with nothing picked: nothing is sent and the page stays.
        ApprovalFlow.tapText(choose.getWindow().getDecorView(), choose.getString(R.string.confirm));
        // Gives any reaction to the empty confirm time to run before isFinishing is read.
        AppSession.idleFor(300);
        assertFalse(choose.isFinishing());
        Thread.sleep(1100); // past the bound click's 1-s repeat guard (Rx throttleFirst, on the wall clock)
        ApprovalFlow.tapText(list, "IC vote prep");
        // Confirm is tapped right after the row, so the pick and the send happen in one pass.
        ApprovalFlow.tapText(choose.getWindow().getDecorView(), choose.getString(R.string.confirm));

        waitFor(() -> choose.getString(R.string.meeting_associated_successfully).equals(AppSession.latestToast()));
        // The relation page that opened the picker must show the linked meeting too, not just the
        // toast.
        waitFor(() -> ProjectJobs.withText(related.getWindow().getDecorView(), "IC vote prep") != null);
        UpcomingLotusBean.ListBean item = await(s.repository.my_apply_list(new ApprovalParams(1))).data.list.get(0);
        // The applicant's first approval is the one linked; its related meeting list on the server
        // must name the meeting.
        assertEquals("IC vote prep", await(s.repository.getRelatedMeetingList(new RelatedMeetingListParams(item.id))).data.get(0).meetingName);
    }

    @Test
    public void theApplicantLinksAProjectVote() throws Exception {
        ApprovalFlow f = ApprovalFlow.applied(s, "Acme Capital", ",\"relatedVote\":true");
        // The current user's id is passed as the vote's participant.
        int me = await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).userId;
        // The vote's start and end times surround the time the test runs, and it is added on
        // f.project, the approval's own project.
        await(s.repository.addProjectVote(new NewVoteParams(f.project.id, f.project.id, "Approve term sheet", 1,
                "2020-01-01 09:00:00", "2099-01-01 09:00:00", "0", "", String.valueOf(me), "", "", "")));

        MyApprovalActivity mine = ApprovalFlow.list(R.id.tv_3);
        ApprovalFlow.tapText(mine.getWindow().getDecorView(), mine.getString(R.string.associated_poll));
        RelevanceAditVoteActivity related = Robolectric.buildActivity(RelevanceAditVoteActivity.class,
                OrgScreens.nextStarted(mine)).setup().get();
        ApprovalFlow.tapText(related.findViewById(R.id.sv_layout), related.getString(R.string.associated_poll)); // the page's row, below its title
        RelevanceVoteActivity choose = Robolectric.buildActivity(RelevanceVoteActivity.class,
                OrgScreens.nextStarted(related)).setup().get();
        View list = choose.getWindow().getDecorView();
        RecyclerView votes = choose.findViewById(R.id.rvList);
        // The test expects two adapter items with the added vote at position 1; scrolling there
        // and idling binds that row before its text is tapped.
        waitFor(() -> votes.getAdapter().getItemCount() == 2);
        votes.scrollToPosition(1);
        AppSession.idle();
        ApprovalFlow.tapText(list, "Approve term sheet");
        ApprovalFlow.tapText(choose.getWindow().getDecorView(), choose.getString(R.string.confirm));

        // The toast comes from the picker, while the linked vote's name must then show on the
        // relation page below.
        waitFor(() -> choose.getString(R.string.poll_associated_successfully).equals(AppSession.latestToast()));
        waitFor(() -> ProjectJobs.withText(related.getWindow().getDecorView(), "Approve term sheet") != null);
        UpcomingLotusBean.ListBean item = await(s.repository.my_apply_list(new ApprovalParams(1))).data.list.get(0);
        // The related vote list of the applicant's first approval must name the vote on the
        // server.
        assertEquals("Approve term sheet", await(s.repository.getRelatedVoteList(new RelatedVoteListParams(item.id))).data.get(0).voteName);
    }
}
