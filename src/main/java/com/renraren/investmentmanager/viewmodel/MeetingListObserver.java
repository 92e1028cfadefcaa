/*
 * Receives the meeting page that MeetingListCallback.checkOk requests and writes it into the view
 * model's shared meetingList, which the adapter displays. A refresh (isRef) replaces the list and
 * shows the empty-data state when the page is empty. A load-more appends and ends just the
 * load-more indicator. Errors end both indicators, and the showErrorView and showNoPreView hooks
 * switch the adapter to the matching state view.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.bean.MeetingBean;
import com.renraren.investmentmanager.network.ResultObserver;

class MeetingListObserver extends ResultObserver<BaseResponse<MeetingBean>> {

    final MeetingListCallback callback;

    MeetingListObserver(MeetingListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        // The list is emptied on a refresh error, and both finish events fire. Whichever of refresh or
        // load more was running then stops its indicator.
        if (callback.isRef) {
            callback.viewModel.meetingList.clear();
            callback.viewModel.adapter.notifyDataSetChanged();
        }
        callback.viewModel.refreshFinished.call();
        callback.viewModel.loadMoreFinished.call();
    }

    @Override
    public void showErrorView() {
        super.showErrorView();
        callback.viewModel.showStateError(callback.viewModel.adapter);
    }

    @Override
    public void showNoPreView() {
        super.showNoPreView();
        callback.viewModel.showNoPreNull(callback.viewModel.adapter);
    }

    @Override
    public void onResult(BaseResponse<MeetingBean> meetingBeanBaseResponse) {
        if (callback.isRef) {
            callback.viewModel.meetingList.clear();
            if (meetingBeanBaseResponse.data.list.size() == 0) {
                callback.viewModel.showStateDateNull(callback.viewModel.adapter);
                callback.viewModel.refreshFinished.call();
            } else {
                callback.viewModel.meetingList.addAll(meetingBeanBaseResponse.data.list);
            }
            // Notifying after the clear keeps the adapter in step even when nothing was added,
            // because the adapter was built over this same meetingList.
            callback.viewModel.adapter.notifyDataSetChanged();
            callback.viewModel.refreshFinished.call();
        } else {
            // An empty further page appends nothing but still ends the load-more indicator.
            callback.viewModel.meetingList.addAll(meetingBeanBaseResponse.data.list);
            callback.viewModel.adapter.notifyDataSetChanged();
            callback.viewModel.loadMoreFinished.call();
        }
    }
}
