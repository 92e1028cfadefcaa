/*
 * Shows the projects chosen so far and lets the user drop one by tapping it or add more through
 * BelongToProjectActivity. On confirm it hands the list back through resultEvent. The list is the
 * caller's own instance, stored by setAdapter, so each removal changes it directly.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.SearchProjectBean;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.schedule.BelongToProjectActivity;
import com.renraren.investmentmanager.view.adapter.SearchProjectAdapter;

import java.util.ArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SelectProjectMiddleViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {

    public SingleLiveEvent<ArrayList<SearchProjectBean>> resultEvent= new SingleLiveEvent<>();
    private SearchProjectAdapter adapter;

    /**
     * Null until setAdapter stores the caller's list. The click, add and confirm handlers all use
     * it.
     */
    private ArrayList<SearchProjectBean> selectedProjects;

    public SelectProjectMiddleViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setTitleText(ResourceUtils.getStringById(R.string.chosen));
        setLeftText(ResourceUtils.getStringById(R.string.cancel));
        setRightText(ResourceUtils.getStringById(R.string.confirm));
        setLeftTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
    }

    /**
     * Opens the project picker in multi mode with request code 130, passing the current selection
     * under "select_meeting_project_type".
     */
    public BindingCommand addCommand =new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle=new Bundle();
            bundle.putBoolean("is_more",true);
            bundle.putSerializable("select_meeting_project_type",selectedProjects);
            startActivityForResult(BelongToProjectActivity.class,130,bundle);
        }
    });


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap removes the tapped project and redraws the whole list. For example, tapping
        // position 1 of [A, B, C] leaves [A, C].
        selectedProjects.remove(position);
        this.adapter.notifyDataSetChanged();
    }

    public void setAdapter(RecyclerView rl_list,ArrayList<SearchProjectBean> searchProjectBeanList,boolean isMore) {
        selectedProjects = searchProjectBeanList;
        adapter=new SearchProjectAdapter(searchProjectBeanList,isMore,false);
        rl_list.setAdapter(adapter);
        adapter.setOnItemClickListener(SelectProjectMiddleViewModel.this);

    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();
        // Emits the list as it stands after any removals, not a copy.
        resultEvent.setValue(selectedProjects);
    }
}
