package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.app.AppCompatActivity;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.view.fragment.home.DocumentsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.JoinOrgBinding;

/** J10 join an organization by its org code (the applicant's side; the owner approves on the web console). */
@RunWith(RobolectricTestRunner.class)
public class JoinOrgTest {
    private AppSession s;
    private OrgBean acme;
    private String ownerToken;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        acme = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        ownerToken = s.repository.getUserToken();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j10_findsTheOrgByCodeAndApplies_theApprovedApplicantIsAMember() throws Exception {
        LoginBean applicant = OrgScreens.logInAs(s, "13900002222", "Other-987");
        // In no org yet, More → Project is the no-org placeholder; its "join the organization" opens the search.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OrgScreens.openMoreProject(main);
        OrgScreens.clickText(main, main.getString(R.string.join_the_organization));
        JoinOrgActivity join = Robolectric.buildActivity(JoinOrgActivity.class, OrgScreens.nextStarted(main)).setup().get();
        JoinOrgBinding binding = OrgScreens.binding(join);
        assertEquals(join.getString(R.string.input_the_organization), binding.orgCodeEdit.getHint().toString());

        binding.orgCodeEdit.setText(acme.orgCode);
        binding.orgCodeEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppSession.waitFor(() -> AppSession.texts(binding.getRoot()).contains("Acme Capital"));
        assertTrue(AppSession.texts(binding.getRoot()).contains(AppSession.PHONE));

        // The apply button (a bound view without id) reads its word.
        OrgScreens.clickText(join, join.getString(R.string.join_the_organization));
        AppSession.waitFor(() -> join.getString(R.string.joining_application_has_been_sent).equals(AppSession.latestToast()));

        OrgScreens.approveOnConsole(s, ownerToken, acme.id, applicant.userInfo.crmId);
        List<OrgBean> mine = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data;
        assertEquals(1, mine.size());
        assertEquals("Acme Capital", mine.get(0).orgName);
    }

    /** In no org yet, the Documents tab's "join the organization" block, its word on it, opens the search. */
    @Test
    public void j10_theDocumentsTabsJoinBlockOpensTheSearch() throws Exception {
        OrgScreens.logInAs(s, "13900002222", "Other-987");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DocumentsFragment()).commitNow();
        AppSession.idleFor(300);
        View join = host.findViewById(R.id.projectPager);
        assertEquals(List.of(host.getString(R.string.join_the_organization)), AppSession.texts(join));
        AppSession.tap(join);
        assertEquals(JoinOrgActivity.class.getName(), OrgScreens.nextStarted(host).getComponent().getClassName());
    }

    @Test
    public void j10_anUnknownCodeShowsNotFound() throws Exception {
        OrgScreens.logInAs(s, "13900002222", "Other-987");
        JoinOrgActivity join = Robolectric.buildActivity(JoinOrgActivity.class).setup().get();
        JoinOrgBinding binding = OrgScreens.binding(join);
        String unknown = acme.orgCode.equals("0000000000") ? "0000000001" : "0000000000";

        binding.orgCodeEdit.setText(unknown);
        binding.orgCodeEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppSession.waitFor(() -> binding.listContainer.getChildCount() > 0);

        // The "nothing found" state (state_date_null, with its tv_text), not the network-failure state.
        assertEquals(1, binding.listContainer.getChildCount());
        assertNotNull(binding.listContainer.findViewById(R.id.tv_text));
        // It stands over the empty card, so its "join the organization" is out of sight and reach.
        AppSession.idle();
        Rect state = new Rect();
        Rect apply = new Rect();
        binding.listContainer.getChildAt(0).getGlobalVisibleRect(state);
        ProjectJobs.withText(binding.getRoot(), join.getString(R.string.join_the_organization)).getGlobalVisibleRect(apply);
        assertTrue(state.contains(apply));
        // It says nothing was found, and offers no "confirm" that nothing listens on.
        assertEquals(java.util.List.of(join.getString(R.string._暂无数据)), AppSession.texts(binding.listContainer));
    }
}
