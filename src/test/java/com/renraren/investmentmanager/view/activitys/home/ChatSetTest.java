/*
 * Exercises the group settings page opened from a group chat, with a second account (ChatPeer) as
 * the other member. The first test walks the owner's actions in a fixed order: it opens the member
 * list in browse and delete modes, removes the peer, pins the chat, renames it and dissolves it.
 * Each step's result is read from the page and from the repository. The second test transfers
 * ownership through the member picker and checks the owner mark in the settings grid and in the
 * member list. Screens started from the settings page are rebuilt in Robolectric from the intents
 * it recorded, and picker results are handed back by hand with receiveResult.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.ActionModel;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.view.activitys.chat.ChatSetActivity;
import com.renraren.investmentmanager.view.activitys.chat.GroupATUsersActivity;
import com.renraren.investmentmanager.view.activitys.chat.GroupUsersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import unnamed.ChatSetBinding;

/** J40 manage a group from the chat's "more" button: the settings page shows the group, pins it, renames it, hands it to another member and dissolves it. */
@RunWith(RobolectricTestRunner.class)
public class ChatSetTest {
    /**
     * The user's org session; each test gets a fresh one from setUp and stops it in tearDown.
     */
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
    public void theOwnerPinsRenamesAndDissolvesTheGroup() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        ChatSetActivity settings = ChatScreens.openSettings(ChatScreens.openGroupChat(s, group));
        ChatSetBinding b = (ChatSetBinding) settings.binding;
        // The group name arrives after a load, so the page is waited on before anything else is
        // read from it.
        AppSession.waitFor(() -> "Deal team".equals(b.tvGroupName.getText().toString()));
        // Two members at this point: the user and the peer.
        assertEquals(settings.getString(R.string.see_all_user, 2), b.memberCountView.getText().toString());
        // "see all members" opens the member list, "delete group members" the same list in delete mode.
        AppSession.tap(b.memberCountView);
        // The intent is popped from Robolectric's queue here, and the member list is built from it
        // below.
        Intent all = shadowOf(settings).getNextStartedActivity();
        // The same GroupUsersActivity serves both lists; the ACTION_MODEL extra picks the mode,
        // Default here and Delete below.
        assertEquals(ActionModel.Default, all.getSerializableExtra("ACTION_MODEL"));
        // The member list carries its toolbar: its title says which list it is, and back closes it.
        GroupUsersActivity members = Robolectric.buildActivity(GroupUsersActivity.class, all).setup().get();
        assertTrue(AppSession.texts(members.getWindow().getDecorView()).contains(settings.getString(R.string.group_members)));
        // Back from a member search, browsing offers no confirm.
        AppSession.tap(ChatScreens.withWord(members.getWindow().getDecorView(), settings.getString(R.string.search)));
        // Answers the search screen as if it was cancelled with no data, which is the case where
        // no confirm button may appear.
        shadowOf(members).receiveResult(shadowOf(members).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppSession.idle();
        // Checked with startsWith because the confirm label can carry a suffix, as the " (1/200)"
        // text in delete mode shows.
        assertTrue(AppSession.texts(members.getWindow().getDecorView()).stream().noneMatch(t -> t.startsWith(settings.getString(R.string.confirm))));
        AppSession.tap(ChatScreens.withWord(members.getWindow().getDecorView(), settings.getString(R.string.back)));
        assertTrue(members.isFinishing());
        AppSession.tap(ChatScreens.withWord(b.getRoot(), settings.getString(R.string.delete_group_members)));
        Intent delete = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActionModel.Delete, delete.getSerializableExtra("ACTION_MODEL"));
        GroupUsersActivity removing = Robolectric.buildActivity(GroupUsersActivity.class, delete).setup().get();
        assertTrue(AppSession.texts(removing.getWindow().getDecorView()).contains(settings.getString(R.string.delete_group_members)));
        AppSession.tap(ChatScreens.withWord(removing.getWindow().getDecorView(), settings.getString(R.string.back)));
        assertTrue(removing.isFinishing());
        // Deleting offers no remind; the ticked member's confirm takes them out of the group and closes the page.
        removing = Robolectric.buildActivity(GroupUsersActivity.class, delete).setup().get();
        assertNull(ChatScreens.withWord(removing.getWindow().getDecorView(), settings.getString(R.string.remind)));
        AppSession.tap(ChatScreens.inRow(removing.getWindow().getDecorView(), peer.name));
        // The confirm label carries the count of ticked members, 1 after ticking only the peer, so
        // the exact text is needed to find the button.
        AppSession.tap(ChatScreens.withWord(removing.getWindow().getDecorView(), settings.getString(R.string.confirm) + " (1/200)"));
        AppSession.waitFor(removing::isFinishing);
        // After the removal, the server's member list for the group holds a single entry: the
        // user.
        assertEquals(1, AppSession.await(s.repository.selectGroupChatMembersOtherMethod(new GroupIdParams(1, 2000, String.valueOf(group)))).data.list.size());

        AppSession.tap(b.topSwitch);
        // session() reads index 0 of the stored sessions, and its top flag turns true once the
        // switch's change is saved.
        AppSession.waitFor(() -> session().top);

        // The group name's row renames the group.
        AppSession.tap((android.view.View) ChatScreens.withWord(b.getRoot(), settings.getString(R.string.group_chat_name)).getParent());
        Dialog rename = ShadowDialog.getLatestDialog();
        // The rename dialog's text field; its confirm must update the stored session name and then
        // the page's header, which are checked in that order.
        rename.<EditText>findViewById(R.id.et_remark).setText("Deal team II");
        AppSession.tap(rename.findViewById(R.id.confirm));
        AppSession.waitFor(() -> "Deal team II".equals(session().name));
        AppSession.waitFor(() -> "Deal team II".equals(b.tvGroupName.getText().toString()));

        AppSession.tap(ChatScreens.withWord(b.getRoot(), settings.getString(R.string.chat_dissolve)));
        // The confirmation (a DialogPlus) is laid over the page.
        AppSession.waitFor(() -> settings.getWindow().getDecorView().findViewById(R.id.tv_yes) != null);
        AppSession.tap(settings.getWindow().getDecorView().findViewById(R.id.tv_yes));
        AppSession.waitFor(settings::isFinishing);
        // With the group gone, the only sessions left are addressed to sys_msg.
        assertTrue(AppSession.await(s.repository.getChatSessions()).data.chatSessions.stream().allMatch(x -> "sys_msg".equals(x.to)));
    }

    /** "Transfer the group owner" hands the group to the member picked: the grid and the member list then mark only them owner. */
    @Test
    public void theOwnerHandsTheGroupOn() throws Exception {
        ChatPeer peer = ChatPeer.join(s);
        int group = peer.groupWithMe("Deal team");
        ChatSetActivity settings = ChatScreens.openSettings(ChatScreens.openGroupChat(s, group));
        ChatSetBinding b = (ChatSetBinding) settings.binding;
        // The owner label text, used both to know the grid has loaded and to find marked tiles.
        String owner = settings.getString(R.string.chat_group_owner);
        AppSession.waitFor(() -> AppSession.texts(b.rvUsers).contains(owner));
        AppSession.tap((View) ChatScreens.withWord(b.getRoot(), settings.getString(R.string.chat_transfer_owner)).getParent());
        // The picker is started for a result, so its intent comes from the for-result queue.
        ShadowActivity.IntentForResult pick = shadowOf(settings).getNextStartedActivityForResult();
        GroupATUsersActivity picker = Robolectric.buildActivity(GroupATUsersActivity.class, pick.intent).setup().get();
        AppSession.tap(ChatScreens.inRow(picker.getWindow().getDecorView(), peer.name));
        AppSession.tap(picker.getWindow().getDecorView().findViewById(R.id.tv_yes));
        // Robolectric does not deliver results between activities built separately, so the
        // picker's result code and data are passed to the settings page here.
        shadowOf(settings).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // No longer the owner, the user's grid loses its remove tile; the owner's mark sits on the peer's tile only.
        AppSession.waitFor(() -> b.rvUsers.getAdapter().getItemCount() == 3);
        // Collects the crm id of every visible tile showing the owner label;
        // getChildAdapterPosition maps a tile to its index in settings.chatUserInfoBeanList.
        List<String> marked = new ArrayList<>();
        for (int i = 0; i < b.rvUsers.getChildCount(); i++) {
            View tile = b.rvUsers.getChildAt(i);
            if (AppSession.texts(tile).contains(owner)) {
                marked.add(settings.chatUserInfoBeanList.get(b.rvUsers.getChildAdapterPosition(tile)).crmId);
            }
        }
        // Exactly one tile is marked, and it is the peer's, so the user's own mark is gone.
        assertEquals(List.of(peer.crmId), marked);
        AppSession.tap(b.memberCountView);
        GroupUsersActivity members = Robolectric.buildActivity(GroupUsersActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        assertTrue(AppSession.texts(ChatScreens.inRow(members.getWindow().getDecorView(), peer.name)).contains(owner));
        // The user's row in the member list is found by AppSession.PHONE and must not carry the
        // owner label.
        assertFalse(AppSession.texts(ChatScreens.inRow(members.getWindow().getDecorView(), AppSession.PHONE)).contains(owner));
    }

    private ChatSessionsBean session() {
        // Reads the first stored session; in these tests that is the group, ahead of the
        // system-message box.
        return AppSession.await(s.repository.getChatSessions()).data.chatSessions.get(0);
    }
}
