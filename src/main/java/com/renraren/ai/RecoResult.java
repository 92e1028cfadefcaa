/*
 * Unpacks a flat int array into per-detection corner points, eight ints each as four x, y pairs.
 * The detection count is the length divided by 8, so a trailing partial group is dropped; 17 ints
 * give 2 detections. For detection 1, corner 2 takes x from index 12 and y from index 13.
 */
package com.renraren.ai;

import com.blankj.utilcode.util.ArrayUtils;

public class RecoResult {
    public int imageAngle;
    public int[][][] landmarks;
    /**
     * True exactly when at least one full group of eight ints was given.
     */
    boolean detected=false;

    public RecoResult(int[] landmarks, int imageAngle) {
        int len = landmarks.length / (4 * 2);
        if(len>0)
            this.detected= true;
        this.landmarks = new int[len][4][2];
        this.imageAngle = imageAngle;

        for (int i = 0; i < len; ++i) {
            for (int j = 0; j < 4; ++j) {
                int offset_x = i * 8 + j * 2;
                int offset_y = offset_x + 1;

                int x = landmarks[offset_x];
                int y = landmarks[offset_y];

                this.landmarks[i][j][0] = x;
                this.landmarks[i][j][1] = y;
            }
        }
    }

    @Override
    public String toString() {
        return "RecoResult{" +
                "imageAngle=" + imageAngle +
                ", landmarks=" + ArrayUtils.toString(landmarks) +
                ", detected=" + detected +
                '}';
    }
}
