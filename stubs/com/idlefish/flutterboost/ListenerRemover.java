// Stand-in for FlutterBoost (com.idlefish.flutterboost): unregisters an event listener.
package com.idlefish.flutterboost;

public interface ListenerRemover {
    void remove();
}
