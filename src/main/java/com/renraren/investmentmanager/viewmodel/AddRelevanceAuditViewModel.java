/*
 * Loads a project's users, shows them in a RecyclerView under a leading select-all row, lets the
 * user toggle rows, and saves the chosen users as process entries for a task. setAdapter must run
 * before getRelevanceAudit's result arrives, because the result callbacks call
 * notifyDataSetChanged and the state views on the adapter field. projectUsers is shared by the
 * adapter, the search command and the click handler, and after a non-empty load index 0 holds the
 * select-all row. A successful save posts a TaskIdEvent on RxBus and then finishes the screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.SelectListProjectUserBean;
import com.renraren.investmentmanager.event.TaskIdEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.SaveTaskProcessParams;
import com.renraren.investmentmanager.params.SelectListProjectUserParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchAuditActivity;
import com.renraren.investmentmanager.view.adapter.AddRelevanceAuditAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import io.reactivex.functions.Consumer;

public class AddRelevanceAuditViewModel extends ToolbarViewModel<DataRepository> {
    /**
     * The adapter is built over this same list object, so clearing and refilling it here changes
     * what the adapter shows once notifyDataSetChanged runs. Rows with itemType 1 are users, and
     * index 0 is the select-all row.
     */
    public ArrayList<SelectListProjectUserBean> projectUsers = new ArrayList<>();
    public AddRelevanceAuditAdapter adapter;
    /**
     * Bound label for the selection count; it is reset to the bare prefix whenever the selection
     * becomes empty.
     */
    public ObservableField<String> selectedText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    /**
     * Grey while nothing is selected and blue while at least one entry is selected; the click
     * handler switches it.
     */
    public ObservableInt selectedTextColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    //任务id
    private int taskId;

    /**
     * Opens SearchAuditActivity with request code 301 and hands it the whole current list,
     * select-all row included, under "search_item".
     */
    public BindingCommand searchCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putSerializable("search_item", projectUsers);
            startActivityForResult(SearchAuditActivity.class, 301, bundle);
        }
    });

    public BindingCommand saveCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // When nothing is selected the command does nothing: no request, no message.
            if (adapter.selectedUsers.size() > 0) {
                List<SaveTaskProcessParams.DataBean> dataBeans = new ArrayList<>();
                for (int i = 0; i < adapter.selectedUsers.size(); i++) {
                    // The select-all branch adds every row to selectedUsers, the header bean
                    // included, so only itemType 1 entries become save parameters.
                    if (adapter.selectedUsers.get(i).itemType == 1) {
                        SaveTaskProcessParams.DataBean dataBean = new SaveTaskProcessParams.DataBean(adapter.selectedUsers.get(i).id, adapter.selectedUsers.get(i).procName, taskId);
                        dataBeans.add(dataBean);
                    }
                }
                // The loading dialog opens on subscribe and is dismissed in both onError and
                // onResult.
                addSubscribe(model.saveTaskProcess(new SaveTaskProcessParams(dataBeans)).doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<String>>() {
                    @Override
                    public void onError(Throwable e) {
                        dismissLoadingDialog();
                        super.onError(e);
                    }

                    @Override
                    public void onResult(BaseResponse<String> response) {
                        dismissLoadingDialog();
                        // The saved task id is announced on RxBus before the screen closes.
                        RxBus.getDefault().post(new TaskIdEvent(taskId));
                        finish();
                    }
                }));
            }
        }
    });

    public AddRelevanceAuditViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        // Toolbar setup: the right text is hidden, the left text becomes the cancel string, and
        // the title is set to the associated-approval string.
        setRightTextVisible(View.INVISIBLE);
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setLeftTextVisible(View.VISIBLE);
        setLeftTextVisible(View.VISIBLE);
        super.setTitleText(ResourceUtils.getStringById(R.string.associated_approval));
    }

    /**
     * Keeps taskId for saveCommand; projectId is used only in this request. An empty result shows
     * the empty state and leaves projectUsers unchanged. A non-empty result replaces the list,
     * marks each user as type 1, and inserts the select-all row at index 0. For example, 3
     * returned users give 4 rows: the header at 0 and the users at 1 to 3.
     */
    public void getRelevanceAudit(int taskId, int projectId) {
        this.taskId = taskId;
        addSubscribe(model.selectListProjectUser(new SelectListProjectUserParams(projectId)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<SelectListProjectUserBean>>>() {
            @Override
            public void onError(Throwable e) {
                dismissLoadingDialog();
                super.onError(e);
                showStateError(adapter);
            }

            @Override
            public void showDataNullView() {
                super.showDataNullView();
                showStateDateNull(adapter);
            }

            @Override
            public void onResult(BaseResponse<List<SelectListProjectUserBean>> response) {
                dismissLoadingDialog();
                if (response.data.size() == 0) {
                    showStateDateNull(adapter);
                } else {
                    projectUsers.clear();
                    projectUsers.addAll(response.data);
                    for (int i = 0; i < projectUsers.size(); i++) {
                        projectUsers.get(i).itemType = 1;
                    }
                    // The header must be inserted after the itemType loop, so that it is not
                    // marked as a user row.
                    projectUsers.add(0, new SelectListProjectUserBean(0));
                    adapter.notifyDataSetChanged();
                }
            }
        }));
    }

    /**
     * 设置adapter
     */
    public void setAdapter(RecyclerView rvList) {
        // Builds a new adapter over projectUsers and routes row clicks to the selection logic
        // below.
        adapter = new AddRelevanceAuditAdapter(projectUsers);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (adapter.getItemViewType(position)) {
                    case 0:
                        // The header's own flag decides the direction. If it is selected, every
                        // row is cleared (cleanAllUser runs once per row). Otherwise every row,
                        // the header included, is marked selected and added to the adapter's
                        // selection.
                        boolean currentIsAll = projectUsers.get(0).isSelect;
                        for (int i = 0; i < projectUsers.size(); i++) {
                            SelectListProjectUserBean user = projectUsers.get(i);
                            if (currentIsAll) {
                                user.isSelect = false;
                                AddRelevanceAuditViewModel.this.adapter.cleanAllUser();
                            } else {
                                user.isSelect = true;
                                AddRelevanceAuditViewModel.this.adapter.addAll(user);
                            }
                        }
                        break;
                    case 1:
                        // The loop starts at 1 to skip the header and toggles only the row at the
                        // clicked position. The header's flag is not touched, so a single toggle
                        // does not change the select-all state.
                        for (int i = 1; i < projectUsers.size(); i++) {
                            SelectListProjectUserBean user = projectUsers.get(i);
                            if (i == position) {
                                if (user.isSelect) {
                                    user.isSelect = false;
                                    AddRelevanceAuditViewModel.this.adapter.remove(user);
                                } else {
                                    user.isSelect = true;
                                    AddRelevanceAuditViewModel.this.adapter.addAll(user);
                                }
                            }
                        }
                        break;
                }
                AddRelevanceAuditViewModel.this.adapter.notifyDataSetChanged();
                // Two selected entries, for example, give the chosen prefix, a colon, "2" and the
                // renraren_temp1 string in blue. An empty selection gives the bare prefix in grey.
                if (AddRelevanceAuditViewModel.this.adapter.selectedUsers.size() > 0) {
                    selectedText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + AddRelevanceAuditViewModel.this.adapter.selectedUsers.size() + ResourceUtils.getStringById(R.string.renraren_temp1));
                    selectedTextColor.set(Color.parseColor("#0061A9"));
                } else {
                    selectedText.set(ResourceUtils.getStringById(R.string.chosen) + ":");
                    selectedTextColor.set(Color.parseColor("#CCCCCC"));
                }
            }
        });
    }
}
