/*
 * Callback that keeps a WaterCameraPathBean and, on a Boolean result, passes the bean and that
 * flag to handler.onPathSaved; the two-argument form delegates to CallbackUtil.invokeCallback with
 * itself.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.renraren.investmentmanager.bean.WaterCameraPathBean;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class WaterPathCallback implements ActionCallback {
    public final PathSaveHandler handler;
    /**
     * The bean captured at construction; the same reference is passed on every call.
     */
    public final WaterCameraPathBean path;

    public WaterPathCallback(PathSaveHandler handler, WaterCameraPathBean path) {
        this.handler = handler;
        this.path = path;
    }

    @Override
    public final void call(Object result) {
        handler.onPathSaved(path, (Boolean) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
