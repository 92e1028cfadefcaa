/*
 * Drives the About flow under Robolectric against a per-test session: each screen is reached as a
 * user would reach it, by tapping a row and then building the next activity from the Intent the
 * shadow recorded, which `next` returns. `openAbout` must therefore run before any About
 * assertion. Hidden diagnostics are unlocked by repeated taps on the developer entry. Asynchronous
 * work is awaited with `waitFor` conditions rather than fixed sleeps.
 */
package com.renraren.investmentmanager.view.activitys.mine;

import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.PathConstants;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;
import com.renraren.investmentmanager.view.activitys.home.UpdateDialogActivity;
import com.renraren.investmentmanager.view.fragment.home.MineTab;
import com.tencent.bugly.beta.tinker.TinkerManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ActivityAboutBinding;

/**
 * J87 About and updates: the About page from Settings, its toolbar, its hidden diagnostics (the
 * database backup shared through the FileProvider, a local patch handed to Bugly's Tinker), and the
 * required-update dialog that any call answered -20005 opens, which downloads the release from the
 * server.
 */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {
    /**
     * A fresh session is built per test and stopped in `tearDown`, so each test owns its own.
     */
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j87_aboutBackupDatabaseIsShared() {
        AboutActivity about = openAbout();
        View page = about.getWindow().getDecorView();
        // Before unlocking, the repair-voucher entry is listed but the backup entry is not;
        // checking both makes the later assertion prove that the taps unlocked it.
        assertTrue(texts(page).contains(about.getString(R.string.repair_voucher)));
        assertFalse(texts(page).contains(about.getString(R.string.backup_database)));

        // Twenty-one taps on the developer entry reveal the diagnostics; the patch test uses the
        // same count, so a change to the unlock count must be made in both places.
        for (int i = 0; i < 21; i++) {
            AppSession.tap(about.findViewById(R.id.devModeEntry));
        }
        assertTrue(texts(page).contains(about.getString(R.string.backup_database)));
        AppSession.tap(about.findViewById(R.id.backupDatabaseButton));
        // Sharing goes through a chooser, so the file's `Uri` sits two levels deep: first the
        // chooser's `EXTRA_INTENT`, then that intent's `EXTRA_STREAM`.
        Intent chooser = next(about);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        // The `Uri` must be served by the FileProvider under this authority and point under
        // /databases/, so renaming the authority or the provider path fails here.
        assertEquals("com.renraren.saas_cloud.fileprovider", shared.getAuthority());
        assertTrue(shared.getPath().startsWith("/databases/"));
    }

    @Test
    public void j87_requiredUpdateDownloadsTheRelease() {
        // Registers 100,000 total, free and available blocks for external storage, so a free-space
        // check before the download sees room.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 100_000, 100_000, 100_000);
        s.server.release(349, "<p>Faster sync</p>");
        // Starting `MainActivity` leads to the update dialog being started from the application,
        // not from the activity. The wait therefore pops the application's started intents,
        // discarding any others, until one targets `UpdateDialogActivity`.
        Robolectric.buildActivity(MainActivity.class).setup();
        AtomicReference<Intent> toUpdate = new AtomicReference<>();
        waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && UpdateDialogActivity.class.getName().equals(i.getComponent().getClassName())) {
                toUpdate.set(i);
            }
            return toUpdate.get() != null;
        });
        // Built from the captured intent, so the dialog gets whatever extras `MainActivity`
        // attached.
        UpdateDialogActivity update = Robolectric.buildActivity(UpdateDialogActivity.class, toUpdate.get()).setup().get();
        // The release notes appear asynchronously and are matched as a substring of the page's
        // listed texts, so markup or neighbouring text does not matter.
        waitFor(() -> texts(update.getWindow().getDecorView()).toString().contains("Faster sync"));

        AppSession.tap(update.findViewById(R.id.tv_update));
        waitFor(update::isFinishing);
        // Exactly one download on the server and exactly one non-empty .apk in `DOWNLOAD_PATH`; a
        // repeated request or a second file fails the test.
        assertEquals(1, s.server.releaseDownloads());
        File[] apks = new File(PathConstants.DOWNLOAD_PATH).listFiles((d, n) -> n.endsWith(".apk"));
        assertEquals(1, apks.length);
        assertTrue(apks[0].length() > 0);
    }

    @Test
    public void j87_aboutToolbarBackAndApplyPatch() {
        AboutActivity about = openAbout();
        // The binding is recovered from the content view's first child, the layout root, to reach
        // the toolbar's views through its fields.
        ActivityAboutBinding binding = DataBindingUtil.getBinding(((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0));
        for (int i = 0; i < 21; i++) {
            AppSession.tap(about.findViewById(R.id.devModeEntry));
        }
        TextView apply = about.findViewById(R.id.applyPatchButton);
        assertEquals(View.VISIBLE, apply.getVisibility());
        assertEquals(about.getString(R.string.apply_patch), apply.getText().toString());
        // With no local patch file, applying installs Tinker's manager and then reports the
        // missing file by toast; `idle()` lets the click's work finish before both checks.
        AppSession.tap(apply);
        AppSession.idle();
        assertTrue(TinkerManager.isTinkerManagerInstalled());
        assertEquals("patch_signed_7zip.apk 不存在!!", AppSession.latestToast());

        // The toolbar is titled "about" and its fourth icon acts as back: tapping it finishes the
        // activity.
        assertEquals("about", binding.toolbar.toolbarTitleText.getText().toString());
        assertEquals(View.VISIBLE, binding.toolbar.fourthIcon.getVisibility());
        AppSession.tap(binding.toolbar.fourthIcon);
        waitFor(about::isFinishing);
    }

    /** About as the user opens it: the Mine tab's settings row, then Settings' "about" row. */
    private static AboutActivity openAbout() {
        MineTab mine = MineTab.open();
        AppSession.tap(mine.binding.settingView);
        // Settings is built from the intent the Mine tab's activity started.
        SettingActicity settings = Robolectric.buildActivity(SettingActicity.class, next(mine.main)).setup().get();
        // The settings rows have no ids: the seventh child of the content root (index 6) is the
        // About row, and the assertion below catches a reorder.
        AppSession.tap(((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(6));
        Intent toAbout = next(settings);
        assertEquals(AboutActivity.class.getName(), toAbout.getComponent().getClassName());
        return Robolectric.buildActivity(AboutActivity.class, toAbout).setup().get();
    }

    private static Intent next(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        // `updateAndGet` keeps an intent once found, so later evaluations of the condition do not
        // pop and discard another started activity.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(from).getNextStartedActivity()) != null);
        return next.get();
    }
}
