package com.renraren.investmentmanager;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ess.filepicker.model.EssFile;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.view.services.FileService;
import com.renraren.investmentmanager.viewmodel.MainViewModel;
import com.renraren.saas_cloud.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.util.ArrayList;

/** What the file jobs' tests share: the org chosen as the main screen leaves it, the newest bottom sheet. */
public final class FileJobs {
    private FileJobs() {
    }

    /** Logged in, in a new org, with the org's user id and the local org table as the main screen saves them. */
    public static AppSession orgChosen(String orgName) throws Exception {
        AppSession s = AppSession.inOrg(orgName);
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        s.repository.addOrgInfo(org);
        s.repository.setDefOrg(org);
        return s;
    }

    /** A user's tap on a row (or a label in it): the view under it that takes the tap, tapped as AppSession.tap taps. */
    public static void tapRow(View v) {
        OrgScreens.tapRow(v);
    }

    /**
     * A user's touch on a view that acts on the touch itself (the backup switches toggle on ACTION_UP, not on a click):
     * failing, as AppSession.tap does, unless it is shown, has a size on screen and a word; then down and up at its middle.
     */
    public static void touch(View v) {
        idle();
        v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
        idle();
        android.graphics.Rect r = new android.graphics.Rect();
        assertTrue("not shown", v.isShown());
        assertTrue("no size on screen", v.getGlobalVisibleRect(r) && r.width() > 0 && r.height() > 0);
        assertTrue("no word", (v.getContentDescription() != null && v.getContentDescription().length() > 0)
                || !AppSession.texts(v).isEmpty());
        long now = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f, 0));
        idle();
    }

    /** The newest bottom sheet (DialogPlus adds it last to the screen's content). */
    public static View topLayer(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }

    /** The newest sheet's "local file" entry, answered by the file picker with the file. */
    public static void pickLocalFile(Activity screen, File file) {
        AppSession.tap(topLayer(screen).findViewById(R.id.tv_locolfile_upload));
        ArrayList<EssFile> picked = new ArrayList<>();
        picked.add(new EssFile(file));
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("extra_result_selection", picked));
    }

    /**
     * Uploads as the app makes them: on Wi-Fi, through a bound FileService, to the object storage the server's upload
     * config names, which the main screen asks for (MainViewModel.getOssConfig) when the app starts after login.
     */
    public static void uploadsThroughFileService(AppSession s) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        uploadConfigAsAtStart(s);
        FileService service = Robolectric.buildService(FileService.class).create().get();
        Intent bind = new Intent(app, FileService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, FileService.class),
                service.onBind(bind));
    }

    /** The upload config as the main screen asks for it when the app starts (MainViewModel.getOssConfig): COS, the storage the server serves. */
    public static void uploadConfigAsAtStart(AppSession s) {
        RenrarenViewModelFactory.getInstance(RuntimeEnvironment.getApplication()).create(MainViewModel.class).getOssConfig();
        waitFor(() -> s.repository.getCosConfig().isCos);
    }

    /**
     * The pickers a save into a project goes through (J53, J56), from toOrgs, which from started: the org, then its
     * project, the folder ticked and "upload"; each picker's answer goes back to the screen that opened it.
     */
    public static void pickFolder(Activity from, Intent toOrgs, String org, String project, String folder) {
        SelectOrgActivity orgs = Robolectric.buildActivity(SelectOrgActivity.class, toOrgs).setup().get();
        waitFor(() -> ProjectJobs.withText(orgs.findViewById(R.id.orgList), org) != null);
        tapRow(ProjectJobs.withText(orgs.findViewById(R.id.orgList), org));
        // The org's user id and its space are asked for before its projects open.
        waitFor(() -> shadowOf(orgs).peekNextStartedActivity() != null);
        Intent toProjects = shadowOf(orgs).getNextStartedActivity();
        SelectProjectActivity projects = Robolectric.buildActivity(SelectProjectActivity.class, toProjects).setup().get();
        View list = projects.findViewById(R.id.fl_content);
        waitFor(() -> ProjectJobs.withText(list, project) != null);
        tapRow(ProjectJobs.withText(list, project));
        waitFor(() -> ProjectJobs.withText(list, folder) != null);
        assertFalse(projects.findViewById(R.id.sureButton).isEnabled());
        AppSession.tap(((View) ProjectJobs.withText(list, folder).getParent()).findViewById(R.id.acb_check));
        idle();
        TextView upload = projects.findViewById(R.id.sureButton);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upload), upload.getText().toString());
        tapRow(upload);
        waitFor(projects::isFinishing);
        shadowOf(orgs).receiveResult(toProjects, shadowOf(projects).getResultCode(), shadowOf(projects).getResultIntent());
        waitFor(orgs::isFinishing);
        shadowOf(from).receiveResult(toOrgs, shadowOf(orgs).getResultCode(), shadowOf(orgs).getResultIntent());
    }
}
