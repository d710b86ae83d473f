package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * The result of an order action (delete, receive, cancel): whether it was done.
 */
public class BooleanData implements Serializable {
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
