/*
 * Plain stand-in for the GeTui push SDK (com.igexin.sdk.message.GTTransmitMessage): a pass-through message
 * with its payload bytes.
 */
package com.igexin.sdk.message;

public class GTTransmitMessage extends GTPushMessage {

    private String payloadId;
    private byte[] payload;

    public String getPayloadId() {
        return payloadId;
    }

    public byte[] getPayload() {
        return payload;
    }
}
