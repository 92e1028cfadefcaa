/*
 * A singleton ActionCallback whose one-argument call casts the given object to
 * SelectProjectActivity and runs initDeptNameNav on it. The two-argument form passes itself, the
 * value and the error to CallbackUtil.invokeCallback.
 */
package com.renraren.investmentmanager.view.fragment.select;

import com.renraren.investmentmanager.utils.CallbackUtil;
import com.renraren.investmentmanager.utils.ActionCallback;
import com.renraren.investmentmanager.view.activitys.select.SelectProjectActivity;

public final class DeptNavCallback implements ActionCallback {

    public static final DeptNavCallback INSTANCE = new DeptNavCallback();

    // 私有构造函数防止实例化
    private DeptNavCallback(){}

    @Override
    public final void call(Object activityInstance) {
        // 直接调用方法，无需额外检查
        ((SelectProjectActivity) activityInstance).initDeptNameNav();
    }

    @Override
    public void call(Object value, Throwable error) {
        CallbackUtil.invokeCallback(this, value, error);
    }
}
