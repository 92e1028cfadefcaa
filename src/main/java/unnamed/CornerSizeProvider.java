package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

/** Provides the function to calculate the rounded corner size. */
public interface CornerSizeProvider {

  /** Returns the rounded corner size for the given bounds. */
  float getCornerSize(@NonNull RectF bounds);
}
