/*
 * Singleton ActionCallback, shared through instance because the constructor is private. Its
 * call(Object) casts the value to TextView and forwards it to the static
 * DocumentsFragment.onOrgSubtitleText, and the two-argument call hands itself, value and error to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.widget.TextView;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class OrgSubtitleTextConsumer implements ActionCallback {
    public static final OrgSubtitleTextConsumer instance = new OrgSubtitleTextConsumer();

    private OrgSubtitleTextConsumer() {
    }

    @Override
    public final void call(Object obj) {
        DocumentsFragment.onOrgSubtitleText((TextView) obj);
    }

    @Override
    public void call(Object obj, Throwable error) {
        CallbackUtil.invokeCallback(this, obj, error);
    }
}
