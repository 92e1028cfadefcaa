/*
 * Backs two picking screens: a financing type from a paged server list, or a single time variable.
 * setAdapter(rvList) with getAllFinancing drives the financing list. setAdapter(rvList, isVar,
 * varId) with getVarTime drives the time-variable list and shows a confirm button. Results reach
 * the view through SingleLiveEvents, as do the empty, error and load-complete states. The matching
 * setAdapter must run before its fetch returns, because the result callbacks call
 * notifyDataSetChanged on that adapter field.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.AllFinancingBean;
import com.renraren.investmentmanager.bean.FinancingTypeBean;
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.bean.VarTimeListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.AllFinanceParams;
import com.renraren.investmentmanager.params.UserIdParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.view.activitys.search.SearchItemActivity;
import com.renraren.investmentmanager.view.adapter.AllFingancingAdapter;
import com.renraren.investmentmanager.view.adapter.VarTimeAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
* 选择融资类型或时间变量
*/
public class SelectAllFinancingViewModel extends ToolbarViewModel<DataRepository>
        implements BaseQuickAdapter.OnItemClickListener {

    /**所有的融资类型*/
    public List<FinancingTypeBean> financingTypes = new ArrayList<>();
    /**
     * Only one of the two adapters is created, depending on which setAdapter overload the view
     * calls.
     */
    private AllFingancingAdapter financingAdapter;
    private VarTimeAdapter varTimeAdapter;
    /**所有可以被选择的时间变量*/
    public List<VarTimeListBean> varTimeList = new ArrayList<>();
    /**该VM对象只有一个被选中的时间变量*/
    private VarTimeListBean selectedVarTime;

    /**
     * The callbacks keep these two opposite: each one that sets one to true sets the other to
     * false.
     */
    public SingleLiveEvent<Boolean> emptyState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> errorState = new SingleLiveEvent<>();

    public SingleLiveEvent<Void> loadCompleteEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> reloadEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadMoreCompleteEvent = new SingleLiveEvent<>();

    /**
     * Fired with the tapped type for every financing row except the head entry at position 0.
     */
    public SingleLiveEvent<FinancingTypeBean> financingTypeClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<VarTimeListBean> varTimeSelectEvent = new SingleLiveEvent<>();
    /**预先选了一个时间变量的Id*/
    private int preselectedVarId;

    public SelectAllFinancingViewModel(@NonNull Application application, DataRepository repository) {
        super(application, repository);
        setTitleText(ResourceUtils.getStringById(R.string.financing_type));
        // 返回图标
        setBackIconVisible(View.VISIBLE);
        // 返回文字
        setBackTextVisible(View.VISIBLE);

    }

    /**
     * 分页获取所有的融资类型
     * @param page 页码
     */
    public void getAllFinancing(int page, boolean isRefresh) {
        // A refresh replaces the list and signals loadCompleteEvent; any other page is appended
        // and signals loadMoreCompleteEvent.
        addSubscribe(model.getAllFinanceTypeList(new AllFinanceParams(page))
                .subscribeWith(new ResultObserver<BaseResponse<AllFinancingBean>>() {
                    @Override
                    public void onResult(BaseResponse<AllFinancingBean> allFinancingBeanBaseResponse) {

                        if (isRefresh) {
                            financingTypes.clear();
                            emptyState.setValue(false);
                            errorState.setValue(false);
                            financingTypes.addAll(allFinancingBeanBaseResponse.data.list);
                            // Inserted after the server items, so a FinancingTypeBean(1) always
                            // heads the list; appended pages keep it at position 0, which
                            // onItemClick treats specially.
                            financingTypes.add(0, new FinancingTypeBean(1));
                            loadCompleteEvent.call();
                        } else {
                            financingTypes.addAll(allFinancingBeanBaseResponse.data.list);
                            loadMoreCompleteEvent.call();
                        }
                        financingAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        // The branch tests page == 1 rather than isRefresh. An empty first page
                        // shows the empty state, while an empty later page only ends the load-more
                        // spinner.
                        if (page == 1) {
                            errorState.setValue(false);
                            emptyState.setValue(true);
                        } else {
                            loadMoreCompleteEvent.call();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Signals both completion events, because the error path does not know
                        // whether a refresh or a load-more was running.
                        super.onError(t);
                        loadCompleteEvent.call();
                        loadMoreCompleteEvent.call();
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        emptyState.setValue(false);
                        errorState.setValue(true);

                    }
                }));
    }

    /**
     * 选择时间变量
     * 返回所有时间变量
     */
    public void getVarTime() {
        addSubscribe(model.findUsingList(new UserIdParams())
                .subscribeWith(new ResultObserver<BaseResponse<List<VarTimeListBean>>>() {
                    @Override
                    public void onResult(BaseResponse<List<VarTimeListBean>> timeListBeanBaseResponse) {

                        // The time-variable list is always replaced whole; no paging is involved.
                        varTimeList.clear();
                        emptyState.setValue(false);
                        errorState.setValue(false);
                        varTimeList.addAll(timeListBeanBaseResponse.data);

                        /**初始化默认值*/
                        if (preselectedVarId != 0) {
                            for (int i = 0; i < varTimeList.size(); i++) {
                                VarTimeListBean varTimeListBean = varTimeList.get(i);
                                if (preselectedVarId == varTimeListBean.id) {
                                    varTimeListBean.isSelect = true;//直接修改
                                    selectedVarTime = varTimeListBean;
                                }
                            }
                        }


                        loadCompleteEvent.call();
                        varTimeAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void showDataNullView() {
                        super.showDataNullView();
                        errorState.setValue(false);
                        emptyState.setValue(true);
                    }

                    @Override
                    public void showErrorView() {
                        super.showErrorView();
                        emptyState.setValue(false);
                        errorState.setValue(true);

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        loadCompleteEvent.call();
                        loadMoreCompleteEvent.call();
                    }

                }));
    }

    /**
     * Binds the financing list to the shared financingTypes, with this view model handling taps.
     */
    public void setAdapter(RecyclerView rvList) {
        financingAdapter = new AllFingancingAdapter(financingTypes);
        rvList.setAdapter(financingAdapter);
        financingAdapter.setOnItemClickListener(this);
    }

    /**
     * 选择融资类型
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Position 0 is the inserted head entry. It opens SearchItemActivity with request code 301
        // instead of emitting a type.
        if (position != 0) {
            financingTypeClickEvent.setValue(financingTypes.get(position));
        } else {

            Bundle bundle = new Bundle();
            ArrayList<SearchResultBean> params = new ArrayList<>();
            // Starts at 1 to skip the head entry. Each SearchResultBean carries the type's name,
            // its id and its index i in financingTypes.
            for (int i = 1; i < financingTypes.size(); i++) {
                FinancingTypeBean financingTypeBean = financingTypes.get(i);
                params.add(new SearchResultBean(financingTypeBean.name,financingTypeBean.id,i));
            }
            bundle.putSerializable("select_result", params);
            startActivityForResult(SearchItemActivity.class, 301, bundle);
        }
    }

    @Override
    protected void onConfirmClick() {
        super.onConfirmClick();

        // Confirm requires a chosen time variable; without one it shows a toast and emits nothing.
        if (selectedVarTime == null) {
            toast(ResourceUtils.getStringById(R.string.please_select_time_variable));//请选择时间变量
            return;
        }
        varTimeSelectEvent.setValue(selectedVarTime);

    }

    /**
     * 选择时间变量
     */
    public void setAdapter(RecyclerView rvList, boolean isVar,int varId) {
        // Stores varId for getVarTime to use, so this must run before that request completes. It
        // also retitles the toolbar and shows the confirm text.
        preselectedVarId = varId;
        setTitleText(ResourceUtils.getStringById(R.string.select_time_variable));
        setBackIconVisible(View.VISIBLE);
        setBackTextVisible(View.VISIBLE);
        setRightTextVisible(View.VISIBLE);
        setRightText(ResourceUtils.getStringById(R.string.confirm));
        varTimeAdapter = new VarTimeAdapter(varTimeList);
        rvList.setAdapter(varTimeAdapter);
        varTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection: every item is cleared, then only the tapped one is ticked and
                // remembered.
                for (int i = 0; i < varTimeList.size(); i++) {
                    varTimeList.get(i).isSelect = false;
                }
                selectedVarTime = varTimeList.get(position);
                varTimeList.get(position).isSelect = true;
                adapter.notifyDataSetChanged();
            }
        });

    }
}
