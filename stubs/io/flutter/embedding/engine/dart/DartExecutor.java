// Stand-in for the Flutter embedding (io.flutter.embedding.engine.dart): runs Dart code and carries its messages. There is no Dart VM here.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

public class DartExecutor implements BinaryMessenger {
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }
}
