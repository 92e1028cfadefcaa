// Stand-in for FlutterBoost (com.idlefish.flutterboost): the app's side of page routing; it decides which container opens a Flutter page.
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {
    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
