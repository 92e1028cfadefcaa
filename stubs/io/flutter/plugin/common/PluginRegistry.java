// Stand-in for the Flutter embedding (io.flutter.plugin.common): the v1 plugin registrar.
package io.flutter.plugin.common;

import android.content.Context;

public interface PluginRegistry {
    interface Registrar {
        BinaryMessenger messenger();

        Context context();
    }
}
