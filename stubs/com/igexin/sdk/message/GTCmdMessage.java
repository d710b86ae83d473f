/*
 * Plain stand-in for the GeTui push SDK (com.igexin.sdk.message.GTCmdMessage): the result of a command
 * such as binding an alias.
 */
package com.igexin.sdk.message;

public class GTCmdMessage extends GTPushMessage {

    private int action;

    public int getAction() {
        return action;
    }
}
