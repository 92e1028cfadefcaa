package unnamed;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

/**
 * A {@link CornerTreatment} that draws an arc for its corners.
 */
public class RoundedCornerTreatment extends CornerTreatment {

    float radius = -1;

    public RoundedCornerTreatment() {}

    /**
     * Constructor
     *
     * @param radius The radius of the curved corner
     */
    @Deprecated
    public RoundedCornerTreatment(float radius) {
        this.radius = radius;
    }

    @Override
    public void getCornerPath(
            @androidx.annotation.NonNull ShapePath shapePath,
            float angle,
            float interpolation,
            float radius) {
        shapePath.reset(0, radius * interpolation, 180, 180 - angle);

        final float diameter = 2f * radius * interpolation;
        shapePath.addArc(0, 0, diameter, diameter, 180, angle);
    }
}
