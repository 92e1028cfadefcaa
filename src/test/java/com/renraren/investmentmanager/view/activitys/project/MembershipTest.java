/*
 * Robolectric tests for project membership, run against a session in the org "Acme Capital". setUp
 * builds a project with two members: the session user creates it, a colleague joins the org and
 * applies by link, and the owner accepts that request from the org messages. Each test then uses
 * as() to pick which account the saved session belongs to, drives an activity through its views,
 * and checks the server's member list through the repository. Screens that a test would open next
 * are read from the started Intent and built by hand. rowOf finds a member's row, and
 * openLeavePage opens the leave flow.
 */
package com.renraren.investmentmanager.view.activitys.project;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.params.GetProjectMemberParams;
import com.renraren.investmentmanager.params.JoinProjectByLinkParams;
import com.renraren.investmentmanager.params.OpationProjectParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OrgMessageParams;
import com.renraren.investmentmanager.view.activitys.search.SearchProjectUsersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityProjectUsersBinding;
import unnamed.PasswordVerifyActivityBinding;
import unnamed.SearchProjectUsersBindingBase;

/** J23 project membership: the owner removes a member or changes a role from the member page, or hands the project over after the password check; a member leaves with the password. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    /**
     * The password typed on the leave page. aMemberLeavesWithThePassword expects the check to pass
     * with it, so it must be the colleague account's password.
     */
    private static final String COLLEAGUE_PASSWORD = "Other-987";
    /**
     * One session shared by setUp, the tests and tearDown. Its repository keeps the saved token,
     * crm id, org id, user id and project id that every screen reads.
     */
    private AppSession s;
    private OrgBean acme;
    private ProjectListBean project;
    private LoginBean colleague;
    /**
     * Read before colleagueJoins runs. After that call the session holds the colleague's token,
     * which is why colleagueToken is read straight after it.
     */
    private String ownerToken;
    private String colleagueToken;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // Takes the first org the owner belongs to. acme.id is used as the org id everywhere, and
        // acme.userId as the owner's user id in that org.
        acme = await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        ownerToken = s.repository.getUserToken();
        // Kept so the join request can name who invited the colleague, and so as() can restore the
        // owner's crm id afterwards.
        String ownerCrmId = s.repository.getCrmId();
        project = ProjectJobs.createProject(s, "Harbor Fund");
        // A colleague joins the org, applies to the project (J25) and the owner agrees (J26).
        colleague = OrgScreens.colleagueJoins(s, acme.id, acme.orgName);
        colleagueToken = s.repository.getUserToken();
        // Sent while the session is still the colleague's. It carries org id, project id, inviter
        // crm id, then the applicant's crm id and name.
        await(s.repository.joinProjectByLink(new JoinProjectByLinkParams(acme.id, project.id, ownerCrmId,
                colleague.userInfo.crmId, colleague.userInfo.name)));
        // Switches back to the owner so that the owner's org messages contain the request.
        as(ownerToken, ownerCrmId, acme.userId);
        // Relies on the join request being the first entry on page 1 of the owner's org messages.
        SysMsgBean request = await(s.repository.queryOrgMsg(new OrgMessageParams(acme.id, acme.userId, 1))).data.list.get(0);
        // Answers that message with its id and sender for this project, which is the step that
        // makes the colleague a member. After it the project has exactly two members.
        await(s.repository.opationProjectMsg(new OpationProjectParams(acme.id, acme.userId, request.id, project.id, request.sendId, 1)));
        // The member and hand-over screens read the current project from the saved project id, not
        // only from their extras.
        s.repository.saveProjectId(project.id);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theOwnerRemovesAMember() {
        // The extras the project list's "members" item passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeProjectUserActivity.class)
                .putExtra("project_id", project.id).putExtra("project_is_delete", false)
                .putExtra("project_is_end", false).putExtra("project_name", project.name);
        // setup() runs the activity through create, start and resume, so its first member load is
        // already under way.
        SeeProjectUserActivity page = Robolectric.buildActivity(SeeProjectUserActivity.class, intent).setup().get();
        RecyclerView rows = page.binding.recyclerView;
        // Polls until the colleague's row is bound. rowOf scrolls the list, because an off-screen
        // row has no view.
        waitFor(() -> rowOf(rows, colleague.userInfo.name) != null);

        AppSession.tap(rowOf(rows, colleague.userInfo.name).findViewById(R.id.iv_menu));
        AppSession.idle();
        // The member's menu: its two entries, then cancel last.
        assertEquals(List.of(page.getString(R.string.edit_the_role), page.getString(R.string.remove_member), page.getString(R.string.cancel)),
                AppSession.texts((View) page.findViewById(R.id.tv_user_out).getParent()));
        ProjectJobs.tapText(page, page.getString(R.string.remove_member));
        // The menu closes; the removal is then asked for in its own dialog.
        AppSession.idleFor(1000);
        waitFor(() -> ProjectJobs.withText(page.getWindow().getDecorView(),
                page.getString(R.string.whether_to_remove_the_member_out_of_the_project_team)) != null);
        // Confirms in the removal dialog. The removal is the server call sent after this tap.
        ProjectJobs.tapText(page, page.getString(R.string.confirm));

        // Waits for the success toast before asking the server, so the member list is read only
        // after the removal returned.
        waitFor(() -> page.getString(R.string.exit_successful).equals(AppSession.latestToast()));
        // Only the owner is left, and the server lists the owner under AppSession.PHONE.
        assertEquals(List.of(AppSession.PHONE), memberNames());
        // The page reloads its list after the removal, so the colleague's row disappears.
        waitFor(() -> rowOf(rows, colleague.userInfo.name) == null);
    }

    @Test
    public void theOwnerGivesAMemberARole() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeProjectUserActivity.class)
                .putExtra("project_id", project.id).putExtra("project_is_delete", false)
                .putExtra("project_is_end", false).putExtra("project_name", project.name);
        SeeProjectUserActivity page = Robolectric.buildActivity(SeeProjectUserActivity.class, intent).setup().get();
        RecyclerView rows = page.binding.recyclerView;
        waitFor(() -> rowOf(rows, colleague.userInfo.name) != null);
        AppSession.tap(rowOf(rows, colleague.userInfo.name).findViewById(R.id.iv_menu));
        AppSession.idle();
        ProjectJobs.tapText(page, page.getString(R.string.edit_the_role));

        // Robolectric does not launch started activities, so the role editor is taken from the
        // recorded Intent and built by hand.
        Intent roles = OrgScreens.nextStarted(page);
        assertEquals(ModifyUserRoleActivity.class.getName(), roles.getComponent().getClassName());
        ModifyUserRoleActivity edit = Robolectric.buildActivity(ModifyUserRoleActivity.class, roles).setup().get();
        // Role names arrive from the server; the "Project manager" entry is awaited before it is
        // tapped.
        waitFor(() -> ProjectJobs.withText(edit.getWindow().getDecorView(), "Project manager") != null);
        ProjectJobs.tap(ProjectJobs.withText(edit.getWindow().getDecorView(), "Project manager"));
        ProjectJobs.tapText(edit, edit.getString(R.string.confirm));

        // The editor finishes once the role change is saved, so the server check below sees the
        // new role.
        waitFor(edit::isFinishing);
        List<String> given = new ArrayList<>();
        // Collects the role names of every entry listed under the colleague's name.
        for (ProjectMemberRoleMemberBean m : await(s.repository.getProjectMemberAll(new GetProjectMemberParams(String.valueOf(project.id)))).data) {
            if (colleague.userInfo.name.equals(m.usName)) {
                m.memberRoleList.forEach(r -> given.add(r.roleName));
            }
        }
        // The list of roles found is the failure message.
        assertTrue(given.toString(), given.contains("Project manager"));
    }

    @Test
    public void aMemberLeavesWithThePassword() {
        // Acts as the colleague. Passing 0 as the user id leaves the saved user id unchanged.
        as(colleagueToken, colleague.userInfo.crmId, 0);
        PasswordVerifyActivity verify = openLeavePage();
        PasswordVerifyActivityBinding binding = OrgScreens.binding(verify);

        // The password goes into the field before "next step", because the leave flow checks it
        // first.
        binding.etPassword.setText(COLLEAGUE_PASSWORD);
        ProjectJobs.tapText(verify, verify.getString(R.string.next_step));
        AppSession.idle();
        // A confirm dialog follows the password check, and the leave request is sent only from it.
        ProjectJobs.tapText(verify, verify.getString(R.string.confirm));

        waitFor(() -> verify.getString(R.string.exit_project_successful).equals(AppSession.latestToast()));
        // Back to the owner's token. A null crm id leaves the colleague's saved crm id in place.
        as(ownerToken, null, acme.userId);
        assertEquals(List.of(AppSession.PHONE), memberNames());
    }

    @Test
    public void leavingWithoutAPasswordAsksForIt() {
        as(colleagueToken, colleague.userInfo.crmId, 0);
        PasswordVerifyActivity verify = openLeavePage();

        // "Next step" with an empty field stops at a toast asking for the password, and no request
        // is made.
        ProjectJobs.tapText(verify, verify.getString(R.string.next_step));
        assertEquals(verify.getString(R.string.please_enter_the_password), AppSession.latestToast());
    }

    @Test
    public void theOwnerHandsTheProjectToAMember() {
        // As the project settings' "hand over" opens the password page.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordVerifyActivity.class)
                .putExtra("project_id", project.id).putExtra("project_is_delete", false);
        // project_is_delete false opens the password page for hand-over, while openLeavePage
        // passes true for leaving.
        PasswordVerifyActivity verify = Robolectric.buildActivity(PasswordVerifyActivity.class, intent).setup().get();
        // The owner's own password, which the hand-over check has to accept.
        OrgScreens.<PasswordVerifyActivityBinding>binding(verify).etPassword.setText(AppSession.PASSWORD);
        ProjectJobs.tapText(verify, verify.getString(R.string.next_step));

        // A passed check starts the member picker, taken here from the recorded Intent.
        Intent candidates = OrgScreens.nextStarted(verify);
        assertEquals(ProjectUsersActivity.class.getName(), candidates.getComponent().getClassName());
        ProjectUsersActivity pick = Robolectric.buildActivity(ProjectUsersActivity.class, candidates).setup().get();
        ActivityProjectUsersBinding users = OrgScreens.binding(pick);
        waitFor(() -> rowOf(users.recyclerView, colleague.userInfo.name) != null);
        // Tapping the row selects the colleague. Submitting then asks for confirmation in a
        // dialog.
        ProjectJobs.tap(rowOf(users.recyclerView, colleague.userInfo.name));
        AppSession.tap(users.submitButton);
        AppSession.idle();
        ProjectJobs.tapText(pick, pick.getString(R.string.confirm));

        waitFor(() -> pick.getString(R.string.project_transfer_successful).equals(AppSession.latestToast()));
        for (ProjectMemberRoleMemberBean m : await(s.repository.getProjectMemberAll(new GetProjectMemberParams(String.valueOf(project.id)))).data) {
            // After the hand-over only the colleague has iscreator "1" and every other member has
            // "0". Each assertion's message is the member's name.
            assertEquals(m.usName, colleague.userInfo.name.equals(m.usName) ? "1" : "0", m.iscreator);
        }
    }

    @Test
    public void aMemberTappedAgainIsNoLongerHandedTheProject() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordVerifyActivity.class)
                .putExtra("project_id", project.id).putExtra("project_is_delete", false);
        PasswordVerifyActivity verify = Robolectric.buildActivity(PasswordVerifyActivity.class, intent).setup().get();
        OrgScreens.<PasswordVerifyActivityBinding>binding(verify).etPassword.setText(AppSession.PASSWORD);
        ProjectJobs.tapText(verify, verify.getString(R.string.next_step));
        ProjectUsersActivity pick = Robolectric.buildActivity(ProjectUsersActivity.class, OrgScreens.nextStarted(verify)).setup().get();
        ActivityProjectUsersBinding users = OrgScreens.binding(pick);
        waitFor(() -> rowOf(users.recyclerView, colleague.userInfo.name) != null);

        // Picked, then tapped again: nobody is chosen, so "complete" asks nothing.
        ProjectJobs.tap(rowOf(users.recyclerView, colleague.userInfo.name));
        // The second tap on the same row clears the choice, so submitting finds no one selected.
        ProjectJobs.tap(rowOf(users.recyclerView, colleague.userInfo.name));
        AppSession.tap(users.submitButton);
        AppSession.idle();
        // No dialog with "confirm" appears, which means no hand-over was offered.
        assertNull(ProjectJobs.withText(pick.getWindow().getDecorView(), pick.getString(R.string.confirm)));
    }

    /** The hand-over list's search: a member picked, then the search cleared ("chosen:" shows no one again); "confirm" asks nothing. */
    @Test
    public void aPickClearedWithTheSearchIsNotOfferedTheProject() {
        // The extras the hand-over list's search row passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchProjectUsersActivity.class)
                .putExtra("project_id", project.id).putExtra("project_is_delete", false).putExtra("transfer", true);
        // The "transfer" extra set to true opens the search as the hand-over picker.
        SearchProjectUsersActivity search = Robolectric.buildActivity(SearchProjectUsersActivity.class, intent).setup().get();
        SearchProjectUsersBindingBase b = OrgScreens.binding(search);
        b.searchEditText.setText(colleague.userInfo.name);
        waitFor(() -> rowOf(b.recyclerView, colleague.userInfo.name) != null);
        ProjectJobs.tap(rowOf(b.recyclerView, colleague.userInfo.name));
        // Clearing the text also clears the pick made from the search results.
        b.searchEditText.setText("");
        // Waits until the result list no longer shows the colleague before tapping "confirm".
        waitFor(() -> rowOf(b.recyclerView, colleague.userInfo.name) == null);
        ProjectJobs.tapText(search, search.getString(R.string.confirm));
        // Gives a hand-over dialog time to appear, so the null check below is not passed by
        // tapping too early.
        AppSession.idleFor(500);
        assertNull(ProjectJobs.withText(search.getWindow().getDecorView(), search.getString(
                R.string.confirm_that_you_want_to_hand_over_the_project__after_confirming_the_project_will_be_automatically_handed_over_to_the_currently_selected_member)));
    }

    /** The password page as the project settings' "leave" opens it. */
    private PasswordVerifyActivity openLeavePage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PasswordVerifyActivity.class)
                .putExtra("project_id", project.id).putExtra("project_is_delete", true).putExtra("project_name", project.name);
        return Robolectric.buildActivity(PasswordVerifyActivity.class, intent).setup().get();
    }

    /** The app logged in as that account (its token), in the org. */
    private void as(String token, String crmId, int userId) {
        s.repository.saveUserToken(token);
        if (crmId != null) {
            s.repository.saveCrmId(crmId);
        }
        s.repository.saveOrgId(acme.id);
        if (userId > 0) {
            s.repository.saveUserId(userId);
        }
    }

    /**
     * Member names in the order the server returns them. Tests compare the whole list, so the
     * owner's name must come back as AppSession.PHONE.
     */
    private List<String> memberNames() {
        List<String> names = new ArrayList<>();
        for (ProjectMemberRoleMemberBean m : await(s.repository.getProjectMemberAll(new GetProjectMemberParams(String.valueOf(project.id)))).data) {
            names.add(m.usName);
        }
        return names;
    }

    /** The member's row, scrolled into view (the rows are tall). */
    private static View rowOf(RecyclerView rows, String name) {
        int count = rows.getAdapter() == null ? 0 : rows.getAdapter().getItemCount();
        for (int i = 0; i < count; i++) {
            rows.scrollToPosition(i);
            AppSession.idle();
            // findViewByPosition gives null for a position that is not laid out, so that row is
            // skipped.
            View row = rows.getLayoutManager().findViewByPosition(i);
            if (row != null && ProjectJobs.withText(row, name) != null) {
                return row;
            }
        }
        return null;
    }
}
