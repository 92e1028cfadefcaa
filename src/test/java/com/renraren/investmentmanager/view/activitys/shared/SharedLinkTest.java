/*
 * Runs the share-link flow from start to finish under Robolectric. Two projects are created in the
 * chosen org, a file goes into one and a folder into the other, and the server makes an outside
 * link to the file. The sign cut from that link's address is passed as an Intent extra to
 * ShareFilesBaseActivity, which must list the file before its row can be tapped. Tapping the row's
 * select control and then OK starts SelectOrgActivity, and FileJobs.pickFolder walks org, project
 * and folder. The target folder is then polled until the file appears.
 */
package com.renraren.investmentmanager.view.activitys.shared;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ExternalLinkDocBean;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.InsertFileInDirParams;
import com.renraren.investmentmanager.params.OutsideLinkParams;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import unnamed.SharedFilesNewBindingBase;

/**
 * J53 a received share link: ShareFilesBaseActivity, started from the Intent its extras describe (the link's sign),
 * lists the link's files; the chosen one is saved, after the org and folder are picked, into the user's project.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedLinkTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a session with "Acme Capital" already chosen; tearDown's stop()
        // pairs with this.
        s = FileJobs.orgChosen("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void theLinksFilesAreListedAndTheChosenOneIsSavedIntoTheProject() {
        int source = ProjectJobs.createProject(s, "Orion Seed").id;
        int target = ProjectJobs.createProject(s, "Harbor Fund").id;
        // The file is inserted with docType "0" and the folder with "1", both with parentId 0, so
        // each sits at the top of its project.
        FileBean.ContentBean file = insert(source, "0", "term-sheet.pdf", 0);
        FileBean.ContentBean inbox = insert(target, "1", "Inbox", 0);
        // The link, as the file menu makes it; its address ends in the sign the link opens with.
        List<Integer> ids = new ArrayList<>();
        ids.add(file.id);
        ExternalLinkDocBean doc = new ExternalLinkDocBean();
        doc.docSourceId = file.id;
        List<ExternalLinkDocBean> docs = new ArrayList<>();
        docs.add(doc);
        String link = AppSession.await(s.repository.generateOutside290Link(new OutsideLinkParams(source,
                s.repository.getUserId(), 0, ids, docs))).data.outsideLink;
        // For an address ending ".../link/abc", indexOf finds "/link/" and adding its length of 6
        // skips past it, leaving the sign "abc".
        String sign = link.substring(link.indexOf("/link/") + "/link/".length());

        Intent open = new Intent(RuntimeEnvironment.getApplication(), ShareFilesBaseActivity.class)
                .putExtra("functions_type", "share_file").putExtra("functions_sign", sign)
                .putExtra("functions_title", "term-sheet.pdf");
        ShareFilesBaseActivity shared = Robolectric.buildActivity(ShareFilesBaseActivity.class, open).setup().get();
        // The list loads asynchronously, so the test waits for the name to appear in the window
        // before it searches for the row.
        waitFor(() -> texts(shared.getWindow().getDecorView()).contains("term-sheet.pdf"));

        View row = ProjectJobs.withText(shared.findViewById(R.id.list_view), "term-sheet.pdf");
        // withText returns the view holding the text, not the row, so climb through parents until
        // one contains select_layout.
        while (row.findViewById(R.id.select_layout) == null) {
            row = (View) row.getParent();
        }
        AppSession.tap(row.findViewById(R.id.select_layout));
        idle();
        // The page's binding is attached to the first child of login_holder, where getBinding
        // looks for it.
        SharedFilesNewBindingBase page = DataBindingUtil.getBinding(((ViewGroup) shared.findViewById(R.id.login_holder)).getChildAt(0));
        AppSession.tap(page.tvOk);
        // The picker starts asynchronously; peek polls without consuming it, then
        // getNextStartedActivity takes it for the checks that follow.
        waitFor(() -> shadowOf(shared).peekNextStartedActivity() != null);
        Intent picker = shadowOf(shared).getNextStartedActivity();
        assertEquals(SelectOrgActivity.class.getName(), picker.getComponent().getClassName());
        FileJobs.pickFolder(shared, picker, "Acme Capital", "Harbor Fund", "Inbox");

        // The save finishes after pickFolder returns, so poll until the folder has content before
        // asserting the exact list, which would also fail on a duplicate.
        waitFor(() -> !names(target, inbox.id).isEmpty());
        assertEquals(List.of("term-sheet.pdf"), names(target, inbox.id));
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.saved_successfully), AppSession.latestToast());
    }

    private FileBean.ContentBean insert(int projectId, String docType, String name, int parentId) {
        return AppSession.await(s.repository.insertDirFile(s.repository.getUserId(), s.repository.getOrgId(),
                new InsertFileInDirParams(s.repository.getOrgId(), s.repository.getUserId(), projectId, docType, name, "",
                        parentId))).data;
    }

    /**
     * Lists the names of the direct children of parentId in the project, in the order the server
     * returns them; the parent id is sent as a string.
     */
    private List<String> names(int projectId, int parentId) {
        List<String> names = new ArrayList<>();
        for (FileBean.ContentBean c : AppSession.await(s.repository.queryFile(new QueryFileParams(0, projectId,
                "" + parentId, ""))).data.content) {
            names.add(c.docName);
        }
        return names;
    }
}
