/*
 * Backs a searchable single-choice list of related tasks for one project. searchResult asks the
 * repository for matching tasks, flattens the grouped reply into taskList and highlights the
 * search key. taskList is the list given to the adapter built in setAdapter, so each change is
 * shown through notifyDataSetChanged. Tapping a row toggles it as the only selection, updates the
 * chosen label and color, and posts the change on RxBus; confirmCommand delivers the current
 * choice through selectTaskEvent. setAdapter has to run before any search, clear or click, since
 * those use taskAdapter.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.bean.RelevanceTaskBean;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.RelevanceTaskParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.adapter.RelveanceTaskAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchTaskViewModel extends SearchBaseViewModel<DataRepository> implements
        BaseQuickAdapter.OnItemClickListener {
    /**
     * Grey while nothing is chosen and blue once a task is selected; onItemClick switches it
     * together with chosenText.
     */
    public ObservableInt chosenColor = new ObservableInt(Color.parseColor("#CCCCCC"));
    public ObservableField<String> chosenText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen)+":");
    private RelveanceTaskAdapter taskAdapter;
    /**
     * Backing list handed to taskAdapter. It is mutated in place and never reassigned, so the
     * adapter keeps seeing the same list.
     */
    private List<RelevanceTaskBean.DataBean> taskList= new ArrayList<>();
    private RelevanceTaskBean.DataBean selectedTask;

    public SearchTaskViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
    }

    //选中任务事件
    public SingleLiveEvent<RelevanceTaskBean.DataBean> selectTaskEvent = new SingleLiveEvent<>();

    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //未选中任务时不处理
            if (selectedTask == null) {
                return;
            }
            //通知选中的任务
            selectTaskEvent.setValue(selectedTask);
        }
    });

    /**
     * Empties the shared list in place so the adapter shows no rows; selectedTask and the chosen
     * label are kept.
     */
    public void cleanSearchResult() {
        taskList.clear();
        taskAdapter.notifyDataSetChanged();
    }

    /**
     * 项目点击
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Walks every row, toggling the tapped one and clearing all others, so at most one
        // isSelect flag stays true. For example, tapping row 2 while row 0 is selected clears row
        // 0 and selects row 2; tapping row 2 again clears it and sets selectedTask to null.
        for (int i = 0; i < taskList.size(); i++) {
            if(i==position){
                if(taskList.get(i).isSelect){
                    selectedTask= null;
                    taskList.get(i).isSelect=false;
                }else {
                    selectedTask=taskList.get(i);
                    taskList.get(i).isSelect=true;
                }
                LogUtils.e(taskList.get(i).id);
                // Posts the new flag with the task id, then the bean itself, on the RxBus for
                // other subscribers.
                RxBus.getDefault().post(new UserSelectEvent(taskList.get(i).isSelect,taskList.get(i).id));
                RxBus.getDefault().post(taskList.get(i));
            }else {
                taskList.get(i).isSelect=false;
            }
        }
        if(selectedTask!=null){
            chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":"+selectedTask.name);
            chosenColor.set(Color.parseColor("#0061A9"));
        }else {
            chosenText.set(ResourceUtils.getStringById(R.string.chosen)+":");
            chosenColor.set(Color.parseColor("#CCCCCC"));
        }
        taskAdapter.notifyDataSetChanged();
    }

    public void searchResult(String searchKey,int projectId) {
        // Each request sends "1", the search key, and the project id converted to a string.
        addSubscribe(model.getRelevanceTask(new RelevanceTaskParams("1", searchKey, projectId + "")).subscribeWith(
                new ResultObserver<BaseResponse<List<RelevanceTaskBean>>>(){
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<RelevanceTaskBean>> voteTaskBeanBaseResponse) {
                        // Old rows are dropped only when a reply arrives; an error leaves the
                        // previous results showing.
                        taskList.clear();
                        if(voteTaskBeanBaseResponse.data.size()>0){
                            for (int i = 0; i < voteTaskBeanBaseResponse.data.size(); i++) {
                                // Each group in the reply carries its own task list, and all of
                                // them are flattened into one list in reply order. String.replace
                                // wraps every occurrence of the key in a blue font tag stored as
                                // highLightName, while name stays unchanged.
                                for (int j = 0; j < voteTaskBeanBaseResponse.data.get(i).data.size(); j++) {
                                    String curName = voteTaskBeanBaseResponse.data.get(i).data.get(j).name.replace(
                                            searchKey, "<font color='#0061A9'>"+searchKey+"</font>");
                                    voteTaskBeanBaseResponse.data.get(i).data.get(j).highLightName = curName;
                                    taskList.add(voteTaskBeanBaseResponse.data.get(i).data.get(j));
                                }
                            }
                        }
                        taskAdapter.notifyDataSetChanged();
                    }
                }
        ));
    }

    public void setAdapter(RecyclerView rvList, RelevanceTaskBean.DataBean dataBean){
        // Seeds the selection with the task passed in. The chosen label keeps its initial text
        // until a row is tapped.
        selectedTask=dataBean;
        // The adapter is built on taskList itself, which the other methods refill and then refresh
        // with notifyDataSetChanged.
        taskAdapter = new RelveanceTaskAdapter(R.layout.item_dept_user, taskList);
        rvList.setAdapter(taskAdapter);
        taskAdapter.setOnItemClickListener(this);
    }

}
