package com.renraren.investmentmanager.view.activitys.task;

import static com.renraren.investmentmanager.AppSession.await;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.bean.ImplementStageBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.bean.TaskDescBean;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.NewTaskParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.params.TaskInfoParams;

import java.util.ArrayList;
import java.util.List;

/** What the task tests share: a project made through the app's call, a task saved through it, the texts shown. */
public final class TaskFixtures {
    private TaskFixtures() {
    }

    public static ProjectListBean project(AppSession s, String name) {
        return await(s.repository.addProjectInfo(new NewProjectParams(name, s.repository.getCrmId(), 0, 0, "", "",
                0, "", "", "", "", 0, 0, "", "", "", new ArrayList<>()))).data;
    }

    /** A task saved as the new-task form sends it; answers its id. */
    public static int task(AppSession s, ProjectListBean p, String name) {
        return task(s, p, 0, name);
    }

    /** A task saved in one of the project's implement stages, as a stage page's "add task" sends it. */
    public static int task(AppSession s, ProjectListBean p, int stageId, String name) {
        return task(s, p, stageId, name, new ArrayList<>());
    }

    /** A task with executors (org user ids), as the new-task form sends it. */
    public static int task(AppSession s, ProjectListBean p, int stageId, String name, List<Integer> executors) {
        List<NewTaskParams.DataBean.TaskExecutorsBean> people = new ArrayList<>();
        executors.forEach(id -> people.add(new NewTaskParams.DataBean.TaskExecutorsBean(id)));
        Object id = await(s.repository.saveTask(new NewTaskParams("" + p.id, "" + stageId, "0", "", "0", "0",
                "2099-01-02 18:00:00", name, "0", "2099-01-02 09:00:00", new ArrayList<>(), people, "0"))).data;
        return ((Number) id).intValue();
    }

    /** A child task of parentId, as the task page's "add child task" saves it; answers its id. */
    public static int child(AppSession s, ProjectListBean p, int parentId, String name) {
        Object id = await(s.repository.saveTask(new NewTaskParams("" + p.id, "0", "" + parentId, "", "0", "0",
                "2099-01-02 18:00:00", name, "0", "2099-01-02 09:00:00", new ArrayList<>(), new ArrayList<>(), "0"))).data;
        return ((Number) id).intValue();
    }

    /** The user's id in the current org, saved (with the org) as the org list saves them. */
    public static int me(AppSession s) {
        OrgBean org = await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        s.repository.addOrgInfo(org);
        s.repository.setDefOrg(org);
        return org.userId;
    }

    /** The project's implement stages, as its task tab asks for them. */
    public static List<ImplementStageBean> stages(AppSession s, ProjectListBean p) {
        return await(s.repository.getImplementStageList(new ProjectIdParams(p.id))).data;
    }

    public static TaskDescBean read(AppSession s, int id) {
        return await(s.repository.getTaskDetailsByid(new TaskInfoParams(id))).data;
    }
}
