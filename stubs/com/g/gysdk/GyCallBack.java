/*
 * Plain stand-in for the GeYan one-key login SDK (com.g.gysdk.GyCallBack): how a pre-login or login answers.
 */
package com.g.gysdk;

public interface GyCallBack {

    void onSuccess(GYResponse response);

    void onFailed(GYResponse response);
}
