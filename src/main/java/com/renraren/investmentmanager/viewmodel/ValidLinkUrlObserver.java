/*
 * Ends the invite link request by closing the loading dialog and raising one of two view model
 * events, chosen by the flag fixed at construction.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.VistaLinkBean;
import com.renraren.investmentmanager.network.ResultObserver;

/**
 * 邀请链接已生成：flag 1 打开链接页（voidEvent），否则显示服务端的答复（stringEvent）
 */
final class ValidLinkUrlObserver extends ResultObserver<BaseResponse<VistaLinkBean>> {
    private final AddMemberMiddleViewModel viewModel;
    private final int flag;

    ValidLinkUrlObserver(AddMemberMiddleViewModel viewModel, int flag) {
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public void onResult(BaseResponse<VistaLinkBean> response) {
        viewModel.dismissLoadingDialog();
        // Only flag 1 fires voidEvent, which carries no data; any other value, such as 0 or 2,
        // posts response.msg to stringEvent. response.data is not read.
        if (flag == 1) {
            viewModel.voidEvent.call();
        } else {
            viewModel.stringEvent.setValue(response.msg);
        }
    }
}
