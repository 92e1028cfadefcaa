// Stand-in for Huawei AGConnect core (com.huawei.agconnect.config): the read side of the service configuration, under the name the app gives it.
package com.huawei.agconnect.config;

/**
 * Values of the app's AGConnect configuration by path, e.g. "client/app_id"; null when absent.
 */
public interface ConfigSource {
    String getString(String path);
}
