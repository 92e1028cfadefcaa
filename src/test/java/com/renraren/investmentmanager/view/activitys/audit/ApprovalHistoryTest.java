package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J66 an approval's history: the applicant's "approval record" on their row shows who decided what. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalHistoryTest {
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
    public void theRecordShowsTheApproversResultAndOpinion() throws Exception {
        ApprovalFlow.applied(s, "Acme Capital").decide("yes", "Numbers check out");
        MyApprovalActivity mine = ApprovalFlow.list(R.id.tv_3);
        ApprovalFlow.tapText(mine.getWindow().getDecorView(), mine.getString(R.string.approval_record));
        Intent opened = OrgScreens.nextStarted(mine);
        assertEquals(ApprovalHistoryActivity.class.getName(), opened.getComponent().getClassName());

        ApprovalHistoryActivity page = Robolectric.buildActivity(ApprovalHistoryActivity.class, opened).setup().get();
        View root = page.getWindow().getDecorView();
        String approver = page.getString(R.string.approver) + "：13900002222";
        waitFor(() -> ProjectJobs.withText(root, approver) != null);
        assertNotNull(ProjectJobs.withText(root, page.getString(R.string.approval_results) + "：同意"));
        assertNotNull(ProjectJobs.withText(root, page.getString(R.string.approval_comments) + "：\n\nNumbers check out"));
    }
}
