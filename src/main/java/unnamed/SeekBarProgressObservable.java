/*
 * Turns a SeekBar's progress into an RxJava stream: the current progress is the initial value,
 * then each progress change is emitted, optionally only user changes or only non-user changes.
 * Subscribing replaces the bar's change listener, and disposing the subscription removes it.
 */
package unnamed;

import com.jakewharton.rxbinding2.InitialValueObservable;

import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;

final class SeekBarProgressObservable extends InitialValueObservable<Integer> {
  private final SeekBar view;
  /**
   * null passes every change; TRUE or FALSE passes only changes whose fromUser flag matches.
   */
  @Nullable
  private final Boolean fromUser;

  SeekBarProgressObservable(SeekBar view, @Nullable Boolean fromUser) {
    this.view = view;
    this.fromUser = fromUser;
  }

  @Override protected void subscribeListener(Observer<? super Integer> observer) {
    // Off the main thread the subscription ends here, and no listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ProgressListener listener = new ProgressListener(view, fromUser, observer);
    view.setOnSeekBarChangeListener(listener);
    observer.onSubscribe(listener);
  }

  @Override protected Integer getInitialValue() {
    return view.getProgress();
  }

  static final class ProgressListener extends io.reactivex.android.MainThreadDisposable implements SeekBar.OnSeekBarChangeListener {
    private final SeekBar view;
    private final Boolean fromUser;
    private final Observer<? super Integer> observer;

    ProgressListener(SeekBar view, Boolean fromUser, Observer<? super Integer> observer) {
      this.view = view;
      this.fromUser = fromUser;
      this.observer = observer;
    }

    @Override protected void onDispose() {
      view.setOnSeekBarChangeListener(null);
    }

    @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // The Boolean field unboxes against the primitive, so values are compared: with TRUE, a
      // setProgress call reporting fromUser false is skipped.
      if (!isDisposed() && (this.fromUser == null || this.fromUser == fromUser)) {
        observer.onNext(progress);
      }
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) { }

    @Override public void onStopTrackingTouch(SeekBar seekBar) { }
  }
}
