package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.LoginBean;
import com.renraren.investmentmanager.db.ChatSessionsBean;
import com.renraren.investmentmanager.params.ApplyForLinkParams;
import com.renraren.investmentmanager.params.LoginParams;
import com.renraren.investmentmanager.params.ReadChatParams;
import com.renraren.investmentmanager.utils.RsaUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.view.activitys.camera.QRCameraActivity;
import com.renraren.investmentmanager.view.activitys.guide.EquipmentLoginActivity;
import com.renraren.investmentmanager.view.fragment.home.MessageFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

/**
 * J08 scan a QR code: the launcher's "scanning" shortcut opens the scanner; a picture of the PC
 * client's (or the web's) login code, picked from the files, is decoded; scanQRCode shows who logs in,
 * confirming runs ensureQRLogin; then the Message tab's PC-online bar shows and opens the logged-in
 * devices (atPresentOtherSystemLogin), whose button opens the chat with oneself
 * (createSingleChatSessions, getChatSessionBySessionId). A project's invitation code: showInfoByInvitation names the project,
 * applyJoinProject sends its owner the application.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrScanTest {
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        ToastAndDialogUtils.dismissLoadingDialog();
        s.stop();
    }

    @Test
    public void j08_confirmsAPcLoginFromAPictureOfItsCodeAndChatsWithIt() throws Exception {
        // The PC client's login page shows its code; its picture is on the phone.
        QRCameraActivity scanner = scanPicture(loginCode("pc"));
        View root = scanner.getWindow().getDecorView();
        waitFor(() -> texts(root).contains(AppSession.PHONE));
        AppSession.tap(ProjectJobs.withText(root, scanner.getString(R.string.confirm_login)));
        waitFor(scanner::isFinishing);

        // The Message tab shows the web login and opens the devices page, which lists it.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> again.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof MessageFragment && f.getView() != null
                        && f.getView().findViewById(R.id.pcOnlineLayout).getVisibility() == View.VISIBLE));
        MessageFragment tab = (MessageFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MessageFragment).findFirst().get();
        View pcOnline = tab.getView().findViewById(R.id.pcOnlineLayout);
        assertTrue(texts(pcOnline).contains(again.getString(R.string.web_or_pc_online)));
        AppSession.tap(pcOnline);
        EquipmentLoginActivity devices = Robolectric.buildActivity(EquipmentLoginActivity.class,
                AppSession.nextScreen(again)).setup().get();
        RecyclerView list = devices.findViewById(R.id.rvEquipment);
        waitFor(() -> list.getChildCount() == 1);
        assertEquals("PC", ((TextView) list.getChildAt(0).findViewById(R.id.tv_pc_system)).getText().toString());

        // Its button opens the chat with oneself, the one the PC client shows.
        AppSession.tap(ProjectJobs.withText(devices.getWindow().getDecorView(), devices.getString(R.string.transfer_files_to_the_computer)));
        Intent toChat = AppSession.nextScreen(devices);
        assertEquals(ChatActivity.class.getName(), toChat.getComponent().getClassName());
        ChatSessionsBean chat = AppSession.await(s.repository.getChatSessionBySessionId(
                new ReadChatParams(null, toChat.getStringExtra("session_id")))).data;
        assertEquals(s.repository.getCrmId(), chat.to);
        assertTrue(devices.isFinishing());
    }

    @Test
    public void j08_aCodeTheServerDidNotIssueIsRefused() throws Exception {
        QRCameraActivity scanner = scanPicture(s.server.baseUrl() + "web/login?uuid=not-issued&loginType=1");
        waitFor(() -> "the QR code is invalid".equals(AppSession.latestToast()));
        AppSession.idleFor(1000);
        assertFalse(texts(scanner.getWindow().getDecorView()).contains(AppSession.PHONE));
        assertFalse(scanner.isFinishing());
    }

    @Test
    public void j08_joinsAProjectFromItsInvitationCode() throws Exception {
        // A member's invitation link to the project (as its QR page shows it).
        int orgId = s.repository.getOrgId();
        s.repository.saveProjectId(ProjectJobs.createProject(s, "Alpha").id);
        String link = AppSession.await(s.repository.getApplyForLink(new ApplyForLinkParams("", orgId))).data.applyLink;
        String ownerToken = s.repository.getUserToken();

        // Another account's phone, in no org yet.
        s.server.seedAccount("13900003333", "Invitee-1");
        String key = AppSession.await(s.repository.getRSAKey()).data;
        LoginBean invitee = AppSession.await(s.repository.login(new LoginParams("13900003333",
                RsaUtils.encryptDataByPublicKey("Invitee-1".getBytes(), RsaUtils.keyStrToPublicKey(key)), key))).data;
        SPUtils.getInstance("RD_SP_NAME").remove("org_id");
        SPUtils.getInstance("RD_SP_NAME").remove("project_id");
        s.repository.saveUserName(invitee.userInfo.name);
        s.repository.saveUserToken(invitee.token);
        s.repository.saveCrmId(invitee.userInfo.crmId);

        QRCameraActivity scanner = scanPicture(link);
        waitFor(scanner::isFinishing);
        assertEquals("申请成功", AppSession.latestToast());
        // The project's owner has the application in the org's project messages.
        JsonObject msgs = post("app/sys/message/queryProjectMsg", ownerToken, orgId, "{\"data\":{}}");
        assertEquals("13900003333 applies to join the project Alpha",
                msgs.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("context").getAsString());
    }

    /** A picture of the code's content, picked from the files in the scanner the "scanning" shortcut opens. */
    private QRCameraActivity scanPicture(String content) throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "code.png");
        BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", picture);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent scanning = null;
        for (ShortcutInfo shortcut : main.getSystemService(ShortcutManager.class).getDynamicShortcuts()) {
            scanning = "scanning".equals(shortcut.getId()) ? shortcut.getIntent() : scanning;
        }
        MainActivity fromShortcut = Robolectric.buildActivity(MainActivity.class, scanning).setup().get();
        QRCameraActivity scanner = Robolectric.buildActivity(QRCameraActivity.class,
                AppSession.nextScreen(fromShortcut)).setup().get();
        // Before any scan the login's confirm and cancel are not shown.
        assertFalse(texts(scanner.getWindow().getDecorView()).contains(scanner.getString(R.string.confirm_login)));
        AppSession.tap(scanner.findViewById(R.id.layout_view_scan_from_file));
        Intent pick = shadowOf(scanner).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        shadowOf(scanner).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        return scanner;
    }

    /** The login page of the web or the PC client (terminal) asks the server for a code (as the web console does). */
    private String loginCode(String terminal) throws Exception {
        return post("console/sys/qrLoginCode", null, 0, "{\"data\":{\"terminal\":\"" + terminal + "\"}}")
                .getAsJsonObject("data").get("content").getAsString();
    }

    /** A request from another device or the web, with its own token and org. */
    private JsonObject post(String route, String token, int orgId, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(s.server.baseUrl() + route).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        if (token != null) {
            c.setRequestProperty("token", token);
            c.setRequestProperty("orgId", String.valueOf(orgId));
        }
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
