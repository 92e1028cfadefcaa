/*
 * Handles the answer of the project-file permission check started by
 * SearchSelectDirViewModel.searchDir, then runs the folder search for one page. It holds the view
 * model and all search arguments, so DirQueryObserver can read the page and the view model when
 * the query answers. With permission and a keyword it starts the query. With an empty keyword or
 * no permission it resets the list and signals the view's refresh or load-more event itself.
 */
package com.renraren.investmentmanager.viewmodel;

import android.text.TextUtils;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.params.QueryFileParams;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ResourceUtils;
import com.renraren.investmentmanager.utils.RxHelper;

import java.util.Collections;


class DirQueryCallback implements ActionCallback<Boolean> {
    final SearchSelectDirViewModel viewModel;
    final String keyword;
    /**
     * Zero means the first page, which replaces the list in DirQueryObserver; any other value
     * appends to it.
     */
    final int page;
    final int orgId;
    final int projectId;
    final int userId;

    DirQueryCallback(SearchSelectDirViewModel searchSelectDirViewModel, String keyword, int page, int orgId, int projectId, int userId) {
        this.viewModel = searchSelectDirViewModel;
        this.keyword = keyword;
        this.page = page;
        this.orgId = orgId;
        this.projectId = projectId;
        this.userId = userId;
    }

    @Override
    public void call(Boolean isAllowed) {
        // Null counts as denied and falls to the else branch.
        if (isAllowed != null && isAllowed) {
            if (TextUtils.isEmpty(keyword)) {
                // With an empty keyword, the first page clears the list. A later page keeps the
                // list, asks the user for input and ends the load-more.
                if (page == 0) {
                    viewModel.refreshEvent.call();
                    viewModel.dirAdapter.getData().clear();
                    viewModel.dirAdapter.notifyDataSetChanged();
                } else {
                    viewModel.toast(ResourceUtils.getStringById(R.string.please_enter_search_content));
                    viewModel.loadMoreEvent.call();
                }
                viewModel.showEmpty.set(viewModel.dirAdapter.getData().isEmpty());
                return;
            }
           // The folder chosen earlier is read from the static field on SelectDirFragmentViewModel
           // so the observer can mark it again in the new results; with none chosen, -1 is passed
           // as the id to match.
           FileBean.ContentBean dir= SelectDirFragmentViewModel.selectedDir.get();
           int selectedDir ;
            if (dir == null){
                selectedDir = -1;
            }else {
                selectedDir = dir.id;
            }
            viewModel.addSubscribe(viewModel.model.queryFile(new QueryFileParams(orgId, projectId, userId, keyword, page, 1, true)).compose(RxHelper.rxSchedulerHelper()).subscribeWith(new DirQueryObserver(this,selectedDir)));
        } else {
            // Without permission the list is emptied but showEmpty is set false, and both the
            // load-more and refresh events are signalled.
            viewModel.showEmpty.set(false);
            viewModel.dirAdapter.replaceData(Collections.emptyList());
            viewModel.showNoPreNull(viewModel.dirAdapter);
            viewModel.loadMoreEvent.call();
            viewModel.refreshEvent.call();
        }
    }

    @Override
    public void call(Boolean aBoolean, Throwable error) {
        CallbackUtil.invokeCallback(this, aBoolean, error);
    }
}
