package com.renraren.investmentmanager.view.activitys.meeting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.params.AddMeetingParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.view.fragment.upcoming.MeetingFragment;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** J70 view meetings: the to-do meeting tab lists my meeting and opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class MeetingDescTest {
    private AppSession s;
    private ProjectStateBean type;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        ProjectListBean project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund",
                null, 0, 0, null, null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>()))).data;
        type = AppSession.await(s.repository.getMeetingConfigs(new ProjectIdParams(0))).data.get(1);
        AppSession.await(s.repository.addMeeting(new AddMeetingParams(String.valueOf(project.id), "IC vote prep",
                String.valueOf(type.id), "Room 4", "0", "", project.name, "", "0", "2031-05-06 09:30:00",
                "2031-05-06 10:30:00", List.of(String.valueOf(org.userId)), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), new ArrayList<>(), "Term sheet")));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void meetingTab_listsMyMeetingAndOpensItsDetail() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MeetingFragment tab = new MeetingFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).hide(tab).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(tab).commitNow();
        RecyclerView list = tab.binding.recyclerView;
        AppSession.waitFor(() -> list.getChildCount() > 0);
        assertEquals("IC vote prep", ((TextView) list.getChildAt(0).findViewById(R.id.tv_meeting_name)).getText().toString());

        list.getChildAt(0).performClick();
        AppSession.idle();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(MettingDescActivity.class.getName(), next.getComponent().getClassName());
        MettingDescActivity desc = Robolectric.buildActivity(MettingDescActivity.class, next).setup().get();
        AppSession.waitFor(() -> "Room 4".equals(desc.binding.siteText.getText().toString()));
        assertEquals(type.name, desc.binding.typeNameText.getText().toString());
        assertEquals(desc.getString(R.string.people, 1), desc.binding.attendeeCount.getText().toString());
    }
}
