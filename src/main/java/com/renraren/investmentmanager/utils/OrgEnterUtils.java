/*
 * Switches the app into an organization, and optionally a project, by making sure the repository
 * holds the organization with a user id before making it the default. enterOrg calls itself again
 * after each network fetch. A missing organization is fetched with getOrgParticularInfo and
 * stored, a missing userId is fetched through getUserId and written onto the stored bean, and only
 * the pass that finds both completes. Success calls enterOrgOk and posts OrgEnteredEvent on RxBus.
 * A null response shows a toast instead, and the listener is not called.
 */
package com.renraren.investmentmanager.utils;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.app.RepositoryProvider;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.OrgBean;
import com.renraren.investmentmanager.event.OrgEnteredEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.network.ApiClient;
import com.renraren.investmentmanager.params.ClaimTaskParams;
import com.renraren.investmentmanager.params.NoneParams;

import unnamed.OrgEnterListener;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.InvestmentManagerApiService;

public class OrgEnterUtils {
    private static final DataRepository repository = RepositoryProvider.provideRenrarenRepository();

    /**
     * 企业进入
     */
    public static void enterOrg(int orgId, OrgEnterListener listener) {
        DataRepository repository = RepositoryProvider.provideRenrarenRepository();
        OrgBean orgBean = repository.loadOrgById(orgId);
        if (orgBean == null) {
            // The fetched details are stored with addOrgInfo before re-entering, so the next pass
            // finds them locally. If they lack a userId, that pass continues with getOrgInfosById.
            repository.getOrgParticularInfo(new ClaimTaskParams(orgId)).subscribeWith(new ResultObserver<BaseResponse<OrgBean>>() {
                @Override
                public void onResult(BaseResponse<OrgBean> orgBeanBaseResponse) {
                    if (orgBeanBaseResponse.data == null) {
                        ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.enter_the_organization_failed));
                        return;
                    }
                    repository.addOrgInfo(orgBeanBaseResponse.data);
                    enterOrg(orgId, listener);
                }
            });

        } else {
            if (orgBean.userId != null) {
                // Default org, org id and user id are all saved before the listener runs, so code
                // reacting to enterOrgOk or OrgEnteredEvent reads the new values.
                repository.setDefOrg(orgBean);
                repository.saveOrgId(orgBean.id);
                repository.saveUserId(orgBean.userId);
                listener.enterOrgOk();
                RxBus.getDefault().post(new OrgEnteredEvent());
            } else {
                getOrgInfosById(orgId, listener);
            }
        }
    }


    /**
     * 进入项目前,先进入企业
     */
    public static void enterProject(int orgId, int projectId, OrgEnterListener iEnterOrgListener) {
        // The project id is saved before entering, so it is already stored when the listener
        // fires.
        RepositoryProvider.provideRenrarenRepository().saveProjectId(projectId);
        enterOrg(orgId, iEnterOrgListener);
    }

    /**
     * 根据企业id获取用户id后进入企业
     */
    public static void getOrgInfosById(int orgId, OrgEnterListener listener) {
        ApiClient.getInstance()
                .create(InvestmentManagerApiService.class)
                .getUserId(orgId, new NoneParams())
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<Integer>>() {
                    @Override
                    public void onResult(BaseResponse<Integer> integerBaseResponse) {
                        if (integerBaseResponse.data != null) {
                            OrgBean orgBean = repository.loadOrgById(orgId);
                            // The user id is written onto the locally stored bean and saved again.
                            // The re-entry through enterOrg then takes the branch that completes.
                            orgBean.setUserId(integerBaseResponse.data);
                            repository.addOrgInfo(orgBean);
                            enterOrg(orgBean.id, listener);
                        } else {
                            ToastAndDialogUtils.toast(ResourceUtils.getStringById(R.string.enter_the_organization_failed));
                        }
                    }
                });
    }
}
