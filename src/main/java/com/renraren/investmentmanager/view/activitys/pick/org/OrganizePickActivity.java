/*
 * Runs a chained pick flow: organization first, then optionally a project or file. It can only be
 * opened through pickFile, pickOrganize or pickProject. Each of these routes through start, which
 * fills the launch bundle, writes a PICK_TYPE of 2, 0 or 1, and sets a marker that initParam
 * checks. When the view model reports a chosen organization, the observer branches on mPickPath.
 * The organization can be returned directly, or handed to ProjectPickActivity together with the
 * original extras. onActivityResult feeds organizations from the create and search screens back
 * into that same event, and passes the final project or file result up to the caller.
 */
package com.renraren.investmentmanager.view.activitys.pick.org;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RenrarenViewModelFactory;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.BundleUtil;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.pick.XResultActivity;
import com.renraren.investmentmanager.view.activitys.pick.proj.ProjectPickActivity;
import com.renraren.investmentmanager.viewmodel.OrganizePickViewModel;

import unnamed.ActivityOrganizePickBinding;

public class OrganizePickActivity extends XResultActivity<ActivityOrganizePickBinding, OrganizePickViewModel> {


    // Marks intents built by the static pick helpers
    private static final String CHECK = OrganizePickActivity.class.getSimpleName() + ".CHECK";

    /**
     * Launches the file-pick chain. The caller's callback runs first, then is_paper, PICK_TYPE 2
     * and the result code from cPath are written. These keys therefore override any same-named
     * keys the caller put in the bundle.
     */
    public static void pickFile(Activity activity, boolean isPaper, int requestCode, int cPath, ActionCallback<Bundle> callback) {
        start(activity, requestCode, new ActionCallback() {
            @Override
            public void call(Object o) {
                call((Bundle) o);
            }

            public void call(Bundle bundle) {
                callback.call(bundle);

                // Later read by the observer for mPickPath 2, which throws if this key is absent.
                bundle.putBoolean("is_paper", isPaper);
                bundle.putInt("PICK_TYPE", 2);
                BundleUtil.putResultCode(bundle, cPath);
            }

            @Override
            public void call(Object d, Throwable throwable) {
                CallbackUtil.invokeCallback(this, d, throwable);
            }
        });
    }

    /**
     * Launches an organization-only pick. With PICK_TYPE 0, the chosen organization's bundle
     * becomes this screen's result and no project step follows. The caller's callback runs before
     * the keys are set.
     */
    public static void pickOrganize(Activity activity, int requestCode, int cPath, ActionCallback<Bundle> callback) {
        start(activity, requestCode, new ActionCallback() {
            @Override
            public void call(Object o) {
                call((Bundle) o);
            }

            public void call(Bundle bundle) {
                callback.call(bundle);

                bundle.putInt("PICK_TYPE", 0);
                BundleUtil.putResultCode(bundle, cPath);
            }

            @Override
            public void call(Object d, Throwable throwable) {
                CallbackUtil.invokeCallback(this, d, throwable);
            }
        });
    }

    /**
     * Launches the organization-then-project chain with PICK_TYPE 1. The caller's callback runs
     * first, so PICK_TYPE and the result code set afterwards take precedence.
     */
    public static void pickProject(Activity activity, int requestCode, int cPath, ActionCallback<Bundle> callback) {
        start(activity, requestCode, new ActionCallback() {
            @Override
            public void call(Object o) {
                call((Bundle) o);
            }

            public void call(Bundle bundle) {
                callback.call(bundle);

                bundle.putInt("PICK_TYPE", 1);
                BundleUtil.putResultCode(bundle, cPath);
            }

            @Override
            public void call(Object d, Throwable throwable) {
                CallbackUtil.invokeCallback(this, d, throwable);
            }
        });
    }


    private static void start(Activity activity, int requestCode, ActionCallback<Bundle> callback) {
        // 204900 and 204800 are reserved for the organization handle/create screens
        if (requestCode == 204900 || requestCode == 204800) {
            // onActivityResult tests these two codes before mRequestCode. A caller using either of
            // them would have its own result taken for an organization selection, which is why
            // both are rejected.
            throw new RuntimeException(String.format("requestCode not set %s and %s ", 204900, 204800));
        }
        Intent intent = new Intent(activity, OrganizePickActivity.class);
        Bundle bundle = new Bundle();
        // Starts with result code 1. The pick helpers' callbacks then run, and their putResultCode
        // call comes after this.
        addCode(bundle, requestCode, 1);
        if (null != callback) {
            callback.call(bundle);
        }

        // Written after the caller's callback, so a callback cannot clear the marker.
        bundle.putBoolean(CHECK, true);
        intent.putExtras(bundle);


        // The result is delivered to the calling activity under requestCode. This screen passes
        // its children's results up with setResult before finishing.
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.setOrgAdapter(binding.orgList);
    }

    @Override
    public void initParam() {
        super.initParam();
        try {
            // An intent without the marker, such as one built by hand, is logged and closed
            // instead of running without PICK_TYPE and codes.
            if (!getIntent().getBooleanExtra(CHECK, false)) {
                throw new Exception("start OrganizePickActivity must by class static function");
            }
        } catch (Exception e) {
            LogUtils.e(e);
            finish();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Shown when the user belongs to no organization. Confirming opens OrganizeHandleActivity
        // under 204900 with this screen's result code, and onActivityResult matches exactly that
        // pair. Cancelling closes this screen with no result set here.
        viewModel.noOrgEvent.observe(this, sure -> {
            LikeIOSDialog dialog = new LikeIOSDialog(OrganizePickActivity.this,
                    R.layout.dialog_two_button);
            dialog.setOnClickListener((dialog1, holder) -> {
                dialog1.dismiss();
                if (holder.getId() == R.id.tv_yes) {
                    OrganizeHandleActivity.start(this, 204900, mResultCode);
                } else {
                    finish();
                }
            });
            dialog.setTitle(ResourceUtils.getStringById(R.string.you_are_not_in_any_organization_at_present__please_create_the_organization_and_project_before_saving__cancel__confirm));
            dialog.show(Gravity.CENTER);
        });

        viewModel.orgSelectedEvent.observe(this, bundle -> {
            // Values 2, 0 and 1 match the PICK_TYPE written by pickFile, pickOrganize and
            // pickProject. Any other value throws below.
            if (mPickPath == 2) {
                Bundle rBundle = getIntent().getExtras();
                // Only pickFile writes this key, so reaching path 2 through another helper fails
                // here.
                if (!rBundle.containsKey("is_paper")) {
                    throw new RuntimeException("Pick file must set Contacts.IS_PAPER");
                }
                boolean isPaper = rBundle.getBoolean("is_paper");

                ProjectPickActivity.pickFile(this, bundle.getInt("org_id"), bundle.getString("org_name"), bundle.getInt("org_user_id"), isPaper, mRequestCode, new ActionCallback() {
                    @Override
                    public void call(Object o) {
                        call((Bundle) o);
                    }

                    public void call(Bundle callBundle) {
                        LogUtils.e("before >", callBundle);
                        Bundle begin = rBundle;
                        // Copies the original launch extras, with a null filter, into the bundle
                        // for the file picker. For example, is_paper, PICK_TYPE 2 and the codes
                        // flow on to ProjectPickActivity.
                        callBundle.putAll(BundleUtil.getBundle(begin, null));
                        LogUtils.e("after >", callBundle);
                    }

                    @Override
                    public void call(Object d, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, d, throwable);
                    }
                });
            } else if (mPickPath == 0) {
                // The bundle is the organization data (org_id, org_name, org_user_id) that the
                // event carried.
                setResult(mResultCode, bundle);
                finish();
            } else if (mPickPath == 1) {
                ProjectPickActivity.pickProject(this, bundle.getInt("org_id"), bundle.getString("org_name"), bundle.getInt("org_user_id"), mRequestCode, new ActionCallback() {
                    @Override
                    public void call(Object o) {
                        call((Bundle) o);
                    }

                    public void call(Bundle callBundle) {
                        LogUtils.e("before ", callBundle);
                        Bundle requestBundle = getIntent().getExtras();

                        // Filters the original extras with a predicate that matches only the
                        // PICK_TYPE key before adding them to the project picker's bundle.
                        callBundle.putAll(
                                BundleUtil.getBundle(requestBundle, given0 -> "PICK_TYPE".equals(given0))
                        );

                        LogUtils.e("after ", callBundle);
                    }

                    @Override
                    public void call(Object d, Throwable throwable) {
                        CallbackUtil.invokeCallback(this, d, throwable);
                    }
                });
            } else {
                throw new RuntimeException("Pick Path is Error" + mPickPath);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.e(requestCode, resultCode);
        // Result code 1 with org_id, org_name and org_user_id extras is what
        // OrganizeSearchActivity returns. Setting the event reruns the observer as if the
        // organization had been picked from the list.
        if (requestCode == 204800 && resultCode == 1) {
            if (null == data) return;
            viewModel.orgSelectedEvent.setValue(data.getExtras());
        } else if (requestCode == 204900 && resultCode == mResultCode) {
            if (null == data) return;
            viewModel.orgSelectedEvent.setValue(data.getExtras());
        } else if (requestCode == mRequestCode) {
            if (resultCode == mResultCode) {
                setResult(mResultCode, data);
                finish();
            }
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_organize_pick;
    }

    @Override
    public int initVariableId() {
        return 32;
    }

    @Override
    public OrganizePickViewModel initViewModel() {
        RenrarenViewModelFactory factory = RenrarenViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(OrganizePickViewModel.class);
    }
}
