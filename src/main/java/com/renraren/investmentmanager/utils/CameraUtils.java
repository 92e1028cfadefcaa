/*
 * Helpers for the android.hardware.Camera API. One picks the supported size closest to a requested
 * width and height. The other steps the zoom level in or out. Both are static and keep no state,
 * and handleZoom reads and writes the camera's parameters directly.
 */
package com.renraren.investmentmanager.utils;

import android.hardware.Camera;

import java.util.List;

public class CameraUtils {
    /**
     * Returns null only when sizes is null or empty. Closeness is the sum of width and height
     * differences, and sizes whose width/height ratio lies within ASPECT_TOLERANCE of w/h are
     * tried first. For example, with a target of 1280x720 and tolerance 0.1, 640x480 (ratio 1.33)
     * is skipped and 1920x1080 (ratio 1.78) scores 640+360=1000.
     */
    public static final Camera.Size getOptimalPreviewSize(List<Camera.Size> sizes, int w, int h, double ASPECT_TOLERANCE) {
        double targetRatio = (double) w / h;
        if (sizes == null)
            return null;

        Camera.Size optimalSize = null;
        double minDiff = Double.MAX_VALUE;

        int targetHeight = h;

        // Try to find an size match aspect ratio and size
        for (Camera.Size size : sizes) {
            double ratio = (double) size.width / size.height;
            if (Math.abs(ratio - targetRatio) > ASPECT_TOLERANCE)
                continue;
            // The strict less-than keeps the earliest size when two are equally close.
            if (Math.abs(size.height - targetHeight) + Math.abs(size.width - w) < minDiff) {
                optimalSize = size;
                minDiff = Math.abs(size.height - targetHeight) + Math.abs(size.width - w);
            }
        }

        // Cannot find the one match the aspect ratio, ignore the requirement
        if (optimalSize == null) {
            // This is the fallback pass: the same distance is used with no ratio filter, so any
            // non-empty list yields a size.
            minDiff = Double.MAX_VALUE;
            for (Camera.Size size : sizes) {
                if (Math.abs(size.height - targetHeight) + Math.abs(size.width - w) < minDiff) {
                    optimalSize = size;
                    minDiff = Math.abs(size.height - targetHeight) + Math.abs(size.width - w);
                }
            }
        }
        return optimalSize;
    }

    public static void handleZoom(boolean isZoomIn, Camera camera) {
        if (camera == null) {
            return;
        }
        Camera.Parameters params = camera.getParameters();
        if (params.isZoomSupported()) {
            int maxZoom = params.getMaxZoom();
            // The step is one twentieth of the zoom range, but at least 1. For example, maxZoom 30
            // gives step 1 and maxZoom 99 gives step 4.
            int stepZoom = maxZoom / 20;
            if (stepZoom == 0) {
                stepZoom = 1;
            }
            int zoom = params.getZoom();
            if (isZoomIn && zoom < maxZoom) {
                zoom += stepZoom;
                // Snaps to maxZoom when within half a step of it, so the top is reached exactly.
                // For example, with max 99 and step 4, zoom 96 becomes 100, which is more than 97,
                // so it is set to 99.
                if (zoom > maxZoom - stepZoom / 2) {
                    zoom = maxZoom;
                }
            } else if (!isZoomIn && zoom > 0) {
                zoom -= stepZoom;
                // Snaps to 0 when below half a step. For example, with step 4, zoom 5 becomes 1,
                // which is less than 2, so it is set to 0.
                if (zoom < stepZoom / 2) {
                    zoom = 0;
                }
            } else {
                // Already at the limit in the requested direction, so the parameters are not
                // written back.
                return;
            }
            params.setZoom(zoom);
            camera.setParameters(params);
        }
    }
}
