/*
 * Follows the approver's path from the Message tab. After an approval is applied for, the app logs
 * in as the approver and opens MainActivity. The test waits for the Message fragment's session
 * list and taps the org's session. The container page that opens has a go-to-approve button, which
 * must start AuditActivity with the approval attached. The second test taps that button once and
 * checks that exactly one start is queued, even after a second of idle time.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.fragment.home.MessageFragment;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import me.goldze.mvvmhabit.base.ContainerActivity;

/** J63 from the Message tab: the approver's approval box lists the approval waiting for them and opens it. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalMessageTest {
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
    public void theApprovalBoxOpensTheApprovalWaitingForMe() throws Exception {
        ApprovalFlow.applied(s, "Acme Capital").asApprover();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Message fragment is attached asynchronously, so the test waits until it exists and
        // has a view before reading its list.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        RecyclerView sessions = tab.getView().findViewById(R.id.recyclerView);
        // Session rows are titled with the org name. Waiting for it makes sure the list has loaded
        // before its first child is read below.
        waitFor(() -> ProjectJobs.withText(sessions, "Acme Capital") != null);
        // The first row's preview is the server's message naming the applicant's number and the
        // process. Reading child 0 relies on this session being the first row.
        assertEquals("13900001111 提交的" + ApprovalFlow.PROCESS + "待你审批",
                ((android.widget.TextView) sessions.getChildAt(0).findViewById(R.id.tv_session_message)).getText().toString());
        ApprovalFlow.tapText(sessions, "Acme Capital");

        // nextStarted takes the intent the tap queued. The approval box is hosted in the library's
        // generic ContainerActivity, not in a dedicated activity.
        Intent box = OrgScreens.nextStarted(main);
        assertEquals(ContainerActivity.class.getName(), box.getComponent().getClassName());
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, box).setup().get();
        View root = page.getWindow().getDecorView();
        // The go-to-approve button appears only once the box's content has loaded, so it is waited
        // for before the tap.
        waitFor(() -> ProjectJobs.withText(root, page.getString(R.string.go_to_approve)) != null);
        ApprovalFlow.tapText(root, page.getString(R.string.go_to_approve));
        Intent opened = OrgScreens.nextStarted(page);
        assertEquals(AuditActivity.class.getName(), opened.getComponent().getClassName());
        // The approval reaches the audit page as a serializable extra under audit_data.
        assertNotNull(opened.getSerializableExtra("audit_data"));
    }

    @Test
    public void goingToApproveOpensTheApprovalOnlyOnce() throws Exception {
        ApprovalFlow.applied(s, "Acme Capital").asApprover();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        RecyclerView sessions = tab.getView().findViewById(R.id.recyclerView);
        waitFor(() -> ProjectJobs.withText(sessions, "Acme Capital") != null);
        ApprovalFlow.tapText(sessions, "Acme Capital");
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, OrgScreens.nextStarted(main)).setup().get();
        View root = page.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, page.getString(R.string.go_to_approve)) != null);
        ApprovalFlow.tapText(root, page.getString(R.string.go_to_approve));

        // This consumes the first queued start, so any start still queued after this point would
        // be a second opening of the same approval.
        assertEquals(AuditActivity.class.getName(), OrgScreens.nextStarted(page).getComponent().getClassName());
        // One second of idle time lets any delayed or repeated click handling run before the test
        // checks that nothing more was queued.
        AppSession.idleFor(1000);
        assertNull(shadowOf(page).getNextStartedActivity());
    }
}
