package com.vallator.hotkidclub.ceo.mvp.base;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import cn.droidlover.xdroidmvp.net.IModel;

/**
 * The server's reply envelope of the MVP pages: {"code": 0, "message": "...", "msg": "...",
 * "data": ...}. Code 0 is success. Codes 2000 (login invalid) and 2025 (login period over) are auth
 * errors, every other code a business error; XApi's transformer turns them into a NetError with the
 * code and the message. A reply without data is no error: many calls return only the code.
 */
public class BaseIModel<T> implements IModel, Serializable {

    public static final int SUCCESS = 0;
    public static final int LOGIN_INVALID = 2000;
    public static final int LOGIN_PERIOD_INVALID = 2025;

    private int code;
    private String message;

    /**
     * Some replies put their text under "msg"; Kotlin pages read it as MSG.
     */
    @SerializedName("msg")
    public String MSG;

    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The reply's text: msg when the server sent one, else message.
     */
    public String getMSG() {
        return MSG != null && !MSG.isEmpty() ? MSG : message;
    }

    public void setMSG(String msg) {
        this.MSG = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    @Override
    public boolean isNull() {
        return false;
    }

    @Override
    public boolean isAuthError() {
        return code == LOGIN_INVALID || code == LOGIN_PERIOD_INVALID;
    }

    @Override
    public boolean isBizError() {
        return code != SUCCESS && !isAuthError();
    }

    @Override
    public String getErrorMsg() {
        return message != null && !message.isEmpty() ? message : MSG;
    }
}
