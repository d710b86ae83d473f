/*
 * Plain stand-in for the GeTui push SDK (com.igexin.sdk.message.GTPushMessage): what every push message
 * carries.
 */
package com.igexin.sdk.message;

public class GTPushMessage {

    private String appid;
    private String taskId;
    private String messageId;
    private String pkgName;
    private String clientId;

    public String getAppid() {
        return appid;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getClientId() {
        return clientId;
    }
}
