// Stand-in for the company's backend server: section B's routes (joining an org by its code, a colleague's profile), computed from its store.
package server;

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
