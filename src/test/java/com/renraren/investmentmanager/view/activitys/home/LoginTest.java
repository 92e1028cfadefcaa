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
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDataRepository;

/** J02 (phone + SMS code) and J03 (phone + password) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private AppSession session;

    @Before
    public void setUp() throws Exception {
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
        idle();
        assertTrue(activity.findViewById(R.id.tvRequestPhoneCode).isEnabled());
        activity.findViewById(R.id.tvRequestPhoneCode).performClick();
        waitFor(() -> session.server.smsCode(PHONE) != null);

        ((EditText) activity.findViewById(R.id.etPhoneCode)).setText(session.server.smsCode(PHONE));
        activity.findViewById(R.id.cbEnableUserPaper).performClick();
        activity.findViewById(R.id.btnLogin).performClick();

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
        waitFor(() -> "wrong account or password".equals(latestToast()));
        idleFor(2000);

        assertTrue(SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN").isEmpty());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.etPasswordInput));
    }

    private LoginHolderActivity loginByPassword(String password) {
        LoginHolderActivity activity = Robolectric.buildActivity(LoginHolderActivity.class).setup().get();
        activity.findViewById(R.id.tvSkipPasswordFragment).performClick();
        idle();
        ((EditText) activity.findViewById(R.id.etAccountInput)).setText(PHONE);
        ((EditText) activity.findViewById(R.id.etPasswordInput)).setText(password);
        activity.findViewById(R.id.cbEnableUserPaper).performClick();
        activity.findViewById(R.id.btnLogin).performClick();
        return activity;
    }

    /** Token and ids saved, user row stored, LoginInitActivity started, and its return opens MainActivity. */
    private static void assertLoggedInAndMovedOn(Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        SPUtils sp = SPUtils.getInstance("RD_SP_NAME");
        assertFalse(sp.getString("USER_TOKEN").isEmpty());
        String crmId = sp.getString("crm_id");
        UserInfoBean user = AppDataRepository.getInstance().getUserByCRMId(crmId);
        assertNotNull(user);
        assertEquals(PHONE, user.getMobile());

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginInitActivity.class.getName(), next.getComponent().getClassName());
        shadowOf(activity).receiveResult(next, Activity.RESULT_OK, null);
        idle();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
