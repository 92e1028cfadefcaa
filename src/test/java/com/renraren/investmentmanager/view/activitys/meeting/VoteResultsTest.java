package com.renraren.investmentmanager.view.activitys.meeting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.CompltVoteParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.NewVoteParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.view.activitys.vote.VoteDescActivity;
import com.renraren.investmentmanager.view.fragment.project.VoteFragment;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** J73 browse votes and see a vote's result: "my votes" (Work tab's vote capsule) lists it; its detail shows the count. */
@RunWith(RobolectricTestRunner.class)
public class VoteResultsTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        ProjectListBean project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund",
                null, 0, 0, null, null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>()))).data;
        int voteId = Integer.parseInt(AppSession.await(s.repository.addProjectVote(new NewVoteParams(project.id,
                project.id, "Approve term sheet", 1, "2020-01-01 09:00:00", "2099-01-01 09:00:00", "0", "",
                String.valueOf(org.userId), "", "", ""))).data);
        AppSession.await(s.repository.compltVote(new CompltVoteParams(voteId, 1, "Fine by me", "", "")));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void myVotesListsTheVoteAndItsDetailShowsTheResult() {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", CapsuleingActivity.class.getName())
                .putExtra("type", "search_vote");
        CapsuleingActivity capsule = Robolectric.buildActivity(CapsuleingActivity.class, intent).setup().get();
        VoteFragment tab = (VoteFragment) capsule.getSupportFragmentManager().getFragments().get(0);
        RecyclerView list = tab.binding.recyclerList;
        AppSession.waitFor(() -> list.getChildCount() > 0);
        assertEquals("Approve term sheet", text(list.getChildAt(0), R.id.tv_vote_name));

        list.getChildAt(0).performClick();
        AppSession.idle();
        Intent next = shadowOf(capsule).getNextStartedActivity();
        assertEquals(VoteDescActivity.class.getName(), next.getComponent().getClassName());
        VoteDescActivity desc = Robolectric.buildActivity(VoteDescActivity.class, next).setup().get();
        AppSession.waitFor(() -> desc.binding.rlList.getChildCount() == 4);
        assertEquals(desc.getString(R.string.completed), desc.binding.tvVoteState.getText().toString());
        // agree: 1 vote; disagree: none
        assertEquals("1" + desc.getString(R.string.vote), text(desc.binding.rlList.getChildAt(0), R.id.tvNum));
        assertEquals("0" + desc.getString(R.string.vote), text(desc.binding.rlList.getChildAt(1), R.id.tvNum));
    }

    private static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
