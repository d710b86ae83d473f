/*
 * Stand-in for lzyzsd's JsBridge (com.github.lzyzsd.jsbridge.BridgeHandler), which Maven Central does not
 * serve: handles a call that the page makes to a named handler, answering through the function.
 */
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
