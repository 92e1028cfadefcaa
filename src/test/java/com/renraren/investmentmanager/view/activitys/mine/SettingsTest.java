/*
 * Drives the Settings screens under Robolectric. Each test opens Mine, taps its settings row and
 * builds `SettingActicity` from the started Intent. It then taps a row by its index under the
 * content root (1 notifications, 2 network, 3 language, 4 clear cache) and builds the next screen
 * the same way. Choices are checked on screen, in stored preferences, and again on a newly built
 * copy of the page. The notification switches are tapped with raw touch events through the local
 * `tap`.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.XBaseFlutterActivity;
import com.renraren.investmentmanager.view.fragment.home.MineTab;

import com.renraren.investmentmanager.utils.PathConstants;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import unnamed.MessageNotifyPrefs;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * J86 change app settings: Mine tab → Settings → network settings → allow transfers on mobile data;
 * the choice is kept for the account and shown when the page opens again. (Language and cache are
 * Flutter pages, not run here.) The settings rows have no ids: the network row is the second after
 * the toolbar. The language row opens its Flutter page.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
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
    public void j86_allowTransfersOnMobileData() {
        MineTab mine = MineTab.open();
        AppSession.tap(mine.binding.settingView);
        Intent toSettings = next(mine.main);
        assertEquals(SettingActicity.class.getName(), toSettings.getComponent().getClassName());
        SettingActicity settings = Robolectric.buildActivity(SettingActicity.class, toSettings).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);
        AppSession.tap(rows.getChildAt(2));
        Intent toNetwork = next(settings);
        assertEquals(NetworkSetActivity.class.getName(), toNetwork.getComponent().getClassName());

        NetworkSetActivity network = Robolectric.buildActivity(NetworkSetActivity.class, toNetwork).setup().get();
        // A fresh account starts with mobile-data transfers off, which shows as the "no network"
        // image selected.
        assertTrue(network.findViewById(R.id.imageNoNetwork).isSelected());
        AppSession.tap(network.findViewById(R.id.useNetwork));
        assertTrue(network.findViewById(R.id.imageNetwork).isSelected());
        assertFalse(network.findViewById(R.id.imageNoNetwork).isSelected());
        // The choice is stored in the RD_SP_NAME preferences under the current `crm_id` followed
        // by MOBILE_NETWORD_CONFIG, so each account keeps its own value.
        String crmId = SPUtils.getInstance("RD_SP_NAME").getString("crm_id");
        assertTrue(SPUtils.getInstance("RD_SP_NAME").getBoolean(crmId + "MOBILE_NETWORD_CONFIG"));

        // A second page built from the same intent reads the stored choice back.
        NetworkSetActivity again = Robolectric.buildActivity(NetworkSetActivity.class, toNetwork).setup().get();
        assertTrue(again.findViewById(R.id.imageNetwork).isSelected());
        assertFalse(again.findViewById(R.id.imageNoNetwork).isSelected());
    }

    /** The language row opens its Flutter page ("language") in the app's Flutter container. */
    @Test
    public void j86_languagePageOpens() {
        MineTab mine = MineTab.open();
        AppSession.tap(mine.binding.settingView);
        SettingActicity settings = Robolectric.buildActivity(SettingActicity.class, next(mine.main)).setup().get();
        // Index 3 under the content root is the language row, a `TextView` whose label is
        // asserted.
        TextView language = (TextView) ((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(3);
        assertEquals(settings.getString(R.string.language), language.getText().toString());
        AppSession.tap(language);
        Intent toPage = next(settings);
        assertEquals(XBaseFlutterActivity.class.getName(), toPage.getComponent().getClassName());
        XBaseFlutterActivity page = Robolectric.buildActivity(XBaseFlutterActivity.class, toPage).setup().get();
        // The page's only text is its route name.
        assertEquals(List.of("language"), AppSession.texts(page.getWindow().getDecorView()));
    }

    /**
     * Clear cache: the Flutter page ("clear_cache") asks the app's plugin to clean (the test plays the
     * Dart side, which this host has no engine for); the app's dialog clears the chosen downloads.
     */
    @Test
    public void j86_clearCacheRemovesDownloads() throws Exception {
        // A 2048-byte file in the download dir is the cache that cleaning must remove.
        File download = new File(PathConstants.DOWNLOAD_DIR, "old.pdf");
        download.getParentFile().mkdirs();
        Files.write(download.toPath(), new byte[2048]);
        MineTab mine = MineTab.open();
        AppSession.tap(mine.binding.settingView);
        SettingActicity settings = Robolectric.buildActivity(SettingActicity.class, next(mine.main)).setup().get();
        AppSession.tap(((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(4));
        XBaseFlutterActivity page = Robolectric.buildActivity(XBaseFlutterActivity.class, next(settings)).setup().get();
        assertEquals(List.of("clear_cache"), AppSession.texts(page.getWindow().getDecorView()));

        // Reads `DartExecutor`'s private `messageHandlers` map by reflection and takes the handler
        // under the app's channel name; a rename of that field or channel breaks this lookup.
        Field handlers = DartExecutor.class.getDeclaredField("messageHandlers");
        handlers.setAccessible(true);
        MethodChannel.MethodCallHandler plugin = ((Map<String, MethodChannel.MethodCallHandler>)
                handlers.get(page.getFlutterEngine().getDartExecutor())).get("com.renraren/methodChannel");
        // `cleanCache` is called with no arguments and a `Result` that ignores every outcome; the
        // effect is checked in the UI instead.
        plugin.onMethodCall(new MethodCall("cleanCache", null), new MethodChannel.Result() {
            public void success(Object r) {
            }

            public void error(String code, String msg, Object details) {
            }

            public void notImplemented() {
            }
        });
        // The plugin's answer puts a view with id `clear_cache` on the page; wait until it exists.
        waitFor(() -> page.findViewById(R.id.clear_cache) != null);
        // Counting toasts before the tap lets the wait tell a new toast from an older one.
        int toasts = ShadowToast.shownToastCount();
        AppSession.tap(page.findViewById(R.id.clear_cache));
        // Done when the file is gone and a new toast has shown, which must then be the success
        // message.
        waitFor(() -> !download.exists() && ShadowToast.shownToastCount() > toasts);
        assertEquals(page.getString(R.string._清理缓存成功), AppSession.latestToast());
    }

    /** New-message notifications: text messages switched off is kept for the account; all off asks first. */
    @Test
    public void j86_notificationSwitches() {
        MineTab mine = MineTab.open();
        AppSession.tap(mine.binding.settingView);
        SettingActicity settings = Robolectric.buildActivity(SettingActicity.class, next(mine.main)).setup().get();
        AppSession.tap(((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1));
        Intent toNotify = next(settings);
        assertEquals(NewMessageNotifyActivity.class.getName(), toNotify.getComponent().getClassName());
        NewMessageNotifyActivity notify = Robolectric.buildActivity(NewMessageNotifyActivity.class, toNotify).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) notify.findViewById(android.R.id.content)).getChildAt(0);
        // Index 2 is the text-messages switch, on for a fresh account.
        Switch text = (Switch) rows.getChildAt(2);
        assertEquals(notify.getString(R.string.text_messages), text.getText().toString());
        assertTrue(text.isChecked());
        // Tapping turns it off and stores false in `MessageNotifyPrefs`.
        tap(text);
        assertFalse(MessageNotifyPrefs.getInstance().getTextMessageNotify());

        NewMessageNotifyActivity again = Robolectric.buildActivity(NewMessageNotifyActivity.class, toNotify).setup().get();
        ViewGroup rows2 = (ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        // On reopening, text messages stay off while the switch at index 3 stays on, so only the
        // tapped kind changed.
        assertFalse(((Switch) rows2.getChildAt(2)).isChecked());
        assertTrue(((Switch) rows2.getChildAt(3)).isChecked());
    }

    /** After "close all", every kind switched on again: "all messages" is on, and still on when the page opens again. */
    @Test
    public void j86_everyKindBackOnKeepsAllOn() {
        // All notifications are switched off in prefs before the page is built, here without an
        // intent.
        MessageNotifyPrefs.getInstance().setAllMessageNotify(false);
        NewMessageNotifyActivity notify = Robolectric.buildActivity(NewMessageNotifyActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) notify.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse(((Switch) rows.getChildAt(1)).isChecked());
        // Indices 2 to 6 are the five message kinds; each tap turns one back on.
        for (int i = 2; i <= 6; i++) {
            tap(rows.getChildAt(i));
        }
        // The "all messages" switch at index 1 comes on once every kind is on, and the reopened
        // page keeps it on.
        assertTrue(((Switch) rows.getChildAt(1)).isChecked());

        NewMessageNotifyActivity again = Robolectric.buildActivity(NewMessageNotifyActivity.class).setup().get();
        ViewGroup rows2 = (ViewGroup) ((ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(((Switch) rows2.getChildAt(1)).isChecked());
    }

    /** A finger's tap: the switches react to the touch itself, not to a click. */
    private static void tap(android.view.View v) {
        // Down at time 0 and up at 10 ms, both at (1, 1) inside the view; `idle()` then runs the
        // work the touch queued.
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 1, 1, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP, 1, 1, 0));
        AppSession.idle();
    }

    private static Intent next(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        // A found intent is kept, so later evaluations of the condition pop no further started
        // activities.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(from).getNextStartedActivity()) != null);
        return next.get();
    }
}
