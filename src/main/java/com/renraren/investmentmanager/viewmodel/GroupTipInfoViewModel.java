/*
 * Backs the group announcement detail screen: it titles the toolbar, builds the page's init bean
 * from the repository's session data, and sends pin and delete requests for one announcement. Pin
 * results go through TopResultSubscriber, which toasts and reports true, false or, for deletion
 * errors, null to the caller. A confirmed delete toasts and calls back with null.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.ChatBaseViewModel;
import com.renraren.investmentmanager.bean.grouptip.GroupTipInitBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GroupTipParams;
import com.renraren.investmentmanager.params.GroupTipTopParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.ResourceUtils;

import unnamed.DataRepository;

public class GroupTipInfoViewModel extends ChatBaseViewModel<DataRepository> {
    public GroupTipInfoViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);

        setTitleText(ResourceUtils.getStringById(R.string.group_announcement_details));
        setBackIconVisible(View.VISIBLE);
    }

    public GroupTipInitBean createInit(int sessionId) {
        // Combines the given session id with the repository's token, CRM id, user id and org id.
        GroupTipInitBean bean = new GroupTipInitBean(sessionId, model.getUserToken(), model.getCrmId(), model.getUserId(), "347", model.getOrgId());
        return bean;
    }

    /**
     * 置顶操作
     *
     * @param sessionId             会话id
     * @param groupTipId            群公告/群计划 id
     * @param top                   置顶或取消置顶
     * @param topResultCallback     结果回调
     */
    public void setTopOrNot(String sessionId, int groupTipId, int top, ActionCallback<Boolean> topResultCallback){
        // Sends the opposite of the current state: top 1 requests unpinning (false), any other
        // value requests pinning (true).
        addSubscribe(model
                .chatNoticeTop(new GroupTipTopParams(sessionId, groupTipId, top != 1))
                .subscribeWith(new TopResultSubscriber(this,topResultCallback)));
    }

    /**
     * 删除公告
     *
     * @param tipId 公告序号
     */
    public void deleteTip(int tipId,ActionCallback<Void> callback) {
        addSubscribe(model
                .delChatNotice(new GroupTipParams(tipId))
                .subscribeWith(new ResultObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onResult(BaseResponse<Boolean> booleanBaseResponse) {
                        // Nothing happens when the server answers false; exceptions from the toast
                        // or callback are swallowed.
                        if (booleanBaseResponse.data) {
                            try {
                                toast(ResourceUtils.getStringById(R.string.successfully_deleted));
                                callback.call(null);
                            }catch (Exception ignored) {}
                        }
                    }
                }));
    }
}
