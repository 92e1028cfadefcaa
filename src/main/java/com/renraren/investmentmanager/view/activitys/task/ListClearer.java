/*
 * Callback whose single-argument call empties the List it is given; the private constructor leaves
 * INSTANCE as the one shared object.
 */
package com.renraren.investmentmanager.view.activitys.task;

import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.utils.CallbackUtil;

import java.util.List;

public final class ListClearer implements ActionCallback {
    public static final ListClearer INSTANCE = new ListClearer();

    private ListClearer() {
    }

    @Override
    public void call(Object obj, Throwable th) {
        CallbackUtil.invokeCallback(this, obj, th);
    }

    /**
     * obj must be a List; any other type fails the cast.
     */
    @Override
    public final void call(Object obj) {
        ((List) obj).clear();
    }
}
