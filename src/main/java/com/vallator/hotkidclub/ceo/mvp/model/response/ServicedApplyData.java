/*
 * A serializable holder for one service header key string, which stays null until the setter is
 * called.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class ServicedApplyData implements Serializable{

    private String serviceHeaderKey;

    public String getServiceHeaderKey() {
        return serviceHeaderKey;
    }

    public void setServiceHeaderKey(String serviceHeaderKey) {
        this.serviceHeaderKey = serviceHeaderKey;
    }
}
