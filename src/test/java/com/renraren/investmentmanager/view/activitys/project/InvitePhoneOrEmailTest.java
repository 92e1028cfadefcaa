/*
 * Robolectric tests of the phone-number invitation page. Each test types a number, taps the
 * "invite" text and waits for tv_error_msg to show the server's answer. Strings and ids come from
 * com.renraren.saas_cloud.R, not from the app package's R. setUp stores every org of the account
 * locally before any page opens.
 */
package com.renraren.investmentmanager.view.activitys.project;

import static com.renraren.investmentmanager.AppSession.waitFor;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.renraren.investmentmanager.AppSession;
import com.renraren.investmentmanager.ProjectJobs;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.saas_cloud.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24 invite people into a project: by phone number; the row shows the server's answer. */
@RunWith(RobolectricTestRunner.class)
public class InvitePhoneOrEmailTest {
    /**
     * Created anew for each test and stopped after it.
     */
    private AppSession s;

    @Before
    public void setUp() throws Exception {
        s = AppSession.inOrg("Acme Capital");
        // The main screen keeps the account's orgs in the local database; the invitation names the org.
        for (OrgBean org : AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data) {
            s.repository.addOrgInfo(org);
        }
    }

    @After
    public void tearDown() {
        s.stop();
    }

    @Test
    public void aPhoneNumber_isInvited() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        // The page gets the project id and the repository's current org id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPhoneOrEmailActivity.class)
                .putExtra("project_id", project.id).putExtra("org_id", s.repository.getOrgId());
        InputPhoneOrEmailActivity a = Robolectric.buildActivity(InputPhoneOrEmailActivity.class, intent).setup().get();

        ((EditText) a.findViewById(R.id.tv_content)).setText("13900002222");
        // The button is found by its visible text, not by an id.
        ProjectJobs.tapText(a, a.getString(R.string.invite));

        String invited = a.getString(R.string.invited_to_join_the_organization);
        // A successful invitation shows the same "invited" text that the recommended-people page
        // shows as a toast.
        waitFor(() -> invited.equals(((TextView) a.findViewById(R.id.tv_error_msg)).getText().toString()));
    }

    @Test
    public void theProjectsOwnMember_isNotInvitedAgain() {
        ProjectListBean project = ProjectJobs.createProject(s, "Harbor Fund");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputPhoneOrEmailActivity.class)
                .putExtra("project_id", project.id).putExtra("org_id", s.repository.getOrgId());
        InputPhoneOrEmailActivity a = Robolectric.buildActivity(InputPhoneOrEmailActivity.class, intent).setup().get();

        ((EditText) a.findViewById(R.id.tv_content)).setText(AppSession.PHONE);
        ProjectJobs.tapText(a, a.getString(R.string.invite));

        // The server's refusal is shown on the row, not the "invited" text.
        waitFor(() -> ((TextView) a.findViewById(R.id.tv_error_msg)).getText().length() > 0);
        // Only that the text is not the success text is checked; the refusal's wording comes from
        // the server.
        assertNotEquals(a.getString(R.string.invited_to_join_the_organization),
                ((TextView) a.findViewById(R.id.tv_error_msg)).getText().toString());
    }
}
