package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.bean.UserInfoBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.BackendServer;
import unnamed.AppDataRepository;
import unnamed.DataRepository;
import unnamed.DatabaseManager;
import unnamed.InvestmentRepositoryImpl;

/** J02 (phone + SMS code) and J03 (phone + password) against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13812345678";
    private static final String PASSWORD = "Secret-123";

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        server = BackendServer.start(0);
        server.seedAccount(PHONE, PASSWORD);
        // SPUtils keeps its instances across tests; start from a fresh install's empty preferences.
        SPUtils.getInstance().clear(true);
        SPUtils.getInstance("RD_SP_NAME").clear(true);
        SPUtils.getInstance("RD_SP_NAME").put("base_url_config", server.baseUrl(), true);
    }

    @After
    public void tearDown() {
        resetSingletons();
        server.stop();
    }

    @Test
    public void j02_logsInWithPhoneAndSmsCode() {
        LoginHolderActivity activity = Robolectric.buildActivity(LoginHolderActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etInputPhone)).setText(PHONE);
        idle();
        assertTrue(activity.findViewById(R.id.tvRequestPhoneCode).isEnabled());
        activity.findViewById(R.id.tvRequestPhoneCode).performClick();
        waitFor(() -> server.smsCode(PHONE) != null);

        ((EditText) activity.findViewById(R.id.etPhoneCode)).setText(server.smsCode(PHONE));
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
        waitFor(() -> "wrong account or password".equals(latestToastText()));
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

    private static String latestToastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.tv_toast)).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        for (long t = 0; t < millis; t += 100) {
            waitStep();
        }
    }

    /** Lets the Rx io threads and the main looper (its clock 100 ms a step) run until cond holds. */
    private static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            waitStep();
        }
    }

    private static void waitStep() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void resetSingletons() {
        DataRepository.destroyInstance();
        InvestmentRepositoryImpl.destroyInstance();
        RenrarenViewModelFactory.destroyInstance();
        AppDataRepository.destroyInstance();
        DatabaseManager.closeDB();
    }
}
