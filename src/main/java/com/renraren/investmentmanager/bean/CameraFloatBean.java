package com.renraren.investmentmanager.bean;

import com.renraren.investmentmanager.R;

import java.util.ArrayList;
import java.util.List;

/**
 * One flash mode icon of the camera's flash popup.
 */
public class CameraFloatBean {
    private final int image;

    public CameraFloatBean(int image) {
        this.image = image;
    }

    public int getImage() {
        return image;
    }

    /**
     * The flash modes in the order the camera cycles through them: off, auto, single, on.
     */
    public static List<CameraFloatBean> getFlashList() {
        List<CameraFloatBean> list = new ArrayList<>();
        list.add(new CameraFloatBean(R.mipmap.img_camera_close));
        list.add(new CameraFloatBean(R.mipmap.img_camera_auto));
        list.add(new CameraFloatBean(R.mipmap.img_camera_single));
        list.add(new CameraFloatBean(R.mipmap.img_camera_open));
        return list;
    }
}
