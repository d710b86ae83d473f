/*
 * Stand-in for lzyzsd's JsBridge (com.github.lzyzsd.jsbridge.CallBackFunction): the answer to one bridge
 * call, in either direction.
 */
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
