/*
 * Robolectric test of the member picker, opened with the extras a new task uses for its executor.
 * Setup adds a colleague to the user's first org, so the list holds two members. The test finds
 * the owner's row by phone and taps it. It opens "view chosen" and checks which screen starts,
 * then confirms. Finally it checks that the result code echoes the request code and that the
 * SelectionManager singleton holds only the owner.
 */
package com.renraren.investmentmanager.view.activitys.select;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.R;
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

/** J12 browse the org structure and pick people: the member picker a new task opens for its executor. */
@RunWith(RobolectricTestRunner.class)
public class SelectMembersTest {
    private AppSession s;
    private OrgBean acme;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        acme = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        // This adds the second member whose row is checked at 303.
        OrgScreens.colleagueJoins(s, acme.id, acme.orgName);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j12_theOrgsMembersAreListedAndThePickedOneIsReturned() {
        // The extras NewTaskActivity.goAddUser passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectMembersActivity.class)
                .putExtra("request_code", 116)
                .putExtra("input_title", "executor")
                .putExtra("select_user_type", 502)
                .putExtra("is_more", true)
                .putExtra("new_task_remind", 1);
        // Extras: request_code 116 comes back as the result code, select_user_type 502, and
        // is_more true.
        Activity picker = Robolectric.buildActivity(SelectMembersActivity.class, intent).setup().get();
        // Member rows sit in the view with id rvDept.
        RecyclerView rows = picker.findViewById(R.id.rvDept);
        // This waits on the adapter's item count, not on child views, since the adapter may be set
        // later.
        AppSession.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        // The org's root is the navigation's first crumb; both members are rows.
        assertTrue(AppSession.texts(picker.findViewById(R.id.ll_dept_nav)).contains("Acme Capital"));
        // The colleague is found by phone number, proving both members are listed.
        assertTrue(OrgScreens.rowWith(rows, "13900002222") != null);
        View owner = OrgScreens.rowWith(rows, AppSession.PHONE);
        // Only the owner is tapped, so exactly one member should end up picked.
        AppSession.tap(owner);
        AppSession.idle();
        // "view chosen" lists the picked.
        OrgScreens.clickText(picker, picker.getString(R.string.view_chosen));
        // nextScreen gives the started intent, whose component must be SeeSelectedUserActivity.
        assertEquals(SeeSelectedUserActivity.class.getName(), AppSession.nextScreen(picker).getComponent().getClassName());
        // Confirm is clicked on the picker itself, which should then finish.
        OrgScreens.clickText(picker, picker.getString(R.string.confirm));
        AppSession.waitFor(picker::isFinishing);

        // 116 matches the request_code extra, so the picker returns it as its result code.
        assertEquals(116, shadowOf(picker).getResultCode());
        // The picked members are read from the singleton rather than from the result intent.
        List<MemberListBean.MembersBean> picked = SelectionManager.getInstance().getSelectMembers();
        assertEquals(1, picked.size());
        assertEquals(AppSession.PHONE, picked.get(0).name);
    }
}
