/*
 * Receives one page of folder search results for a DirQueryCallback, marks the folder chosen
 * earlier and writes the page into the view model's adapter. Page zero replaces the list and later
 * pages are appended, each signalling the matching refresh or load-more event. Errors signal the
 * same event and leave the list unchanged.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.R;
import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.FileBean;
import com.renraren.investmentmanager.network.ResultObserver;
import com.renraren.investmentmanager.utils.ResourceUtils;

import java.util.List;

class DirQueryObserver extends ResultObserver<BaseResponse<FileBean>> {
    final DirQueryCallback callback;
    /**
     * Id of the folder chosen earlier, or -1 when none was chosen.
     */
    final int dirId;

    DirQueryObserver(DirQueryCallback callback, int dirId) {
        this.callback = callback;
        this.dirId = dirId;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (callback.page == 0) {
            callback.viewModel.refreshEvent.call();
        } else {
            callback.viewModel.loadMoreEvent.call();
        }
    }

    @Override
    public void onResult(BaseResponse<FileBean> response) {
        List<FileBean.ContentBean> content = response.data.content;
        for (FileBean.ContentBean contentBean : content) {//标记上次选中的文件夹
            // Only the first match is marked, and it republishes the selection event, the flag and
            // the label just as a tap would.
            if (contentBean.id == dirId) {
                contentBean.isSelect = true;
                callback.viewModel.selectedDirEvent.setValue(contentBean);
                callback.viewModel.hasSelection.set(true);
                callback.viewModel.selectedLabel.set(ResourceUtils.getStringById(R.string.chosen) + ":" + contentBean.docName);
                break;
            }
        }
        if (callback.page == 0) {
            callback.viewModel.refreshEvent.call();
            callback.viewModel.dirAdapter.getData().clear();
            callback.viewModel.dirAdapter.addData(content);
            callback.viewModel.dirAdapter.notifyDataSetChanged();
        } else {
            callback.viewModel.loadMoreEvent.call();
            // The size is read before adding so the inserted range starts at the first new row;
            // for example, 20 rows plus 10 new ones notify positions 20 to 29.
            int oldCount = callback.viewModel.dirAdapter.getData().size();
            callback.viewModel.dirAdapter.addData(content);
            callback.viewModel.dirAdapter.notifyItemRangeInserted(oldCount, content.size());
        }
        callback.viewModel.showEmpty.set(callback.viewModel.dirAdapter.getData().isEmpty());
    }
}
