package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.ui.NavigationTabLayout;
import com.renraren.investmentmanager.view.fragment.home.ESWebActivity;
import com.renraren.investmentmanager.view.fragment.home.ElectronicSignatureActivity;
import com.renraren.investmentmanager.view.fragment.home.IntelligenceNetFindActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * J16 a web applet of the App Center opens its page (the server's) with the user's org and account. J88 embedded web
 * tools, opened from the App Center tab: the e-signature page asks the open
 * platform (through the base-URL setting) for the org's status, then loads its web app; the internet
 * check's page talks to the app through its bridge (here the test plays the page) and its
 * renraren:// links.
 */
@RunWith(RobolectricTestRunner.class)
public class WebAppsTest {
    /**
     * Opened per test in setUp; its repository supplies the org id, crm id and token the pages are
     * expected to carry.
     */
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme");
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void j16_aWebAppletOpensTheServersPage() throws Exception {
        CommonWebViewActivity page = Robolectric.buildActivity(CommonWebViewActivity.class,
                fromAppCenter("IRR calculator", CommonWebViewActivity.class)).setup().get();
        // The binding field is cast to its generated type to reach the web view; the shadow's
        // getLastLoadedUrl is the last URL passed to loadUrl.
        String url = shadowOf(((unnamed.CommonWebViewBinding) page.binding).webView).getLastLoadedUrl();
        // startsWith allows more query parameters after the token. For example, with base URL B
        // the URL must begin B + "pages/irr-calculator.html?orgId=" + org id, then "&crmId=",
        // "&token=". The URL itself is the failure message.
        assertTrue(url, url.startsWith(s.server.baseUrl() + "pages/irr-calculator.html?orgId=" + s.repository.getOrgId()
                + "&crmId=" + s.repository.getCrmId() + "&token=" + s.repository.getUserToken()));
        // The server serves the page at that address.
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // A real HTTP request to the session's server, outside the emulated app.
        assertEquals(200, c.getResponseCode());
        // The body is read in full, decoded as UTF-8 and searched for the applet's heading.
        assertTrue(new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8).contains("<h1>IRR calculator</h1>"));
    }

    @Test
    public void j88_eSignatureShowsTheOrgsStatusAndOpensItsPage() {
        ElectronicSignatureActivity page = Robolectric.buildActivity(ElectronicSignatureActivity.class,
                fromAppCenter("E-signature", ElectronicSignatureActivity.class)).setup().get();
        TextView phone = page.findViewById(R.id.tvPhone);
        // The phone text stays empty until the status answer arrives, so a non-empty text marks
        // that it came back.
        waitFor(() -> phone.getText().length() > 0);
        assertEquals("4006001234", phone.getText().toString());
        // Selection of the open button reflects the org's status sent by the server.
        assertTrue(page.findViewById(R.id.tvOpen).isSelected());

        AppSession.tap(page.findViewById(R.id.tvOpen));
        WebView web = page.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, web.getVisibility());
        // Read through system() because the shadow lives on the wrapped Android WebView, not on
        // the library's class.
        assertTrue(system(web).getLastLoadedUrl().endsWith("esign.html?isNewVersion=1"));
    }

    @Test
    public void j88_signPagesGiveTheCameraOnlyToTheirOwnSite() throws Exception {
        ElectronicSignatureActivity page = Robolectric.buildActivity(ElectronicSignatureActivity.class,
                fromAppCenter("E-signature", ElectronicSignatureActivity.class)).setup().get();
        AppSession.tap(page.findViewById(R.id.tvOpen));
        ShadowWebView web = system(page.findViewById(R.id.webView));
        // The loaded page's own URL as origin is granted, and a foreign host is denied.
        assertEquals("granted", askForCamera(web, web.getLastLoadedUrl()));
        assertEquals("denied", askForCamera(web, "https://other.example/"));

        // The e-signature page opens a contract's signing page.
        call(web.getJavascriptInterface("Android"), "getSignPage", "{\"url\":\"https://sign.example/contract/7\",\"title\":\"Contract\"}");
        // getNextStartedActivity removes the Intent from the shadow's queue, so a second call
        // would not return it again.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(ESWebActivity.class.getName(), next.getComponent().getClassName());
        ShadowWebView sign = system(Robolectric.buildActivity(ESWebActivity.class, next).setup().get().findViewById(R.id.webView));
        // The signing screen grants its own host, taken from the URL the bridge passed, and denies
        // any other.
        assertEquals("granted", askForCamera(sign, "https://sign.example/"));
        assertEquals("denied", askForCamera(sign, "https://other.example/"));
    }

    /** What the page's WebChromeClient answers when a page at origin asks for the camera. */
    private static String askForCamera(ShadowWebView web, String origin) {
        // A one-element array lets the anonymous request write back; "none" is returned if neither
        // grant nor deny ran before onPermissionRequest returned.
        String[] answer = {"none"};
        web.getWebChromeClient().onPermissionRequest(new android.webkit.PermissionRequest() {
            @Override
            public android.net.Uri getOrigin() {
                return android.net.Uri.parse(origin);
            }

            @Override
            public String[] getResources() {
                // Only video capture is requested, so the answer concerns the camera alone.
                return new String[]{RESOURCE_VIDEO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answer[0] = "granted";
            }

            @Override
            public void deny() {
                answer[0] = "denied";
            }
        });
        return answer[0];
    }

    @Test
    public void j88_internetCheckPageOpensAChatAndCloses() throws Exception {
        // A second member whose crm id the page passes to the bridge to open a chat.
        ChatPeer peer = ChatPeer.join(s);
        IntelligenceNetFindActivity page = Robolectric.buildActivity(IntelligenceNetFindActivity.class,
                fromAppCenter("Web query", IntelligenceNetFindActivity.class)).setup().get();
        ShadowWebView web = system(page.findViewById(R.id.webView));
        // "Android" is the name the screen registered its bridge under, as page scripts would call
        // it.
        Object bridge = web.getJavascriptInterface("Android");
        String init = (String) call(bridge, "setupInit");
        assertTrue(init.contains(s.repository.getCrmId()));

        call(bridge, "navigationToSession", peer.crmId);
        AtomicReference<Intent> next = new AtomicReference<>();
        // The start may come later; updateAndGet keeps the first non-null Intent, because each
        // getNextStartedActivity call consumes it and a later poll would return null.
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(ChatActivity.class.getName(), next.get().getComponent().getClassName());
        assertTrue(next.get().getExtras().getString("session_id").length() > 0);

        // The link goes through the screen's WebViewClient with the Android WebView, as a page
        // navigation would.
        web.getWebViewClient().shouldOverrideUrlLoading((android.webkit.WebView) ((WebView) page.findViewById(R.id.webView)).getView(),
                "renraren://page?type=2");
        assertTrue(page.isFinishing());
    }

    /** The Intent a tap on the applet's row in MainActivity's App Center tab starts. */
    private static Intent fromAppCenter(String applet, Class<?> screen) {
        // A fresh MainActivity each call, so every test starts from the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavigationTabLayout tabs = main.findViewById(R.id.tl_1);
        // The tab strip fills asynchronously; five tabs must exist before index 2 is used.
        waitFor(() -> tabs.getTabCount() == 5);
        // The title view's parent is tapped, the whole tab cell rather than only its label.
        AppSession.tap(((View) tabs.getTitleView(2).getParent()));
        // The user scrolls the list to the applet.
        waitFor(() -> {
            androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.rvList);
            if (list == null || list.getAdapter() == null) {
                return false;
            }
            List<?> applets = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
            for (int i = 0; i < applets.size(); i++) {
                if (applet.equals(((com.renraren.investmentmanager.bean.AppCentreBean) applets.get(i)).name)) {
                    list.scrollToPosition(i);
                }
            }
            AppSession.idle();
            return ProjectJobs.withText(main.getWindow().getDecorView(), applet) != null;
        });
        // Gives the scroll a second to settle before the row is tapped.
        AppSession.idleFor(1000);
        ClientJobs.tapRow(ProjectJobs.withText(main.getWindow().getDecorView(), applet));
        // The Intent the row's tap started; the screen is checked so a wrong applet fails here
        // rather than later.
        Intent next = OrgScreens.nextStarted(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static ShadowWebView system(WebView web) {
        // getView returns the Android WebView inside the library's WebView, which is the one
        // Robolectric shadows.
        return shadowOf((android.webkit.WebView) web.getView());
    }

    /**
     * Calls the first method of that name declared on the bridge's own class, without matching
     * argument types. setAccessible reaches non-public ones, and an exception thrown inside
     * arrives wrapped in InvocationTargetException.
     */
    private static Object call(Object bridge, String name, Object... args) throws Exception {
        for (Method m : bridge.getClass().getDeclaredMethods()) {
            if (m.getName().equals(name)) {
                m.setAccessible(true);
                return m.invoke(bridge, args);
            }
        }
        // Reached only when no declared method has the name, so a renamed bridge method fails the
        // test with its name.
        throw new AssertionError("no bridge method " + name);
    }
}
