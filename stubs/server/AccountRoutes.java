// Stand-in for the company's backend server: section A's routes beyond login (registering, and what follows in later jobs), computed from its store.
package server;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import server.BackendServer.Fail;

/**
 * Registering with the SMS code of app/register/sendMsg; cancelling an account, which an owner of an
 * org may do only after handing its orgs over.
 */
final class AccountRoutes {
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
