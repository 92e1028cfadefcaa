package com.renraren.investmentmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.renraren.investmentmanager.params.AddCompanyParams;
import com.renraren.investmentmanager.params.AddIndividualParams;
import com.renraren.investmentmanager.params.IntermediaryAddParams;
import com.renraren.investmentmanager.view.activitys.audit.ClientManagerActivity;

import org.robolectric.Robolectric;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.ClientManagerBinding;

/** What the client (CRM) jobs' tests share: clients made through the app's calls, as its forms send them; a visit recorded on the web console. */
public final class ClientJobs {
    private ClientJobs() {
    }

    /** The list newFromList last opened; it stays open under the form. */
    private static ClientManagerActivity list;

    /** What the "new" icon of the client manager's list of that type starts (the Work tab opens the list). */
    public static Intent newFromList(String clientType) {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", ClientManagerActivity.class.getName())
                .putExtra("client_type", clientType);
        list = Robolectric.buildActivity(ClientManagerActivity.class, intent).setup().get();
        ClientManagerBinding binding = DataBindingUtil.getBinding(
                ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0));
        // The "new" icon shown (newVisible) is firstIcon, which runs onFindClick.
        assertEquals(View.VISIBLE, binding.toolbar.firstIcon.getVisibility());
        AppSession.tap(binding.toolbar.firstIcon);
        AtomicReference<Intent> next = new AtomicReference<>();
        AppSession.waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(list).getNextStartedActivity()) != null);
        return next.get();
    }

    /** Waits until the list newFromList opened shows a row reading name, with no pull. */
    public static void listed(String name) {
        AppSession.waitFor(() -> shown(list.getWindow().getDecorView(), name) != null);
    }

    /** The page a row of the client manager's list of that type opens, started. */
    public static <T extends Activity> T openFromList(String clientType, String row, Class<T> page) {
        Intent intent = new Intent().setClassName("com.renraren.saas_cloud", ClientManagerActivity.class.getName())
                .putExtra("client_type", clientType);
        ClientManagerActivity list = Robolectric.buildActivity(ClientManagerActivity.class, intent).setup().get();
        View root = list.getWindow().getDecorView();
        AppSession.waitFor(() -> shown(root, row) != null);
        ClientJobs.tapRow(shown(root, row));
        AppSession.waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(page.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(page, next).setup().get();
    }

    /** Turns a profile's pager to that tab and waits for the text to show. */
    public static void showsOnTab(Activity profile, ViewPager pager, int index, String text) {
        pager.setCurrentItem(index, false);
        AppSession.waitFor(() -> shown(profile.getWindow().getDecorView(), text) != null);
    }

    /** The first shown text view whose text contains part, or null. */
    public static TextView shown(View v, String part) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(part)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = shown(((ViewGroup) v).getChildAt(i), part);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The i-th row of a client form (the rows lie in its scrolled list). */
    public static View formRow(Activity form, int i) {
        return ((ViewGroup) ((ViewGroup) form.findViewById(R.id.sv_layout)).getChildAt(0)).getChildAt(i);
    }

    /** Taps the row that holds v (the nearest view with a click listener) as a user does. */
    public static void tapRow(View v) {
        OrgScreens.tapRow(v);
    }

    /** Taps the shown view whose text is text (toolbar texts have no ids). */
    public static void tapText(Activity activity, String text) {
        View v = shownText(activity.getWindow().getDecorView(), text);
        if (v == null) {
            fail("no shown view reads \"" + text + "\"; shown: " + AppSession.texts(activity.getWindow().getDecorView()));
        }
        tapRow(v);
    }

    private static TextView shownText(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = shownText(((ViewGroup) v).getChildAt(i), text);
            if (t != null) {
                return t;
            }
        }
        return null;
    }

    /** The logged-in member's user id in the current org (the principal the forms send). */
    public static int me(AppSession s) {
        return AppSession.await(s.repository.getUserIdByOrg(s.repository.getOrgId())).data;
    }

    public static int company(AppSession s, String name) {
        return Integer.parseInt(AppSession.await(s.repository.addCompany(new AddCompanyParams(name, "", 1006, 1003, "", "",
                "", "1010", "", "Li Wei", "", "02100000000", "", "", "", String.valueOf(me(s)), "", "", "", "", "",
                false))).data);
    }

    public static int intermediary(AppSession s, String name, String contact) {
        return Integer.parseInt(AppSession.await(s.repository.intermediaryAdd(new IntermediaryAddParams(name, name,
                "1057", "", "", contact, String.valueOf(me(s)), "02112345678", "", "", "", "", "", ""))).data);
    }

    public static int individual(AppSession s, String name) {
        return Integer.parseInt(AppSession.await(s.repository.addIndividual(new AddIndividualParams(name, "", "1054", "1020",
                "0", "1980-01-01", "", "13700000000", "", 1006, "", "1003", String.valueOf(me(s)), "", ""))).data);
    }

    /** A member records a visit on the web console (a route the app does not call), on 1-2 March 2024 at the client's office, face to face. */
    public static void visit(AppSession s, String clientType, int clientId, String result) throws Exception {
        console(s, "console/crm/visit/add", "\"clientType\":\"" + clientType + "\",\"clientId\":" + clientId
                + ",\"result\":\"" + result + "\",\"startDate\":\"2024-03-01\",\"endDate\":\"2024-03-02\","
                + "\"place\":\"Client office\",\"form\":\"Face to face\"");
    }

    /** A member adds a client's contact person on the web console. */
    public static void contact(AppSession s, String clientType, int clientId, String name, String duty) throws Exception {
        console(s, "console/crm/contact/add", "\"clientType\":\"" + clientType + "\",\"clientId\":" + clientId
                + ",\"contactName\":\"" + name + "\",\"duty\":\"" + duty + "\",\"phoneNumber\":\"13600000000\"");
    }

    /** A member records a company's shareholder (an individual client) on the web console. */
    public static void shareholder(AppSession s, int companyId, int individualId, String rate, String quantity) throws Exception {
        console(s, "console/crm/shareholder/add", "\"companyId\":" + companyId + ",\"individualId\":" + individualId
                + ",\"rate\":\"" + rate + "\",\"quantity\":\"" + quantity + "\"");
    }

    private static void console(AppSession s, String route, String data) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(s.server.baseUrl() + route).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("token", s.repository.getUserToken());
        http.setRequestProperty("orgId", String.valueOf(s.repository.getOrgId()));
        try (OutputStream out = http.getOutputStream()) {
            out.write(("{\"data\":{" + data + "}}").getBytes(StandardCharsets.UTF_8));
        }
        String reply = new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (!reply.startsWith("{\"code\":0")) {
            fail(route + " refused: " + reply);
        }
    }
}
