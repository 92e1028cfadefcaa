/*
 * Drives the login screen in Robolectric through the phone-plus-SMS-code flow and the
 * phone-plus-password flow, with a fresh AppSession started before each test and stopped after it.
 * The password tests share loginByPassword, which fills the password page and taps login.
 * Successful paths end in assertLoggedInAndMovedOn, which checks the saved token, the stored user
 * row and the hand-off through LoginInitActivity to MainActivity. Failure paths check that no
 * token was saved and which screen, if any, starts next. Where the screen cannot show a server
 * answer, the tests read session.server or call session.repository directly.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.PASSWORD;
import static com.renraren.investmentmanager.AppSession.PHONE;
import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.idleFor;
import static com.renraren.investmentmanager.AppSession.latestToast;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UserInfoBean;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.utils.RsaUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppDataRepository;

/** J02 (phone + SMS code) and J03 (phone + password, its reset-required and frozen-account paths) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppSession session;

    @Before
    public void setUp() throws Exception {
        // A new session for every test, so each test begins from the state AppSession.start sets
        // up.
        session = AppSession.start();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void j02_logsInWithPhoneAndSmsCode() {
        LoginHolderActivity activity = Robolectric.buildActivity(LoginHolderActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etInputPhone)).setText(PHONE);
        // Runs pending main-looper work so the typed phone is applied before the code button's
        // enabled state is read.
        idle();
        assertTrue(activity.findViewById(R.id.tvRequestPhoneCode).isEnabled());
        AppSession.tap(activity.findViewById(R.id.tvRequestPhoneCode));
        // The code request is asynchronous, so this polls until the server holds a code for PHONE;
        // reading it right after the tap could give null.
        waitFor(() -> session.server.smsCode(PHONE) != null);

        ((EditText) activity.findViewById(R.id.etPhoneCode)).setText(session.server.smsCode(PHONE));
        // Every login path here ticks this box before tapping login.
        AppSession.tap(activity.findViewById(R.id.cbEnableUserPaper));
        AppSession.tap(activity.findViewById(R.id.btnLogin));

        assertLoggedInAndMovedOn(activity);
    }

    @Test
    public void j03_logsInWithPhoneAndPassword() {
        LoginHolderActivity activity = loginByPassword(PASSWORD);
        assertLoggedInAndMovedOn(activity);
    }

    @Test
    public void j03_wrongPasswordShowsTheServerErrorAndStays() {
        LoginHolderActivity activity = loginByPassword("not-" + PASSWORD);
        // The toast carries the server's error text; the poll is needed because the login call
        // answers asynchronously.
        waitFor(() -> "wrong account or password".equals(latestToast()));
        // Lets delayed work run for 2000 ms, so a late screen change or finish would be caught by
        // the checks below.
        idleFor(2000);

        // An empty USER_TOKEN shows the failed login saved nothing.
        assertTrue(SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.etPasswordInput));
    }

    @Test
    public void j03_anAccountWithoutPasswordIsSentToTheReset() {
        // An account made by an SMS-code login has no password: the server answers -555.
        session.server.seedAccount("13900002222", null);
        // Uses the seeded phone rather than PHONE, so the answer comes from the seeded account.
        LoginHolderActivity activity = loginByPassword("13900002222", "any-password");

        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(SendGetPassWordCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN").isEmpty());
    }

    @Test
    public void j03_fiveWrongPasswordsFreezeTheAccountAndItsDialogLeadsToTheReset() throws Exception {
        LoginHolderActivity activity = loginByPassword("not-" + PASSWORD);
        // loginByPassword made the first attempt; each pass waits until `tries` toasts have shown
        // and then taps again. With tries=1 it waits for 1 toast and makes attempt 2; with tries=4
        // it waits for 4 toasts and makes attempt 5. Waiting for the toast keeps each tap after
        // the previous answer.
        for (int tries = 1; tries < 5; tries++) {
            // A copy the lambda can capture, since tries changes on each pass.
            int shown = tries;
            waitFor(() -> ShadowToast.shownToastCount() >= shown);
            AppSession.tap(activity.findViewById(R.id.btnLogin));
        }
        // The freeze shows as a dialog with tv_yes in the window's decor view, not as a toast.
        waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.tv_yes) != null);
        assertTrue(AppSession.texts(activity.getWindow().getDecorView()).contains(
                activity.getString(R.string.your_account_has_been_frozen__please_reset_the_password_to_unfreeze_the_account)));
        // Frozen on the server: the right password is refused too.
        String key = AppSession.await(session.repository.getRSAKey()).data;
        // The right password is encrypted with the key the server just returned, and that key is
        // sent along in LoginParams.
        String cipher = RsaUtils.encryptDataByPublicKey(PASSWORD.getBytes(), RsaUtils.keyStrToPublicKey(key));
        // await reports a refused call as an AssertionError whose cause carries the server's
        // message; reaching fail means the server let the frozen account in.
        try {
            AppSession.await(session.repository.login(new LoginParams(PHONE, cipher, key)));
            fail("a frozen account logged in");
        } catch (AssertionError e) {
            assertTrue(e.getCause().getMessage().contains("冻结"));
        }

        // The dialog's confirm button must open the password-reset screen.
        AppSession.tap(activity.getWindow().getDecorView().findViewById(R.id.tv_yes));
        idle();
        assertEquals(SendGetPassWordCodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Password login with the session's default PHONE.
     */
    private LoginHolderActivity loginByPassword(String password) {
        return loginByPassword(PHONE, password);
    }

    /**
     * The phone goes into the code page first, so the check below proves the account box's clear
     * icon ignores that text.
     */
    private LoginHolderActivity loginByPassword(String phone, String password) {
        LoginHolderActivity activity = Robolectric.buildActivity(LoginHolderActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etInputPhone)).setText(phone);
        AppSession.tap(activity.findViewById(R.id.tvSkipPasswordFragment));
        idle();
        // The clear icon beside the account box follows its own text, not the code page's phone.
        View clear = ((ViewGroup) activity.findViewById(R.id.etAccountInput).getParent()).getChildAt(1);
        assertEquals(View.GONE, clear.getVisibility());
        ((EditText) activity.findViewById(R.id.etAccountInput)).setText(phone);
        idle();
        assertEquals(View.VISIBLE, clear.getVisibility());
        ((EditText) activity.findViewById(R.id.etPasswordInput)).setText(password);
        AppSession.tap(activity.findViewById(R.id.cbEnableUserPaper));
        AppSession.tap(activity.findViewById(R.id.btnLogin));
        return activity;
    }

    /** Token and ids saved, user row stored, LoginInitActivity started, and its return opens MainActivity. */
    private static void assertLoggedInAndMovedOn(Activity activity) {
        // Polls without consuming; getNextStartedActivity below removes the intent it reads.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        SPUtils sp = SPUtils.getInstance("RD_SP_NAME");
        assertFalse(sp.getString("USER_TOKEN").isEmpty());
        String crmId = sp.getString("crm_id");
        // The user row is looked up by the crm_id that login saved.
        UserInfoBean user = AppDataRepository.getInstance().getUserByCRMId(crmId);
        assertNotNull(user);
        assertEquals(PHONE, user.getMobile());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginInitActivity.class.getName(), next.getComponent().getClassName());
        // Stands in for LoginInitActivity returning RESULT_OK; only after that result does login
        // start MainActivity and finish.
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
