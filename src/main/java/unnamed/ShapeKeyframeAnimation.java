/*
 * Builds the Path for a shape keyframe by interpolating start and end ShapeData at the given
 * progress, passing the result through the shape modifiers, and writing it into a Path. The
 * shapeData and path fields are reused, so every getValue call overwrites them and returns the
 * same Path object.
 */
package unnamed;

import android.graphics.Path;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.content.ShapeData;

import java.util.List;

public class ShapeKeyframeAnimation extends BaseKeyframeAnimation<ShapeData, Path> {
    private final ShapeData shapeData = new ShapeData();
    private final Path path = new Path();
    private List<ShapeModifier> shapeModifiers;

    public ShapeKeyframeAnimation(List<Keyframe<ShapeData>> keyframes) {
        super(keyframes);
    }

    public void setShapeModifiers(@Nullable List<ShapeModifier> shapeModifiers) {
        this.shapeModifiers = shapeModifiers;
    }

    @Override 
    public Path getValue(Keyframe<ShapeData> keyframe, float progress) {
        ShapeData startShapeData = keyframe.startValue;
        ShapeData endShapeData = keyframe.endValue;

        shapeData.interpolateBetween(startShapeData, endShapeData, progress);
        ShapeData finalShape = shapeData;

        if (shapeModifiers != null) {
            // Runs from last to first, each modifier taking the previous result: with [A, B], B
            // modifies the interpolated shape and A modifies B's output. A null or empty list
            // leaves the shape unchanged.
            for (int i = shapeModifiers.size() - 1; i >= 0; i--) {
                finalShape = shapeModifiers.get(i).modifyShape(finalShape);
            }
        }

        LerpUtils.getPathFromData(finalShape, path);
        return path;
    }
}
