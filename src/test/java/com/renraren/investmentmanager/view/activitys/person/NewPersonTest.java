/*
 * Robolectric tests that drive the new-natural-person form row by row and then read the server's
 * individual-client list, plus one test that the profile's tabs show seeded records. Each helper
 * works the same way: it taps a row, catches the activity that row started with next, and hands a
 * result back through the activity's shadow. The form therefore receives the answer an input page
 * or picker would give. The fill helper covers rows 0, 2, 3, 4 and 5, and each test decides rows 1
 * (sex) and 6 (client type) itself. Every test gets its own AppSession from setUp, and tearDown
 * stops it.
 */
package com.renraren.investmentmanager.view.activitys.person;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.IndividualBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.params.GlobalSearchIndividualParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.project.InputDescActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.GeneratedBinding;

/**
 * J80 create and view an individual client: from the natural-person list's "new" icon, name, sex (its sheet), phone, status, the
 * person in charge (member picker), birth date and client type (the org requires it); "complete" sends it and
 * the list holds it; the profile (from the list's row) shows the person's records tab by tab. The form's rows have no ids: they are the root's children in layout order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class NewPersonTest {
    /**
     * Created anew in setUp for each test and stopped in tearDown, so the list counts below start
     * from this test's own data.
     */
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
    public void j80_createAnIndividualClient() {
        NewPersonActivity form = openForm();
        ViewGroup rows = rows(form);
        // Fills every row except sex and client type, which this test sets next.
        fill(form, rows);
        // The sex row's sheet: its title first and its cancel last; "female" is sent.
        AppSession.tap(ClientJobs.formRow(form, 1));
        // The sheet has no id of its own, so it is reached as the parent of its "female" option.
        View sheet = (View) form.findViewById(R.id.tvWoman).getParent();
        assertEquals(List.of(form.getString(R.string.personal_sex), form.getString(R.string.male), form.getString(R.string.female),
                form.getString(R.string.cancel)), AppSession.texts(sheet));
        AppSession.tap(sheet.findViewById(R.id.tvWoman));
        // Row 6 is the client type. Without it the save is refused, as the next test shows.
        pick(form, rows, 6, 126, new ProjectStateBean(1006, form.getString(R.string.potential_clients)));

        save(form);
        // On success the form finishes itself, so the list is read only after that.
        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.adding_new_natural_person_client_successful), AppSession.latestToast());
        // Page 1 of the org's individual clients as the repository returns it.
        List<IndividualBean.ListBean> list = await(s.repository.individual(new GlobalSearchIndividualParams(1))).data.list;
        assertEquals(1, list.size());
        assertEquals("Zhao Min", list.get(0).name);
        // The person in charge is the member saved in the SelectionManager by fill, whose second
        // argument is AppSession.PHONE.
        assertEquals(AppSession.PHONE, list.get(0).principalName);
        // Only non-emptiness is checked, because fill accepts whatever default date the birth-date
        // dialog shows.
        assertFalse(list.get(0).birthdate.isEmpty());
        // Tapping tvWoman on the sheet must arrive as sex 1.
        assertEquals(1, list.get(0).sex);
        ClientJobs.listed("Zhao Min");
    }

    @Test
    public void j80_withoutAClientTypeNothingIsSent() {
        NewPersonActivity form = openForm();
        fill(form, rows(form));

        save(form);
        // No condition marks the refusal, so the test idles for a fixed second and then checks
        // that the toast appeared, the form stayed open and the list is still empty.
        AppSession.idleFor(1000);
        assertEquals(form.getString(R.string.please_select_the_client_type), AppSession.latestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, await(s.repository.individual(new GlobalSearchIndividualParams(1))).data.list.size());
    }

    @Test
    public void j80_theProfileTabsShowThePersonsRecords() throws Exception {
        // The returned id ties the contact and the visit to this person.
        int id = ClientJobs.individual(s, "Zhao Min");
        ClientJobs.contact(s, "individual", id, "Zhao Lei", "Assistant");
        ClientJobs.visit(s, "individual", id, "Interested in the fund");

        PersonActivity profile = ClientJobs.openFromList("search_customer", "Zhao Min", PersonActivity.class);
        // Tab 0 holds the person's details, tab 1 the contacts and tab 3 the visits; tab 2 is not
        // checked.
        ViewPager tabs = profile.binding.viewPager;
        ClientJobs.showsOnTab(profile, tabs, 0, "13700000000");
        // Its code, nationality and education.
        for (String text : new String[]{"N000001", "China", "Master"}) {
            ClientJobs.showsOnTab(profile, tabs, 0, text);
        }
        ClientJobs.showsOnTab(profile, tabs, 1, "Zhao Lei");
        ClientJobs.showsOnTab(profile, tabs, 3, "Interested in the fund");
    }

    /** The form, from the natural-person list's "new" icon. */
    private static NewPersonActivity openForm() {
        // The Intent that the list's "new" icon started, checked to target the form before the
        // form is built from it.
        Intent next = ClientJobs.newFromList("search_customer");
        assertEquals(NewPersonActivity.class.getName(), next.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its rows exist on
        // return.
        return Robolectric.buildActivity(NewPersonActivity.class, next).setup().get();
    }

    /** Name, phone, status, person in charge and birth date. */
    private void fill(NewPersonActivity form, ViewGroup rows) {
        // Row 0 is the name with code 6900 and row 2 the phone with code 6904.
        type(form, rows, 0, 6900, "Zhao Min");
        type(form, rows, 2, 6904, "13700000000");
        pick(form, rows, 3, 127, new ProjectStateBean(1003, form.getString(R.string.reached_cooperation)));
        AppSession.tap(ClientJobs.formRow(form, 4));
        // Row 4 must start the member picker; its result carries no data of its own.
        Intent members = next(form);
        assertEquals(SelectMembersActivity.class.getName(), members.getComponent().getClassName());
        // The chosen member goes into the SelectionManager singleton before the result is
        // delivered, because the empty result Intent leaves the form only that place to read it
        // from.
        SelectionManager.getInstance().saveSelectMembers(new MemberListBean.MembersBean(ClientJobs.me(s), AppSession.PHONE));
        shadowOf(form).receiveResult(members, Activity.RESULT_OK, new Intent());
        // Row 5 opens a date dialog rather than an activity; its submit button is found on the
        // decor view and accepts the date it shows.
        AppSession.tap(ClientJobs.formRow(form, 5));
        AppSession.idle();
        AppSession.tap(form.getWindow().getDecorView().findViewById(R.id.btnSubmit));
        AppSession.idle();
    }

    private static void save(NewPersonActivity form) {
        // The save action is the toolbar's note text, reached through the data binding that
        // belongs to the form's root view.
        AppSession.tap(((GeneratedBinding) DataBindingUtil.getBinding(rows(form))).toolbarBinding.noteText);
    }

    private static void type(Activity form, ViewGroup rows, int row, int code, String text) {
        AppSession.tap(ClientJobs.formRow(form, row));
        Intent input = next(form);
        assertEquals(InputDescActivity.class.getName(), input.getComponent().getClassName());
        // The code goes back as the result code, not RESULT_OK, and the text travels under
        // "input_desc".
        shadowOf(form).receiveResult(input, code, new Intent().putExtra("input_desc", text));
    }

    private static void pick(Activity form, ViewGroup rows, int row, int code, ProjectStateBean choice) {
        AppSession.tap(ClientJobs.formRow(form, row));
        Intent picker = next(form);
        assertEquals(SelectItemActivity.class.getName(), picker.getComponent().getClassName());
        // The picked state travels as a serializable extra under "project_state", with RESULT_OK
        // as the result code.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("project_state", choice));
    }

    private static ViewGroup rows(Activity a) {
        // Gets the root of the inflated layout, the content frame's first child; its children are
        // the form's rows.
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private static Intent next(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        // Robolectric's getNextStartedActivity removes the Intent it returns, so updateAndGet
        // keeps the first non-null one and the poll stops without losing it.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(from).getNextStartedActivity()) != null);
        return next.get();
    }
}
