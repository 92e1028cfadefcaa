// Stand-in for the company's backend server: routes (CRM lists, individual clients, client profiles, visits), computed from its store.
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
            {"1060", "Brokerage institution"}, {"1009", "Unlisted"}, {"1010", "Main board"}, {"1011", "SME board"},
            {"1012", "GEM board"}, {"1013", "NEEQ board"}, {"1014", "Other"}, {"1019", "Undergraduate"}, {"1020", "Master"},
            {"1021", "PhD"}, {"1022", "Other"}, {"1024", "Egypt"}, {"1025", "Ireland"}, {"1026", "Austria"},
            {"1027", "Australia"}, {"1028", "Brazil"}, {"1029", "Poland"}, {"1030", "Germany"}, {"1031", "Russia"},
            {"1032", "France"}, {"1033", "Finland"}, {"1034", "South Korea"}, {"1035", "Netherlands"}, {"1036", "Canada"},
            {"1037", "US"}, {"1038", "Nigeria"}, {"1039", "Norway"}, {"1040", "Portugal"}, {"1041", "Japan"},
            {"1042", "Sweden"}, {"1043", "Switzerland"}, {"1044", "Scotland"}, {"1045", "Thailand"}, {"1046", "Wales"},
            {"1047", "Spain"}, {"1048", "Greece"}, {"1049", "New Zealand"}, {"1050", "Israel"}, {"1051", "Italy"},
            {"1052", "India"}, {"1053", "UK"}, {"1054", "China"}};

    /** A visit to a client: "company", "individual" or "intermediary" and its id. */
    static final class Visit {
        int id;
        Store.Member creator;
        String clientType;
        Company client;
        String result;
        String createTime;
        /** What the console sent: startDate, endDate, place, form. */
        JsonObject fields;
    }

    final Map<Integer, Company> individuals = new LinkedHashMap<>();
    private int nextIndividualId = 1;
    final List<Visit> visits = new ArrayList<>();
    /** Contact persons added on the web console: clientType, clientId, contactName, duty, phoneNumber. */
    final List<JsonObject> contacts = new ArrayList<>();
    /** company, individual, rate, quantity. */
    final List<Object[]> shareholders = new ArrayList<>();
    final Map<Integer, Doc> docs = new LinkedHashMap<>();
    private int nextDocId = 1;
    private final MineRoutes crm;

    private ClientRoutes(MineRoutes crm) {
        this.crm = crm;
    }

    static void register(BackendServer s, MineRoutes crm) {
        Store st = s.store;
        ClientRoutes r = new ClientRoutes(crm);

        // Which fields of a client form (tableId 3: individuals) must be filled beyond the fixed ones, as the
        // server is configured (data/required-fields.json).
        s.auth("app/sys/field/enableState", c -> {
            member(st, c);
            String table = String.valueOf(intOf(c.data(), "tableId"));
            JsonObject all = Routes.data("required-fields.json").getAsJsonObject();
            com.google.gson.JsonArray fields = all.has(table) ? all.getAsJsonArray(table) : new com.google.gson.JsonArray();
            fields.forEach(f -> f.getAsJsonObject().addProperty("tableId", table));
            return fields;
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
            return page(c, Routes.found(list, name));
        });

        // My clients: the companies I created or am in charge of, of one customerType when sent, whose name holds customerName.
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
            return page(c, having(list, strOf(c.data(), "customerName"), "customerName"));
        });
        // My contacts: the people of the clients I created or am in charge of (individuals, intermediaries' contacts), whose name holds personName.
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
            return page(c, having(list, strOf(c.data(), "personName"), "personName"));
        });
        // The company pickers of my contacts (the client manager's company filter, the search's company row): my clients.
        s.auth("app/custom/address/v240/queryCustomerNameList", s.routes.get("app/custom/address/v240/queryMyCustomerList"));
        // A project's intermediaries (MyIntermediaryBean), each with how many contact persons it has.
        s.auth("app/custom/address/v240/listIntermediary", c -> {
            Store.Project p = ProjectRoutes.project(st, member(st, c), intOf(c.data(), "projectId"));
            List<Object> list = new ArrayList<>();
            for (int id : p.organIds) {
                Company x = crm.intermediaries.get(id);
                if (x != null) {
                    list.add(map("customerId", x.id, "customerName", strOf(x.fields, "name"),
                            "customerType", customerType(strOf(x.fields, "type")), "num", r.agencyContacts(x).size()));
                }
            }
            return list;
        });
        // The contact persons (MyContactListBean) of one intermediary (customerId) of the project.
        s.auth("app/custom/address/v240/queryIntermediaryAgencyContact", c -> {
            Store.Project p = ProjectRoutes.project(st, member(st, c), intOf(c.data(), "projectId"));
            Company x = crm.intermediaries.get(intOf(c.data(), "customerId"));
            if (x == null || !p.organIds.contains(x.id)) {
                throw new Fail(BackendServer.FAIL, "not an intermediary of this project");
            }
            return page(c, r.agencyContacts(x)).get("list");
        });
        // The client company (its CRM id) the project was made for, or null.
        s.auth("app/custom/address/v250/getProjectCustomerId", c -> {
            Store.Project p = ProjectRoutes.project(st, member(st, c), intOf(c.data(), "id"));
            return p.crmId == null ? null : BackendServer.parseInt(p.crmId);
        });
        // The org's client contacts: each intermediary's contact person, each individual as their own contact, each company's contacts.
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
            // The company clients' contact persons, as each company's profile lists them.
            for (JsonObject d : r.contacts) {
                Company x = crm.companies.get(intOf(d, "clientId"));
                if ("company".equals(strOf(d, "clientType")) && x != null && x.org == m.org) {
                    list.add(map("name", strOf(x.fields, "name"), "typeName", "Company", "contactName", strOf(d, "contactName"),
                            "duty", strOf(d, "duty"), "phoneNumber", strOf(d, "phoneNumber"),
                            "department", strOf(d, "department"), "email", strOf(d, "email")));
                }
            }
            String names = strOf(c.data(), "names");
            return page(c, Routes.found(having(list, names, "name", "contactName"), names));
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
            v.fields = d.deepCopy();
            v.createTime = Store.time(System.currentTimeMillis());
            r.visits.add(v);
            return v.id;
        });
        s.auth("app/crm/visit/allVisit", c -> r.visitPage(c, member(st, c), null, 0));
        // One visit's record (CompanyVisitBean), whatever its client.
        s.auth("app/crm/visit/getCompanyVisit", c -> {
            Store.Member m = member(st, c);
            for (Visit v : r.visits) {
                if (v.id == intOf(c.data(), "id") && v.client.org == m.org) {
                    return map("id", v.id, "name", strOf(v.client.fields, "name"), "creatorName", v.creator.account.name,
                            "creator", v.creator.userId, "createBy", v.creator.userId, "result", v.result,
                            "createTime", v.createTime, "customType", v.clientType, "startDate", strOf(v.fields, "startDate"),
                            "endDate", strOf(v.fields, "endDate"), "place", strOf(v.fields, "place"), "form", strOf(v.fields, "form"),
                            "typeName", dictionary(strOf(v.client.fields, "type")),
                            "personnelList", List.of(map("id", v.creator.userId, "usName", v.creator.account.name)));
                }
            }
            throw new Fail(BackendServer.FAIL, "the visit does not exist");
        });
        s.auth("app/crm/visit/companyVisit", c -> r.visitPage(c, member(st, c), "company", intOf(c.data(), "companyId")));
        s.auth("app/crm/visit/individualVisit",
                c -> r.visitPage(c, member(st, c), "individual", intOf(c.data(), "individualId")));
        s.auth("app/crm/visit/intermediaryVisit",
                c -> r.visitPage(c, member(st, c), "intermediary", intOf(c.data(), "intermediaryId")));

        // ---- a client's contact persons. The web console: a member adds one (data: clientType, clientId, contactName, duty, phoneNumber).
        s.auth("console/crm/contact/add", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data().deepCopy();
            Company client = r.clients(strOf(d, "clientType")).get(intOf(d, "clientId"));
            if (client == null || client.org != m.org || strOf(d, "contactName") == null) {
                throw new Fail(BackendServer.FAIL, "no such client or no contact name");
            }
            r.contacts.add(d);
            return r.contacts.size();
        });
        s.auth("app/crm/company/getCompanyContact",
                c -> r.contactPage(c, member(st, c), "company", intOf(c.data(), "companyId")));
        s.auth("app/crm/individual/getIndividualContact",
                c -> r.contactPage(c, member(st, c), "individual", intOf(c.data(), "individualId")));
        s.auth("app/crm/intermediary/getIntermediaryContact",
                c -> r.contactPage(c, member(st, c), "intermediary", intOf(c.data(), "intermediaryId")));

        // ---- a company's profile (CRMBean) and its shareholders (individuals, added on the web console: companyId, individualId, rate, quantity).
        s.auth("app/crm/company/companyCustomer", c -> {
            Store.Member m = member(st, c);
            Company x = crm.companies.get(intOf(c.data(), "id"));
            if (x == null || x.org != m.org) {
                throw new Fail(BackendServer.FAIL, "the client does not exist");
            }
            Map<String, Object> b = MineRoutes.companyBean(x);
            Store.Member p = st.members.get(intOf(x.fields, "principal"));
            b.put("principalName", p == null ? null : p.account.name);
            b.put("registeredCapital", strOf(x.fields, "registeredCapital"));
            b.put("ipoTime", strOf(x.fields, "ipoTime"));
            b.put("type", intOf(x.fields, "type"));
            b.put("status", intOf(x.fields, "status"));
            return b;
        });
        s.auth("console/crm/shareholder/add", c -> {
            Store.Member m = member(st, c);
            Company company = crm.companies.get(intOf(c.data(), "companyId"));
            Company person = r.individuals.get(intOf(c.data(), "individualId"));
            if (company == null || person == null || company.org != m.org || person.org != m.org) {
                throw new Fail(BackendServer.FAIL, "no such company or person");
            }
            r.shareholders.add(new Object[]{company, person, strOf(c.data(), "rate"), strOf(c.data(), "quantity")});
            return null;
        });
        s.auth("app/project/shareholder/shareholder", c -> {
            Store.Member m = member(st, c);
            List<Object> list = new ArrayList<>();
            for (Object[] h : r.shareholders) {
                Company company = (Company) h[0];
                if (company.org == m.org && company.id == intOf(c.data(), "companyId")) {
                    Map<String, Object> b = individualBean(st, (Company) h[1]);
                    b.put("rate", h[2]);
                    b.put("quantity", h[3]);
                    b.put("typeName", "Natural person");
                    b.put("companyId", company.id);
                    list.add(b);
                }
            }
            return page(c, having(list, strOf(c.data(), "name"), "name"));
        });

        // ---- cooperation: the projects made for a client company (crmId) or with an intermediary (organIds).
        s.auth("app/crm/cooperation/CompanyCoo", c -> cooperation(st, c, p -> String.valueOf(intOf(c.data(), "crmId")).equals(p.crmId)));
        s.auth("app/crm/cooperation/IntermediaryCoo", c -> cooperation(st, c, p -> p.organIds.contains(intOf(c.data(), "crmId"))));
        r.registerDocs(s, st);
    }

    /** A client's document or folder (docType 1 a folder, 0 a file); lockState "-1" unlocked, else the locker's user id. */
    static final class Doc {
        int id;
        String docId;
        String crmId;
        String crmType;
        int parentId;
        int docType;
        String docName;
        String rfsId;
        Long docSize;
        Store.Member creator;
        String createTime;
        String updateTime;
        String lockState = "-1";
        /** FileVersionBean of each upload, the first one first. */
        final List<Map<String, Object>> versions = new ArrayList<>();

        void addVersion(Store.Member m, String name, String rfs, Long size) {
            docName = name;
            rfsId = rfs;
            docSize = size;
            updateTime = Store.time(System.currentTimeMillis());
            versions.add(map("id", versions.size() + 1, "docId", docId, "docName", name, "rfsId", rfs, "docRfs", rfs,
                    "docSize", size == null ? 0L : size, "docVersionNumber", versions.size() + 1, "delFlag", 0,
                    "updateBy", m.userId, "userName", m.account.name, "updateTime", updateTime));
        }
    }

    private Doc doc(Store.Member m, int id) {
        Doc d = docs.get(id);
        if (d == null || d.creator.org != m.org) {
            throw new Fail(BackendServer.FAIL, "the document does not exist");
        }
        return d;
    }

    private Doc docByDocId(Store.Member m, String docId) {
        for (Doc d : docs.values()) {
            if (d.docId.equals(docId) && d.creator.org == m.org) {
                return d;
            }
        }
        throw new Fail(BackendServer.FAIL, "the document does not exist");
    }

    /** A name already used in that folder of that client. */
    private boolean taken(Store.Member m, String crmId, String crmType, int parentId, String name, int except) {
        for (Doc d : docs.values()) {
            if (d.creator.org == m.org && d.crmId.equals(crmId) && d.crmType.equals(crmType) && d.parentId == parentId
                    && d.docName.equals(name) && d.id != except) {
                return true;
            }
        }
        return false;
    }

    private void registerDocs(BackendServer s, Store st) {
        // InsertUnifyFileParams (CRM form): a folder (docType 1) or an uploaded file (rfsId) in a client's folder.
        s.auth("app/crm/doc/func/insert", c -> {
            Store.Member m = member(st, c);
            JsonObject data = c.data();
            String name = strOf(data, "docName");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "the name is empty");
            }
            if (intOf(data, "docOperation") == 2) {
                // The upload of a new version: recorded by addDocVersion, which names the document.
                return map("rfsId", strOf(data, "docPath"), "docPath", strOf(data, "docPath"),
                        "docVersionRfs", strOf(data, "docPath"), "createBy", m.userId);
            }
            Doc d = new Doc();
            d.crmId = String.valueOf(strOf(data, "crmId"));
            d.crmType = String.valueOf(intOf(data, "crmType"));
            d.parentId = intOf(data, "parentId");
            if (taken(m, d.crmId, d.crmType, d.parentId, name.trim(), 0)) {
                throw new Fail(Routes.DUPLICATE_NAME, "a document of this name exists here");
            }
            d.id = nextDocId++;
            d.docId = String.valueOf(10000 + d.id);
            d.docType = intOf(data, "docType");
            d.docName = name.trim();
            d.rfsId = strOf(data, "docPath") != null ? strOf(data, "docPath") : strOf(data, "rfsId");
            d.docSize = Routes.longOf(data, "docSize");
            d.creator = m;
            d.createTime = Store.time(System.currentTimeMillis());
            d.updateTime = d.createTime;
            if (d.docType == 0) {
                d.addVersion(m, d.docName, d.rfsId, d.docSize);
            }
            docs.put(d.id, d);
            return map("id", String.valueOf(d.id), "docId", BackendServer.parseInt(d.docId), "docVersionRfs", d.rfsId,
                    "parentId", String.valueOf(d.parentId), "createBy", m.userId, "createTime", d.createTime);
        });
        // ClientFileParams: one folder (parentId, 0 the root) of a client; a docName with no parentId searches all its folders; pages count from 0.
        s.auth("app/crm/doc/query", c -> {
            Store.Member m = member(st, c);
            JsonObject data = c.data();
            String name = strOf(data, "docName");
            List<Object> all = new ArrayList<>();
            for (Doc d : docs.values()) {
                if (d.creator.org == m.org && d.crmId.equals(String.valueOf(intOf(data, "crmId")))
                        && d.crmType.equals(String.valueOf(intOf(data, "crmType")))
                        && (d.parentId == intOf(data, "parentId") || name != null && !name.isEmpty() && strOf(data, "parentId") == null)
                        && (name == null || name.isEmpty() || d.docName.contains(name))) {
                    all.add(map("id", d.id, "docId", d.docId, "docName", d.docName, "docType", d.docType,
                            "parentId", d.parentId, "createBy", d.creator.userId, "createUserName", d.creator.account.name,
                            "createTime", d.createTime, "updateTime", d.updateTime, "lockState", d.lockState, "updateUserName",
                            d.versions.isEmpty() ? d.creator.account.name : d.versions.get(d.versions.size() - 1).get("userName"),
                            "rfsId", d.rfsId, "docSize", d.docSize == null ? 0L : d.docSize,
                            "docVersionNumber", Math.max(1, d.versions.size()), "delFlag", 0, "orgId", m.org.id, "docSource", 2,
                            "type", d.docName.contains(".") ? d.docName.substring(d.docName.lastIndexOf('.') + 1) : ""));
                }
            }
            int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
            int no = Math.max(0, intOf(c.body, "pageNo"));
            List<Object> content = new ArrayList<>(all.subList(Math.min(all.size(), no * size), Math.min(all.size(), (no + 1) * size)));
            return map("content", content, "totalElements", all.size(), "totalPages", (all.size() + size - 1) / size,
                    "number", no, "numberOfElements", content.size());
        });
        // A folder's attributes (FileInfoBean): its maker, and what it holds at any depth: fileSum files, docSum folders, docSize their bytes.
        s.auth("app/crm/doc/getFileInfo", c -> {
            Doc d = doc(member(st, c), intOf(c.data(), "fileId"));
            int files = 0;
            int folders = 0;
            long size = 0;
            List<Integer> under = new ArrayList<>(List.of(d.id));
            for (int i = 0; i < under.size(); i++) {
                for (Doc x : docs.values()) {
                    if (x.parentId == under.get(i) && x.crmId.equals(d.crmId) && x.crmType.equals(d.crmType)) {
                        under.add(x.id);
                        folders += x.docType == 1 ? 1 : 0;
                        files += x.docType == 1 ? 0 : 1;
                        size += x.docSize == null ? 0 : x.docSize;
                    }
                }
            }
            return map("createBy", d.creator.userId, "createTime", d.createTime, "createUserName", d.creator.account.name,
                    "docName", d.docName, "docSize", size, "docSum", folders, "fileSum", files);
        });
        // A file's attributes (FileAttributeInfoBean), as app/project/doc/getDocAttributeInfo answers a project file's.
        s.auth("app/crm/doc/getDocAttributeInfo", c -> {
            Doc d = docByDocId(member(st, c), strOf(c.data(), "docId"));
            return map("docId", BackendServer.parseInt(d.docId), "docName", d.docName, "docSize", d.docSize == null ? 0L : d.docSize,
                    "docVersion", "V" + d.versions.size(), "docLockStatus", "-1".equals(d.lockState) ? "unlocked" : "locked",
                    "docCreateInto", d.creator.account.name + "创建于" + d.createTime);
        });
        // A name the folder already holds is refused (the rename dialog checks before renaming).
        s.auth("app/crm/doc/validate/docName", c -> {
            Store.Member m = member(st, c);
            JsonObject data = c.data();
            if (taken(m, String.valueOf(intOf(data, "crmId")), String.valueOf(intOf(data, "crmType")),
                    intOf(data, "parentId"), strOf(data, "docName"), 0)) {
                throw new Fail(Routes.DUPLICATE_NAME, "a document of this name exists here");
            }
            return map("flag", true);
        });
        s.auth("app/crm/doc/reName", c -> {
            Store.Member m = member(st, c);
            Doc d = doc(m, intOf(c.data(), "id"));
            String name = strOf(c.data(), "docName");
            if (name == null || name.trim().isEmpty() || !"-1".equals(d.lockState)) {
                throw new Fail(BackendServer.FAIL, "the document can't be renamed");
            }
            if (taken(m, d.crmId, d.crmType, d.parentId, name.trim(), d.id)) {
                throw new Fail(Routes.DUPLICATE_NAME, "a document of this name exists here");
            }
            d.docName = name.trim();
            d.updateTime = Store.time(System.currentTimeMillis());
            return null;
        });
        // docIds: ids joined by commas; a locked one is refused; a folder goes with what it holds.
        s.auth("app/crm/doc/deleteCrmDoc", c -> {
            Store.Member m = member(st, c);
            for (String id : String.valueOf(strOf(c.data(), "docIds")).split(",")) {
                Doc d = doc(m, BackendServer.parseInt(id));
                if (!"-1".equals(d.lockState)) {
                    throw new Fail(BackendServer.FAIL, "a locked document can't be deleted");
                }
                List<Integer> gone = new ArrayList<>(List.of(d.id));
                for (int i = 0; i < gone.size(); i++) {
                    for (Doc x : docs.values()) {
                        if (x.parentId == gone.get(i) && x.crmId.equals(d.crmId) && !gone.contains(x.id)) {
                            gone.add(x.id);
                        }
                    }
                }
                gone.forEach(docs::remove);
            }
            return null;
        });
        // NewVersionFileParams: the file docId gets the uploaded file as its latest version.
        s.auth("app/crm/doc/addDocVersion", c -> {
            Store.Member m = member(st, c);
            JsonObject data = c.data();
            Doc d = docByDocId(m, strOf(data, "docId"));
            if (d.docType != 0 || !"-1".equals(d.lockState)) {
                throw new Fail(BackendServer.FAIL, "no new version can be added to it");
            }
            d.addVersion(m, strOf(data, "docName"), strOf(data, "docPath"), Routes.longOf(data, "docSize"));
            return map("id", d.id, "docId", d.docId, "docName", d.docName, "docType", 0, "parentId", d.parentId,
                    "docSize", d.docSize, "docVersionNumber", d.versions.size(), "lockState", d.lockState);
        });
        // A file's versions, the latest first.
        s.auth("app/crm/doc/getDocVersionList", c -> {
            List<Map<String, Object>> list = new ArrayList<>(docByDocId(member(st, c), strOf(c.data(), "docId")).versions);
            java.util.Collections.reverse(list);
            return list;
        });
        // Restoring version id makes a copy of it the latest version.
        s.auth("app/crm/doc/reBackDocVersion", c -> {
            Store.Member m = member(st, c);
            Doc d = docByDocId(m, strOf(c.data(), "docId"));
            int id = intOf(c.data(), "id");
            if (id < 1 || id > d.versions.size() || !"-1".equals(d.lockState)) {
                throw new Fail(BackendServer.FAIL, "the version can't be restored");
            }
            Map<String, Object> v = d.versions.get(id - 1);
            d.addVersion(m, (String) v.get("docName"), (String) v.get("rfsId"), (Long) v.get("docSize"));
            return null;
        });
        s.auth("app/crm/doc/setDocLock", c -> {
            Store.Member m = member(st, c);
            docByDocId(m, strOf(c.data(), "docId")).lockState = String.valueOf(m.userId);
            return null;
        });
        s.auth("app/crm/doc/setDocUnLock", c -> {
            Store.Member m = member(st, c);
            Doc d = docByDocId(m, strOf(c.data(), "docId"));
            if (!d.lockState.equals(String.valueOf(m.userId))) {
                throw new Fail(BackendServer.FAIL, "only who locked it unlocks it");
            }
            d.lockState = "-1";
            return null;
        });
    }

    private static Map<String, Object> cooperation(Store st, BackendServer.Call c, java.util.function.Predicate<Store.Project> of) {
        Store.Member m = member(st, c);
        List<Object> list = new ArrayList<>();
        for (Store.Project p : st.projects.values()) {
            if (p.org == m.org && of.test(p)) {
                list.add(map("id", p.id, "name", p.name, "abbreviation", p.abbreviation, "code", p.code,
                        "financingId", p.financingId, "financingName", p.financingName, "startTime", p.startTime,
                        "endTime", p.endTime, "createTime", p.createTime, "createBy", p.creator.userId,
                        "createByname", p.creator.account.name, "principalName", p.creator.account.name,
                        "currentStageId", p.currentStageId, "currentImplementStageName", p.currentStageName,
                        "endStageName", p.endStageName, "endFlag", p.endFlag, "delFlag", 0));
            }
        }
        return page(c, having(list, strOf(c.data(), "name"), "name"));
    }

    /** ContactBean.ListBean of one client's contact persons; an intermediary's own contact comes first. */
    Map<String, Object> contactPage(BackendServer.Call c, Store.Member m, String clientType, int clientId) {
        Company client = clients(clientType).get(clientId);
        List<Object> list = new ArrayList<>();
        if (client != null && client.org == m.org) {
            if ("intermediary".equals(clientType)) {
                list.add(map("name", strOf(client.fields, "name"), "contactName", strOf(client.fields, "contact"),
                        "telephone", strOf(client.fields, "telephone"), "phoneNumber", strOf(client.fields, "telephone")));
            }
            for (JsonObject d : contacts) {
                if (clientType.equals(strOf(d, "clientType")) && intOf(d, "clientId") == clientId) {
                    list.add(map("name", strOf(client.fields, "name"), "contactName", strOf(d, "contactName"),
                            "duty", strOf(d, "duty"), "phoneNumber", strOf(d, "phoneNumber"),
                            "department", strOf(d, "department"), "email", strOf(d, "email")));
                }
            }
        }
        return page(c, having(list, strOf(c.data(), "contactName"), "contactName"));
    }

    /** An intermediary's contact persons as MyContactListBean: its own contact first, then those added on the web console. */
    List<Object> agencyContacts(Company x) {
        List<Object> list = new ArrayList<>();
        list.add(map("personId", x.id, "personName", strOf(x.fields, "contact"), "company", strOf(x.fields, "name"),
                "isOpen", 1, "mobiles", List.of(strOf(x.fields, "telephone"))));
        for (JsonObject d : contacts) {
            if ("intermediary".equals(strOf(d, "clientType")) && intOf(d, "clientId") == x.id) {
                String phone = strOf(d, "phoneNumber");
                list.add(map("personId", contacts.indexOf(d) + 1, "personName", strOf(d, "contactName"),
                        "company", strOf(x.fields, "name"), "isOpen", 1, "mobiles", phone == null ? List.of() : List.of(phone),
                        "companyInfos", List.of(map("dept", strOf(d, "department"), "job", strOf(d, "duty")))));
            }
        }
        return list;
    }

    /** The app's CUSTOMER_TYPE of an intermediary's dictionary type: 2 accounting firm, 3 law firm, 4 asset evaluation, 1 brokerage, 6 other. */
    private static int customerType(String type) {
        switch (String.valueOf(type)) {
            case "1056":
                return 2;
            case "1057":
                return 3;
            case "1058":
                return 4;
            case "1060":
                return 1;
            default:
                return 6;
        }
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
        // Searched by a word (a client's visits by names, all visits by name): the shown name, visitor or result holding it;
        // none found is "data is empty" on the Work tab's search, an empty page on a client's tab (as its contacts tab).
        String word = strOf(c.data(), clientType == null ? "name" : "names");
        List<Object> found = having(list, word, "name", "creatorName", "result");
        return page(c, clientType == null ? Routes.found(found, word) : found);
    }

    /** The rows one of whose keys holds word (no word: all of them). */
    @SuppressWarnings("unchecked")
    static List<Object> having(List<Object> list, String word, String... keys) {
        List<Object> found = new ArrayList<>();
        for (Object o : list) {
            for (String k : keys) {
                Object v = ((Map<String, Object>) o).get(k);
                if (word == null || word.isEmpty() || v != null && v.toString().contains(word)) {
                    found.add(o);
                    break;
                }
            }
        }
        return found;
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
                "status", intOf(x.fields, "status"), "statusName", dictionary(strOf(x.fields, "status")),
                "nationalityName", dictionary(strOf(x.fields, "nationality")),
                "educationName", dictionary(strOf(x.fields, "education")), "uid", String.format("N%06d", x.id));
        for (String k : new String[]{"name", "englishName", "nationality", "education", "birthdate", "identityCard",
                "telephone", "email", "postcode", "address", "remarks"}) {
            b.put(k, strOf(x.fields, k));
        }
        return b;
    }
}
