// Stand-in for FlutterBoost (com.idlefish.flutterboost): opens Flutter pages and carries events between them and native code. There is no Flutter engine here.
package com.idlefish.flutterboost;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.idlefish.flutterboost.containers.FlutterBoostActivity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Opening a page starts the FlutterBoost container activity, which shows the page's route name.
 * Events sent to Flutter have no Dart side to reach; listeners are kept for events from it.
 */
public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public void open(FlutterBoostRouteOptions options) {
        Intent intent = new Intent(Utils.getApp(), FlutterBoostActivity.class)
                .putExtra(FlutterBoostActivity.EXTRA_URL, options.pageName());
        if (options.arguments() instanceof Serializable) {
            intent.putExtra(FlutterBoostActivity.EXTRA_URL_PARAM, (Serializable) options.arguments());
        }
        ActivityUtils.startActivity(intent);
    }

    public synchronized ListenerRemover addEventListener(String key, EventListener listener) {
        List<EventListener> forKey = listeners.get(key);
        if (forKey == null) {
            forKey = new CopyOnWriteArrayList<>();
            listeners.put(key, forKey);
        }
        final List<EventListener> list = forKey;
        list.add(listener);
        return () -> list.remove(listener);
    }

    public void sendEventToFlutter(String key, Map<String, Object> args) {
    }
}
