// Stand-in for the Flutter embedding (io.flutter.plugin.common): the message link to the Dart side. There is no Flutter engine here.
package io.flutter.plugin.common;

public interface BinaryMessenger {
}
