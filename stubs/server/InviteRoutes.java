// Stand-in for the company's backend server: invitations into orgs and projects, the system messages that carry them, and their answers, computed from its store.
package server;

import static server.Routes.intOf;
import static server.Routes.map;
import static server.Routes.strOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;

/**
 * app/project/member/inviteUserJoin (an org's member invites people into the org) and
 * inviteOtherOrgUser (a project's member invites people of other orgs into the project) each send
 * the invitee a system message (SysMsgBean: type 9 or 1). The invitee lists them in the
 * system-message box (querySystemMsg; the box is a session of the session list, "sys_msg") and
 * answers them: isJoinOrgSelf (type 9) or judgeInvit (type 1); accepted, the invitee is a member.
 */
final class InviteRoutes {
    static final int INVITE_BUSINESS_PEOPLE = 1;
    static final int INVITATION_ORG = 9;
    static final String AGREED = "已同意";
    static final String REFUSED = "已拒绝";

    /** A system message to one account. */
    static final class SysMsg {
        int id;
        int type;
        Store.Account to;
        Store.Account from;
        Store.Org org;
        Store.Project project;
        String context;
        long sendTime;
        int readFlag;
        String operation;
    }

    /** An invitation link into a project, made by one of its members. */
    static final class Link {
        String token;
        Store.Member inviter;
        Store.Project project;
    }

    private InviteRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.auth("app/project/member/inviteUserJoin", c -> {
            Store.Member m = Routes.member(st, c);
            List<Object> out = new ArrayList<>();
            JsonElement list = c.body.get("data");
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new com.google.gson.JsonArray()) {
                JsonObject who = e.getAsJsonObject();
                Store.Account a = account(st, strOf(who, "crmId"), strOf(who, "mobile"));
                if (a == null || m.org.members.containsKey(a.id)) {
                    out.add(map("mobile", strOf(who, "mobile"), "status", a == null ? "not registered" : "already a member"));
                    continue;
                }
                send(st, INVITATION_ORG, a, c.account, m.org, null,
                        c.account.name + " invites you to join the org " + m.org.orgName);
                out.add(map("mobile", a.phone, "crmId", a.crmId(), "status", "invited"));
            }
            return out;
        });
        s.auth("app/project/member/inviteOtherOrgUser", c -> {
            Store.Member m = Routes.member(st, c);
            JsonObject d = c.data();
            Store.Project p = ProjectRoutes.project(st, m, intOf(d, "projectId"));
            JsonElement ids = d.get("crmIds");
            for (JsonElement id : ids != null && ids.isJsonArray() ? ids.getAsJsonArray() : new com.google.gson.JsonArray()) {
                Store.Account a = account(st, id.getAsString(), null);
                if (a == null) {
                    throw new Fail(BackendServer.FAIL, "no such user " + id.getAsString());
                }
                send(st, INVITE_BUSINESS_PEOPLE, a, c.account, p.org, p,
                        c.account.name + " invites you to the project " + p.name + " of " + p.org.orgName);
            }
            return null;
        });
        // ---- invitation links: a project member's link (its QR on the project's QR page); scanned, it names the
        // project, to which the app then applies (app/project/member/applyJoinProject: HomeRoutes).
        Map<String, Link> links = new LinkedHashMap<>();
        s.auth("app/info/link/getApplyForLink", c -> {
            Store.Member m = Routes.member(st, c);
            Store.Project p = ProjectRoutes.project(st, m, BackendServer.parseInt(c.header("projectId")));
            Link l = new Link();
            l.token = st.newToken();
            l.inviter = m;
            l.project = p;
            links.put(l.token, l);
            return map("applyLink", "http://" + c.header("Host") + "/invite?invitaType=1&invitation=" + l.token,
                    "projectName", p.name, "name", c.account.name,
                    "orgRemainNum", Store.TRIAL_PEOPLE - p.org.members.size());
        });
        s.auth("app/info/link/showInfoByInvitation", c -> {
            Link l = links.get(strOf(c.data(), "invitation"));
            if (l == null) {
                throw new Fail(BackendServer.FAIL, "the invitation is invalid");
            }
            return map("mobile", l.inviter.account.phone, "name", l.inviter.account.name, "company", l.project.org.orgName,
                    "projectName", l.project.name, "projectId", l.project.id, "orgId", l.project.org.id,
                    "createBy", l.inviter.account.crmId());
        });
        // ---- recommended people: the phone numbers of the address book each account uploads (number → name)
        Map<Long, Map<String, String>> books = new LinkedHashMap<>();
        s.auth("app/im/useraddressbook/importAddressBook", c -> {
            Map<String, String> book = books.computeIfAbsent(c.account.id, k -> new LinkedHashMap<>());
            JsonElement list = c.data().get("userAddressBookList");
            for (JsonElement e : list != null && list.isJsonArray() ? list.getAsJsonArray() : new com.google.gson.JsonArray()) {
                String phone = strOf(e.getAsJsonObject(), "phoneNum");
                if (phone != null && !phone.isEmpty()) {
                    book.put(phone, strOf(e.getAsJsonObject(), "contactName"));
                }
            }
            return null;
        });
        // QueryAddressBean lists: memberRecommend, the address book's numbers (phoneNumberStatus "1" has an account,
        // "0" has none); knowPeoples, the others the account shares an org (so a project) with ("3")
        s.auth("app/im/useraddressbook/getMemberRecommendAndKnowPeoplesByCrmId", c -> {
            Map<String, String> book = books.getOrDefault(c.account.id, Map.of());
            List<Object> recommend = new ArrayList<>();
            for (Map.Entry<String, String> e : book.entrySet()) {
                Store.Account a = st.accounts.get(e.getKey());
                if (a != c.account) {
                    recommend.add(map("contactName", e.getValue(), "phoneNum", e.getKey(), "phoneNumberStatus", a == null ? "0" : "1",
                            "to", a == null ? null : a.crmId()));
                }
            }
            java.util.Set<Store.Account> known = new java.util.LinkedHashSet<>();
            for (Store.Org o : st.orgsOf(c.account)) {
                for (Store.Member m : o.members.values()) {
                    if (m.account != c.account && !book.containsKey(m.account.phone)) {
                        known.add(m.account);
                    }
                }
            }
            List<Object> know = new ArrayList<>();
            for (Store.Account a : known) {
                know.add(map("contactName", a.name, "phoneNum", a.phone, "phoneNumberStatus", "3", "to", a.crmId()));
            }
            return map("memberRecommend", recommend, "knowPeoples", know);
        });
        // the account's messages and the server's official notices and campaigns (24, 25), newest first
        s.auth("app/sys/message/querySystemMsg", c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = st.sysMsgs.size() - 1; i >= 0; i--) {
                SysMsg msg = st.sysMsgs.get(i);
                if (msg.to == c.account) {
                    list.add(bean(msg));
                }
            }
            for (JsonElement e : HomeRoutes.notices()) {
                JsonObject n = e.getAsJsonObject();
                int type = intOf(n, "systemMsgType");
                if (type == 24 || type == 25) {
                    String id = strOf(n, "id");
                    list.add(map("id", "notice:" + id, "type", type, "title", strOf(n, "title"), "context", strOf(n, "context"),
                            "contextExt", HomeRoutes.page(c, strOf(n, "contextExt")), "activityRecordId", id,
                            "activityImage", HomeRoutes.page(c, strOf(n, "homePagePromotionImage")),
                            "readFlag", st.noticesRead.contains(c.account.id + ":" + id) ? 1 : 0,
                            "sendTime", java.sql.Timestamp.valueOf(strOf(n, "sendTime")).getTime()));
                }
            }
            list.sort((a, b) -> Long.compare((Long) b.get("sendTime"), (Long) a.get("sendTime")));
            return Routes.page(c, list);
        });
        s.auth("app/org/isJoinOrgSelf", c -> {
            JsonObject d = c.data();
            SysMsg msg = answer(st, c, strOf(d, "msgId"), INVITATION_ORG);
            return decide(st, msg, intOf(d, "result"));
        });
        s.auth("app/org/judgeInvit", c -> {
            JsonObject d = c.data();
            SysMsg msg = answer(st, c, strOf(d, "id"), INVITE_BUSINESS_PEOPLE);
            return map("operation", decide(st, msg, intOf(d, "operation")));
        });
        // Going into an org the account belongs to.
        s.auth("app/org/enterOrgByCrmId", c -> {
            Store.Org o = st.orgs.get(intOf(c.data(), "orgId"));
            if (o == null || !o.members.containsKey(c.account.id)) {
                throw new Fail(BackendServer.FAIL, "not a member of the org");
            }
            return null;
        });
    }

    private static void send(Store st, int type, Store.Account to, Store.Account from, Store.Org org,
            Store.Project project, String context) {
        SysMsg msg = new SysMsg();
        msg.id = st.sysMsgs.size() + 1;
        msg.type = type;
        msg.to = to;
        msg.from = from;
        msg.org = org;
        msg.project = project;
        msg.context = context;
        msg.sendTime = System.currentTimeMillis();
        st.sysMsgs.add(msg);
    }

    /** The caller's own unanswered invitation of that type. */
    private static SysMsg answer(Store st, BackendServer.Call c, String id, int type) {
        int n = BackendServer.parseInt(id);
        SysMsg msg = n >= 1 && n <= st.sysMsgs.size() ? st.sysMsgs.get(n - 1) : null;
        if (msg == null || msg.to != c.account || msg.type != type) {
            throw new Fail(BackendServer.FAIL, "no such invitation");
        }
        if (msg.operation != null) {
            throw new Fail(BackendServer.FAIL, "the invitation is answered: " + msg.operation);
        }
        return msg;
    }

    /** 1 accepts (the invitee joins the org, and the project if there is one), 2 refuses. */
    private static String decide(Store st, SysMsg msg, int result) {
        msg.readFlag = 1;
        if (result != 1) {
            msg.operation = REFUSED;
            return msg.operation;
        }
        Store.Member m = msg.org.members.get(msg.to.id);
        if (m == null) {
            m = st.addMember(msg.org, msg.to);
        }
        if (msg.project != null) {
            msg.project.memberIds.add(m.userId);
        }
        msg.operation = AGREED;
        return msg.operation;
    }

    /** SysMsgBean as the app reads it; relationId names the invitation (the message itself). */
    private static Map<String, Object> bean(SysMsg msg) {
        return map("id", String.valueOf(msg.id), "type", msg.type, "context", msg.context,
                "sendId", msg.from.crmId(), "acceptId", (int) msg.to.id, "orgId", msg.org.id,
                "orgName", msg.org.orgName, "projectId", msg.project == null ? 0 : msg.project.id,
                "projectName", msg.project == null ? null : msg.project.name, "relationId", msg.id,
                "readFlag", msg.readFlag, "sendTime", msg.sendTime, "operation", msg.operation);
    }

    /** The system-message box in every account's session list: its messages and the server's notices, as querySystemMsg lists them (unread: its messages'; a notice is read when opened). */
    static Map<String, Object> box(Store st, Store.Account a) {
        long lastTime = 0;
        String lastText = null;
        int unread = 0;
        for (SysMsg msg : st.sysMsgs) {
            if (msg.to == a) {
                lastTime = msg.sendTime;
                lastText = msg.context;
                unread += msg.readFlag == 0 ? 1 : 0;
            }
        }
        for (JsonElement e : HomeRoutes.notices()) {
            JsonObject n = e.getAsJsonObject();
            long time = java.sql.Timestamp.valueOf(strOf(n, "sendTime")).getTime();
            if ((intOf(n, "systemMsgType") == 24 || intOf(n, "systemMsgType") == 25) && (lastText == null || time > lastTime)) {
                lastTime = time;
                lastText = strOf(n, "context");
            }
        }
        if (lastText == null) {
            return null;
        }
        String id = "sys_msg:" + a.crmId();
        return map("id", id, "sessionId", id, "type", 0, "name", "系统消息", "from", a.crmId(), "to", "sys_msg",
                "top", false, "disturb", 0, "delFlag", false, "show", true, "unreadNum", unread,
                "updateTime", lastTime, "lastModifyTime", lastTime,
                // The row's preview is a ChatBean, as a chat's last message: the latest message as text.
                "lastMessageText", new com.google.gson.Gson().toJson(map("text", lastText, "messageType", 0)));
    }

    /** Reading the box marks its messages read; false when the session is not the account's box. */
    static boolean readBox(Store st, Store.Account a, String sessionId) {
        if (!("sys_msg:" + a.crmId()).equals(sessionId)) {
            return false;
        }
        for (SysMsg msg : st.sysMsgs) {
            if (msg.to == a) {
                msg.readFlag = 1;
            }
        }
        return true;
    }

    private static Store.Account account(Store st, String crmId, String phone) {
        for (Store.Account a : st.accounts.values()) {
            if (a.crmId().equals(crmId) || a.phone.equals(phone)) {
                return a;
            }
        }
        return null;
    }
}
