/*
 * Searches log templates on the server page by page and appends each page to templateList, which
 * the SearchTemplateAdapter built in setAdapter shows. A first load clears the list before the
 * request, while later pages only append. loadDoneEvent tells observers that a request ended, and
 * itemClickEvent passes on a tapped template only when it can be used.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.bean.TemplateListBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.LogTemplateParams;
import com.renraren.investmentmanager.view.adapter.SearchTemplateAdapter;

import java.util.ArrayList;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchLogTemplateViewModel extends SearchBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    private ArrayList<TemplateListBean.TemplateBean> templateList = new ArrayList<>();
    private SearchTemplateAdapter adapter;

    public SingleLiveEvent<TemplateListBean.TemplateBean> itemClickEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> loadDoneEvent = new SingleLiveEvent<>();

    public SearchLogTemplateViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void cleanSearchResult() {
        templateList.clear();
        adapter.notifyDataSetChanged();
    }

    public void setAdapter(RecyclerView recyclerView) {
        adapter = new SearchTemplateAdapter(templateList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        TemplateListBean.TemplateBean bean = templateList.get(position);
        // A template whose disabled value is 1, or whose appEnable is false, ignores taps and
        // emits nothing.
        if (bean.disabled != 1 && bean.appEnable) {
            itemClickEvent.setValue(bean);
        }
    }

    public void searchResult(String keyword, int page, boolean isFirstLoad) {
        if (isFirstLoad) {
            // Cleared before the request, so stale results vanish while the first page loads.
            templateList.clear();
            adapter.notifyDataSetChanged();
        }
        addSubscribe(model.listProjectLogTemplate(new LogTemplateParams(keyword, page))
                .subscribeWith(new ResultObserver<BaseResponse<TemplateListBean>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Fires on failure as well, so observers learn that the request ended
                        // either way.
                        loadDoneEvent.call();
                    }

                    @Override
                    public void onResult(BaseResponse<TemplateListBean> templateListBeanBaseResponse) {
                        // An empty or null first page shows the empty state through
                        // showStateDateNull and returns without loadDoneEvent; an empty later page
                        // falls through and still fires loadDoneEvent.
                        if (CollectionUtils.isEmpty(templateListBeanBaseResponse.data.list) && isFirstLoad) {
                            showStateDateNull(adapter);
                            return;
                        }
                        // Appends rather than replaces, so each new page follows the pages already
                        // loaded.
                        templateList.addAll(templateListBeanBaseResponse.data.list);
                        loadDoneEvent.call();
                        adapter.notifyDataSetChanged();
                    }
                }));
    }
}
