/*
 * Queries every camera through Camera2, derives its horizontal and vertical field of view from
 * sensor size and first focal length, and stores the results in shared static lists: front, back
 * and all cameras. Front and back lists are sorted by ascending FOV product, while allCameras
 * keeps discovery order. getCameraLensInfo must run before the lookup methods, which read only
 * these lists and never the camera service.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.SizeF;

import androidx.annotation.RequiresApi;

import com.renraren.investmentmanager.bean.CameraInformation;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class CameraLensUtils {
    /**
     * Filled only by getCameraLensInfo; it is empty until that has run.
     */
    private static List<CameraInformation> frontCameras = new ArrayList<>();
    private static List<CameraInformation> backCameras = new ArrayList<>();
    /**
     * Not sorted, so hasWideAngleCamera's scan depends on the order returned by getCameraIdList.
     */
    private static List<CameraInformation> allCameras = new ArrayList<>();

    @RequiresApi(api = Build.VERSION_CODES.N)
    public static void getCameraLensInfo(Context context) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                // LENS_FACING values other than front, such as external, are counted as back
                // cameras.
                boolean isFront = characteristics.get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT;
                SizeF size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                float[] focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);

                float sensorWidth = size.getWidth();
                float sensorHeight = size.getHeight();
                float doubleFocalLength = focalLengths[0] * 2;

                // FOV = 2·atan(size / (2·focal)) in radians, with both values in millimetres; e.g.
                // width 6.4 and focal 4.0 give 2·atan(0.8) ≈ 1.349.
                float horizontalFOV = (float) (2 * Math.atan((double) sensorWidth / doubleFocalLength));
                float verticalFOV = (float) (2 * Math.atan((double) sensorHeight / doubleFocalLength));

                CameraInformation information = new CameraInformation();
                information.cameraId = cameraId;
                information.isFrontFacing = isFront;
                information.sensorSize = size;
                information.fovHorizontal = horizontalFOV;
                information.fovVertical = verticalFOV;

                if (isFront) {
                    frontCameras.add(information);
                } else {
                    backCameras.add(information);
                }
                allCameras.add(information);
            }
            // Orders by horizontal × vertical FOV, smallest first, so index 0 is the narrowest
            // view and the last index is the widest.
            Comparator<CameraInformation> comparator = new Comparator<CameraInformation>() {
                @Override
                public int compare(CameraInformation o1, CameraInformation o2) {
                    Float a1 = o1.fovHorizontal * o1.fovVertical;
                    Float a2 = o2.fovHorizontal * o2.fovVertical;
                    if (a1 > a2) {
                        return 1;
                    } else if (a1 < a2) {
                        return -1;
                    }
                    return 0;
                }
            };
            frontCameras.sort(comparator);
            backCameras.sort(comparator);
        } catch (CameraAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * If the id list is empty, the index error is caught by the second clause and rethrown as a
     * RuntimeException.
     */
    public static String getDefaultCameraId(Context context) {
        CameraManager cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            return cameraManager.getCameraIdList()[0];
        } catch (CameraAccessException e) {
            throw new RuntimeException(e);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String getFocalLengthCameraId() {
        // Narrowest back camera after sorting; throws if no back camera has been recorded.
        return backCameras.get(0).cameraId;
    }

    public static List<CameraInformation> getFrontCameraList() {
        // Returns the live static list, so changes by callers affect later lookups.
        return frontCameras;
    }

    public static String getWideAngleCameraId(String currentCameraId) {
        if (!hasWideAngleCamera(currentCameraId)) {
            return "";
        }
        // Widest back camera, chosen only after hasWideAngleCamera has reported a wider camera
        // somewhere after currentCameraId.
        return backCameras.get(backCameras.size() - 1).cameraId;
    }

    public static List<CameraInformation> getbackCameraList() {
        return backCameras;
    }

    public static boolean hasFocalLengthCamera(String currentCameraId) {
        return false;
    }

    /**
     * Walks allCameras in discovery order. Returns true once a camera listed after currentCameraId
     * has a larger FOV product; earlier cameras are never compared.
     */
    public static boolean hasWideAngleCamera(String currentCameraId) {
        float currentCameraFOVMax = 0;
        for (int i = 0; i < allCameras.size(); i++) {
            CameraInformation info = allCameras.get(i);
            // Zero means the current camera has not been reached yet, so cameras before it are
            // skipped; e.g. with order A(1.0), current B(0.8), C(1.2), C returns true.
            if (currentCameraFOVMax != 0) {
                if (currentCameraFOVMax < info.fovHorizontal * info.fovVertical) {
                    return true;
                }
            }
            if (TextUtils.equals(info.cameraId, currentCameraId)) {
                currentCameraFOVMax = info.fovHorizontal * info.fovVertical;
            }
        }
        return false;
    }

}
