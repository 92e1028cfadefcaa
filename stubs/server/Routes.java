// Stand-in for the company's backend server: the routes it answers (accounts, then what the app loads after login), computed from its store.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;
import com.renraren.investmentmanager.bean.ModuleConfigEnum;
import com.renraren.investmentmanager.bean.SysPermisson;
import com.renraren.investmentmanager.enums.CountryAreaCode;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import server.BackendServer.Call;
import server.BackendServer.Fail;

/**
 * JSON keys are the field names of the app's beans (LoginBean, UserInfoBean, OrgBean,
 * ProjectListBean, …). Lists that page answer {total, pageNum, pageSize, list, …}.
 */
final class Routes {
    static final int PASSWORD_NOT_SET = -555;
    static final int DUPLICATE_NAME = -3507;
    static final int PROJECT_GONE = -3509;
    /** "Data is empty": the app shows a list's empty state for it. */
    static final int DATA_NULL = -504;
    /** Wrong passwords in a row that freeze an account; the app knows the freeze by the word 冻结 (frozen) in the message. */
    static final int FREEZE_AFTER = 5;
    static final String FROZEN = "account frozen (冻结): reset the password to unfreeze it";

    /** The org types a new org can take: id, name (the quick form's fixed choices: 1 enterprise, 3 securities dealer). */
    private static final String[][] ORG_TYPES = {
            {"1", "Enterprise"}, {"2", "Investment institution"}, {"3", "Securities firm"},
            {"4", "Law firm"}, {"5", "Accounting firm"}, {"6", "Other"}};

    private Routes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        // ---- accounts
        s.open("app/sys/getRSAKey", c -> st.publicKey);
        s.open("app/sys/login", c -> {
            JsonObject d = c.data();
            String phone = strOf(d, "username");
            Store.Account a = phone == null ? null : st.accounts.get(phone);
            if (a == null) {
                throw new Fail(BackendServer.FAIL, "account not registered");
            }
            if (a.password == null) {
                throw new Fail(PASSWORD_NOT_SET, "password not set");
            }
            if (a.wrongPasswords >= FREEZE_AFTER) {
                throw new Fail(BackendServer.FAIL, FROZEN);
            }
            if (!a.password.equals(st.decrypt(strOf(d, "password")))) {
                throw new Fail(BackendServer.FAIL, ++a.wrongPasswords >= FREEZE_AFTER ? FROZEN : "wrong account or password");
            }
            a.wrongPasswords = 0;
            return loginBean(st, a);
        });
        s.open("app/sys/sendAuthCode", c -> {
            String phone = strOf(c.data(), "mobile");
            if (phone == null || !phone.equals(st.decrypt(strOf(c.body, "cipher")))) {
                throw new Fail(BackendServer.FAIL, "phone number check failed");
            }
            s.sms(phone, st.makeCode(phone));
            return true;
        });
        s.open("app/sys/loginByMobile", c -> {
            JsonObject d = c.data();
            String phone = strOf(d, "mobile");
            if (!st.codeMatches(phone, strOf(d, "authCode"))) {
                throw new Fail(BackendServer.FAIL, "wrong verification code");
            }
            st.codes.remove(phone);
            Store.Account a = st.accounts.get(phone);
            if (a == null) {
                a = st.addAccount(phone, strOf(d, "internationalAreaCode"), null);
            }
            return loginBean(st, a);
        });
        s.open("app/register/sendMsg", c -> {
            JsonObject d = c.data();
            String account = strOf(d, "account");
            if (account == null || account.isEmpty()) {
                throw new Fail(BackendServer.FAIL, "no account given");
            }
            int msgType = intOf(d, "msgType");
            if (msgType == 1 && st.accounts.containsKey(account)) {
                throw new Fail(BackendServer.FAIL, "account already registered");
            }
            if (msgType == 2 && !st.accounts.containsKey(account)) {
                throw new Fail(BackendServer.FAIL, "account not registered");
            }
            s.sms(account, st.makeCode(account));
            return null;
        });
        s.open("app/register/verifyCode", c -> {
            JsonObject d = c.data();
            String account = strOf(d, "account");
            if (!st.codeMatches(account, strOf(d, "verifyCode"))) {
                throw new Fail(BackendServer.FAIL, "wrong verification code");
            }
            String pwd = strOf(d, "accPwd");
            if (pwd != null && !st.accounts.containsKey(account)) {
                // Registration: the code, the password twice.
                if (!pwd.equals(strOf(d, "conAccPwd"))) {
                    throw new Fail(BackendServer.FAIL, "the two passwords differ");
                }
                st.codes.remove(account);
                st.addAccount(account, strOf(d, "internationalAreaCode"), pwd);
            }
            return true;
        });
        s.open("app/sys/user/updatePwd", c -> {
            JsonObject d = c.data();
            String account = strOf(d, "account");
            Store.Account a = account == null ? null : st.accounts.get(account);
            if (a == null) {
                throw new Fail(BackendServer.FAIL, "account not registered");
            }
            if (!st.codeMatches(account, strOf(d, "verifyCode"))) {
                throw new Fail(BackendServer.FAIL, "wrong verification code");
            }
            String pwd = strOf(d, "accPwd");
            if (pwd == null || pwd.isEmpty() || !pwd.equals(strOf(d, "conAccPwd"))) {
                throw new Fail(BackendServer.FAIL, "the two passwords differ");
            }
            st.codes.remove(account);
            a.password = pwd;
            a.wrongPasswords = 0;
            return null;
        });
        s.open("app/sys/loginOut", c -> {
            String token = strOf(c.data(), "token");
            Store.Account a = token == null ? null : st.tokens.remove(token);
            if (a != null) {
                a.token = null;
            }
            return null;
        });
        // A login report makes a record and answers its id; the exit report names that id and closes it.
        s.auth("app/behavior/addAppLoginAndExitTime", c -> {
            JsonObject d = c.data();
            Store.AppState r = st.appStates.get(intOf(d, "updateId"));
            if (r == null || r.account != c.account) {
                r = st.addAppState(c.account);
            }
            if (intOf(d, "appExit") == 1) {
                r.lastExitTime = longOf(d, "lastExitTime");
            } else {
                r.loginTime = longOf(d, "loginTime");
            }
            return r.id;
        });
        s.open("app/sys/getInternationalAreaCode", c -> {
            List<Object> list = new ArrayList<>();
            for (CountryAreaCode code : CountryAreaCode.values()) {
                list.add(map("area", code.country, "areaCode", code.code));
            }
            return list;
        });
        // app/sys/getAppVersionFor112: AboutRoutes (the release the server was started with).
        // No patch to apply.
        s.open("app/hotPatch/getPatch", c -> null);

        // ---- after login: the user and the orgs
        s.auth("app/sys/user/getUserSig", c -> {
            long time = System.currentTimeMillis() / 1000;
            return map("sig", sign(st.sigSecret, c.account.crmId() + ":" + time), "time", time);
        });
        // The object storage this server serves: COS (the rfs/cos/* routes).
        s.auth("rfs/getUploadConfig", c -> map("isCos", true,
                "stsUrl", "rfs/cos/uploadOuterNetSts", "uploadPathUrl", "rfs/cos/getStsUploadPath"));
        s.auth("app/org/getOrgInfosByUserId", c -> {
            List<Object> list = new ArrayList<>();
            for (Store.Org o : st.orgsOf(c.account)) {
                list.add(orgBean(o.members.get(c.account.id)));
            }
            return list;
        });
        s.auth("app/org/getOrgTypeAll", c -> {
            List<Object> list = new ArrayList<>();
            for (String[] t : ORG_TYPES) {
                list.add(map("id", Integer.parseInt(t[0]), "orgType", t[1]));
            }
            return list;
        });
        s.auth("app/org/addOrgInfo", c -> {
            JsonObject d = c.data();
            String name = strOf(d, "orgName");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "org name is empty");
            }
            int type = intOf(d, "orgType");
            Store.Org o = st.addOrg(c.account, name.trim(), type, orgTypeName(type), strOf(d, "description"));
            return orgBean(o.members.get(c.account.id));
        });
        s.auth("app/org/getOrgParticularInfo", c -> orgBean(member(st, c)));
        s.auth("app/org/updateOrgNameNote", c -> {
            JsonObject d = c.data();
            Store.Member m = member(st, c, intOf(d, "orgId"));
            m.orgNameNote = strOf(d, "orgNameNote");
            return null;
        });
        s.auth("app/sys/user/getUserId", c -> member(st, c).userId);
        s.auth("app/sys/rolePerm/getUserPerm", c -> {
            Store.Member m = memberOrNull(st, c);
            List<String> list = new ArrayList<>();
            if (m != null && m.org.owner == c.account) {
                for (SysPermisson p : SysPermisson.values()) {
                    list.add(p.permission);
                }
            }
            return list;
        });
        s.auth("app/sys/rolePerm/getModuleConfigItem", c -> {
            List<String> list = new ArrayList<>();
            if (memberOrNull(st, c) != null) {
                for (ModuleConfigEnum m : ModuleConfigEnum.values()) {
                    list.add(m.moduleCode);
                }
            }
            return list;
        });
        s.auth("app/sys/rolePerm/getNoticeWayConfig", c -> {
            Store.Org o = member(st, c).org;
            return map("id", o.noticeWayId, "email", o.noticeEmail, "sms", o.noticeSms,
                    "updateBy", o.noticeUpdateBy, "updateTime", o.noticeUpdateTime);
        });
        s.auth("app/config/getOrgAndProjectDetails", c -> {
            Store.Member m = memberOrNull(st, c);
            // Whether the caller is in a project of their org: the saved one (projectId header) when they are in it.
            List<Store.Project> mine = m == null ? new ArrayList<>() : st.projectsOf(m);
            Store.Project p = st.projects.get(BackendServer.parseInt(c.header("projectId")));
            p = mine.contains(p) ? p : mine.isEmpty() ? null : mine.get(0);
            return map("orgId", m == null ? null : m.org.id, "project", p == null ? null : p.id,
                    "hasOrg", m != null, "hasProject", p != null);
        });
        s.auth("app/sys/user/selectUserInfoByUserId", c -> {
            int id = intOf(c.data(), "id");
            if (id <= 0) {
                // No org yet, so no per-org user id (the app sends its unset -1): the caller's own account.
                return userInfo(c.account, null);
            }
            Store.Member m = st.members.get(id);
            if (m == null) {
                throw new Fail(BackendServer.FAIL, "no such user");
            }
            return userInfo(m.account, m);
        });
        // The caller as a member of the org named (OrgIdParams).
        s.auth("app/sys/user/selectUserInfoByOrgIdAndCrmId", c -> userInfo(c.account, member(st, c, intOf(c.data(), "orgId"))));
        s.auth("app/languageReport/getOrUpdateUserLanguageEnv", c -> {
            JsonObject d = c.data();
            if (strOf(d, "clientLang") != null) {
                c.account.clientLang = strOf(d, "clientLang");
            }
            if (strOf(d, "sysLang") != null) {
                c.account.sysLang = strOf(d, "sysLang");
            }
            return map("crmId", c.account.crmId(), "clientLang", c.account.clientLang, "sysLang", c.account.sysLang);
        });
        // app/ad/getAdOpenScreenByTime: AdRoutes (from the ads it holds).
        // app/activityrecord/V250/selectActivityRecordByTime: HomeRoutes (the notices the server publishes)
        // app/im/chat/message/pullUnreadUrgentMsg: UrgentRoutes (the urgent messages sent to the user)
        s.auth("app/geography/geographyConfig", c -> "worldmap");
        s.auth("app/disk/sync/getSyncConfig", c -> map("totalSpace", Store.DISK_SPACE, "nowSpace", c.account.diskUsed,
                "diskSyncConfig", map("fileFlag", c.account.fileFlag, "imgFlag", c.account.imgFlag,
                        "netFlag", c.account.netFlag, "syncType", 1)));
        s.auth("app/disk/info/getDiskInfo", c -> map("totalSpace", Store.DISK_SPACE, "nowSpace", c.account.diskUsed));

        // ---- projects
        s.auth("app/project/info/addProjectInfo", c -> {
            Store.Member m = member(st, c);
            JsonObject d = c.data();
            String name = strOf(d, "name");
            if (name == null || name.trim().isEmpty()) {
                throw new Fail(BackendServer.FAIL, "project name is empty");
            }
            List<Object> same = new ArrayList<>();
            for (Store.Project p : st.projects.values()) {
                if (p.org == m.org && p.name.equals(name.trim())) {
                    same.add(map("name", p.name, "id", p.id, "flag", true, "createByName", p.creator.account.name));
                }
            }
            if (!same.isEmpty()) {
                throw new Fail(DUPLICATE_NAME, "a project of this name exists", same);
            }
            Store.Project p = st.addProject(m);
            p.name = name.trim();
            p.abbreviation = strOf(d, "abbreviation");
            p.description = strOf(d, "description");
            p.code = strOf(d, "code");
            if (p.code == null || p.code.isEmpty()) {
                // The server gives a project its code when the form leaves it empty.
                p.code = String.format("P%06d", p.id);
            }
            p.financingTopId = intOf(d, "financingTopId");
            p.financingId = intOf(d, "financingId");
            p.financingName = strOf(d, "financingName");
            p.deptId = intOf(d, "deptId");
            p.linkProjectId = intOf(d, "linkProjectId");
            p.startTime = strOf(d, "startTime");
            p.endTime = strOf(d, "endTime");
            p.currentStageId = intOf(d, "startStageId");
            p.currentStageName = strOf(d, "startStageName");
            p.endStageId = intOf(d, "endStageId");
            p.endStageName = strOf(d, "endStageName");
            p.crmId = strOf(d, "crmId");
            if (d.get("projectOrganList") != null && d.get("projectOrganList").isJsonArray()) {
                d.getAsJsonArray("projectOrganList").forEach(o -> p.organIds.add(intOf(o.getAsJsonObject(), "organId")));
            }
            s.approvals.projectCreated(m, p);
            return projectBean(p, m);
        });
        s.auth("app/project/info/v1161/getProjectList", c -> {
            Store.Member m = memberOrNull(st, c);
            List<Object> out = new ArrayList<>();
            if (m == null) {
                return out;
            }
            JsonObject d = c.data();
            List<Store.Project> list = new ArrayList<>();
            for (Store.Project p : st.projectsOf(m)) {
                String name = strOf(d, "name");
                String complete = strOf(d, "completeFlag");
                String financing = strOf(d, "financingId");
                String stage = strOf(d, "currentStageId");
                if ((name == null || p.name.contains(name))
                        && (complete == null || complete.isEmpty() || complete.equals(String.valueOf(p.endFlag)))
                        && (financing == null || financing.isEmpty() || financing.equals(String.valueOf(p.financingId)))
                        && (stage == null || stage.isEmpty() || stage.equals(String.valueOf(p.currentStageId)))) {
                    list.add(p);
                }
            }
            found(list, strOf(d, "name"));
            String nameSort = strOf(d, "nameSort");
            Comparator<Store.Project> order = nameSort != null && !nameSort.isEmpty()
                    ? Comparator.comparing((Store.Project p) -> p.name) : Comparator.comparingInt((Store.Project p) -> p.id);
            if ("desc".equals(nameSort) || ((nameSort == null || nameSort.isEmpty()) && !"asc".equals(strOf(d, "timeSort")))) {
                order = order.reversed();
            }
            list.sort(order);
            // Pinned projects first (a stable sort keeps the order within each part).
            list.sort(Comparator.comparing((Store.Project p) -> !p.topBy.contains(m.userId)));
            int size = Math.max(1, intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20);
            int page = Math.max(1, intOf(c.body, "pageNo"));
            for (int i = (page - 1) * size; i < list.size() && i < page * size; i++) {
                out.add(projectBean(list.get(i), m));
            }
            return out;
        });
        s.auth("app/project/info/speedOfProgress", c -> {
            Store.Member m = memberOrNull(st, c);
            int all = 0;
            int done = 0;
            if (m != null) {
                for (Store.Project p : st.projectsOf(m)) {
                    all++;
                    done += p.endFlag == 1 ? 1 : 0;
                }
            }
            return map("allProjectNum", all, "completeProjectNum", done, "conductProject", all - done);
        });
        s.auth("app/project/info/enterProjectByOrgIdAndProjectId", c -> {
            JsonObject d = c.data();
            Store.Org o = st.orgs.get(intOf(d, "orgId"));
            Store.Member m = o == null ? null : o.members.get(c.account.id);
            Store.Project p = st.projects.get(intOf(d, "projectId"));
            if (m == null || p == null || p.org != o) {
                throw new Fail(PROJECT_GONE, "the project does not exist");
            }
            return projectBean(p, m);
        });

        // ---- the other tabs' first lists: nothing is created on these routes yet
        // app/backlog/getMyTaskList and pendingItemList: HomeRoutes (from the tasks, schedules, meetings and votes)
        s.auth("app/backlog/scheduleList", c -> AgendaRoutes.scheduleList(st, c));
        s.auth("app/backlog/getMyVoteList", c -> AgendaRoutes.myVoteList(st, c));
        s.auth("app/backlog/getMyMeetingList", c -> AgendaRoutes.myMeetingList(st, c));
        // app/backlog/getApproveList: ApprovalRoutes
        // app/im/chat/session/v140/getChatSessions and getChatSessionsByType: ChatRoutes (from the chats it keeps)
        // app/sys/message/querySystemMsg: InviteRoutes (from the invitations it keeps)
        // app/sys/message/queryProjectMsg: HomeRoutes
        // app/quick/access/listQuickAccessData: FileRoutes (from the files used and pinned).
        // app/sys/atPresentOtherSystemLogin: AccountRoutes (the web logins confirmed by QR).
        // Nothing records white lists or a cropping model yet.
        s.auth("app/whiteList/judgeUserInWhiteList", c -> new ArrayList<>());
        s.auth("app/miniUtils/vouch/v210/getTrimmingModel", c -> null);
    }

    /** The member the request's org makes of its account, or a refusal. */
    static Store.Member member(Store st, Call c) {
        return member(st, c, c.orgId());
    }

    /** The caller as a member of the org named by id, or a refusal. */
    static Store.Member member(Store st, Call c, int orgId) {
        Store.Org o = st.orgs.get(orgId);
        Store.Member m = o == null ? null : o.members.get(c.account.id);
        if (m == null) {
            throw new Fail(BackendServer.FAIL, "not a member of org " + orgId);
        }
        return m;
    }

    static Store.Member memberOrNull(Store st, Call c) {
        Store.Org o = st.orgs.get(c.orgId());
        return o == null ? null : o.members.get(c.account.id);
    }

    static Map<String, Object> loginBean(Store st, Store.Account a) {
        return map("token", st.issueToken(a), "im", a.crmId(), "mag", 0, "projectId", 0,
                "userInfo", userInfo(a, null));
    }

    /** UserInfoBean: id and userId are the per-org user id, when there is an org; dept its department (the org's root, named as the org). */
    static Map<String, Object> userInfo(Store.Account a, Store.Member m) {
        return map("id", m == null ? null : (long) m.userId, "userId", m == null ? null : String.valueOf(m.userId),
                "crmId", a.crmId(), "name", a.name, "userImg", a.userImg, "mobile", a.phone, "email", a.email,
                "sex", a.sex, "job", a.job, "company", m == null ? null : m.org.orgName, "dept", m == null ? null : m.org.orgName,
                "userStatus", 0);
    }

    static Map<String, Object> orgBean(Store.Member m) {
        Store.Org o = m.org;
        return map("id", o.id, "orgType", o.orgType, "orgTypeName", o.orgTypeName, "orgCode", o.orgCode,
                "orgName", o.orgName, "orgNameNote", m.orgNameNote, "description", o.description,
                "ownerName", o.owner.name, "createBy", o.owner.crmId(), "createTime", o.createTime, "delFlag", "0",
                "totalNum", Store.TRIAL_PEOPLE, "nowNum", o.members.size(), "totalSpace", Store.TRIAL_SPACE,
                "nowSpace", o.nowSpace, "newMsg", false, "userId", m.userId, "verInfo", 1,
                "expirationTime", o.expirationTime);
    }

    static Map<String, Object> projectBean(Store.Project p, Store.Member m) {
        return map("id", p.id, "name", p.name, "projectNameNote", p.notes.get(m.userId), "abbreviation", p.abbreviation,
                "description", p.description, "createName", p.creator.account.name, "createCrmId", (int) p.creator.account.id,
                "currentImplementStageId", p.currentStageId, "currentImplementStageName", p.currentStageName,
                "financingId", p.financingId, "financingName", p.financingName, "financingTopId", p.financingTopId,
                "endFlag", p.endFlag, "top", p.topBy.contains(m.userId), "commonlyStatus", p.commonBy.get(m.userId), "isProjectMember", p.memberIds.contains(m.userId),
                "projectNeedApprove", false);
    }

    /** A page of the list, PageHelper style, from the body's pageNo/pageSize. */
    static Map<String, Object> page(Call c, List<?> all) {
        int size = intOf(c.body, "pageSize") > 0 ? intOf(c.body, "pageSize") : 20;
        int no = Math.max(1, intOf(c.body, "pageNo"));
        List<Object> list = new ArrayList<>();
        for (int i = (no - 1) * size; i < all.size() && i < no * size; i++) {
            list.add(all.get(i));
        }
        int pages = (all.size() + size - 1) / size;
        return map("total", all.size(), "pageNum", no, "pageSize", size, "size", list.size(), "pages", pages,
                "list", list, "isFirstPage", no == 1, "isLastPage", no >= pages,
                "hasPreviousPage", no > 1, "hasNextPage", no < pages);
    }

    /** A keyword search's matches; none is refused with DATA_NULL, as the app's search lists expect. */
    static <T extends List<?>> T found(T matches, String word) {
        if (matches.isEmpty() && word != null && !word.isEmpty()) {
            throw new Fail(DATA_NULL, "no data");
        }
        return matches;
    }

    static String sign(String secret, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** A file the server holds (stubs/server/data/FILE), parsed. */
    static JsonElement data(String file) {
        try {
            return JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "server", "data", file)),
                    StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** GET /FOLDER/NAME: the files the server holds in stubs/server/data/FOLDER/, a PNG as a picture, others as a page. */
    static void files(HttpServer http, String folder) {
        http.createContext("/" + folder + "/", ex -> {
            java.nio.file.Path file = Paths.get("stubs", "server", "data", folder,
                    ex.getRequestURI().getPath().replaceFirst("^/" + folder + "/", "").replace("/", ""));
            byte[] body = Files.exists(file) ? Files.readAllBytes(file) : null;
            if (body == null) {
                ex.sendResponseHeaders(404, -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", file.toString().endsWith(".png") ? "image/png" : "text/html; charset=utf-8");
                ex.sendResponseHeaders(200, body.length);
                ex.getResponseBody().write(body);
            }
            ex.close();
        });
    }

    /** The name of org type {@code type}; null for a type not in ORG_TYPES. */
    static String orgTypeName(int type) {
        for (String[] t : ORG_TYPES) {
            if (Integer.parseInt(t[0]) == type) {
                return t[1];
            }
        }
        return null;
    }

    static String strOf(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int intOf(JsonObject o, String key) {
        return BackendServer.parseInt(strOf(o, key));
    }

    static Long longOf(JsonObject o, String key) {
        try {
            String v = strOf(o, key);
            return v == null ? null : Long.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
