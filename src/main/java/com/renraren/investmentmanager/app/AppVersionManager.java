/*
 * Eager singleton with one entry point. The only state it consults is the current top activity, so
 * calling it again while the update screen is showing does nothing.
 */
package com.renraren.investmentmanager.app;

import com.blankj.utilcode.util.ActivityUtils;
import com.renraren.investmentmanager.view.activitys.home.UpdateDialogActivity;

/**
 * 服务端要求升级时打开版本更新页，由更新页自己查询版本并下载安装
 */
public class AppVersionManager {

    private static final AppVersionManager INSTANCE = new AppVersionManager();

    private AppVersionManager() {
    }

    public static AppVersionManager getInstance() {
        return INSTANCE;
    }

    public void checkAppVersion() {
        // 多个请求同时返回需要升级时，只打开一个更新页
        if (ActivityUtils.getTopActivity() instanceof UpdateDialogActivity) {
            return;
        }
        ActivityUtils.startActivity(UpdateDialogActivity.class);
    }
}
