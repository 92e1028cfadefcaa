package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;

final class TextChangeObservable extends InitialValueObservable<CharSequence> {
    private final TextView view;

    TextChangeObservable(TextView view) {
        this.view = view;
    }

    @Override
    protected void subscribeActual(Observer<? super CharSequence> observer) {
        TextChangeListener listener = new TextChangeListener(view, observer);
        // onSubscribe comes before the watcher is registered, so the observer holds its disposable
        // before any text event can reach it.
        observer.onSubscribe(listener);
        view.addTextChangedListener(listener);
    }

    @Override
    protected CharSequence getInitialValue() {
        // Reads the view's current text at the moment of the call.
        return view.getText();
    }

    static final class TextChangeListener extends AbstractDisposable implements TextWatcher {
        private final TextView view;
        private final Observer<? super CharSequence> observer;

        TextChangeListener(TextView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void onDispose() {
            // Detaching here means a disposed listener stops receiving callbacks from the view
            // altogether.
            view.removeTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Not used
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Drops events that arrive after disposal but before the watcher has been removed.
            if (!isDisposed()) {
                observer.onNext(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Not used
        }
    }
}
