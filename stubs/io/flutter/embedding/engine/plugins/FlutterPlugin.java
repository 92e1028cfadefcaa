// Stand-in for the Flutter embedding (io.flutter.embedding.engine.plugins): a plugin attached to an engine.
package io.flutter.embedding.engine.plugins;

import android.content.Context;

import io.flutter.embedding.engine.FlutterEngine;

public interface FlutterPlugin {
    void onAttachedToEngine(FlutterPluginBinding binding);

    void onDetachedFromEngine(FlutterPluginBinding binding);

    /**
     * Holds only the context and engine; Flutter's binding also gives getBinaryMessenger and more.
     */
    class FlutterPluginBinding {
        private final Context applicationContext;
        private final FlutterEngine flutterEngine;

        public FlutterPluginBinding(Context applicationContext, FlutterEngine flutterEngine) {
            this.applicationContext = applicationContext;
            this.flutterEngine = flutterEngine;
        }

        public Context getApplicationContext() {
            return applicationContext;
        }

        public FlutterEngine getFlutterEngine() {
            return flutterEngine;
        }
    }
}
