// Stand-in for the Flutter embedding (io.flutter.embedding.engine.plugins): the plugins of an engine.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
