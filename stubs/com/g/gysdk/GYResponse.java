/*
 * Plain stand-in for the GeYan one-key login SDK (com.g.gysdk.GYResponse): the answer of a pre-login or
 * login, with the gyuid and the JSON message.
 */
package com.g.gysdk;

public class GYResponse {

    private final String gyuid;
    private final String msg;

    GYResponse(String gyuid, String msg) {
        this.gyuid = gyuid;
        this.msg = msg;
    }

    public String getGyuid() {
        return gyuid;
    }

    public String getMsg() {
        return msg;
    }

    @Override
    public String toString() {
        return "GYResponse{gyuid=" + gyuid + ", msg=" + msg + "}";
    }
}
