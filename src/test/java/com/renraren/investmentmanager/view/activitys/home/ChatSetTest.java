package com.renraren.investmentmanager.view.activitys.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.enums.ActionModel;
import com.renraren.investmentmanager.params.GroupIdParams;
import com.renraren.investmentmanager.view.activitys.chat.ChatSetActivity;
import com.renraren.investmentmanager.view.activitys.chat.GroupUsersActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import unnamed.ChatSetBinding;

/** J40 manage a group from the chat's "more" button: the settings page shows the group, pins it, renames it and dissolves it. */
@RunWith(RobolectricTestRunner.class)
public class ChatSetTest {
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
        AppSession.waitFor(() -> "Deal team".equals(b.tvGroupName.getText().toString()));
        assertEquals(settings.getString(R.string.see_all_user, 2), b.memberCountView.getText().toString());
        // "see all members" opens the member list, "delete group members" the same list in delete mode.
        AppSession.tap(b.memberCountView);
        Intent all = shadowOf(settings).getNextStartedActivity();
        assertEquals(ActionModel.Default, all.getSerializableExtra("ACTION_MODEL"));
        // The member list carries its toolbar: its title says which list it is, and back closes it.
        GroupUsersActivity members = Robolectric.buildActivity(GroupUsersActivity.class, all).setup().get();
        assertTrue(AppSession.texts(members.getWindow().getDecorView()).contains(settings.getString(R.string.group_members)));
        // Back from a member search, browsing offers no confirm.
        AppSession.tap(ChatScreens.withWord(members.getWindow().getDecorView(), settings.getString(R.string.search)));
        shadowOf(members).receiveResult(shadowOf(members).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        AppSession.idle();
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
        AppSession.tap(ChatScreens.withWord(removing.getWindow().getDecorView(), settings.getString(R.string.confirm) + " (1/200)"));
        AppSession.waitFor(removing::isFinishing);
        assertEquals(1, AppSession.await(s.repository.selectGroupChatMembersOtherMethod(new GroupIdParams(1, 2000, String.valueOf(group)))).data.list.size());

        AppSession.tap(b.topSwitch);
        AppSession.waitFor(() -> session().top);

        // The group name's row renames the group.
        AppSession.tap((android.view.View) ChatScreens.withWord(b.getRoot(), settings.getString(R.string.group_chat_name)).getParent());
        Dialog rename = ShadowDialog.getLatestDialog();
        rename.<EditText>findViewById(R.id.et_remark).setText("Deal team II");
        AppSession.tap(rename.findViewById(R.id.confirm));
        AppSession.waitFor(() -> "Deal team II".equals(session().name));
        AppSession.waitFor(() -> "Deal team II".equals(b.tvGroupName.getText().toString()));

        AppSession.tap(ChatScreens.withWord(b.getRoot(), settings.getString(R.string.chat_dissolve)));
        // The confirmation (a DialogPlus) is laid over the page.
        AppSession.waitFor(() -> settings.getWindow().getDecorView().findViewById(R.id.tv_yes) != null);
        AppSession.tap(settings.getWindow().getDecorView().findViewById(R.id.tv_yes));
        AppSession.waitFor(settings::isFinishing);
        assertTrue(AppSession.await(s.repository.getChatSessions()).data.chatSessions.stream().allMatch(x -> "sys_msg".equals(x.to)));
    }

    private ChatSessionsBean session() {
        return AppSession.await(s.repository.getChatSessions()).data.chatSessions.get(0);
    }
}
