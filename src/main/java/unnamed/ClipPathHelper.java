/*
 * Builds and applies the clip region for a shape morph. updateMorphPath interpolates a shape
 * between start and end for the given progress and traces it twice, once in the source bounds and
 * once in the end bounds. clipCanvas then clips to the union of both tracings. updateMorphPath
 * must run before clipCanvas or getShape, or the paths are empty and the shape is null.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;

class ClipPathHelper {

  /**
   * The three paths are reused on every update, and calculatePath rewrites them each time.
   */
  private final Path clipPath = new Path();
  private final Path startPath = new Path();
  private final Path endPath = new Path();
  private ShapeAppearanceModel morphedShape;
  private final ShapePathCalculator shapeCalculator = ShapePathCalculator.getInstance();

  void clipCanvas(Canvas canvas) {
    if (Build.VERSION.SDK_INT >= 23) {
      canvas.clipPath(clipPath);
    } else {
      // Without Path.op the union of both shapes is built by clipping the canvas twice.
      canvas.clipPath(startPath);
      canvas.clipPath(endPath, Region.Op.UNION);
    }
  }

  void updateMorphPath(
      float progress,
      ShapeAppearanceModel start,
      ShapeAppearanceModel end,
      RectF startBounds,
      RectF morphSourceBounds,
      RectF endBounds,
      MorphTransition.Interval fitModeThreshold) {

    morphedShape =
        ShapeInterpolators.interpolate(
            start,
            end,
            startBounds,
            endBounds,
            fitModeThreshold.getStart(),
            fitModeThreshold.getEnd(),
            progress);

    // The same morphed shape is placed in two rectangles, so the clip covers the shape in both
    // positions.
    shapeCalculator.calculatePath(morphedShape, 1f, morphSourceBounds, startPath);
    shapeCalculator.calculatePath(morphedShape, 1f, endBounds, endPath);
    if (Build.VERSION.SDK_INT >= 23) {
      // clipPath is only used from API 23 on.
      clipPath.op(startPath, endPath, Path.Op.UNION);
    }
  }

  ShapeAppearanceModel getShape() {
    return morphedShape;
  }

  Path getClipPath() {
    return clipPath;
  }
}
