// Stand-in for the company's backend server: section M routes (CRM lists, individual clients, client profiles, visits), computed from its store.
package server;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.member;
import static server.Routes.page;
import static server.Routes.strOf;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;
import server.MineRoutes.Company;

/**
 * The org's clients: companies and intermediaries (kept by MineRoutes), individuals (natural persons) and the
 * visits its members record on the web console. JSON keys are the field names of IndividualBean.ListBean,
 * MyCustomerListBean, MyContactListBean, ContactBean.ListBean, VisitBean.ListBean.
 */
final class ClientRoutes {
    /** The server's dictionary of the ids the client forms send: id, name. */
    private static final String[][] DICTIONARY = {
            {"1002", "Preliminary negotiation"}, {"1003", "Reached cooperation"}, {"1004", "Agreement executed"},
            {"1006", "Potential client"}, {"1007", "Submitted client"}, {"1056", "Accounting firm"},
            {"1057", "Law firm"}, {"1058", "Asset evaluation agency"}, {"1059", "Credit rating agency"},
            {"1060", "Brokerage institution"}};

    /** A visit to a client: "company", "individual" or "intermediary" and its id. */
    static final class Visit {
        int id;
        Store.Member creator;
        String clientType;
        Company client;
        String result;
        String createTime;
    }

    final Map<Integer, Company> individuals = new LinkedHashMap<>();
    private int nextIndividualId = 1;
    final List<Visit> visits = new ArrayList<>();
    private final MineRoutes crm;

    private ClientRoutes(MineRoutes crm) {
        this.crm = crm;
    }

    static void register(BackendServer s, MineRoutes crm) {
        Store st = s.store;
        ClientRoutes r = new ClientRoutes(crm);

        // Which fields of a client form (tableId 3: individuals) the org requires beyond the fixed ones: the client type.
        s.auth("app/sys/field/enableState", c -> {
            member(st, c);
            return List.of(map("tableId", String.valueOf(intOf(c.data(), "tableId")), "paramName", "type",
                    "name", "client type", "enableState", 1));
        });
        // AddIndividualParams: name, telephone, status and principal are required.
        s.auth("app/crm/individual/Individual/add", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            for (String k : new String[]{"name", "telephone", "status", "principal"}) {
                if (strOf(d, k) == null || strOf(d, k).trim().isEmpty() || "0".equals(strOf(d, k))) {
                    throw new Fail(BackendServer.FAIL, k + " is empty");
                }
            }
            Company x = new Company();
            x.id = r.nextIndividualId++;
            x.org = m.org;
            x.creator = m;
            x.createTime = Store.time(System.currentTimeMillis());
            x.fields = d.deepCopy();
            r.individuals.put(x.id, x);
            return String.valueOf(x.id);
        });
        s.auth("app/crm/individual/Individual", c -> {
            Store.Member m = member(st, c);
            String name = strOf(c.data(), "name");
            List<Object> list = new ArrayList<>();
            for (Company x : r.individuals.values()) {
                if (x.org == m.org && (name == null || strOf(x.fields, "name").contains(name))) {
                    list.add(individualBean(st, x));
                }
            }
            return page(c, list);
        });

        // My clients: the companies I created or am in charge of, of one customerType when sent.
        s.auth("app/custom/address/v240/queryMyCustomerList", c -> {
            Store.Member m = member(st, c);
            String type = strOf(c.data(), "customerType");
            List<Object> list = new ArrayList<>();
            for (Company x : crm.companies.values()) {
                if (x.org == m.org && mine(x, m) && (type == null || type.equals(strOf(x.fields, "type")))) {
                    list.add(map("customerId", x.id, "customerName", strOf(x.fields, "name"),
                            "customerType", intOf(x.fields, "type"), "createBy", String.valueOf(x.creator.userId),
                            "creatByName", x.creator.account.name, "createTime", x.createTime));
                }
            }
            return page(c, list);
        });
        // My contacts: the people of the clients I created or am in charge of (individuals, intermediaries' contacts).
        s.auth("app/custom/address/v240/queryMyContactList", c -> {
            Store.Member m = member(st, c);
            List<Object> list = new ArrayList<>();
            for (Company x : r.individuals.values()) {
                if (x.org == m.org && mine(x, m)) {
                    list.add(map("personId", x.id, "personName", strOf(x.fields, "name"), "company", "",
                            "sex", "1".equals(strOf(x.fields, "sex")) ? "女" : "男", "isOpen", 1,
                            "mobiles", List.of(strOf(x.fields, "telephone"))));
                }
            }
            for (Company x : crm.intermediaries.values()) {
                if (x.org == m.org && mine(x, m)) {
                    list.add(map("personId", x.id, "personName", strOf(x.fields, "contact"),
                            "company", strOf(x.fields, "name"), "isOpen", 1,
                            "mobiles", List.of(strOf(x.fields, "telephone"))));
                }
            }
            return page(c, list);
        });
        // The org's client contacts: each intermediary's contact person, each individual as their own contact.
        s.auth("app/crm/contact/allContact", c -> {
            Store.Member m = member(st, c);
            List<Object> list = new ArrayList<>();
            for (Company x : crm.intermediaries.values()) {
                if (x.org == m.org) {
                    list.add(map("name", strOf(x.fields, "name"), "typeName", "Intermediary",
                            "contactName", strOf(x.fields, "contact"), "telephone", strOf(x.fields, "telephone"),
                            "phoneNumber", strOf(x.fields, "telephone"), "email", strOf(x.fields, "email"),
                            "address", strOf(x.fields, "address")));
                }
            }
            for (Company x : r.individuals.values()) {
                if (x.org == m.org) {
                    list.add(map("name", strOf(x.fields, "name"), "typeName", "Natural person",
                            "contactName", strOf(x.fields, "name"), "phoneNumber", strOf(x.fields, "telephone"),
                            "email", strOf(x.fields, "email"), "address", strOf(x.fields, "address")));
                }
            }
            return page(c, list);
        });

        // ---- visits. The web console: a member records a visit (data: clientType, clientId, result).
        s.auth("console/crm/visit/add", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            Visit v = new Visit();
            v.clientType = strOf(d, "clientType");
            v.client = r.clients(v.clientType).get(intOf(d, "clientId"));
            if (v.client == null || v.client.org != m.org) {
                throw new Fail(BackendServer.FAIL, "no such client");
            }
            v.id = r.visits.size() + 1;
            v.creator = m;
            v.result = strOf(d, "result");
            v.createTime = Store.time(System.currentTimeMillis());
            r.visits.add(v);
            return v.id;
        });
        s.auth("app/crm/visit/allVisit", c -> r.visitPage(c, member(st, c), null, 0));
    }

    private Map<Integer, Company> clients(String type) {
        return "company".equals(type) ? crm.companies
                : "intermediary".equals(type) ? crm.intermediaries : "individual".equals(type) ? individuals : Map.of();
    }

    /** The visits of the caller's org, of one client when clientType is set, the latest first. */
    Map<String, Object> visitPage(BackendServer.Call c, Store.Member m, String clientType, int clientId) {
        List<Object> list = new ArrayList<>();
        for (Visit v : visits) {
            if (v.client.org == m.org && (clientType == null || clientType.equals(v.clientType) && v.client.id == clientId)) {
                list.add(0, map("id", v.id, "name", strOf(v.client.fields, "name"), "creatorName",
                        v.creator.account.name, "result", v.result, "createTime", v.createTime));
            }
        }
        return page(c, list);
    }

    private static boolean mine(Company x, Store.Member m) {
        return x.creator == m || intOf(x.fields, "principal") == m.userId;
    }

    static String dictionary(String id) {
        for (String[] e : DICTIONARY) {
            if (e[0].equals(id)) {
                return e[1];
            }
        }
        return null;
    }

    /** IndividualBean.ListBean. */
    static Map<String, Object> individualBean(Store st, Company x) {
        Store.Member p = st.members.get(intOf(x.fields, "principal"));
        Map<String, Object> b = map("id", x.id, "createBy", x.creator.userId, "createByName", x.creator.account.name,
                "createTime", x.createTime, "delFlag", 0, "principal", intOf(x.fields, "principal"),
                "principalName", p == null ? null : p.account.name, "sex", intOf(x.fields, "sex"),
                "type", intOf(x.fields, "type"), "typeName", dictionary(strOf(x.fields, "type")),
                "status", intOf(x.fields, "status"), "statusName", dictionary(strOf(x.fields, "status")));
        for (String k : new String[]{"name", "englishName", "nationality", "education", "birthdate", "identityCard",
                "telephone", "email", "postcode", "address", "remarks"}) {
            b.put(k, strOf(x.fields, k));
        }
        return b;
    }
}
