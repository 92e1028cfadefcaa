/*
 * Runs the shared-file flow: it reads the function type, sign and title from the launching intent,
 * asks the view model to load the share by sign, and mounts the first fragment chosen by the
 * loaded root into one container. Child fragments call loadFragment to move between folders and
 * saveProjectDoc to save the documents they have selected. Saving is a chain of activity results.
 * The org check either offers organization creation under request 1024 or opens org selection
 * under 2048. A 1024 result is forwarded to project selection under 2048, and a 2048 result that
 * carries a directory, an org and a project starts the upload.
 */
package com.renraren.investmentmanager.view.activitys.shared;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.person.AddOrCreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectOrgActivity;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;
import com.renraren.investmentmanager.viewmodel.SharedFilesBaseViewModel;

import java.util.List;

import unnamed.ShareFilesBaseBinding;

public class ShareFilesBaseActivity extends XBaseActivity<ShareFilesBaseBinding, SharedFilesBaseViewModel> {
    /**
     * Filled from the intent in initParam; type and sign must both be non-empty or the activity
     * finishes, while title may be null and is only handed on to fragments.
     */
    private String type;
    private String sign;
    private String title;

    /**
     * Stored by saveProjectDoc and read back by upLoadFiles after the org and project selection
     * round-trip, so they keep the last save request's values until the next save overwrites them.
     */
    public List<Integer> documentIds;
    public int docSource;
    /**
     * Org of the shared document's root, taken from root.docInfo.orgId when a save starts.
     */
    public int sourceOrgId;

    @Override
    public void initData() {
        super.initData();
        // Loads the share for the sign read in initParam; the result comes back through
        // sharedFileData, which is observed in initViewObservable.
        viewModel.initData(sign);
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent intent = getIntent();
        // Without an intent there is nothing to load, so the activity closes before reading any
        // extras.
        if (intent == null) {
            finish();
            return;
        }

        type = intent.getStringExtra("functions_type");
        sign = intent.getStringExtra("functions_sign");

        title = intent.getStringExtra("functions_title");

        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(sign)) {
            finish();
        }

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Each new share value rebuilds the first screen, and it is loaded without a back stack
        // entry so back does not pop it back to an empty container.
        viewModel.sharedFileData.observe(this, fileBean -> {
            SharedFileBean.Root root = fileBean.root;
            // An old share is not shown at all; the activity just closes.
            if (root.isOld) {
                finish();
                return;
            }

            AbstractFragment fragment;
            // Outside-page shares get the new-file screen; all others open the document tree at
            // its root, starting from the root's own doc source id and doc source.
            if (root.isOutsidePage) {
                SharedFileNewFragment newFragment = new SharedFileNewFragment();
                newFragment.fileBean = fileBean;
                newFragment.title = title;
                newFragment.type = type;
                fragment = newFragment;
            } else {
                SharedFileFromDocFragment docFragment = new SharedFileFromDocFragment();
                docFragment.fileBean = fileBean;
                docFragment.isRoot = true;
                SharedFileBean.Root docRoot = fileBean.root;
                docFragment.currDocId = docRoot.docSourceId;
                docFragment.currDocSource = docRoot.docSource;
                docFragment.type = type;
                docFragment.title = title;
                fragment = docFragment;
            }
            loadFragment(fragment, false);
        });
    }


    /**
     * Adds the fragment if the container is empty and replaces the current one otherwise, tagging
     * it by class name. With addStack the transaction is named by class too, so back returns to
     * the previous folder.
     */
    protected void loadFragment(Fragment fragment, boolean addStack) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();

        Fragment fragment1 = supportFragmentManager.findFragmentById(R.id.login_holder);
        if (fragment1 == null) {
            transaction.add(R.id.login_holder, fragment, fragment.getClass().getName());
        } else {
            transaction.replace(R.id.login_holder, fragment, fragment.getClass().getName());
        }

        if (addStack) {
            transaction.addToBackStack(fragment.getClass().getName());
        }
        transaction.commit();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Organization creation came back: its extras are re-tagged with the 2048/4096 pair and
        // forwarded to project selection, so that activity's result lands in the branch below.
        if (requestCode == 1024 && resultCode == 4096) {
            if (data == null) return;
            Bundle bundle = data.getExtras();
            LogUtils.e("onActivityResult 1", requestCode, resultCode, bundle);
            XResultActivity.addCode(bundle, 2048, 4096);
            startActivityForResults(SelectProjectActivity.class, bundle, 2048);
        } else if (requestCode == 2048 && resultCode == 4096) {
            if (data == null) return;
            LogUtils.e("onActivityResult 2", data.getExtras());
            FileBean.ContentBean infosBean = (FileBean.ContentBean) data.getSerializableExtra("dir_info");
            if (infosBean == null) {
                return;
            }
            int orgId = data.getIntExtra("org_id", 0);
            if (orgId == 0) return;
            int projectId = data.getIntExtra("project_id", 0);
            if (projectId == 0) return;
            upLoadFiles(orgId, projectId, infosBean);
        }
    }

    /**
     * Called from the child fragments' OK button; nothing happens while sharedFileData has no
     * value. Otherwise it stores the request for upLoadFiles and asks the view model whether to
     * prompt for an organization.
     */
    public void saveProjectDoc(int docSource, List<Integer> documentIds) {
        SharedFileBean bean = viewModel.sharedFileData.getValue();
        if (bean == null) return;
        this.docSource = docSource;
        this.documentIds = documentIds;
        this.sourceOrgId = bean.root.docInfo.orgId;

        viewModel.checkOrg(new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean object, Throwable throwable) {
                CallbackUtil.invokeCallback(this, object, throwable);
            }

            @Override
            public void call(Boolean check) {
                // A true check shows a two-button dialog: no just dismisses it, yes opens
                // organization creation under request 1024, and the save then continues only
                // through onActivityResult.
                if (check) {
                    LikeIOSDialog iosDialog = new LikeIOSDialog(ShareFilesBaseActivity.this, R.layout.dialog_two_button);
                    iosDialog.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            int id = view.getId();
                            if (id == R.id.tv_no) {
                                dialog.dismiss();
                            } else if (id == R.id.tv_yes) {
                                Bundle bundle = new Bundle();
                                XResultActivity.addCode(bundle, 1024, 4096);
                                ShareFilesBaseActivity.this.startActivityForResults(AddOrCreateOrgActivity.class, bundle, 1024);
                                dialog.dismiss();
                            }
                        }
                    });
                    iosDialog.setTitle(ResourceUtils.getStringById(R.string.you_are_not_in_any_organization_at_present__please_create_the_organization_and_project_before_saving__cancel__confirm));
                    iosDialog.show(Gravity.CENTER);
                    return;
                }
                // Otherwise it goes straight to org selection under request 2048.
                Bundle bundle = new Bundle();
                XResultActivity.addCode(bundle, 2048, 4096);
                ShareFilesBaseActivity.this.startActivityForResults(SelectOrgActivity.class, bundle, 2048);
            }
        });
    }

    /**
     * Must follow saveProjectDoc, because it sends that call's stored docSource, documentIds and
     * sourceOrgId together with the chosen org, project and directory id.
     */
    public void upLoadFiles(int orgId, int projectId, FileBean.ContentBean dirInfos) {
        LogUtils.e("upLoadFiles -->");
        viewModel.uploadFile(orgId, projectId, dirInfos.id, docSource, documentIds, sourceOrgId);
    }

    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shared_file_base;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public SharedFilesBaseViewModel initViewModel() {
        return ViewModelProviders.of(this,
                RenrarenViewModelFactory.getInstance(this.getApplication())).get(SharedFilesBaseViewModel.class);
    }
}
