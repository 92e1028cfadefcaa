package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.view.activitys.chat.ChatSetActivity;
import com.renraren.investmentmanager.view.activitys.search.ChatSearchAllActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.SearchChatAllBinding;

/** J43 search a chat's history: from the chat's settings, a keyword finds the messages that hold it. */
@RunWith(RobolectricTestRunner.class)
public class ChatSearchTest {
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
    public void aKeywordFindsTheMessagesHoldingIt() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        String sessionId = peer.sessionOf(group);
        peer.say(sessionId, "Valuation memo attached");
        peer.say(sessionId, "Lunch at noon");
        ChatSetActivity settings = ChatScreens.openSettings(ChatScreens.openGroupChat(s, group));

        // The search row (binding_2 of the settings page).
        ((ViewGroup) settings.binding.getRoot()).getChildAt(1).performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(ChatSearchAllActivity.class.getName(), next.getComponent().getClassName());
        ChatSearchAllActivity search = Robolectric.buildActivity(ChatSearchAllActivity.class, next).setup().get();
        SearchChatAllBinding b = (SearchChatAllBinding) search.binding;
        b.etSearchKey.setText("memo");

        AppSession.waitFor(() -> ChatScreens.texts(b.rvList).contains("Valuation memo attached"));
        assertFalse(ChatScreens.texts(b.rvList).contains("Lunch at noon"));
    }
}
