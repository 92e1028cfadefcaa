/*
 * Ends the list screen's load-more spinner each time the observed event fires, and leaves any
 * running pull-to-refresh as it is.
 */
package com.renraren.investmentmanager.view.activitys.file;

import androidx.lifecycle.Observer;

/**
 * A further page has arrived: the load-more ends.
 */
class PaperLogPageObserver implements Observer<Void> {
    final PaperLogListActivity activity;

    PaperLogPageObserver(PaperLogListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Void v) {
        activity.binding.refreshLayout.finishLoadMore();
    }
}
