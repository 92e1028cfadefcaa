/*
 * Lists intermediary institutions of one type, using the numeric codes documented on the class,
 * and returns the one the user taps. Either getCompanyUser overload fetches all intermediary
 * groups and keeps only the groups whose intermediaryType equals the requested code. It fills
 * items, which the adapter from setAdapter shows under a search header. setAdapter must run before
 * a result arrives, because result handling uses adapter directly. Tapping the header opens
 * SearchItemActivity with every item; tapping a row emits itemSelectEvent and closes the screen.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.IntermediaryBean;
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.BaseParams;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;
import com.renraren.investmentmanager.view.activitys.search.SearchItemActivity;
import com.renraren.investmentmanager.view.adapter.IntermediaryAdapter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import unnamed.DataRepository;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

/**
 * 中介机构类型：
 * 1056 会计师
 * 1057 律师
 * 1058 资产评估机构
 * 1059 信用评级机构
 * 1060 证券机构
 */
public class SelectIntermediaryViewModel extends ToolbarViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener, View.OnClickListener {
    /**
     * Institutions of the requested type. The adapter and the search bundle both read this list.
     */
    public ArrayList<IntermediaryBean.DataBean> items = new ArrayList<>();
    public SingleLiveEvent<Void> pageEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> searchClickEvent = new SingleLiveEvent<>();
    /**
     * Carries the tapped institution just before the screen finishes.
     */
    public SingleLiveEvent<IntermediaryBean.DataBean> itemSelectEvent = new SingleLiveEvent<>();
    private IntermediaryAdapter adapter;

    /**
     * Shows the back text and icon; the title is set separately through initTitle.
     */
    public SelectIntermediaryViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        setBackTextVisible(View.VISIBLE);
        setBackIconVisible(View.VISIBLE);
    }

    /**
     * Shows the loading dialog when the request is subscribed. The dialog is dismissed on both
     * result and error.
     */
    public void getCompanyUser(final int intermediarty_type) {
        addSubscribe(model.getAllIntermediary()
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable throwable) throws Exception {
                        showLoadingDialog();
                    }
                }).subscribeWith(new ResultObserver<BaseResponse<List<IntermediaryBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<IntermediaryBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        items.clear();
                        // Existing headers are removed before one is added, so repeated loads keep
                        // a single search header.
                        adapter.removeAllHeaderView();
                        View header = View.inflate(getApplication(), R.layout.item_header_search, null);
                        // A header tap goes to this model's onClick.
                        header.setOnClickListener(SelectIntermediaryViewModel.this);
                        adapter.addHeaderView(header);
                        for (int i = 0; i < listBaseResponse.data.size(); i++) {
                            IntermediaryBean intermediaryBean = listBaseResponse.data.get(i);
                            // Logs the group's type next to the requested one.
                            LogUtils.e(intermediaryBean.intermediaryType, intermediarty_type);
                            // Every group with a matching type is appended, so two matching groups
                            // contribute both their lists.
                            if (intermediaryBean.intermediaryType == intermediarty_type) {
                                items.addAll(intermediaryBean.data);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }

    /**
     * Maps the five documented type codes to screen titles. Any other code leaves the title
     * unchanged.
     */
    public void initTitle(int intermediarty_type) {
        switch (intermediarty_type) {
            case 1056:
                setTitleText(ResourceUtils.getStringById(R.string.choose_an_accounting_firm));
                break;
            case 1057:
                setTitleText(ResourceUtils.getStringById(R.string.choose_a_law_firm));
                break;
            case 1058:
                setTitleText(ResourceUtils.getStringById(R.string.choose_an_asset_evaluation_agency));
                break;
            case 1059:
                setTitleText(ResourceUtils.getStringById(R.string.choose_a_credit_rating_agency));
                break;
            case 1060:
                setTitleText(ResourceUtils.getStringById(R.string.choose_a_brokerage_agency));
                break;
        }
    }

    @Override
    public void onClick(View v) {
        ArrayList<SearchResultBean> resultItems = new ArrayList<>();
        // Each SearchResultBean carries the item's name, id and its index i in items.
        for (int i = 0; i < items.size(); i++) {
            SearchResultBean searchResultBean = new SearchResultBean(items.get(i).name, items.get(i).id, i);
            resultItems.add(searchResultBean);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("select_result", resultItems);
        // 112 is the request code under which the search result returns.
        startActivityForResult(SearchItemActivity.class, 112, bundle);
        searchClickEvent.call();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {//点击公司列表
        // Emits the item at position and closes the screen right away.
        itemSelectEvent.setValue(items.get(position));
        finish();
    }

    /**
     * Binds items to a new adapter and routes row clicks to onItemClick.
     */
    public void setAdapter(RecyclerView rvDept) {
        rvDept.setAdapter(adapter = new IntermediaryAdapter(R.layout.item_company_user, items));
        adapter.setOnItemClickListener(this);
    }

    /**
     * This overload fetches through getOrgRClient with the org and user ids, also setting userId
     * on the params. It applies RxHelper.rxSchedulerHelper() to the call. Result handling is the
     * same as in the other overload.
     */
    public void getCompanyUser(int max_org_id, int user_id, final int intermediarty_type) {
        BaseParams params = new BaseParams();
        params.userId = user_id;
        this.addSubscribe(this.getOrgRClient().getAllIntermediary(max_org_id, user_id, params)
                .compose(RxHelper.rxSchedulerHelper())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable throwable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeWith(new ResultObserver<BaseResponse<List<IntermediaryBean>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onResult(BaseResponse<List<IntermediaryBean>> listBaseResponse) {
                        dismissLoadingDialog();
                        items.clear();
                        // As in the other overload, the header is rebuilt and only groups of the
                        // requested type fill items.
                        adapter.removeAllHeaderView();
                        View header = View.inflate(getApplication(), R.layout.item_header_search, null);
                        header.setOnClickListener(SelectIntermediaryViewModel.this);
                        adapter.addHeaderView(header);
                        for (int i = 0; i < listBaseResponse.data.size(); i++) {
                            IntermediaryBean intermediaryBean = listBaseResponse.data.get(i);
                            LogUtils.e(intermediaryBean.intermediaryType, intermediarty_type);
                            if (intermediaryBean.intermediaryType == intermediarty_type) {
                                items.addAll(intermediaryBean.data);
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }
}
