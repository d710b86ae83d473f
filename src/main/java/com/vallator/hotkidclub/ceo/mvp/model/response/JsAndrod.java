package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * A call the web page makes into the app: which action (methods: "0" to "3" open a sale page,
 * "vip" buys the CEO membership) and the address it goes with.
 */
public class JsAndrod implements Serializable {
    private String methods;
    private String url;

    public String getMethods() {
        return methods;
    }

    public String getUrl() {
        return url;
    }
}
