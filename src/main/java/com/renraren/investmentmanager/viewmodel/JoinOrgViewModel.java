/*
 * Backs the join-organization screen. searchOrg looks up an organization by the typed code and, on
 * success, swaps the hint for an info panel filled from the result, caching that result in a
 * private field. applyJoinCommand then sends a join request for the cached organization, so it
 * does nothing until a search has succeeded. Search failures are split into "not found" and
 * "other" through two SingleLiveEvents.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.XBaseViewModel;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.JoinOrgParams;
import com.renraren.investmentmanager.params.OrgCodeParams;
import com.renraren.investmentmanager.utils.ResourceUtils;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 加入机构页
 */
public class JoinOrgViewModel extends XBaseViewModel<DataRepository> {
    /**
     * Two-way bound to the code text box; orgCode below holds the code the server returned.
     */
    public ObservableField<String> orgCodeInput = new ObservableField<>("");
    public ObservableField<String> orgCode = new ObservableField<>("");
    public ObservableField<String> ownerName = new ObservableField<>("");
    public ObservableField<String> orgName = new ObservableField<>("");
    public ObservableField<String> orgTypeName = new ObservableField<>("");
    /**
     * Shown until the first search response of either kind, which hides it.
     */
    public ObservableInt hintVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt infoVisibility = new ObservableInt(View.GONE);
    /**
     * Set true when the error message names a missing organization; set false on success so the
     * view can clear the notice.
     */
    public SingleLiveEvent<Boolean> orgNotFound = new SingleLiveEvent<>();
    /**
     * Set true for any other search error, including one with no message.
     */
    public SingleLiveEvent<Boolean> searchFailed = new SingleLiveEvent<>();
    /**
     * Cached successful search result; applyJoinCommand reads its id and name.
     */
    private OrgBean org;

    public JoinOrgViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /*
     * 搜索机构
     * */
    public void searchOrg() {
        // Blank input shows a toast and sends no request.
        if (TextUtils.isEmpty(orgCodeInput.get())) {
            toast(ResourceUtils.getStringById(R.string.input_the_organization));
            return;
        }
        addSubscribe(model.getOrgInfoByOrgCode(new OrgCodeParams(orgCodeInput.get()))
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<OrgBean>>() {
                    @Override
                    public void onResult(BaseResponse<OrgBean> orgBeanBaseResponse) {
                        OrgBean orgBean = orgBeanBaseResponse.data;
                        dismissLoadingDialog();
                        // Both flags are reset on success so an earlier error notice is cleared.
                        orgNotFound.setValue(false);
                        searchFailed.setValue(false);
                        hintVisibility.set(View.GONE);
                        infoVisibility.set(View.VISIBLE);
                        orgCode.set(orgBean.orgCode);
                        ownerName.set(orgBean.ownerName);
                        orgName.set(orgBean.orgName);
                        orgTypeName.set(orgBean.orgTypeName);
                        // The org is stored last; a later failed search does not clear it, so
                        // apply still targets the previous result.
                        org = orgBean;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                        hintVisibility.set(View.GONE);
                        // The info panel is also shown on error, presumably so the view can
                        // display the not-found or failure notice inside it.
                        infoVisibility.set(View.VISIBLE);
                        String message = e.getMessage();
                        // Matches either marker text in the message; a null message falls to
                        // searchFailed.
                        if (message != null && (message.contains("不存在") || message.contains("not exist"))) {
                            orgNotFound.setValue(true);
                        } else {
                            searchFailed.setValue(true);
                        }
                    }

                    // Overridden with an empty body, so this observer does nothing for that
                    // callback.
                    @Override
                    public void projectGone() {
                    }
                }));
    }

    //申请加入机构
    public BindingCommand applyJoinCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a successful search there is nothing to apply for, so the click is ignored
            // silently.
            if (org == null) {
                return;
            }
            // The first argument is null; the org id and name come from the cached search result,
            // and the CRM id comes from the repository.
            addSubscribe(model.applyJoinOrg(new JoinOrgParams(null, org.id, model.getCrmId(), org.orgName))
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            showLoadingDialog();
                        }
                    })
                    .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                        @Override
                        public void onResult(BaseResponse<Object> stringBaseResponse) {
                            dismissLoadingDialog();
                            toast(ResourceUtils.getStringById(R.string.joining_application_has_been_sent));
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            dismissLoadingDialog();
                        }
                    }));
        }
    });

    //关闭页面
    public BindingCommand finishCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
}
