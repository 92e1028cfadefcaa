/*
 * Fills in the new-meeting form from a project's context and checks that saving stores every
 * field. setUp gives an org-bound session and one project; the test launches NewMeetingActivity
 * with that project's extras, answers each row's picker through pick, attaches files through
 * attach, saves from the toolbar and reads the saved meeting back from the user's meeting list and
 * its detail. pick and attach both idle for 300 ms after handing back a result, so the form can
 * update before the next step.
 */
package com.renraren.investmentmanager.view.activitys.meeting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.bean.MeetingListBean;
import com.renraren.investmentmanager.bean.MemberListBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.params.MeetingDescParams;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.UpMeetingParams;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.activitys.schedule.ScheduleContentActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectItemActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectMembersActivity;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** J69 create a meeting, from the project page: theme, type, place, participant, content and a local file attached. */
@RunWith(RobolectricTestRunner.class)
public class NewMeetingTest {
    private AppSession s;
    private OrgBean org;
    private ProjectListBean project;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        // The org's userId becomes the session user; it is also the only participant picked and
        // the value userIds must equal after saving.
        s.repository.saveUserId(org.userId);
        project = AppSession.await(s.repository.addProjectInfo(new NewProjectParams("Harbor Fund", null, 0, 0, null,
                null, 0, null, null, null, null, 0, 0, null, null, null, new ArrayList<>()))).data;
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void filledForm_isSavedAndListedInMyMeetings() throws Exception {
        // Permissions are granted on the application, before the form activity exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FileJobs.uploadsThroughFileService(s);
        // project_state goes in as an int here, while the type picker below answers with a
        // ProjectStateBean under the same key; stage_name is empty.
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", NewMeetingActivity.class.getName())
                .putExtra("project_name", project.name).putExtra("project_id", project.id)
                .putExtra("project_state", 0).putExtra("stage_name", "");
        NewMeetingActivity add = Robolectric.buildActivity(NewMeetingActivity.class, intent).setup().get();
        // Gives the form's start-up work 300 ms before any field is filled.
        AppSession.idleFor(300);

        add.binding.etMeetingName.setText("IC vote prep");
        // Uses index 1 of the configs, so the saved typeName can be compared with this bean's
        // name.
        ProjectStateBean type = AppSession.await(s.repository.getMeetingConfigs(new ProjectIdParams(0))).data.get(1);
        pick(add, add.binding.llMeetingType, SelectItemActivity.class, new Intent().putExtra("project_state", type));
        pick(add, add.binding.llMeetingLocation, ScheduleContentActivity.class,
                new Intent().putExtra("schedule_content_data", "Room 4"));
        // The member picker answers with an empty intent, so the choice is put in SelectionManager
        // before its row is tapped.
        SelectionManager.getInstance().saveSelectMembers(new MemberListBean.MembersBean(org.userId, "me"));
        pick(add, add.binding.llJoinPerson, SelectMembersActivity.class, new Intent());
        // The sixth row opens the same text editor as the location row; its answer becomes the
        // content asserted after saving.
        pick(add, add.binding.llSixth, ScheduleContentActivity.class,
                new Intent().putExtra("schedule_content_data", "Term sheet"));
        // A picked file that is gone is refused with a word, and the page stays; a local file picked is listed.
        attach(add, new File(add.getCacheDir(), "gone.pdf"));
        // gone.pdf is never written to disk, so the pick is refused with this toast and the form
        // stays open.
        assertEquals(add.getString(R.string.file_source_information_exception), AppSession.latestToast());
        File file = new File(add.getCacheDir(), "term-sheet.pdf");
        // 2048 zero bytes make a real, non-empty file in the cache directory.
        Files.write(file.toPath(), new byte[2048]);
        // Over a second of real time passes before the second attach.
        Thread.sleep(1100);
        attach(add, file);
        AppSession.waitFor(() -> AppSession.texts(add.binding.rvList).contains("term-sheet.pdf"));

        // The toolbar note text saves the form; the activity finishing marks the save as done.
        AppSession.tap(add.binding.toolbar.noteText);
        AppSession.waitFor(add::isFinishing);

        assertEquals(add.getString(R.string.adding_a_new_meeting_successful), AppSession.latestToast());
        // The new meeting is expected as the first entry of the first group in the user's meeting
        // list.
        MeetingListBean m = AppSession.await(s.repository.getMyMeetingList(new UpMeetingParams(1, "0")))
                .data.list.get(0).voteList.get(0);
        assertEquals("IC vote prep", m.name);
        assertEquals(type.name, m.typeName);
        assertEquals("Room 4", m.site);
        assertEquals("Term sheet", m.content);
        // With one participant, userIds is just that id as a string, with no separator.
        assertEquals(String.valueOf(org.userId), m.userIds);
        // The attachment is checked through the meeting's detail, looked up by the id taken from
        // the list entry.
        assertEquals("term-sheet.pdf", AppSession.await(s.repository.getMeeting(new MeetingDescParams(m.id)))
                .data.meetingFileList.get(0).fileName);
    }

    /** The attachment's "choose a file", "local file", and the file handed back by the picker. */
    private static void attach(NewMeetingActivity add, File file) {
        // The add-file icon opens the file choices; FileJobs then plays the local-file pick and
        // hands back the given file.
        AppSession.tap(add.binding.ivAddFile);
        FileJobs.pickLocalFile(add, file);
        AppSession.idleFor(300);
    }

    /** Clicks the row, checks the picker it starts and hands back the picker's answer. */
    private static void pick(Activity from, View row, Class<?> picker, Intent answer) {
        // idle runs the tap's work, so the picker start is on record before it is read.
        AppSession.tap(row);
        AppSession.idle();
        ShadowActivity shadow = shadowOf(from);
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(picker.getName(), started.intent.getComponent().getClassName());
        // The answer goes back with RESULT_OK for the same intent the row started.
        shadow.receiveResult(started.intent, Activity.RESULT_OK, answer);
        AppSession.idleFor(300);
    }
}
