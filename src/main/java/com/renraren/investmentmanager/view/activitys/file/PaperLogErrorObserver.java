package com.renraren.investmentmanager.view.activitys.file;

import androidx.lifecycle.Observer;

/**
 * No remarks (or the request failed): both refresh and load-more end.
 */
class PaperLogErrorObserver implements Observer<Void> {
    final PaperLogListActivity activity;

    PaperLogErrorObserver(PaperLogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void v) {
        activity.binding.refreshLayout.finishRefresh();
        activity.binding.refreshLayout.finishLoadMore();
    }
}
