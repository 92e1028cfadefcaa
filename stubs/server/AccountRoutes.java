// Stand-in for the company's backend server: section A's routes beyond login (registering, and what follows in later jobs), computed from its store.
package server;

import com.google.gson.JsonObject;

import server.BackendServer.Fail;

/** Registering with the SMS code of app/register/sendMsg. */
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
    }
}
