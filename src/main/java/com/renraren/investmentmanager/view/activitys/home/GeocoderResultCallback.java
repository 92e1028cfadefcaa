/*
 * Callback bound to one MaskSettingActivity that casts its result to GeographyGeocoderResponse and
 * hands it to updateGeoResult; the two-argument form delegates to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class GeocoderResultCallback implements ActionCallback {
    /**
     * Holds a strong reference to the activity for as long as this callback object is kept.
     */
    public final MaskSettingActivity activity;

    public GeocoderResultCallback(MaskSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        activity.updateGeoResult((GeographyGeocoderResponse) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
