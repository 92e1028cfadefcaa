package com.renraren.investmentmanager.utils;

import android.app.Activity;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import unnamed.RxBus;

/**
 * Flutter 页面调用原生的通道（与 XBaseFlutterActivity 回调 Flutter 的通道同名）。
 * clearCache：统计缓存并交给页面显示清理缓存的弹窗；其他方法未实现。
 */
public class FlutterNativePlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {

    private static final String CHANNEL = "com.renraren/methodChannel";

    private final Activity activity;
    private MethodChannel channel;

    public FlutterNativePlugin(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getFlutterEngine().getDartExecutor().getBinaryMessenger(), CHANNEL);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        if (channel != null) {
            channel.setMethodCallHandler(null);
            channel = null;
        }
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        if ("clearCache".equals(call.method)) {
            RxBus.getDefault().post(new ChatCacheManager(activity.getApplicationContext(), null));
            result.success(null);
        } else {
            result.notImplemented();
        }
    }
}
