// Stand-in for the company's backend server: routes (joining an org by its code, a colleague's profile, the org structure and its search), computed from its store.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;

/**
 * Joining by code: app/org/join/applyJoinOrg records an application; the org's owner approves it on the
 * web console (console/org/join/approve, which the app does not call), and the applicant becomes a member.
 */
final class OrgRoutes {
    /** Id of an org's root department; the app has no call that adds departments, so the root is the only one. */
    static final int ROOT_DEPT = 1;

    /** An application to join an org. */
    static final class Application {
        Store.Org org;
        Store.Account applicant;
    }

    final List<Application> applications = new ArrayList<>();

    private OrgRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;
        OrgRoutes r = new OrgRoutes();

        s.auth("app/org/getOrgInfoByOrgCode", c -> {
            Store.Org o = st.orgByCode(Routes.strOf(c.data(), "orgCode"));
            if (o == null) {
                throw new Fail(BackendServer.FAIL, "the org does not exist");
            }
            // Seen from outside: the applicant has no remark and no user id in it yet.
            Store.Member outsider = new Store.Member();
            outsider.org = o;
            return Routes.orgBean(outsider);
        });
        s.auth("app/org/join/applyJoinOrg", c -> {
            Store.Org o = st.orgs.get(Routes.intOf(c.data(), "orgId"));
            if (o == null) {
                throw new Fail(BackendServer.FAIL, "the org does not exist");
            }
            if (o.members.containsKey(c.account.id)) {
                throw new Fail(BackendServer.FAIL, "already a member of the org");
            }
            for (Application a : r.applications) {
                if (a.org == o && a.applicant == c.account) {
                    return null;
                }
            }
            Application a = new Application();
            a.org = o;
            a.applicant = c.account;
            r.applications.add(a);
            return null;
        });
        // The web console: the org's owner approves an applicant (data: orgId, crmId).
        s.auth("console/org/join/approve", c -> {
            Store.Org o = st.orgs.get(Routes.intOf(c.data(), "orgId"));
            if (o == null || o.owner != c.account) {
                throw new Fail(BackendServer.FAIL, "only the org's owner approves");
            }
            String crmId = Routes.strOf(c.data(), "crmId");
            for (Application a : r.applications) {
                if (a.org == o && a.applicant.crmId().equals(crmId)) {
                    r.applications.remove(a);
                    return st.addMember(o, a.applicant).userId;
                }
            }
            throw new Fail(BackendServer.FAIL, "no application from " + crmId);
        });
        // A person's card: what the caller's current org knows of them; outside it the contacts stay hidden.
        s.auth("app/org/selectGroupMemberDesc", c -> {
            Store.Account a = account(st, c.body.get("data"));
            Store.Org o = st.orgs.get(c.orgId());
            Store.Member m = o == null ? null : o.members.get(a.id);
            Map<String, Object> info = Routes.userInfo(a, m);
            boolean colleague = m != null && o.members.containsKey(c.account.id);
            info.put("userStatus", colleague || a == c.account ? 0 : 1);
            return info;
        });
        // The org structure: the root department (named as the org) holds every member.
        s.auth("app/sys/dept/selectDeptList", c -> {
            Store.Org o = org(st, c);
            List<Object> depts = new ArrayList<>();
            if (Routes.intOf(c.data(), "parentId") == 0) {
                depts.add(rootDept(o));
            }
            return depts;
        });
        s.auth("app/sys/dept/searchDept", c -> {
            Store.Org o = org(st, c);
            String name = Routes.strOf(c.data(), "name");
            List<Object> depts = new ArrayList<>();
            if (name != null && o.orgName.contains(name)) {
                depts.add(rootDept(o));
            }
            return depts;
        });
        s.auth("app/sys/user/selectMemberList", c -> {
            Store.Org o = org(st, c);
            if (Routes.intOf(c.data(), "parentId") != ROOT_DEPT) {
                throw new Fail(BackendServer.FAIL, "no such department");
            }
            return Routes.map("id", ROOT_DEPT, "deptId", ROOT_DEPT, "deptName", o.orgName,
                    "depts", new ArrayList<>(), "members", members(o));
        });
        s.auth("app/sys/user/selectAllDeptUser", c -> {
            Store.Org o = org(st, c);
            JsonElement ids = c.data().get("ids");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : (JsonArray) ids) {
                    if (id.isJsonPrimitive() && BackendServer.parseInt(id.getAsString()) == ROOT_DEPT) {
                        return members(o);
                    }
                }
                if (((JsonArray) ids).size() > 0) {
                    throw new Fail(BackendServer.FAIL, "no such department");
                }
            }
            return new ArrayList<>();
        });
        s.auth("app/sys/user/searchMember", c -> {
            String name = Routes.strOf(c.data(), "name");
            List<Integer> orgIds = new ArrayList<>();
            JsonElement ids = c.data().get("orgIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : (JsonArray) ids) {
                    orgIds.add(BackendServer.parseInt(id.getAsString()));
                }
            }
            List<Object> found = new ArrayList<>();
            for (int orgId : orgIds) {
                Store.Org o = st.orgs.get(orgId);
                if (o == null || !o.members.containsKey(c.account.id)) {
                    continue;
                }
                for (Store.Member m : o.members.values()) {
                    if (name != null && m.account.name != null && m.account.name.contains(name)) {
                        found.add(Routes.map("id", m.userId, "name", m.account.name, "userImg", m.account.userImg,
                                "crmId", m.account.crmId()));
                    }
                }
            }
            return found;
        });
    }

    /** The org the request names (data.orgId, else the orgId header), which the caller belongs to. */
    private static Store.Org org(Store st, BackendServer.Call c) {
        Integer orgId = c.data().has("orgId") && !c.data().get("orgId").isJsonNull()
                ? Routes.intOf(c.data(), "orgId") : null;
        Store.Org o = st.orgs.get(orgId != null && orgId > 0 ? orgId : c.orgId());
        if (o == null || !o.members.containsKey(c.account.id)) {
            throw new Fail(BackendServer.FAIL, "not a member of the org");
        }
        return o;
    }

    /** The name of the project's department: the org's root (named as the org), the only one kept here. */
    static String deptName(Store.Project p) {
        return p.deptId == ROOT_DEPT ? p.org.orgName : null;
    }

    /** DeptListBean of the org's root: no child departments. */
    private static Object rootDept(Store.Org o) {
        return Routes.map("id", ROOT_DEPT, "parentId", 0, "name", o.orgName, "label", o.orgName,
                "deptPath", o.orgName, "childrenNum", 0, "createTime", o.createTime, "delFlag", "0");
    }

    /** MembersBean of each member of the org. */
    private static List<Object> members(Store.Org o) {
        List<Object> list = new ArrayList<>();
        for (Store.Member m : o.members.values()) {
            list.add(Routes.map("id", m.userId, "userId", (long) m.userId, "name", m.account.name,
                    "userImg", m.account.userImg, "crmId", m.account.crmId()));
        }
        return list;
    }

    /** The account of a crm id. */
    private static Store.Account account(Store st, JsonElement crmId) {
        String id = crmId == null || crmId.isJsonNull() || !crmId.isJsonPrimitive() ? null : crmId.getAsString();
        for (Store.Account a : st.accounts.values()) {
            if (a.crmId().equals(id)) {
                return a;
            }
        }
        throw new Fail(BackendServer.FAIL, "no such user");
    }
}
