/*
 * Produces float keyframe values. A registered value callback may supply each value; otherwise
 * LerpUtils.lerp blends the keyframe's start and end by progress. getFloatValue returns the
 * current keyframe's value as a primitive.
 */
package unnamed;

import java.util.List;

public class FloatKeyframeAnimation extends KeyframeAnimation2<Float> {
    public FloatKeyframeAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    float getKeyframeValue(Keyframe<Float> keyframe, float keyframeProgress) {
        // Both ends are required, so a keyframe missing either one fails immediately.
        if (keyframe.startValue == null || keyframe.endValue == null) {
            throw new IllegalStateException("Missing values for keyframe.");
        }
        if (valueCallback != null) {
            Float value = valueCallback.getValueInternal(keyframe.startFrame, keyframe.endFrame,
                    keyframe.startValue, keyframe.endValue, keyframeProgress, getLinearCurrentKeyframeProgress(), getProgress());
            // A null result from the callback means no override, so the lerp below is used.
            if (value != null) {
                return value;
            }
        }
        return LerpUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(),
                keyframeProgress);
    }

    @Override
    Float getValue(Keyframe<Float> keyframe, float keyframeProgress) {
        return getKeyframeValue(keyframe, keyframeProgress);
    }

    /**
     * Returns the current value as a primitive float.
     */
    public float getFloatValue() {
        // Uses the interpolated progress, whereas the callback also receives the linear and
        // overall progress.
        return getKeyframeValue(getCurrentKeyframe(), getInterpolatedCurrentKeyframeProgress());
    }
}
