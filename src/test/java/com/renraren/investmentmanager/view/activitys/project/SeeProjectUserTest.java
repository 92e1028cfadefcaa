package com.renraren.investmentmanager.view.activitys.project;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectMemberRoleMemberBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23 manage project membership: the member page lists the project's members from the server. */
@RunWith(RobolectricTestRunner.class)
public class SeeProjectUserTest {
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
    public void theMemberPageListsTheCreator() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        s.repository.saveProjectId(project.id);
        // The extras the project list's "members" item passes.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SeeProjectUserActivity.class)
                .putExtra("project_id", project.id).putExtra("project_is_delete", false)
                .putExtra("project_is_end", false).putExtra("project_name", project.name);

        SeeProjectUserActivity a = Robolectric.buildActivity(SeeProjectUserActivity.class, intent).setup().get();
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) a.binding.recyclerView.getAdapter();

        // A search row, then the members; the account's display name is its phone until it sets one.
        waitFor(() -> rows.getData().size() == 2);
        assertEquals(AppSession.PHONE, ((ProjectMemberRoleMemberBean) rows.getData().get(1)).usName);
    }
}
