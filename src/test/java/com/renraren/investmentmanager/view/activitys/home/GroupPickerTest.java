/*
 * Tests the people picker NewSelectUserActivity, opened with a "max_sum" extra as group creation's
 * add-members opens it. The first test walks from the "my group" row into one group, checks its
 * members, and follows the search bar into SearchChatActivity. The second test ticks a person in
 * that search and checks the tick survives the search screen being stopped and restarted. Rows are
 * found by their visible text through find, since the tests tap whatever row currently shows a
 * given label.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.chat.NewSelectUserActivity;
import com.renraren.investmentmanager.view.activitys.search.SearchChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.SearchChatBinding;
import unnamed.SelectBaseActivityBinding;

/**
 * J12 the people picker's "my groups": the groups the user is in (selectAllGroupChatByCrmId), then a
 * group's members (selectGroupChatMembersOtherMethod), opened as CreateGroupActivity's add-members does.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupPickerTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
    }

    @After
    public void tearDown() {
        // Dismisses any loading dialog the screens left open before the session stops.
        ToastAndDialogUtils.dismissLoadingDialog();
        s.stop();
    }

    @Test
    public void j12_picksAPersonFromOneOfMyGroups() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        peer.groupWithMe("Deal team");
        // The Message tab keeps the sessions it loads; the picker counts the groups among them.
        s.repository.insertOrUpdateChatSession(await(s.repository.getChatSessions()).data.chatSessions);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSelectUserActivity.class);
        intent.putExtra("max_sum", 1999);
        NewSelectUserActivity picker = Robolectric.buildActivity(NewSelectUserActivity.class, intent).setup().get();
        View root = picker.getWindow().getDecorView();
        String myGroup = picker.getString(R.string.my_group);
        // The "my group" row appears only after loading, so the test polls for it before tapping.
        waitFor(() -> find(root, myGroup) != null);
        OrgScreens.tapRow(find(root, myGroup));
        waitFor(() -> find(root, "Deal team") != null);
        OrgScreens.tapRow(find(root, "Deal team"));
        waitFor(() -> texts(root).contains(peer.name));
        // The current user, whose displayed name here is AppSession.PHONE, is listed among the
        // group's members along with the peer.
        assertTrue(texts(root).contains(AppSession.PHONE));
        // The search bar under the toolbar opens the member search.
        AppSession.tap(OrgScreens.<SelectBaseActivityBinding>binding(picker).selectView);
        // nextStarted reads the intent the tap fired, so the class check proves the search screen
        // was requested.
        assertEquals(SearchChatActivity.class.getName(), OrgScreens.nextStarted(picker).getComponent().getClassName());
    }

    @Test
    public void j12_aPersonPickedInTheSearchIsStillTickedAfterLeavingAndComingBack() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        peer.groupWithMe("Deal team");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewSelectUserActivity.class);
        intent.putExtra("max_sum", 1999);
        NewSelectUserActivity picker = Robolectric.buildActivity(NewSelectUserActivity.class, intent).setup().get();
        AppSession.tap(OrgScreens.<SelectBaseActivityBinding>binding(picker).selectView);
        // The search screen is built from the picker's started intent, and the controller is kept
        // to run its lifecycle later.
        ActivityController<SearchChatActivity> screen = Robolectric.buildActivity(SearchChatActivity.class, OrgScreens.nextStarted(picker)).setup();
        SearchChatBinding b = (SearchChatBinding) screen.get().binding;
        b.searchKeyInput.setText(peer.name);
        AppSession.tap(ChatScreens.inRow(b.searchPager, peer.name));
        // The checkbox is re-read on every poll because the row view can be rebound.
        waitFor(() -> ((CompoundButton) ChatScreens.inRow(b.searchPager, peer.name).findViewById(R.id.acb_checkbox)).isChecked());
        // The user leaves the search (to the person's profile, say) and comes back to it.
        screen.pause().stop().restart().start().resume();
        // Lets the rebinding queued by the lifecycle calls run before the check.
        AppSession.idle();
        assertTrue(((CompoundButton) ChatScreens.inRow(b.searchPager, peer.name).findViewById(R.id.acb_checkbox)).isChecked());
    }

    /** The last shown text view whose text starts with text (a row may add a count), in the list shown last. */
    private static View find(View v, String text) {
        View found = null;
        // A view that is not VISIBLE, whether INVISIBLE or GONE, is skipped along with all its
        // children, so hidden lists are never matched.
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        // The match is by prefix, so "Deal team (2)" matches "Deal team".
        if (v instanceof TextView && ((TextView) v).getText().toString().startsWith(text)) {
            found = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                // Later matches in a depth-first, pre-order walk replace earlier ones, so the
                // result is the last match in tree order, and null if none matches.
                found = f != null ? f : found;
            }
        }
        return found;
    }
}
