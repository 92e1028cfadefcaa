/*
 * Sets the toolbar for the join-or-create-organization screen and reports page timing to the
 * analytics SDK. onResume starts the page and onPause ends it under the same resource string, so
 * both calls must keep using that string for each start to match its end.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.umeng.analytics.MobclickAgent;

import unnamed.DataRepository;

public class OrganizeHandleViewModel extends ToolbarViewModel<DataRepository> {

    public OrganizeHandleViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setTitleText(ResourceUtils.getStringById(R.string.join_or_new_organization));
        setBackIconVisible(View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(ResourceUtils.getStringById(R.string.um_add_or_create_org));
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(ResourceUtils.getStringById(R.string.um_add_or_create_org));
    }
}
