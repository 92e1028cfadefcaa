/*
 * Drives the watermark security settings screen under Robolectric and checks how its two switches
 * persist to the RD_SP_NAME preferences. The verification switch changes rd_security only after
 * tv_replace is tapped in the layer its tap opens, while the logo switch writes rd_logo during the
 * tap itself. It also checks that the picture-verification row's layer has a call action that
 * starts a dial intent. The test runs inside an AppSession organisation that setUp starts and
 * tearDown stops.
 */
package com.renraren.investmentmanager.view.activitys.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SPUtils;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.CameraSecurityBinding;

/**
 * J62 security marks: turning picture verification off asks first and is stored once the user confirms; the logo
 * switch is stored at once.
 */
@RunWith(RobolectricTestRunner.class)
public class CameraSecurityTest {
    /**
     * Session created in setUp and stopped in tearDown, so no test sees another test's
     * organisation.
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
    public void verificationTurnedOffAfterConfirmingAndTheLogoAtOnce() {
        // As the watermark settings page ("code_set") opens it.
        CameraSecurityActivity screen = Robolectric.buildActivity(CameraSecurityActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CameraSecurityActivity.class)).setup().get();
        // The layout root is the first child of android.R.id.content, so the data binding is
        // fetched from that view.
        CameraSecurityBinding binding = DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
        // Verification starts on; getBoolean defaults to true below, so an unset key also reads as
        // on.
        assertTrue(binding.swSwitchTwo.isChecked());

        AppSession.tap(binding.swSwitchTwo);
        AppSession.idle();
        // The tap only opens the confirmation: the stored value still reads true, whether it was
        // written as true or never written at all.
        assertTrue(SPUtils.getInstance("RD_SP_NAME").getBoolean("rd_security", true));
        // FileJobs.topLayer gives the newest layer over the screen, which is where the
        // confirmation's tv_replace button sits.
        AppSession.tap(FileJobs.topLayer(screen).findViewById(R.id.tv_replace));
        AppSession.idle();
        assertFalse(SPUtils.getInstance("RD_SP_NAME").getBoolean("rd_security", true));
        assertFalse(binding.swSwitchTwo.isChecked());

        // There is no idle between this tap and the read, so rd_logo must be written synchronously
        // by the tap.
        AppSession.tap(binding.swSwitchOne);
        assertFalse(SPUtils.getInstance("RD_SP_NAME").getBoolean("rd_logo", true));

        // "Verify a picture" asks; "call to verify" opens the dialler.
        AppSession.tap(binding.layoutThree);
        AppSession.tap(FileJobs.topLayer(screen).findViewById(R.id.tv_call));
        assertEquals(Intent.ACTION_DIAL, shadowOf(screen).getNextStartedActivity().getAction());
    }
}
