/*
 * Robolectric test of the department picker opened with no extras. It waits for the department
 * list to fill and checks that the org's root department is the only entry. It then taps that
 * entry and checks that the SelectionManager singleton holds it.
 */
package com.renraren.investmentmanager.view.activitys.select;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.SelectionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/** J12 browse departments and pick one: the picker a new project opens for its department. */
@RunWith(RobolectricTestRunner.class)
public class SelectDeptsTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        // Each test gets a fresh session, which tearDown stops.
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j12_theOrgsRootDepartmentIsListedAndPicked() {
        // NewProjectViewModel.selectDeptCommand passes no extras inside the app.
        Activity picker = Robolectric.buildActivity(SelectDeptsActivity.class).setup().get();
        // The department rows sit in the view with id rvMember, held here as leaves.
        RecyclerView leaves = picker.findViewById(R.id.rvMember);
        AppSession.waitFor(() -> leaves.getChildCount() > 0);
        // Exactly one row is expected: the root, named after the org.
        assertEquals(Arrays.asList("Acme Capital"), AppSession.texts(leaves));

        AppSession.tap(leaves.getChildAt(0));
        AppSession.idle();
        // The pick is read from the shared singleton, not from an activity result.
        assertEquals("Acme Capital", SelectionManager.getInstance().getSelectDeptList().name);
    }
}
