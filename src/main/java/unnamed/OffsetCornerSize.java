package unnamed;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;
import static java.lang.Math.max;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

/** A {@link CornerSizeProvider} that adds a fixed {@code delta} to the inner corner size, never going below zero. */
@RestrictTo(LIBRARY_GROUP)
public final class OffsetCornerSize implements CornerSizeProvider {

    private final float delta;

    @NonNull private final CornerSizeProvider inner;

    /**
     * Nesting is flattened, so OffsetCornerSize(2, OffsetCornerSize(3, p)) stores a delta of 5 and
     * an inner of p.
     */
    public OffsetCornerSize(float delta, @NonNull CornerSizeProvider inner) {
        // Nested offsets are flattened into one by summing their deltas.
        while(inner instanceof OffsetCornerSize){
            delta += ((OffsetCornerSize) inner).delta;
            inner = ((OffsetCornerSize) inner).inner;
        }
        this.inner = inner;
        this.delta = delta;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OffsetCornerSize)) {
            return false;
        }
        OffsetCornerSize that = (OffsetCornerSize) o;
        return inner.equals(that.inner) && delta == that.delta;
    }

    @Override
    public float getCornerSize(@NonNull RectF rectF) {
        // A negative delta larger than the inner size gives 0, not a negative size. For example, 4
        // + (-6) clamps to 0.
        return max(0,inner.getCornerSize(rectF) + delta);

    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares.
        return Arrays.hashCode(new Object[] {inner, delta});
    }
}
