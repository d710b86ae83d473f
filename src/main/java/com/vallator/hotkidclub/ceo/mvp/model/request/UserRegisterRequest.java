/*
 * Holds the values sent to register a user as public fields, read and written directly without
 * accessors.
 */
package com.vallator.hotkidclub.ceo.mvp.model.request;

public class UserRegisterRequest {
    public String mobileNumber;
    /**
     * validationCode, graphValidate and introducedBy default to empty strings while mobileNumber
     * and password start null; the five-argument constructor replaces all five, including with
     * null.
     */
    public String validationCode = "";
    public String password;
    public String graphValidate = "";
    public String introducedBy = "";

    public UserRegisterRequest() {
    }

    public UserRegisterRequest(String mobileNumber, String validationCode, String password,
                               String graphValidate, String introducedBy) {
        this.mobileNumber = mobileNumber;
        this.validationCode = validationCode;
        this.password = password;
        this.graphValidate = graphValidate;
        this.introducedBy = introducedBy;
    }

    @Override
    public String toString() {
        // Puts all five fields, in declaration order, into one string.
        return "UserRegisterRequest{" +
                "mobileNumber='" + mobileNumber + '\'' +
                ", validationCode='" + validationCode + '\'' +
                ", password='" + password + '\'' +
                ", graphValidate='" + graphValidate + '\'' +
                ", introducedBy='" + introducedBy + '\'' +
                '}';
    }
}
