/*
 * Checks the approval record page from end to end. An approval is applied for and approved, and
 * the applicant's list opens its record. The history page is then read for the approver, the
 * result and the opinion. Finally the information fragment is given a record reply with its
 * attachment list set to null, to show that the tab still renders.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ApprovalHistoryBean;
import com.renraren.investmentmanager.network.RetrofitClient;
import com.renraren.investmentmanager.params.ApprovalIdParams;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.InvestmentManagerApiService;

/** J66 an approval's history: the applicant's "approval record" on their row shows who decided what. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalHistoryTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        // Each test gets its own session logged into the named org, and tearDown stops it, so no
        // state carries over between tests.
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theRecordShowsTheApproversResultAndOpinion() throws Exception {
        // decide logs in as the approver and completes the first to-do item with this opinion. It
        // then logs back in as the applicant, so the list opened next is the applicant's own.
        ApprovalFlow.applied(s, "Acme Capital").decide("yes", "Numbers check out");
        // The third menu item is the list holding the applicant's own row, which carries the
        // approval record button.
        MyApprovalActivity mine = ApprovalFlow.list(R.id.tv_3);
        ApprovalFlow.tapText(mine.getWindow().getDecorView(), mine.getString(R.string.approval_record));
        Intent opened = OrgScreens.nextStarted(mine);
        assertEquals(ApprovalHistoryActivity.class.getName(), opened.getComponent().getClassName());

        ApprovalHistoryActivity page = Robolectric.buildActivity(ApprovalHistoryActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        String approver = page.getString(R.string.approver) + "：13900002222";
        // The history loads after the page is set up, so the approver line is waited for before
        // the result and opinion are checked at once.
        waitFor(() -> ProjectJobs.withText(root, approver) != null);
        assertNotNull(ProjectJobs.withText(root, page.getString(R.string.approval_results) + "：同意"));
        // The opinion is expected after a blank line: two line breaks sit between the label and
        // the text.
        assertNotNull(ProjectJobs.withText(root, page.getString(R.string.approval_comments) + "：\n\nNumbers check out"));

        // A record whose reply leaves out the attachment list shows on the information tab all the same.
        BaseResponse<ApprovalHistoryBean> reply = AppSession.await(RetrofitClient.getInstance().create(InvestmentManagerApiService.class)
                .approval_record_list(s.repository.getUserId(), s.repository.getOrgId(), new ApprovalIdParams(opened.getIntExtra("approval_id", 0))));
        // The attachment list is removed by hand to stand for a reply that leaves it out. The
        // project name is changed so that the assert below can pass only if the fragment rendered
        // this very reply.
        reply.data.attachment = null;
        reply.data.projectName = "Harbor Fund II";
        ApprovalInfoFragment info = (ApprovalInfoFragment) page.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ApprovalInfoFragment).findFirst().get();
        // Setting the content on the fragment's view model skips the network, and idle lets the
        // resulting view update run before the lookup.
        info.viewModel.setAuditContent(reply);
        AppSession.idle();
        assertNotNull(ProjectJobs.withText(info.getView(), page.getString(R.string.project_name) + "：Harbor Fund II"));
    }
}
