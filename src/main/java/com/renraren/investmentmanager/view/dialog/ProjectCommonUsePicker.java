/*
 * Shows a bottom action sheet for one project with two actions: toggling its quick-access status
 * and pinning or unpinning it. The labels come from the project's current state, any click
 * dismisses the sheet, and the chosen action calls the view model's repository. On success the
 * project object is updated in place. A quick-access change is also announced through RxBus, and a
 * pin change reorders the view model's adapter list so it shows at once.
 */
package com.renraren.investmentmanager.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.enums.ClickDocumentBehavior;
import com.renraren.investmentmanager.event.CommonUseChangedEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectCommonUsedOrNotParams;
import com.renraren.investmentmanager.params.SetProjectIsTopParams;
import com.renraren.investmentmanager.ui.dialog.LikeIOSDialog;
import com.renraren.investmentmanager.utils.BuriedPointReporter;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.viewmodel.ProjectPickViewModel;

import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 可设置常用和置顶
 */
public class ProjectCommonUsePicker extends ProjectPicker<ProjectPickViewModel> {

    @Override
    public void show(Context context, ProjectPickViewModel viewModel, ProjectListBean defaultDisposalProjectDate, boolean isTopGenius) {
        LikeIOSDialog dialog = new LikeIOSDialog(context, R.layout.dialog_common_use);
        View view = dialog.getView();
        ((TextView) view.findViewById(R.id.projectName)).setText(defaultDisposalProjectDate.name);
        final TextView commonUse = view.findViewById(R.id.setCommonUse);
        final TextView topping = view.findViewById(R.id.setTopping);
        // An empty or null commonlyStatus means the project is not in quick access, so the add
        // label is shown; any other value shows cancel.
        commonUse.setText(TextUtils.isEmpty(defaultDisposalProjectDate.commonlyStatus)?ResourceUtils.getStringById(R.string.add_to_fast_access):ResourceUtils.getStringById(R.string.cancel_fast_access));
        // The top flag alone picks the pin label.
        topping.setText(defaultDisposalProjectDate.top?ResourceUtils.getStringById(R.string.cancel_the_top):ResourceUtils.getStringById(R.string.put_on_the_top));

        dialog.setOnClickListener((dialog1, v) -> {
            // The sheet closes before the action runs, for every clicked view; ids other than the
            // two below only close it.
            dialog1.dismiss();
            switch (v.getId()) {
                case R.id.setCommonUse:
                    // Records the click as add or cancel using the same emptiness test as the
                    // label.
                    BuriedPointReporter.setClickStatisticsForDocumentBar(TextUtils.isEmpty(defaultDisposalProjectDate.commonlyStatus) ? ClickDocumentBehavior.CLICK_DOCPAGE_ADD_QUICKACCESS.index : ClickDocumentBehavior.CLICK_DOCPAGE_CANCEL_QUICKACCESS.index);
                    // Sends 1 to add when commonlyStatus is empty and 0 to remove otherwise, plus
                    // isTopGenius as 1 or 0 and the current status value.
                    viewModel.disposable(viewModel.getModel().setProjectCommonUsedOrNot(new ProjectCommonUsedOrNotParams(defaultDisposalProjectDate.id,
                            TextUtils.isEmpty(defaultDisposalProjectDate.commonlyStatus) ? 1 : 0,
                            defaultDisposalProjectDate.name, isTopGenius ? 1 : 0, defaultDisposalProjectDate.commonlyStatus))
                            .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onResult(@NonNull BaseResponse<String> result) {
                                    // The returned data becomes the new status, so an empty reply
                                    // marks the project as removed and the next opening of the
                                    // sheet offers add again; the toast uses the same test.
                                    defaultDisposalProjectDate.commonlyStatus = result.data;
                                    RxBus.getDefault().post(new CommonUseChangedEvent());
                                    viewModel.toast(TextUtils.isEmpty(result.data) ? ResourceUtils.getStringById(R.string.cancel_the_fast_access_successful) : ResourceUtils.getStringById(R.string.set_fast_access_successful));
                                }
                            }));
                    break;
                case R.id.setTopping:
                    // Item type 0 takes the unpin path here, while the label above was chosen from
                    // the top flag.
                    if (defaultDisposalProjectDate.getItemType() == 0) {
                        viewModel.disposable(viewModel.getModel().setProjectNoTop(new SetProjectIsTopParams(defaultDisposalProjectDate.id))
                                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                    @Override
                                    public void onResult(@NonNull BaseResponse<String> result) {
                                        List<ProjectListBean> projects = viewModel.projectAdapter.getData();
                                        // Moving the project to the end shows it unpinned: with A,
                                        // B, C and A unpinned, the list becomes B, C, A.
                                        projects.remove(defaultDisposalProjectDate);
                                        defaultDisposalProjectDate.top = false;
                                        projects.add(defaultDisposalProjectDate);
                                        // A full refresh is used because both the order and the
                                        // item's data changed.
                                        viewModel.projectAdapter.notifyDataSetChanged();
                                    }
                                }));
                    } else {
                        viewModel.disposable(viewModel.getModel().setProjectTop(new SetProjectIsTopParams(defaultDisposalProjectDate.id))
                                .subscribeWith(new ResultObserver<BaseResponse<String>>() {
                                @Override
                                public void onResult(@NonNull BaseResponse<String> result) {
                                    List<ProjectListBean> projects = viewModel.projectAdapter.getData();
                                    projects.remove(defaultDisposalProjectDate);
                                    defaultDisposalProjectDate.top = true;
                                    // Inserting at index 0 puts the pinned project first: pinning
                                    // C in A, B, C gives C, A, B.
                                    projects.add(0, defaultDisposalProjectDate);
                                    viewModel.projectAdapter.notifyDataSetChanged();
                                }
                            }));
                    }
                    break;
            }

        });
        dialog.show(Gravity.BOTTOM);
    }
}
