/*
 * Shows the same bottom action sheet as the quick-access picker, here with a search view model,
 * offering quick-access and pin actions for one project. A quick-access change updates the project
 * in place, posts a change event and shows a toast. Pin and unpin requests only log the server's
 * reply, so the project's top flag and any list stay as they were.
 */
package com.renraren.investmentmanager.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.event.CommonUseChangedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.SetProjectIsTopParams;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.PickSearchProjViewModel;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 可设置常用和置顶
 */
public class ProjectSearchPicker extends ProjectPicker<PickSearchProjViewModel> {

    /**
     * Takes no state; all inputs arrive through show.
     */
    public ProjectSearchPicker() {

    }

    @Override
    public void show(Context context,  PickSearchProjViewModel viewModel, final ProjectListBean defaultDisposalProjectDate, boolean isTopGenius) {
        LikeIOSDialog dialog = new LikeIOSDialog(context, R.layout.dialog_common_use);
        View view = dialog.getView();
        ((TextView) view.findViewById(R.id.projectName)).setText(defaultDisposalProjectDate.name);
        final TextView commonUse = view.findViewById(R.id.setCommonUse);
        final TextView topping = view.findViewById(R.id.setTopping);
        commonUse.setText(TextUtils.isEmpty(defaultDisposalProjectDate.commonlyStatus) ? ResourceUtils.getStringById(R.string.add_to_fast_access) : ResourceUtils.getStringById(R.string.cancel_fast_access));
        // The pin label follows the top flag, which nothing in this class changes.
        topping.setText(defaultDisposalProjectDate.top ? ResourceUtils.getStringById(R.string.cancel_the_top) : ResourceUtils.getStringById(R.string.put_on_the_top));

        dialog.setOnClickListener((dialog1, v) -> {
            // Every click closes the sheet first; only the two ids below start a request.
            dialog1.dismiss();
            switch (v.getId()) {
                case R.id.setCommonUse:
                    // The flag treats an empty commonlyStatus as not set, like the label above,
                    // and then asks to add.
                    viewModel.disposable(viewModel.getModel().setProjectCommonUsedOrNot(new ProjectCommonUsedOrNotParams(defaultDisposalProjectDate.id,
                            TextUtils.isEmpty(defaultDisposalProjectDate.commonlyStatus) ? 1 : 0,
                            defaultDisposalProjectDate.name, isTopGenius ? 1 : 0, defaultDisposalProjectDate.commonlyStatus))
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onResult(@NonNull BaseResponse<String> result) {
                                    // The reply's data replaces the status, so an empty reply
                                    // means the project left quick access and the next sheet
                                    // offers add.
                                    defaultDisposalProjectDate.commonlyStatus = result.data;
                                    // Posts a change event on RxBus for any subscriber to react
                                    // to.
                                    RxBus.getDefault().post(new CommonUseChangedEvent());
                                     // The toast picks cancel or set by the same emptiness test on
                                     // the reply.
                                     viewModel.toast(TextUtils.isEmpty(result.data) ? ResourceUtils.getStringById(R.string.cancel_the_fast_access_successful) : ResourceUtils.getStringById(R.string.set_fast_access_successful));
                                }
                            }));
                    break;
                case R.id.setTopping:
                    // Item type 0 sends the unpin request; any other type sends pin.
                    if (defaultDisposalProjectDate.getItemType() == 0) {
                        viewModel.disposable(viewModel.getModel().setProjectNoTop(new SetProjectIsTopParams(defaultDisposalProjectDate.id))
                                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                    @Override
                                    public void onResult(@NonNull BaseResponse<String> result) {
                                        // Only logs the reply; the project and adapter keep their
                                        // earlier pin state.
                                        LogUtils.e("setProjectNoTop", result.data);
                                    }
                                }));
                    } else {
                        viewModel.disposable(viewModel.getModel().setProjectTop(new SetProjectIsTopParams(defaultDisposalProjectDate.id))
                                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                    @Override
                                    public void onResult(@NonNull BaseResponse<String> result) {
                                        LogUtils.e("setProjectTop", result.data);
                                    }
                                }));
                    }
                    break;
            }

        });
        // Shows the sheet at the bottom of the screen.
        dialog.show(Gravity.BOTTOM);
    }

}
