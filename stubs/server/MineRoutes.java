// Stand-in for the company's backend server: routes (my own profile, CRM clients and intermediaries, project logs), computed from its store.
package server;

import static server.Routes.intOf;
import static server.Routes.strOf;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;

/** The profile fields a user edits on the personal-data screen; an org's CRM clients. */
final class MineRoutes {
    /** A financing client (company) of an org: the fields of AddCompanyParams, as sent. */
    static final class Company {
        int id;
        Store.Org org;
        Store.Member creator;
        String createTime;
        JsonObject fields;
    }

    final Map<Integer, Company> companies = new LinkedHashMap<>();
    private int nextCompanyId = 1;
    /** Intermediaries (agencies): same shape, the fields of IntermediaryAddParams. */
    final Map<Integer, Company> intermediaries = new LinkedHashMap<>();
    private int nextIntermediaryId = 1;

    private MineRoutes() {
    }

    static MineRoutes register(BackendServer s) {
        Store st = s.store;
        MineRoutes r = new MineRoutes();
        // UserInfoParams: id (the per-org user id; 0, as the head-photo save sends, or -1 with no org, is the asking
        // user), name, sex, mobile, email, userImg; all are sent, changed or not.
        s.auth("app/sys/user/updateUserInfo", c -> {
            JsonObject d = c.data();
            int id = intOf(d, "id");
            Store.Member m = st.members.get(id);
            if (id > 0 && (m == null || m.account != c.account)) {
                throw new Fail(BackendServer.FAIL, "no such user");
            }
            String name = strOf(d, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "name is empty");
            }
            Store.Account a = c.account;
            String mobile = strOf(d, "mobile");
            if (mobile != null && !mobile.isEmpty() && !mobile.equals(a.phone)) {
                if (st.accounts.containsKey(mobile)) {
                    throw new Fail(BackendServer.FAIL, "the mobile number is taken");
                }
                st.accounts.remove(a.phone);
                a.phone = mobile;
                st.accounts.put(mobile, a);
            }
            a.name = name.trim();
            a.sex = intOf(d, "sex");
            a.email = strOf(d, "email");
            // The head photo comes as the object key its upload was given (rfs/cos/getStsUploadPath); the head views load
            // userImg as it is, so the key is kept as the address the object store serves it at.
            String img = strOf(d, "userImg");
            a.userImg = img != null && img.startsWith("upload/") ? FileRoutes.objectUrl(c, img) : img;
            return null;
        });

        // ---- CRM: financing clients. flag true asks the server to refuse a name the org already has.
        s.auth("app/crm/company/addCompany", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            String name = strOf(d, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "client name is empty");
            }
            List<Object> same = new ArrayList<>();
            for (Company x : r.companies.values()) {
                if (x.org == m.org && name.trim().equals(strOf(x.fields, "name"))) {
                    same.add(Routes.map("name", strOf(x.fields, "name"), "id", x.id, "flag", true,
                            "createByName", x.creator.account.name));
                }
            }
            if (!same.isEmpty() && Boolean.parseBoolean(strOf(d, "flag"))) {
                throw new Fail(Routes.DUPLICATE_NAME, "a client of this name exists", same);
            }
            Company x = new Company();
            x.id = r.nextCompanyId++;
            x.org = m.org;
            x.creator = m;
            x.createTime = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
            x.fields = d.deepCopy();
            x.fields.addProperty("name", name.trim());
            r.companies.put(x.id, x);
            return String.valueOf(x.id);
        });
        BackendServer.Handler companies = c -> {
            Store.Member m = Routes.member(st, c);
            String name = strOf(c.data(), "name");
            List<Object> list = new ArrayList<>();
            for (Company x : r.companies.values()) {
                if (x.org == m.org && (name == null || strOf(x.fields, "name").contains(name))) {
                    list.add(companyBean(x));
                }
            }
            return Routes.page(c, c.route.endsWith("getCompany") ? Routes.found(list, name) : list);
        };
        s.auth("app/crm/company/getCompany", companies);
        // The client pickers (the new project's client, the client search) ask the same list; theirs an empty one as it is.
        s.auth("app/crm/company/v1102/companyName", companies);
        // The industries the server holds (data/industries.json), each with its second level.
        s.auth("app/crm/industry/getIndustry", c -> Routes.data("industries.json"));

        // ---- CRM: intermediaries. The form requires name, abbreviation, type, contact, telephone, principal.
        s.auth("app/crm/intermediary/Intermediary/add", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            for (String k : new String[]{"name", "abbreviation", "type", "contact", "telephone", "principal"}) {
                if (strOf(d, k) == null || strOf(d, k).trim().isEmpty()) {
                    throw new Fail(BackendServer.FAIL, k + " is empty");
                }
            }
            Company x = new Company();
            x.id = r.nextIntermediaryId++;
            x.org = m.org;
            x.creator = m;
            x.fields = d.deepCopy();
            r.intermediaries.put(x.id, x);
            return String.valueOf(x.id);
        });
        s.auth("app/crm/intermediary/Intermediary", c -> {
            Store.Member m = Routes.member(st, c);
            String name = strOf(c.data(), "name");
            List<Object> list = new ArrayList<>();
            for (Company x : r.intermediaries.values()) {
                if (x.org == m.org && (name == null || strOf(x.fields, "name").contains(name))) {
                    list.add(intermediaryBean(st, x));
                }
            }
            return Routes.page(c, Routes.found(list, name));
        });
        // The new project's intermediary pickers: the org's intermediaries, grouped by type (1056 accounting firm, …).
        s.auth("app/crm/intermediary/proIntermediary", c -> {
            Store.Member m = Routes.member(st, c);
            Map<Integer, List<Object>> byType = new LinkedHashMap<>();
            for (Company x : r.intermediaries.values()) {
                if (x.org == m.org) {
                    Map<String, Object> b = intermediaryBean(st, x);
                    b.put("type", intOf(x.fields, "type"));
                    byType.computeIfAbsent(intOf(x.fields, "type"), k -> new ArrayList<>()).add(b);
                }
            }
            List<Object> out = new ArrayList<>();
            byType.forEach((type, list) -> out.add(Routes.map("intermediaryType", type, "data", list)));
            return out;
        });
        ClientRoutes.register(s, r);
        return r;
    }

    /** SearchInterMediaryBean.ListBean; the principal's name is the member's. */
    static Map<String, Object> intermediaryBean(Store st, Company x) {
        Store.Member p = st.members.get(intOf(x.fields, "principal"));
        Map<String, Object> b = Routes.map("id", x.id, "principalName", p == null ? null : p.account.name,
                "typeName", ClientRoutes.dictionary(strOf(x.fields, "type")), "uid", String.format("A%06d", x.id));
        for (String k : new String[]{"name", "abbreviation", "contact", "telephone", "email", "fax", "postcode",
                "address", "website", "introduction", "remarks"}) {
            b.put(k, strOf(x.fields, k));
        }
        return b;
    }

    /** CompanyUserBean. */
    static Map<String, Object> companyBean(Company x) {
        Map<String, Object> b = Routes.map("id", x.id, "createBy", (int) x.creator.account.id,
                "createByName", x.creator.account.name, "createTime", x.createTime, "delFlag", 0);
        for (String k : new String[]{"name", "abbreviation", "industryOne", "industryTwo", "telephone", "postcode",
                "fax", "email", "website", "address", "foundingTime", "business", "introduction", "legalPerson",
                "remarks"}) {
            b.put(k, strOf(x.fields, k));
        }
        b.put("principal", intOf(x.fields, "principal"));
        b.put("uid", String.format("C%06d", x.id));
        b.put("typeName", ClientRoutes.dictionary(strOf(x.fields, "type")));
        b.put("statusName", ClientRoutes.dictionary(strOf(x.fields, "status")));
        b.put("ipoName", ClientRoutes.dictionary(strOf(x.fields, "ipo")));
        return b;
    }
}
