package unnamed;

import android.view.ViewGroup;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;

/**
 * Static factory methods for creating {@linkplain Observable observables} for
 * {@linkplain ViewGroup view group} events.
 */
public final class ViewGroupEvents {
  private ViewGroupEvents() {
    // Throwing also blocks instantiation through reflection.
    throw new AssertionError("No instances.");
  }

  /**
   * Create an observable of child hierarchy change events for {@code viewGroup}.
   */
  @CheckResult
  @NonNull
  public static Observable<ViewGroupChangeEvent> changeEvents(
          @NonNull ViewGroup viewGroup) {
    // Fails at call time rather than when the observable is subscribed.
    Preconditions.checkNotNull(viewGroup, "viewGroup == null");
    return new ViewGroupChangeObservable(viewGroup);
  }
}
