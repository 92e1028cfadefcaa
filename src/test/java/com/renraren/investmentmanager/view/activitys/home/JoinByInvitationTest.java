/*
 * Covers an org invitation from the invitee's side. invited() builds a session as a member of an
 * org, seeds the invitee's account, logs it in and sends the invitation. It then saves the
 * invitee's login in place of the member's and removes the stored org id, so the screens that
 * follow run as the invitee with no current org. One test goes from the Message tab into the
 * system-message box, accepts and joins; the other enters through a push handed to SplashActivity
 * and refuses. There is no @Before: s is first set in invited(), so every test must call it before
 * tearDown can stop the session.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.await;
import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.InviterDataBean;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.InviteUserJoinParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.fragment.home.MessageFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * J10 join an org by invitation: an org's member invites another account (inviteUserJoin); on the
 * invitee's phone the Message tab lists the system-message box, which shows the invitation;
 * accepting it (isJoinOrgSelf) makes the invitee a member, and "join org" (enterOrgByCrmId) goes there.
 * The system-message push opens the same box; a refused invitation leaves the invitee out.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinByInvitationTest {
    /**
     * The invitee's phone number, used both to seed the account and as its login name.
     */
    private static final String INVITEE = "13900003333";

    private AppSession s;

    @After
    public void tearDown() {
        ToastAndDialogUtils.dismissLoadingDialog();
        s.stop();
    }

    @Test
    public void j10_acceptsAnInvitationFromTheSystemMessageBox() throws Exception {
        int orgId = invited();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Message tab is created asynchronously, so the test waits until it is attached and
        // has a view before searching for it.
        waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && f.getView() != null));
        MessageFragment tab = (MessageFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        RecyclerView sessions = tab.getView().findViewById(R.id.recyclerView);
        // An invitee with no chats has exactly one row, the system-message box.
        waitFor(() -> sessions.getChildCount() == 1);
        AppSession.tap(sessions.getChildAt(0));
        Intent toBox = AppSession.nextScreen(main);
        // The box is hosted in the library's ContainerActivity, so the screen is built from that
        // intent.
        assertEquals(ContainerActivity.class.getName(), toBox.getComponent().getClassName());

        ContainerActivity box = Robolectric.buildActivity(ContainerActivity.class, toBox).setup().get();
        View root = box.getWindow().getDecorView();
        // The invitation text is built from the inviter's displayed name, AppSession.PHONE, and
        // the org's name.
        waitFor(() -> texts(root).contains(AppSession.PHONE + " invites you to join the org Acme Capital"));
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // The open invitation shows only its accept and refuse buttons.
        List<String> row = texts(list.getChildAt(0));
        assertTrue(row.contains(box.getString(R.string.accept)));
        assertTrue(row.contains(box.getString(R.string.refuse)));
        assertFalse(row.contains(box.getString(R.string.join_the_org)));
        assertFalse(row.contains(box.getString(R.string.chat_with_the_inviter)));
        AppSession.tap(list.getChildAt(0).findViewById(R.id.tv_yes));

        // A member now, on the server; the row turns into "approved" with the way into the org.
        String approved = box.getString(R.string.approved);
        waitFor(() -> texts(list.getChildAt(0)).contains(approved));
        assertTrue(texts(list.getChildAt(0)).contains(box.getString(R.string.join_the_org)));
        assertFalse(texts(list.getChildAt(0)).contains(box.getString(R.string.accept)));
        // Membership is checked on the server through the invitee's org list, not only on screen.
        assertTrue(await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.stream()
                .anyMatch(o -> o.id == orgId));
        AppSession.tap(list.getChildAt(0).findViewById(R.id.tv_join_org));
        Intent toOrg = AppSession.nextScreen(box);
        assertEquals(MainActivity.class.getName(), toOrg.getComponent().getClassName());
        // The join screen asks MainActivity for location 20 through "goto_location", which
        // defaults to 0 when absent.
        assertEquals(20, toOrg.getIntExtra("goto_location", 0));
        // Joining also makes the new org the default one stored on the phone.
        OrgBean current = s.repository.loadDefaultOrgInfo();
        assertEquals(orgId, current.id);
    }

    @Test
    public void j10_aPushOpensTheBoxAndARefusedInvitationLeavesTheInviteeOut() throws Exception {
        int orgId = invited();
        // The system-message push, tapped: the splash reads its ext and the main screen opens the box.
        Intent push = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("ext", "{\"type\":7}");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, push).setup().get();
        Intent toMain = AppSession.nextScreen(splash);
        // The splash passes on location 2, and the main screen built from that intent starts the
        // box by itself.
        assertEquals(2, toMain.getIntExtra("goto_location", 0));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        ContainerActivity box = Robolectric.buildActivity(ContainerActivity.class, AppSession.nextScreen(main)).setup().get();
        View root = box.getWindow().getDecorView();
        waitFor(() -> texts(root).contains(AppSession.PHONE + " invites you to join the org Acme Capital"));
        RecyclerView list = root.findViewById(R.id.recyclerView);
        // tv_no is the refuse button in the invitation row.
        AppSession.tap(list.getChildAt(0).findViewById(R.id.tv_no));

        waitFor(() -> texts(list.getChildAt(0)).contains("已拒绝"));
        // After refusing, the invitee's org list on the server must not contain the org.
        assertTrue(await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.stream().noneMatch(o -> o.id == orgId));
    }

    /** An org's member invites another account (inviteUserJoin); then the app is that account's, in no org yet. */
    private int invited() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The org id is captured while the member's login is still active, before the phone's
        // stored login is replaced.
        int orgId = s.repository.getOrgId();
        // Creates the invitee's account on the test server with a password, so it can log in
        // below.
        s.server.seedAccount(INVITEE, "Invitee-1");
        LoginBean invitee = logIn(INVITEE, "Invitee-1");
        // The invitation goes out as the org's member, with the invitee identified by phone, a
        // display name and the crm id from its own login.
        await(s.repository.inviteUserJoin(new InviteUserJoinParams(
                List.of(new InviterDataBean(INVITEE, "Ivy", "", "", invitee.userInfo.crmId)), orgId)));

        // The invitee's phone: logged in as the login screen saves it, no org yet.
        SPUtils.getInstance("RD_SP_NAME").remove("org_id");
        s.repository.saveUserName(invitee.userInfo.name);
        s.repository.saveUserToken(invitee.token);
        s.repository.saveCrmId(invitee.userInfo.crmId);
        s.repository.savePhone(invitee.userInfo.mobile);
        s.repository.insertUser(invitee.userInfo);
        return orgId;
    }

    private LoginBean logIn(String phone, String password) throws Exception {
        // Asks the server for its RSA public key as a string.
        String key = await(s.repository.getRSAKey()).data;
        // The password is encrypted with that key, and the key is sent along with the cipher so
        // the server can match it.
        String cipher = RsaUtils.encryptDataByPublicKey(password.getBytes(), RsaUtils.keyStrToPublicKey(key));
        return await(s.repository.login(new LoginParams(phone, cipher, key))).data;
    }
}
