/*
 * Handles the shared-link save flow. checkOrg tells the caller whether the user belongs to no
 * organisation. initData fetches the shared-document selection for a link parameter and publishes
 * it through sharedFileData. uploadFile saves chosen documents into a target organisation, project
 * and folder. Each network call is added with addSubscribe. On most failures the screen returns to
 * MainActivity and closes itself.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.bean.SharedFileBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.LinkedMESignParams;
import com.renraren.investmentmanager.params.OrgIdParams;
import com.renraren.investmentmanager.params.SharedSaveFilesParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.home.MainActivity;

import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SharedFilesBaseViewModel extends ToolbarViewModel<DataRepository> {
    public SharedFilesBaseViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * Set only when the response has data, the link parameter has exactly three parts, and the
     * selected JSON parses into a Root.
     */
    public final SingleLiveEvent<SharedFileBean> sharedFileData = new SingleLiveEvent<>();

    /**
     * Shows the loading dialog on subscribe and dismisses it on a result. Then it passes true to
     * the callback when the org list is null or empty, and false otherwise.
     */
    public void checkOrg(ActionCallback<Boolean> actionCallback) {
        addSubscribe(model.getOrgInfosByUserId(new OrgIdParams())
                .doOnSubscribe(disposable -> showLoadingDialog())
                .subscribeWith(new ResultObserver<BaseResponse<List<OrgBean>>>() {

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<List<OrgBean>> result) {
                        dismissLoadingDialog();
                        actionCallback.call(result.data == null || result.data.isEmpty());
                    }
                }));
    }

    /**
     * param is the link string; its first "/"-separated part becomes linkData.
     */
    public void initData(String param) {
        addSubscribe(model.showDocSelect(new LinkedMESignParams(param))
                .subscribeWith(new ResultObserver<BaseResponse<SharedFileBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On a request error the user is sent to MainActivity and this screen is
                        // closed.
                        startActivity(MainActivity.class);
                        finish();
                    }
                    @Override
                    public void onResult(BaseResponse<SharedFileBean> result) {
                        try {
                            // With no data there is nothing to show, so the screen closes without
                            // going to MainActivity.
                            if (result.data== null) {
                                finish();
                                return;
                            }
                            // The selection arrives as a JSON string in selected and is parsed
                            // into root here.
                            result.data.root = GsonUtils.fromJson(result.data.selected, SharedFileBean.Root.class);
                            String[] split = param.split("/");
                            // A parameter such as "a/b/c" passes; "a/b" returns here without
                            // emitting and without closing the screen.
                            if (split.length != 3) return;
                            result.data.linkData = split[0];
                            if (result.data.root != null) {
                                sharedFileData.setValue(result.data);
                            }
                        } catch (Exception e) {
                            // Any parse or access failure is logged and closes the screen.
                            LogUtils.e(e);
                            finish();
                        }
                    }
                }));
    }

    /**
     * The arguments are passed to SharedSaveFilesParams in a different order than the method
     * declares them: docSource, documentIds, targetOrgId, sourceOrgId, targetProjectId,
     * targetParentId.
     */
    public void uploadFile(int targetOrgId, int targetProjectId, int targetParentId, int docSource, List<Integer> documentIds, int sourceOrgId) {
        SharedSaveFilesParams param = new SharedSaveFilesParams(docSource, documentIds,
                targetOrgId, sourceOrgId, targetProjectId, targetParentId);
        // Success and failure both end the same way: a toast, MainActivity, and closing this
        // screen.
        addSubscribe(model.saveAsLinkDoc(param)
                .subscribeWith(new ResultObserver<BaseResponse<Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        toast(ResourceUtils.getStringById(R.string.save_failed_));
                        startActivity(MainActivity.class);
                        finish();
                    }
                    @Override
                    public void onResult(BaseResponse<Object> result) {
                        toast(ResourceUtils.getStringById(R.string.saved_successfully));
                        startActivity(MainActivity.class);
                        finish();
                    }
                }));
    }
}
