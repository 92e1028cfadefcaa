package com.renraren.investmentmanager.view.activitys.audit;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.fail;

import android.view.View;
import android.widget.PopupWindow;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.UpcomingLotusBean;
import com.renraren.investmentmanager.params.ApprovalParams;
import com.renraren.investmentmanager.params.CompleteTaskParams;
import com.renraren.investmentmanager.params.ProjectDescParams;
import com.renraren.investmentmanager.params.SaveTaskProcessParams;
import com.renraren.investmentmanager.params.SelectListProjectUserParams;
import com.renraren.investmentmanager.view.activitys.task.TaskFixtures;
import com.renraren.saas_cloud.R;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * An approval under way: the org's owner set up a process on the web console with a colleague (13900002222) as its
 * approver; the session's account linked it to a task and completed the task, which applies for the approval.
 * The app is left logged in as the applicant.
 */
public final class ApprovalFlow {
    public static final String PROCESS = "Investment review";
    final AppSession s;
    final int orgId;
    final LoginBean approver;
    final ProjectListBean project;

    private ApprovalFlow(AppSession s, int orgId, LoginBean approver, ProjectListBean project) {
        this.s = s;
        this.orgId = orgId;
        this.approver = approver;
        this.project = project;
    }

    public static ApprovalFlow applied(AppSession s, String orgName) throws Exception {
        return applied(s, orgName, "");
    }

    /** As above, with more of the process's settings (e.g. {@code ,"relatedMeeting":true}). */
    static ApprovalFlow applied(AppSession s, String orgName, String settings) throws Exception {
        int orgId = s.repository.getOrgId();
        LoginBean approver = OrgScreens.colleagueJoins(s, orgId, orgName);
        ApprovalFlow f = new ApprovalFlow(s, orgId, approver, null);
        f.asApplicant();
        console(s, "console/audit/process/save", "{\"orgId\":" + orgId + ",\"procName\":\"" + PROCESS
                + "\",\"approvers\":[\"" + approver.userInfo.crmId + "\"],\"carbonCopy\":[]" + settings + "}");
        ProjectListBean project = TaskFixtures.project(s, "Harbor Fund");
        int taskId = TaskFixtures.task(s, project, "Due diligence memo");
        int processId = await(s.repository.selectListProjectUser(new SelectListProjectUserParams(project.id))).data.get(0).id;
        await(s.repository.saveTaskProcess(new SaveTaskProcessParams(List.of(
                new SaveTaskProcessParams.DataBean(processId, PROCESS, taskId)))));
        await(s.repository.completeTask(new ProjectDescParams(taskId)));
        return new ApprovalFlow(s, orgId, approver, project);
    }

    /** The applicant completes another task of the project with the same process, which applies for another approval. */
    void applyAgain(String taskName) {
        int taskId = TaskFixtures.task(s, project, taskName);
        int processId = await(s.repository.selectListProjectUser(new SelectListProjectUserParams(project.id))).data.get(0).id;
        await(s.repository.saveTaskProcess(new SaveTaskProcessParams(List.of(
                new SaveTaskProcessParams.DataBean(processId, PROCESS, taskId)))));
        await(s.repository.completeTask(new ProjectDescParams(taskId)));
    }

    /** The approver decides the step waiting for them (outcome "yes" or "no"), as the result page sends it. */
    void decide(String outcome, String opinion) throws Exception {
        asApprover();
        UpcomingLotusBean.ListBean item = await(s.repository.todo_list(new ApprovalParams(1))).data.list.get(0);
        await(s.repository.completeTask(new CompleteTaskParams(opinion, item.taskId, item.projectId, outcome,
                new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>())));
        asApplicant();
    }

    void asApplicant() throws Exception {
        OrgScreens.logInAs(s, AppSession.PHONE, AppSession.PASSWORD);
        s.repository.saveOrgId(orgId);
    }

    public void asApprover() throws Exception {
        OrgScreens.logInAs(s, "13900002222", "Other-987");
        s.repository.saveOrgId(orgId);
    }

    /** MyApprovalActivity switched to one of its four lists through the title's menu ("select", then tv_1 … tv_4). */
    static MyApprovalActivity list(int menuItem) {
        MyApprovalActivity mine = Robolectric.buildActivity(MyApprovalActivity.class).setup().get();
        tapText(mine.getWindow().getDecorView(), mine.getString(R.string.select));
        PopupWindow menu = Shadows.shadowOf(mine.getApplication()).getLatestPopupWindow();
        AppSession.tap(menu.getContentView().findViewById(menuItem));
        waitFor(() -> ProjectJobs.withText(mine.getWindow().getDecorView(), ApprovalFlow.PROCESS) != null);
        return mine;
    }

    /**
     * Taps as a user does (AppSession.tap) the shown text under root, or the row or button holding it (the nearest that
     * takes taps); of several, the first on screen (a pager keeps its neighbouring pages beside the shown one).
     */
    public static void tapText(View root, String text) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // a page still sliding in (a pager's tab just tapped) is given a moment to come on screen: its slide
        // moves as frames are drawn, which Robolectric does not do by itself
        android.graphics.Canvas frame = new android.graphics.Canvas(
                android.graphics.Bitmap.createBitmap(1, 1, android.graphics.Bitmap.Config.ARGB_8888));
        for (int step = 0; step < 30; step++) {
            root.getRootView().draw(frame);
            found.clear();
            root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            found.removeIf(f -> !f.isShown() || !(f instanceof android.widget.TextView)
                    || !text.equals(((android.widget.TextView) f).getText().toString()));
            if (found.stream().anyMatch(f -> f.getGlobalVisibleRect(new android.graphics.Rect()))) {
                break;
            }
            AppSession.idleFor(100);
        }
        if (found.isEmpty()) {
            fail("no shown view reads \"" + text + "\"; shown: " + AppSession.texts(root));
        }
        View v = found.stream().filter(f -> f.getGlobalVisibleRect(new android.graphics.Rect())).findFirst().orElse(found.get(0));
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        AppSession.tap(v);
    }

    /** A call to the web console (a route the app does not call), with the app's current token. */
    static void console(AppSession s, String route, String data) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(s.server.baseUrl() + route).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", s.repository.getUserToken());
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"data\":" + data + "}").getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!reply.startsWith("{\"code\":0")) {
            fail("console refused: " + reply);
        }
    }
}
