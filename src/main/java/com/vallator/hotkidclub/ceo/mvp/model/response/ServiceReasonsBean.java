package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * One reason a buyer may choose for an after-sale application.
 */
public class ServiceReasonsBean implements Serializable {
    private String reason;

    public String getReason() {
        return reason;
    }
}
