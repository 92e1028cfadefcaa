/*
 * Last step of the user-id fetch chain. It stores the fetched user id on the organization obtained
 * by UserIdFetchObserver and adds that organization to the local records. It then saves the
 * organization, its user id, its org id and the requested project id as the defaults. Finally it
 * passes the pre-check FindFilePreBean kept by UserIdFetchObserver to the callback of the
 * ProjectUserCheckObserver reached through parent.parent.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FindFilePreBean;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;

class SaveUserIdObserver extends ResultObserver<BaseResponse<Integer>> {
    final UserIdFetchObserver parent;
    final BaseResponse orgResponse;

    SaveUserIdObserver(UserIdFetchObserver userIdFetchObserver, BaseResponse orgBeanBaseResponse) {
        this.parent = userIdFetchObserver;
        this.orgResponse = orgBeanBaseResponse;
    }

    @Override
    public void onResult(BaseResponse<Integer> integerBaseResponse) {
        parent.parent.viewModel.dismissLoadingDialog();
        ((OrgBean) orgResponse.data).setUserId(integerBaseResponse.data);
        parent.parent.viewModel.model.addOrgInfo((OrgBean) orgResponse.data);
        parent.parent.viewModel.model.setDefOrg((OrgBean) orgResponse.data);
        parent.parent.viewModel.model.saveUserId(integerBaseResponse.data);
        parent.parent.viewModel.model.saveOrgId(((OrgBean) orgResponse.data).id);
        parent.parent.viewModel.model.saveProjectId(parent.parent.isProjectUserParams.data.projectId);
        parent.parent.callback.call((FindFilePreBean) parent.findFileResponse.data);
    }
}
