package com.renraren.investmentmanager;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.OrgIdParams;

/** What the file jobs' tests share: the org chosen as the main screen leaves it, the newest bottom sheet. */
public final class FileJobs {
    private FileJobs() {
    }

    /** Logged in, in a new org, with the org's user id and the local org table as the main screen saves them. */
    public static AppSession orgChosen(String orgName) throws Exception {
        AppSession s = AppSession.inOrg(orgName);
        OrgBean org = AppSession.await(s.repository.getOrgInfosByUserId(new OrgIdParams())).data.get(0);
        s.repository.saveUserId(org.userId);
        s.repository.addOrgInfo(org);
        s.repository.setDefOrg(org);
        return s;
    }

    /** The newest bottom sheet (DialogPlus adds it last to the screen's content). */
    public static View topLayer(Activity a) {
        ViewGroup content = a.findViewById(android.R.id.content);
        return content.getChildAt(content.getChildCount() - 1);
    }
}
