/*
 * Robolectric test that opens OrgInfoActivity in the org "Acme Capital". It checks that the page
 * shows the org's name, the user's phone, "Enterprise" and the empty-remark text, then sets a
 * remark through the page's dialog and reads it back from the server.
 */
package com.renraren.investmentmanager.view.activitys.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.OrgScreens;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.params.ClaimTaskParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import unnamed.OrgInfoActivityBinding;

/** J11 view the current organization's info and set my remark for it (OrgInfoActivity, no extras). */
@RunWith(RobolectricTestRunner.class)
public class OrgInfoTest {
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
    public void j11_showsTheCurrentOrgAndSavesMyRemarkForIt() {
        // No Intent extras: the page takes the org from the session's saved org id.
        OrgInfoActivity info = Robolectric.buildActivity(OrgInfoActivity.class).setup().get();
        OrgInfoActivityBinding binding = OrgScreens.binding(info);
        // The org name is loaded from the server, so the page is polled until it appears before
        // the other texts are read.
        AppSession.waitFor(() -> AppSession.texts(binding.getRoot()).contains("Acme Capital"));
        List<String> shown = AppSession.texts(binding.getRoot());
        assertTrue(shown.toString(), shown.contains(AppSession.PHONE));
        assertTrue(shown.toString(), shown.contains("Enterprise"));
        // With no remark set yet, the remark line starts with the not_org_remark text.
        assertTrue(binding.tvRemarkName.getText().toString().startsWith(info.getString(R.string.not_org_remark)));

        // A tap on closeButton opens the remark dialog, which the next lines take as the latest
        // dialog.
        AppSession.tap(binding.closeButton);
        AppSession.idle();
        Dialog remark = ShadowDialog.getLatestDialog();
        ((EditText) remark.findViewById(R.id.et_remark)).setText("Our fund");
        AppSession.tap(remark.findViewById(R.id.confirm));
        // The remark line is updated from the save's response, so the test waits for it before
        // asking the server.
        AppSession.waitFor(() -> binding.tvRemarkName.getText().toString().startsWith("Our fund"));

        // Reads the org details again by the saved org id. orgNameNote holds the remark as the
        // server stored it.
        assertEquals("Our fund", AppSession.await(s.repository.getOrgParticularInfo(
                new ClaimTaskParams(s.repository.getOrgId()))).data.orgNameNote);
    }
}
