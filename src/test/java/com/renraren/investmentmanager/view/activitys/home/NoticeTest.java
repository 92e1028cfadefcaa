package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.ActivityRecordParams;
import com.renraren.investmentmanager.utils.MessageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J17 notices: on an official-activity push the server's unread ad pops up on the main screen; closing it marks it read, so it does not come back. */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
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
    public void theAdShowsOnTheMainScreen_andClosingMarksItRead() {
        String ad = await(s.repository.selectActivityRecordByTime(new ActivityRecordParams())).data.advertisementNotice.context;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.renraren.investmentmanager.view.fragment.home.MessageFragment && f.isResumed()));
        // The IM delivers the system push of an official activity (SysMsgEnum 25).
        MessageManager.getInstance().addMessage("{\"type\":7,\"content\":{\"timestamp\":" + System.currentTimeMillis()
                + ",\"data\":{\"type\":25}}}");
        PopupWindow[] popup = new PopupWindow[1];
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].getContentView().findViewById(R.id.tv_ad_content) != null);
        View window = popup[0].getContentView();
        assertEquals(ad, ((TextView) window.findViewById(R.id.tv_ad_content)).getText().toString());

        window.findViewById(R.id.iv_close).performClick();
        waitFor(() -> await(s.repository.selectActivityRecordByTime(new ActivityRecordParams())).data.advertisementNotice == null);
        assertNull(await(s.repository.selectActivityRecordByTime(new ActivityRecordParams())).data.activityNotice);
    }
}
