/*
 * Loads pages of projects for an organization and user into a list that backs a RecyclerView
 * adapter. It reports item clicks and load states to the view through SingleLiveEvents. Page 1
 * replaces the list and later pages append to it. finishRefreshEvent and finishLoadMoreEvent mark
 * the end of each request.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.ProjectListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.ProjectListParams;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.adapter.SelectProjectAdapter;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectProjectFragmentViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Changed only in place and never reassigned, since setAdapter builds the adapter from this
     * instance.
     */
    public List<ProjectListBean> projectList=new ArrayList<>();
    public SingleLiveEvent<ProjectListBean> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> emptyEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishRefreshEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> finishLoadMoreEvent = new SingleLiveEvent<>();
    /**
     * Null until setAdapter runs. Results that arrive earlier still fill projectList but notify no
     * adapter.
     */
    private SelectProjectAdapter adapter;

    public SelectProjectFragmentViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    /**
     * page counts from 1 and is sent as a string. Page 1 is handled as a refresh and any other
     * page as load-more.
     */
    public void getProjectList(int orgid,int usrid,int page){
        boolean isFirstPage = true;
        if (page==1){
            isFirstPage=true;
        }else {
            isFirstPage=false;
        }
        LogUtils.e(isFirstPage);
        boolean firstPage=isFirstPage;
        addSubscribe(model.getProjectList(new ProjectListParams(orgid,usrid,String.valueOf(page)))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<List<ProjectListBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<ProjectListBean>> projectList1) {
                        // A refresh clears the list first. An empty first page fires emptyEvent
                        // and leaves the list empty.
                        if (firstPage){
                            projectList.clear();
                            if (projectList1.data.size()==0){
                                emptyEvent.call();
                            }else {
                                projectList.addAll(projectList1.data);
                            }
                            if (adapter!=null){
                                adapter.notifyDataSetChanged();
                            }
                            finishRefreshEvent.call();
                        }else {
                            // Suppose 20 rows are loaded and page 2 returns 10. Then 10 inserted
                            // rows are notified starting at position 20, and rows 0 to 19 are left
                            // untouched.
                            int oldSize=projectList.size();
                            projectList.addAll(projectList1.data);
                            if (adapter!=null){
                                adapter.notifyItemRangeInserted(oldSize,projectList1.data.size());
                            }
                            finishLoadMoreEvent.call();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishRefreshEvent.call();
                        finishLoadMoreEvent.call();
                        if (firstPage){
                            emptyEvent.call();
                        }else {
                            showStateError(adapter);
                            return;
                        }

                    }
                }));
    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes projectList, the same list the adapter was built from.
        ProjectListBean projectListBean = projectList.get(position);
        itemClickEvent.setValue(projectListBean);
    }

    public void setAdapter(SwipeMenuRecyclerView recycler_view) {
        adapter=new SelectProjectAdapter(projectList);
        recycler_view.setAdapter(adapter);
        adapter.setOnItemClickListener(SelectProjectFragmentViewModel.this);
    }
}
