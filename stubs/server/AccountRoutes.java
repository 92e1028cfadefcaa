// Stand-in for the company's backend server: routes beyond login (registering, WeChat sign-in, QR login, cancelling an account), computed from its store.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.Fail;

/**
 * Registering with the SMS code of app/register/sendMsg; cancelling an account, which an owner of an
 * org may do only after handing its orgs over.
 */
final class AccountRoutes {
    static final int NO_BOUND_ACCOUNT = -20045;
    static final int QR_INVALID = -20004;

    /** A login code shown on the web, and the account that scanned it. */
    static final class QrCode {
        String uuid;
        Store.Account account;
        /** Where the code was shown: "pc" (the PC client) or "web" (a browser). */
        String terminal;
    }

    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        Store st = s.store;

        s.open("app/register/registerAcct", c -> {
            JsonObject d = c.data();
            String account = Routes.strOf(d, "account");
            if (account == null || st.accounts.containsKey(account)) {
                throw new Fail(BackendServer.FAIL, "account already registered");
            }
            if (!st.codeMatches(account, Routes.strOf(d, "verifyCode"))) {
                throw new Fail(BackendServer.FAIL, "wrong verification code");
            }
            String pwd = Routes.strOf(d, "accPwd");
            if (pwd == null || pwd.isEmpty() || !pwd.equals(Routes.strOf(d, "conAccPwd"))) {
                throw new Fail(BackendServer.FAIL, "the two passwords differ");
            }
            st.codes.remove(account);
            st.addAccount(account, Routes.strOf(d, "internationalAreaCode"), pwd);
            return null;
        });
        // WeChat sign-in: the account bound to the unionid logs in; none bound: -20045, and the app binds one.
        s.open("app/sys/loginWithOtherUnique", c -> {
            String unionId = Routes.strOf(c.data(), "unionId");
            for (Store.Account a : st.accounts.values()) {
                if (unionId != null && unionId.equals(a.unionId)) {
                    return Routes.loginBean(st, a);
                }
            }
            throw new Fail(NO_BOUND_ACCOUNT, "no account is bound to this WeChat");
        });
        // Binds the unionid to the phone's account (made, named after the WeChat nickname, if new) after its SMS code.
        s.open("app/sys/loginWithOtherUniqueForBind", c -> {
            JsonObject d = c.data();
            String phone = Routes.strOf(d, "mobile");
            String unionId = Routes.strOf(d, "unionId");
            if (unionId == null || unionId.isEmpty()) {
                throw new Fail(BackendServer.FAIL, "no WeChat to bind");
            }
            if (!st.codeMatches(phone, Routes.strOf(d, "authCode"))) {
                throw new Fail(BackendServer.FAIL, "wrong verification code");
            }
            st.codes.remove(phone);
            Store.Account a = st.accounts.get(phone);
            if (a == null) {
                a = st.addAccount(phone, Routes.strOf(d, "internationalAreaCode"), null);
                String name = Routes.strOf(d, "userName");
                a.name = name == null || name.isEmpty() ? phone : name;
            }
            a.unionId = unionId;
            return Routes.loginBean(st, a);
        });
        // ---- QR login: the login page of the web or the PC client shows a code; the app scans it, then confirms (2) or declines (3).
        Map<String, QrCode> qrCodes = new LinkedHashMap<>();
        List<Map<String, Object>> webLogins = new ArrayList<>();
        // The login page of the web console or the PC client (its terminal; the app does not call it): a new code, as the text its QR shows.
        s.open("console/sys/qrLoginCode", c -> {
            QrCode q = new QrCode();
            q.uuid = st.newToken();
            q.terminal = Routes.strOf(c.data(), "terminal");
            qrCodes.put(q.uuid, q);
            return Routes.map("uuid", q.uuid,
                    "content", "http://" + c.header("Host") + "/web/login?uuid=" + q.uuid + "&loginType=1");
        });
        s.auth("app/sys/scanQRCode", c -> {
            QrCode q = qrCodes.get(Routes.strOf(c.body, "data"));
            if (q == null || q.account != null && q.account != c.account) {
                throw new Fail(QR_INVALID, "the QR code is invalid");
            }
            q.account = c.account;
            return null;
        });
        s.auth("app/sys/ensureQRLogin", c -> {
            JsonObject d = c.data();
            QrCode q = qrCodes.get(Routes.strOf(d, "uniqueCode"));
            if (q == null || q.account != c.account) {
                throw new Fail(QR_INVALID, "the QR code is invalid");
            }
            qrCodes.remove(q.uuid);
            if (Routes.intOf(d, "status") == 2) {
                boolean pc = "pc".equalsIgnoreCase(q.terminal);
                webLogins.add(Routes.map("id", webLogins.size() + 1, "deviceName", pc ? "PC client" : "Web browser", "deviceType", "PC",
                        "systemType", pc ? "PC" : "Web", "loginTime", Store.time(System.currentTimeMillis()), "status", pc ? 0 : 1,
                        "crmId", c.account.crmId()));
            }
            return null;
        });
        // The account's logins on the web and the PC client (SystemLoginBean).
        s.auth("app/sys/atPresentOtherSystemLogin", c -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> login : webLogins) {
                if (c.account.crmId().equals(login.get("crmId"))) {
                    list.add(login);
                }
            }
            return list;
        });
        s.auth("app/org/getOwnOrgListByCrmId", c -> {
            List<Object> list = new ArrayList<>();
            for (Store.Org o : st.orgsOf(c.account)) {
                if (o.owner == c.account) {
                    list.add(Routes.orgBean(o.members.get(c.account.id)));
                }
            }
            return list;
        });
        // The account is gone: its phone no longer logs in, its token no longer works, it leaves its orgs.
        s.auth("app/sys/doCancel", c -> {
            for (Store.Org o : st.orgsOf(c.account)) {
                if (o.owner == c.account) {
                    throw new Fail(BackendServer.FAIL, "hand over your orgs first");
                }
                st.members.remove(o.members.remove(c.account.id).userId);
            }
            st.accounts.remove(c.account.phone);
            st.tokens.remove(c.account.token);
            c.account.token = null;
            return null;
        });
    }
}
