// Stand-in for the company's backend server: the task routes (create, read, edit, status, stage lists, comments), answered from the tasks it keeps.
package server;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.strOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.renraren.investmentmanager.bean.ProjectPermission;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Call;
import server.BackendServer.Fail;

/** Tasks of the projects in the store. JSON keys are TaskDescBean's field names. */
final class TaskRoutes {
    /** Status 4: completed (the task page and the lists show 4 as finished); closing is closeFlag 1. */
    static final int DONE = 4;

    static final class Task {
        int id;
        Store.Project project;
        Store.Member creator;
        int implementStageId;
        int parentId;
        String name;
        String content;
        String startTime;
        String endTime;
        String priority;
        String remindType;
        String remindVay;
        String remindTypeList;
        int status;
        int closeFlag;
        final List<Integer> executors = new ArrayList<>();
        final Map<Integer, Boolean> executorDone = new LinkedHashMap<>();
        final List<Integer> copiers = new ArrayList<>();
        final List<Map<String, Object>> comments = new ArrayList<>();
    }

    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private int nextId = 1;
    /** Each project's implement stages (ImplementStageBean), copied from the stage list when first asked for. */
    private final Map<Integer, List<Map<String, Object>>> stages = new LinkedHashMap<>();
    private int nextStageId = 1;

    private TaskRoutes() {
    }

    static TaskRoutes register(BackendServer s) {
        TaskRoutes t = new TaskRoutes();
        Store st = s.store;

        s.auth("app/project/task/v614/saveTask", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            Store.Project p = st.projects.get(intOf(d, "projectId"));
            if (p == null || p.org != m.org) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            String name = strOf(d, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "task name is empty");
            }
            Task k = new Task();
            k.id = t.nextId++;
            k.project = p;
            k.creator = m;
            k.implementStageId = intOf(d, "implementStageId");
            k.parentId = intOf(d, "parentId");
            k.name = name.trim();
            t.edit(k, d);
            t.tasks.put(k.id, k);
            return k.id;
        });
        s.auth("app/project/task/getTaskDetailsByid", c -> t.taskBean(st, t.task(c, "id")));
        s.auth("app/project/task/v140/updateTask", c -> {
            Task k = t.task(c, "id");
            JsonObject d = c.data();
            if (d.has("name") && !d.get("name").isJsonNull()) {
                String name = strOf(d, "name");
                if (name == null || name.trim().isEmpty()) {
                    throw new Fail(BackendServer.FAIL, "task name is empty");
                }
                k.name = name.trim();
            }
            t.edit(k, d);
            return "";
        });
        s.auth("app/project/task/sendToTaskModifyMessage", c -> null);
        // Global search: the tasks of the org's projects whose name holds the word.
        s.auth("app/project/task/v114/queryTaskByCondition", c -> {
            Store.Member m = Routes.member(st, c);
            String word = strOf(c.data(), "taskName");
            List<Object> list = new ArrayList<>();
            for (Task k : t.tasks.values()) {
                if (k.project.org == m.org && (word == null || k.name.contains(word))) {
                    list.add(t.taskBean(st, k));
                }
            }
            return Routes.page(c, list).get("list");
        });
        s.auth("app/project/task/isSameOrgAndProject", c -> {
            JsonObject d = c.data();
            Task k = t.tasks.get(intOf(d, "id"));
            return map("isSameOrg", k != null && k.project.org.id == intOf(d, "orgId"),
                    "isSameProject", k != null && k.project.id == intOf(d, "projectId"));
        });
        s.auth("app/project/task/getTaskContentNumber", c -> map("all", 0, "taskProjectFileNumber", 0,
                "taskPaperFiles", 0, "taskMeetings", 0, "taskProcessNumber", 0, "taskTaskNumber", 0));
        s.auth("app/project/task/getTaskFileNumber", c -> 0);
        s.auth("app/project/task/getTaskToolNumber", c -> 0);

        // The project's creator holds every project permission; another member of its org none.
        s.auth("app/project/role/getProjectPerm", c -> {
            Store.Member m = Routes.member(st, c);
            Store.Project p = st.projects.get(intOf(c.data(), "projectId"));
            List<String> list = new ArrayList<>();
            if (p != null && p.creator == m) {
                for (ProjectPermission x : ProjectPermission.values()) {
                    list.add(x.permission);
                }
            }
            return list;
        });

        // ---- status
        s.auth("app/project/task/toUnderway", c -> {
            Task k = t.task(c, "id");
            k.status = 0;
            k.executorDone.replaceAll((id, done) -> false);
            return "";
        });
        s.auth("app/project/task/v115/completeEntireTask", c -> {
            Task k = t.task(c, "id");
            k.status = DONE;
            s.approvals.taskCompleted(Routes.member(st, c), k);
            k.executorDone.replaceAll((id, done) -> true);
            return null;
        });
        s.auth("app/project/task/115/cancelCompleteEntireTask", c -> {
            Task k = t.task(c, "id");
            k.status = 0;
            k.executorDone.replaceAll((id, done) -> false);
            return null;
        });
        s.auth("app/project/task/v112/closeOneTask", c -> {
            Task k = t.task(c, "id");
            k.closeFlag = 1;
            return "";
        });
        s.auth("app/project/task/v112/openOneTask", c -> {
            Task k = t.task(c, "id");
            k.closeFlag = 0;
            return "";
        });
        s.auth("app/project/task/v112/delOneTask", c -> {
            Task k = t.task(c, "id");
            t.tasks.values().removeIf(x -> x == k || x.parentId == k.id);
            return "";
        });

        // A project task by id: its executor's part done (the task page's v112/completeTask); complete_task with an
        // approval's taskId is an approver's step (ApprovalRoutes).
        BackendServer.Handler executorDone = c -> {
            Task k = t.task(c, "id");
            k.executorDone.put(Routes.member(st, c).userId, true);
            if (!k.executorDone.containsValue(false)) {
                k.status = DONE;
                s.approvals.taskCompleted(Routes.member(st, c), k);
            }
            return "";
        };
        s.auth("app/project/task/v112/completeTask", executorDone);
        s.auth("app/project/audit/complete_task", c -> c.data().has("id") ? executorDone.handle(c) : s.approvals.complete(st, c));

        // ---- a project's stages and their task lists
        s.auth("app/project/info/getImplementStageList", c -> {
            Store.Project p = st.projects.get(intOf(c.data(), "projectId"));
            if (p == null || p.org != Routes.member(st, c).org) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            return t.stages.computeIfAbsent(p.id, id -> {
                List<Map<String, Object>> list = new ArrayList<>();
                for (int i = 0; i < ProjectRoutes.STAGES.length; i++) {
                    String[] x = ProjectRoutes.STAGES[i];
                    list.add(map("id", t.nextStageId++, "name", x[1], "projectId", id, "sort", i + 1,
                            "copySourceStageId", Integer.parseInt(x[0]), "financingId", p.financingId,
                            "completeFlag", 0, "sealFlag", 0));
                }
                return list;
            });
        });
        s.auth("app/project/info/projectCanImportTaskTpl", c -> {
            int projectId = intOf(c.data(), "projectId");
            return map("canImport", t.tasks.values().stream().noneMatch(k -> k.project.id == projectId));
        });
        s.auth("app/project/task/v112/getTaskByProjectView", c -> {
            JsonObject d = c.data();
            List<Object> list = new ArrayList<>();
            for (Task k : t.tasks.values()) {
                if (k.project.id == intOf(d, "projectId") && k.implementStageId == intOf(d, "stageId") && k.parentId == 0) {
                    list.add(t.taskBean(st, k));
                }
            }
            return list;
        });
        s.auth("app/project/task/getTaskExecutorTagList", c -> {
            Map<String, Object> states = new LinkedHashMap<>();
            for (JsonElement e : c.data().getAsJsonArray("idSet")) {
                Task k = t.tasks.get(e.getAsInt());
                if (k != null) {
                    long children = t.tasks.values().stream().filter(x -> x.parentId == k.id).count();
                    long done = t.tasks.values().stream().filter(x -> x.parentId == k.id && x.status == DONE).count();
                    states.put("" + k.id, map("taskId", k.id, "taskNum", children, "completeTaskNum", done,
                            "tagList", new ArrayList<>(), "executorList", people(st, k, k.executors)));
                }
            }
            return states;
        });
        s.auth("app/project/task/v112/closeTaskByStage", c -> {
            for (Task k : t.tasks.values()) {
                if (k.implementStageId == intOf(c.data(), "implementStageId")) {
                    k.closeFlag = 1;
                }
            }
            return "";
        });
        s.auth("app/project/task/v112/delTaskByStage", c -> {
            t.tasks.values().removeIf(k -> k.implementStageId == intOf(c.data(), "implementStageId"));
            return "";
        });

        // ---- comments
        s.auth("app/project/task/addTaskComment", c -> {
            Task k = t.task(c, "taskId");
            String text = strOf(c.data(), "operationDetail");
            if (text == null || text.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "comment is empty");
            }
            Store.Member author = Routes.member(st, c);
            k.comments.add(map("userId", author.userId, "crmId", "" + author.account.id, "isNewLog", 1,
                    "operatedType", 7, "operationDetail", text,
                    "operationDetailHtml", strOf(c.data(), "operationDetailHtml"), "createTime", Store.time(System.currentTimeMillis())));
            return null;
        });
        s.auth("app/project/task/getTaskCommentCount", c -> t.task(c, "taskId").comments.size());
        // Tabs 1 (all) and 2 (daily communication) hold the comments; no log or formal reply is kept yet.
        s.auth("app/project/task/v114/getTaskLogInfoByTaskId", c -> {
            Task k = t.task(c, "taskId");
            int tab = intOf(c.data(), "tabNo");
            return Routes.page(c, tab == 1 || tab == 2 ? k.comments : new ArrayList<>());
        });
        s.auth("app/project/task/getFormalReplyNumByTaskId", c -> map("formalReplyCount", 0));
        return t;
    }

    /** The task the data's key names, or the refusal the app shows for a deleted task. */
    Task task(Call c, String key) {
        Task k = tasks.get(intOf(c.data(), key));
        if (k == null) {
            throw new Fail(BackendServer.FAIL, "任务已被删除");
        }
        return k;
    }

    /** The fields saveTask and updateTask share. */
    void edit(Task k, JsonObject d) {
        if (d.has("content")) {
            k.content = strOf(d, "content");
        }
        if (strOf(d, "startTime") != null) {
            k.startTime = strOf(d, "startTime");
        }
        if (strOf(d, "endTime") != null) {
            k.endTime = strOf(d, "endTime");
        }
        if (strOf(d, "priority") != null) {
            k.priority = strOf(d, "priority");
        }
        if (strOf(d, "remindType") != null) {
            k.remindType = strOf(d, "remindType");
            k.remindVay = strOf(d, "remindVay");
            k.remindTypeList = strOf(d, "remindTypeList");
        }
        if (d.has("taskExecutors") && d.get("taskExecutors").isJsonArray()) {
            for (int id : userIds(d.getAsJsonArray("taskExecutors"))) {
                if (!k.executors.contains(id)) {
                    k.executors.add(id);
                    k.executorDone.put(id, false);
                }
            }
        }
        if (d.has("delExecutors") && d.get("delExecutors").isJsonArray()) {
            for (int id : userIds(d.getAsJsonArray("delExecutors"))) {
                k.executors.remove((Integer) id);
                k.executorDone.remove(id);
            }
        }
        if (d.has("taskCopyer") && d.get("taskCopyer").isJsonArray()) {
            for (int id : userIds(d.getAsJsonArray("taskCopyer"))) {
                if (!k.copiers.contains(id)) {
                    k.copiers.add(id);
                }
            }
        }
        if (d.has("delCopyer") && d.get("delCopyer").isJsonArray()) {
            for (int id : userIds(d.getAsJsonArray("delCopyer"))) {
                k.copiers.remove((Integer) id);
            }
        }
    }

    private static List<Integer> userIds(JsonArray a) {
        List<Integer> ids = new ArrayList<>();
        for (JsonElement e : a) {
            if (e.isJsonObject()) {
                ids.add(intOf(e.getAsJsonObject(), "userId"));
            }
        }
        return ids;
    }

    /** "yyyy-MM-dd HH:mm:ss" without its seconds, as the page shows it. */
    private static String minutes(String time) {
        return time != null && time.length() > 16 ? time.substring(0, 16) : time;
    }

    Map<String, Object> taskBean(Store st, Task k) {
        List<Object> children = new ArrayList<>();
        for (Task x : tasks.values()) {
            if (x.parentId == k.id) {
                children.add(map("id", x.id, "parentId", x.parentId, "name", x.name, "status", x.status,
                        "closeFlag", x.closeFlag, "createBy", x.creator.userId, "projectId", x.project.id,
                        "startTime", x.startTime, "endTime", x.endTime));
            }
        }
        Task parent = tasks.get(k.parentId);
        List<Object> parents = new ArrayList<>();
        if (parent != null) {
            parents.add(map("id", parent.id, "name", parent.name));
        }
        Store.Project p = k.project;
        return map("id", k.id, "name", k.name, "content", k.content, "projectId", p.id, "projectName", p.name,
                "implementStageId", k.implementStageId, "currentImplementStageId", p.currentStageId,
                "currentImplementStageName", p.currentStageName, "parentId", k.parentId,
                "startTime", k.startTime, "endTime", k.endTime, "startTimeMin", minutes(k.startTime),
                "endTimeMin", minutes(k.endTime), "priority", k.priority == null ? "0" : k.priority,
                "remindType", k.remindType, "remindVay", k.remindVay, "remindTypeList", k.remindTypeList,
                "status", k.status, "closeFlag", k.closeFlag, "createBy", k.creator.userId,
                "createByName", k.creator.account.name, "projectEndFlag", p.endFlag,
                "taskExecutors", people(st, k, k.executors), "taskCopyer", people(st, k, k.copiers),
                "childrens", children, "parents", parents, "taskTags", new ArrayList<>());
    }

    private static List<Object> people(Store st, Task k, List<Integer> userIds) {
        List<Object> list = new ArrayList<>();
        for (int id : userIds) {
            Store.Member m = st.members.get(id);
            list.add(map("userId", id, "taskId", k.id, "name", m == null ? null : m.account.name,
                    "crmId", m == null ? 0 : (int) m.account.id, "userImg", m == null ? null : m.account.userImg,
                    "isComplete", Boolean.TRUE.equals(k.executorDone.get(id)) ? 1 : 0));
        }
        return list;
    }
}
