/*
 * Opens the default Flutter screen, then a second one on a new engine starting at the "list_page"
 * route.
 */
package com.renraren.investmentmanager.utils;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

import io.flutter.embedding.android.FlutterActivity;

public class FlutterLauncher {
    public static void startFlutterActivity(Context ctx) {
        // 默认配置启动
        ActivityUtils.startActivity(FlutterActivity.createDefaultIntent(ctx));
        //启动指定页面
        ActivityUtils.startActivity(FlutterActivity.withNewEngine()
                .initialRoute("list_page")
                .build(ctx));
    }
}
