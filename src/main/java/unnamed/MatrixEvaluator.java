/*
 * Blends two Matrix values for animation by linearly interpolating each of their nine entries; the
 * same result matrix is returned on every call and overwritten by the next, so a caller must copy
 * it to keep a value.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public class MatrixEvaluator implements TypeEvaluator<Matrix> {
    private final float[] startValues = new float[9];
    private final float[] endValues = new float[9];
    private final Matrix resultMatrix = new Matrix();

    @androidx.annotation.NonNull
    @Override
    public Matrix evaluate(float fraction, @androidx.annotation.NonNull Matrix startValue, @androidx.annotation.NonNull Matrix endValue) {
        startValue.getValues(startValues);
        endValue.getValues(endValues);

        for (int i = 0; i < 9; i++) {
            float diff = endValues[i] - startValues[i];
            // Writes the blend into endValues in place, e.g. fraction 0.25 between 2 and 6 gives
            // 3.
            endValues[i] = startValues[i] + (fraction * diff);
        }

        resultMatrix.setValues(endValues);
        return resultMatrix;
    }
}
