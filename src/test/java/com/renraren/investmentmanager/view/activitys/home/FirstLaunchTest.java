/*
 * Runs the first-start flow without an AppSession. SplashActivity shows the consent dialog, and
 * agreeing stores IS_FIRST_OPEN as false in the RD_SP_NAME preferences and opens the guide. The
 * guide's last page then leads to LoginHolderActivity. Both SPUtils files are cleared before each
 * test, and the repository, view model factory and database singletons are torn down after it. A
 * second SplashActivity in the same test reads the stored flag, which is what separates a first
 * start from a later one.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AppDataRepository;
import unnamed.DataRepository;
import unnamed.DatabaseManager;
import unnamed.InvestmentRepositoryImpl;

/**
 * J01: the first start shows the privacy consent, then the 4-page guide once, then login;
 * a later start goes straight to login.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstLaunchTest {

    /**
     * Runs before each test, so the IS_FIRST_OPEN flag reads its default, true.
     */
    @Before
    public void freshInstall() {
        // blankj SPUtils keeps its instances across tests; a fresh install has empty files.
        SPUtils.getInstance("RD_SP_NAME").clear();
        SPUtils.getInstance().clear();
    }

    @After
    public void tearDown() {
        // Drops the singletons built during the test, so the next test starts from new instances
        // and a closed database.
        DataRepository.destroyInstance();
        InvestmentRepositoryImpl.destroyInstance();
        RenrarenViewModelFactory.destroyInstance();
        AppDataRepository.destroyInstance();
        DatabaseManager.closeDB();
    }

    @Test
    public void consentThenGuideThenLogin_secondStartGoesStraightToLogin() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Runs the main looper's queued work so the dialog posted by the splash is on screen.
        shadowOf(Looper.getMainLooper()).idle();

        // The consent text, with its two links on the policy names.
        TextView paper = splash.findViewById(R.id.tv_user_paper);
        assertNotNull("consent dialog shown", paper);
        String text = paper.getText().toString();
        assertEquals(splash.getString(R.string.thank_you_for_trusting_and_using_renraren_smart_cloud), text);
        Spanned spanned = (Spanned) paper.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        // Each link is then checked by slicing the text between its span's start and end.
        assertEquals(2, links.length);
        assertEquals("Privacy Policy", text.substring(spanned.getSpanStart(links[0]), spanned.getSpanEnd(links[0])));
        assertEquals("User Agreement", text.substring(spanned.getSpanStart(links[1]), spanned.getSpanEnd(links[1])));
        // Nothing may start before a choice is made; this call also pops nothing, so the queue
        // stays empty for nextStarted.
        assertNull("nothing opens before consent", shadowOf(splash).getNextStartedActivity());

        TextView agree = splash.findViewById(R.id.tv_yes);
        assertEquals(splash.getString(R.string.agree), agree.getText().toString());
        AppSession.tap(agree);
        // With the flag stored as false, a later start skips the dialog; true is only the default
        // used when the key is missing.
        assertFalse(SPUtils.getInstance("RD_SP_NAME").getBoolean("IS_FIRST_OPEN", true));

        Intent toGuide = nextStarted(splash);
        assertEquals(LaunchActivity.class.getName(), toGuide.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        LaunchActivity guide = Robolectric.buildActivity(LaunchActivity.class, toGuide).setup().get();
        ViewPager pager = guide.findViewById(R.id.vp_guide);
        // Four pages; for each index the enter button must be visible only at 3, the last one.
        assertEquals(4, pager.getAdapter().getCount());
        for (int page = 0; page < 4; page++) {
            // false turns off smooth scrolling so the page changes at once; the idle then lets the
            // visibility update run.
            pager.setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("enter button only on the last page",
                    page == 3 ? View.VISIBLE : View.GONE, guide.binding.enterTextView.getVisibility());
        }
        AppSession.tap(guide.binding.enterTextView);
        Intent toLogin = nextStarted(guide);
        assertEquals(LoginHolderActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue(guide.isFinishing());

        // Second start: no consent, no guide.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(again.findViewById(R.id.tv_user_paper));
        assertEquals(LoginHolderActivity.class.getName(), nextStarted(again).getComponent().getClassName());
    }

    @Test
    public void decliningConsentClosesTheAppAndAsksAgainNextTime() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        AppSession.tap(splash.findViewById(R.id.tv_no));
        shadowOf(Looper.getMainLooper()).idle();
        // The tap's effect is given 800 ms of real time, with the main looper drained before and
        // after.
        Thread.sleep(800);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Declining stores nothing, so the flag still reads its default of true.
        assertTrue(SPUtils.getInstance("RD_SP_NAME").getBoolean("IS_FIRST_OPEN", true));

        SplashActivity again = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("consent asked again", again.findViewById(R.id.tv_user_paper));
    }

    /** Waits (bounded) for the activity to start the next one; splash and guide go on after a timer. */
    private static Intent nextStarted(Activity activity) throws InterruptedException {
        // Ten-second cap; each round drains the main looper, pops the next start if there is one
        // and otherwise sleeps 50 ms.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The first start found is returned and removed from the queue, so each start is
            // returned only once.
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        // Reaching the deadline fails the test, naming the activity that started nothing.
        throw new AssertionError("no activity started by " + activity.getClass().getSimpleName());
    }
}
