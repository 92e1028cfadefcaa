/*
 * Logs out from the Mine tab of a session that is in an org, and checks the app side and the
 * server side. The test reads the saved token first, then taps log out and confirms in the dialog.
 * It waits for the login screen and checks that the saved keys are gone. Finally it calls the
 * server with the old token through post, which must now answer with an error code.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.view.fragment.home.MineTab;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** J07 log out from the Mine tab: confirm, the server drops the token, the saved keys go, login opens. */
@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j07_logOutFromTheMineTab() throws Exception {
        SPUtils sp = SPUtils.getInstance("RD_SP_NAME");
        // Read before logging out, because logout removes it from the saved keys.
        String token = sp.getString("USER_TOKEN");
        MineTab mine = MineTab.open();
        MainActivity main = mine.main;

        assertTrue(AppSession.texts(mine.binding.settingView).contains(main.getString(R.string.set)));
        // The view named refreshView is the one that carries the log-out text.
        assertEquals(main.getString(R.string.log_out), mine.binding.refreshView.getText().toString());
        AppSession.tap(mine.binding.refreshView);
        AppSession.idle();
        // The confirm dialog is found through the window's decor view, not the tab's own views.
        View dialog = main.getWindow().getDecorView();
        assertEquals(main.getString(R.string.cancel), ((TextView) dialog.findViewById(R.id.tv_no)).getText().toString());
        TextView yes = dialog.findViewById(R.id.tv_yes);
        assertTrue(yes.isShown());
        assertEquals(main.getString(R.string.confirm), yes.getText().toString());
        AppSession.tap(yes);

        AtomicReference<Intent> next = new AtomicReference<>();
        // getNextStartedActivity removes what it returns, so updateAndGet keeps the first intent
        // it finds; otherwise a later poll would see null and lose it.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(LoginHolderActivity.class.getName(), next.get().getComponent().getClassName());
        assertFalse(sp.contains("USER_TOKEN"));
        assertFalse(sp.contains("org_id"));
        assertFalse(sp.contains("USER_NAME"));
        // The server no longer knows the token.
        assertTrue(post("app/org/getOrgInfosByUserId", token).contains("\"code\":-2000"));
    }

    /** The server's answer to a route asked with this token. */
    private String post(String route, String token) throws Exception {
        // Calls the route with HttpURLConnection directly, bypassing the app's own client.
        HttpURLConnection c = (HttpURLConnection) new URL(s.server.baseUrl() + route).openConnection();
        c.setRequestMethod("POST");
        // The token travels as a request header named token.
        c.setRequestProperty("token", token);
        c.setDoOutput(true);
        // An empty JSON object is enough of a body for this route.
        c.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        // getInputStream throws on an HTTP error status, so the error code must arrive in a normal
        // response body.
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
