package com.renraren.investmentmanager.view.activitys.financing;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ClientJobs;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.CompanyUserBean;
import com.renraren.investmentmanager.params.GlobalSearchCompanyParams;
import com.renraren.investmentmanager.view.activitys.project.InputDescActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import unnamed.NewFinancingClientBinding;

/**
 * J77 create a financing client: the name, short name and profile come back from the input screen, save sends them, the org's
 * client list holds it; a name the org already has is created only after the warning is confirmed. The form's rows have no ids: the name row is its first.
 */
@RunWith(RobolectricTestRunner.class)
public class FinancingClientTest {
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
    public void j77_createAFinancingClient() {
        NewFinancingClientActivity form = fillName("Blue River Ltd");
        // The short name row and the company profile row each take and show their own field.
        type(form, 1, 6701, "BRL");
        type(form, 17, 6708, "Makes river pumps");
        assertEquals("BRL", ClientJobs.shown(ClientJobs.formRow(form, 1), "BRL").getText().toString());
        assertEquals("Makes river pumps", ClientJobs.shown(ClientJobs.formRow(form, 17), "Makes").getText().toString());
        save(form);

        waitFor(form::isFinishing);
        assertEquals(form.getString(R.string.adding_new_corporate_clients_successfully), AppSession.latestToast());
        List<CompanyUserBean> clients = clients();
        assertEquals(1, clients.size());
        assertEquals("Blue River Ltd", clients.get(0).name);
        assertEquals(AppSession.PHONE, clients.get(0).createByName);
        assertEquals("BRL", clients.get(0).abbreviation);
        assertEquals("Makes river pumps", clients.get(0).introduction);
        ClientJobs.listed("Blue River Ltd");
    }

    @Test
    public void j77_aTakenNameIsCreatedOnlyAfterTheWarningIsConfirmed() {
        NewFinancingClientActivity first = fillName("Blue River Ltd");
        save(first);
        waitFor(first::isFinishing);

        NewFinancingClientActivity form = fillName("Blue River Ltd");
        save(form);
        waitFor(() -> form.getWindow().getDecorView().findViewById(R.id.tv_company_name) != null);
        TextView warning = form.getWindow().getDecorView().findViewById(R.id.tv_company_name);
        assertTrue(warning.getText().toString().contains("Blue River Ltd"));
        assertFalse(form.isFinishing());
        assertEquals(1, clients().size());

        AppSession.tap(form.getWindow().getDecorView().findViewById(R.id.tv_yes));
        waitFor(form::isFinishing);
        assertEquals(2, clients().size());
    }

    /** The form opened from the financing-client list's "new" icon, its name row tapped and the input screen's answer returned. */
    private static NewFinancingClientActivity fillName(String name) {
        Intent open = ClientJobs.newFromList("search_financing");
        assertEquals(NewFinancingClientActivity.class.getName(), open.getComponent().getClassName());
        NewFinancingClientActivity form = Robolectric.buildActivity(NewFinancingClientActivity.class, open).setup().get();
        type(form, 0, 6700, name);
        return form;
    }

    /** The form's row tapped, the input screen it opens (titled code) answering text. */
    private static void type(NewFinancingClientActivity form, int row, int code, String text) {
        AppSession.tap(ClientJobs.formRow(form, row));
        Intent input = next(form);
        assertEquals(InputDescActivity.class.getName(), input.getComponent().getClassName());
        assertEquals(code, input.getIntExtra("input_title", 0));
        shadowOf(form).receiveResult(input, code, new Intent().putExtra("input_desc", text));
        AppSession.idle();
    }

    private static void save(NewFinancingClientActivity form) {
        NewFinancingClientBinding binding = DataBindingUtil.getBinding(root(form));
        AppSession.tap(binding.toolbar.noteText);
    }

    private static ViewGroup root(Activity a) {
        return (ViewGroup) ((ViewGroup) a.findViewById(android.R.id.content)).getChildAt(0);
    }

    private List<CompanyUserBean> clients() {
        return AppSession.await(s.repository.getCompany(new GlobalSearchCompanyParams(1))).data.list;
    }

    private static Intent next(Activity from) {
        AtomicReference<Intent> next = new AtomicReference<>();
        waitFor(() -> next.updateAndGet(i -> i != null ? i : shadowOf(from).getNextStartedActivity()) != null);
        return next.get();
    }
}
