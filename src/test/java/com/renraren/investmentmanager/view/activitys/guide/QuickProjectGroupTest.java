package com.renraren.investmentmanager.view.activitys.guide;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;
import com.renraren.investmentmanager.view.activitys.home.CreateGroupActivity;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.project.JoinProjectActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFinancingActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import unnamed.CreateProjectGroupBinding;
import unnamed.MainLayoutBindingBase;

/** J20 the quick "project + group" form: a name and a financing type create the project and its group, and the chat opens; the Project page lists it and the Message tab its group. */
@RunWith(RobolectricTestRunner.class)
public class QuickProjectGroupTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The orgs as the main screen keeps them.
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.addOrgInfo(org);
        s.repository.setDefOrg(org);
        s.repository.saveUserId(org.userId);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theFormCreatesTheProjectAndItsGroup_andOpensTheChat() {
        // The main screen on More → Project, empty at first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainLayoutBindingBase screen = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        OrgScreens.openMoreProject(main);
        waitFor(() -> screen.toolbar.newProjectIcon.getVisibility() == View.VISIBLE);
        // As the guide's "create a project group" opens it.
        CreateProjectGroupActivity form = Robolectric.buildActivity(CreateProjectGroupActivity.class).setup().get();
        CreateProjectGroupBinding binding = OrgScreens.binding(form);
        binding.etProjectName.setText("Harbor Fund");

        // The financing type: its picker opens and returns what the user picked.
        AppSession.tap(binding.clSubmit);
        Intent picker = OrgScreens.nextStarted(form);
        assertEquals(SelectFinancingActivity.class.getName(), picker.getComponent().getClassName());
        ProjectJobs.pickFinancing(form, picker, "Equity");
        assertEquals("Equity", binding.tvFinancingType.getText().toString());

        AppSession.tap(binding.btnCreate);
        waitFor(() -> form.getString(R.string.group_chat_created_successfully).equals(AppSession.latestToast()));
        Intent chat = OrgScreens.nextStarted(form);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue(chat.getStringExtra("session_id") != null);
        assertTrue(ProjectJobs.projectNamesOnServer(s).contains("Harbor Fund"));
        // The Project page behind lists it with no pull; back on the Message tab, its group is listed.
        waitFor(() -> ProjectJobs.withText(screen.getRoot(), "Harbor Fund") != null);
        AppSession.tap(((View) screen.tabLayout.getTitleView(0).getParent()));
        waitFor(() -> ProjectJobs.withText(screen.getRoot(), "Harbor Fund") != null);
    }

    @Test
    public void inNoOrg_theFormsOrgTypeIsChosenAndShown_andTheNewOrgHasIt() throws Exception {
        // An account in no org yet (none kept on the device): the form asks for the new org's type.
        OrgScreens.logInAs(s, "13900003333", "Other-321");
        s.repository.deleteAllOrg();
        CreateProjectGroupActivity form = Robolectric.buildActivity(CreateProjectGroupActivity.class).setup().get();
        CreateProjectGroupBinding binding = OrgScreens.binding(form);
        binding.etProjectName.setText("Harbor Fund");
        // "securities dealer" and "enterprise" each mark their own choice.
        AppSession.tap(binding.llOrgType);
        assertEquals(Color.parseColor("#0080FF"), binding.tvSecuritiesDealer.getCurrentTextColor());
        AppSession.tap(binding.llOrg);
        assertEquals(Color.parseColor("#0080FF"), binding.tvEnterprise.getCurrentTextColor());
        assertEquals(Color.parseColor("#262626"), binding.tvSecuritiesDealer.getCurrentTextColor());
        assertEquals(form.getString(R.string.enterprise), binding.tvOrgTypeName.getText().toString());

        // "more" opens the list of the server's org types; the type picked there stays shown.
        AppSession.tap(binding.llProjectStateEmpty);
        Intent types = OrgScreens.nextStarted(form);
        assertEquals(SelectItemActivity.class.getName(), types.getComponent().getClassName());
        SelectItemActivity list = Robolectric.buildActivity(SelectItemActivity.class, types).setup().get();
        waitFor(() -> OrgScreens.rowWith(list.findViewById(R.id.recyclerView), "Law firm") != null);
        AppSession.tap(OrgScreens.rowWith(list.findViewById(R.id.recyclerView), "Law firm"));
        Shadows.shadowOf(form).receiveResult(types, Shadows.shadowOf(list).getResultCode(), Shadows.shadowOf(list).getResultIntent());
        AppSession.idle();
        assertTrue(binding.tvOrgTypeName.isShown());
        assertEquals("Law firm", binding.tvOrgTypeName.getText().toString());

        AppSession.tap(binding.clSubmit);
        ProjectJobs.pickFinancing(form, OrgScreens.nextStarted(form), "Equity");
        AppSession.tap(binding.btnCreate);
        waitFor(() -> form.getString(R.string.group_chat_created_successfully).equals(AppSession.latestToast()));
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        assertEquals(4, org.orgType);
        assertEquals("Law firm", org.orgTypeName);
    }

    /** The guide's and "launch a group chat"'s entries: each a worded row that opens what its command opens. */
    @Test
    public void theGuideScreensEntriesOpenTheirScreens() {
        Object[][] entries = {
                {GuideActivity.class, R.string.create_project_group, CreateProjectGroupActivity.class},
                {GuideActivity.class, R.string.join_the_project, JoinProjectActivity.class},
                {LaunchGroupActivity.class, R.string.create_an_ordinary_group, CreateGroupActivity.class},
                {LaunchGroupActivity.class, R.string.create_project_group, CreateProjectGroupActivity.class}};
        for (Object[] e : entries) {
            android.app.Activity screen = Robolectric.buildActivity((Class<android.app.Activity>) e[0]).setup().get();
            OrgScreens.clickText(screen, screen.getString((Integer) e[1]));
            assertEquals(((Class<?>) e[2]).getName(), OrgScreens.nextStarted(screen).getComponent().getClassName());
        }
    }
}
