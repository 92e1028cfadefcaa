package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.idle;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.ADBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;

/**
 * J01 the launch ad: the main screen fetches the ad the server holds (getAdOpenScreenByTime) and keeps
 * it with its picture; the next start's splash shows it with a skip button, which goes straight on.
 * J18 a tap on the ad follows its jump path.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchAdTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.loggedIn();
        // The device has room for the picture.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1000, 1000, 1000);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j01_theServersAdShowsOnTheNextStartAndCanBeSkipped() {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !s.repository.getAD().isEmpty());
        ADBean ad = com.blankj.utilcode.util.GsonUtils.fromJson(s.repository.getAD(), ADBean.class);
        assertEquals("Year-end investor day", ad.title);
        assertTrue(new File(ad.adLocalPath).length() > 0);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.adImage).getVisibility());
        TextView skip = splash.findViewById(R.id.skipButton);
        assertEquals(View.VISIBLE, skip.getVisibility());
        assertEquals(splash.getString(R.string.skip) + " 3", skip.getText().toString());
        AppSession.tap(skip);
        idle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    /** J18 the ad's tap: its jump path, a web address, goes on to the main screen as 26, which opens that page. */
    @Test
    public void j18_tappingTheAdOpensItsPage() {
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> !s.repository.getAD().isEmpty());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        AppSession.tap(splash.findViewById(R.id.adImage));
        Intent toMain = AppSession.nextScreen(splash);
        assertEquals(26, toMain.getIntExtra("goto_location", 0));
        Intent page = AppSession.nextScreen(Robolectric.buildActivity(MainActivity.class, toMain).setup().get());
        assertEquals(com.renraren.investmentmanager.view.activitys.web.WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://example.com/investor-day", page.getStringExtra("web_url"));
    }
}
