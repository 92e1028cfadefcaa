// Stand-in for the company's backend server: the home, to-do and project-list routes (pin, quick access), computed from its store.
package server;

import static server.Routes.intOf;
import static server.Routes.member;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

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
    /** Box sessions pinned, and each box's do-not-disturb value. */
    final java.util.Set<String> boxTop = new java.util.HashSet<>();
    final Map<String, Integer> boxDisturb = new LinkedHashMap<>();
    /** Messages counted as seen once their box was opened. */
    final java.util.Set<ProjectMsg> boxRead = new java.util.HashSet<>();
    /** The roles a project member can hold: id, name (1 is the creator's). */
    static final String[][] ROLES = {{"1", "Creator"}, {"2", "Project manager"}, {"3", "Member"}, {"4", "Observer"}};

    /**
     * The applets of the open platform's App Center (AppCentreBean): uniqueMark, name, short description,
     * path (a web applet's page), logo tag text.
     */
    private static final String[][] APPLETS = {
            {"vouchCamera", "Voucher camera", "Shoot vouchers into a project", "", "V"},
            {"interviewCamera", "Interview camera", "Photos with a watermark of time and place", "", "I"},
            {"eSign", "E-signature", "Sign documents online", "", "E"},
            {"webquery", "Web query", "Look up companies on the internet", "", "W"},
            {"exam", "Exam tutoring", "Practise for the qualification exams", "", "T"},
            {"irrCalculator", "IRR calculator", "Work out a deal's internal rate of return", "pages/irr-calculator.html", "R"}};

    private int nextMsgId = 1;

    private HomeRoutes() {
    }

    static HomeRoutes register(BackendServer s) {
        Store st = s.store;
        HomeRoutes r = new HomeRoutes();

        // ---- the session list holds each org's project-message box (once it has a message); reading it clears its count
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
                            "to", id, "top", r.boxTop.contains(id), "disturb", r.boxDisturb.getOrDefault(id, 0),
                            "delFlag", false, "show", true, "unreadNum", count,
                            "updateTime", last.sendTime, "lastModifyTime", last.sendTime,
                            // The list shows the last message from its ext (a ChatBean), as for a chat.
                            "lastMessageText", new com.google.gson.Gson().toJson(Routes.map("text", last.context,
                                    "messageType", 0, "sessionId", id, "sessionType", 3))));
                    unread += count;
                }
            }
            out.put("unreadNum", unread);
            return out;
        });
        // Pin and mute: the box's own state; other sessions go to the chat routes (if they answer these).
        BackendServer.Handler sticky = s.routes.get("app/im/chat/session/stickyChatSession");
        s.auth("app/im/chat/session/stickyChatSession", c -> {
            String id = Routes.strOf(c.data(), "id");
            if (id == null || !id.startsWith("org_msg:")) {
                return r.chat(sticky, c);
            }
            if ("true".equals(Routes.strOf(c.data(), "top"))) {
                r.boxTop.add(id);
            } else {
                r.boxTop.remove(id);
            }
            return System.currentTimeMillis();
        });
        BackendServer.Handler disturb = s.routes.get("app/im/chat/session/disturbChatSession");
        s.auth("app/im/chat/session/disturbChatSession", c -> {
            String id = Routes.strOf(c.data(), "id");
            if (id == null || !id.startsWith("org_msg:")) {
                return r.chat(disturb, c);
            }
            r.boxDisturb.put(id, intOf(c.data(), "disturb"));
            return null;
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

        // ---- pin / unpin / quick access of a project, per member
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

        // ---- join a project by its code: find it in the org the invitation names, then apply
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

        // ---- the project-message box of an org (org_msg:<orgId>:<userId>): list, approve or reject
        s.auth("app/sys/message/queryProjectMsg", c -> {
            Store.Member m = member(st, c);
            List<Object> list = new ArrayList<>();
            for (int i = r.projectMsgs.size() - 1; i >= 0; i--) {
                ProjectMsg msg = r.projectMsgs.get(i);
                if (msg.to == m) {
                    Store.Project p = msg.project;
                    list.add(Routes.map("id", msg.id, "type", msg.type, "orgId", m.org.id, "orgName", m.org.orgName,
                            "projectId", p == null ? 0 : p.id, "projectName", p == null ? null : p.name, "sendId", msg.from.crmId(),
                            "relationId", p == null ? 0 : p.id, "context", msg.context, "title", p == null ? m.org.orgName : p.name,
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

        // ---- the quick form: a project (in a new org when the user has none) and its group chat in one call
        s.auth("app/project/info/createProjectInfoAndGroup", c -> {
            JsonObject d = c.data();
            String name = Routes.strOf(d, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new BackendServer.Fail(BackendServer.FAIL, "project name is empty");
            }
            Store.Org o = st.orgs.get(intOf(d, "orgId"));
            if (o == null) {
                o = st.addOrg(c.account, Routes.strOf(d, "orgName"), intOf(d, "orgType"), Routes.orgTypeName(intOf(d, "orgType")), null);
            }
            Store.Member m = o.members.get(c.account.id);
            if (m == null) {
                throw new BackendServer.Fail(BackendServer.FAIL, "not a member of org " + o.id);
            }
            Store.Project p = st.addProject(m);
            p.name = name.trim();
            p.financingTopId = intOf(d, "financingTopId");
            p.financingId = intOf(d, "financingId");
            p.financingName = Routes.strOf(d, "financingName");
            p.code = String.format("P%06d", p.id);
            com.google.gson.JsonArray crmIds = new com.google.gson.JsonArray();
            com.google.gson.JsonElement invited = d.get("inviteCrmIds");
            for (com.google.gson.JsonElement e : invited != null && invited.isJsonArray() ? invited.getAsJsonArray() : new com.google.gson.JsonArray()) {
                for (Store.Member x : o.members.values()) {
                    if (x.account.crmId().equals(e.getAsString()) && x != m) {
                        p.memberIds.add(x.userId);
                        crmIds.add(e.getAsString());
                    }
                }
            }
            // The project's group chat, made as the group-chat route makes one (type 4: a project group).
            JsonObject group = new JsonObject();
            group.addProperty("name", p.name);
            group.addProperty("type", "4");
            group.addProperty("orgId", String.valueOf(o.id));
            group.addProperty("projectId", p.id);
            group.add("crmIdList", crmIds);
            JsonObject body = new JsonObject();
            body.add("data", group);
            BackendServer.Call made = new BackendServer.Call("app/im/groupChat/createGroupChat", body, c.headers);
            made.account = c.account;
            String groupId = String.valueOf(s.routes.get("app/im/groupChat/createGroupChat").handle(made));
            return Routes.map("id", p.id, "name", p.name, "code", p.code, "orgId", o.id, "deptId", 0,
                    "financingId", p.financingId, "financingTopId", p.financingTopId, "financingName", p.financingName,
                    "createBy", m.userId, "updateBy", m.userId, "top", false, "projectNeedApprove", false,
                    "groupId", groupId, "projectGroupId", groupId);
        });

        // ---- membership: remove members, leave with the password, check the password (RSA), hand the project over
        s.auth("app/project/member/batchDelMember", c -> {
            Store.Member m = member(st, c);
            com.google.gson.JsonElement out = c.body.get("data");
            for (com.google.gson.JsonElement e : out != null && out.isJsonArray() ? out.getAsJsonArray() : new com.google.gson.JsonArray()) {
                JsonObject o = e.getAsJsonObject();
                Store.Project p = ProjectRoutes.project(st, m, intOf(o, "projectId"));
                int userId = intOf(o, "userId");
                if (p.creator != m && userId != m.userId) {
                    throw new BackendServer.Fail(BackendServer.FAIL, "only the project's creator can remove members");
                }
                if (p.creator.userId == userId) {
                    throw new BackendServer.Fail(BackendServer.FAIL, "the creator can't be removed; hand the project over first");
                }
                p.memberIds.remove(userId);
            }
            return "";
        });
        s.auth("app/project/member/outProject", c -> {
            JsonObject d = c.data();
            Store.Member m = member(st, c);
            Store.Project p = ProjectRoutes.project(st, m, intOf(d, "projectId"));
            if (c.account.password == null || !c.account.password.equals(Routes.strOf(d, "password"))) {
                throw new BackendServer.Fail(BackendServer.FAIL, "wrong password");
            }
            if (p.creator == m) {
                throw new BackendServer.Fail(BackendServer.FAIL, "the creator can't leave; hand the project over first");
            }
            p.memberIds.remove(m.userId);
            return "";
        });
        s.auth("app/sys/user/checkPasswordNew", c -> c.account.password != null
                && c.account.password.equals(st.decrypt(Routes.strOf(c.data(), "password"))));
        // Roles: those a member can be given (all but the creator's), and setting a member's roles.
        s.auth("app/project/role/getRoleExclude", c -> {
            Store.Project p = ProjectRoutes.project(st, member(st, c), intOf(c.data(), "projectId"));
            List<Object> list = new ArrayList<>();
            for (String[] role : ROLES) {
                if (!"1".equals(role[0])) {
                    list.add(Routes.map("id", Integer.parseInt(role[0]), "name", role[1], "projectId", p.id));
                }
            }
            return list;
        });
        s.auth("app/project/member/updateProjectMemberRole", c -> {
            JsonObject d = c.data();
            Store.Member m = member(st, c);
            Store.Project p = ProjectRoutes.project(st, m, intOf(d, "projectId"));
            int userId = intOf(d, "userId");
            if (p.creator != m) {
                throw new BackendServer.Fail(BackendServer.FAIL, "only the project's creator can change roles");
            }
            if (!p.memberIds.contains(userId)) {
                throw new BackendServer.Fail(BackendServer.FAIL, "not a member of the project");
            }
            List<Integer> ids = new ArrayList<>();
            com.google.gson.JsonElement given = d.get("roleList");
            for (com.google.gson.JsonElement e : given != null && given.isJsonArray() ? given.getAsJsonArray() : new com.google.gson.JsonArray()) {
                ids.add(intOf(e.getAsJsonObject(), "id"));
            }
            if (ids.isEmpty()) {
                throw new BackendServer.Fail(BackendServer.FAIL, "a member needs a role");
            }
            p.roles.put(userId, ids);
            return "";
        });

        // Who a project can be handed to: its members but the caller.
        s.auth("app/project/member/getProjectMemberExclude", c -> {
            Store.Member m = member(st, c);
            Store.Project p = ProjectRoutes.project(st, m, intOf(c.data(), "projectId"));
            List<Object> list = new ArrayList<>();
            for (int userId : p.memberIds) {
                Store.Member pm = st.members.get(userId);
                if (pm != m) {
                    list.add(Routes.map("id", pm.userId, "projectId", p.id, "userId", pm.userId, "usName", pm.account.name,
                            "username", pm.account.phone, "mobile", pm.account.phone, "crmId", pm.account.crmId(),
                            "createTime", p.createTime, "roleName", p.creator == pm ? "Owner" : "Member"));
                }
            }
            return list;
        });
        s.auth("app/project/info/transferProject", c -> {
            JsonObject d = c.data();
            Store.Member m = member(st, c);
            Store.Project p = ProjectRoutes.project(st, m, intOf(d, "id"));
            Store.Member to = st.members.get(intOf(d, "createBy"));
            if (p.creator != m) {
                throw new BackendServer.Fail(BackendServer.FAIL, "only the project's creator can hand it over");
            }
            if (to == null || !p.memberIds.contains(to.userId)) {
                throw new BackendServer.Fail(BackendServer.FAIL, "the new owner is not a member of the project");
            }
            p.creator = to;
            if ("true".equals(Routes.strOf(d, "isExitProject"))) {
                p.memberIds.remove(m.userId);
            }
            return "";
        });

        // ---- invite into a project: its members' crm ids, its group picture, a share link that names it
        s.auth("app/project/member/getProjectMemberCrmIds", c -> {
            Store.Member m = member(st, c);
            List<Object> list = new ArrayList<>();
            for (int userId : ProjectRoutes.project(st, m, intOf(c.data(), "projectId")).memberIds) {
                Store.Member pm = st.members.get(userId);
                list.add(Routes.map("userId", String.valueOf(pm.userId), "crmId", pm.account.crmId(),
                        "mobile", pm.account.phone, "usName", pm.account.name));
            }
            return list;
        });
        // No group chat is made for a project here, so it has no group picture.
        s.auth("app/im/groupChat/getProjectGroupImage", c -> null);
        // app/info/link/getApplyForLink: InviteRoutes (the link the scanner reads back).

        // ---- the App Center's applets, in their display order
        s.auth("openplat/applet/getAppAppletList", c -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < APPLETS.length; i++) {
                String[] a = APPLETS[i];
                list.add(Routes.map("id", i + 1, "uniqueMark", a[0], "name", a[1], "appletShortDesc", a[2],
                        "appletPathApp", a[3].isEmpty() ? "" : "http://" + c.header("Host") + "/" + a[3],
                        "logoTagText", a[4], "logoTagColor", "0984FF", "appletType", 1, "showSort", i + 1, "status", 1));
            }
            return list;
        });

        // ---- notices: the newest unread campaign and ad for the main screen, one notice by id, and marking one read
        s.auth("app/activityrecord/V250/selectActivityRecordByTime", c -> {
            Map<String, Object> ad = null;
            Map<String, Object> campaign = null;
            for (JsonElement e : notices()) {
                JsonObject n = e.getAsJsonObject();
                if (intOf(n, "systemMsgType") == 32 && !st.noticesRead.contains(c.account.id + ":" + Routes.strOf(n, "id"))) {
                    ad = notice(c, n);
                }
                if (intOf(n, "systemMsgType") == 25 && !st.noticesRead.contains(c.account.id + ":" + Routes.strOf(n, "id"))) {
                    campaign = notice(c, n);
                }
            }
            return Routes.map("activityNotice", campaign, "advertisementNotice", ad);
        });
        s.auth("app/activityrecord/V220/selectActivityRecordById", c -> {
            for (JsonElement e : notices()) {
                if (Routes.strOf(e.getAsJsonObject(), "id").equals(Routes.strOf(c.data(), "id"))) {
                    return notice(c, e.getAsJsonObject());
                }
            }
            throw new BackendServer.Fail(BackendServer.FAIL, "no such notice");
        });
        s.auth("app/sys/message/readOfficialNotice", c -> {
            st.noticesRead.add(c.account.id + ":" + Routes.strOf(c.data(), "officialId"));
            return null;
        });

        // ---- invite org members by their crm ids (the project is the request's); the invitee answers in their box
        // People outside the org, or a call without a project of the org, get the org's invitation (InviteRoutes).
        BackendServer.Handler orgInvite = s.routes.get("app/project/member/inviteUserJoin");
        s.auth("app/project/member/inviteUserJoin", c -> {
            Store.Member m = member(st, c);
            Store.Project p = st.projects.get(BackendServer.parseInt(c.header("projectId")));
            if (p == null || p.org != m.org) {
                return orgInvite.handle(c);
            }
            List<Object> out = new ArrayList<>();
            com.google.gson.JsonArray others = new com.google.gson.JsonArray();
            com.google.gson.JsonElement given = c.body.get("data");
            for (com.google.gson.JsonElement e : given != null && given.isJsonArray() ? given.getAsJsonArray() : new com.google.gson.JsonArray()) {
                String crmId = Routes.strOf(e.getAsJsonObject(), "crmId");
                if (p.org.members.values().stream().noneMatch(x -> x.account.crmId().equals(crmId))) {
                    others.add(e);
                }
                for (Store.Member to : p.org.members.values()) {
                    if (to.account.crmId().equals(crmId) && !p.memberIds.contains(to.userId)) {
                        ProjectMsg msg = new ProjectMsg();
                        msg.id = String.valueOf(r.nextMsgId++);
                        msg.type = 2;
                        msg.project = p;
                        msg.to = to;
                        msg.from = c.account;
                        msg.context = c.account.name + " invites you to join the project " + p.name;
                        msg.sendTime = System.currentTimeMillis();
                        r.projectMsgs.add(msg);
                        out.add(crmId);
                    }
                }
            }
            if (others.size() > 0) {
                JsonObject body = c.body.deepCopy();
                body.add("data", others);
                BackendServer.Call sub = new BackendServer.Call(c.route, body, c.headers);
                sub.account = c.account;
                out.addAll((List<?>) orgInvite.handle(sub));
            }
            return out;
        });
        s.auth("app/project/member/addProjectMember", c -> {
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
                    msg.project.memberIds.add(m.userId);
                    msg.operation = "已同意";
                } else {
                    msg.operation = "已拒绝";
                }
            }
            msg.readFlag = 1;
            return msg.operation;
        });

        // ---- an application to join the org (OrgRoutes keeps it) also waits in the owner's box; agreeing there admits the applicant
        BackendServer.Handler apply = s.routes.get("app/org/join/applyJoinOrg");
        s.auth("app/org/join/applyJoinOrg", c -> {
            Object out = apply.handle(c);
            Store.Org o = st.orgs.get(intOf(c.data(), "orgId"));
            for (ProjectMsg x : r.projectMsgs) {
                if (x.type == 35 && x.to.org == o && x.from == c.account && x.operation == null) {
                    return out;
                }
            }
            ProjectMsg msg = new ProjectMsg();
            msg.id = String.valueOf(r.nextMsgId++);
            msg.type = 35;
            msg.to = o.members.get(o.owner.id);
            msg.from = c.account;
            msg.context = c.account.name + " applies to join the org " + o.orgName;
            msg.sendTime = System.currentTimeMillis();
            r.projectMsgs.add(msg);
            return out;
        });
        // Admitted on the web console instead: the box shows the application as agreed.
        BackendServer.Handler console = s.routes.get("console/org/join/approve");
        s.auth("console/org/join/approve", c -> {
            Object out = console.handle(c);
            for (ProjectMsg x : r.projectMsgs) {
                if (x.type == 35 && x.to.org.id == intOf(c.data(), "orgId") && x.operation == null
                        && x.from.crmId().equals(Routes.strOf(c.data(), "crmId"))) {
                    x.operation = "已同意";
                }
            }
            return out;
        });
        s.auth("app/org/isJoinOrg", c -> {
            JsonObject d = c.data();
            Store.Member m = member(st, c);
            ProjectMsg msg = null;
            for (ProjectMsg x : r.projectMsgs) {
                msg = x.id.equals(Routes.strOf(d, "msgId")) && x.to == m && x.type == 35 ? x : msg;
            }
            if (msg == null) {
                throw new BackendServer.Fail(BackendServer.FAIL, "no such message");
            }
            if (msg.operation == null) {
                if (intOf(d, "result") == 1) {
                    // As the owner's approval on the web console does it.
                    JsonObject approval = new JsonObject();
                    approval.addProperty("orgId", m.org.id);
                    approval.addProperty("crmId", msg.from.crmId());
                    JsonObject body = new JsonObject();
                    body.add("data", approval);
                    BackendServer.Call made = new BackendServer.Call("console/org/join/approve", body, c.headers);
                    made.account = c.account;
                    s.routes.get("console/org/join/approve").handle(made);
                    msg.operation = "已同意";
                } else {
                    msg.operation = "已拒绝";
                }
            }
            msg.readFlag = 1;
            return msg.operation;
        });

        // ---- locate a project file (goto_location 5 → 9) or a working paper (7 → 10) from a message: its project and its folders, top down
        for (boolean paper : new boolean[]{false, true}) {
            s.auth(paper ? "app/project/paper/position" : "app/project/doc/position", c -> {
                Store.Member m = member(st, c);
                FileRoutes.ProjectDoc doc = s.fileRoutes.projectDocs.get(intOf(c.data(), "id"));
                if (doc == null || doc.project.org != m.org || doc.paper != paper) {
                    throw new BackendServer.Fail(BackendServer.FAIL, "the file does not exist");
                }
                Store.Project p = doc.project;
                List<Object> parents = new ArrayList<>();
                for (FileRoutes.ProjectDoc dir = s.fileRoutes.projectDocs.get(doc.parentId); dir != null;
                     dir = s.fileRoutes.projectDocs.get(dir.parentId)) {
                    parents.add(0, Routes.map("id", dir.id, "docName", dir.docName));
                }
                return Routes.map("projectId", p.id, "docId", doc.id, "parentId", doc.parentId, "parent", parents,
                        "nowPage", 1, "stageName", p.currentStageName, "isProject", true, "auditProjectId", 0,
                        "project", Routes.map("id", p.id, "code", p.code, "name", p.name, "abbreviation", p.abbreviation,
                                "startStageId", p.currentStageId, "startStageName", p.currentStageName,
                                "endStageId", p.endStageId, "endStageName", p.endStageName, "financingId", p.financingId));
            });
        }

        // Locating a chat's discussed doc (or one of them): the pre-check names the docs still there, the location is
        // the first one's project and folders, with those docs to tick.
        for (boolean paper : new boolean[]{false, true}) {
            s.auth(paper ? "app/project/location/paperGlobalLocationPreCheck_app160" : "app/project/location/docGlobalLocationPreCheck_app160", c -> {
                JsonObject d = c.data();
                List<Integer> ids = new ArrayList<>();
                if (d.has("singleId") && !d.get("singleId").isJsonNull()) {
                    ids.add(intOf(d, "singleId"));
                } else {
                    JsonObject body = new JsonObject();
                    body.addProperty("data", Routes.strOf(d, "discussId"));
                    BackendServer.Call discuss = new BackendServer.Call("app/im/chat/discuss/getDocDiscuss", body, c.headers);
                    discuss.account = c.account;
                    @SuppressWarnings("unchecked")
                    Map<String, Object> discussion = (Map<String, Object>) s.routes.get(discuss.route).handle(discuss);
                    @SuppressWarnings("unchecked")
                    List<Map<String, Object>> docs = (List<Map<String, Object>>) discussion.get("discussDocs");
                    for (Map<String, Object> doc : docs) {
                        ids.add((int) doc.get("businessId"));
                    }
                }
                ids.removeIf(id -> s.fileRoutes.projectDocs.get(id) == null || s.fileRoutes.projectDocs.get(id).paper != paper);
                if (ids.isEmpty()) {
                    throw new BackendServer.Fail(BackendServer.FAIL, "the file does not exist");
                }
                FileRoutes.ProjectDoc first = s.fileRoutes.projectDocs.get(ids.get(0));
                return Routes.map("idList", ids, "orgId", first.project.org.id, "parentId", String.valueOf(first.parentId),
                        "projectId", first.project.id);
            });
            s.auth(paper ? "doc/paper/globalLocation" : "doc/project/globalLocation", c -> {
                JsonObject d = c.data();
                JsonObject body = new JsonObject();
                body.addProperty("defOrgId", intOf(d, "orgId"));
                JsonObject at = new JsonObject();
                JsonElement ids = d.get("idList");
                at.addProperty("id", ids != null && ids.isJsonArray() && ids.getAsJsonArray().size() > 0 ? ids.getAsJsonArray().get(0).getAsInt() : 0);
                body.add("data", at);
                BackendServer.Call position = new BackendServer.Call(paper ? "app/project/paper/position" : "app/project/doc/position", body, Map.of());
                position.account = c.account;
                @SuppressWarnings("unchecked")
                Map<String, Object> found = (Map<String, Object>) s.routes.get(position.route).handle(position);
                found.put("orgId", intOf(d, "orgId"));
                found.put("checkIdList", ids);
                return found;
            });
        }

        // ---- the to-do lists (Upcoming): the member's tasks, and a month's items by day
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

    /**
     * The notices the server publishes by itself (data/notices.json): id, systemMsgType (32 an ad on the main screen,
     * 24 an official notice, 25 a campaign), title, context, contextExt (a page of this host), androidJumpPath, sendTime,
     * for a campaign homePagePromotionImage (its picture, a page of this host).
     */
    static JsonArray notices() {
        return Routes.data("notices.json").getAsJsonArray();
    }

    /** ActivityRecordBean: the notice, its page (contextExt) an address on this host. */
    static Map<String, Object> notice(BackendServer.Call c, JsonObject n) {
        return Routes.map("id", Routes.strOf(n, "id"), "systemMsgType", intOf(n, "systemMsgType"), "title", Routes.strOf(n, "title"),
                "context", Routes.strOf(n, "context"), "contextExt", page(c, Routes.strOf(n, "contextExt")),
                "androidJumpPath", Routes.strOf(n, "androidJumpPath"), "homePagePromotionImage", page(c, Routes.strOf(n, "homePagePromotionImage")));
    }

    /** The address of a page of this host (a path under it), or the text as it is when it is no path. */
    static String page(BackendServer.Call c, String path) {
        return path == null || !path.startsWith("pages/") ? path : "http://" + c.header("Host") + "/" + path;
    }

    /** GET /pages/NAME: the pages the server holds (stubs/server/data/pages/): an applet's page, a notice's, a campaign's picture. */
    static void pages(HttpServer http) {
        Routes.files(http, "pages");
    }

    /** RoleListBean entries of the member's roles in the project. */
    static List<Object> memberRoles(Store.Project p, Store.Member pm) {
        List<Integer> ids = p.roles.getOrDefault(pm.userId, List.of(p.creator == pm ? 1 : 3));
        List<Object> list = new ArrayList<>();
        for (int id : ids) {
            list.add(Routes.map("id", id, "projectId", p.id, "roleId", id, "roleName", ROLES[id - 1][1], "userId", pm.userId));
        }
        return list;
    }

    /** A chat session's request, for the chat routes' own handler. */
    private Object chat(BackendServer.Handler h, BackendServer.Call c) {
        if (h == null) {
            throw new BackendServer.Fail(BackendServer.UNKNOWN_ROUTE, "unknown route " + c.route);
        }
        return h.handle(c);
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
