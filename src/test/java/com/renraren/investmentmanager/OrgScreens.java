package com.renraren.investmentmanager;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.params.JoinOrgParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.utils.RsaUtils;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** Driving the org and people screens (section B's tests): views without ids found by their text. */
public final class OrgScreens {
    private OrgScreens() {
    }

    /** Taps the shown view whose text is text (toolbar texts have no ids). */
    public static void clickText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) {
            fail("no shown view reads \"" + text + "\"; shown: " + AppSession.texts(activity.getWindow().getDecorView()));
        }
        AppSession.tap(v);
    }

    /** Taps the row (the nearest view that answers taps) holding the label. */
    public static void tapRow(View label) {
        View row = label;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
            row = (View) row.getParent();
        }
        AppSession.tap(row);
    }

    /** On the main screen: More → Project, the Project page (for an account in no org, the no-org placeholder). */
    public static void openMoreProject(Activity main) {
        com.renraren.investmentmanager.ui.NavigationTabLayout tabs = main.findViewById(R.id.tl_1);
        AppSession.waitFor(() -> tabs.getTabCount() == 5);
        AppSession.tap((View) tabs.getTitleView(4).getParent());
        String project = main.getString(R.string.navi_project);
        AppSession.waitFor(() -> find(main.getWindow().getDecorView(), project) != null);
        tapRow(find(main.getWindow().getDecorView(), project));
    }

    /** Waits for the next activity the given one starts. */
    public static Intent nextStarted(Activity activity) {
        AtomicReference<Intent> next = new AtomicReference<>();
        AppSession.waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(activity).getNextStartedActivity()) != null);
        return next.get();
    }

    /** The data binding of the activity's layout (for bound views that have no id). */
    @SuppressWarnings("unchecked")
    public static <B extends ViewDataBinding> B binding(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (B) DataBindingUtil.getBinding(content.getChildAt(0));
    }

    /** Logs the app in as another account, saving what the login screen saves; its org choice is cleared. */
    public static LoginBean logInAs(AppSession s, String phone, String password) throws Exception {
        s.server.seedAccount(phone, password);
        String key = AppSession.await(s.repository.getRSAKey()).data;
        String cipher = RsaUtils.encryptDataByPublicKey(password.getBytes(), RsaUtils.keyStrToPublicKey(key));
        LoginBean login = AppSession.await(s.repository.login(new LoginParams(phone, cipher, key))).data;
        s.repository.saveUserName(login.userInfo.name);
        s.repository.saveUserToken(login.token);
        s.repository.saveCrmId(login.userInfo.crmId);
        s.repository.savePhone(login.userInfo.mobile);
        s.repository.insertUser(login.userInfo);
        s.repository.saveOrgId(0);
        return login;
    }

    /** The org owner approves an application on the web console (a route the app does not call). */
    public static void approveOnConsole(AppSession s, String ownerToken, int orgId, String crmId) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(s.server.baseUrl() + "console/org/join/approve").openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", ownerToken);
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"data\":{\"orgId\":" + orgId + ",\"crmId\":\"" + crmId + "\"}}").getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!reply.startsWith("{\"code\":0")) {
            fail("console approval refused: " + reply);
        }
    }

    /**
     * A colleague (13900002222) applies to the session's current org through the app's call and the owner
     * approves; the app is then logged in as the colleague, with that org as the current one.
     */
    public static LoginBean colleagueJoins(AppSession s, int orgId, String orgName) throws Exception {
        String ownerToken = s.repository.getUserToken();
        LoginBean colleague = logInAs(s, "13900002222", "Other-987");
        AppSession.await(s.repository.applyJoinOrg(new JoinOrgParams(null, orgId, colleague.userInfo.crmId, orgName)));
        approveOnConsole(s, ownerToken, orgId, colleague.userInfo.crmId);
        s.repository.saveOrgId(orgId);
        return colleague;
    }

    /** The list's row showing text, scrolled into view (rows can be taller than the screen holds); null when none. */
    public static View rowWith(androidx.recyclerview.widget.RecyclerView rows, String text) {
        if (rows.getAdapter() == null) {
            return null;
        }
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            AppSession.idle();
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = rows.findViewHolderForAdapterPosition(i);
            if (row != null && AppSession.texts(row.itemView).contains(text)) {
                return row.itemView;
            }
        }
        return null;
    }

    private static View find(View v, String text) {
        if (!v.isShown()) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }
}
