/*
 * Links one approval to another from the applicant's side. applied gets a configuration fragment
 * carrying relatedApprove, and applyAgain files a second approval. The row's associated-approval
 * action opens RelevanceAditAuditActivity. There the initiated-by-me entry in tl_1 is chosen and
 * the associate action inside vp_approval_view is tapped. The link is then checked on the server
 * with getApproval.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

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

import java.util.List;

/** J68 relate an approval to another: the row's "associated approval", then the other approval under "initiated by me". */
@RunWith(RobolectricTestRunner.class)
public class RelevanceAuditTest {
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
    public void theApplicantRelatesTheirEarlierApproval() throws Exception {
        ApprovalFlow f = ApprovalFlow.applied(s, "Acme Capital", ",\"relatedApprove\":true");
        f.applyAgain("Valuation memo");
        // Read before the screens are opened; the check below takes index 0 as the approval linked
        // from and index 1 as the one linked to.
        List<UpcomingLotusBean.ListBean> mine = await(s.repository.my_apply_list(new ApprovalParams(1))).data.list;

        MyApprovalActivity list = ApprovalFlow.list(R.id.tv_3);
        ApprovalFlow.tapText(list.getWindow().getDecorView(), list.getString(R.string.associated_approval));
        Intent opened = OrgScreens.nextStarted(list);
        RelevanceAditAuditActivity pick = Robolectric.buildActivity(RelevanceAditAuditActivity.class, opened).setup().get();
        View pages = pick.findViewById(R.id.vp_approval_view);
        ApprovalFlow.tapText(pick.findViewById(R.id.tl_1), pick.getString(R.string.initiated_by_me));
        // The pager's rows load only after the entry is chosen, so the test waits for their action
        // and taps it within pages alone.
        waitFor(() -> ProjectJobs.withText(pages, pick.getString(R.string.associated_approval)) != null);
        ApprovalFlow.tapText(pages, pick.getString(R.string.associated_approval));

        waitFor(() -> pick.getString(R.string.approval_association_successful).equals(AppSession.latestToast()));
        // Fetching the first approval by its id and task key must return the second approval as
        // its related one.
        UpcomingLotusBean.ListBean related = await(s.repository.getApproval(
                new ApprovalParams(1, "" + mine.get(0).id, mine.get(0).taskDefKey))).data;
        assertEquals(mine.get(1).id, related.id);
    }
}
