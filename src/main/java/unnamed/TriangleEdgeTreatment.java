/*
 * Draws a shape edge as a straight line with a triangular point at the given center, scaled by
 * interpolation and flipped by inverted.
 */
package unnamed;

import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.ShapePath;

import androidx.annotation.NonNull;

public class TriangleEdgeTreatment extends EdgeTreatment {
  private final float arrowSize;
  private final boolean inverted;

  public TriangleEdgeTreatment(float arrowSize, boolean inverted) {
    this.arrowSize = arrowSize;
    this.inverted = inverted;
  }

  @Override
  public void getEdgePath(
      float length, float center, float interpolation, @NonNull ShapePath shapePath) {
    shapePath.lineTo(center - arrowSize * interpolation, 0);
    // Example: arrowSize 10, interpolation 1, center 50 gives (40,0), (50,-10), or (50,10) when
    // inverted, then (60,0); interpolation 0 flattens the point.
    shapePath.lineTo(center, (inverted ? arrowSize : -arrowSize) * interpolation);
    shapePath.lineTo(center + arrowSize * interpolation, 0);
    shapePath.lineTo(length, 0);
  }
}
