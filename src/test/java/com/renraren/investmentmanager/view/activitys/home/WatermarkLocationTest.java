/*
 * Drives the watermark settings screen under Robolectric against the session's server. The first
 * test builds the screen with a geocoder answer, as the camera would. It then picks a place from
 * the third category tab and checks the address text and the result intent left on back. The
 * second test builds the screen without geocoder data and checks that tapping the search field
 * adds the search dialog under the location fragment. setUp grants location permissions and
 * enables GPS before any screen is built, and tearDown stops the session.
 */
package com.renraren.investmentmanager.view.activitys.home;

import static com.renraren.investmentmanager.AppSession.texts;
import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.VoucherScreens;
import com.renraren.investmentmanager.bean.GeographyGeocoderParams;
import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.ui.camera.WaterMaskView;
import com.renraren.investmentmanager.ui.dialog.SearchLocationDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import unnamed.MaskSettingBinding;

/**
 * J62 the watermark's location: the settings screen the watermark camera opens shows the shot's address and lists the
 * places of a kind near the shot (the server's nearby search); the place picked becomes the watermark's address, handed back to the camera.
 */
@RunWith(RobolectricTestRunner.class)
public class WatermarkLocationTest {
    /**
     * Opened in setUp and stopped in tearDown; its repository answers the geocoder call the first
     * test makes directly.
     */
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // Granted on Robolectric's shadow application before any activity is built, so the screens
        // find location access already granted.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // Enabled on the shadow LocationManager, so a check of whether GPS is on reports it as on.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    @After
    public void tearDown() {
        // Runs after each test, including one that failed, so no session is left running into the
        // next test.
        s.stop();
    }

    @Test
    public void aNearbyRestaurantPickedBecomesTheWatermarkAddress() {
        // As WatermarkCameraActivity opens it, with the address its view model asked the server for.
        GeographyGeocoderResponse geo = AppSession.await(s.repository.geographyGeocoder(new GeographyGeocoderParams(31.2305, 121.4738))).data;
        WaterMaskView.currentProduct = geo.getProduct(); // as the camera's watermark view keeps it
        // The same coordinates as the geocoder request, plus an empty description, matching the
        // extras the camera hands over.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaskSettingActivity.class).putExtra("input_desc", "")
                .putExtra("geography_geocoder_data", geo).putExtra("location_lat", 31.2305).putExtra("location_lng", 121.4738);
        // Robolectric's setup() takes the activity through create, start and resume before the
        // test reads its views.
        ActivityController<MaskSettingActivity> c = Robolectric.buildActivity(MaskSettingActivity.class, intent).setup();
        MaskSettingActivity settings = c.get();
        View root = settings.getWindow().getDecorView();
        // The "Restaurants" label appearing anywhere in the tree marks that the category tabs have
        // been filled.
        waitFor(() -> texts(root).contains("Restaurants"));
        // The activity's data-bound layout is the first child of the content frame; getBinding
        // returns the binding attached to that view.
        MaskSettingBinding binding = DataBindingUtil.getBinding(((android.view.ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0));
        assertEquals("88 Central Road, Huangpu, Shanghai, Harbour Tower", binding.addressText.getText().toString()); // the place's parts apart

        // Finds the TabLayout holding the "Restaurants" tab rather than relying on a view id.
        TabLayout kinds = tabsWith(root, "Restaurants");
        // Index counts from zero, so this is the third tab; the row looked for next must come from
        // its list.
        AppSession.tap(kinds.getTabAt(2).view);
        VoucherScreens.drawFrames(root);
        waitFor(() -> ProjectJobs.withText(root, "Jade Garden Restaurant") != null);
        View row = ProjectJobs.withText(root, "Jade Garden Restaurant");
        // The match is a text view inside the row; climbing until the parent is the RecyclerView
        // yields the item view that takes the tap.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        AppSession.tap(row);
        // Lets posted work run, so the address text has updated before it is read.
        AppSession.idle();
        // The place's address is followed directly by its name with no separator, unlike the
        // geocoder address above, which has ", " before the building.
        String picked = "90 Central Road, Huangpu, ShanghaiJade Garden Restaurant";
        assertEquals(picked, binding.addressText.getText().toString());

        settings.onBackPressed();
        // The back press sets the result, and the picked address must come back under
        // "location_name".
        assertEquals(picked, shadowOf(settings).getResultIntent().getStringExtra("location_name"));
    }

    @Test
    public void searchOpensWhenTheCameraHadNoAddressYet() {
        // The camera opens the settings before the server answered its geocoder request.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MaskSettingActivity.class).putExtra("input_desc", "")
                .putExtra("location_lat", 31.2305).putExtra("location_lng", 121.4738);
        MaskSettingActivity settings = Robolectric.buildActivity(MaskSettingActivity.class, intent).setup().get();
        View root = settings.getWindow().getDecorView();
        waitFor(() -> texts(root).contains("Restaurants"));
        // Tapped with no geocoder extra in the intent, which is the case this test covers.
        AppSession.tap(root.findViewById(com.renraren.investmentmanager.R.id.searchText));
        AppSession.idle();
        // Every fragment is scanned, so their order doesn't matter; the dialog is found by its
        // class-name tag in the location fragment's child manager.
        waitFor(() -> {
            for (androidx.fragment.app.Fragment f : settings.getSupportFragmentManager().getFragments()) {
                if (f instanceof com.renraren.investmentmanager.view.fragment.home.MarkLocationSetFragment
                        && f.getChildFragmentManager().findFragmentByTag(SearchLocationDialog.class.getName()) != null) {
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * Depth-first search in child order for the first TabLayout with a tab whose text equals tab;
     * returns null when none matches.
     */
    private static TabLayout tabsWith(View v, String tab) {
        if (v instanceof TabLayout) {
            TabLayout t = (TabLayout) v;
            for (int i = 0; i < t.getTabCount(); i++) {
                if (tab.contentEquals(t.getTabAt(i).getText())) {
                    return t;
                }
            }
        }
        // Reached both for non-tab views and for a TabLayout without the tab, so nested TabLayouts
        // are searched too.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                TabLayout found = tabsWith(((android.view.ViewGroup) v).getChildAt(i), tab);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
