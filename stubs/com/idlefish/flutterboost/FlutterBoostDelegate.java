/*
 * Plain stand-in for FlutterBoost (com.idlefish.flutterboost.FlutterBoostDelegate): how the app opens the
 * routes FlutterBoost is asked to open.
 */
package com.idlefish.flutterboost;

public interface FlutterBoostDelegate {

    void pushNativeRoute(FlutterBoostRouteOptions options);

    void pushFlutterRoute(FlutterBoostRouteOptions options);
}
