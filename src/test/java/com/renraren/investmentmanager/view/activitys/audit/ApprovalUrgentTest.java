/*
 * Covers two actions the applicant takes on their own row in the third list of MyApprovalActivity:
 * urging the current approver and withdrawing the approval. setUp creates one applied approval per
 * test. urgePage opens the urge page and waits until its receiver list holds the single approver.
 * Each outcome is checked through the UI's toasts or status text, and then through the approver's
 * to-do list, fetched after switching accounts.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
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

/** J67 the applicant urges the current approver, or withdraws the approval, from their row under "initiated by me". */
@RunWith(RobolectricTestRunner.class)
public class ApprovalUrgentTest {
    private AppSession s;
    private ApprovalFlow f;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // applied leaves the app logged in as the applicant, which the list and urge screens used
        // below depend on.
        f = ApprovalFlow.applied(s, "Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    /** The urge page the row's "urgent" opens, with the current approver listed. */
    private ApprovalUrgentActivity urgePage() {
        MyApprovalActivity mine = ApprovalFlow.list(R.id.tv_3);
        ApprovalFlow.tapText(mine.getWindow().getDecorView(), mine.getString(R.string.urgent));
        Intent opened = OrgScreens.nextStarted(mine);
        ApprovalUrgentActivity page = Robolectric.buildActivity(ApprovalUrgentActivity.class, opened).setup().get();
        // The receiver list loads asynchronously. A count of exactly one means the process's only
        // approver has arrived.
        waitFor(() -> OrgScreens.<unnamed.ApprovalUrgentBinding>binding(page).rvUser.getAdapter().getItemCount() == 1);
        return page;
    }

    @Test
    public void theApplicantUrgesTheApprover() throws Exception {
        ApprovalUrgentActivity page = urgePage();
        OrgScreens.<unnamed.ApprovalUrgentBinding>binding(page).etMessage.setText("Please look at it today");
        ApprovalFlow.tapText(page.getWindow().getDecorView(), page.getString(R.string.send));

        // The success toast signals that the send finished. Only after it does the test switch
        // accounts to read the stored text.
        waitFor(() -> page.getString(R.string.urging_content_sent_successful_).equals(AppSession.latestToast()));
        f.asApprover();
        // The first to-do item is the one approval this setup created, so its urgeText must be the
        // message just sent.
        UpcomingLotusBean.ListBean todo = await(s.repository.todo_list(new ApprovalParams(1))).data.list.get(0);
        assertEquals("Please look at it today", todo.urgeText);
    }

    @Test
    public void anEmptyUrgeIsNotSent() throws Exception {
        ApprovalUrgentActivity page = urgePage();
        // The field is cleared explicitly, so this empty case does not depend on any prefilled
        // text.
        OrgScreens.<unnamed.ApprovalUrgentBinding>binding(page).etMessage.setText("");
        ApprovalFlow.tapText(page.getWindow().getDecorView(), page.getString(R.string.send));

        assertEquals(page.getString(R.string.please_enter_content), AppSession.latestToast());
        // Nor is the only receiver removed.
        AppSession.tap(page.findViewById(R.id.ivDel));
        // With a single receiver listed, deleting it is refused with its own toast.
        assertEquals(page.getString(R.string.can_t_delete_all_receivers), AppSession.latestToast());
        f.asApprover();
        // Nothing reached the approver: the to-do item's urgeText is still null.
        assertEquals(null, await(s.repository.todo_list(new ApprovalParams(1))).data.list.get(0).urgeText);
    }

    @Test
    public void theApplicantWithdrawsTheApproval() throws Exception {
        MyApprovalActivity mine = ApprovalFlow.list(R.id.tv_3);
        View root = mine.getWindow().getDecorView();
        ApprovalFlow.tapText(root, mine.getString(R.string.withdraw));
        // Idling lets the confirmation dialog appear before its yes button is looked up under the
        // decor view.
        AppSession.idle();
        AppSession.tap(root.findViewById(R.id.tv_yes));

        // The row's status text changes once the withdrawal is accepted. The server's apply list
        // must then show the same status, and the approver's to-do list must be empty.
        waitFor(() -> ProjectJobs.withText(root, "已撤销") != null);
        assertEquals("已撤销", await(s.repository.my_apply_list(new ApprovalParams(1))).data.list.get(0).approvalStatus);
        f.asApprover();
        assertTrue(await(s.repository.todo_list(new ApprovalParams(1))).data.list.isEmpty());
    }
}
