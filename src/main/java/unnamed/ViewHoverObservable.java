/*
 * Turns hover events on one View into an RxJava stream, emitting each MotionEvent the predicate
 * accepts. On the main thread, subscribing creates a HoverEventObserver, hands it to the
 * subscriber as its Disposable and installs it as the view's hover listener. Disposing removes
 * that listener again.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class ViewHoverObservable extends Observable<MotionEvent> {

    private final View view;
    private final io.reactivex.functions.Predicate<? super MotionEvent> predicate;

    ViewHoverObservable(View view, io.reactivex.functions.Predicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        // If checkMainThread fails, the method returns here and no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        HoverEventObserver listener = new HoverEventObserver(view, predicate, observer);
        // onSubscribe runs before the listener is set, so the observer holds its Disposable before
        // any event arrives.
        observer.onSubscribe(listener);
        view.setOnHoverListener(listener);
    }

    static final class HoverEventObserver extends io.reactivex.android.MainThreadDisposable implements View.OnHoverListener {
        private final View view;
        private final io.reactivex.functions.Predicate<? super MotionEvent> predicate;
        private final Observer<? super MotionEvent> observer;

        HoverEventObserver(View view, io.reactivex.functions.Predicate<? super MotionEvent> predicate,
                     Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View v, MotionEvent event) {
            if (!isDisposed()) {
                try {
                    if (predicate.test(event)) {
                        observer.onNext(event);
                        // Returning true marks the event handled; rejected events return false.
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    // After a predicate failure the listener disposes itself, removing it from the
                    // view.
                    dispose();
                }
            }
            return false;
        }
    }
}
