/*
 * Turns each dismissal of a PopupMenu into an RxJava emission of a placeholder Notification value.
 * Subscribing installs a dismiss listener that disposal removes again.
 */
package unnamed;

import android.widget.PopupMenu;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class PopupMenuDismissObservable extends Observable<Object>
{
    private final PopupMenu menu;
    
    PopupMenuDismissObservable(final PopupMenu menu) {
        this.menu = menu;
    }
    
    @Override
    protected void subscribeActual(final Observer<? super Object> observer) {
        // Subscribing off the main thread stops here, before any listener is set on the menu.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        final DismissDisposable dismissDisposable = new DismissDisposable(this.menu, observer);
        // A PopupMenu holds one dismiss listener, so only the latest subscriber hears dismissals.
        this.menu.setOnDismissListener(dismissDisposable);
        observer.onSubscribe(dismissDisposable);
    }
    
    static final class DismissDisposable extends io.reactivex.android.MainThreadDisposable implements PopupMenu.OnDismissListener
    {
        private final PopupMenu menu;
        private final Observer<? super Object> observer;
        
        DismissDisposable(final PopupMenu menu, final Observer<? super Object> observer) {
            this.menu = menu;
            this.observer = observer;
        }
        
        @Override
        public void onDismiss(final PopupMenu popupMenu) {
            // Dismissals after disposal are not forwarded.
            if (!this.isDisposed()) {
                this.observer.onNext(Notification.INSTANCE);
            }
        }
        
        @Override
        protected void onDispose() {
            // Clearing the listener releases the observer held through it.
            this.menu.setOnDismissListener(null);
        }
    }
}
