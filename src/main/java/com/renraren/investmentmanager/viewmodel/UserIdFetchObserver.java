/*
 * Middle step of the chain begun in ProjectUserCheckObserver. Once the organization details
 * arrive, it requests the user id for the same org id and hands both the organization response and
 * the earlier pre-check response on to SaveUserIdObserver.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.NoneParams;
import com.renraren.investmentmanager.utils.RxHelper;

class UserIdFetchObserver extends ResultObserver<BaseResponse<OrgBean>> {
    final ProjectUserCheckObserver parent;
    /**
     * Raw response holding the FindFilePreBean; SaveUserIdObserver casts its data back when it
     * invokes the callback.
     */
    final BaseResponse findFileResponse;

    UserIdFetchObserver(ProjectUserCheckObserver projectUserCheckObserver, BaseResponse findFileResponse) {
        this.parent = projectUserCheckObserver;
        this.findFileResponse = findFileResponse;
    }

    @Override
    public void onResult(BaseResponse<OrgBean> orgBeanBaseResponse) {
        parent.viewModel.getRClient().getUserId(parent.isProjectUserParams.data.orgId, new NoneParams())
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(disposable -> parent.viewModel.showLoadingDialog())
                .subscribeWith(new SaveUserIdObserver(this, orgBeanBaseResponse));
    }
}
