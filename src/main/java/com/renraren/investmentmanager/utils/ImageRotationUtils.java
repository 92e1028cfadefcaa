/*
 * Maps orientation code 1 to 270 degrees, 2 to 90, and every other value to 0.
 */
package com.renraren.investmentmanager.utils;

public final class ImageRotationUtils {
    public static int rotationFromOrientation(int orientation) {
        switch (orientation) {
            case 1:
                return 270;
            case 2:
                return 90;
            default:
                return 0;
        }
    }
}
