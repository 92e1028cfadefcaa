package com.renraren.investmentmanager.view.activitys.select;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.FileJobs;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.params.SaveVouchPathParams;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ActivityPathIncommonUseBinding;

/**
 * J60 common upload places: the list the project picker opens shows the place saved on the server; picking it checks
 * the folder still exists, keeps its path as the fast path and hands the place back to the picker.
 */
@RunWith(RobolectricTestRunner.class)
public class InCommonUsePathTest {
    private AppSession s;
    private int projectId;

    @Before
    public void setUp() throws Exception {
        s = FileJobs.orgChosen("Acme Capital");
        projectId = ProjectJobs.createProject(s, "Orion Seed").id;
        // As the voucher camera saves a place the user picked.
        AppSession.await(s.repository.saveVouchPath(new SaveVouchPathParams("" + s.repository.getOrgId(), "" + projectId, "0", "Orion Seed")));
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aSavedPlacePickedIsHandedBackAndKeptAsTheFastPath() {
        // As SelectProjectActivity's "common paths" entry opens it.
        InCommonUsePathActivity paths = Robolectric.buildActivity(InCommonUsePathActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InCommonUsePathActivity.class).putExtra("org_user_id", s.repository.getUserId()))
                .setup().get();
        ActivityPathIncommonUseBinding binding = DataBindingUtil.getBinding(((ViewGroup) paths.findViewById(android.R.id.content)).getChildAt(0));
        RecyclerView rows = binding.recyclerView;
        waitFor(() -> AppSession.texts(rows).contains("Acme Capital"));
        View row = rows.getChildAt(0);
        AppSession.tap(row);
        AppSession.idle();
        AppSession.tap(binding.confirmButton);
        waitFor(paths::isFinishing);

        assertEquals(10998, shadowOf(paths).getResultCode());
        Intent place = shadowOf(paths).getResultIntent();
        assertEquals(projectId, place.getIntExtra("project_id", -1));
        assertEquals(s.repository.getUserId(), place.getIntExtra("USER_ID", -1));
        waitFor(() -> s.repository.getFastPath() != null && s.repository.getFastPath().contains("\"projectName\":\"Orion Seed\""));
    }
}
