/*
 * Login request that holds a mobile number and a password in public fields, both set through the
 * only constructor.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

/**
 * 请求参数  login
 */
public class UserLoginRequest {

    public String mobileNumber;
    public String password;

    /**
     * As the sole constructor, it makes callers supply both values; since the fields are public,
     * they can still be reassigned later.
     */
    public UserLoginRequest(String mobileNumber, String password) {
        this.mobileNumber = mobileNumber;
        this.password = password;
    }

    @Override
    public String toString() {
        return "UserLoginRequest{" +
                "mobileNumber='" + mobileNumber + '\'' +
                ", password='" + password + '\'' +
                '}';
    }
}
