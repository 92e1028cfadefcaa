/*
 * Tests NewIntermediaryActivity's form, its required principal, and the tabs of an intermediary's
 * profile. Each form row is tapped, the started intent is checked, and a result is fed back with
 * receiveResult, so the input, type-picker and member screens themselves never run; the member
 * choice instead goes through the SelectionManager singleton, as the member screen leaves it.
 * After "complete", results are checked against the server's intermediary list. The profile test
 * creates records through ClientJobs and the repository, then checks each tab and the visit
 * search. The class runs with a 2400dp-high screen.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.bean.SearchInterMediaryBean;
import com.renraren.investmentmanager.params.GlobalSearchIntermediaryParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.view.activitys.intermediary.IntermediaryActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchWorkActivity;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.investmentmanager.view.activitys.project.InputDescActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityNewIntermediaryBinding;

/**
 * J79 create and view an intermediary: name, abbreviation,
 * contact and phone come back from the input screen, the type from the picker, the principal from the
 * member picker (through SelectionManager, as that screen leaves it); "complete" sends it and the org's
 * intermediary list holds it; its profile (from the list's row) shows its records tab by tab. The form's rows have no ids: they are the root's children in layout order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class IntermediaryTest {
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
    public void j79_createAnIntermediary() {
        NewIntermediaryActivity form = openForm();
        // The first child of the content frame is the bound root, and its children are the form
        // rows in layout order.
        ViewGroup rows = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        // Rows 0, 1, 3 and 5 are text rows. Each one must open the input screen with its own
        // input_title code, 214 to 217 in that order.
        type(form, rows, 0, 214, "North Star Advisory");
        type(form, rows, 1, 215, "North Star");
        type(form, rows, 3, 216, "Chen Yu");
        type(form, rows, 5, 217, "02112345678");
        // Row 2 opens the type picker, whose result carries a ProjectStateBean under
        // "project_state".
        AppSession.tap(ClientJobs.formRow(form, 2));
        Intent picker = next(form);
        assertEquals(SelectItemActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK,
                new Intent().putExtra("project_state", new ProjectStateBean(1057, form.getString(R.string.law_firm))));
        AppSession.tap(ClientJobs.formRow(form, 4));
        Intent members = next(form);
        assertEquals(SelectMembersActivity.class.getName(), members.getComponent().getClassName());
        // The user's id in the current org is the member id the form will send as principal.
        int me = await(s.repository.getUserIdByOrg(s.repository.getOrgId())).data;
        // The member screen hands its choice over through SelectionManager rather than through the
        // result intent, so the result below carries an empty intent.
        SelectionManager.getInstance().saveSelectMembers(new MemberListBean.MembersBean(me, AppSession.PHONE));
        shadowOf(form).receiveResult(members, Activity.RESULT_OK, new Intent());
        // Lets the form read the saved selection and update its row before "complete" is tapped.
        AppSession.idle();

        ActivityNewIntermediaryBinding binding = DataBindingUtil.getBinding(rows);
        // The toolbar's note text is the "complete" action.
        AppSession.tap(binding.toolbarBinding.noteText);

        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.adding_a_new_intermediary_agency_successful_), AppSession.latestToast());
        List<SearchInterMediaryBean.ListBean> list =
                await(s.repository.intermediary(new GlobalSearchIntermediaryParams(1))).data.list;
        assertEquals(1, list.size());
        assertEquals("North Star Advisory", list.get(0).name);
        assertEquals("Chen Yu", list.get(0).contact);
        // The principal shows with the name given in the MembersBean, AppSession.PHONE.
        assertEquals(AppSession.PHONE, list.get(0).principalName);
        ClientJobs.listed("North Star Advisory");
    }

    @Test
    public void j79_withoutAPrincipalNothingIsSent() {
        NewIntermediaryActivity form = openForm();
        ViewGroup rows = (ViewGroup) ((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0);
        type(form, rows, 0, 214, "North Star Advisory");
        type(form, rows, 1, 215, "North Star");
        type(form, rows, 3, 216, "Chen Yu");
        type(form, rows, 5, 217, "02112345678");
        // Every field but the principal is filled, so the only missing input is the one this test
        // is about.
        AppSession.tap(ClientJobs.formRow(form, 2));
        shadowOf(form).receiveResult(next(form), Activity.RESULT_OK,
                new Intent().putExtra("project_state", new ProjectStateBean(1057, form.getString(R.string.law_firm))));
        AppSession.idle();

        AppSession.tap(((ActivityNewIntermediaryBinding) DataBindingUtil.getBinding(rows)).toolbarBinding.noteText);
        // Gives any send attempt time to finish before the toast, the open form and the empty
        // server list are checked.
        AppSession.idleFor(1000);
        assertEquals(form.getString(R.string.please_select_the_client_responsible_person), AppSession.latestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, await(s.repository.intermediary(new GlobalSearchIntermediaryParams(1))).data.list.size());
    }

    @Test
    public void j79_theProfileTabsShowTheIntermediarysRecords() throws Exception {
        // ClientJobs.intermediary creates the record on the server and returns its id, which the
        // contact, visit and project below attach to.
        int id = ClientJobs.intermediary(s, "North Star Advisory", "Chen Yu");
        ClientJobs.contact(s, "intermediary", id, "Liu Yang", "Partner");
        ClientJobs.visit(s, "intermediary", id, "Signed the engagement letter");
        // The project links to the intermediary through a ProjectOrganListBean holding its id,
        // which is why tab 4 lists "Harbor Fund".
        await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund", null, 0, 0, null, null, 0, null, null,
                null, null, 0, 0, null, null, null, List.of(new NewProjectParams.DataBean.ProjectOrganListBean(id)))));

        // The sheets open once camera and storage may be used.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IntermediaryActivity profile =
                ClientJobs.openFromList("search_intermediary", "North Star Advisory", IntermediaryActivity.class);
        ViewPager tabs = profile.binding.viewPager;
        // Tab 0 must show both the phone given at creation and "A000001".
        ClientJobs.showsOnTab(profile, tabs, 0, "02112345678");
        ClientJobs.showsOnTab(profile, tabs, 0, "A000001");
        ClientJobs.showsOnTab(profile, tabs, 1, "Liu Yang");
        // Tab 1 lists both the added contact and the contact given at creation.
        ClientJobs.showsOnTab(profile, tabs, 1, "Chen Yu");
        ClientJobs.showsOnTab(profile, tabs, 3, "Signed the engagement letter");
        // The visit tab's search: a word no visit holds shows the empty state, not the last word's row.
        AppSession.tap(profile.binding.toolbar.searchAllIcon);
        SearchWorkActivity search = Robolectric.buildActivity(SearchWorkActivity.class, AppSession.nextScreen(profile)).setup().get();
        search.<EditText>findViewById(R.id.etSearch).setText("Signed");
        waitFor(() -> ClientJobs.shown(search.getWindow().getDecorView(), "Signed the engagement letter") != null);
        // Replacing the word must clear the earlier match; the assert after the empty state checks
        // that the old row is gone.
        search.<EditText>findViewById(R.id.etSearch).setText("Zzz");
        waitFor(() -> ClientJobs.shown(search.getWindow().getDecorView(), "暂无数据") != null);
        assertNull(ClientJobs.shown(search.getWindow().getDecorView(), "Signed the engagement letter"));
        ClientJobs.showsOnTab(profile, tabs, 4, "Harbor Fund");
        // The upload sheet opens from the documents tab's "more" icon, not by itself.
        assertNull(profile.getWindow().getDecorView().findViewById(R.id.tv_locolfile_upload));
        // Switches to the documents tab without animation and idles so the tab is settled before
        // the toolbar's fifth icon is tapped.
        tabs.setCurrentItem(2, false);
        AppSession.idleFor(500);
        AppSession.tap(profile.binding.toolbar.fifthIcon);
        waitFor(() -> profile.getWindow().getDecorView().findViewById(R.id.tv_locolfile_upload) != null);
        // Its "new folder": the tab lists the folder with no pull.
        AppSession.tap(profile.getWindow().getDecorView().findViewById(R.id.tv_new_dir));
        // "new folder" opens a dialog asynchronously; the test waits for it to exist and to hold
        // its rename field.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.et_rename) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_rename)).setText("Contracts");
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes));
        waitFor(() -> ClientJobs.shown(profile.getWindow().getDecorView(), "Contracts") != null);
    }

    /** The form, from the intermediary list's "new" icon. */
    private static NewIntermediaryActivity openForm() {
        Intent open = ClientJobs.newFromList("search_intermediary");
        // The list's "new" icon must start this form; otherwise building the activity below would
        // test the wrong screen.
        assertEquals(NewIntermediaryActivity.class.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(NewIntermediaryActivity.class, open).setup().get();
    }

    /** Taps the row, checks the input screen it opens, and returns the typed text as that screen does. */
    private static void type(Activity form, ViewGroup rows, int row, int code, String text) {
        AppSession.tap(ClientJobs.formRow(form, row));
        Intent input = next(form);
        assertEquals(InputDescActivity.class.getName(), input.getComponent().getClassName());
        // The row's code is checked against the input_title extra, which defaults to 0 when the
        // extra is missing.
        assertEquals(code, input.getIntExtra("input_title", 0));
        // The same code is passed back as the result code, not RESULT_OK, with the text under
        // "input_desc".
        shadowOf(form).receiveResult(input, code, new Intent().putExtra("input_desc", text));
    }

    private static Intent next(Activity from) {
        // getNextStartedActivity removes the intent it returns, so the first non-null intent is
        // kept in the reference and later polls return it instead of asking again.
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(from).getNextStartedActivity()) != null);
        return next.get();
    }
}
