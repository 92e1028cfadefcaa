/*
 * RxJava Observable that emits a TextViewEditorActionEvent for each editor action on a TextView
 * that its predicate accepts. Subscribing on the main thread creates a listener that serves as
 * both the subscriber's Disposable and the view's OnEditorActionListener. Disposing that listener
 * removes it from the view.
 */
package unnamed;

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;

final class TextViewEditorActionObservable extends Observable<TextViewEditorActionEvent> {
	private final TextView view;
	/**
	 * Holds the handled predicate despite its name; the predicate decides both whether an event is
	 * emitted and what TextView is told.
	 */
	private final io.reactivex.functions.Predicate<? super TextViewEditorActionEvent> observer;

	TextViewEditorActionObservable(TextView view, io.reactivex.functions.Predicate<? super TextViewEditorActionEvent> handled) {
		this.view = view;
		observer = handled;
	}

	@Override
	protected void subscribeActual(Observer<? super TextViewEditorActionEvent> observer) {
		// Off the main thread, checkMainThread reports an error to the observer and returns false,
		// so no listener is set.
		if (!Preconditions.checkMainThread(observer)) {
			return;
		}
		EditorActionListener listener = new EditorActionListener(view, observer, this.observer);
		// onSubscribe runs before the listener is set, so the observer holds the Disposable before
		// any event can arrive.
		observer.onSubscribe(listener);
		view.setOnEditorActionListener(listener);
	}

	static final class EditorActionListener extends io.reactivex.android.MainThreadDisposable implements TextView.OnEditorActionListener {
		private final TextView view;
		private final Observer<? super TextViewEditorActionEvent> observer;
		private final io.reactivex.functions.Predicate<? super TextViewEditorActionEvent> predicate;

		EditorActionListener(
			TextView view,
			Observer<? super TextViewEditorActionEvent> observer,
			io.reactivex.functions.Predicate<? super TextViewEditorActionEvent> predicate
		) {
			this.view = view;
			this.observer = observer;
			this.predicate = predicate;
		}

		@Override
		protected void onDispose() {
			view.setOnEditorActionListener(null);
		}

		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			TextViewEditorActionEvent evt = TextViewEditorActionEvent.create(view, actionId, event);
			try {
				// Returning true marks the action consumed; after disposal, or when the predicate
				// rejects the event, false lets TextView's default handling run.
				if (!isDisposed() && predicate.test(evt)) {
					observer.onNext(evt);
					return true;
				}
			} catch (Exception e) {
				// A throwing predicate ends the stream: the error goes to the observer and dispose
				// removes the listener from the view.
				observer.onError(e);
				dispose();
			}
			return false;
		}
	}
}
