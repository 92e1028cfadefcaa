package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.PHONE;
import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.EditText;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.saas_cloud.wxapi.WXEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

/**
 * J04 log in with WeChat: the phone-login page's WeChat button, WeChat's answer in WXEntryActivity,
 * the token and profile from WeChat's sign-in host, loginWithOtherUnique; a WeChat bound to no
 * account goes to LoginAccountUpdateActivity, which binds it to the phone after its SMS code
 * (loginWithOtherUniqueForBind); from then on the WeChat button logs that account in.
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatLoginTest {
    private AppSession s;
    private Application app;

    @Before
    public void setUp() throws Exception {
        s = AppSession.start();
        app = RuntimeEnvironment.getApplication();
        // WeChat is installed on the device.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(app.getPackageManager()).installPackage(wechat);
    }

    @After
    public void tearDown() {
        ToastAndDialogUtils.dismissLoadingDialog();
        s.stop();
    }

    @Test
    public void j04_bindsWeChatToThePhoneOnceThenLogsInWithIt() {
        WXEntryActivity answer = tapWeChat();
        Intent toBind = AppSession.nextScreen(answer);
        assertEquals(LoginAccountUpdateActivity.class.getName(), toBind.getComponent().getClassName());

        LoginAccountUpdateActivity bind = Robolectric.buildActivity(LoginAccountUpdateActivity.class, toBind).setup().get();
        ((EditText) bind.findViewById(R.id.phoneEdit)).setText(PHONE);
        AppSession.tap(bind.findViewById(R.id.sendCodeButton));
        waitFor(() -> s.server.smsCode(PHONE) != null);
        ((EditText) bind.findViewById(R.id.codeEdit)).setText(s.server.smsCode(PHONE));
        AppSession.tap(bind.findViewById(R.id.submitButton));
        assertEquals(MainActivity.class.getName(), AppSession.nextScreen(bind).getComponent().getClassName());
        assertFalse(SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN").isEmpty());

        // Logged out, the WeChat button now logs the bound account straight in.
        SPUtils.getInstance("RD_SP_NAME").remove("USER_TOKEN");
        SPUtils.getInstance("RD_SP_NAME").remove("crm_id");
        SPUtils.getInstance("RD_SP_NAME").remove("USER_NAME");
        WXEntryActivity again = tapWeChat();
        assertEquals(MainActivity.class.getName(), AppSession.nextScreen(again).getComponent().getClassName());
        assertFalse(SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN").isEmpty());
        assertEquals(PHONE, SPUtils.getInstance("RD_SP_NAME").getString("USER_NAME"));
    }

    @Test
    public void j04_aWrongCodeBindsNothing() {
        LoginAccountUpdateActivity bind = Robolectric.buildActivity(LoginAccountUpdateActivity.class, AppSession.nextScreen(tapWeChat())).setup().get();
        ((EditText) bind.findViewById(R.id.phoneEdit)).setText(PHONE);
        AppSession.tap(bind.findViewById(R.id.sendCodeButton));
        waitFor(() -> s.server.smsCode(PHONE) != null);
        // The sent toast comes with the answer; waited for, it can't replace the refusal's toast later.
        waitFor(() -> bind.getString(R.string.sending_sms_successful).equals(AppSession.latestToast()));
        ((EditText) bind.findViewById(R.id.codeEdit)).setText("x" + s.server.smsCode(PHONE));
        AppSession.tap(bind.findViewById(R.id.submitButton));
        waitFor(() -> "wrong verification code".equals(AppSession.latestToast()));
        AppSession.idleFor(1000);
        assertFalse(bind.isFinishing());
        assertEquals("", SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN"));
    }

    /**
     * WeChat's answer started again after its code was traded (the system restores the screen with its old intent):
     * WeChat's host refuses the spent code, and the screen closes instead of leaving the user on it.
     */
    @Test
    public void j04_anAnswerWhoseCodeWasTradedClosesTheScreen() {
        Intent answer = weChatAnswer();
        WXEntryActivity first = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        assertEquals(LoginAccountUpdateActivity.class.getName(), AppSession.nextScreen(first).getComponent().getClassName());

        WXEntryActivity again = Robolectric.buildActivity(WXEntryActivity.class, answer).setup().get();
        waitFor(again::isFinishing);
    }

    /** The phone-login page's WeChat button (terms agreed); WeChat answers in WXEntryActivity. */
    private WXEntryActivity tapWeChat() {
        return Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer()).setup().get();
    }

    /** The intent WeChat answers the phone-login page's WeChat button with (terms agreed). */
    private Intent weChatAnswer() {
        LoginHolderActivity login = Robolectric.buildActivity(LoginHolderActivity.class).setup().get();
        AppSession.tap(login.findViewById(R.id.cbEnableUserPaper));
        AppSession.tap(login.findViewById(R.id.loginByWX));
        AtomicReference<Intent> toWeChat = new AtomicReference<>();
        waitFor(() -> toWeChat.updateAndGet(i -> i != null ? i : shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(WXEntryActivity.class.getName(), toWeChat.get().getComponent().getClassName());
        return toWeChat.get();
    }
}
