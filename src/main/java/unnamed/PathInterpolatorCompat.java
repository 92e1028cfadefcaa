/*
 * Interpolator that samples a path from (0,0) to (1,1) at points evenly spaced along its length,
 * then maps an input x to a y value by searching those points. The two extra constructors build a
 * quadratic or cubic Bézier from the given control points and pass it to the path constructor.
 * That constructor fills xValues and yValues once; getInterpolation only reads them.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

class PathInterpolatorCompat implements Interpolator {

	/**
	 * Spacing between samples along the path length; a smaller value raises the point count and
	 * the memory used.
	 */
	private static final float PRECISION = 0.002f;
	private final float[] xValues;
	private final float[] yValues;

	PathInterpolatorCompat(float controlX, float controlY) {
		this(createQuad(controlX, controlY));
	}

	PathInterpolatorCompat(float controlX1, float controlY1, float controlX2, float controlY2) {
		this(createCubic(controlX1, controlY1, controlX2, controlY2));
	}

	PathInterpolatorCompat(Path path) {
		PathMeasure pathMeasure = new PathMeasure(path, false);

		float pathLength = pathMeasure.getLength();
		// A straight path from (0,0) to (1,1) is about 1.414 long, giving 707 + 1 = 708 samples;
		// the extra point puts a sample at both ends.
		int numPoints = (int) (pathLength / PRECISION) + 1;
		xValues = new float[numPoints];
		yValues = new float[numPoints];

		float[] position = new float[2];
		for (int i = 0; i < numPoints; ++i) {
			float distance = i * pathLength / (numPoints - 1);
			pathMeasure.getPosTan(distance, position, null);
			xValues[i] = position[0];
			yValues[i] = position[1];
		}
	}

	private static Path createCubic(float controlX1, float controlY1, float controlX2, float controlY2) {
		Path path = new Path();
		path.moveTo(0, 0);
		path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1f, 1f);
		return path;
	}

	private static Path createQuad(float controlX, float controlY) {
		Path path = new Path();
		path.moveTo(0, 0);
		path.quadTo(controlX, controlY, 1f, 1f);
		return path;
	}

	@Override
	public float getInterpolation(float input) {
		if (input <= 0) {
			return 0;
		} else if (input >= 1) {
			return 1;
		}

		// Binary search for the sampled segment containing input; assumes xValues ascend.
		int startIndex = 0;
		int endIndex = xValues.length - 1;

		while (endIndex - startIndex > 1) {
			int midIndex = (startIndex + endIndex) / 2;
			if (input < xValues[midIndex]) {
				endIndex = midIndex;
			} else {
				startIndex = midIndex;
			}
		}

		float xRange = xValues[endIndex] - xValues[startIndex];
		// Two samples with equal x would divide by zero below, so the start sample's y is returned
		// directly.
		if (xRange == 0) {
			return yValues[startIndex];
		}

		float tInRange = input - xValues[startIndex];
		float fraction = tInRange / xRange;

		float startY = yValues[startIndex];
		float endY = yValues[endIndex];
		// Example: x samples 0.4 and 0.5 with y values 0.2 and 0.3 and an input of 0.45 give a
		// fraction of 0.5 and a result of 0.25.
		return startY + (fraction * (endY - startY));
	}
}
