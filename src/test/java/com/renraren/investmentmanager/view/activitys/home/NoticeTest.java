/*
 * Follows the server's official notices through the app. The first test reads the unread
 * advertisement text from the repository, builds MainActivity and pushes an official-activity
 * message into MessageManager. It checks that the popup shows that text and that closing it clears
 * the ad on the server. It then checks that the campaign dialog's picture opens
 * OfficialFunctionsActivity, whose setup clears the campaign. The second test logs in as an
 * invited account, opens its system-message box from the Message tab and checks each row's layout.
 * It opens a maintenance notice and waits for the server to mark it read, then invites again,
 * refreshes and rechecks the rows in their reused holders.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.InviterDataBean;
import com.renraren.investmentmanager.db.SysMsgBean;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.params.SysMessageParams;
import com.renraren.investmentmanager.view.activitys.web.OfficialFunctionsActivity;
import com.renraren.investmentmanager.view.fragment.home.MessageFragment;
import com.renraren.investmentmanager.view.fragment.home.SysMessageFragment;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;
import unnamed.ActivityOfficialFunctionsBinding;

/**
 * J17 notices: on an official-activity push the server's unread ad pops up on the main screen; closing it marks it
 * read, so it does not come back; its unread campaign shows in a dialog whose picture opens the campaign's page. The system-message box lists the server's official notices; one opened shows its
 * page and is read.
 */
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
    public void theAdAndTheCampaignShowOnTheMainScreen_closingTheAdAndOpeningTheCampaignMarkThemRead() {
        // The ad text is read from the server before the activity exists, while the ad is still
        // unread. It is the value the popup must show.
        String ad = await(s.repository.selectActivityRecordByTime(new ActivityRecordParams())).data.advertisementNotice.context;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The push below is sent only after the Message tab is resumed.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof com.renraren.investmentmanager.view.fragment.home.MessageFragment && f.isResumed()));
        // The IM delivers the system push of an official activity (SysMsgEnum 25).
        MessageManager.getInstance().addMessage("{\"type\":7,\"content\":{\"timestamp\":" + System.currentTimeMillis()
                + ",\"data\":{\"type\":25}}}");
        // A one-element array lets the polling lambda keep the popup it found, since a lambda
        // cannot assign a local variable.
        PopupWindow[] popup = new PopupWindow[1];
        // Other popups may exist, so the latest one counts only once it holds the ad's content
        // view.
        waitFor(() -> (popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow()) != null
                && popup[0].getContentView().findViewById(R.id.tv_ad_content) != null);
        View window = popup[0].getContentView();
        assertEquals(ad, ((TextView) window.findViewById(R.id.tv_ad_content)).getText().toString());

        // Closing the ad is checked on the server: the repository is polled until its activity
        // record has no advertisement notice left.
        AppSession.tap(window.findViewById(R.id.iv_close));
        waitFor(() -> await(s.repository.selectActivityRecordByTime(new ActivityRecordParams())).data.advertisementNotice == null);

        // The campaign's picture (the server's) shows in its dialog; tapped, it opens the campaign's page, which reads it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.activityImg) != null);
        // Tapping the picture starts the campaign page. nextScreen returns that intent.
        AppSession.tap(ShadowDialog.getLatestDialog().findViewById(R.id.activityImg));
        Intent page = AppSession.nextScreen(main);
        assertEquals(OfficialFunctionsActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the test server's base URL plus the campaign page path, passed in the
        // "functions_contextExt" extra.
        assertEquals(s.server.baseUrl() + "pages/campaign-investor-day.html", page.getStringExtra("functions_contextExt"));
        // Only building the page is needed. The wait below then expects the server's activity
        // notice to be gone.
        Robolectric.buildActivity(OfficialFunctionsActivity.class, page).setup();
        waitFor(() -> await(s.repository.selectActivityRecordByTime(new ActivityRecordParams())).data.activityNotice == null);
    }

    @Test
    public void anOfficialNoticeInTheSystemBoxOpensItsPage_andIsRead() throws Exception {
        // An account invited into the org, in none yet: its system-message box, with the invitation and the server's
        // notices, is in the Message tab.
        s.server.seedAccount("13900003333", "Newcomer-1");
        // The invitation targets the seeded account's phone number in the current org. The same
        // params object is sent again later in this test.
        InviteUserJoinParams invite = new InviteUserJoinParams(
                List.of(new InviterDataBean("13900003333", "Ivy", "", "", null)), s.repository.getOrgId());
        await(s.repository.inviteUserJoin(invite));
        // The owner's token is kept so the test can switch back and invite again after logging in
        // as the newcomer.
        String owner = s.repository.getUserToken();
        // From here on, the repository calls and the activities run as the newcomer.
        OrgScreens.logInAs(s, "13900003333", "Newcomer-1");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        androidx.recyclerview.widget.RecyclerView sessions = tab.getView().findViewById(R.id.recyclerView);
        // The newcomer is in no org yet, so its session list holds one row: the system-message
        // box.
        waitFor(() -> sessions.getChildCount() == 1);
        AppSession.tap(sessions.getChildAt(0));
        // The box is hosted in a ContainerActivity built from the intent the row's tap started.
        // Its fragment is the SysMessageFragment refreshed later.
        ContainerActivity box = Robolectric.buildActivity(ContainerActivity.class, AppSession.nextScreen(main)).setup().get();
        String notice = "The service will be down for maintenance on Sunday from 02:00 to 04:00.";
        // Both the first pass over the rows and the check after the refresh read this list.
        androidx.recyclerview.widget.RecyclerView list = box.findViewById(R.id.recyclerView);
        // An invitation shows its time, and accept and refuse apart; the campaign's row shows neither, but its picture.
        Runnable rows = () -> {
            // Scrolling back to the top first matters on the second run, after the list was left
            // scrolled to the notice.
            list.scrollToPosition(0);
            waitFor(() -> ProjectJobs.withText(box.getWindow().getDecorView(), box.getString(R.string.accept)) != null);
            // The campaign row is the parent of the view showing the campaign text.
            View campaign = (View) ProjectJobs.withText(box.getWindow().getDecorView(),
                    "Meet the teams behind this year's deals on December 28.").getParent();
            assertFalse(AppSession.texts(campaign).contains(box.getString(R.string.accept)));
            assertFalse(AppSession.texts(campaign).contains(box.getString(R.string.refuse)));
            // In place of its time, the campaign's picture.
            waitFor(() -> ((android.widget.ImageView) campaign.findViewById(R.id.activityImg)).getDrawable() != null);
            // Every laid-out row is checked. A row that shows the accept button must also show its
            // time and the refuse button, with refuse starting right of accept. For example,
            // accept ending at 300 and refuse starting at 320 passes. Rows with accept hidden pass
            // as they are.
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i), yes = row.findViewById(R.id.tv_yes), no = row.findViewById(R.id.tv_no);
                assertTrue(!yes.isShown() || row.findViewById(R.id.tv_message_time).isShown() && no.isShown() && no.getLeft() > yes.getRight());
            }
        };
        // First pass over the rows, before the notice is opened.
        rows.run();
        View[] text = new View[1];
        // The user scrolls down the box to the notice.
        waitFor(() -> {
            // Each poll scrolls to the last item and idles so that rows are laid out. It ends once
            // a view with the notice text exists and is stored in text[0].
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            AppSession.idle();
            return (text[0] = ProjectJobs.withText(box.getWindow().getDecorView(), notice)) != null;
        });
        // The "click to view" link is a sibling of the notice text within the same row.
        TextView open = ((View) text[0].getParent()).findViewById(R.id.activityText);
        assertEquals(View.VISIBLE, open.getVisibility());
        assertEquals(box.getString(R.string.click_to_view), open.getText().toString());
        AppSession.tap(open);

        Intent page = AppSession.nextScreen(box);
        assertEquals(OfficialFunctionsActivity.class.getName(), page.getComponent().getClassName());
        OfficialFunctionsActivity official = Robolectric.buildActivity(OfficialFunctionsActivity.class, page).setup().get();
        // The binding's web view comes from the WebView SDK. Its getView result is cast to the
        // platform WebView so Robolectric's shadow can report the last loaded URL.
        com.tencent.smtt.sdk.WebView web = ((ActivityOfficialFunctionsBinding) official.binding).webView;
        assertEquals(s.server.baseUrl() + "pages/notice-maintenance.html",
                shadowOf((android.webkit.WebView) web.getView()).getLastLoadedUrl());
        // Polls page 1 of the newcomer's system messages until a type-24 message has readFlag 1.
        waitFor(() -> await(s.repository.querySystemMsg(new SysMessageParams(1, s.repository.getCrmId()))).data.list.stream()
                .anyMatch(m -> m.type == 24 && m.readFlag == 1));
        // Invited again, the user pulls the box: each older row comes back in the holder of the row above it.
        String ivy = s.repository.getUserToken();
        // The invitation is sent with the owner's token, and the newcomer's token is restored
        // before the box refreshes.
        s.repository.saveUserToken(owner);
        await(s.repository.inviteUserJoin(invite));
        s.repository.saveUserToken(ivy);
        ((SysMessageFragment) box.getSupportFragmentManager().getFragments().get(0)).binding.refreshLayout.autoRefresh();
        // The refresh must bring the list to four items before the rows are checked again.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        // Runs the same row checks on the refreshed list, where older rows are drawn in holders
        // reused from the row above.
        rows.run();
    }
}
