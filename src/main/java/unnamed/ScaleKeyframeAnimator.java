/*
 * Computes the scale for a point inside a keyframe, letting an optional value callback replace the
 * computed result.
 */
package unnamed;

import java.util.List;

public class ScaleKeyframeAnimator extends KeyframeAnimation2<ScaleValue> {

  private final ScaleValue reusableScale = new ScaleValue();

  public ScaleKeyframeAnimator(List<Keyframe<ScaleValue>> keyframes) {
    super(keyframes);
  }

  @Override
  public ScaleValue getValue(
      Keyframe<ScaleValue> keyframe,
      float keyframeProgress) {
    if (keyframe.startValue == null || keyframe.endValue == null) {
      throw new IllegalStateException("Missing values for keyframe.");
    }
    ScaleValue startValue = keyframe.startValue;
    ScaleValue endValue = keyframe.endValue;
    // A callback that returns null falls through to interpolating the two values.
    if (this.valueCallback != null) {
      ScaleValue value = this.valueCallback.getValueInternal(
          keyframe.startFrame,
          keyframe.endFrame,
          startValue,
          endValue,
          keyframeProgress,
          getLinearKeyframeProgress(),
          getProgress());
      if (value != null) {
        return value;
      }
    }

    // X and Y are interpolated separately. The same instance is returned on every call, so a
    // caller that keeps the result sees it change on the next call.
    reusableScale.set(
        LerpUtils.lerp(startValue.getScaleX(), endValue.getScaleX(), keyframeProgress),
        LerpUtils.lerp(startValue.getScaleY(), endValue.getScaleY(), keyframeProgress));
    return reusableScale;
  }
}
