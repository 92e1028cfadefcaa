/*
 * Walks organization creation for a logged-in user who belongs to no org yet. The main screen's
 * placeholder opens CreateOrgActivity, the org type is picked on SelectItemActivity, and creation
 * returns to MainActivity. The result is checked on the server through getOrgInfosByUserId and
 * locally through the stored default org. A second test taps create with no name and expects a
 * toast, no navigation and no org.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/** J09 create an organization (from the no-org placeholder: More → Project on the main screen). */
@RunWith(RobolectricTestRunner.class)
public class CreateOrgTest {
    /**
     * A logged-in session with no org, rebuilt for every test.
     */
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.loggedIn();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j09_createsTheOrgAndMakesItTheCurrentOne() {
        // In no org yet, More → Project is the no-org placeholder; its "create an organization" opens the form.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrgScreens.openMoreProject(main);
        OrgScreens.clickText(main, main.getString(R.string.create_an_organization));
        // The form is built from the intent that the placeholder's tap started.
        CreateOrgActivity create = Robolectric.buildActivity(CreateOrgActivity.class, OrgScreens.nextStarted(main)).setup().get();
        ((EditText) create.findViewById(R.id.orgNameItem).findViewById(R.id.tv_content)).setText("Harbor Ventures");

        // The org type is picked on the list the server's org types fill.
        AppSession.tap(create.findViewById(R.id.orgTypeItem));
        AppSession.idle();
        // The type picker is started for a result, so its intent is taken from the for-result
        // queue.
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(SelectItemActivity.class.getName(), pick.intent.getComponent().getClassName());
        // Robolectric also records the same start in the plain started-activity queue; popping it
        // here keeps it from being returned as the create screen's next start once create is
        // tapped.
        shadowOf(create).getNextStartedActivity();
        SelectItemActivity select = Robolectric.buildActivity(SelectItemActivity.class, pick.intent).setup().get();
        RecyclerView list = select.findViewById(R.id.recyclerView);
        // Six rows once the server's org types have loaded.
        AppSession.waitFor(() -> list.getAdapter().getItemCount() == 6);
        // A further idle lets the list lay out its child views, which the loop below walks.
        AppSession.idle();
        // Only laid-out children are searched, and the row holding "Securities firm" is tapped.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppSession.texts(list.getChildAt(i)).contains("Securities firm")) {
                AppSession.tap(list.getChildAt(i));
            }
        }
        AppSession.idle();
        // Picking a row finishes the picker.
        assertTrue(select.isFinishing());
        shadowOf(create).receiveResult(pick.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());

        OrgScreens.clickText(create, create.getString(R.string.create));
        Intent next = OrgScreens.nextStarted(create);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(create.getString(R.string.creation_of_organization_successful), AppSession.latestToast());

        List<OrgBean> orgs = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data;
        // The user now has exactly one org, with the typed name and the picked type.
        assertEquals(1, orgs.size());
        assertEquals("Harbor Ventures", orgs.get(0).orgName);
        assertEquals("Securities firm", orgs.get(0).orgTypeName);
        // The new org is also stored as the default one.
        assertEquals("Harbor Ventures", s.repository.loadDefaultOrgInfo().orgName);
    }

    @Test
    public void j09_anEmptyNameIsRefused() {
        CreateOrgActivity create = Robolectric.buildActivity(CreateOrgActivity.class).setup().get();
        OrgScreens.clickText(create, create.getString(R.string.create));
        // Gives any request a second to run before the test checks that nothing happened.
        AppSession.idleFor(1000);

        assertEquals(create.getString(R.string.the_name_of_the_organization_cannot_be_empty), AppSession.latestToast());
        assertNull(shadowOf(create).getNextStartedActivity());
        // No org was created on the server.
        assertTrue(AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.isEmpty());
    }
}
