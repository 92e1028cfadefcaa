// Stand-in for the Flutter embedding (io.flutter.plugin.common): a named channel of method calls to and from Dart. There is no Flutter engine here.
package io.flutter.plugin.common;

/**
 * With no Dart side, a call made to Dart is answered notImplemented, as Flutter answers a call
 * that nothing on the other side handles; the handler set here is kept for calls from Dart.
 */
public class MethodChannel {
    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private MethodCallHandler handler;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        this.handler = handler;
        messenger.setMessageHandler(name, handler);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        if (callback != null) callback.notImplemented();
    }
}
