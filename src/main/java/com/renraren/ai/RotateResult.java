/*
 * Plain holder for a predicted image angle and its confidence, which AiRotate.rotateImage creates
 * at 0 and 0 before predicting.
 */
package com.renraren.ai;

public class RotateResult {
    public RotateResult(int imageAngle, float angleConf) {
        this.imageAngle = imageAngle;
        this.angleConf = angleConf;
    }
    public int imageAngle;
    public float angleConf;

    @Override
    public String toString() {
        return "RotateResult{" +
                "imageAngle=" + imageAngle +
                ", angleConf=" + angleConf +
                '}';
    }
}
