/*
 * Turns taps on an AutoCompleteTextView's suggestion list into an Observable stream of
 * ItemClickEvent values. Each subscription builds a listener that serves both as the view's
 * item-click listener and as the observer's Disposable. Disposing it clears the view's listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class AutoCompleteItemClickObservable extends Observable<ItemClickEvent> {
    private final AutoCompleteTextView autoCompleteView;

    AutoCompleteItemClickObservable(AutoCompleteTextView autoCompleteView) {
        this.autoCompleteView = autoCompleteView;
    }

    @Override
    protected void subscribeActual(Observer<? super ItemClickEvent> observer) {
        // When the main-thread check fails, the subscription ends here without attaching any
        // listener to the view.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        ItemClickListener listener = new ItemClickListener(autoCompleteView, observer);
        // onSubscribe runs before the listener is installed, so the observer holds its Disposable
        // before any click can reach it.
        observer.onSubscribe(listener);
        // The view keeps one item-click listener, so a newer subscription replaces the one set
        // earlier.
        autoCompleteView.setOnItemClickListener(listener);
    }

    static final class ItemClickListener extends AbstractDisposable
            implements AdapterView.OnItemClickListener {
        private final AutoCompleteTextView autoCompleteView;
        private final Observer<? super ItemClickEvent> observer;

        ItemClickListener(AutoCompleteTextView view,
                          Observer<? super ItemClickEvent> observer) {
            this.autoCompleteView = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            autoCompleteView.setOnItemClickListener(null);
        }

        @Override
        public void onItemClick(AdapterView<?> p, View view, int position, long id) {
            // Clicks that arrive after disposal are dropped rather than forwarded.
            if (!isDisposed()) {
                observer.onNext(ItemClickEvent.create(p, view, position, id));
            }
        }
    }
}
