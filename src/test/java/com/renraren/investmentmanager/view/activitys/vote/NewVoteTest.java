/*
 * Drives the new-vote form end to end against the session's server. setUp signs into an org and
 * creates a project. The test opens the form with that project's name and id, fills the title,
 * answers the type and voter pickers without running them, and saves. It then reads the user's
 * vote list back to check what was stored.
 */
package com.renraren.investmentmanager.view.activitys.vote;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.bean.FindVoteTypeBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.VoteBean;
import com.renraren.investmentmanager.params.FindVoteTypeParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.UpcomingVoteParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** J71 create a vote, from the project page: name, type and voter. */
@RunWith(RobolectricTestRunner.class)
public class NewVoteTest {
    private AppSession s;
    private OrgBean org;
    private ProjectListBean project;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The first org the server returns for the account; its userId is saved as the current
        // user and later becomes the only voter.
        org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        // A project with only a name; every other field is null, zero or an empty list.
        project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund", null, 0, 0, null,
                null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>()))).data;
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void filledForm_isSavedAndListedInMyVotes() {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", NewVoteActivity.class.getName())
                .putExtra("project_name", project.name).putExtra("project_id", project.id);
        NewVoteActivity add = Robolectric.buildActivity(NewVoteActivity.class, intent).setup().get();
        AppSession.idleFor(300);

        add.binding.etVoteTitle.setText("Approve term sheet");
        // The vote type comes from the server's own list for this project (its first entry), so
        // the picker's answer carries a real record.
        FindVoteTypeBean type = AppSession.await(s.repository.findVoteTypeAll(new FindVoteTypeParams(project.id))).data.get(0);
        pick(add, add.binding.thirdIcon, VoteTypeActivity.class, new Intent().putExtra("vote_type_data", type));
        // The members picker is answered with an empty intent, so this saved selection is the only
        // record of the chosen voter and must be in place before that result is delivered.
        SelectionManager.getInstance().saveSelectMembers(new MemberListBean.MembersBean(org.userId, "me"));
        pick(add, add.binding.seventhIcon, SelectMembersActivity.class, new Intent());

        AppSession.tap(add.binding.toolbar.noteText);
        AppSession.waitFor(add::isFinishing);

        // Page 1 of the user's votes; the first vote of the first group is taken, which relies on
        // this test's vote being the one created in the session.
        VoteBean v = AppSession.await(s.repository.getMyVoteList(new UpcomingVoteParams(1, "1")))
                .data.list.get(0).voteList.get(0);
        assertEquals("Approve term sheet", v.name);
        assertEquals("Harbor Fund", v.projName);
        assertEquals(1, v.voteUserList.size());
    }

    /** Clicks the row, checks the picker it starts and hands back the picker's answer. */
    private static void pick(Activity from, View row, Class<?> picker, Intent answer) {
        AppSession.tap(row);
        AppSession.idle();
        ShadowActivity shadow = shadowOf(from);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        // Delivers RESULT_OK with the answer against the very intent the form started, as the
        // picker finishing would.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, answer);
        AppSession.idleFor(300);
    }
}
