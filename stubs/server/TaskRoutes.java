// Stand-in for the company's backend server: the task routes (create, read, edit, status, stage and mine/today lists, comments and formal replies, working files, survey tools, standard templates from data/task-templates.json), answered from the tasks it keeps.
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
        final List<Map<String, Object>> notices = new ArrayList<>();
        /** Working files (RelevantFilesBean) and survey tools (TaskToolBean). */
        final List<Map<String, Object>> files = new ArrayList<>();
        final List<Map<String, Object>> tools = new ArrayList<>();
        /** Related content (type 0 meeting, 1 task, 2 project file, 3 paper). */
        final List<Map<String, Object>> links = new ArrayList<>();
    }

    final Map<Integer, Task> tasks = new LinkedHashMap<>();
    private int nextId = 1;
    private int nextItemId = 1;
    /** Drafts of task contents (TaskDraftBean), by taskId:accountId. */
    private final Map<String, Map<String, Object>> drafts = new LinkedHashMap<>();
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
        // The change notice (msgType 2001 edit, 2002 files/tools, 2003 linked content) kept on the task.
        s.auth("app/project/task/sendToTaskModifyMessage", c -> {
            Task k = t.task(c, "id");
            k.notices.add(map("msgType", intOf(c.data(), "msgType"), "from", Routes.member(st, c).userId,
                    "imJson", strOf(c.data(), "imJson"), "createTime", Store.time(System.currentTimeMillis())));
            return null;
        });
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
        // Whether the caller is in the task's org (the one the page was opened from) and a member of the task's project.
        s.auth("app/project/task/isSameOrgAndProject", c -> {
            JsonObject d = c.data();
            Task k = t.tasks.get(intOf(d, "id"));
            Store.Member m = k == null || k.project.org.id != intOf(d, "orgId") ? null : k.project.org.members.get(c.account.id);
            return map("isSameOrg", m != null, "isSameProject", m != null && k.project.memberIds.contains(m.userId));
        });
        s.auth("app/project/task/getTaskContentNumber", c -> {
            Task k = t.task(c, "taskId");
            long files = links(k, "2").size();
            long papers = links(k, "3").size();
            long meetings = links(k, "0").size();
            long tasks = links(k, "1").size();
            long processes = s.approvals.links.values().stream().filter(l -> l.taskId == k.id).count();
            return map("all", files + papers + meetings + tasks + processes, "taskProjectFileNumber", files,
                    "taskPaperFiles", papers, "taskMeetings", meetings, "taskProcessNumber", processes, "taskTaskNumber", tasks);
        });
        s.auth("app/project/task/getTaskFileNumber", c -> t.task(c, "taskId").files.size());
        s.auth("app/project/task/getTaskToolNumber", c -> t.task(c, "taskId").tools.size());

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
        // One executor's own part: the task is done once every executor's part is.
        s.auth("app/project/task/v115/completePartTask", c -> {
            Task k = t.task(c, "id");
            int me = Routes.member(st, c).userId;
            if (!k.executors.contains(me)) {
                throw new Fail(BackendServer.FAIL, "not an executor of the task");
            }
            k.executorDone.put(me, true);
            if (!k.executorDone.containsValue(false)) {
                k.status = DONE;
            }
            return null;
        });
        s.auth("app/project/task/115/cancelCompletePartTask", c -> {
            Task k = t.task(c, "id");
            int me = Routes.member(st, c).userId;
            if (!k.executors.contains(me)) {
                throw new Fail(BackendServer.FAIL, "not an executor of the task");
            }
            k.executorDone.put(me, false);
            k.status = 0;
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
        s.auth("app/project/audit/complete_task", c -> c.data().has("id") ? executorDone.handle(c) : s.approvals.complete(st, s.fileRoutes, c));

        // ---- a project's stages and their task lists
        s.auth("app/project/info/getImplementStageList", c -> {
            Store.Project p = st.projects.get(intOf(c.data(), "projectId"));
            if (p == null || p.org != Routes.member(st, c).org) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            return t.stagesOf(p);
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
        // ---- related content
        s.auth("app/project/task/v112/saveTaskRelevance", c -> {
            Store.Member m = Routes.member(st, c);
            for (JsonElement e : c.body.getAsJsonArray("data")) {
                JsonObject d = e.getAsJsonObject();
                Task k = t.tasks.get(intOf(d, "taskId"));
                if (k == null) {
                    throw new Fail(BackendServer.FAIL, "任务已被删除");
                }
                String type = strOf(d, "type");
                int target = intOf(d, "relevanceId");
                if ("1".equals(type) && (target == k.id || !t.tasks.containsKey(target))) {
                    throw new Fail(BackendServer.FAIL, "the task cannot be linked");
                }
                if (links(k, type).stream().noneMatch(x -> (int) x.get("relevanceId") == target)) {
                    k.links.add(map("id", t.nextItemId++, "taskId", k.id, "relevanceId", target, "name", strOf(d, "name"),
                            "type", type, "relyOn", 1, "createBy", m.userId, "createByName", m.account.name,
                            "createTime", Store.time(System.currentTimeMillis())));
                }
            }
            return "";
        });
        s.auth("app/project/task/v112/delTaskRelevance", c -> {
            Task k = t.task(c, "taskId");
            if (!k.links.removeIf(x -> (int) x.get("id") == intOf(c.data(), "id") && x.get("type").equals(strOf(c.data(), "type")))) {
                throw new Fail(BackendServer.FAIL, "the link does not exist");
            }
            return "";
        });
        // relyOn 0: the linked task goes before this one (a dependency); 1: a plain link.
        s.auth("app/project/task/v112/updateTaskRely", c -> {
            Task k = t.task(c, "taskId");
            for (Map<String, Object> x : links(k, "1")) {
                if ((int) x.get("id") == intOf(c.data(), "id")) {
                    x.put("relyOn", intOf(c.data(), "relyOn"));
                    return "";
                }
            }
            throw new Fail(BackendServer.FAIL, "the link does not exist");
        });
        s.auth("app/project/task/listTaskContentTaskByTaskId", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : links(t.task(c, "taskId"), "1")) {
                Task other = t.tasks.get((int) x.get("relevanceId"));
                Map<String, Object> vo = new LinkedHashMap<>(x);
                vo.put("relevanceTaskId", x.get("relevanceId"));
                vo.put("delFlag", other == null ? 1 : 0);
                if (other != null) {
                    vo.put("name", other.name);
                    vo.put("status", other.status);
                    vo.put("closeFlag", other.closeFlag);
                    vo.put("projectId", other.project.id);
                    vo.put("implementStageName", t.stageName(other));
                }
                list.add(vo);
            }
            return list;
        });
        String[] projectFile = {"ProjectFile", "2", "projectFileId"};
        String[] paperFile = {"PaperFile", "3", "paperId"};
        s.auth("app/project/task/listTaskContentProjectFileByTaskId", c -> t.docLinks(c, projectFile));
        s.auth("app/project/task/pageListTaskContentProjectFileByTaskId", c -> Routes.page(c, t.docLinks(c, projectFile)));
        s.auth("app/project/task/listTaskContentPaperFileByTaskId", c -> t.docLinks(c, paperFile));
        s.auth("app/project/task/pageListTaskContentPaperFileByTaskId", c -> Routes.page(c, t.docLinks(c, paperFile)));
        s.auth("app/project/task/listTaskContentTaskMeetingByTaskId", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : links(t.task(c, "taskId"), "0")) {
                Map<String, Object> vo = new LinkedHashMap<>(x);
                vo.put("meetingId", x.get("relevanceId"));
                list.add(vo);
            }
            return list;
        });
        // app/project/task/listTaskContentTaskApproveByTaskId: ApprovalRoutes (the task's approval processes)
        // The picker of tasks to link: the project's stages, each with its tasks.
        s.auth("app/project/task/getRelevanceTask", c -> {
            JsonObject d = c.data();
            Store.Project p = st.projects.get(Integer.parseInt(strOf(d, "projectId")));
            if (p == null || p.org != Routes.member(st, c).org) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            String filter = strOf(d, "taskName");
            List<Object> stages = new ArrayList<>();
            for (Map<String, Object> stage : t.stagesOf(p)) {
                List<Object> tasks = new ArrayList<>();
                for (Task k : t.tasks.values()) {
                    if (k.project == p && k.implementStageId == (int) stage.get("id")
                            && (filter == null || filter.isEmpty() || k.name.contains(filter))) {
                        tasks.add(map("id", k.id, "name", k.name, "implementStageId", k.implementStageId,
                                "implementStageName", stage.get("name"), "projectId", p.id, "projectName", p.name,
                                "startTime", k.startTime, "endTime", k.endTime, "content", k.content,
                                "createBy", k.creator.userId, "createByName", k.creator.account.name));
                    }
                }
                stages.add(map("implementStageId", stage.get("id"), "stageName", stage.get("name"), "taskCount", tasks.size(), "data", tasks));
            }
            return stages;
        });
        // The project's meetings a task can be linked to.
        s.auth("app/project/meeting/getRelevanceMeeting", c -> {
            int projectId = intOf(c.data(), "projectId");
            List<Object> list = new ArrayList<>();
            for (AgendaRoutes.Meeting mt : st.agenda.meetings.values()) {
                if (mt.project != null && mt.project.id == projectId) {
                    list.add(map("itemType", 1, "id", mt.id, "name", mt.name, "site", mt.site, "startTime", mt.startTime,
                            "endTime", mt.endTime, "createTime", mt.createTime, "createBy", mt.creator.userId,
                            "projectId", projectId, "projectName", mt.project.name, "typeId", mt.typeId, "content", mt.content));
                }
            }
            return list;
        });

        // ---- working files: the files and papers picked or uploaded for the task
        s.auth("app/project/task/v614/saveTaskFile", c -> {
            Store.Member m = Routes.member(st, c);
            for (JsonElement e : c.body.getAsJsonArray("data")) {
                JsonObject d = e.getAsJsonObject();
                Task k = t.tasks.get(intOf(d, "taskId"));
                if (k == null) {
                    throw new Fail(BackendServer.FAIL, "任务已被删除");
                }
                // A linked project file (fileSource 0) or working paper (1), or an uploaded file (type 0, its docId): its
                // current version and type, for download.
                boolean upload = "0".equals(strOf(d, "type"));
                FileRoutes.ProjectDoc doc = s.fileRoutes.projectDocs.get(intOf(d, upload ? "docId" : "fileId"));
                boolean linked = doc != null && (upload || doc.paper == (intOf(d, "fileSource") == 1));
                k.files.add(map("id", t.nextItemId++, "taskId", k.id, "docId", strOf(d, "docId"), "fileId", intOf(d, "fileId"),
                        "name", strOf(d, "name"), "type", strOf(d, "type"), "fileType", intOf(d, "fileType"),
                        "fileSource", intOf(d, "fileSource"), "delFlag", 0, "createBy", m.userId,
                        "createByName", m.account.name, "createTime", Store.time(System.currentTimeMillis()),
                        "docVersionRfs", linked ? doc.rfsId : null, "docType", linked ? FileRoutes.suffix(doc.docName) : null));
            }
            return "";
        });
        s.auth("app/project/task/v112/getTaskFileByTaskid", c -> t.task(c, "taskId").files);
        s.auth("app/project/task/pageListTaskFileByTaskId", c -> Routes.page(c, t.task(c, "taskId").files));
        s.auth("app/project/task/v112/delTaskFile", c -> {
            Task k = t.task(c, "taskId");
            if (!k.files.removeIf(x -> (int) x.get("id") == intOf(c.data(), "id"))) {
                throw new Fail(BackendServer.FAIL, "the file is not on the task");
            }
            return "";
        });

        // app/project/doc/position and paper/position (where a linked file lies): HomeRoutes

        // ---- survey tools
        s.auth("app/project/task/getTaskToolByTaskid", c -> {
            List<Map<String, Object>> all = t.task(c, "taskId").tools;
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int from = (Math.max(1, intOf(c.body, "pageNo")) - 1) * size;
            return new ArrayList<>(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        });
        s.auth("app/project/task/v112/saveTaskTool", c -> {
            Task k = t.task(c, "taskId");
            Store.Member m = Routes.member(st, c);
            Map<String, Object> tool = map("id", t.nextItemId++, "taskId", k.id, "createBy", m.userId,
                    "createTime", Store.time(System.currentTimeMillis()));
            tool(tool, c.data());
            k.tools.add(tool);
            return "";
        });
        s.auth("app/project/task/v112/updateTaskTool", c -> {
            Map<String, Object> tool = t.tool(c);
            tool(tool, c.data());
            tool.put("updateBy", Routes.member(st, c).userId);
            tool.put("updateTime", Store.time(System.currentTimeMillis()));
            return "";
        });
        s.auth("app/project/task/v112/delTaskTool", c -> {
            t.task(c, "taskId").tools.remove(t.tool(c));
            return "";
        });

        // ---- all / mine / today (TaskCategoryActivity), a task's executors
        s.auth("app/project/task/getTaskByProject", c -> {
            JsonObject d = c.data();
            List<Integer> users = new ArrayList<>();
            if (d.has("executorUserIds") && d.get("executorUserIds").isJsonArray()) {
                d.getAsJsonArray("executorUserIds").forEach(e -> users.add(e.getAsInt()));
            }
            List<Object> list = new ArrayList<>();
            for (Task k : t.tasks.values()) {
                if (k.project.id == intOf(d, "projectId") && (users.isEmpty() || k.executors.stream().anyMatch(users::contains))) {
                    list.add(t.taskBean(st, k));
                }
            }
            return Routes.page(c, list);
        });
        // queryType: 1 pending my execution, 2 cc to me, 0 created by me, 4 completed by me, 3 uncompleted, 5 overdue.
        s.auth("app/project/task/getMyTask", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            String type = strOf(d, "queryType");
            List<Object> list = new ArrayList<>();
            for (Task k : t.tasks.values()) {
                if (intOf(d, "projectId") > 0 && k.project.id != intOf(d, "projectId")) {
                    continue;
                }
                boolean mine = k.executors.contains(m.userId);
                boolean involved = mine || k.creator == m || k.copiers.contains(m.userId);
                boolean open = k.status != DONE && k.closeFlag == 0;
                boolean match;
                switch (type == null ? "1" : type) {
                    case "0": match = k.creator == m; break;
                    case "2": match = k.copiers.contains(m.userId); break;
                    case "3": match = involved && open; break;
                    case "4": match = Boolean.TRUE.equals(k.executorDone.get(m.userId)); break;
                    case "5": match = involved && open && overdue(k); break;
                    default: match = mine && open && !Boolean.TRUE.equals(k.executorDone.get(m.userId));
                }
                if (match) {
                    list.add(t.taskBean(st, k));
                }
            }
            return Routes.page(c, list);
        });
        // Today's: the open tasks of the project the user takes part in whose time span holds today.
        s.auth("app/project/task/getTodayTask", c -> {
            Store.Member m = Routes.member(st, c);
            String today = Store.time(System.currentTimeMillis()).substring(0, 10);
            List<Object> list = new ArrayList<>();
            for (Task k : t.tasks.values()) {
                boolean involved = k.executors.contains(m.userId) || k.creator == m || k.copiers.contains(m.userId);
                if (k.project.id == intOf(c.data(), "projectId") && involved && k.closeFlag == 0
                        && k.startTime != null && k.startTime.substring(0, 10).compareTo(today) <= 0
                        && k.endTime != null && k.endTime.substring(0, 10).compareTo(today) >= 0) {
                    list.add(t.taskBean(st, k));
                }
            }
            return list;
        });
        s.auth("app/project/task/getTaskExecutors", c -> new ArrayList<>(t.task(c, "id").executors));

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
        // A comment (daily communication) or a formal reply: both are discussions kept in one timeline.
        for (String route : new String[]{"addTaskComment", "addFormalReply"}) {
            boolean formal = route.equals("addFormalReply");
            s.auth("app/project/task/" + route, c -> {
                Task k = t.task(c, "taskId");
                String text = strOf(c.data(), "operationDetail");
                if (text == null || text.trim().isEmpty()) {
                    throw new Fail(BackendServer.FAIL, "comment is empty");
                }
                Store.Member author = Routes.member(st, c);
                k.comments.add(map("userId", author.userId, "crmId", "" + author.account.id, "isNewLog", 1,
                        "operatedType", 7, "operationDetail", text, "formal", formal,
                        "operationDetailHtml", strOf(c.data(), "operationDetailHtml"), "createTime", Store.time(System.currentTimeMillis())));
                return null;
            });
        }
        s.auth("app/project/task/getTaskCommentCount", c -> count(t.task(c, "taskId"), false));
        // Tabs 1 (all) hold comments and formal replies, 2 (daily communication) the comments, 4 the formal replies; no log is kept yet.
        s.auth("app/project/task/v114/getTaskLogInfoByTaskId", c -> {
            Task k = t.task(c, "taskId");
            int tab = intOf(c.data(), "tabNo");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> x : k.comments) {
                if (tab == 1 || (tab == 2 && !(Boolean) x.get("formal")) || (tab == 4 && (Boolean) x.get("formal"))) {
                    list.add(x);
                }
            }
            return Routes.page(c, list);
        });
        s.auth("app/project/task/getFormalReplyNumByTaskId", c -> map("formalReplyCount", count(t.task(c, "taskId"), true)));
        registerTemplates(s, t);
        return t;
    }

    /** The standard task templates the server ships (data/task-templates.json): each with its tasks by stage. */
    private static JsonArray templates() {
        return Routes.data("task-templates.json").getAsJsonArray();
    }

    private static JsonObject template(int id) {
        for (JsonElement e : templates()) {
            if (intOf(e.getAsJsonObject(), "id") == id) {
                return e.getAsJsonObject();
            }
        }
        throw new Fail(BackendServer.FAIL, "the template does not exist");
    }

    /** Template lists and previews; an import makes the template's tasks in the project's stages, keeping back those whose name the project already has. */
    private static void registerTemplates(BackendServer s, TaskRoutes t) {
        Store st = s.store;
        // tplType 1: the templates of the project's financing type (standardTplList); otherwise the rest (otherTplList).
        s.auth("app/project/taskTpl/getChooseTplList", c -> {
            JsonObject d = c.data();
            List<Object> standard = new ArrayList<>();
            List<Object> other = new ArrayList<>();
            for (JsonElement e : templates()) {
                JsonObject x = e.getAsJsonObject();
                Map<String, Object> bean = map("id", intOf(x, "id"), "name", strOf(x, "name"), "financingId", intOf(x, "financingId"),
                        "financingTopId", intOf(x, "financingTopId"), "financeName", strOf(x, "financeName"), "canChoose", true);
                (intOf(x, "financingId") == intOf(d, "financingId") ? standard : other).add(bean);
            }
            return intOf(d, "tplType") == 1 ? map("standardTplList", standard) : map("otherTplList", other);
        });
        s.auth("app/project/taskTpl/getTaskTplList", c -> {
            JsonObject tpl = template(intOf(c.data(), "id"));
            List<Object> stages = new ArrayList<>();
            for (String[] stage : ProjectRoutes.STAGES) {
                List<Object> tasks = new ArrayList<>();
                for (JsonElement e : tpl.getAsJsonArray("tasks")) {
                    JsonObject x = e.getAsJsonObject();
                    if (strOf(x, "stage").equals(stage[0])) {
                        tasks.add(map("id", intOf(x, "id"), "stageId", intOf(x, "stage"), "name", strOf(x, "name"),
                                "priority", intOf(x, "priority"), "content", strOf(x, "content"), "projectTplId", "" + intOf(tpl, "id")));
                    }
                }
                stages.add(map("stageId", stage[0], "stageName", stage[1], "taskCount", tasks.size(), "data", tasks));
            }
            return stages;
        });
        s.auth("app/project/taskTpl/importProjectTpl", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            Store.Project p = st.projects.get(intOf(d, "projectId"));
            if (p == null || p.org != m.org) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            JsonObject tpl = template(intOf(d, "id"));
            List<Object> sameName = new ArrayList<>();
            for (JsonElement e : tpl.getAsJsonArray("tasks")) {
                JsonObject x = e.getAsJsonObject();
                int stageId = 0;
                for (Map<String, Object> stage : t.stagesOf(p)) {
                    if ((int) stage.get("copySourceStageId") == intOf(x, "stage")) {
                        stageId = (int) stage.get("id");
                    }
                }
                String name = strOf(x, "name");
                if (t.taken(p, name)) {
                    sameName.add(map("id", intOf(x, "id"), "name", name, "priority", intOf(x, "priority"), "content", strOf(x, "content"),
                            "projectTplId", intOf(tpl, "id"), "needImportProjectId", p.id, "needImportImplementStageId", stageId));
                } else {
                    t.add(p, m, stageId, name, strOf(x, "content"), "" + intOf(x, "priority"));
                }
            }
            return sameName;
        });
        // The held-back tasks the user chose to import anyway, each under a free "name(n)".
        s.auth("app/project/taskTpl/importDuplicationOfNameTask", c -> {
            Store.Member m = Routes.member(st, c);
            List<Object> made = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray("data")) {
                JsonObject x = e.getAsJsonObject();
                Store.Project p = st.projects.get(intOf(x, "needImportProjectId"));
                if (p == null || p.org != m.org) {
                    throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
                }
                String name = strOf(x, "name");
                for (int n = 1; t.taken(p, name); n++) {
                    name = strOf(x, "name") + "(" + n + ")";
                }
                Task k = t.add(p, m, intOf(x, "needImportImplementStageId"), name, strOf(x, "content"), "" + intOf(x, "priority"));
                made.add(map("id", k.id, "name", k.name));
            }
            return made;
        });
        registerCards(s, t);
    }

    /** The task cards chat shows, the people of a task, a task's renaming, sharing and content draft, and the tags a project offers. */
    private static void registerCards(BackendServer s, TaskRoutes t) {
        Store st = s.store;
        // The cards of the tasks named (data: [{orgId, taskIdList}]); a task gone reads delFlag 1.
        s.auth("app/project/task/getTaskDetailsListByTaskIdList", c -> {
            List<Object> cards = new ArrayList<>();
            for (JsonElement e : c.body.getAsJsonArray("data")) {
                JsonObject x = e.getAsJsonObject();
                for (JsonElement id : x.getAsJsonArray("taskIdList")) {
                    Task k = t.tasks.get(id.getAsInt());
                    if (k == null || k.project.org.id != intOf(x, "orgId")) {
                        cards.add(map("orgId", intOf(x, "orgId"), "taskId", id.getAsInt(), "delFlag", 1));
                        continue;
                    }
                    long done = k.executorDone.values().stream().filter(Boolean::booleanValue).count();
                    cards.add(map("orgId", k.project.org.id, "projectId", k.project.id, "taskId", k.id, "taskName", k.name,
                            "closeFlag", k.closeFlag, "status", k.status, "createBy", k.creator.userId,
                            "createByName", k.creator.account.name, "startTime", k.startTime, "endTime", k.endTime,
                            "startTimeStr", k.startTime, "endTimeStr", k.endTime, "implementStageId", k.implementStageId,
                            "delFlag", 0, "orgDelFlag", 0, "executorNum", k.executors.size(), "completeNum", done,
                            "taskExecutors", people(st, k, k.executors), "taskCopyers", people(st, k, k.copiers),
                            "taskTags", new ArrayList<>()));
                }
            }
            return cards;
        });
        s.auth("app/project/task/getTaskImplementStageIdById", c -> t.task(c, "id").implementStageId);
        // Everyone on the task: its creator, executors and copiers, once each.
        s.auth("app/project/task/getTaskRelevantPersons", c -> {
            Task k = t.task(c, "id");
            java.util.Set<Integer> ids = new java.util.LinkedHashSet<>(List.of(k.creator.userId));
            ids.addAll(k.executors);
            ids.addAll(k.copiers);
            List<Object> list = new ArrayList<>();
            for (int id : ids) {
                Store.Member m = st.members.get(id);
                if (m != null) {
                    list.add(map("id", String.valueOf(id), "crmId", m.account.crmId(), "name", m.account.name,
                            "userImg", m.account.userImg));
                }
            }
            return list;
        });
        // A task folder renamed renames its task.
        s.auth("app/project/task/updateTaskName", c -> {
            Task k = t.task(c, "id");
            String name = strOf(c.data(), "name");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "name is empty");
            }
            k.name = name.trim();
            return null;
        });
        // A task's card (and the note left with it) posted into the chats picked: singleChat crmIds, groupChat group ids.
        s.auth("app/project/task/shareTask", c -> {
            JsonObject d = c.data();
            Task k = t.task(c, "taskId");
            shareCard(s, c, d, 12, k.name, map("taskId", k.id, "taskName", k.name, "orgId", k.project.org.id,
                    "orgName", k.project.org.orgName, "projectId", k.project.id, "projectName", k.project.name));
            return null;
        });
        // The draft of a task's content, one per task and member.
        s.auth("app/project/taskDraft/addOrUpdateTaskDraft", c -> {
            Task k = t.task(c, "taskId");
            Map<String, Object> draft = t.drafts.computeIfAbsent(k.id + ":" + c.account.id, key -> map("id", t.nextItemId++));
            draft.put("contentDraft", strOf(c.data(), "contentDraft"));
            draft.put("updateTime", Store.time(System.currentTimeMillis()));
            return null;
        });
        s.auth("app/project/taskDraft/queryTaskDraftByTaskId", c -> t.drafts.get(t.task(c, "taskId").id + ":" + c.account.id));
        // The task tags the server offers each project (data/task-tags.json).
        s.auth("app/project/taskTag/getTaskTagNum", c -> {
            ProjectRoutes.project(st, Routes.member(st, c), intOf(c.data(), "projectId"));
            return Routes.data("task-tags.json");
        });
    }

    /** Posts a card (messageType, text, ext) into each chat of d's singleChat (crmIds) and groupChat (group ids), then d's leaveMessage as text. */
    static void shareCard(BackendServer s, Call c, JsonObject d, int messageType, String text, Map<String, Object> ext) {
        JsonObject targets = new JsonObject();
        targets.add("singleTo", d.get("singleChat"));
        targets.add("groupTo", d.get("groupChat"));
        JsonObject body = new JsonObject();
        body.add("data", targets);
        Call open = new Call("app/im/chat/session/createSingleChatSessions", body, c.headers);
        open.account = c.account;
        @SuppressWarnings("unchecked")
        List<Map<String, Object>> sessions = (List<Map<String, Object>>) s.routes.get(open.route).handle(open);
        String note = strOf(d, "leaveMessage");
        for (Map<String, Object> session : sessions) {
            post(s, c, session, messageType, text, new com.google.gson.Gson().toJson(ext));
            if (note != null && !note.trim().isEmpty()) {
                post(s, c, session, 0, note, new com.google.gson.Gson().toJson(map("text", note)));
            }
        }
    }

    private static void post(BackendServer s, Call c, Map<String, Object> session, int messageType, String text, String ext) {
        JsonObject message = new JsonObject();
        message.addProperty("sessionId", String.valueOf(session.get("sessionId")));
        message.addProperty("to", (String) session.get("to"));
        message.addProperty("messageType", messageType);
        message.addProperty("text", text);
        message.addProperty("ext", ext);
        JsonObject body = new JsonObject();
        body.add("data", message);
        Call insert = new Call("app/im/chat/message/insertChatMessage", body, c.headers);
        insert.account = c.account;
        s.routes.get(insert.route).handle(insert);
    }

    private boolean taken(Store.Project p, String name) {
        return tasks.values().stream().anyMatch(k -> k.project == p && k.name.equals(name));
    }

    /** A task made in the project (from a template). */
    Task add(Store.Project p, Store.Member creator, int stageId, String name, String content, String priority) {
        Task k = new Task();
        k.id = nextId++;
        k.project = p;
        k.creator = creator;
        k.implementStageId = stageId;
        k.name = name;
        k.content = content;
        k.priority = priority;
        tasks.put(k.id, k);
        return k;
    }

    /** The project's implement stages, made from the stage list when first asked for. */
    List<Map<String, Object>> stagesOf(Store.Project p) {
        return stages.computeIfAbsent(p.id, id -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < ProjectRoutes.STAGES.length; i++) {
                String[] x = ProjectRoutes.STAGES[i];
                list.add(map("id", nextStageId++, "name", x[1], "projectId", id, "sort", i + 1,
                        "copySourceStageId", Integer.parseInt(x[0]), "financingId", p.financingId,
                        "completeFlag", 0, "sealFlag", 0));
            }
            return list;
        });
    }

    /** The task the data's key names, or the refusal the app shows for a deleted task. */
    Task task(Call c, String key) {
        Task k = tasks.get(intOf(c.data(), key));
        if (k == null) {
            throw new Fail(BackendServer.FAIL, "任务已被删除");
        }
        return k;
    }

    /** The task's links of one type. */
    static List<Map<String, Object>> links(Task k, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : k.links) {
            if (type.equals(x.get("type"))) {
                out.add(x);
            }
        }
        return out;
    }

    /** Linked project files or papers: kind = route part, type, the field naming the linked doc. */
    List<Object> docLinks(Call c, String[] kind) {
        List<Object> list = new ArrayList<>();
        for (Map<String, Object> x : links(task(c, "taskId"), kind[1])) {
            Map<String, Object> vo = new LinkedHashMap<>(x);
            vo.put("docId", x.get("relevanceId"));
            vo.put(kind[2], x.get("relevanceId"));
            vo.put("delFlag", 0);
            list.add(vo);
        }
        return list;
    }

    String stageName(Task k) {
        for (Map<String, Object> stage : stagesOf(k.project)) {
            if ((int) stage.get("id") == k.implementStageId) {
                return (String) stage.get("name");
            }
        }
        return null;
    }

    /** The task's survey tool the data's id names. */
    Map<String, Object> tool(Call c) {
        for (Map<String, Object> x : task(c, "taskId").tools) {
            if ((int) x.get("id") == intOf(c.data(), "id")) {
                return x;
            }
        }
        throw new Fail(BackendServer.FAIL, "the survey tool does not exist");
    }

    /** A survey tool's name, link and description, each required. */
    static void tool(Map<String, Object> tool, JsonObject d) {
        for (String key : new String[]{"name", "url", "description"}) {
            String v = strOf(d, key);
            if (v == null || v.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, key + " is empty");
            }
            tool.put(key, v.trim());
        }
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

    /** How many of the task's discussions are formal replies (or comments). */
    static long count(Task k, boolean formal) {
        return k.comments.stream().filter(x -> formal == (Boolean) x.get("formal")).count();
    }

    /** An open task whose end has passed. */
    static boolean overdue(Task k) {
        return k.status != DONE && k.endTime != null && k.endTime.compareTo(Store.time(System.currentTimeMillis())) < 0;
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
                "currentImplementStageName", stageName(k), "parentId", k.parentId,
                "startTime", k.startTime, "endTime", k.endTime, "startTimeMin", minutes(k.startTime),
                "endTimeMin", minutes(k.endTime), "priority", k.priority == null ? "0" : k.priority,
                "remindType", k.remindType, "remindVay", k.remindVay, "remindTypeList", k.remindTypeList,
                "status", k.status, "closeFlag", k.closeFlag, "createBy", k.creator.userId,
                "createByName", k.creator.account.name, "projectEndFlag", p.endFlag,
                "taskExecutors", people(st, k, k.executors), "taskCopyer", people(st, k, k.copiers),
                "childrens", children, "parents", parents, "taskTags", new ArrayList<>(), "overdue", overdue(k) ? 1 : 0);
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
