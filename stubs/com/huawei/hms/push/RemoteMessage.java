// Stand-in for Huawei HMS Push (com.huawei.hms.push): a push message, read from the bundle it arrives in.
package com.huawei.hms.push;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    /** The message payload, a JSON object text. */
    public String getData() {
        return bundle.getString("data");
    }

    /** The payload's top-level fields as strings; empty when it is not a JSON object. */
    public Map<String, String> getDataOfMap() {
        Map<String, String> map = new HashMap<>();
        String data = getData();
        if (data == null) return map;
        try {
            JSONObject json = new JSONObject(data);
            for (java.util.Iterator<String> it = json.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, json.optString(key));
            }
        } catch (Exception ignored) {
            // not a JSON object
        }
        return map;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getTo() {
        return bundle.getString("to");
    }

    public String getMessageId() {
        return bundle.getString("msgId");
    }

    public long getSentTime() {
        return bundle.getLong("sendTime");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public int getTtl() {
        return bundle.getInt("ttl");
    }

    public String getToken() {
        return bundle.getString("device_token");
    }
}
