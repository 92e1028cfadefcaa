/*
 * Lets the user pick an organization and then opens SelectProjectActivity with request code 5000,
 * copying the result code from this activity's own launch intent into that call. On resume, a
 * FastPathBean under "FAST_PATH" makes it look up the user id for that org, check the org's space
 * and jump straight to project selection; otherwise it asks the view model to load every org. A
 * choice can come from the view model's orgSelectEvent, from the fast-path bar that fastPathEvent
 * shows, or from results of request 5020 or 1024, and each of these ends in openOrg. Matching
 * results from project selection are handed back to the caller with setResult before the activity
 * finishes.
 */
package com.renraren.investmentmanager.view.activitys.select;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.base.XBaseActivity;
import com.renraren.investmentmanager.bean.FastPathBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.CallbackUtils;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.search.SearchDataRegistry;
import com.renraren.investmentmanager.view.activitys.person.AddOrCreateOrgActivity;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.viewmodel.SelectOrgViewmodel;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.SelectOrgBinding;

public class SelectOrgActivity extends XBaseActivity<SelectOrgBinding, SelectOrgViewmodel> {

    /**
     * Read from the "PROJECT_PATH" extra only in the fast-path branch of onResume and forwarded to
     * SelectProjectActivity; while it is non-empty the fast-path bar stays hidden.
     */
    String projectPath;
    /**
     * Read on each onResume, -1 when the extra is absent; only the fast-path branch of onResume
     * forwards it, openOrg does not.
     */
    int quickPathShow;

    /**
     * 获取快捷方式默认参数
     */
    public static Bundle dirGroup(final FastPathBean releationInfo, final boolean isFastPath) {
        // Only the bean goes into the bundle, under "FAST_PATH", which is the key onResume checks
        // to skip the list.
        Bundle bundle = new Bundle();
        bundle.putSerializable("FAST_PATH", releationInfo);
        return bundle;
    }

    /**
     * 获取快捷方式默认参数
     */
    public static Bundle projectGroup(int orgId,String orgName, int projectId,String projectName,String path) {
        // The bean gets an empty list, and the path is stored beside it so onResume can forward
        // both.
        FastPathBean fastPathBean = new FastPathBean(orgId, orgName, projectId,projectName,new ArrayList<>());
        final Bundle bundle = new Bundle();
        bundle.putSerializable("FAST_PATH", fastPathBean);
        //默认快捷方式路径
        bundle.putString("PROJECT_PATH",path);
        return bundle;
    }


    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public void initData() {
        super.initData();
        LogUtils.e("initData");
        // The org list view from the layout is handed to the view model, which attaches its
        // adapter to it.
        viewModel.setOrgAdapter(binding.orgList);
    }

    @Override
    public void initParam() {
        super.initParam();

        // The activity finishes at once when there is no intent or its extras carry no result
        // code, because that code is copied into every project-selection launch and compared in
        // onActivityResult.
        try {
            Intent intent = getIntent();
            if (intent == null) {
                throw new Exception("intent == null");
            }
            if (!BundleUtil.isHasResultCode(intent.getExtras())) {
                throw new Exception("!BundleUtils.isHasResultCode(extras)");
            }
        } catch (Exception e) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Intent intent;
        if (requestCode == 5020 && resultCode == 1) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }

            // The extra holds a key into SearchDataRegistry rather than the object itself;
            // anything that is not an OrgBean is ignored.
            Object obj = SearchDataRegistry.retrieve(extras.getInt("select_result"));
            if (obj instanceof OrgBean) {
                OrgBean orgBean = (OrgBean) obj;

                // The user id arrives asynchronously, and a null id stops the flow without any
                // message.
                viewModel.getUserIdByOrgId(orgBean.getId(), new ActionCallback<Integer>() {
                    @Override
                    public void call(Integer userId) {
                        if (userId == null) {
                            return;
                        }
                        openOrg(orgBean.id, orgBean.orgName, userId, null);
                    }
                });
            }
        }

        // All three extras are required, and a missing one throws inside the try so the whole
        // result is dropped.
        if (requestCode == 1024 && resultCode == 4096) {
            if (data == null) {
                return;
            }
            Bundle extras = data.getExtras();
            LogUtils.e("onActivityResult 1", requestCode, resultCode, extras);
            if (extras == null) {
                return;
            }
            try {
                // -1 is the default that marks a missing id, so a real id of -1 would also be
                // rejected.
                int orgId = extras.getInt("org_id", -1);
                if (orgId == -1) {
                    throw new Exception("orgId == -1");
                }

                String orgName = extras.getString("org_name", null);
                if (TextUtils.isEmpty(orgName)) {
                    throw new Exception("TextUtils.isEmpty(orgName)");
                }
                int orgUserId = extras.getInt("org_user_id", -1);
                if (orgUserId == -1) {
                    throw new Exception("orgUserId == -1");
                }
                openOrg(orgId, orgName, orgUserId, null);
            } catch (Exception e) {
                // incomplete organization result, ignored
            }
        }


        //最终返回
        intent = getIntent();
        // The result code the caller supplied when it launched this activity, also sent on to
        // SelectProjectActivity.
        final int resultCode1 = BundleUtil.getResultCode(intent.getExtras());
        // Result code 10998 is passed back whatever the request code was, and only when data is
        // present.
        if (resultCode == 10998) {
            if (data == null) {
                return;
            }
            setResult(resultCode, data);
            finish();
        }

        // A result from project selection that carries the caller's own code is returned upward.
        if (requestCode == 5000 && resultCode == resultCode1) {
            if (data == null) {
                return;
            }
            // Intent.putExtras(Intent) copies this activity's launch extras into data, so the
            // caller gets its original extras together with the project result.
            data.putExtras(intent);
            setResult(resultCode1, data);
            finish();
            return;
        }
    }

    /**
     * 选择模块默认打开，打开我的项目，分组快捷方式
     */
    @Override
    protected void onResume() {
        super.onResume();
        final Intent intent = getIntent();
        if (intent != null) {
            // Each resume re-reads the launch intent, so the quick-path flag is refreshed even
            // when no fast path is present.
            Serializable obj = intent.getSerializableExtra("FAST_PATH");
            quickPathShow = intent.getIntExtra("QUICK_PATH_ALWAYS_USE",-1);
            if (obj instanceof FastPathBean) {
                projectPath = intent.getStringExtra("PROJECT_PATH");
                FastPathBean bean = (FastPathBean) obj;
                // Removing the extra makes the direct jump happen once; when project selection
                // returns and onResume runs again, control falls through to getAllOrg.
                intent.removeExtra("FAST_PATH");
                viewModel.getUserIdByOrgId(bean.orgId, new ActionCallback<Integer>() {
                    @Override
                    public void call(final Integer userId) {
                        // Without a user id for the org, the shortcut is dropped and the normal
                        // list is loaded.
                        if (userId == null) {
                            viewModel.getAllOrg();
                            return;
                        }
                        viewModel.checkOrgSpace(bean.orgId, userId, new ActionCallback<Boolean>() {
                            @Override
                            public void call(Boolean spaceAllow) {
                                if (spaceAllow) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("org_id", bean.orgId);
                                    bundle.putString("org_name", bean.orgName);
                                    bundle.putInt("org_user_id", userId);
                                    bundle.putString("PROJECT_PATH",projectPath);
                                    bundle.putInt("QUICK_PATH_ALWAYS_USE",quickPathShow);
                                    // The fast-path bean itself is forwarded under "FAST_PATH"
                                    // through CallbackUtils.invoke.
                                    CallbackUtils.invoke(bean, pathBean -> bundle.putSerializable("FAST_PATH", pathBean));
                                    BundleUtil.putResultCode(bundle, BundleUtil.getResultCode(getIntent().getExtras()));
                                    startActivityForResults(SelectProjectActivity.class, bundle, 5000);
                                    // Zero animation resources turn off the transition, so
                                    // skipping this screen looks instant.
                                    overridePendingTransition(0, 0);
                                } else {
                                    // When space is lacking, the user is told and the normal list
                                    // is loaded instead.
                                    viewModel.toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
                                    viewModel.getAllOrg();
                                }
                            }
                        });
                    }
                });
                return;
            }
        }
        // Reached when there is no intent or no FastPathBean extra.
        viewModel.getAllOrg();
    }

    /**
     * 打开组织
     */
    public void openOrg(final int orgId, final String orgName, final int userId, final FastPathBean bean) {
        // Launches project selection with org id, name, user id, projectPath and the caller's
        // result code once checkOrgSpace allows it; on refusal it only shows a toast and, unlike
        // onResume, does not reload the list.
        viewModel.checkOrgSpace(orgId, userId, new ActionCallback<Boolean>() {
            @Override
            public void call(Boolean spaceAllow) {
                if (spaceAllow) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("org_id", orgId);
                    bundle.putString("org_name", orgName);
                    bundle.putInt("org_user_id", userId);
                    bundle.putString("PROJECT_PATH",projectPath);
                    // bean is null for list, search and create results and is set only for a tap
                    // on the fast-path bar.
                    CallbackUtils.invoke(bean, pathBean -> bundle.putSerializable("FAST_PATH", pathBean));
                    BundleUtil.putResultCode(bundle, BundleUtil.getResultCode(getIntent().getExtras()));
                    startActivityForResults(SelectProjectActivity.class, bundle, 5000);
                    overridePendingTransition(0, 0);
                } else {
                    viewModel.toast(ResourceUtils.getStringById(R.string.insufficient_organization_space));
                }
            }
        });
    }

    @Override
    public SelectOrgViewmodel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        // The view model comes from the app factory and is scoped to this activity through
        // ViewModelProviders.
        return ViewModelProviders.of(this, factory).get(SelectOrgViewmodel.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_org;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.fastPathEvent.observe(this, new Observer<FastPathBean>() {
            @Override
            public void onChanged(final FastPathBean bean) {
                LogUtils.e(bean == null, !TextUtils.isEmpty(projectPath),projectPath);
                // The bar appears only when the view model supplies a bean and no project path was
                // passed in.
                if (bean != null && TextUtils.isEmpty(projectPath)) {
                    binding.fastPathLayout.setVisibility(View.VISIBLE);
                    binding.fastPathText.setText(bean.show());

                    binding.fastPathLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The bar is hidden before the asynchronous lookup, so a second tap
                            // cannot start another one.
                            binding.fastPathLayout.setVisibility(View.GONE);
                            viewModel.getUserIdByOrgId(bean.orgId, new ActionCallback<Integer>() {
                                @Override
                                public void call(final Integer userId) {
                                    if (userId == null) {
                                        return;
                                    }
                                    // Passing the bean makes openOrg forward it to the project
                                    // screen under "FAST_PATH".
                                    openOrg(bean.orgId, bean.orgName, userId, bean);
                                }
                            });
                        }
                    });
                } else {
                    binding.fastPathLayout.setVisibility(View.GONE);
                }
            }
        });

        viewModel.orgSelectEvent.observe(this, new Observer<OrgBean>() {
            @Override
            public void onChanged(final OrgBean orgBean) {
                // A null value posted to the event is ignored.
                if (orgBean == null) {
                    return;
                }

                viewModel.getUserIdByOrgId(orgBean.id, new ActionCallback<Integer>() {
                    @Override
                    public void call(Integer userId) {
                        if (userId == null) {
                            return;
                        }
                        openOrg(orgBean.id, orgBean.orgName, userId, null);
                    }
                });

            }
        });
        // Shown when the view model reports that there are no orgs; cancelling closes this screen,
        // and confirming opens AddOrCreateOrgActivity.
        viewModel.emptyOrgEvent.observe(this, v -> {
            LikeIOSDialog likeIOSDialog = new LikeIOSDialog(this, R.layout.dialog_two_button);
            likeIOSDialog.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    switch (view.getId()) {
                        case R.id.tv_no:
                            dialog.dismiss();
                            finish();
                            break;
                        case R.id.tv_yes:
                            final Bundle bundle = new Bundle();
                            // Codes 1024 and 4096 match the onActivityResult branch that reads
                            // org_id, org_name and org_user_id and then calls openOrg.
                            XResultActivity.addCode(bundle,1024, 4096);
                            startActivityForResults(AddOrCreateOrgActivity.class, bundle, 1024);
                            dialog.dismiss();
                            break;

                    }
                }
            });

            likeIOSDialog.setTitle(ResourceUtils.getStringById(R.string.you_are_not_in_any_organization_at_present__please_create_the_organization_and_project_before_saving__cancel__confirm));
            likeIOSDialog.show(Gravity.CENTER);
        });

    }

}
