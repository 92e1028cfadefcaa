/*
 * Plays the org message box through two or three accounts on one repository, swapping the saved
 * token, crm id, org id and user id between them. setUp leaves a pending project join request from
 * an outside applicant and ends signed in as the owner. Each test then opens MainActivity, taps
 * the org's row, and builds the ContainerActivity from the intent that tap queued, because
 * Robolectric records started activities rather than launching them. Outcomes are checked on
 * screen, then again through repository calls made as the account that can see them.
 */
package com.renraren.investmentmanager.view.fragment.home;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.InviterDataBean;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.params.JoinOrgParams;
import com.renraren.investmentmanager.params.JoinProjectByLinkParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.view.activitys.chat.MessageSettingActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.ProjectMessageFragmentBinding;

/** J26 project messages: the org's message box opens from the Message tab's row; the owner approves a join request and admits an org applicant, an invited colleague accepts; the box is pinned and muted from its settings. */
@RunWith(RobolectricTestRunner.class)
public class ProjectMessageTest {
    private AppSession s;
    /**
     * The owner's first org. Its id and user id recur in params and in the box's session id.
     */
    private OrgBean acme;
    private ProjectListBean project;
    /**
     * The outside account whose project join request setUp leaves pending.
     */
    private LoginBean applicant;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        acme = await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        // Read before logInAs, which leaves the repository signed in as the new account.
        String ownerToken = s.repository.getUserToken();
        String ownerCrmId = s.repository.getCrmId();
        project = ProjectJobs.createProject(s, "Harbor Fund");
        // Someone outside the org applies through the join page's call (J25).
        applicant = OrgScreens.logInAs(s, "13900003333", "Out-5555");
        // Arguments: the org, the project and the owner's crm id, then the applicant's crm id and
        // name.
        await(s.repository.joinProjectByLink(new JoinProjectByLinkParams(acme.id, project.id, ownerCrmId,
                applicant.userInfo.crmId, applicant.userInfo.name)));
        // Back on the owner's phone.
        s.repository.saveUserToken(ownerToken);
        // Crm id, org id and user id are restored along with the token, so every saved identity is
        // the owner's again.
        s.repository.saveCrmId(ownerCrmId);
        s.repository.saveOrgId(acme.id);
        s.repository.saveUserId(acme.userId);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void anInvitedColleagueAcceptsFromTheirBox() throws Exception {
        String ownerToken = s.repository.getUserToken();
        String ownerCrmId = s.repository.getCrmId();
        LoginBean colleague = OrgScreens.colleagueJoins(s, acme.id, acme.orgName);
        // colleagueJoins leaves the colleague signed in, so this is the colleague's token.
        String colleagueToken = s.repository.getUserToken();
        // The owner invites the colleague from the project's invite page (org members, J24).
        s.repository.saveUserToken(ownerToken);
        // The invite's params name only the invitee and the org, so the project is set on the
        // repository first.
        s.repository.saveProjectId(project.id);
        await(s.repository.inviteUserJoin(new InviteUserJoinParams(
                List.of(new InviterDataBean("", "", "", "", colleague.userInfo.crmId)), acme.id)));
        // On the colleague's phone.
        s.repository.saveUserToken(colleagueToken);
        s.repository.saveCrmId(colleague.userInfo.crmId);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, "Acme Capital") != null);
        ProjectJobs.tap(ProjectJobs.withText(root, "Acme Capital"));
        // The tap only queues an intent, and the box activity is built from it here.
        Activity box = Robolectric.buildActivity(ContainerActivity.class, OrgScreens.nextStarted(main)).setup().get();
        View boxRoot = box.getWindow().getDecorView();
        // The invitation names the owner by AppSession.PHONE.
        waitFor(() -> ProjectJobs.withText(boxRoot, AppSession.PHONE + " invites you to join the project Harbor Fund") != null);

        ProjectJobs.tapText(box, box.getString(R.string.agree));
        // The locate-project button takes the buttons' place once the invitation is decided, so it
        // marks the accept as done.
        waitFor(() -> ProjectJobs.withText(boxRoot, box.getString(R.string.locate_project)) != null);
        // Back as the owner to read the member list.
        s.repository.saveUserToken(ownerToken);
        s.repository.saveCrmId(ownerCrmId);
        boolean member = false;
        for (ProjectMemberRoleMemberBean m : await(s.repository.getProjectMemberAll(new GetProjectMemberParams(String.valueOf(project.id)))).data) {
            // Members are matched by name; |= lets any one of them satisfy the check, whatever the
            // order.
            member |= colleague.userInfo.name.equals(m.usName);
        }
        assertTrue(member);
    }

    @Test
    public void theOwnerAdmitsAnOrgApplicantFromTheBox() throws Exception {
        String ownerToken = s.repository.getUserToken();
        String ownerCrmId = s.repository.getCrmId();
        // Someone applies to join the org with its code (J10's call).
        LoginBean candidate = OrgScreens.logInAs(s, "13900005555", "Cand-1111");
        // The application names the org by id and name and the candidate by crm id.
        await(s.repository.applyJoinOrg(new JoinOrgParams(null, acme.id, candidate.userInfo.crmId, acme.orgName)));
        // Taken after applying, so the candidate can later check their own orgs.
        String candidateToken = s.repository.getUserToken();
        s.repository.saveUserToken(ownerToken);
        s.repository.saveCrmId(ownerCrmId);
        // The org id is restored as well, since logInAs replaced the signed-in account.
        s.repository.saveOrgId(acme.id);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, "Acme Capital") != null);
        ProjectJobs.tap(ProjectJobs.withText(root, "Acme Capital"));
        Activity box = Robolectric.buildActivity(ContainerActivity.class, OrgScreens.nextStarted(main)).setup().get();
        View boxRoot = box.getWindow().getDecorView();
        String request = candidate.userInfo.name + " applies to join the org Acme Capital";
        waitFor(() -> ProjectJobs.withText(boxRoot, request) != null);

        View row = ProjectJobs.withText(boxRoot, request);
        // Climbs from the text to the view whose parent is the RecyclerView, which is the item's
        // root, so that row's own buttons are found and not another row's.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // Agree/refuse, and once decided the request's state, sit just under its text.
        assertTrue(lineOrLessBetween(ProjectJobs.withText(boxRoot, request), row.findViewById(R.id.tv_yes)));
        AppSession.tap(row.findViewById(R.id.tv_yes));
        // Waits for the approved label, the sign that the decision was stored.
        waitFor(() -> ProjectJobs.withText(boxRoot, box.getString(R.string.approved)) != null);
        assertTrue(lineOrLessBetween(ProjectJobs.withText(boxRoot, request), ProjectJobs.withText(boxRoot, box.getString(R.string.approved))));
        s.repository.saveUserToken(candidateToken);
        // As the candidate, their org list now starts with Acme Capital.
        assertEquals("Acme Capital", await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0).orgName);
    }

    @Test
    public void theBoxSettingsPinAndMuteTheBoxSession() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, "Acme Capital") != null);
        // The box's chat session id: org_msg, the org id and the owner's user id, joined by
        // colons.
        String box = "org_msg:" + acme.id + ":" + acme.userId;
        ProjectJobs.tap(ProjectJobs.withText(root, "Acme Capital"));
        FragmentActivity boxScreen = Robolectric.buildActivity(ContainerActivity.class, OrgScreens.nextStarted(main)).setup().get();
        ProjectMessageFragmentBinding boxBinding = null;
        // Scans the container's fragments for the message box; if there is more than one, the last
        // match is kept.
        for (Fragment f : boxScreen.getSupportFragmentManager().getFragments()) {
            if (f instanceof ProjectMessageFragment) {
                boxBinding = DataBindingUtil.getBinding(f.requireView());
            }
        }
        assertEquals("Acme Capital", boxBinding.toolbar.toolbarTitleText.getText().toString());
        assertEquals(View.VISIBLE, boxBinding.toolbar.fourthIcon.getVisibility());

        // The box's toolbar settings icon opens its settings.
        assertEquals(View.VISIBLE, boxBinding.toolbar.fifthIcon.getVisibility());
        AppSession.tap(boxBinding.toolbar.fifthIcon);
        Intent intent = OrgScreens.nextStarted(boxScreen);
        assertEquals(MessageSettingActivity.class.getName(), intent.getComponent().getClassName());
        Activity settings = Robolectric.buildActivity(MessageSettingActivity.class, intent).setup().get();
        ProjectJobs.tapText(settings, settings.getString(R.string.chat_on_top));

        // Pinning is awaited in the local session record before mute is tapped, so the second tap
        // starts from a stored pin.
        waitFor(() -> s.repository.getChatSession(box).top);
        ProjectJobs.tapText(settings, settings.getString(R.string.message_do_not_disturb));
        // The server's session list then shows the box pinned and muted.
        waitFor(() -> {
            boolean pinnedAndMuted = false;
            for (ChatSessionsBean session : await(s.repository.getChatSessions()).data.chatSessions) {
                pinnedAndMuted |= box.equals(session.sessionId) && session.top && session.disturb == 1;
            }
            return pinnedAndMuted;
        });
    }

    @Test
    public void theBoxListsTheJoinRequest_andAgreeAddsTheApplicant() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getWindow().getDecorView();
        waitFor(() -> ProjectJobs.withText(root, "Acme Capital") != null);
        ProjectJobs.tap(ProjectJobs.withText(root, "Acme Capital"));

        Intent open = OrgScreens.nextStarted(main);
        assertEquals(ContainerActivity.class.getName(), open.getComponent().getClassName());
        Activity box = Robolectric.buildActivity(ContainerActivity.class, open).setup().get();
        View boxRoot = box.getWindow().getDecorView();
        // The project join request setUp made.
        String request = applicant.userInfo.name + " applies to join the project Harbor Fund";
        waitFor(() -> ProjectJobs.withText(boxRoot, request) != null);

        View row = ProjectJobs.withText(boxRoot, request);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        // A join request's row shows no data-warning counters; agree is a button of its own.
        assertFalse(row.findViewById(R.id.updateFileSize).isShown());
        AppSession.tap(row.findViewById(R.id.tv_yes));
        // Decided: the buttons give way to the project's locate button.
        waitFor(() -> ProjectJobs.withText(boxRoot, box.getString(R.string.locate_project)) != null);
        boolean member = false;
        for (ProjectMemberRoleMemberBean m : await(s.repository.getProjectMemberAll(new GetProjectMemberParams(String.valueOf(project.id)))).data) {
            member |= applicant.userInfo.name.equals(m.usName);
        }
        assertTrue(member);
        // No view in the box shows the agree text any more.
        assertEquals(null, ProjectJobs.withText(boxRoot, box.getString(R.string.agree)));
    }

    /** Whether lower starts under upper with no more than a line of upper's height between them. */
    private static boolean lineOrLessBetween(View upper, View lower) {
        // Index 1 of each screen position is y. Example: upper at y 100 with height 40 and lower
        // at y 150 give a gap of 150 - 100 - 40 = 10, within 0..40, so the result is true. Lower
        // at 200 gives 60, above 40, so false. Lower overlapping upper gives a negative gap, so
        // false.
        int[] u = new int[2], l = new int[2];
        upper.getLocationOnScreen(u);
        lower.getLocationOnScreen(l);
        int gap = l[1] - u[1] - upper.getHeight();
        return gap >= 0 && gap <= upper.getHeight();
    }
}
