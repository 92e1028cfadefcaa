// Stand-in for Huawei AGConnect core (com.huawei.agconnect.config): a configuration layered over the app's own, under the name the app gives it.
package com.huawei.agconnect.config;

public interface ConfigOverlay extends ConfigSource {
}
