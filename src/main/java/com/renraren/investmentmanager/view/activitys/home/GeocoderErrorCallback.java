/*
 * Callback bound to one MaskSettingActivity that casts its result to GeographyGeocoderResponse and
 * passes it to showGeoResult; the two-argument form delegates to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.activitys.home;

import com.renraren.investmentmanager.bean.GeographyGeocoderResponse;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class GeocoderErrorCallback implements ActionCallback {
    public final MaskSettingActivity activity;

    public GeocoderErrorCallback(MaskSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void call(Object result) {
        // Unlike GeocoderResultCallback, which calls updateGeoResult, this one calls
        // showGeoResult.
        activity.showGeoResult((GeographyGeocoderResponse) result);
    }

    @Override
    public void call(Object result, Throwable error) {
        CallbackUtil.invokeCallback(this, result, error);
    }
}
