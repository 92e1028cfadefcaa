/*
 * Robolectric test of the member search screen, scoped by an org id extra. Setup fetches the
 * user's first org and adds a colleague to it, so the org has two members. The test types digits
 * from the owner's phone, checks that only the owner's row shows, taps it, and reads the pick from
 * the SelectionManager singleton.
 */
package com.renraren.investmentmanager.view.activitys.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.SelectionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.SearchBindingBase;

/** J12 search people: the member search the pickers open, in the current org. */
@RunWith(RobolectricTestRunner.class)
public class SearchMembersTest {
    private AppSession s;
    private OrgBean acme;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The first org in the response is taken as the org. Its id and name feed both the
        // colleague join and the intent.
        acme = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        // The colleague gives the search a member it must leave out.
        OrgScreens.colleagueJoins(s, acme.id, acme.orgName);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j12_findsTheMemberByPartOfTheNameAndPicksThem() {
        // Without org_id the search would have no org to look in. is_more is passed as true, as
        // the pickers open it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchMembersActivity.class)
                .putExtra("is_more", true)
                .putExtra("org_id", acme.id);
        SearchMembersActivity search = Robolectric.buildActivity(SearchMembersActivity.class, intent).setup().get();
        SearchBindingBase binding = OrgScreens.binding(search);

        // "1111" appears in the owner's number but not in the colleague's, 13900002222.
        binding.etSearchKey.setText("1111");
        AppSession.waitFor(() -> binding.rvList.getChildCount() > 0);
        // waitFor can return as soon as the first row appears, so a pause lets any later rows
        // arrive before the count of one is checked.
        AppSession.idleFor(300);
        // Only the owner (13900001111) matches; the colleague (13900002222) does not.
        assertEquals(1, binding.rvList.getChildCount());
        // The row texts are the failure message, so a mismatch shows what was listed.
        assertTrue(AppSession.texts(binding.rvList).toString(), AppSession.texts(binding.rvList).contains(AppSession.PHONE));

        AppSession.tap(binding.rvList.getChildAt(0));
        AppSession.idle();
        List<MemberListBean.MembersBean> picked = SelectionManager.getInstance().getSelectMembers();
        assertEquals(1, picked.size());
        // The picked member's name field holds the owner's phone.
        assertEquals(AppSession.PHONE, picked.get(0).name);
    }
}
