/*
 * Receives the result of the file pre-check started by SimpleChatViewModel.checkIsProjectUser and
 * makes sure the target organization is saved as the default, with a user id, before the
 * FindFilePreBean goes to the caller's callback. When the local org record already has a user id,
 * the defaults are saved at once. Otherwise the chain continues through UserIdFetchObserver and
 * SaveUserIdObserver, which read the view model, params and callback held here. The loading dialog
 * is dismissed on each result and shown again for each follow-up request.
 */
package com.renraren.investmentmanager.viewmodel;

import android.annotation.SuppressLint;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ChatFileGroupBean;
import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ClaimTaskParams;
import com.renraren.investmentmanager.params.IsProjectUserParams;
import com.renraren.investmentmanager.utils.ActionCallback;

class ProjectUserCheckObserver extends ResultObserver<BaseResponse<FindFilePreBean>> {
    final SimpleChatViewModel viewModel;
    final IsProjectUserParams isProjectUserParams;
    final ActionCallback callback;
    final ChatFileGroupBean chatFileGroupBean;

    ProjectUserCheckObserver(SimpleChatViewModel viewModel, IsProjectUserParams isProjectUserParams, ActionCallback actionCallback, ChatFileGroupBean chatFileGroupBean) {
        this.viewModel = viewModel;
        this.isProjectUserParams = isProjectUserParams;
        this.callback = actionCallback;
        this.chatFileGroupBean = chatFileGroupBean;
    }

    @Override
    public void fileGroupDelete() {
        super.fileGroupDelete();
        // Publishes the group this check was started for, so observers of fileGroupLiveData learn
        // which group was deleted.
        viewModel.fileGroupLiveData.setValue(chatFileGroupBean);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onResult(BaseResponse<FindFilePreBean> findFilePreBeanBaseResponse) {
        // Dismissed before either branch because the slow path shows the dialog again when it
        // subscribes.
        viewModel.dismissLoadingDialog();
        OrgBean orgBean = viewModel.model.loadOrgById(isProjectUserParams.data.orgId);
        //本地已有 userId 时直接使用，否则先取组织信息再从服务端获取 userId
        if (orgBean != null && orgBean.userId != null) {
            viewModel.model.setDefOrg(orgBean);
            viewModel.model.saveUserId(orgBean.userId);
            viewModel.model.saveOrgId(orgBean.id);
            viewModel.model.saveProjectId(isProjectUserParams.data.projectId);
            callback.call(findFilePreBeanBaseResponse.data);
        } else {
            ClaimTaskParams params = new ClaimTaskParams(isProjectUserParams.data.orgId);
            viewModel.addSubscribe(viewModel.model.getOrgParticularInfo(params)
                    .doOnSubscribe(disposable -> viewModel.showLoadingDialog())
                    .subscribeWith(new UserIdFetchObserver(this, findFilePreBeanBaseResponse)));
        }
    }
}
