package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.renraren.investmentmanager.AppSession;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J36 send a chat message (text): typed in the chat's input bar and sent, it reaches the server and the other member. */
@RunWith(RobolectricTestRunner.class)
public class SendMessageTest {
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
    public void aTypedTextIsSentToTheGroupAndTheOtherMemberGetsIt() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        ChatActivity chat = ChatScreens.openGroupChat(s, group);
        InputLayout input = ChatScreens.find(chat.getWindow().getDecorView(), InputLayout.class);

        input.getInputText().setText("Term sheet is signed");
        // The bar's row: voice, text box, more, send.
        ((ViewGroup) input.getChildAt(0)).getChildAt(3).performClick();

        String sessionId = peer.sessionOf(group);
        AppSession.waitFor(() -> !peer.texts(sessionId).isEmpty());
        assertEquals(List.of("Term sheet is signed"), peer.texts(sessionId));
        assertEquals("", input.getInputText().getText().toString());
        AppSession.waitFor(() -> ChatScreens.texts(chat.getWindow().getDecorView()).contains("Term sheet is signed"));
        assertTrue(ChatScreens.texts(chat.getWindow().getDecorView()).contains("Term sheet is signed"));
    }
}
