/*
 * Fetches a project's stage list, keeps the stages from a given stage onward, and shows them in a
 * RecyclerView whose adapter reads the shared states list. New rows appear only by filling states
 * and then calling notifyDataSetChanged. Either getState overload can load the data, and both show
 * a loading dialog on subscribe and dismiss it on result or error. setAdapter has to run before
 * any result arrives, because onResult refreshes adapter. A tap on a row publishes that stage
 * through selectedState.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectStateBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.TaskTplParams;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.adapter.SelectStateAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectStateViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Backing list for the adapter, shared by reference, so positions in onItemClick index it
     * directly.
     */
    public List<ProjectStateBean> states = new ArrayList<>();
    private SelectStateAdapter adapter;

    /**
     * Emits the tapped stage once per tap for the screen to observe.
     */
    public SingleLiveEvent<ProjectStateBean> selectedState  = new SingleLiveEvent<>();

    public SelectStateViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
    }

    /**
     * A stateId of 0 means no filtering, so every returned stage is added. Otherwise adding starts
     * at the stage whose id equals stateId and includes that stage. For ids 3, 5, 7, 9 and stateId
     * 7 the list gains 7 and 9, and if no id matches nothing is added.
     */
    public void getState(int selectFinancingId,final int stateId){
        TaskTplParams taskTplParams = new TaskTplParams(selectFinancingId);
        addSubscribe(model.getProjectStageList(taskTplParams).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<ProjectStateBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<List<ProjectStateBean>> listBaseResponse) {
                dismissLoadingDialog();
                // 判断当前是从哪个处理节点开始处理，只显示当前节点之后的处理节点
                if (stateId == 0){
                    states.addAll(listBaseResponse.data);
                }else {
                    boolean isStart = false;
                    for (int i = 0; i < listBaseResponse.data.size(); i++) {
                        ProjectStateBean projectStateBean = listBaseResponse.data.get(i);
                        LogUtils.e(projectStateBean.name, i);
                        // The flag is never reset, so once the match is seen every following stage
                        // is kept whatever its id.
                        if (projectStateBean.id == stateId) {
                            isStart = true;
                        }
                        if (isStart) {
                            states.add(projectStateBean);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position maps straight onto states because the adapter was built on this same list.
        ProjectStateBean projectStateBean = states.get(position);
        selectedState.setValue(projectStateBean);
    }

    public void setAdapter(RecyclerView rvList) {
        // The adapter is built on states, and onResult relies on this list being what it displays.
        adapter = new SelectStateAdapter(R.layout.item_menu_txt, states);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Filters exactly like the other overload. The request goes through getOrgRClient() with orgId
     * and userId, and RxHelper.rxSchedulerHelper() is composed in here.
     */
    public void getState(int orgId, int userId,int selectFinancingId,final int stateId){
        TaskTplParams taskTplParams = new TaskTplParams(selectFinancingId);
        taskTplParams.userId = userId;
        addSubscribe(getOrgRClient().getProjectStageList(orgId,userId,new TaskTplParams(selectFinancingId)).compose(RxHelper.rxSchedulerHelper()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                showLoadingDialog();
            }
        }).subscribeWith(new ResultObserver<BaseResponse<List<ProjectStateBean>>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissLoadingDialog();
            }

            @Override
            public void onResult(BaseResponse<List<ProjectStateBean>> listBaseResponse) {
                dismissLoadingDialog();
                // 判断当前是从哪个处理节点开始处理，只显示当前节点之后的处理节点
                if (stateId == 0){
                    states.addAll(listBaseResponse.data);
                }else {
                    boolean isStart = false;
                    for (int i = 0; i < listBaseResponse.data.size(); i++) {
                        ProjectStateBean projectStateBean = listBaseResponse.data.get(i);
                        LogUtils.e(projectStateBean.name, i);
                        if (projectStateBean.id == stateId) {
                            isStart = true;
                        }
                        if (isStart) {
                            states.add(projectStateBean);
                        }
                    }
                }
                adapter.notifyDataSetChanged();
            }
        }));
    }
}
