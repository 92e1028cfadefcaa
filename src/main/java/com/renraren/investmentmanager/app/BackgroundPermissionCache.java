/*
 * Static list filled from the getUserPerm reply and emptied by cleanBackgroundPermission. Each
 * successful reply replaces the whole list while holding a lock on the list itself, so code that
 * locks the same list never sees it half replaced. A reply with null data leaves it empty. A
 * failed request leaves the previous contents unchanged.
 */
package com.renraren.investmentmanager.app;

import com.renraren.investmentmanager.base.BaseResponse;
import com.renraren.investmentmanager.network.ResultObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 当前组织下用户的后台权限（getUserPerm）的缓存：进入首页或收到权限变更消息时刷新，
 * 没有组织时清空。
 */
public class BackgroundPermissionCache {

    private static final List<String> PERMISSIONS = new ArrayList<>();

    public static void updateBackgroundPermission() {
        RepositoryProvider.provideRenrarenRepository().getUserPerm()
                .subscribe(new ResultObserver<BaseResponse<List<String>>>() {
                    @Override
                    public void onResult(BaseResponse<List<String>> response) {
                        synchronized (PERMISSIONS) {
                            PERMISSIONS.clear();
                            if (response.data != null) {
                                PERMISSIONS.addAll(response.data);
                            }
                        }
                    }
                });
    }

    public static void cleanBackgroundPermission() {
        synchronized (PERMISSIONS) {
            PERMISSIONS.clear();
        }
    }
}
