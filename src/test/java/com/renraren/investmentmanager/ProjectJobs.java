package com.renraren.investmentmanager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.params.NewProjectParams;
import com.renraren.investmentmanager.params.ProjectListParams;

import java.util.ArrayList;
import java.util.List;

/** What the project jobs' tests share: a project made through the app's call, the server's list, views found by their text. */
public final class ProjectJobs {
    private ProjectJobs() {
    }

    /** A project created through app/project/info/addProjectInfo, as the new-project form sends it. */
    public static ProjectListBean createProject(AppSession s, String name) {
        return AppSession.await(s.repository.addProjectInfo(new NewProjectParams(name, s.repository.getCrmId(), 1, 3,
                "Equity", null, 0, "", "", null, null, 1, 4, "Initiation", "Closing", null, new ArrayList<>()))).data;
    }

    /** The names of the projects the server lists for the current org. */
    public static List<String> projectNamesOnServer(AppSession s) {
        List<String> names = new ArrayList<>();
        for (ProjectListBean p : AppSession.await(s.repository.getProjectList(new ProjectListParams("1", 0))).data) {
            names.add(p.name);
        }
        return names;
    }

    /** The first shown view whose text is text, or null. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the financing type name in the picker the form started (picker), as the user does: the type's row (the bar then reads "chosen:NAME"), then "confirm". */
    public static void pickFinancing(android.app.Activity form, android.content.Intent picker, String name) {
        android.app.Activity types = org.robolectric.Robolectric.buildActivity(
                com.renraren.investmentmanager.view.activitys.select.SelectFinancingActivity.class, picker).setup().get();
        AppSession.waitFor(() -> withText(types.getWindow().getDecorView(), name) != null);
        tap(withText(types.getWindow().getDecorView(), name));
        String chosen = types.getString(com.renraren.saas_cloud.R.string.chosen) + ":" + name;
        AppSession.waitFor(() -> withText(types.getWindow().getDecorView(), chosen) != null);
        tapText(types, types.getString(com.renraren.saas_cloud.R.string.confirm));
        org.robolectric.Shadows.shadowOf(form).receiveResult(picker, org.robolectric.Shadows.shadowOf(types).getResultCode(),
                org.robolectric.Shadows.shadowOf(types).getResultIntent());
        AppSession.idle();
    }

    /** Taps the shown view of the activity whose text is text, as a user can (toolbar texts have no ids). */
    public static void tapText(android.app.Activity activity, String text) {
        TextView v = withText(activity.getWindow().getDecorView(), text);
        if (v == null) {
            org.junit.Assert.fail("no shown view reads \"" + text + "\"; shown: " + AppSession.texts(activity.getWindow().getDecorView()));
        }
        tap(v);
    }

    /** Clicks the view, or the nearest of its parents that listens for clicks (a list row). */
    public static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Taps the view as a user can (AppSession.tap), or the nearest of its parents that listens for clicks (a list row). */
    public static void tap(View v) {
        OrgScreens.tapRow(v);
    }
}
