/*
 * Cuts a shape corner with one straight edge: the path starts radius × interpolation along one
 * side and runs a line to a point at that same distance from the corner at the given angle, giving
 * a triangular bevel.
 */
package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public class TriangleCornerTreatment extends CornerTreatment {
    float size = -1;

    public TriangleCornerTreatment() {
    }

    @Override
    public void getCornerPath(@androidx.annotation.NonNull ShapePath shapePath, float angle, float interpolation, float radius) {
        shapePath.reset(0, radius * interpolation, 180, 180 - angle);
        double sin = Math.sin(Math.toRadians(angle)) * radius * interpolation;
        // sin(90 − angle) equals cos(angle); for a 90° corner with distance 10 the cut runs from
        // (0, 10) to (10, 0).
        double cos = Math.sin(Math.toRadians(90 - angle)) * radius * interpolation;
        shapePath.lineTo((float) sin, (float) cos);
    }

    @Deprecated
    public TriangleCornerTreatment(float size) {
        this.size = size;
    }
}
