/*
 * Loads a project's task labels, marks those whose ids were passed in as already chosen, and lists
 * them in a RecyclerView backed by the labels list. Tapping a row flips its isSelect flag in
 * place. The confirm text on the right collects every flagged label into a fresh list and emits it
 * through selectedEvent.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.TaskLableBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectIdParams;
import com.renraren.investmentmanager.view.adapter.TaskLableAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectTaskLableViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * Shared with labelAdapter, and each bean's isSelect flag is the only record of whether it is
     * chosen.
     */
    private List<TaskLableBean> labels = new ArrayList<>();
    private TaskLableAdapter labelAdapter;
    /**
     * Rebuilt on each confirm, so a list already emitted is not changed by later taps.
     */
    private ArrayList<TaskLableBean> selectedLabels = new ArrayList<>();
    public SingleLiveEvent<ArrayList<TaskLableBean>> selectedEvent = new SingleLiveEvent<>();

    public SelectTaskLableViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText("任务标签");
        setBackIconVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setRightText("确定");
    }

    /**
     * ids holds the already chosen ids as text, joined by commas; a label is pre-selected when its
     * id, turned into text, is one of them. ids must not be null once a non-empty list arrives.
     * setAdapter must run first, because the result refreshes labelAdapter.
     */
    public void getTaskLable(int projectId, String ids){
        addSubscribe(model.getTaskTagNum(new ProjectIdParams(projectId)).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<TaskLableBean>>>() {
            @Override
            public void onResult(BaseResponse<List<TaskLableBean>> listBaseResponse) {
                dismissLoadingDialog();
                // An empty or null list hands labelAdapter to showStateDateNull instead of adding
                // rows.
                if (CollectionUtils.isEmpty(listBaseResponse.data)){
                    showStateDateNull(labelAdapter);
                }else {
                    // Matching is on whole comma-separated tokens. With ids 3,12 a label with id
                    // 12 matches the token 12, but id 1 does not, since each token is compared for
                    // equality rather than as a substring.
                    List<String> chosenIds = Arrays.asList(ids.split(","));
                    for (TaskLableBean labelBean : listBaseResponse.data) {
                        LogUtils.e(chosenIds.contains(labelBean.id + ""),labelBean.id);
                        if (chosenIds.contains(labelBean.id + "")){
                            labelBean.isSelect = true;
                        }
                        labels.add(labelBean);
                    }
                    labelAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the tapped row is redrawn, and the bean keeps its new flag until confirm reads it.
        labels.get(position).isSelect = !labels.get(position).isSelect;
        adapter.notifyItemChanged(position);
    }

    public void setAdapter(RecyclerView view){
        view.setAdapter(labelAdapter = new TaskLableAdapter(R.layout.item_task_lable,labels));
        labelAdapter.setOnItemClickListener(this);
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Walks labels in list order, so the emitted labels keep the order the server returned.
        selectedLabels = new ArrayList<>();
        for (TaskLableBean label : labels) {
            if (label.isSelect){
                selectedLabels.add(label);
            }
        }
        selectedEvent.setValue(selectedLabels);
    }
}
