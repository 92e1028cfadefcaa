/*
 * Robolectric test of the department search screen for a session set in the org "Acme Capital". It
 * types part of the org's name, waits for result rows, and checks that the single row reads the
 * full name. It then taps that row and reads the department picked from the SelectionManager
 * singleton.
 */
package com.renraren.investmentmanager.view.activitys.search;

import static org.junit.Assert.assertEquals;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.utils.SelectionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import unnamed.SearchDeptBinding;

/** J12 search departments: the org's root department is found by name and picked. */
@RunWith(RobolectricTestRunner.class)
public class SearchDeptTest {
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
    public void j12_findsTheDepartmentByNameAndPicksIt() {
        SearchDeptActivity search = Robolectric.buildActivity(SearchDeptActivity.class).setup().get();
        SearchDeptBinding binding = OrgScreens.binding(search);

        binding.etSearch.setText("Capital");
        // Results fill the list asynchronously, so the row check can only run once at least one
        // child view exists.
        AppSession.waitFor(() -> binding.recyclerView.getChildCount() > 0);
        assertEquals(Arrays.asList("Acme Capital"), AppSession.texts(binding.recyclerView));

        AppSession.tap(binding.recyclerView.getChildAt(0));
        // The tap's work must settle before the shared selection is read.
        AppSession.idle();
        // The selection is read as one object whose name is checked, so the root department is
        // named after the org.
        assertEquals("Acme Capital", SelectionManager.getInstance().getSelectDeptList().name);
    }
}
