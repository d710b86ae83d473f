/*
 * Plain stand-in for FlutterBoost (com.idlefish.flutterboost.ListenerRemover): takes back an event listener.
 */
package com.idlefish.flutterboost;

public interface ListenerRemover {

    void remove();
}
