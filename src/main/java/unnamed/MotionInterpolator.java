/*
 * Declares an interpolation curve that also reports velocity, whether it has stopped, and debug
 * text.
 */
package unnamed;

public interface MotionInterpolator {

    float getInterpolation(float input);

    float getVelocity();

    float getVelocity(float input);

    boolean isStopped();

    String debug(String desc, float time);
}
