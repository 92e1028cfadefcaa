/*
 * Searches departments by name and shows the results in a RecyclerView whose adapter is built over
 * the same `deptList` object, so every search clears and refills that list in place and then
 * refreshes the adapter. Clicking a row toggles a single selection. The click updates the bound
 * "chosen" text and color, posts `UserSelectEvent` and `SelectChangeEvent` on RxBus, and stores
 * the department (or null) in the `SelectionManager` instance. `confirmCommand` fires
 * `confirmEvent` only while a department is stored there. `setAdapter` must run before any search
 * result or `cleanSearchResult`, because those call the adapter, which starts out null.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.bean.DeptListBean;
import com.renraren.investmentmanager.event.SelectChangeEvent;
import com.renraren.investmentmanager.event.UserSelectEvent;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetNameParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.utils.SelectionManager;
import com.renraren.investmentmanager.view.adapter.DeptListUserAdapter;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchDeptViewModel extends SearchBaseViewModel<DataRepository> {
    /**
     * Holds the chosen department: the click handler writes it and `confirmCommand` reads it.
     */
    private final SelectionManager selectCache;
    private DeptListUserAdapter adapter;
    /**
     * The adapter is given this exact list object, so it is only changed with clear/addAll;
     * reassigning the field would leave the adapter showing the old list.
     */
    List<DeptListBean> deptList = new ArrayList<>();
    public SingleLiveEvent<Void> confirmEvent = new SingleLiveEvent<>();
    /**
     * Starts as the chosen label with a colon and no name; selecting a row appends the department
     * name.
     */
    public ObservableField<String> chosenText = new ObservableField<>(ResourceUtils.getStringById(R.string.chosen) + ":");
    public ObservableInt chosenColor = new ObservableInt(Color.parseColor("#DDDDDD"));

    public SearchDeptViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        selectCache = SelectionManager.getInstance();
    }
    /**
     * Needs `setAdapter` to have run first, since the adapter is only created there.
     */
    public void cleanSearchResult(){
        deptList.clear();
        adapter.notifyDataSetChanged();
    }
    public BindingCommand confirmCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Deselecting saves null, so confirming right after a deselect does nothing.
            if (selectCache.getSelectDeptList() == null) {
                return;
            }
            confirmEvent.call();
        }
    });

    public void searchResult(String charSequence) {
        addSubscribe(model.searchDept(new GetNameParams(charSequence))
                .subscribeWith(new ResultObserver<BaseResponse<List<DeptListBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<DeptListBean>> response) {
                        // The list is cleared before the null check, so a response without data
                        // empties the screen rather than leaving the previous query's rows.
                        deptList.clear();
                        if (null == response.data) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        deptList.addAll(response.data);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    public void setAdapter(RecyclerView rvList) {
        adapter = new DeptListUserAdapter(R.layout.item_dept_users, deptList);
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter1, View view, int position) {
                // A department with `childrenNum` > 0 only shows a toast and leaves every
                // selection as it was.
                DeptListBean deptListBean = deptList.get(position);
                if (deptListBean.childrenNum > 0) {
                    toast(ResourceUtils.getStringById(R.string.currently_this_department_is_not_selectable));
                    return;
                }

                // Single selection: only the clicked row is toggled and every other row is unset.
                // For example, with rows A, B and C and A selected, clicking C unsets A, sets C
                // and saves C; clicking C again unsets it and saves null.
                for (int i = 0; i < deptList.size(); i++) {
                    DeptListBean dept = deptList.get(i);
                    if (i == position) {//被点击的项
                        if (dept.isSelect) {
                            dept.isSelect = false;
                            chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":");
                            chosenColor.set(Color.parseColor("#DDDDDD"));
                            // A deselect posts id 0, while a select posts the department's own id.
                            RxBus.getDefault().post(new UserSelectEvent(false, 0));
                            selectCache.saveSelectDeptList(null);
                        } else {
                            dept.isSelect = true;
                            chosenColor.set(Color.parseColor("#0061A9"));
                            chosenText.set(ResourceUtils.getStringById(R.string.chosen) + ":" + dept.name);
                            RxBus.getDefault().post(new UserSelectEvent(true, dept.id));
                            selectCache.saveSelectDeptList(dept);
                        }
                        // Posted once per accepted click, whichever way the row was toggled.
                        RxBus.getDefault().post(new SelectChangeEvent());
                    } else {
                        dept.isSelect = false;

                    }
                }
                // The whole list is refreshed because rows other than the clicked one may have
                // been unset.
                adapter.notifyDataSetChanged();
            }
        });
    }
    /**
     * Handles the result the same way as the single-argument search, but the request goes through
     * `getOrgRClient` with `orgId` and `userId` and has `RxHelper.rxSchedulerHelper()` composed
     * in.
     */
    public void searchResult(int orgId,int userId, String charSequence) {
        addSubscribe(getOrgRClient().searchDept(orgId,userId,new GetNameParams(charSequence))
                .compose(RxHelper.rxSchedulerHelper())
                .subscribeWith(new ResultObserver<BaseResponse<List<DeptListBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<DeptListBean>> response) {
                        deptList.clear();
                        if (null == response.data) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        deptList.addAll(response.data);
                        adapter.notifyDataSetChanged();
                    }
                }));
    }
}
