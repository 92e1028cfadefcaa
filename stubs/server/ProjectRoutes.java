// Stand-in for the company's backend server: the project routes (stages, the financing types it holds, detail, remark, delete, members, invitations), computed from its store.
package server;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.member;
import static server.Routes.strOf;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;

/** JSON keys are the field names of ProjectStateBean, ProjectDescBean, ProjectMemberRoleMemberBean, InvitationPhoneEmailBean. */
final class ProjectRoutes {
    /** The stages every financing type runs through: id, name. */
    static final String[][] STAGES = {
            {"1", "Initiation"}, {"2", "Due diligence"}, {"3", "Review"}, {"4", "Closing"}};

    /** The invitations sent (projectId → phones/mails). */
    private final Map<Integer, List<String>> invites = new LinkedHashMap<>();

    private ProjectRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        ProjectRoutes r = new ProjectRoutes();

        s.auth("app/project/info/getProjectStageList", c -> {
            List<Object> list = new ArrayList<>();
            for (String[] t : STAGES) {
                list.add(map("id", Integer.parseInt(t[0]), "name", t[1], "financingId", intOf(c.data(), "financingId")));
            }
            return list;
        });
        // The financing-type tree the server holds (data/finance-types.json): parentId 0 asks for the top (the root,
        // whose name is the picker's title, and its children), another id for that type's children; a search the
        // leaves whose name holds the word.
        s.auth("app/project/info/getUsableFinanceType", c -> {
            JsonObject d = c.data();
            JsonArray types = financeTypes();
            int parentId = intOf(d, "parentId");
            String word = "true".equals(strOf(d, "isSearch")) ? String.valueOf(strOf(d, "name")) : null;
            List<Object> list = new ArrayList<>();
            for (JsonElement e : types) {
                JsonObject t = e.getAsJsonObject();
                int count = 0;
                for (JsonElement child : types) {
                    count += intOf(child.getAsJsonObject(), "parentId") == intOf(t, "id") ? 1 : 0;
                }
                int parent = intOf(t, "parentId");
                boolean shown = word != null ? count == 0 && strOf(t, "name").contains(word)
                        : parent == parentId || parentId == 0 && (parent == 0 || isRoot(types, parent));
                if (shown) {
                    list.add(map("id", intOf(t, "id"), "parentId", parent, "financeTopId", intOf(t, "financeTopId"),
                            "name", strOf(t, "name"), "desceNum", count, "enabled", "true".equals(strOf(t, "enabled"))));
                }
            }
            return list;
        });
        s.auth("app/project/info/getProjectDelOrEnd", c -> {
            Store.Project p = project(st, member(st, c), intOf(c.data(), "projectId"));
            return p.endFlag == 1;
        });
        // No "app/" in front: the app calls it so.
        s.auth("info/project/getProjectDelOrEndByOrgIdAndPjtId", c -> {
            JsonObject d = c.data();
            Store.Member m = member(st, c, intOf(d, "orgId"));
            return project(st, m, intOf(d, "projectId")).endFlag == 1;
        });
        // The project pickers: the member's projects whose name or remark holds the word, all or only those of endFlag.
        s.auth("app/project/info/getProjectListNoPage", c -> {
            Store.Member m = member(st, c);
            String word = strOf(c.data(), "name");
            String endFlag = strOf(c.data(), "endFlag");
            List<Object> list = new ArrayList<>();
            for (Store.Project p : st.projectsOf(m)) {
                String note = p.notes.get(m.userId);
                if ((word == null || p.name.contains(word) || note != null && note.contains(word))
                        && (endFlag == null || endFlag.equals(String.valueOf(p.endFlag)))) {
                    list.add(map("id", p.id, "name", p.name, "projectNameNote", note, "highLightNameNote", note,
                            "currentImplementStageId", p.currentStageId, "currentImplementStageName", p.currentStageName));
                }
            }
            return list;
        });
        // The projects of the org a new project can be linked to.
        s.auth("app/project/info/getCanRelevanceProjectList", c -> {
            Store.Member m = member(st, c);
            List<Object> list = new ArrayList<>();
            for (Store.Project p : st.projectsOf(m)) {
                list.add(map("id", p.id, "name", p.name, "abbreviation", p.abbreviation, "code", p.code,
                        "financingId", p.financingId, "financingName", p.financingName, "createBy", p.creator.userId,
                        "createName", p.creator.account.name, "createTime", p.createTime, "endFlag", p.endFlag,
                        "currentImplementStageId", p.currentStageId, "currentImplementStageName", p.currentStageName));
            }
            return list;
        });
        s.auth("app/project/info/getProjectNameById", c -> {
            JsonObject d = c.data();
            Store.Org o = member(st, c, intOf(d, "orgId")).org;
            Store.Project p = st.projects.get(intOf(d, "projectId"));
            return map("orgName", o.orgName, "projectName", p == null || p.org != o ? null : p.name);
        });
        // A meeting opens for those it concerns and the members of its project.
        s.auth("app/project/info/isLockProjectMeeting", c -> {
            Store.Member m = member(st, c);
            AgendaRoutes.Meeting mt = st.agenda.meetings.get(intOf(c.data(), "id"));
            return mt != null && mt.project != null && mt.project.org == m.org
                    && (mt.concerns(m) || mt.project.memberIds.contains(m.userId));
        });
        s.auth("app/project/info/getProjectDetail", c -> {
            Store.Member m = member(st, c);
            Store.Project p = project(st, m, intOf(c.data(), "id"));
            Store.Project link = st.projects.get(p.linkProjectId);
            return map("id", p.id, "name", p.name, "projectNameNote", p.notes.get(m.userId),
                    "abbreviation", p.abbreviation, "description", p.description, "code", p.code,
                    "financingId", p.financingId, "financingName", p.financingName, "financingTopId", p.financingTopId,
                    "startTime", p.startTime, "endTime", p.endTime, "deptId", p.deptId,
                    "deptPath", OrgRoutes.deptName(p), "financePath", p.financingName,
                    "linkProjectId", link == null ? null : link.id, "linkProjectName", link == null ? null : link.name,
                    "startStageId", p.currentStageId, "startStageName", p.currentStageName,
                    "endStageId", p.endStageId, "endStageName", p.endStageName,
                    "currentImplementStageId", p.currentStageId, "currentImplementStageName", p.currentStageName,
                    "createBy", p.creator.userId, "createTime", p.createTime, "endFlag", p.endFlag,
                    "memberCount", p.memberIds.size(), "crmId", BackendServer.parseInt(p.crmId),
                    "organInfo", organInfo(s, p));
        });
        s.auth("app/project/info/addProjectNameNote", c -> {
            JsonObject d = c.data();
            Store.Member m = member(st, c, intOf(d, "orgId"));
            Store.Project p = project(st, m, intOf(d, "projectId"));
            p.notes.put(m.userId, strOf(d, "projectNameNote"));
            return null;
        });
        s.auth("app/project/info/delProject", c -> {
            Store.Member m = member(st, c);
            Store.Project p = project(st, m, intOf(c.data(), "id"));
            if (p.creator != m && p.org.owner != m.account) {
                throw new Fail(BackendServer.FAIL, "only the project's creator can delete it");
            }
            st.projects.remove(p.id);
            return null;
        });
        s.auth("app/project/member/getProjectMemberAll", c -> {
            Store.Project p = project(st, member(st, c), intOf(c.data(), "projectId"));
            String name = strOf(c.data(), "usName");
            List<Object> list = new ArrayList<>();
            for (int userId : p.memberIds) {
                Store.Member pm = st.members.get(userId);
                if (name == null || name.isEmpty() || pm.account.name.contains(name)) {
                    list.add(map("id", pm.userId, "projectId", p.id, "userId", pm.userId, "usName", pm.account.name,
                            "username", pm.account.phone, "mobile", pm.account.phone, "email", pm.account.email,
                            "createTime", p.createTime, "iscreator", p.creator == pm ? "1" : "0",
                            "roleName", p.creator == pm ? "Owner" : "Member",
                            "memberRoleList", HomeRoutes.memberRoles(p, pm)));
                }
            }
            return list;
        });
        s.auth("app/project/member/v116/sendInvites", c -> {
            JsonObject d = c.data();
            Store.Member m = member(st, c);
            Store.Project p = project(st, m, intOf(d, "projectId"));
            List<Object> out = new ArrayList<>();
            for (String key : new String[]{"phones", "mails"}) {
                JsonElement e = d.get(key);
                for (JsonElement to : e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray()) {
                    String who = to.getAsString();
                    Store.Account a = st.accounts.get(who);
                    Store.Member already = a == null ? null : p.org.members.get(a.id);
                    if (already != null && p.memberIds.contains(already.userId)) {
                        out.add(map("resCode", BackendServer.FAIL, "resMsg", "already a member of the project",
                                "mailOrPhones", List.of(who)));
                    } else {
                        r.invites.computeIfAbsent(p.id, k -> new ArrayList<>()).add(who);
                        out.add(map("resCode", 0, "resMsg", "invited", "mailOrPhones", List.of(who),
                                "crmIds", a == null ? List.of() : List.of(a.crmId())));
                    }
                }
            }
            return out;
        });
        // The project's members whose name holds usName, as the member list answers them.
        s.auth("app/project/member/getProjectMembers", c -> s.routes.get("app/project/member/getProjectMemberAll").handle(c));
        // Phone contacts (data: phones) by where they stand to the project of the projectId header: "0" no account,
        // "1" an account outside the org, "2" a member of the project, "3" in the org but not in the project.
        s.auth("app/project/member/phoneContactsToInvite", c -> {
            Store.Member m = member(st, c);
            Store.Project p = st.projects.get(BackendServer.parseInt(c.header("projectId")));
            Map<String, List<Object>> out = new LinkedHashMap<>();
            for (String k : new String[]{"0", "1", "2", "3"}) {
                out.put(k, new ArrayList<>());
            }
            JsonElement phones = c.body.get("data");
            for (JsonElement e : phones != null && phones.isJsonArray() ? phones.getAsJsonArray() : new JsonArray()) {
                Store.Account a = st.accounts.get(e.getAsString());
                Store.Member om = a == null ? null : m.org.members.get(a.id);
                if (a == null) {
                    out.get("0").add(e.getAsString());
                } else {
                    String k = om == null ? "1" : p != null && p.org == m.org && p.memberIds.contains(om.userId) ? "2" : "3";
                    out.get(k).add(map("id", om == null ? 0 : om.userId, "userImg", a.userImg, "userName", a.name,
                            "crmId", a.crmId(), "userPhone", a.phone));
                }
            }
            return out;
        });
        // All financing types a project can take (the enabled leaves of data/finance-types.json) whose name holds the word, a page at a time.
        s.auth("app/project/info/getAllFinanceTypeList", c -> {
            JsonArray types = financeTypes();
            String word = strOf(c.data(), "name");
            List<Object> all = new ArrayList<>();
            for (JsonElement e : types) {
                JsonObject t = e.getAsJsonObject();
                boolean leaf = true;
                for (JsonElement child : types) {
                    leaf &= intOf(child.getAsJsonObject(), "parentId") != intOf(t, "id");
                }
                if (leaf && "true".equals(strOf(t, "enabled")) && (word == null || strOf(t, "name").contains(word))) {
                    all.add(map("id", intOf(t, "id"), "parentId", intOf(t, "parentId"), "financeTopId", intOf(t, "financeTopId"),
                            "name", strOf(t, "name"), "enabled", "true".equals(strOf(t, "enabled"))));
                }
            }
            return map("list", Routes.page(c, all).get("list"));
        });
        // The time variables a task's dates can follow (data/time-variables.json: each names a date of the project).
        s.auth("app/info/timeVar/findUsingList", c -> {
            List<Object> list = new ArrayList<>();
            for (JsonElement e : Routes.data("time-variables.json").getAsJsonArray()) {
                list.add(map("id", intOf(e.getAsJsonObject(), "id"), "name", strOf(e.getAsJsonObject(), "name")));
            }
            return list;
        });
        // A time variable's date in the project; refused while the project has none.
        s.auth("app/info/timeVar/isTimeVariable", c -> {
            Store.Project p = project(st, member(st, c), intOf(c.data(), "projectId"));
            for (JsonElement e : Routes.data("time-variables.json").getAsJsonArray()) {
                if (intOf(e.getAsJsonObject(), "id") == intOf(c.data(), "variableId")) {
                    String field = strOf(e.getAsJsonObject(), "field");
                    String date = "startTime".equals(field) ? p.startTime : "endTime".equals(field) ? p.endTime : p.createTime;
                    if (date != null && !date.isEmpty()) {
                        return date;
                    }
                }
            }
            throw new Fail(BackendServer.FAIL, "the time variable has no date in this project");
        });
        // Before the user's first org: the same financing-type tree.
        s.auth("app/project/info/getUnCreateOrgUsableFinanceType", c -> s.routes.get("app/project/info/getUsableFinanceType").handle(c));
    }

    /** The intermediary types of the client forms (ClientRoutes' dictionary ids) under the keys ProjectDescBean.OrganInfoBean reads. */
    private static final String[][] ORGAN_TYPES = {{"1056", "会计师事务所"}, {"1057", "律师事务所"}, {"1058", "资产评估机构"},
            {"1059", "信用评级机构"}, {"1060", "券商机构"}};

    /** The project's intermediaries (organIds) by type, each type's list present even when empty. */
    static Map<String, Object> organInfo(BackendServer s, Store.Project p) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (String[] t : ORGAN_TYPES) {
            List<Object> list = new ArrayList<>();
            for (int id : p.organIds) {
                MineRoutes.Company x = s.crm.intermediaries.get(id);
                if (x != null && x.org == p.org && t[0].equals(strOf(x.fields, "type"))) {
                    list.add(map("id", x.id, "name", strOf(x.fields, "name")));
                }
            }
            out.put(t[1], list);
        }
        return out;
    }

    /** The project, if it is in the member's org; else the "project gone" refusal. */
    static Store.Project project(Store st, Store.Member m, int id) {
        Store.Project p = st.projects.get(id);
        if (p == null || p.org != m.org) {
            throw new Fail(Routes.PROJECT_GONE, "the project does not exist");
        }
        return p;
    }

    /** The financing types the server holds (data/finance-types.json): id, parentId, financeTopId, name, enabled. */
    private static JsonArray financeTypes() {
        return Routes.data("finance-types.json").getAsJsonArray();
    }

    private static boolean isRoot(JsonArray types, int id) {
        for (JsonElement e : types) {
            if (intOf(e.getAsJsonObject(), "id") == id) {
                return intOf(e.getAsJsonObject(), "parentId") == 0;
            }
        }
        return false;
    }
}
