/*
 * Applies one page of file search results to the view model's fileList and adapter, using the page
 * arguments kept by its FileSearchPermissionCallback. A refresh (isRef) replaces the list and
 * fires noResultEvent, while a later page appends and fires loadMoreEvent. Each file name gets the
 * keyword wrapped in a colored font tag for display.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class FileSearchResultObserver extends ResultObserver<BaseResponse<FileBean>> {

    final FileSearchPermissionCallback callback;

    FileSearchResultObserver(final FileSearchPermissionCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        callback.viewModel.noResultEvent.call();
        callback.viewModel.loadMoreEvent.call();
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        callback.viewModel.showStateError(callback.viewModel.adapter);
    }

    @Override
    public void onResult(BaseResponse<FileBean> listBaseResponse) {
        // The refresh path clears before adding, so the first page replaces earlier results; an
        // empty page shows the empty-data state instead.
        if (callback.isRef) {
            callback.viewModel.fileList.clear();
            if (listBaseResponse.data.content.size() == 0) {
                callback.viewModel.noResultEvent.call();
                callback.viewModel.showStateDateNull(callback.viewModel.adapter);
                callback.viewModel.adapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < listBaseResponse.data.content.size(); i++) {
                    FileBean.ContentBean bean = listBaseResponse.data.content.get(i);
                    // Pattern.quote and Matcher.quoteReplacement make the keyword literal on both
                    // sides, so "a.b" or "$1" match and print as typed. Matching is
                    // case-sensitive: keyword "report" turns "Q3 report" into "Q3 <font
                    // color='#0061A9'>report</font>" but leaves "Report" alone.
                    bean.highlightName = bean.docName.replaceAll(Pattern.quote(callback.keyWord),
                            Matcher.quoteReplacement("<font color='#0061A9'>" + callback.keyWord + "</font>"));
                    callback.viewModel.fileList.add(bean);
                }
                callback.viewModel.adapter.notifyDataSetChanged();
                callback.viewModel.noResultEvent.call();
            }
        } else {
            for (int i = 0; i < listBaseResponse.data.content.size(); i++) {
                FileBean.ContentBean bean = listBaseResponse.data.content.get(i);
                bean.highlightName = bean.docName.replaceAll(Pattern.quote(callback.keyWord),
                        Matcher.quoteReplacement("<font color='#0061A9'>" + callback.keyWord + "</font>"));
                callback.viewModel.fileList.add(bean);
            }
            callback.viewModel.adapter.notifyDataSetChanged();
            callback.viewModel.loadMoreEvent.call();
        }
    }

}
