package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectPermisson;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.ToastAndDialogUtils;
import com.renraren.investmentmanager.utils.task.PermissionCallback;

import java.util.List;

/**
 * The answer is the list of permission keys the user holds. The callback succeeds when the
 * checked key is among them; otherwise it fails and the no-permission view is shown.
 */
class ProjectPermObserver extends ResultObserver<BaseResponse<List<String>>> {
    final CheckPermissionViewModel viewModel;
    final PermissionCallback callback;
    final ProjectPermisson permisson;

    ProjectPermObserver(CheckPermissionViewModel viewModel, PermissionCallback callback, ProjectPermisson permisson) {
        this.viewModel = viewModel;
        this.callback = callback;
        this.permisson = permisson;
    }

    @Override
    public void onResult(BaseResponse<List<String>> response) {
        viewModel.dismissLoadingDialog();
        if (response.data != null && response.data.contains(permisson.permission)) {
            callback.successPermission();
        } else {
            viewModel.showNoPreView();
            callback.failurePermission(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callback.failurePermission(e);
    }
}
