/*
 * Holds one camera's id, facing, field-of-view angles, sensor size and focal lengths.
 */
package com.renraren.investmentmanager.bean;

import android.util.SizeF;

/**
 * The Boolean and Float fields are boxed, so they stay null when unset rather than reading as
 * false or 0.
 */
public class CameraInformation {
    /**
     * 是否为前置摄像头
     */
    public Boolean isFrontFacing;

    /**
     * 水平视野角度
     */
    public Float fovHorizontal;
    /**
     * 垂直视野角度
     */
    public Float fovVertical;
    /**
     * 传感器尺寸（单位为毫米）
     */
    public SizeF sensorSize;
    /**
     * 摄像头ID
     */
    public String cameraId;
    /**
     * 焦距
     */
    public float[] angleFocalLength;
}
