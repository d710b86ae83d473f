package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * The envelope of the static configuration files (server groups and hosts): {"code": 0,
 * "message": "...", "object": ...}. A file without its object counts as no data; a code other
 * than 0 is a business error.
 */
public class BBaseRespBean<T> implements IModel, Serializable {
    private int code;
    private String message;
    private T object;

    public T getObject() {
        return object;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean isNull() {
        return object == null;
    }

    @Override
    public boolean isAuthError() {
        return false;
    }

    @Override
    public boolean isBizError() {
        return code != 0;
    }

    @Override
    public String getErrorMsg() {
        return message;
    }

    @Override
    public int getCode() {
        return code;
    }
}
