/*
 * Drives account cancellation through Robolectric-built screens against the AppSession's server.
 * Both tests start with confirmCancellation, which walks from Settings to account management and
 * taps a confirm dialog whose button acts only after its countdown. The first test goes on to
 * CancelAccountActivity, then checks that the stored token is gone and that a fresh login is
 * refused. The second test starts from an org session and expects a toast and no further screen.
 * Each test sets the shared field s itself, so tearDown can stop whichever session it made.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.latestToast;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.mine.SettingActicity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;


/**
 * J07 cancel my account: Settings → account management → the confirm that unlocks after 5 s →
 * the owned-org check → CancelAccountActivity → doCancel; the account no longer logs in. The settings
 * rows have no ids: account management is the fifth after the toolbar.
 */
@RunWith(RobolectricTestRunner.class)
public class CancelAccountTest {
    /**
     * Assigned inside each test rather than in a setup method, because the two tests need
     * differently prepared sessions.
     */
    private AppSession s;

    @After
    public void tearDown() {
        // Dismisses any loading dialog the cancel flow left open before the session stops.
        ToastAndDialogUtils.dismissLoadingDialog();
        s.stop();
    }

    @Test
    public void j07_cancelsTheAccount() throws Exception {
        s = AppSession.loggedIn();
        AccountManagerActivity manager = confirmCancellation();
        Intent toCancel = AppSession.nextScreen(manager);
        assertEquals(CancelAccountActivity.class.getName(), toCancel.getComponent().getClassName());

        CancelAccountActivity cancel = Robolectric.buildActivity(CancelAccountActivity.class, toCancel).setup().get();
        AppSession.tap(cancel.findViewById(R.id.confirmButton));
        // The cancel runs asynchronously, so the test waits for the screen to finish before
        // reading the screen it started.
        waitFor(cancel::isFinishing);
        assertEquals(LoginHolderActivity.class.getName(), AppSession.nextScreen(cancel).getComponent().getClassName());
        // A cancelled account must leave no login token in the app's shared preferences.
        assertTrue(SPUtils.getInstance("RD_SP_NAME").getString("USER_TOKEN").isEmpty());
        // A fresh RSA key is fetched and the password re-encrypted exactly as a real login does,
        // so only the account's state can make the login fail.
        String key = await(s.repository.getRSAKey()).data;
        String cipher = RsaUtils.encryptDataByPublicKey(AppSession.PASSWORD.getBytes(), RsaUtils.keyStrToPublicKey(key));
        try {
            await(s.repository.login(new LoginParams(AppSession.PHONE, cipher, key)));
            fail("a cancelled account logged in");
        } catch (AssertionError e) {
            // The failed login is expected to surface as an AssertionError whose cause carries the
            // server's refusal message.
            assertEquals("account not registered", e.getCause().getMessage());
        }
    }

    @Test
    public void j07_anOrgOwnerIsToldToHandItOverFirst() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        AccountManagerActivity manager = confirmCancellation();
        // For this session the check stops cancellation with the transfer_org toast.
        waitFor(() -> manager.getString(R.string.transfer_org).equals(latestToast()));
        // Idling a further second gives any delayed navigation time to happen before the test
        // asserts that none did.
        AppSession.idleFor(1000);
        assertNull(shadowOf(manager).getNextStartedActivity());
    }

    /** From Settings to account management; its cancel button's confirm, tapped once it unlocks. */
    private AccountManagerActivity confirmCancellation() {
        SettingActicity settings = Robolectric.buildActivity(SettingActicity.class).setup().get();
        // The content frame's first child is the settings layout, whose children are the toolbar
        // followed by the rows.
        ViewGroup rows = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        // Index 5 is the fifth row after the toolbar at index 0.
        AppSession.tap(rows.getChildAt(5));
        Intent toManager = AppSession.nextScreen(settings);
        assertEquals(AccountManagerActivity.class.getName(), toManager.getComponent().getClassName());

        AccountManagerActivity manager = Robolectric.buildActivity(AccountManagerActivity.class, toManager).setup().get();
        AppSession.tap(manager.findViewById(R.id.cancelButton));
        idle();
        View root = manager.getWindow().getDecorView();
        TextView yes = root.findViewById(R.id.tv_yes);
        String unlocked = manager.getString(R.string._确定注销);
        // The button starts locked, and its label ends with the remaining "5s".
        assertTrue(yes.getText().toString().endsWith("5s"));
        AppSession.tap(yes);
        idle();
        // Locked: the dialog stays.
        assertTrue(root.findViewById(R.id.tv_yes) != null);
        // Waits until the countdown replaces the label with the plain confirm text, which marks
        // the button as unlocked.
        waitFor(() -> unlocked.equals(yes.getText().toString()));
        AppSession.tap(yes);
        return manager;
    }
}
