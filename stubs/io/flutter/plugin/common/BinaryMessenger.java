// Stand-in for the Flutter embedding (io.flutter.plugin.common): the message link to the Dart side. There is no Flutter engine here.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Where the calls Dart makes on this channel go (a MethodChannel sets its handler here); null removes it. */
    default void setMessageHandler(String channel, MethodChannel.MethodCallHandler handler) {
    }
}
