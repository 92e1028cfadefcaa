/*
 * Turns the outcome of the check started by checkHasProjectPre in getMeetingList into meeting-list
 * state. checkError and checkNo empty the list, show their state view and fire both finish events.
 * checkOk fetches the requested page, and this callback carries page, projectId and isRef on to
 * MeetingListObserver.
 */
package com.renraren.investmentmanager.viewmodel;

import com.renraren.investmentmanager.params.QueryFileParams;


class MeetingListCallback implements ProjectBaseViewModel.CheckCallback {

    final MeetingViewModel viewModel;
    final int page;
    final int projectId;
    /**
     * True marks a refresh, which MeetingListObserver uses to replace the list; false appends a
     * further page.
     */
    final boolean isRef;

    MeetingListCallback(MeetingViewModel viewModel, int page, int projectId, boolean isRef) {
        this.viewModel = viewModel;
        this.page = page;
        this.projectId = projectId;
        this.isRef = isRef;
    }

    @Override
    public void checkError() {
        viewModel.meetingList.clear();
        viewModel.showStateError(viewModel.adapter);
        viewModel.refreshFinished.call();
        viewModel.loadMoreFinished.call();
    }

    @Override
    public void checkNo() {
        viewModel.meetingList.clear();
        viewModel.showNoPreNull(viewModel.adapter);
        viewModel.refreshFinished.call();
        viewModel.loadMoreFinished.call();
    }

    @Override
    public void checkOk() {
        viewModel.addSubscribe(
                viewModel.model
                        .getMeetingAll(new QueryFileParams(page, projectId))
                        .subscribeWith(new MeetingListObserver(this))
        );
    }
}
