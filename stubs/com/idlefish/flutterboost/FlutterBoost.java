// Stand-in for FlutterBoost (com.idlefish.flutterboost): opens Flutter pages and carries events between them and native code. There is no Flutter engine here.
package com.idlefish.flutterboost;

import android.app.Application;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Opening a page hands it to the app's delegate (given at setup), which starts its container activity.
 * Events sent to Flutter have no Dart side to reach; listeners are kept for events from it.
 */
public class FlutterBoost {
    private static final FlutterBoost INSTANCE = new FlutterBoost();
    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    private FlutterBoostDelegate delegate;

    public void setup(Application application, FlutterBoostDelegate delegate) {
        this.delegate = delegate;
    }

    public void open(FlutterBoostRouteOptions options) {
        delegate.pushFlutterRoute(options);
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
