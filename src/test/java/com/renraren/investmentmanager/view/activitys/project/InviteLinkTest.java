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
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.view.activitys.guide.InviteMembersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityInviteMembersBinding;
import unnamed.ValidLinkBinding;

/** J24 invite by share link / QR: the invite page's link button asks the server for a link to the project and shows its QR page. */
@RunWith(RobolectricTestRunner.class)
public class InviteLinkTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The current org, as the main screen keeps it once the orgs are loaded.
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.addOrgInfo(org);
        s.repository.setDefOrg(org);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theLinkButtonOpensTheProjectsQrPage() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);
        // The extras the member page's "add" passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteMembersActivity.class)
                .putExtra("project_id", project.id).putExtra("project_name", project.name)
                .putExtra("org_id", s.repository.getOrgId());
        InviteMembersActivity invite = Robolectric.buildActivity(InviteMembersActivity.class, intent).setup().get();
        ActivityInviteMembersBinding binding = OrgScreens.binding(invite);
        AppSession.idleFor(500);

        while (shadowOf(invite).getNextStartedActivity() != null) {
            // what the page started as it opened (the contacts permission request)
        }
        binding.thirdLayout.performClick();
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
}
