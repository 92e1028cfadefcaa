package com.renraren.investmentmanager;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;

import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.view.services.FileService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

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

    /** Uploads as the app makes them: on Wi-Fi, to object storage as MainViewModel's upload config names it (COS), through a bound FileService. */
    public static void uploadsThroughFileService(AppSession s) {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        s.repository.saveCurrentUploadIsCos(true);
        FileService service = Robolectric.buildService(FileService.class).create().get();
        Intent bind = new Intent(app, FileService.class);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, new ComponentName(app, FileService.class),
                service.onBind(bind));
    }
}
