// Stand-in for Huawei AGConnect core (com.huawei.agconnect.config): reads the app's agconnect-services.json from its assets, under the name the app gives it.
package com.huawei.agconnect.config;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.huawei.agconnect.AGCRoutePolicy;

import unnamed.RoutingConfig;

/**
 * Looks a path up in the parameters set, then the overlays (last added first), then the app's
 * agconnect-services.json. An app without that file has no values.
 */
public class DefaultRoutingConfig extends RoutingConfig {

    private static final String CONFIG_FILE = "agconnect-services.json";

    private final Context context;
    private final String identity;
    private final Map<String, String> params = new HashMap<>();
    private final List<ConfigSource> overlays = new ArrayList<>();
    private AGCRoutePolicy routePolicy = AGCRoutePolicy.UNKNOWN;
    private JSONObject config;

    public DefaultRoutingConfig(Context context, String identity) {
        this.context = context;
        this.identity = identity;
    }

    @Override
    public synchronized String getString(String path) {
        if (params.containsKey(path)) {
            return params.get(path);
        }
        for (int i = overlays.size() - 1; i >= 0; i--) {
            String value = overlays.get(i).getString(path);
            if (value != null) {
                return value;
            }
        }
        if (config == null) {
            try (InputStream input = context.getAssets().open(CONFIG_FILE)) {
                config = readJson(input);
            } catch (IOException | JSONException e) {
                config = new JSONObject();
            }
        }
        return lookUp(config, path);
    }

    @Override
    public synchronized void setRoutePolicy(AGCRoutePolicy routePolicy) {
        this.routePolicy = routePolicy;
    }

    @Override
    public synchronized void setParam(String key, String value) {
        params.put(key, value);
    }

    @Override
    public synchronized void overlayWith(ConfigOverlay overlay) {
        overlays.add(overlay);
    }

    @Override
    public synchronized void overlayWith(InputStream input) {
        try {
            JSONObject json = readJson(input);
            overlays.add(path -> lookUp(json, path));
        } catch (IOException | JSONException e) {
            throw new IllegalArgumentException("Unreadable configuration for " + identity, e);
        }
    }

    private static JSONObject readJson(InputStream input) throws IOException, JSONException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = input.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new JSONObject(out.toString("UTF-8"));
    }

    private static String lookUp(JSONObject json, String path) {
        String[] keys = path.split("/");
        JSONObject node = json;
        for (int i = 0; i < keys.length - 1; i++) {
            node = node.optJSONObject(keys[i]);
            if (node == null) {
                return null;
            }
        }
        return node.has(keys[keys.length - 1]) ? node.optString(keys[keys.length - 1]) : null;
    }
}
