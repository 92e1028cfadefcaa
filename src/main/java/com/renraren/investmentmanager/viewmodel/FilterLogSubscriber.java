/*
 * Handles the reply to a log search started by SearchLogsViewModel and writes it straight into
 * that view model's shared state. On a refresh it replaces the logs list and shows the empty state
 * when nothing came back. On a load-more it appends the page. It then recomputes the month headers
 * and redraws the adapter. Errors signal both the refresh and load-more events.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FilterLogBean;
import com.renraren.investmentmanager.bean.ProjectLogBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.CallbackUtils;

import java.util.List;

class FilterLogSubscriber extends ResultObserver<BaseResponse<FilterLogBean>> {
    final SearchLogsViewModel viewModel;
    final String keyword;
    final boolean isRefresh;

    FilterLogSubscriber(final SearchLogsViewModel viewModel, final String keyword, final boolean isRefresh) {
        this.viewModel = viewModel;
        this.keyword = keyword;
        this.isRefresh = isRefresh;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // Both events are signalled whatever isRefresh is, so the view is told a page finished
        // whichever indicator it is showing.
        viewModel.refreshEvent.call();
        viewModel.loadMoreEvent.call();
    }

    @Override
    public void onResult(BaseResponse<FilterLogBean> listBaseResponse) {
        CallbackUtils.invoke(listBaseResponse.data.list, new SearchLogsResultCallback(keyword));
        if (isRefresh) {
            viewModel.logs.clear();
            // On a refresh with a null or empty page, the list stays cleared and the adapter is
            // switched to its empty state instead of being filled.
            if (listBaseResponse.data.list == null || listBaseResponse.data.list.size() == 0) {
                viewModel.showStateDateNull(viewModel.logAdapter);
            } else {
                viewModel.logs.addAll(listBaseResponse.data.list);
            }
            viewModel.refreshEvent.call();
        } else {
            // A null page on load-more adds nothing, but loadMoreEvent still fires so the view
            // stops waiting.
            if (listBaseResponse.data.list != null) {
                viewModel.logs.addAll(listBaseResponse.data.list);
            }
            viewModel.loadMoreEvent.call();
        }
        // Headers are recomputed over the whole list, because the first item of an appended page
        // needs comparing with the last item of the previous page.
        viewModel.isShowTime(viewModel.logs);
        viewModel.logAdapter.notifyDataSetChanged();
    }

    static void highlightLogTitles(String keyword, List<ProjectLogBean.ListBean> logs) {
        for (ProjectLogBean.ListBean bean : logs) {
            // String.replace wraps every literal, case-sensitive occurrence. For example, keyword
            // "fund" turns the title "fund report" into "<font color='#0061A9'>fund</font>
            // report", and titles without it are copied unchanged.
            bean.highlightTitle = bean.logTitle.replace(keyword, "<font color='#0061A9'>" + keyword + "</font>");
        }
    }
}
