/*
 * Turns an AbsListView's scroll callbacks into an Observable of AbsListViewScrollEvent.
 * Subscribing on the main thread creates a ScrollListener, which is both the view's scroll
 * listener and the observer's Disposable, and disposing it detaches it from the view. The listener
 * keeps the latest scroll state so that onScroll events can report it.
 */
package unnamed;

import io.reactivex.android.MainThreadDisposable;

import static com.jakewharton.rxbinding2.internal.Preconditions.checkMainThread;

import android.widget.AbsListView;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class AbsListViewScrollObservable extends Observable<com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent> {
  private final AbsListView view;

  AbsListViewScrollObservable(AbsListView view) {
    this.view = view;
  }

  @Override protected void subscribeActual(Observer<? super com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent> observer) {
    // When checkMainThread fails, no listener is installed and nothing more is done here.
    if (!checkMainThread(observer)) {
      return;
    }
    ScrollListener listener = new ScrollListener(view, observer);
    // The observer gets its Disposable before the listener is attached, so it can dispose before
    // any event arrives.
    observer.onSubscribe(listener);
    // An AbsListView holds one scroll listener, so this replaces any listener set earlier.
    view.setOnScrollListener(listener);
  }

  static final class ScrollListener extends MainThreadDisposable
      implements AbsListView.OnScrollListener {
    private final AbsListView view;
    private final Observer<? super com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent> observer;
    /**
     * Starts as idle, so onScroll events that come before any state change report
     * SCROLL_STATE_IDLE.
     */
    private int scrollState = AbsListView.OnScrollListener.SCROLL_STATE_IDLE;

    ScrollListener(AbsListView view, Observer<? super com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnScrollListener(null);
    }

    @Override public void onScroll(AbsListView absListView, int firstVisibleItem,
                                  int visibleItemCount, int totalItemCount) {
      if (!isDisposed()) {
        com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent event =
            com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent.create(view, scrollState, firstVisibleItem, visibleItemCount, totalItemCount);
        observer.onNext(event);
      }
    }

    @Override public void onScrollStateChanged(AbsListView absListView, int scrollState) {
      // The state is stored even after disposal.
      this.scrollState = scrollState;
      if (!isDisposed()) {
        com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent event =
            com.jakewharton.rxbinding2.widget.AbsListViewScrollEvent.create(view, scrollState, view.getFirstVisiblePosition(), view.getChildCount(),
                view.getCount());
        observer.onNext(event);
      }
    }
  }
}
