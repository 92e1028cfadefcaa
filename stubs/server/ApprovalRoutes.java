// Stand-in for the company's backend server: approval processes, the approvals it starts from them and the approval routes, answered from its store.
package server;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.member;
import static server.Routes.page;
import static server.Routes.strOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import server.BackendServer.Call;
import server.BackendServer.Fail;

/**
 * An org's approval processes are set up by its owner on the web console ({@code console/audit/process/save},
 * which the app does not call): a name, the approvers in order and the people copied. The app links processes to a
 * task (saveTaskProcess); when such a task is completed the server starts one approval per linked process, applied
 * for by the member who completed it. Each step of an approval is a work item whose id ("approvalId-step") is the
 * list row's taskId; complete_task with that taskId records the current approver's result. JSON keys are the field
 * names of UpcomingLotusBean.ListBean, FormAttachmentBean, ApprovalHistoryBean, …
 */
final class ApprovalRoutes {
    static final String UNDER_WAY = "审批中";
    static final String PASSED = "已通过";
    static final String REJECTED = "未通过";
    static final String REVOKED = "已撤销";
    /** The queryState of each status: the lists' tabs ask for 0 and 2 (ended), 1 (under way), 3 (revoked). */
    private static final Map<String, Integer> STATES = Map.of(REJECTED, 0, UNDER_WAY, 1, PASSED, 2, REVOKED, 3);
    /** The result buttons of an approver's step (ApprovalBtnListBean): the app puts 同意 first, 不同意 second. */
    private static final String[][] BUTTONS = {{"同意", "yes"}, {"不同意", "no"}};
    /** Category of an approval started by a task's process: a general approval. */
    static final int GENERAL = 1;
    /** Category of the approval of a new project (its own page, NewProjectAuditActivity). */
    static final int NEW_PROJECT = 7;

    static final class Process {
        int id;
        Store.Org org;
        String name;
        final List<Store.Member> approvers = new ArrayList<>();
        final List<Store.Member> copied = new ArrayList<>();
        /** Whether its approvals call for related meetings, votes or approvals (the rows' "associate" buttons). */
        boolean relatedMeeting;
        boolean relatedVote;
        boolean relatedApprove;
    }

    /** A process linked to a task (TaskContentBean.TaskProcesss). */
    static final class Link {
        int id;
        int taskId;
        Process process;
        String name;
        int relyOn;
        Store.Member createBy;
        String createTime;
    }

    static final class Approval {
        int id;
        int categoryId;
        String categoryName;
        String subject;
        Store.Project project;
        Store.Member applicant;
        String createDate;
        final List<Store.Member> approvers = new ArrayList<>();
        final Set<Store.Member> copied = new LinkedHashSet<>();
        int step;
        String status = UNDER_WAY;
        String remarks;
        String urgeText;
        String urgeDate;
        String remindWay;
        Process process;
        final List<Map<String, Object>> records = new ArrayList<>();
        final Set<Integer> meetings = new LinkedHashSet<>();
        final Set<Integer> votes = new LinkedHashSet<>();
        /** Approvals related to this one: the relation's id (relevancyApprovalId) → the related approval's id. */
        final Map<Integer, Integer> related = new LinkedHashMap<>();

        String taskId() {
            return id + "-" + step;
        }

        Store.Member current() {
            return UNDER_WAY.equals(status) && step < approvers.size() ? approvers.get(step) : null;
        }
    }

    final Map<Integer, Process> processes = new LinkedHashMap<>();
    final Map<Integer, Link> links = new LinkedHashMap<>();
    final Map<Integer, Approval> approvals = new LinkedHashMap<>();
    /** Each member's approval messages (SysMsgBean), newest last: the approval box of the Message tab. */
    final Map<Store.Member, List<Map<String, Object>>> notices = new LinkedHashMap<>();
    private int nextNoticeId = 1;
    private int nextRelationId = 1;
    /** An org's process that approves each project created in it (orgs that require approval of new projects). */
    final Map<Store.Org, Process> projectProcesses = new LinkedHashMap<>();
    private int nextProcessId = 1;
    private int nextLinkId = 1;
    private int nextApprovalId = 1;

    private ApprovalRoutes() {
    }

    static ApprovalRoutes register(BackendServer s) {
        ApprovalRoutes r = new ApprovalRoutes();
        Store st = s.store;

        // ---- processes (web console) and their links to tasks
        s.auth("console/audit/process/save", c -> {
            JsonObject d = c.data();
            Store.Org o = st.orgs.get(intOf(d, "orgId"));
            if (o == null || o.owner != c.account) {
                throw new Fail(BackendServer.FAIL, "only the org's owner sets up processes");
            }
            Process p = new Process();
            p.id = r.nextProcessId++;
            p.org = o;
            p.name = strOf(d, "procName");
            p.approvers.addAll(membersByCrmId(o, d.getAsJsonArray("approvers")));
            p.copied.addAll(membersByCrmId(o, d.getAsJsonArray("carbonCopy")));
            p.relatedMeeting = d.has("relatedMeeting") && d.get("relatedMeeting").getAsBoolean();
            p.relatedVote = d.has("relatedVote") && d.get("relatedVote").getAsBoolean();
            p.relatedApprove = d.has("relatedApprove") && d.get("relatedApprove").getAsBoolean();
            if (p.name == null || p.approvers.isEmpty()) {
                throw new Fail(BackendServer.FAIL, "a process needs a name and an approver");
            }
            r.processes.put(p.id, p);
            return p.id;
        });
        s.auth("console/audit/project/process", c -> {
            Process p = r.processes.get(intOf(c.data(), "processId"));
            if (p == null || p.org.owner != c.account) {
                throw new Fail(BackendServer.FAIL, "only the org's owner sets up processes");
            }
            r.projectProcesses.put(p.org, p);
            return "";
        });
        s.auth("app/project/audit/select_list_project_user", c -> {
            Store.Member m = member(st, c);
            List<Object> list = new ArrayList<>();
            for (Process p : r.processes.values()) {
                if (p.org == m.org) {
                    list.add(map("id", p.id, "procName", p.name));
                }
            }
            return list;
        });
        s.auth("app/project/task/v112/saveTaskProcess", c -> {
            Store.Member m = member(st, c);
            JsonElement data = c.body.get("data");
            for (JsonElement e : data != null && data.isJsonArray() ? data.getAsJsonArray() : new JsonArray()) {
                JsonObject d = e.getAsJsonObject();
                Process p = r.processes.get(intOf(d, "processId"));
                if (p == null || p.org != m.org) {
                    throw new Fail(BackendServer.FAIL, "the process does not exist");
                }
                Link l = new Link();
                l.id = r.nextLinkId++;
                l.taskId = intOf(d, "taskId");
                l.process = p;
                l.name = strOf(d, "name") == null ? p.name : strOf(d, "name");
                l.createBy = m;
                l.createTime = Store.time(System.currentTimeMillis());
                r.links.put(l.id, l);
            }
            return "";
        });
        s.auth("app/project/task/v112/updateTaskProcess", c -> {
            Link l = r.link(c);
            if (strOf(c.data(), "name") != null) {
                l.name = strOf(c.data(), "name");
            }
            l.relyOn = intOf(c.data(), "relyOn");
            return "";
        });
        s.auth("app/project/task/v112/delTaskProcess", c -> {
            r.links.remove(r.link(c).id);
            return "";
        });
        s.auth("app/project/task/listTaskContentTaskApproveByTaskId", c -> {
            List<Object> list = new ArrayList<>();
            for (Link l : r.links.values()) {
                if (l.taskId == intOf(c.data(), "taskId")) {
                    list.add(map("id", l.id, "relyOn", l.relyOn, "name", l.name, "taskId", l.taskId,
                            "processId", l.process.id, "createBy", "" + l.createBy.userId,
                            "createByName", l.createBy.account.name, "createTime", l.createTime));
                }
            }
            return list;
        });

        // ---- the four lists
        s.auth("app/project/audit/todo_list", c -> r.list(c, a -> a.current() == member(st, c)));
        s.auth("app/backlog/getApproveList", c -> r.list(c, a -> a.current() == member(st, c)));
        s.auth("app/project/audit/completed_list", c -> {
            Store.Member m = member(st, c);
            return r.list(c, a -> a.records.stream().anyMatch(x -> x.get("userId").equals("" + m.userId)
                    && x.get("tier") != null));
        });
        s.auth("app/project/audit/my_apply_list", c -> r.list(c, a -> a.applicant == member(st, c)));
        s.auth("app/project/audit/my_carbon_copy_list", c -> r.list(c, a -> a.copied.contains(member(st, c))));

        // ---- the approval box: its messages, and the approval a message is about
        s.auth("app/sys/message/queryApproveMsg", c -> {
            List<Map<String, Object>> mine = r.notices.getOrDefault(member(st, c), new ArrayList<>());
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> n : mine) {
                list.add(0, n);
            }
            return page(c, list);
        });
        // The session list (ChatRoutes) with each approval box added; reading a box marks its messages read.
        BackendServer.Handler sessions = s.routes.get("app/im/chat/session/v140/getChatSessions");
        s.auth("app/im/chat/session/v140/getChatSessions", c -> {
            @SuppressWarnings("unchecked")
            Map<String, Object> out = (Map<String, Object>) sessions.handle(c);
            @SuppressWarnings("unchecked")
            List<Object> list = (List<Object>) out.get("chatSessions");
            list.addAll(r.boxSessions(c.account));
            return out;
        });
        BackendServer.Handler read = s.routes.get("app/im/chat/session/readChatSession");
        s.auth("app/im/chat/session/readChatSession", c -> {
            String box = strOf(c.data(), "sessionId");
            if (box == null || !box.startsWith("approval_msg:")) {
                return read.handle(c);
            }
            for (Map.Entry<Store.Member, List<Map<String, Object>>> e : r.notices.entrySet()) {
                if (e.getKey().account == c.account && box.equals("approval_msg:" + e.getKey().org.id + ":" + e.getKey().userId)) {
                    e.getValue().forEach(n -> n.put("readFlag", 1));
                }
            }
            return true;
        });
        s.auth("app/project/audit/queryApprovalById", c -> item(r.approval(c, "approvalId")));

        // ---- before and on the approval page
        s.auth("app/project/audit/check_approval", c -> {
            r.step(c, member(st, c));
            return "";
        });
        s.auth("app/project/audit/judeApprovalFileHaveNotComplete", c -> {
            r.step(c, member(st, c));
            return "";
        });
        s.auth("app/project/audit/form_attachment", c -> {
            Approval a = r.byTask(c);
            List<Object> form = new ArrayList<>();
            form.add(map("id", "subject", "name", "Task", "value", a.subject, "readable", true));
            return map("form", form, "annex", new ArrayList<>(), "attachment", new ArrayList<>(),
                    "carbonCopy", people(a.copied), "categoryName", a.categoryName, "remarks", a.remarks,
                    "sumbitPerson", a.applicant.account.name, "sumbitTime", a.createDate,
                    "stageName", a.project.currentStageName, "financingName", a.project.financingName);
        });
        s.auth("app/project/audit/approval_btn_list", c -> {
            r.step(c, member(st, c));
            List<Object> list = new ArrayList<>();
            for (String[] b : BUTTONS) {
                list.add(map("name", b[0], "value", b[1], "isSelect", false));
            }
            return list;
        });

        // The project-creation approval page reads the project (ProjectDescBean) through this route.
        s.auth("app/project/info/getProjectInfo", c -> {
            Store.Member m = member(st, c);
            Store.Project p = st.projects.get(BackendServer.parseInt(strOf(c.data(), "id")));
            if (p == null || p.org != m.org) {
                throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
            }
            List<String> names = new ArrayList<>();
            for (int id : p.memberIds) {
                names.add(st.members.get(id).account.name);
            }
            List<Object> team = List.of(map("projectId", "" + p.id, "roleName", "项目成员", "usNameList", names));
            return map("id", p.id, "name", p.name, "code", p.code, "abbreviation", p.abbreviation,
                    "description", p.description, "financePath", p.financingName, "startTime", p.startTime,
                    "endTime", p.endTime, "deptPath", OrgRoutes.deptName(p), "crmId", BackendServer.parseInt(p.crmId),
                    "organInfo", ProjectRoutes.organInfo(s, p), "createByName", p.creator.account.name, "projectMemberInfo", team);
        });

        // ---- history: each record (approval_record_list), or each approver's tier with its people (…_new)
        s.auth("app/project/audit/approval_record_list", c -> {
            Approval a = r.approval(c, "approvalId");
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : a.records) {
                Map<String, Object> row = new LinkedHashMap<>(x);
                if (x.get("tier") != null) {
                    row.put("rankApprove", "" + x.get("tier"));
                    row.put("approvalType", a.categoryName);
                }
                list.add(row);
            }
            return r.history(a, list);
        });
        s.auth("app/project/audit/approval_record_list_new", c -> {
            Approval a = r.approval(c, "approvalId");
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < a.approvers.size(); i++) {
                List<Object> people = new ArrayList<>();
                String status = i < a.step ? PASSED : i == a.step ? a.status : "待审批";
                for (Map<String, Object> x : a.records) {
                    if (Integer.valueOf(i + 1).equals(x.get("tier"))) {
                        people.add(x);
                    }
                }
                if (people.isEmpty()) {
                    people.add(map("username", a.approvers.get(i).account.name, "userId", "" + a.approvers.get(i).userId));
                }
                list.add(map("level", "" + (i + 1), "status", status, "approvalTypeName", a.categoryName, "list", people));
            }
            return r.history(a, list);
        });

        // ---- the applicant urges the current approver, or withdraws
        s.auth("app/project/audit/current_approval_user", c -> {
            Store.Member now = r.approval(c, "id").current();
            List<Object> users = new ArrayList<>();
            if (now != null) {
                users.add(map("id", now.userId, "name", now.account.name, "userImg", now.account.userImg));
            }
            return map("ids", now == null ? new ArrayList<>() : List.of("" + now.userId), "userList", users);
        });
        s.auth("app/project/audit/urge_approval", c -> {
            Approval a = r.approval(c, "id");
            String text = strOf(c.data(), "urgeText");
            if (a.applicant != member(st, c) || a.current() == null) {
                throw new Fail(BackendServer.FAIL, "only an approval under way is urged, by its applicant");
            }
            if (text == null || text.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "the urge text is empty");
            }
            a.urgeText = text;
            a.remindWay = strOf(c.data(), "remindWay");
            a.urgeDate = Store.time(System.currentTimeMillis());
            return "";
        });
        s.auth("app/project/audit/cancel_instance", c -> {
            Approval a = r.byTask(c);
            if (a.applicant != member(st, c) || a.current() == null) {
                throw new Fail(BackendServer.FAIL, "only an approval under way is withdrawn, by its applicant");
            }
            a.status = REVOKED;
            record(a, a.applicant, REVOKED, null);
            return "";
        });

        // ---- meetings and votes related to an approval
        s.auth("app/project/audit/get_related_meeting_list", c -> {
            Approval a = r.approval(c, "approvalId");
            List<Object> list = new ArrayList<>();
            for (int id : a.meetings) {
                AgendaRoutes.Meeting mt = st.agenda.meetings.get(id);
                if (mt != null) {
                    list.add(map("id", id, "approvalId", a.id, "meetingId", id, "meetingName", mt.name, "taskDefKey", "step" + a.step));
                }
            }
            return list;
        });
        s.auth("app/project/audit/get_meeting_list", c -> {
            Approval a = r.approval(c, "approvalId");
            List<Object> list = new ArrayList<>();
            for (AgendaRoutes.Meeting mt : st.agenda.meetings.values()) {
                if (mt.project == a.project && !a.meetings.contains(mt.id)) {
                    list.add(map("id", mt.id, "name", mt.name, "site", mt.site, "startTime", mt.startTime,
                            "endTime", mt.endTime, "createTime", mt.createTime, "createBy", mt.creator.userId,
                            "projectId", mt.project.id, "projectName", mt.project.name, "typeId", mt.typeId,
                            "projectStage", mt.projectStage, "content", mt.content));
                }
            }
            return list;
        });
        s.auth("app/project/audit/relate_approval_meeting", c -> {
            Approval a = r.approval(c, "approvalId");
            for (JsonElement e : c.data().getAsJsonArray("meetingIds")) {
                AgendaRoutes.Meeting mt = st.agenda.meetings.get(e.getAsInt());
                if (mt == null || mt.project != a.project) {
                    throw new Fail(AgendaRoutes.MEETING_GONE, "the meeting does not exist");
                }
                a.meetings.add(mt.id);
            }
            return "";
        });
        // A meeting made from an approval's step (as addMeeting makes one), related to that approval.
        s.auth("app/project/audit/add_approval_meeting", c -> {
            Approval a = r.approval(c, "approvalId");
            if (intOf(c.data(), "projectId") != a.project.id) {
                throw new Fail(Routes.PROJECT_GONE, "the meeting goes in the approval's project");
            }
            String id = (String) s.routes.get("app/project/meeting/addMeeting").handle(c);
            a.meetings.add(Integer.parseInt(id));
            return id;
        });
        s.auth("app/project/audit/cancel_approval_meeting", c -> {
            r.approval(c, "approvalId").meetings.remove(intOf(c.data(), "meetingId"));
            return "";
        });
        s.auth("app/project/audit/get_related_vote_list", c -> {
            Approval a = r.approval(c, "approvalId");
            List<Object> list = new ArrayList<>();
            for (int id : a.votes) {
                AgendaRoutes.Vote v = st.agenda.votes.get(id);
                if (v != null) {
                    list.add(map("id", id, "approvalId", a.id, "voteId", id, "voteName", v.name, "taskDefKey", "step" + a.step));
                }
            }
            return list;
        });
        s.auth("app/project/audit/get_vote_list", c -> {
            Approval a = r.approval(c, "approvalId");
            String word = strOf(c.data(), "name");
            List<Object> list = new ArrayList<>();
            for (AgendaRoutes.Vote v : st.agenda.votes.values()) {
                if (v.project == a.project && !a.votes.contains(v.id) && (word == null || v.name.contains(word))) {
                    list.add(map("id", v.id, "projId", v.project.id, "name", v.name, "startTime", v.startTime,
                            "endTime", v.endTime, "remindWay", v.remindWay, "createTime", v.createTime,
                            "createBy", v.creator.userId));
                }
            }
            return list;
        });
        s.auth("app/project/audit/relate_approval_vote", c -> {
            Approval a = r.approval(c, "approvalId");
            AgendaRoutes.Vote v = st.agenda.votes.get(intOf(c.data(), "voteId"));
            if (v == null || v.project != a.project) {
                throw new Fail(BackendServer.FAIL, "the vote does not exist");
            }
            a.votes.add(v.id);
            return "";
        });
        // A vote made from an approval's step (as addProjectVote makes one), related to that approval.
        s.auth("app/project/audit/add_approval_vote", c -> {
            Approval a = r.approval(c, "approvalId");
            if (intOf(c.data(), "projId") != a.project.id) {
                throw new Fail(Routes.PROJECT_GONE, "the vote goes in the approval's project");
            }
            String id = (String) s.routes.get("app/project/vote/addProjectVote").handle(c);
            a.votes.add(Integer.parseInt(id));
            return id;
        });
        s.auth("app/project/audit/cancel_approval_vote", c -> {
            r.approval(c, "approvalId").votes.remove(intOf(c.data(), "voteId"));
            return "";
        });
        // ---- approvals related to an approval
        s.auth("app/project/audit/relateApproval", c -> {
            Approval a = r.approval(c, "approvalId");
            Approval other = r.approval(c, "relateApprovalId");
            if (!a.related.containsValue(other.id)) {
                a.related.put(r.nextRelationId++, other.id);
            }
            return "";
        });
        s.auth("app/project/audit/cancelApproval", c -> {
            int relation = BackendServer.parseInt(strOf(c.data(), "id"));
            for (Approval a : r.approvals.values()) {
                a.related.remove(relation);
            }
            return "";
        });
        s.auth("app/project/audit/getApproval", c -> {
            Approval a = r.approval(c, "approvalId");
            for (Map.Entry<Integer, Integer> e : a.related.entrySet()) {
                Map<String, Object> row = item(r.approvals.get(e.getValue()));
                row.put("relateFlag", true);
                row.put("relevancyApprovalId", e.getKey());
                return row;
            }
            throw new Fail(BackendServer.FAIL, "no approval is related to this one");
        });
        // Whether the project has ended (no new meeting or vote is added for its approvals then).
        s.auth("app/project/audit/queryProjectEnd", c -> {
            Store.Project p = st.projects.get(intOf(c.data(), "projectId"));
            return p != null && p.endFlag == 1;
        });
        return r;
    }

    /** ApprovalHistoryBean: the approval's head and the given rows. */
    private Map<String, Object> history(Approval a, List<Object> rows) {
        return map("status", a.status, "time", a.createDate, "username", a.applicant.account.name,
                "projectCode", a.project.code, "projectName", a.project.name, "remarks", a.remarks,
                "categoryName", a.categoryName, "projectStageName", a.project.currentStageName,
                "carbonCopy", people(a.copied), "attachment", new ArrayList<>(), "list", rows);
    }

    /** The approval the data's key names by its id. */
    Approval approval(Call c, String key) {
        Approval a = approvals.get(intOf(c.data(), key));
        if (a == null) {
            throw new Fail(BackendServer.FAIL, "the approval does not exist");
        }
        return a;
    }

    /**
     * complete_task with an approval's taskId: the current approver's result, with the files attached to it (attach:
     * every file listed, the uploaded localFile ones among them), moves the approval on or ends it.
     */
    Object complete(Store st, FileRoutes f, Call c) {
        Store.Member m = member(st, c);
        Approval a = step(c, m);
        JsonObject d = c.data();
        String outcome = strOf(d, "outcome");
        String label = null;
        for (String[] b : BUTTONS) {
            if (b[1].equals(outcome)) {
                label = b[0];
            }
        }
        if (label == null) {
            throw new Fail(BackendServer.FAIL, "no approval result chosen");
        }
        record(a, m, label, strOf(d, "remarks"));
        List<Object> files = new ArrayList<>();
        for (String id : AgendaRoutes.strings(d, "attach")) {
            FileRoutes.ProjectDoc doc = f.projectDocs.get(BackendServer.parseInt(id));
            if (doc != null) {
                files.add(map("id", doc.id, "fileId", doc.id, "fileName", doc.docName, "rfsId", doc.rfsId,
                        "docType", FileRoutes.suffix(doc.docName), "delFlag", 0, "approvalId", "" + a.id,
                        "userId", "" + m.userId, "createDate", Store.time(System.currentTimeMillis())));
            }
        }
        a.records.get(a.records.size() - 1).put("commentAttachment", files);
        if (d.has("extCopy") && d.get("extCopy").isJsonArray()) {
            for (JsonElement e : d.getAsJsonArray("extCopy")) {
                Store.Member cc = st.members.get(e.getAsInt());
                if (cc != null && cc.org == m.org) {
                    a.copied.add(cc);
                }
            }
        }
        if ("no".equals(outcome)) {
            a.status = REJECTED;
        } else if (++a.step >= a.approvers.size()) {
            a.status = PASSED;
        }
        notifyStep(a);
        return "";
    }

    /** A task was completed by m: each process linked to it starts an approval that m applies for. */
    void taskCompleted(Store.Member m, TaskRoutes.Task k) {
        for (Link l : links.values()) {
            if (l.taskId == k.id) {
                start(m, l.process, GENERAL, l.name, k.name, k.project);
            }
        }
    }

    /** A project was created by m: in an org that requires approval of new projects, its process starts one. */
    void projectCreated(Store.Member m, Store.Project p) {
        Process process = projectProcesses.get(p.org);
        if (process != null) {
            start(m, process, NEW_PROJECT, process.name, p.name, p);
        }
    }

    private void start(Store.Member m, Process process, int categoryId, String categoryName, String subject, Store.Project p) {
        Approval a = new Approval();
        a.id = nextApprovalId++;
        a.categoryId = categoryId;
        a.categoryName = categoryName;
        a.process = process;
        a.subject = subject;
        a.project = p;
        a.applicant = m;
        a.createDate = Store.time(System.currentTimeMillis());
        a.approvers.addAll(process.approvers);
        a.copied.addAll(process.copied);
        record(a, m, "提交", null);
        approvals.put(a.id, a);
        notifyStep(a);
        for (Store.Member cc : a.copied) {
            notify(cc, a, 3, a.applicant.account.name + " 的" + a.categoryName + "抄送给你");
        }
    }

    /** The approver whose turn it is gets a message with the approve button (type 1); an ended approval tells its applicant (type 2). */
    private void notifyStep(Approval a) {
        if (a.current() != null) {
            notify(a.current(), a, 1, a.applicant.account.name + " 提交的" + a.categoryName + "待你审批");
        } else {
            notify(a.applicant, a, 2, "你提交的" + a.categoryName + a.status);
        }
    }

    private void notify(Store.Member to, Approval a, int type, String text) {
        notices.computeIfAbsent(to, k -> new ArrayList<>()).add(map("id", "" + nextNoticeId++, "type", type,
                "context", text, "title", a.categoryName, "approveId", a.id, "orgId", to.org.id,
                "projectId", a.project.id, "projectName", a.project.name, "orgName", to.org.orgName,
                "categoryId", a.categoryId, "sendTime", System.currentTimeMillis(), "readFlag", 0));
    }

    /** The approval box session (ChatSessionsBean, to "approval_msg:orgId:userId") of each org where the account has messages. */
    List<Object> boxSessions(Store.Account account) {
        List<Object> list = new ArrayList<>();
        for (Map.Entry<Store.Member, List<Map<String, Object>>> e : notices.entrySet()) {
            Store.Member m = e.getKey();
            if (m.account == account && !e.getValue().isEmpty()) {
                Map<String, Object> last = e.getValue().get(e.getValue().size() - 1);
                long unread = e.getValue().stream().filter(n -> Integer.valueOf(0).equals(n.get("readFlag"))).count();
                String to = "approval_msg:" + m.org.id + ":" + m.userId;
                list.add(map("id", to, "sessionId", to, "type", 3, "name", m.org.orgName, "from", account.crmId(),
                        "to", to, "top", false, "disturb", 0, "delFlag", false, "show", true, "unreadNum", unread,
                        "updateTime", last.get("sendTime"), "lastModifyTime", last.get("sendTime"),
                        "lastMessageText", new com.google.gson.Gson().toJson(map("text", last.get("context"),
                                "messageType", 0, "sessionId", to, "sessionType", 3))));
            }
        }
        return list;
    }

    /** A record of the approval; an approver's carries the tier (1, 2, …) of the step it decided. */
    private static void record(Approval a, Store.Member m, String status, String comment) {
        a.records.add(map("id", "" + (a.records.size() + 1), "userId", "" + m.userId, "username", m.account.name,
                "createDate", Store.time(System.currentTimeMillis()), "status", status, "comment", comment,
                "taskId", a.taskId(), "taskDefKey", "step" + a.step, "approvalId", "" + a.id,
                "tier", a.current() == m ? a.step + 1 : null));
    }

    /** The page of approvals (newest first) that pass the filter, the body's queryState and searchChar. */
    private Object list(Call c, Predicate<Approval> filter) {
        JsonObject d = c.data();
        List<Integer> states = new ArrayList<>();
        if (d.has("queryState") && d.get("queryState").isJsonArray()) {
            d.getAsJsonArray("queryState").forEach(e -> states.add(e.getAsInt()));
        }
        String word = strOf(d, "searchChar");
        // Picking approvals to relate to another (approvalId): that one is left out, each row says whether it is related.
        Approval base = approvals.get(BackendServer.parseInt(strOf(d, "approvalId")));
        List<Object> out = new ArrayList<>();
        List<Approval> all = new ArrayList<>(approvals.values());
        java.util.Collections.reverse(all);
        for (Approval a : all) {
            if (filter.test(a) && a != base && (states.isEmpty() || states.contains(STATES.get(a.status)))
                    && (word == null || word.isEmpty() || a.categoryName.contains(word) || a.project.name.contains(word)
                    || a.applicant.account.name.contains(word))) {
                Map<String, Object> row = item(a);
                if (base != null) {
                    base.related.forEach((relation, id) -> {
                        if (id == a.id) {
                            row.put("relateFlag", true);
                            row.put("relevancyApprovalId", relation);
                        }
                    });
                }
                out.add(row);
            }
        }
        return page(c, out);
    }

    private static Map<String, Object> item(Approval a) {
        boolean acted = a.records.size() > 1;
        return map("id", a.id, "projectId", a.project.id, "projectName", a.project.name, "categoryId", a.categoryId,
                "categoryName", a.categoryName, "createDate", a.createDate, "username", a.applicant.account.name,
                "userId", "" + a.applicant.userId, "approvalStatus", a.status, "queryState", "" + STATES.get(a.status),
                "taskId", a.taskId(), "processInstanceId", "" + a.id, "taskDefKey", "step" + a.step,
                "code", a.project.code, "remarks", a.remarks, "urgeText", a.urgeText, "urgeDate", a.urgeDate,
                "isCancel", UNDER_WAY.equals(a.status) && !acted ? 1 : 0,
                "relatedMeeting", a.process.relatedMeeting, "relatedVote", a.process.relatedVote,
                "relatedApprove", a.process.relatedApprove);
    }

    /** The approval whose step the data's taskId names. */
    Approval byTask(Call c) {
        String taskId = strOf(c.data(), "taskId");
        Approval a = taskId == null ? null : approvals.get(BackendServer.parseInt(taskId.replaceFirst("-.*", "")));
        if (a == null) {
            throw new Fail(BackendServer.FAIL, "the approval does not exist");
        }
        return a;
    }

    /** The approval whose current step the taskId names, with m its approver; else the refusal the app shows. */
    private Approval step(Call c, Store.Member m) {
        Approval a = byTask(c);
        if (!a.taskId().equals(strOf(c.data(), "taskId")) || a.current() != m) {
            throw new Fail(BackendServer.FAIL, "该审批已处理");
        }
        return a;
    }

    private Link link(Call c) {
        Link l = links.get(intOf(c.data(), "id"));
        if (l == null) {
            throw new Fail(BackendServer.FAIL, "the process is not linked to the task");
        }
        return l;
    }

    private static List<Store.Member> membersByCrmId(Store.Org o, JsonArray crmIds) {
        List<Store.Member> list = new ArrayList<>();
        for (JsonElement e : crmIds == null ? new JsonArray() : crmIds) {
            Store.Member m = o.members.get(e.getAsLong());
            if (m != null) {
                list.add(m);
            }
        }
        return list;
    }

    private static List<Object> people(Iterable<Store.Member> members) {
        List<Object> list = new ArrayList<>();
        for (Store.Member m : members) {
            list.add(Routes.userInfo(m.account, m));
        }
        return list;
    }
}
