package com.renraren.investmentmanager.view.activitys.audit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.base.XBaseFlutterActivity;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.view.activitys.financing.FinancingClientInfoActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectIntermediaryDescActivity;
import com.renraren.investmentmanager.view.activitys.project.ProjectSetActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * J76 browse my clients, contacts, intermediaries and visits: each list the Work tab opens in the client
 * manager shows the org's clients from the server; a company row opens its profile, a "my clients" row its
 * Flutter detail page in the app's Flutter container; a project's client row (its settings page) opens the
 * client's information, its intermediaries row lists them by type. A tall screen lets every
 * row of a list show.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class ClientManagerTest {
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
    public void eachListShowsTheOrgsClients_aCompanyRowOpensItsProfile() throws Exception {
        int company = ClientJobs.company(s, "Blue River Ltd");
        ClientJobs.intermediary(s, "North Star Advisory", "Chen Yu");
        ClientJobs.individual(s, "Zhao Min");
        ClientJobs.visit(s, "company", company, "Agreed on a term sheet");
        ClientJobs.contact(s, "company", company, "Wang Fang", "CFO");

        ClientManagerActivity mine = open("rd_my_client", "Blue River Ltd");
        // Its detail is a Flutter page: it opens in the app's Flutter container.
        ClientJobs.tapRow(ProjectJobs.withText(mine.getWindow().getDecorView(), "Blue River Ltd"));
        AppSession.waitFor(() -> shadowOf(mine).peekNextStartedActivity() != null);
        Intent flutter = shadowOf(mine).getNextStartedActivity();
        assertEquals(XBaseFlutterActivity.class.getName(), flutter.getComponent().getClassName());
        assertEquals("customer_details", flutter.getStringExtra("url"));
        assertEquals(false, Robolectric.buildActivity(XBaseFlutterActivity.class, flutter).setup().get().isFinishing());
        open("rd_my_contacts", "Zhao Min");
        open("rd_my_contacts", "Chen Yu");
        ClientManagerActivity customers = open("search_customer", "Zhao Min");
        // Above the list, its search box opens the search for that list.
        ProjectJobs.tapText(customers, customers.getString(R.string.search));
        Intent search = AppSession.nextScreen(customers);
        assertEquals(SearchInProjectAllActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("search_customer", search.getStringExtra("type"));
        open("search_intermediary", "North Star Advisory");
        open("search_client", "Chen Yu");
        // A company's contact person is a client contact too.
        open("search_client", "Wang Fang");
        open("search_visit", "Agreed on a term sheet");
        ClientManagerActivity companies = open("search_financing", "Blue River Ltd");
        // Its row's type and status, by name.
        assertNotNull(ProjectJobs.withText(companies.getWindow().getDecorView(), "Potential client·Reached cooperation"));

        ClientJobs.tapRow(ProjectJobs.withText(companies.getWindow().getDecorView(), "Blue River Ltd"));
        AppSession.waitFor(() -> shadowOf(companies).peekNextStartedActivity() != null);
        Intent next = shadowOf(companies).getNextStartedActivity();
        assertEquals(FinancingClientInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(company, next.getIntExtra("client_id", 0));
    }

    /** The search each list opens (visits, my clients, my contacts) lists only the rows holding the word; a word no row holds
     *  shows the empty state on the five client lists. */
    @Test
    public void eachListsSearchListsOnlyTheMatchingRows() throws Exception {
        ClientJobs.visit(s, "company", ClientJobs.company(s, "Blue River Ltd"), "Agreed on a term sheet");
        ClientJobs.visit(s, "company", ClientJobs.company(s, "Red Hill Ltd"), "Declined the offer");
        ClientJobs.individual(s, "Zhao Min");
        ClientJobs.individual(s, "Li Lei");
        String[][] searches = {{"search_visit", "Blue", "Agreed on a term sheet", "Declined the offer"},
                {"rd_my_client", "Blue", "Blue River Ltd", "Red Hill Ltd"}, {"rd_my_contacts", "Zhao", "Zhao Min", "Li Lei"},
                {"search_financing", "Nobody", "暂无数据", "Blue"}, {"search_customer", "Nobody", "暂无数据", "Zhao"},
                {"search_intermediary", "Nobody", "暂无数据", "Zhao"}, {"search_client", "Nobody", "暂无数据", "Zhao"},
                {"search_visit", "Nobody", "暂无数据", "Agreed"}};
        for (String[] q : searches) {
            SearchInProjectAllActivity page = Robolectric.buildActivity(SearchInProjectAllActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), SearchInProjectAllActivity.class).putExtra("type", q[0])).setup().get();
            page.<EditText>findViewById(R.id.etSearch).setText(q[1]);
            AppSession.idleFor(500); // the page hands the typed word on after 400 ms, before "search" is tapped
            AppSession.tap(page.findViewById(R.id.btnSearch));
            // The list first drawn before the answer may still hold other rows; the answer leaves only the matching ones.
            AppSession.waitFor(() -> ClientJobs.shown(page.getWindow().getDecorView(), q[2]) != null
                    && ClientJobs.shown(page.getWindow().getDecorView(), q[3]) == null);
        }
    }

    @Test
    public void aProjectsClientRowOpensTheClientsInformation() {
        int company = ClientJobs.company(s, "Blue River Ltd");
        ProjectListBean project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund",
                String.valueOf(company), 0, 0, null, null, 0, null, null, null, null, 0, 0, null, null, null,
                new ArrayList<>()))).data;
        s.repository.saveProjectId(project.id);
        ProjectSetActivity settings = Robolectric.buildActivity(ProjectSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectSetActivity.class).putExtra("project_name", project))
                .setup().get();
        AppSession.waitFor(() -> "Harbor Fund".equals(settings.binding.projectNameText.getText().toString()));
        // The settings page's rows have no ids: the client row is the one reading its word.
        ClientJobs.tapText(settings, settings.getString(com.renraren.saas_cloud.R.string.client_information));

        AppSession.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ProjectIntermediaryDescActivity.class.getName(), next.getComponent().getClassName());
        ProjectIntermediaryDescActivity client = Robolectric.buildActivity(ProjectIntermediaryDescActivity.class, next).setup().get();
        AppSession.waitFor(() -> ClientJobs.shown(client.getWindow().getDecorView(), "Blue River Ltd") != null);
    }

    @Test
    public void aProjectsIntermediariesRowListsThemByType() {
        int agency = ClientJobs.intermediary(s, "North Star Advisory", "Chen Yu");
        ProjectListBean project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund",
                null, 0, 0, null, null, 0, null, null, null, null, 0, 0, null, null, null,
                new ArrayList<>(List.of(new NewProjectParams.DataBean.ProjectOrganListBean(agency)))))).data;
        s.repository.saveProjectId(project.id);
        ProjectSetActivity settings = Robolectric.buildActivity(ProjectSetActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ProjectSetActivity.class).putExtra("project_name", project))
                .setup().get();
        AppSession.waitFor(() -> "Harbor Fund".equals(settings.binding.projectNameText.getText().toString()));
        View row = settings.binding.intermediaryLayout;
        assertEquals(View.VISIBLE, row.getVisibility());
        assertNotNull(ProjectJobs.withText(row, settings.getString(com.renraren.saas_cloud.R.string.intermediary_agency)));
        AppSession.tap(row);

        AppSession.waitFor(() -> shadowOf(settings).peekNextStartedActivity() != null);
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ProjectIntermediaryDescActivity.class.getName(), next.getComponent().getClassName());
        ProjectIntermediaryDescActivity list = Robolectric.buildActivity(ProjectIntermediaryDescActivity.class, next).setup().get();
        // Under its type (a law firm), as the project on the server names it.
        AppSession.waitFor(() -> ClientJobs.shown(list.getWindow().getDecorView(), "North Star Advisory") != null);
        assertNotNull(ClientJobs.shown(list.getWindow().getDecorView(), list.getString(com.renraren.saas_cloud.R.string.law_firm)));
    }

    /** The list as the Work tab's entry opens it, once the row with that text shows. */
    private static ClientManagerActivity open(String type, String text) {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", ClientManagerActivity.class.getName())
                .putExtra("client_type", type);
        ClientManagerActivity list = Robolectric.buildActivity(ClientManagerActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        AppSession.waitFor(() -> AppSession.texts(root).stream().anyMatch(t -> t.contains(text)));
        return list;
    }
}
