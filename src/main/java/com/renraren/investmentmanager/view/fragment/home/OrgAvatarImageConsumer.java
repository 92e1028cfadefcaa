/*
 * Singleton ActionCallback, shared through instance because the constructor is private. Its
 * call(Object) casts the value to ImageView and forwards it to the static
 * DocumentsFragment.onOrgAvatarImage, and the two-argument call hands itself, value and error to
 * CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.home;

import android.widget.ImageView;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

public final class OrgAvatarImageConsumer implements ActionCallback {
    public static final OrgAvatarImageConsumer instance = new OrgAvatarImageConsumer();

    private OrgAvatarImageConsumer() {
    }

    @Override
    public final void call(Object obj) {
        DocumentsFragment.onOrgAvatarImage((ImageView) obj);
    }

    @Override
    public void call(Object obj, Throwable error) {
        CallbackUtil.invokeCallback(this, obj, error);
    }
}
