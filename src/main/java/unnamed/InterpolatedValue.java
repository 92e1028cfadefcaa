package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

/**
 * Abstract implementation of a callback that interpolates between a start and end value to be used on the current frame.
 *
 * @param <T> the type of the source value.
 */
abstract class InterpolatedValue<T> extends com.airbnb.lottie.value.LottieValueCallback<T> {
  private final T startValue;
  private final T endValue;
  private final Interpolator interpolator;

  InterpolatedValue(T startValue, T endValue) {
    this(startValue, endValue, new LinearInterpolator());
  }

  @Override
  public T getValue(com.airbnb.lottie.value.LottieFrameInfo<T> state) {
    // The interpolator reshapes overall progress before interpolate sees it. With the default
    // LinearInterpolator the fraction passes through unchanged, so 0.5 stays 0.5.
    float interpolatedProgress = this.interpolator.getInterpolation(state.getOverallProgress());
    return this.interpolate(startValue, endValue, interpolatedProgress);
  }

  InterpolatedValue(T startValue, T endValue, Interpolator interpolator) {
    this.startValue = startValue;
    this.endValue = endValue;
    this.interpolator = interpolator;
  }

  /**
   * Receives the reshaped progress rather than the raw frame progress.
   */
  abstract T interpolate(T startValue, T endValue, float progress);
}
