// Stand-in for the company's backend server: the home, to-do and project-list routes (pin, quick access), computed from its store.
package server;

import static server.Routes.intOf;
import static server.Routes.member;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** JSON keys are the field names of the app's params and beans (SetProjectIsTopParams, ProjectCommonUsedOrNotParams, …). */
final class HomeRoutes {
    /** A project message (SysMsgBean) to one member: type 1 an application to join the project. */
    static final class ProjectMsg {
        String id;
        int type;
        Store.Project project;
        Store.Member to;
        Store.Account from;
        String context;
        String operation;
        long sendTime;
        int readFlag;
    }

    /** What the org_msg box holds, newest last. */
    final List<ProjectMsg> projectMsgs = new ArrayList<>();
    /** Messages counted as seen once their box was opened. */
    final java.util.Set<ProjectMsg> boxRead = new java.util.HashSet<>();
    private int nextMsgId = 1;

    private HomeRoutes() {
    }

    static HomeRoutes register(BackendServer s) {
        Store st = s.store;
        HomeRoutes r = new HomeRoutes();

        // ---- J26 the session list holds each org's project-message box (once it has a message); reading it clears its count
        BackendServer.Handler sessions = s.routes.get("app/im/chat/session/v140/getChatSessions");
        s.auth("app/im/chat/session/v140/getChatSessions", c -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> out = (Map<String, Object>) sessions.handle(c);
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) out.get("chatSessions");
            int unread = (Integer) out.get("unreadNum");
            for (Store.Org o : st.orgsOf(c.account)) {
                Store.Member m = o.members.get(c.account.id);
                ProjectMsg last = null;
                int count = 0;
                for (ProjectMsg msg : r.projectMsgs) {
                    if (msg.to == m) {
                        last = msg;
                        count += msg.readFlag == 0 && !r.boxRead.contains(msg) ? 1 : 0;
                    }
                }
                if (last != null) {
                    String id = "org_msg:" + o.id + ":" + m.userId;
                    list.add(Routes.map("id", id, "sessionId", id, "type", 3, "name", o.orgName, "from", c.account.crmId(),
                            "to", id, "top", false, "disturb", 0, "delFlag", false, "show", true, "unreadNum", count,
                            "updateTime", last.sendTime, "lastModifyTime", last.sendTime, "lastMessageText", last.context));
                    unread += count;
                }
            }
            out.put("unreadNum", unread);
            return out;
        });
        for (String route : new String[]{"app/im/chat/session/readChatSession", "im/chat/session/readChatSession"}) {
            BackendServer.Handler read = s.routes.get(route);
            s.auth(route, c -> {
                String id = route.startsWith("im/") ? Routes.strOf(c.body, "data") : Routes.strOf(c.data(), "sessionId");
                if (id == null || !id.startsWith("org_msg:")) {
                    return read.handle(c);
                }
                for (ProjectMsg msg : r.projectMsgs) {
                    if (id.equals("org_msg:" + msg.to.org.id + ":" + msg.to.userId)) {
                        r.boxRead.add(msg);
                    }
                }
                return true;
            });
        }

        // ---- J19 pin / unpin / quick access of a project, per member
        s.auth("app/project/info/setProjectTop", c -> {
            Store.Member m = member(st, c);
            ProjectRoutes.project(st, m, intOf(c.data(), "projectId")).topBy.add(m.userId);
            return null;
        });
        s.auth("app/project/info/cancelProjectTop", c -> {
            Store.Member m = member(st, c);
            ProjectRoutes.project(st, m, intOf(c.data(), "projectId")).topBy.remove(m.userId);
            return null;
        });

        // ---- J25 join a project by its code: find it in the org the invitation names, then apply
        s.auth("app/project/info/searchProjectByCode", c -> {
            Store.Project p = r.byCode(st, c.orgId(), Routes.strOf(c.data(), "code"));
            Store.Member m = p.org.members.get(c.account.id);
            return Routes.map("id", p.id, "name", p.name, "abbreviation", p.abbreviation, "description", p.description,
                    "financingName", p.financingName, "createName", p.creator.account.name,
                    "createCrmId", (int) p.creator.account.id, "picNames", p.creator.account.name,
                    "currentImplementStageName", p.currentStageName,
                    "isProjectMember", m != null && p.memberIds.contains(m.userId));
        });
        s.auth("app/project/member/applyJoinProject", c -> {
            JsonObject d = c.data();
            Store.Org o = st.orgs.get(intOf(d, "orgId"));
            Store.Project p = o == null ? null : st.projects.get(intOf(d, "projectId"));
            if (p == null || p.org != o) {
                throw new BackendServer.Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            ProjectMsg msg = new ProjectMsg();
            msg.id = String.valueOf(r.nextMsgId++);
            msg.type = 1;
            msg.project = p;
            msg.to = p.creator;
            msg.from = c.account;
            msg.context = c.account.name + " applies to join the project " + p.name;
            msg.sendTime = System.currentTimeMillis();
            r.projectMsgs.add(msg);
            return Routes.map("name", c.account.name, "mobile", c.account.phone, "company", o.orgName);
        });

        // ---- J26 the project-message box of an org (org_msg:<orgId>:<userId>): list, approve or reject
        s.auth("app/sys/message/queryProjectMsg", c -> {
            Store.Member m = member(st, c);
            List<Object> list = new ArrayList<>();
            for (int i = r.projectMsgs.size() - 1; i >= 0; i--) {
                ProjectMsg msg = r.projectMsgs.get(i);
                if (msg.to == m) {
                    list.add(Routes.map("id", msg.id, "type", msg.type, "orgId", m.org.id, "orgName", m.org.orgName,
                            "projectId", msg.project.id, "projectName", msg.project.name, "sendId", msg.from.crmId(),
                            "relationId", msg.project.id, "context", msg.context, "title", msg.project.name,
                            "operation", msg.operation, "readFlag", msg.readFlag, "sendTime", msg.sendTime));
                }
            }
            return Routes.page(c, list);
        });
        s.auth("app/sys/message/opationProjectMsg", c -> {
            JsonObject d = c.data();
            Store.Member m = member(st, c);
            ProjectMsg msg = null;
            for (ProjectMsg x : r.projectMsgs) {
                msg = x.id.equals(Routes.strOf(d, "msgId")) && x.to == m ? x : msg;
            }
            if (msg == null) {
                throw new BackendServer.Fail(BackendServer.FAIL, "no such message");
            }
            if (msg.operation == null) {
                if (intOf(d, "result") == 1) {
                    // Approved: the applicant joins the org (if not yet in it) and the project.
                    Store.Member joined = m.org.members.get(msg.from.id);
                    if (joined == null) {
                        joined = st.addMember(m.org, msg.from);
                    }
                    msg.project.memberIds.add(joined.userId);
                    msg.operation = "已同意";
                } else {
                    msg.operation = "已拒绝";
                }
            }
            msg.readFlag = 1;
            return msg.operation;
        });

        // ---- J14 the to-do lists (Upcoming): the member's tasks, and a month's items by day
        s.auth("app/backlog/getMyTaskList", c -> {
            Store.Member m = member(st, c);
            String type = Routes.strOf(c.data(), "queryType");
            String now = Store.time(System.currentTimeMillis());
            Map<Integer, List<Object>> byProject = new LinkedHashMap<>();
            for (TaskRoutes.Task k : s.taskRoutes.tasks.values()) {
                boolean executor = k.executors.contains(m.userId);
                boolean done = k.status == TaskRoutes.DONE;
                boolean overdue = !done && k.endTime != null && k.endTime.compareTo(now) < 0;
                boolean concerns = executor || k.creator == m || k.copiers.contains(m.userId);
                boolean listed;
                switch (type == null ? "1" : type) {
                    case "0": listed = k.creator == m; break;
                    case "2": listed = k.copiers.contains(m.userId); break;
                    case "3": listed = concerns && !done; break;
                    case "4": listed = executor && Boolean.TRUE.equals(k.executorDone.get(m.userId)); break;
                    case "5": listed = concerns && overdue; break;
                    default: listed = executor && !Boolean.TRUE.equals(k.executorDone.get(m.userId)) && k.closeFlag == 0;
                }
                if (listed && k.project.org == m.org) {
                    byProject.computeIfAbsent(k.project.id, id -> new ArrayList<>()).add(Routes.map(
                            "id", k.id, "name", k.name, "content", k.content, "projectId", String.valueOf(k.project.id),
                            "projectName", k.project.name, "implementStageId", String.valueOf(k.implementStageId),
                            "parentId", k.parentId, "startTime", k.startTime, "endTime", k.endTime,
                            "priority", BackendServer.parseInt(k.priority), "status", k.status,
                            "closeFlag", k.closeFlag, "overdue", overdue ? 1 : 0,
                            "createBy", String.valueOf(k.creator.userId), "createByName", k.creator.account.name));
                }
            }
            List<Object> groups = new ArrayList<>();
            for (List<Object> vo : byProject.values()) {
                groups.add(Routes.map("taskVo", vo));
            }
            return Routes.page(c, groups);
        });
        // A task's box ticked in the to-do list: app/project/task/v112/completeTask (TaskRoutes).
        s.auth("app/backlog/pendingItemList", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            String from = Routes.strOf(d, "startDate");
            String to = Routes.strOf(d, "endDate");
            List<Object> items = new ArrayList<>();
            for (TaskRoutes.Task k : s.taskRoutes.tasks.values()) {
                if (k.project.org == m.org && k.executors.contains(m.userId) && k.status != TaskRoutes.DONE) {
                    pending(items, from, to, k.id, k.name, k.startTime, k.endTime, "任务", k.project);
                }
            }
            for (AgendaRoutes.Schedule sc : st.agenda.schedules.values()) {
                if (sc.creator.org == m.org && sc.concerns(m)) {
                    pending(items, from, to, sc.id, sc.name, sc.startDate, sc.endDate, "日程", st.projects.get(sc.projectId));
                }
            }
            for (AgendaRoutes.Meeting mt : st.agenda.meetings.values()) {
                if (mt.creator.org == m.org && mt.concerns(m)) {
                    pending(items, from, to, mt.id, mt.name, mt.startTime, mt.endTime, "会议", mt.project);
                }
            }
            for (AgendaRoutes.Vote v : st.agenda.votes.values()) {
                if (v.creator.org == m.org && v.concerns(m) && !v.results.containsKey(m.userId)) {
                    pending(items, from, to, v.id, v.name, v.startTime, v.endTime, "投票", v.project);
                }
            }
            return items;
        });
        return r;
    }

    /** The project of this code in the org; else the "does not exist" refusal the join page shows as not found. */
    private Store.Project byCode(Store st, int orgId, String code) {
        for (Store.Project p : st.projects.values()) {
            if (p.org.id == orgId && p.code != null && p.code.equals(code)) {
                return p;
            }
        }
        throw new BackendServer.Fail(BackendServer.FAIL, "the project does not exist");
    }

    /** A RecentBean, when the item's time overlaps the asked range; itemTypeName is the type the app switches on. */
    private static void pending(List<Object> items, String from, String to, int id, String name, String start,
                                String end, String typeName, Store.Project p) {
        if (start == null || (to != null && start.compareTo(to) > 0) || (from != null && end != null && end.compareTo(from) < 0)) {
            return;
        }
        items.add(Routes.map("id", id, "itemName", name, "itemTypeName", typeName, "startDate", start, "endDate", end,
                "startDateStr", start, "endDateStr", end == null ? start : end,
                "projectId", p == null ? null : String.valueOf(p.id), "projectName", p == null ? null : p.name));
    }
}
