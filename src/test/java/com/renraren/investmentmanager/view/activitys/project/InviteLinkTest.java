package com.renraren.investmentmanager.view.activitys.project;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.params.GetSessionParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.OrgMessageParams;
import com.renraren.investmentmanager.view.activitys.guide.InviteMembersActivity;
import com.renraren.investmentmanager.view.activitys.guide.SelectContactsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.ActivityInviteMembersBinding;
import unnamed.ActivitySelectContactsBinding;
import unnamed.ValidLinkBinding;

/** J24 invite into a project from the invite page: by share link / QR page, and by picking a chat contact (the invitation waits in their project-message box). */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkTest {
    private AppSession s;
    private OrgBean org;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The current org, as the main screen keeps it once the orgs are loaded.
        org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.addOrgInfo(org);
        s.repository.setDefOrg(org);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aChatContactIsInvited_andTheInvitationWaitsInTheirBox() throws Exception {
        String ownerToken = s.repository.getUserToken();
        String ownerCrmId = s.repository.getCrmId();
        LoginBean colleague = OrgScreens.colleagueJoins(s, org.id, org.orgName);
        String colleagueToken = s.repository.getUserToken();
        s.repository.saveUserToken(ownerToken);
        s.repository.saveCrmId(ownerCrmId);
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);
        // The owner has talked with the colleague: a one-to-one chat.
        AppSession.await(s.repository.getChatSession(new GetSessionParams(colleague.userInfo.crmId, 1)));

        InviteMembersActivity invite = openInvitePage(project);
        OrgScreens.<ActivityInviteMembersBinding>binding(invite).sixthLayout.performClick();
        Intent contactsPage = OrgScreens.nextStarted(invite);
        assertEquals(SelectContactsActivity.class.getName(), contactsPage.getComponent().getClassName());
        SelectContactsActivity contacts = Robolectric.buildActivity(SelectContactsActivity.class, contactsPage).setup().get();
        ActivitySelectContactsBinding binding = OrgScreens.binding(contacts);
        waitFor(() -> ProjectJobs.withText(binding.recyclerView, colleague.userInfo.name) != null);
        ProjectJobs.click(ProjectJobs.withText(binding.recyclerView, colleague.userInfo.name));
        binding.confirmButton.performClick();
        waitFor(() -> contacts.getString(R.string.invite_successfully).equals(AppSession.latestToast()));

        s.repository.saveUserToken(colleagueToken);
        List<SysMsgBean> box = AppSession.await(s.repository.queryOrgMsg(new OrgMessageParams(org.id, 0, 1))).data.list;
        assertEquals(1, box.size());
        assertEquals(2, box.get(0).type);
        assertEquals(project.id, box.get(0).projectId);
    }

    @Test
    public void theLinkButtonOpensTheProjectsQrPage() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);
        InviteMembersActivity invite = openInvitePage(project);
        OrgScreens.<ActivityInviteMembersBinding>binding(invite).thirdLayout.performClick();
        Intent page = OrgScreens.nextStarted(invite);
        assertEquals(ValidLinkActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("Harbor Fund", page.getStringExtra("project_name"));
        String link = page.getStringExtra("link");
        assertTrue(link, link.startsWith(s.server.baseUrl() + "invite?invitaType=1&invitation="));

        ValidLinkActivity qr = Robolectric.buildActivity(ValidLinkActivity.class, page).setup().get();
        ImageView code = OrgScreens.<ValidLinkBinding>binding(qr).ivQrCode;
        waitFor(() -> code.getDrawable() != null);
        waitFor(() -> AppSession.texts(qr.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Harbor Fund")));
    }

    /** The invite page, with the extras the member page's "add" passes. */
    private InviteMembersActivity openInvitePage(ProjectListBean project) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteMembersActivity.class)
                .putExtra("project_id", project.id).putExtra("project_name", project.name)
                .putExtra("org_id", s.repository.getOrgId());
        InviteMembersActivity invite = Robolectric.buildActivity(InviteMembersActivity.class, intent).setup().get();
        AppSession.idleFor(500);
        while (shadowOf(invite).getNextStartedActivity() != null) {
            // what the page started as it opened (the contacts permission request)
        }
        return invite;
    }
}
