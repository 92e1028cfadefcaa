/*
 * Creates a project through NewProjectActivity. In the first test the form is reached from
 * MainActivity's More → Project page; in the second it is built directly. Each picker is played by
 * building its activity from the intent the form started and handing its result back through the
 * form's shadow. The department is the exception: its selection is stored in SelectionManager and
 * onActivityResult is called directly, and pickDeptAndFinancing does this for both tests. The
 * first test expects the server to hold the project and the app to go on to SelectMembersActivity.
 * The second expects a refusal toast and no project on the server.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.view.activitys.project.InputDescActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectFinancingActivity;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.saas_cloud.R;

import unnamed.MainLayoutBindingBase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J20 create a project: from the main screen's "+" menu, the full form, filled as its pickers hand back, then "Create". */
@RunWith(RobolectricTestRunner.class)
public class NewProjectTest {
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
    public void create_theServerHoldsTheProjectAndItsMembersArePickedNext() {
        // More → Project, empty at first; its "+" opens the new-item menu; "new project" opens the form.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainLayoutBindingBase screen = DataBindingUtil.getBinding(((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0));
        OrgScreens.openMoreProject(main);
        // The "+" icon appears only once the Project page is showing, so the test waits for it.
        waitFor(() -> screen.toolbar.newProjectIcon.getVisibility() == View.VISIBLE);
        // Drains the intents MainActivity started while opening. Otherwise the
        // getNextStartedActivity call after the menu tap would return one of those instead of the
        // form's intent.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen started as it opened
        }
        AppSession.tap(screen.toolbar.newProjectIcon);
        // The new-item menu fills after the tap, so the test waits until its new-project row
        // exists.
        waitFor(() -> ProjectJobs.withText(screen.rvMenuList, main.getString(R.string.new_project)) != null);
        ProjectJobs.tap(ProjectJobs.withText(screen.rvMenuList, main.getString(R.string.new_project)));
        AppSession.idle();
        Intent form = shadowOf(main).getNextStartedActivity();
        assertEquals(NewProjectActivity.class.getName(), form.getComponent().getClassName());
        NewProjectActivity a = Robolectric.buildActivity(NewProjectActivity.class, form).setup().get();
        // The name row opens the input page; "save" hands the typed name back.
        ProjectJobs.tapText(a, a.getString(R.string.project_name));
        // nextScreen returns the intent the name row started. The input page is built from it.
        Intent input = AppSession.nextScreen(a);
        InputDescActivity name = Robolectric.buildActivity(InputDescActivity.class, input).setup().get();
        // Its clear icon empties the box.
        ((EditText) name.findViewById(R.id.inputEditText)).setText("Harbr");
        AppSession.tap(name.findViewById(R.id.clearView));
        assertEquals("", ((EditText) name.findViewById(R.id.inputEditText)).getText().toString());
        ((EditText) name.findViewById(R.id.inputEditText)).setText("Harbor Fund");
        ProjectJobs.tapText(name, name.getString(R.string.save));
        // The form never sees the input page finish. The test therefore hands back the original
        // request intent together with the result code and intent that the input page's shadow
        // recorded.
        shadowOf(a).receiveResult(input, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        AppSession.idle();
        // Department and financing are set before the intermediary rows are tapped. The stage
        // check further down depends on the financing type picked here.
        pickDeptAndFinancing(a);
        // Each intermediary row opens the picker of the type it names (1056 to 1060).
        int type = 1056;
        // The labels' order must match the type numbers. type is asserted and then incremented, so
        // the accounting firm expects 1056 and the securities dealer expects 1060.
        for (int label : new int[]{R.string.accounting_firm, R.string.law_firm, R.string.asset_evaluation_agency, R.string.credit_rating_agency, R.string.securities_dealer}) {
            ProjectJobs.tapText(a, a.getString(label));
            // nextScreen removes each intent it returns, so every pass reads the picker its own
            // row started.
            assertEquals(type++, AppSession.nextScreen(a).getIntExtra("intermediarty_type", 0));
        }
        // Picking the financing type fills the stages from the server.
        waitFor(() -> "Initiation".equals(a.viewModel.startStageName.get()));

        // The Create button is looked up by its text anywhere in the decor view.
        ProjectJobs.tap(ProjectJobs.withText(a.getWindow().getDecorView(), a.getString(R.string.create)));

        // peekNextStartedActivity leaves the intent in place, so the following
        // getNextStartedActivity returns the same one.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SelectMembersActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(a.getString(R.string.adding_new_project_successful), AppSession.latestToast());
        assertEquals(java.util.List.of("Harbor Fund"), ProjectJobs.projectNamesOnServer(s));
        // A positive project_id shows that the id came back from the server's create call.
        assertTrue(next.getIntExtra("project_id", 0) > 0);
        // The Project page behind lists it with no pull.
        waitFor(() -> ProjectJobs.withText(screen.getRoot(), "Harbor Fund") != null);
    }

    @Test
    public void create_withoutAName_isRefused() {
        // Built with no intent, and the name is never set. Department and financing are filled, so
        // the missing name is the only gap.
        NewProjectActivity a = Robolectric.buildActivity(NewProjectActivity.class).setup().get();
        pickDeptAndFinancing(a);

        ProjectJobs.tap(ProjectJobs.withText(a.getWindow().getDecorView(), a.getString(R.string.create)));
        // Lets the main looper run 500 ms so the refusal toast is posted before it is read.
        AppSession.idleFor(500);

        assertEquals(a.getString(R.string.please_enter_the_project_name), AppSession.latestToast());
        // The refusal must stop the request, so the server still holds no project.
        assertTrue(ProjectJobs.projectNamesOnServer(s).isEmpty());
    }

    /** What the department picker leaves behind when it returns; the financing type picked in its picker as the user does. */
    private static void pickDeptAndFinancing(NewProjectActivity a) {
        DeptListBean dept = new DeptListBean();
        // Test values standing in for what the department picker would select.
        dept.id = 7;
        dept.deptPath = "Investment";
        // The selection is stored before onActivityResult runs, so it is already in place when the
        // form handles the result.
        SelectionManager.getInstance().saveSelectDeptList(dept);
        // Request code 0 and result code 139 with an empty intent. The data comes from
        // SelectionManager, not from the intent.
        a.onActivityResult(0, 139, new Intent());
        ProjectJobs.tapText(a, a.getString(R.string.financing_type));
        Intent picker = AppSession.nextScreen(a);
        assertEquals(SelectFinancingActivity.class.getName(), picker.getComponent().getClassName());
        // ProjectJobs.pickFinancing runs the picker built from this intent and chooses "Equity".
        // The assertion below checks that the form's view model took the name.
        ProjectJobs.pickFinancing(a, picker, "Equity");
        assertEquals("Equity", a.viewModel.financingName.get());
    }
}
