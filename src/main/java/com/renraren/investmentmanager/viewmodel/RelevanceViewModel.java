/*
 * Drives a two-level picker for related tasks. When called with no group, `getRelevanceTask`
 * fetches the project's groups into one `RecyclerView`; when called with a group, it lists that
 * group's tasks in a second one. Task rows allow a single selection: a tap toggles the row, clears
 * the others and posts the row on `RxBus`, and incoming `UserSelectEvent`s change the same
 * selection flags from outside. `setSelectData` stores a task that is marked as selected the next
 * time a task list is bound, and `registerRxBus` and `removeRxBus` must be called in pairs to
 * manage the bus subscription.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseDeptViewModel;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.RelevanceTaskParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.RelevanceAdapter;
import com.renraren.investmentmanager.view.adapter.RelveanceTaskAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.RxBus;
import unnamed.DataRepository;
import unnamed.RxDisposables;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class RelevanceViewModel extends BaseDeptViewModel<DataRepository> {
    public SingleLiveEvent<String> filterLabelEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<RelevanceTaskBean> goDownEvent = new SingleLiveEvent<>();
    /**
     * Created again on every group load, bound to relevanceTasks.
     */
    RelevanceAdapter relevanceAdapter;
    private List<RelevanceTaskBean> relevanceTasks = new ArrayList<>();
    /**
     * The task list most recently bound by setRelevanceTaskAdapter; the RxBus handler changes it,
     * and stays idle while it is null.
     */
    private List<RelevanceTaskBean.DataBean> taskList;
    private RelveanceTaskAdapter taskAdapter;
    private Disposable rxBusSubscription;
    /**
     * Preselection applied only when a task list is next bound, matched by id.
     */
    private RelevanceTaskBean.DataBean selectedTask;

    private final DataRepository repository;
    public RelevanceViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        this.repository = model;
    }

    /**
     * Builds the adapter on the relevanceTasks field; at its only call site the depts argument is
     * that same list.
     */
    private void setRelevanceAdapter(RecyclerView rvDept, int resId, List<RelevanceTaskBean> depts) {
        relevanceAdapter = new RelevanceAdapter(resId, relevanceTasks);
        rvDept.setAdapter(relevanceAdapter);
        relevanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_go_down:
                        // Publishes the tapped group so that the screen can call getRelevanceTask
                        // again with it and open its tasks.
                        goDownEvent.setValue(relevanceTasks.get(position));
                        break;
                }
            }
        });
    }


    private void setRelevanceTaskAdapter(RecyclerView rvDept, int resId, final List<RelevanceTaskBean.DataBean> depts) {
        // Stored so that the RxBus handler can update the same objects the adapter shows.
        taskList = depts;
        if (selectedTask != null) {
            for (int i = 0; i < depts.size(); i++) {
                // Every row whose id matches the stored selection is flagged; rows that do not
                // match keep whatever flag they already had.
                if (selectedTask.id == depts.get(i).id) {
                    depts.get(i).isSelect = true;
                }
            }
        }
        taskAdapter = new RelveanceTaskAdapter(resId, depts);
        rvDept.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: the tapped row flips its flag and every other row is cleared.
                // For example, with rows 0 to 2 and row 1 selected, tapping row 1 leaves all three
                // unselected, and tapping row 2 selects only row 2.
                for (int i = 0; i < depts.size(); i++) {
                    if (i == position) {
                        if (depts.get(i).isSelect) {
                            depts.get(i).isSelect = false;
                        } else {
                            depts.get(i).isSelect = true;
                        }
                        // Posted whether the row was just selected or just deselected; listeners
                        // must read isSelect to tell which.
                        RxBus.getDefault().post(depts.get(i));
                    } else {
                        depts.get(i).isSelect = false;
                    }
                }
                taskAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 获取相关任务
     *
     * @param all
     */
    public void getRelevanceTask(final int projectId, final RecyclerView rvDept, final RecyclerView rv, final Context context, final boolean all, RelevanceTaskBean taskBean) {
        // A null taskBean means load the group list from the server; a non-null one shows that
        // group's own data locally with no request.
        if (taskBean == null) {
            addSubscribe(
                    repository.getRelevanceTask(new RelevanceTaskParams("1", "", projectId + ""))
                            .doOnSubscribe(new Consumer<Disposable>() {
                                @Override
                                public void accept(Disposable disposable) throws Exception {
                                    showLoadingDialog();
                                }
                            })
                            .subscribeWith(new ResultObserver<BaseResponse<List<RelevanceTaskBean>>>() {

                                @Override
                                public void onError(Throwable e) {
                                    super.onError(e);
                                    dismissLoadingDialog();
                                }

                                @Override
                                public void onResult(BaseResponse<List<RelevanceTaskBean>> org) {
                                    dismissLoadingDialog();
                                    relevanceTasks.clear();
                                    // The filter label is reset to the "all" string on every group
                                    // load, even if the load returns no groups.
                                    filterLabelEvent.setValue(ResourceUtils.getStringById(R.string.all));
                                    if (org.data.size() > 0) {
                                        relevanceTasks.addAll(org.data);
                                        // The adapter is created only when groups came back, so
                                        // with an empty result the previous adapter, if any, stays
                                        // bound while the view is hidden.
                                        setRelevanceAdapter(rvDept, R.layout.item_relevance, relevanceTasks);
                                    }
                                    if (relevanceTasks.isEmpty()) {
                                        rvDept.setVisibility(View.GONE);
                                    } else {
                                        rvDept.setVisibility(View.VISIBLE);
                                    }
                                    // This branch runs only when taskBean is null, so here the
                                    // task list view always ends up hidden.
                                    if (null == taskBean) {
                                        rv.setVisibility(View.GONE);
                                    } else {
                                        rv.setVisibility(View.VISIBLE);
                                    }
                                }
                            })
            );
        } else {
            rv.setVisibility(View.VISIBLE);
            setRelevanceTaskAdapter(rv, R.layout.item_dept_user, taskBean.data);
        }
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The subscription is kept in rxBusSubscription so that removeRxBus can take the same one
        // out of RxDisposables.
        RxDisposables.add(rxBusSubscription = RxBus.getDefault().toObservable(UserSelectEvent.class)
                .subscribe(new Consumer<UserSelectEvent>() {
                    @Override
                    public void accept(UserSelectEvent searchSelectEvent) throws Exception {
                        // Events that arrive before any task list is bound are dropped, which also
                        // keeps taskAdapter, set together with taskList, from being used while
                        // null.
                        if (null == taskList) {
                            return;
                        }
                        if (searchSelectEvent.isSelect) {
                            for (int i = 0; i < taskList.size(); i++) {
                                // The event's userId is compared with each task id; the matching
                                // row is selected and all other rows are cleared, giving the same
                                // single selection as a tap.
                                if (searchSelectEvent.userId == taskList.get(i).id) {
                                    taskList.get(i).isSelect = true;
                                } else {
                                    taskList.get(i).isSelect = false;
                                }
                            }
                        } else {
                            for (int i = 0; i < taskList.size(); i++) {
                                taskList.get(i).isSelect = false;
                            }
                        }
                        taskAdapter.notifyDataSetChanged();
                    }
                }));
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes only this class's subscription; the superclass handles its own in
        // super.removeRxBus.
        RxDisposables.remove(rxBusSubscription);
    }

    public void setSelectData(RelevanceTaskBean.DataBean data) {
        // Only stored here; rows already on screen are not re-marked until setRelevanceTaskAdapter
        // runs again.
        selectedTask = data;
    }
}
