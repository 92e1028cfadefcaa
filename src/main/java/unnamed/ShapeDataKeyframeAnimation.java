/*
 * Builds a keyframe animation of gradient colours. The constructor first rewrites the keyframes so
 * that each keyframe's start and end colours share one array of stop positions, then hands the
 * list to the base class. createAnimation wraps the resulting keyframes in a ShapeAnimation.
 */
package unnamed;

import com.airbnb.lottie.model.content.GradientColor;

import java.util.Arrays;
import java.util.List;

public class ShapeDataKeyframeAnimation extends KeyframeAnimation<GradientColor, GradientColor> {

  public ShapeDataKeyframeAnimation(List<Keyframe<GradientColor>> keyframes) {
    super(ensureInterpolatableKeyframes(keyframes));
  }

  /**
   * Gives the start and end value of each keyframe the same positions so that they can be
   * interpolated.
   */
  private static List<Keyframe<GradientColor>> ensureInterpolatableKeyframes(
      List<Keyframe<GradientColor>> keyframes) {
    // Replaces entries in place, so the caller's list is modified and the same list object is
    // returned.
    for (int i = 0; i < keyframes.size(); i++) {
      keyframes.set(i, ensureInterpolatableKeyframe(keyframes.get(i)));
    }
    return keyframes;
  }

  private static Keyframe<GradientColor> ensureInterpolatableKeyframe(
      Keyframe<GradientColor> keyframe) {
    GradientColor startShapeData =
        keyframe.startValue;
    GradientColor endShapeData =
        keyframe.endValue;

    // Keyframes missing either value are passed through unchanged.
    if (startShapeData == null || endShapeData == null) {
      return keyframe;
    }

    int startKeyframePointCount = startShapeData.getPositions().length;
    int endKeyframePointCount = endShapeData.getPositions().length;
    // Only the counts are compared; when they already match, the keyframe is returned as is.
    if (startKeyframePointCount != endKeyframePointCount) {
      float[] mergedPositions = mergePositions(startShapeData.getPositions(),
          endShapeData.getPositions());
      startShapeData = startShapeData.copyWithPositions(mergedPositions);
      endShapeData = endShapeData.copyWithPositions(mergedPositions);
      keyframe = keyframe.copyWith(startShapeData, endShapeData);
    }
    return keyframe;
  }

  /**
   * Merges two position arrays into one sorted array without duplicate values.
   */
  static float[] mergePositions(float[] start, float[] end) {
    int mergedLength = start.length + end.length;
    float[] result = new float[mergedLength];
    System.arraycopy(start, 0, result, 0, start.length);
    System.arraycopy(end, 0, result, start.length, end.length);
    Arrays.sort(result);

    // Now, remove the duplicates.
    float lastValue = Float.NaN;
    // The first value read, lastValue, starts as NaN, and NaN never equals any float, so the first
    // sorted element is always kept. Example: start {0, 0.5, 1} and end {0, 1} sort to {0, 0, 0.5,
    // 1, 1} and compact to {0, 0.5, 1}.
    int writeIndex = 0;
    for (int i = 0; i < mergedLength; i++) {
      if (result[i] != lastValue) {
        result[writeIndex] = result[i];
        writeIndex++;
        lastValue = result[i];
      }
    }
    // Trims the array to the count of distinct values written; two empty inputs give an empty
    // array.
    return Arrays.copyOfRange(result, 0, writeIndex);
  }

  @Override
  public Animation2<GradientColor, GradientColor> createAnimation() {
    return new ShapeAnimation(keyframes);
  }
}
