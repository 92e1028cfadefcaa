/*
 * Runs the approver's result page from start to finish. setUp files an approval through
 * ApprovalFlow.applied and then switches to the approver. resultPage goes from the to-do list
 * through the approval page's next step to the result page. Each test picks a result and taps
 * complete, then checks the toast, the approver's to-do list on the repository, and the status the
 * applicant's list reports after asApplicant.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J65 approve or reject: the approver's result on the result page ends the approval for both accounts. */
@RunWith(RobolectricTestRunner.class)
public class CommitAuditResultTest {
    /**
     * Session each test builds anew in setUp and stops in tearDown; its repository is read
     * directly to check what the server holds behind the screens.
     */
    private AppSession s;
    /**
     * The approval made in setUp; the tests switch between the approver and applicant accounts
     * through it.
     */
    private ApprovalFlow f;
    /**
     * Set only inside resultPage, so it stays null until a test calls that; the first test reads
     * this same to-do screen again after the result is sent.
     */
    private MyApprovalActivity todo;

    /**
     * Order matters here: the approval must be filed before switching to the approver, whose to-do
     * list resultPage opens.
     */
    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        f = ApprovalFlow.applied(s, "Acme Capital");
        f.asApprover();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The result page the approval page's "next step" opens. */
    private CommitAuditResultActivity resultPage() {
        AuditActivity page = AuditTest.openFromToDo(todo = Robolectric.buildActivity(MyApprovalActivity.class).setup().get());
        // Waits until the approval's memo text is drawn, so the page's data has arrived before
        // next step is tapped.
        waitFor(() -> ProjectJobs.withText(page.getWindow().getDecorView(), "Due diligence memo") != null);
        ApprovalFlow.tapText(page.getWindow().getDecorView(), page.getString(R.string.next_step));
        // The result page is built from the intent the approval page started, so it gets the
        // extras that launch carried.
        CommitAuditResultActivity result = Robolectric.buildActivity(CommitAuditResultActivity.class,
                OrgScreens.nextStarted(page)).setup().get();
        // Returns only once the result choices are drawn, so callers can tap them at once.
        waitFor(() -> ProjectJobs.withText(result.getWindow().getDecorView(), "同意") != null);
        return result;
    }

    @Test
    public void theApproverAgreesAndTheApprovalPasses() throws Exception {
        CommitAuditResultActivity result = resultPage();
        // The bottom row's "chose to cc" opens the cc picker.
        ApprovalFlow.tapText(result.getWindow().getDecorView(), result.getString(R.string.chose_to_cc));
        // The cc picker is checked only through its launch intent's input_title and is never
        // built; the test carries on with the result page.
        assertEquals(result.getString(R.string.chose_to_cc), OrgScreens.nextStarted(result).getStringExtra("input_title"));
        ApprovalFlow.tapText(result.getWindow().getDecorView(), "同意");
        result.<EditText>findViewById(R.id.etInput).setText("Numbers check out");
        ApprovalFlow.tapText(result.getWindow().getDecorView(), result.getString(R.string.complete));

        // The toast marks the server's answer; isFinishing then shows the page closed itself once
        // the result was accepted.
        waitFor(() -> result.getString(R.string.the_current_node_approval_completed).equals(AppSession.latestToast()));
        assertTrue(result.isFinishing());
        // An empty first page of the approver's to-do list shows the approval left it on the
        // server, not just on screen.
        assertTrue(await(s.repository.todo_list(new ApprovalParams(1))).data.list.isEmpty());
        // Back on the to-do list, the decided approval's row is gone.
        waitFor(() -> ProjectJobs.withText(todo.getWindow().getDecorView(), todo.getString(R.string.approve)) == null);
        f.asApplicant();
        // get(0) works because setUp filed exactly one approval for this applicant.
        UpcomingLotusBean.ListBean mine = await(s.repository.my_apply_list(new ApprovalParams(1))).data.list.get(0);
        assertEquals("已通过", mine.approvalStatus);
    }

    /** Refused without a result; a result chosen and "complete" tapped again (past the bound click's 1-s repeat guard) sends it. */
    @Test
    public void completingWithoutAResultAsksForOne() throws Exception {
        CommitAuditResultActivity result = resultPage();
        ApprovalFlow.tapText(result.getWindow().getDecorView(), result.getString(R.string.complete));

        // Tapping complete with no result chosen only toasts; a to-do count still at one shows
        // nothing was sent.
        assertEquals(result.getString(R.string.please_select_the_approval_results), AppSession.latestToast());
        assertEquals(1, await(s.repository.todo_list(new ApprovalParams(1))).data.list.size());

        // No remark is typed this time, so the rejection must go through without one.
        ApprovalFlow.tapText(result.getWindow().getDecorView(), "不同意");
        Thread.sleep(1100); // the guard (Rx throttleFirst) counts on the wall clock
        ApprovalFlow.tapText(result.getWindow().getDecorView(), result.getString(R.string.complete));
        waitFor(() -> result.getString(R.string.the_current_node_approval_completed).equals(AppSession.latestToast()));
        assertTrue(await(s.repository.todo_list(new ApprovalParams(1))).data.list.isEmpty());
        f.asApplicant();
        assertEquals("未通过", await(s.repository.my_apply_list(new ApprovalParams(1))).data.list.get(0).approvalStatus);
    }
}
