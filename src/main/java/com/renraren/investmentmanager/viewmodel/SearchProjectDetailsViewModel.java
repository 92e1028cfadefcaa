/*
 * Serves search on the project-detail lists, where an integer type picks both the list adapter and
 * the search route. setSearchType must come before setAdapter, because setAdapter reads the type
 * to create a file, paper, meeting or vote adapter over one shared result list. searchResult sends
 * only types 4 and 5 to their private methods.
 */
package com.renraren.investmentmanager.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.SearchBaseViewModel;
import com.renraren.investmentmanager.view.adapter.FileAdapter;
import com.renraren.investmentmanager.view.adapter.MeetingAdapter;
import com.renraren.investmentmanager.view.adapter.PaperAdapter;
import com.renraren.investmentmanager.view.adapter.VoteAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.DataRepository;

/**
 * 项目详情列表搜索逻辑
 */
public class SearchProjectDetailsViewModel extends SearchBaseViewModel<DataRepository> {

    /**
     * Defaults to 0, which matches no case in either switch.
     */
    private int searchType;
    /**
     * This raw list is shared by whichever adapter setAdapter creates.
     */
    private List searchResults;
    private BaseQuickAdapter adapter;

    public SearchProjectDetailsViewModel(@NonNull Application application, DataRepository model) {
        super(application, model);
        searchResults = new ArrayList();
    }

    /**
     * 清空搜索结果
     */
    public void cleanSearchResult() {
        // Needs an adapter from setAdapter; types without one leave it null.
        searchResults.clear();
        adapter.notifyDataSetChanged();
    }

    //查询列表
    public void searchResult(String trim, int projectId) {
        // The query text and project id are not read here; the type alone picks the branch.
        switch (searchType) {
            case 4:
                searchMeeting();
                break;
            case 5:
                searchVote();
                break;
            default:
                break;
        }
    }

    private void searchVote() {

    }

    private void searchMeeting() {

    }

    //设置适配器
    public void setAdapter(RecyclerView rvList) {
        // Type 3 and unknown types keep the existing adapter (null on first call), and that value
        // is still passed to the RecyclerView.
        switch (searchType) {
            case 1:
                adapter = new FileAdapter(searchResults);
                break;
            case 2:
                adapter = new PaperAdapter(searchResults);
                break;
            case 4:
                adapter = new MeetingAdapter(R.layout.item_meeting, searchResults);
                break;
            case 5:
                adapter = new VoteAdapter(R.layout.item_vote, searchResults, true);
                break;
            default:
                break;
        }
        rvList.setAdapter(adapter);
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }
}
