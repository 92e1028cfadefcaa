package com.renraren.investmentmanager.view.activitys.search;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J84 search everything: a project's name typed into the global search lists that project on the projects tab. */
@RunWith(RobolectricTestRunner.class)
public class SearchAllTest {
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
    public void searchingAProjectNameListsTheProject() {
        ProjectJobs.createProject(s, "Harbor Fund");
        ProjectJobs.createProject(s, "Ridge Growth");

        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        View root = a.getWindow().getDecorView();
        EditText input = a.findViewById(R.id.searchKeyInput);
        input.setText("Ridge");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        waitFor(() -> ProjectJobs.withText(root, "Ridge Growth") != null);
        AppSession.idleFor(300);
        org.junit.Assert.assertNull(ProjectJobs.withText(root, "Harbor Fund"));
    }

    @Test
    public void aSearchIsInTheHistoryOnReopening() {
        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        EditText input = a.findViewById(R.id.searchKeyInput);
        input.setText("Ridge");
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        a.finish();

        SearchAllActivity again = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        View history = again.findViewById(R.id.resultList);
        assertNotNull(ProjectJobs.withText(history, "Ridge"));
        ProjectJobs.click(ProjectJobs.withText(history, "Ridge"));
        AppSession.idle();
        assertEquals("Ridge", again.<EditText>findViewById(R.id.searchKeyInput).getText().toString());
        assertEquals(View.VISIBLE, again.findViewById(R.id.searchPager).getVisibility());
    }

    @Test
    public void anEmptySearchAsksForWords() {
        SearchAllActivity a = Robolectric.buildActivity(SearchAllActivity.class).setup().get();
        a.<EditText>findViewById(R.id.searchKeyInput).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        assertEquals(a.getString(R.string.please_enter_search_content), AppSession.latestToast());
        assertEquals(View.GONE, a.findViewById(R.id.searchPager).getVisibility());
    }
}
