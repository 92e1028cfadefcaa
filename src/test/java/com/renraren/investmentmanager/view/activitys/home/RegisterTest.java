/*
 * Drives registration end to end under Robolectric against the session's server.
 * openRegisterFromLogin taps LoginActivity's register link, builds RegisterActivity from the
 * intent that link started, types the new phone and asks for an SMS code, then waits until the
 * server holds one. fillAndSubmit enters a code plus the same password twice and taps register.
 * The success test checks three things: the hand-off to MainActivity, the token and phone saved in
 * the "RD_SP_NAME" preferences, and a server login with the new password. The failure test sends a
 * code the server never issued and checks that no token is saved.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.idleFor;
import static com.renraren.investmentmanager.AppSession.latestToast;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J06 register an account: from the older login screen (LoginActivity) to RegisterActivity, then logged in. */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {
    /**
     * The number both tests register, and the key smsCode looks the issued code up by, so it must
     * match what openRegisterFromLogin types.
     */
    private static final String NEW_PHONE = "13712345678";
    private static final String NEW_PASSWORD = "abc12345";

    private AppSession s;

    @Before
    public void setUp() throws Exception {
        // A fresh session for each test, stopped again in tearDown.
        s = AppSession.start();
    }

    @After
    public void tearDown() {
        // The loading dialog is kept app-wide; the next test's screen would dismiss this one's.
        ToastAndDialogUtils.dismissLoadingDialog();
        s.stop();
    }

    @Test
    public void j06_registersFromTheLoginScreenAndLogsIn() throws Exception {
        RegisterActivity register = openRegisterFromLogin();
        fillAndSubmit(register, s.server.smsCode(NEW_PHONE));

        // Registration finishes asynchronously; waiting for the screen to finish makes sure the
        // flow is over before the next screen and the stored values are read.
        waitFor(register::isFinishing);
        assertEquals(MainActivity.class.getName(), AppSession.nextScreen(register).getComponent().getClassName());
        assertTrue(register.isFinishing());
        // A non-empty token shows the app saved a login after registering; the wrong-code test
        // asserts the opposite on the same key.
        assertFalse(SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN").isEmpty());
        assertEquals(NEW_PHONE, SPUtils.getInstance("RD_SP_NAME").getString("user_phone_show"));
        // The server holds the account with that password.
        String key = await(s.repository.getRSAKey()).data;
        // The password is encrypted with the server's current public key, and that key string also
        // goes in LoginParams; the login answering with NEW_PHONE as mobile proves the server
        // stored NEW_PASSWORD for it.
        String cipher = RsaUtils.encryptDataByPublicKey(NEW_PASSWORD.getBytes(), RsaUtils.keyStrToPublicKey(key));
        assertEquals(NEW_PHONE, await(s.repository.login(new LoginParams(NEW_PHONE, cipher, key))).data.userInfo.mobile);
    }

    @Test
    public void j06_aWrongCodeRegistersNothing() {
        RegisterActivity register = openRegisterFromLogin();
        // Prefixing "x" gives a code that can never equal the issued one, so the server must
        // refuse it.
        fillAndSubmit(register, "x" + s.server.smsCode(NEW_PHONE));

        waitFor(() -> "wrong verification code".equals(latestToast()));
        // After the toast, a further second of idling lets any late navigation happen before
        // asserting the screen stayed and no token was saved.
        idleFor(1000);
        assertFalse(register.isFinishing());
        assertTrue(SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN").isEmpty());
    }

    /** LoginActivity's register link opens RegisterActivity; the code is asked for the new phone. */
    private RegisterActivity openRegisterFromLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        AppSession.tap(login.findViewById(R.id.tvRegister));
        Intent next = AppSession.nextScreen(login);
        assertNotNull(next);
        assertEquals(RegisterActivity.class.getName(), next.getComponent().getClassName());

        // Built from the exact intent LoginActivity started, so whatever it carries reaches the
        // register screen.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, next).setup().get();
        ((EditText) register.findViewById(R.id.etPhone)).setText(NEW_PHONE);
        AppSession.tap(register.findViewById(R.id.tvSendCode));
        // Tapping send-code only starts the request; waiting until the server has a code for the
        // number lets both tests read it with smsCode right away.
        waitFor(() -> s.server.smsCode(NEW_PHONE) != null);
        return register;
    }
    /**
     * Code, password and confirmation are filled before tapping register, with the password and
     * confirmation always equal, so in these tests the code is the only input that varies.
     */
    private static void fillAndSubmit(RegisterActivity register, String code) {
        ((EditText) register.findViewById(R.id.etVerifyCode)).setText(code);
        ((EditText) register.findViewById(R.id.etPassword)).setText(NEW_PASSWORD);
        ((EditText) register.findViewById(R.id.etConfirmPassword)).setText(NEW_PASSWORD);
        AppSession.tap(register.findViewById(R.id.btnRegister));
    }
}
