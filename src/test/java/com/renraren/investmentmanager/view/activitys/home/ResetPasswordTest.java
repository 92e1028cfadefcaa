/*
 * Exercises the forgotten-password path through SendGetPassWordCodeActivity and
 * ChangePasswordActivity against the session's server. The code field and buttons have no ids, so
 * afterAccount reaches them by position after the account field in their shared parent: +1 is the
 * code field, +2 the send-code button, +3 the next-step button. The main test requests and enters
 * the SMS code, follows the started intent into ChangePasswordActivity and sets the new password.
 * It then uses logIn to prove that the new password works and the old one is refused. The other
 * tests check that a wrong code keeps the screen, and catch any crash on the app's worker thread
 * when the screen opens.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.AppManager;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.utils.RsaUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * J05 reset a forgotten password: SMS code, verify, new password; then the new password logs in.
 * The form's code field and buttons have no ids: they follow the account field in its layout.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPasswordTest {
    /**
     * Must differ from AppSession.PASSWORD, because the test then checks that the old password no
     * longer logs in.
     */
    private static final String NEW_PASSWORD = "Fresh2024";

    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.start();
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j05_resetsThePasswordWithAnSmsCode() throws Exception {
        SendGetPassWordCodeActivity getCode = Robolectric.buildActivity(SendGetPassWordCodeActivity.class).setup().get();
        EditText account = getCode.findViewById(R.id.etAccount);
        List<String> labels = AppSession.texts(getCode.getWindow().getDecorView());
        // The assertion message is the whole list of texts, so a missing label shows what the
        // screen did contain.
        assertTrue(labels.toString(), labels.containsAll(List.of(getCode.getString(R.string.please_enter_the_mobile_phone_number_or_mailbox),
                getCode.getString(R.string.please_enter_verification_code), getCode.getString(R.string.next_step))));
        account.setText(AppSession.PHONE);
        AppSession.tap(afterAccount(account, 2));
        waitFor(() -> s.server.smsCode(AppSession.PHONE) != null);
        ((EditText) afterAccount(account, 1)).setText(s.server.smsCode(AppSession.PHONE));
        AppSession.tap(afterAccount(account, 3));

        AtomicReference<Intent> next = new AtomicReference<>();
        // The intent may be started only after the verify request returns. getNextStartedActivity
        // removes the intent it returns, so updateAndGet keeps the first non-null one instead of
        // losing it on the next poll.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(getCode).getNextStartedActivity()) != null);
        assertEquals(ChangePasswordActivity.class.getName(), next.get().getComponent().getClassName());
        // The account typed on the first screen is handed on under the "USER_NAME" extra.
        assertEquals(AppSession.PHONE, next.get().getStringExtra("USER_NAME"));
        assertTrue(getCode.isFinishing());

        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, next.get()).setup().get();
        EditText password = change.findViewById(R.id.passwordEdit);
        password.setText(NEW_PASSWORD);
        ((EditText) change.findViewById(R.id.confirmEdit)).setText(NEW_PASSWORD);
        // The complete button is found by its label, since the form is reached without ids.
        AppSession.tap(ProjectJobs.withText(change.getWindow().getDecorView(), change.getString(R.string.complete)));
        waitFor(change::isFinishing);
        assertEquals(change.getString(R.string.password_reset_complete), AppSession.latestToast());

        // The new password must log in and yield a token.
        assertNotNull(logIn(NEW_PASSWORD).data.token);
        // A refused login reaches here as an AssertionError whose cause carries the server's
        // message. If the old password still logged in, fail's AssertionError has no cause, so the
        // getCause() call in the catch errors and the test still fails.
        try {
            logIn(AppSession.PASSWORD);
            fail("the old password still logs in");
        } catch (AssertionError e) {
            assertEquals("wrong account or password", e.getCause().getMessage());
        }
    }

    @Test
    public void j05_aWrongCodeIsRefusedAndTheScreenStays() {
        SendGetPassWordCodeActivity getCode = Robolectric.buildActivity(SendGetPassWordCodeActivity.class).setup().get();
        EditText account = getCode.findViewById(R.id.etAccount);
        account.setText(AppSession.PHONE);
        AppSession.tap(afterAccount(account, 2));
        waitFor(() -> s.server.smsCode(AppSession.PHONE) != null);
        ((EditText) afterAccount(account, 1)).setText("x" + s.server.smsCode(AppSession.PHONE));
        AppSession.tap(afterAccount(account, 3));

        waitFor(() -> "wrong verification code".equals(AppSession.latestToast()));
        AppSession.idleFor(1000);
        // No started activity after the toast and a second of idling means the screen did not move
        // on.
        assertNull(shadowOf(getCode).getNextStartedActivity());
    }

    @Test
    public void j05_theScreenOpensWithoutACrash() throws Exception {
        // onResume fits the account field's hint on the app's worker thread; a crash there ends the app.
        AtomicReference<Throwable> crash = new AtomicReference<>();
        // The default handler is swapped so that an exception thrown on any thread is recorded
        // instead of ending the run; finally restores the previous handler for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash.set(e));
        try {
            Robolectric.buildActivity(SendGetPassWordCodeActivity.class).setup();
            AppSession.idle();
            // Waiting on a task queued to AppManager's executor after setup gives the work queued
            // there during onResume its chance to run or crash; the wait is bounded at ten
            // seconds.
            CountDownLatch fitted = new CountDownLatch(1);
            AppManager.getInstance().execute(fitted::countDown);
            assertTrue(fitted.await(10, TimeUnit.SECONDS));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        // The message is the recorded throwable's text, so a failure reports what was thrown.
        assertNull(String.valueOf(crash.get()), crash.get());
    }

    /** The view n places after the account field in the form. */
    private static View afterAccount(View account, int n) {
        // n counts in the parent's child order, so a layout change that inserts or reorders views
        // shifts every target; a position past the last child gives null from getChildAt.
        ViewGroup form = (ViewGroup) account.getParent();
        return form.getChildAt(form.indexOfChild(account) + n);
    }

    /**
     * Logs in as AppSession.PHONE with the password RSA-encrypted under a freshly fetched server
     * key, and returns the whole response for the caller to check.
     */
    private BaseResponse<LoginBean> logIn(String password) throws Exception {
        String key = await(s.repository.getRSAKey()).data;
        String cipher = RsaUtils.encryptDataByPublicKey(password.getBytes(), RsaUtils.keyStrToPublicKey(key));
        return await(s.repository.login(new LoginParams(AppSession.PHONE, cipher, key)));
    }
}
