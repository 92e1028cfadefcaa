/*
 * Checks one approval from both sides. After ApprovalFlow.applied, the list opened with R.id.tv_3
 * shows the applicant the approval's status. After asApprover, the to-do list is read from the
 * repository and compared with its on-screen row, whose approve button starts AuditActivity with
 * the row as audit_data. The search tests reach SearchInProjectAllActivity through the list's
 * search icon, found by content description. One test checks that a word from the project name
 * finds the approval and another word does not. The other checks that an empty query only toasts.
 */
package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.utils.DateUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchInProjectAllActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J63 my approvals: the applicant finds the approval under "initiated by me", the approver in the to-do list and opens it. */
@RunWith(RobolectricTestRunner.class)
public class MyApprovalTest {
    /**
     * Session built fresh in setUp and stopped in tearDown, so no approval carries over between
     * tests.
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
    public void theApplicantAndTheApproverFindTheApproval() throws Exception {
        ApprovalFlow f = ApprovalFlow.applied(s, "Acme Capital");

        // Opened before asApprover, so the list is the applicant's view of the approval just
        // filed.
        MyApprovalActivity mine = ApprovalFlow.list(R.id.tv_3);
        View root = mine.getWindow().getDecorView();
        assertEquals("审批中", ProjectJobs.withText(root, "审批中").getText().toString());

        f.asApprover();
        // The repository's to-do page is read first, so the screen checks below compare against
        // the same row values.
        UpcomingLotusBean todo = await(s.repository.todo_list(new ApprovalParams(1))).data;
        assertEquals(ApprovalFlow.PROCESS, todo.list.get(0).categoryName);
        MyApprovalActivity theirs = Robolectric.buildActivity(MyApprovalActivity.class).setup().get();
        View list = theirs.getWindow().getDecorView();
        // The approve text appears only once rows are bound, so waiting on it gates the layout
        // checks below.
        waitFor(() -> ProjectJobs.withText(list, theirs.getString(R.string.approve)) != null);
        // The row's process, applicant and time each stand beside their word.
        UpcomingLotusBean.ListBean row = todo.list.get(0);
        // Each field is found by its value, and its parent must hold exactly the label with " :"
        // and then the value, in that order; an extra or reordered text fails.
        assertEquals(List.of(theirs.getString(R.string.approval_process) + " :", row.categoryName), AppSession.texts((View) ProjectJobs.withText(list, row.categoryName).getParent()));
        assertEquals(List.of(theirs.getString(R.string.submitting_person) + " :", row.username), AppSession.texts((View) ProjectJobs.withText(list, row.username).getParent()));
        // The expected time goes through the same DateUtils.formatTime helper, so the check
        // follows whatever format that helper produces instead of a fixed pattern.
        String time = DateUtils.formatTime(row.createDate);
        assertEquals(List.of(theirs.getString(R.string.submission_time) + " :", time), AppSession.texts((View) ProjectJobs.withText(list, time).getParent()));
        ApprovalFlow.tapText(list, theirs.getString(R.string.approve));
        Intent opened = OrgScreens.nextStarted(theirs);
        assertEquals(AuditActivity.class.getName(), opened.getComponent().getClassName());
        // The row object the approve button hands on is read back from the audit_data extra,
        // without building AuditActivity.
        UpcomingLotusBean.ListBean item = (UpcomingLotusBean.ListBean) opened.getSerializableExtra("audit_data");
        assertEquals("Harbor Fund", item.projectName);
    }

    @Test
    public void theSearchListsTheApprovalsOfAProject() throws Exception {
        // Here the account is switched to the approver before the list is built.
        ApprovalFlow.applied(s, "Acme Capital").asApprover();
        MyApprovalActivity mine = Robolectric.buildActivity(MyApprovalActivity.class).setup().get();
        java.util.ArrayList<View> searchIcon = new java.util.ArrayList<>();
        // The icon has no text, only a content description, so findViewsWithText needs
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION; get(0) takes the first match.
        mine.getWindow().getDecorView().findViewsWithText(searchIcon, mine.getString(R.string.search), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppSession.tap(searchIcon.get(0));
        Intent search = OrgScreens.nextStarted(mine);
        SearchInProjectAllActivity page = Robolectric.buildActivity(SearchInProjectAllActivity.class, search).setup().get();
        View root = page.getWindow().getDecorView();

        page.<EditText>findViewById(R.id.etSearch).setText("Harbor");
        AppSession.tap(page.findViewById(R.id.btnSearch));
        // Harbor is part of the project's name, so the approval's process name must show among the
        // results.
        waitFor(() -> ProjectJobs.withText(root, ApprovalFlow.PROCESS) != null);

        // A second query on the same page must replace the earlier hit; waiting for the process
        // name to vanish shows the old result is gone.
        page.<EditText>findViewById(R.id.etSearch).setText("Ridge");
        AppSession.tap(page.findViewById(R.id.btnSearch));
        waitFor(() -> ProjectJobs.withText(root, ApprovalFlow.PROCESS) == null);
    }

    @Test
    public void anEmptyApprovalSearchAsksForWords() {
        MyApprovalActivity mine = Robolectric.buildActivity(MyApprovalActivity.class).setup().get();
        java.util.ArrayList<View> searchIcon = new java.util.ArrayList<>();
        mine.getWindow().getDecorView().findViewsWithText(searchIcon, mine.getString(R.string.search), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        AppSession.tap(searchIcon.get(0));
        SearchInProjectAllActivity page = Robolectric.buildActivity(SearchInProjectAllActivity.class,
                OrgScreens.nextStarted(mine)).setup().get();
        // btnSearch is tapped while etSearch has never been filled.
        AppSession.tap(page.findViewById(R.id.btnSearch));

        assertEquals(page.getString(R.string.please_enter_search_content), AppSession.latestToast());
        // fl_view having no children shows that no result list was added for the empty query.
        assertEquals(0, page.<android.view.ViewGroup>findViewById(R.id.fl_view).getChildCount());
    }
}
