/*
 * Searches either a list handed in through a Bundle or the server's company names, putting the
 * matches into resultList, which the SearchResultAdapter made in setAdapter shows with the keyword
 * wrapped in a colored font tag. setAdapter must be called before any search or clear, and
 * setSearchBundle before searchResult, because those use adapter and sourceList. A tapped row is
 * passed on through itemClickEvent.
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
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.bean.CompanyUser110Bean;
import com.renraren.investmentmanager.bean.SearchResultBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.params.GetCompany110NameParams;
import com.renraren.investmentmanager.view.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.DataRepository;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;

public class SearchItemViewModel extends SearchBaseViewModel<DataRepository> implements BaseQuickAdapter.OnItemClickListener {
    /**
     * The full list read from the bundle; searchResult filters it and changes nothing in it but
     * each matching bean's highLightName.
     */
    private ArrayList<SearchResultBean> sourceList;
    private ArrayList<SearchResultBean> resultList = new ArrayList<>();
    private SearchResultAdapter adapter;

    public SingleLiveEvent<SearchResultBean> itemClickEvent = new SingleLiveEvent<>();

    public SearchItemViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
    }

    public void cleanSearchResult() {
        resultList.clear();
        adapter.notifyDataSetChanged();
    }

    public void setSearchBundle(Bundle searchList) {
        // Expects a serialized ArrayList of SearchResultBean under select_result; the cast is
        // unchecked.
        sourceList = (ArrayList<SearchResultBean>) searchList.getSerializable("select_result");
    }

    public void setAdapter(RecyclerView recyclerView) {
        adapter = new SearchResultAdapter(R.layout.item_search_result, resultList);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        itemClickEvent.setValue(resultList.get(position));
    }

    public void searchResult(String keyword) {
        resultList.clear();
        for (int i = 0; i < sourceList.size(); i++) {
            SearchResultBean bean = sourceList.get(i);
            // contains is case-sensitive, and an empty keyword matches every item.
            if (bean.searchName.contains(keyword)) {
                // Pattern.quote and Matcher.quoteReplacement make characters such as . or $ in the
                // keyword match and print literally; for searchName Alpha Fund and keyword Fund
                // this gives Alpha <font color='#0061A9'>Fund</font>, with every occurrence
                // wrapped.
                bean.highLightName = bean.searchName.replaceAll(Pattern.quote(keyword),
                        Matcher.quoteReplacement("<font color='#0061A9'>" + keyword + "</font>"));
                resultList.add(bean);
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void searchClient(String keyword) {
        // Sends the keyword and getCrmId() with 1 and 9999; resultList is cleared only when a
        // result arrives, so the old matches stay visible until then.
        addSubscribe(model.getCompanyName(new GetCompany110NameParams(1, 9999, keyword, getCrmId()))
                .subscribeWith(new ResultObserver<BaseResponse<CompanyUser110Bean>>() {
                    @Override
                    public void onResult(BaseResponse<CompanyUser110Bean> companyUser110BeanBaseResponse) {
                        resultList.clear();
                        for (int i = 0; i < companyUser110BeanBaseResponse.data.list.size(); i++) {
                            CompanyUser110Bean.ListBean listBean = companyUser110BeanBaseResponse.data.list.get(i);
                            // Each company becomes a SearchResultBean built from its name, its id
                            // and its index in the response.
                            SearchResultBean bean = new SearchResultBean(listBean.name, listBean.id, i);
                            bean.highLightName = listBean.name.replaceAll(Pattern.quote(keyword),
                                    Matcher.quoteReplacement("<font color='#0061A9'>" + keyword + "</font>"));
                            resultList.add(bean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }));
    }
}
