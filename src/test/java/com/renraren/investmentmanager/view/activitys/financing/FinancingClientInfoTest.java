package com.renraren.investmentmanager.view.activitys.financing;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.view.activitys.work.VisitInfoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * J78 view a financing client: the profile the company row opens shows, tab by tab, its information, its
 * contact persons, shareholders, visits and the projects made for it; a visit opens its record.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class FinancingClientInfoTest {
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
    public void theProfileTabsShowTheClientsRecords() throws Exception {
        int company = ClientJobs.company(s, "Blue River Ltd");
        ClientJobs.contact(s, "company", company, "Wang Fang", "CFO");
        ClientJobs.shareholder(s, company, ClientJobs.individual(s, "Zhao Min"), "35%");
        ClientJobs.visit(s, "company", company, "Agreed on a term sheet");
        AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund", String.valueOf(company), 0, 0,
                null, null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>())));

        // As the company list's row opens it.
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", FinancingClientInfoActivity.class.getName())
                .putExtra("client_id", company).putExtra("client_name", "Blue River Ltd");
        FinancingClientInfoActivity profile = Robolectric.buildActivity(FinancingClientInfoActivity.class, intent).setup().get();
        View root = profile.getWindow().getDecorView();
        tab(profile, 0, "Li Wei");
        tab(profile, 1, "Wang Fang");
        tab(profile, 2, "Zhao Min");
        tab(profile, 5, "Harbor Fund");
        tab(profile, 4, "Agreed on a term sheet");

        ProjectJobs.click(find(root, "Agreed on a term sheet"));
        AppSession.waitFor(() -> shadowOf(profile).peekNextStartedActivity() != null);
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(VisitInfoActivity.class.getName(), next.getComponent().getClassName());
        VisitInfoActivity visit = Robolectric.buildActivity(VisitInfoActivity.class, next).setup().get();
        AppSession.waitFor(() -> find(visit.getWindow().getDecorView(), "Agreed on a term sheet") != null);
    }

    private static void tab(FinancingClientInfoActivity profile, int index, String text) {
        profile.binding.viewPager.setCurrentItem(index);
        View root = profile.getWindow().getDecorView();
        AppSession.waitFor(() -> find(root, text) != null);
    }

    /** The first shown text view whose text contains text. */
    private static android.widget.TextView find(View v, String text) {
        if (v instanceof android.widget.TextView && v.isShown()
                && ((android.widget.TextView) v).getText().toString().contains(text)) {
            return (android.widget.TextView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.TextView t = find(((android.view.ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }
}
