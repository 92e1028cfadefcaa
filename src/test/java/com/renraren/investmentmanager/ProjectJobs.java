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

    /** Clicks the view, or the nearest of its parents that listens for clicks (a list row). */
    public static void click(View v) {
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }
}
