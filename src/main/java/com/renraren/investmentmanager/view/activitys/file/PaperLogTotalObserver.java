/*
 * Ends the list screen's pull-to-refresh spinner each time the observed event fires, and leaves
 * any running load-more as it is.
 */
package com.renraren.investmentmanager.view.activitys.file;

import androidx.lifecycle.Observer;

/**
 * A first page has arrived: the pull-to-refresh ends.
 */
class PaperLogTotalObserver implements Observer<Void> {
    final PaperLogListActivity activity;

    PaperLogTotalObserver(PaperLogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void v) {
        activity.binding.refreshLayout.finishRefresh();
    }
}
