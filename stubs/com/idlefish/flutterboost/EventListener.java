/*
 * Plain stand-in for FlutterBoost (com.idlefish.flutterboost.EventListener): an event the Flutter side sends
 * to the native side.
 */
package com.idlefish.flutterboost;

import java.util.Map;

public interface EventListener {

    void onEvent(String key, Map<String, Object> args);
}
