/*
 * Checks the colleague profile screen end to end. setUp logs in a second user, has them apply to
 * the owner's organisation and approves them with the owner's token. It then restores the owner's
 * token, crm id and org id so the card is viewed as the owner. The test opens UserInfoActivity
 * with the colleague's crm id and checks the shown phone and department, the phone sheet's layout
 * and dial intent, and that the action button starts a chat.
 */
package com.renraren.investmentmanager.view.activitys.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.params.JoinOrgParams;
import com.renraren.investmentmanager.view.activitys.home.ChatActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.UserInfoBindingBase;

/** J13 view a colleague's profile (UserInfoActivity, extra crm_id), dial their phone from its sheet and start a 1:1 chat from it. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoTest {
    /**
     * The colleague's phone number: it is used for their login and is also the number the dial
     * intent must carry.
     */
    private static final String COLLEAGUE = "13900003333";

    private AppSession s;
    private String colleagueCrmId;

    /** The owner's org, a colleague who applied and was approved, then the app back on the owner's login. */
    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The owner's credentials are captured before logInAs switches users, so they can be put
        // back at the end of setUp.
        String ownerToken = s.repository.getUserToken();
        String ownerCrmId = s.repository.getCrmId();
        int orgId = s.repository.getOrgId();

        LoginBean colleague = OrgScreens.logInAs(s, COLLEAGUE, "Colleague-1");
        colleagueCrmId = colleague.userInfo.crmId;
        AppSession.await(s.repository.applyJoinOrg(new JoinOrgParams(null, orgId, colleagueCrmId, "Acme Capital")));
        // Approval uses the owner token captured above, not the colleague's current login.
        OrgScreens.approveOnConsole(s, ownerToken, orgId, colleagueCrmId);

        // All three values are restored so the repository acts as the owner again during the test.
        s.repository.saveUserToken(ownerToken);
        s.repository.saveCrmId(ownerCrmId);
        s.repository.saveOrgId(orgId);
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j13_showsTheColleaguesCardAndOpensTheirChat() {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("crm_id", colleagueCrmId);
        UserInfoActivity card = Robolectric.buildActivity(UserInfoActivity.class, open).setup().get();
        UserInfoBindingBase binding = OrgScreens.binding(card);
        // The organisation name arrives with the loaded data, so its appearance marks the card as
        // filled.
        AppSession.waitFor(() -> AppSession.texts(binding.getRoot()).contains("Acme Capital"));
        List<String> shown = AppSession.texts(binding.getRoot());
        assertTrue(shown.toString(), shown.contains(COLLEAGUE));
        // The department row: the org's root department the member list places them in.
        assertEquals("Acme Capital", shown.get(shown.indexOf(card.getString(R.string.user_department)) + 1));

        // The phone row's sheet: its own height, its title first and its cancel last; "call" dials the number.
        AppSession.tap(binding.mobileContainer);
        View sheet = (View) card.findViewById(R.id.tv_call).getParent();
        // The cancel button's bottom equals the sheet's height, so nothing is laid out below it.
        assertEquals(sheet.getHeight(), sheet.findViewById(R.id.btnCancel).getBottom());
        assertEquals(List.of(card.getString(R.string.phone), card.getString(R.string.call), card.getString(R.string.copy),
                card.getString(R.string.cancel)), AppSession.texts(sheet));
        AppSession.tap(sheet.findViewById(R.id.tv_call));
        Intent dial = OrgScreens.nextStarted(card);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The number travels as a tel: URI with ACTION_DIAL.
        assertEquals("tel:" + COLLEAGUE, dial.getDataString());

        assertEquals(card.getString(R.string.send_message), binding.actionButton.getText().toString());
        AppSession.tap(binding.actionButton);
        Intent chat = OrgScreens.nextStarted(card);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat intent must carry a session id; its value is not checked.
        assertNotNull(chat.getStringExtra("session_id"));
    }
}
