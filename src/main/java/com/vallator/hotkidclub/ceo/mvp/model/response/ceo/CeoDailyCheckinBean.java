package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

/**
 * The reply of the daily sign-in: the experience it earned (empty when the sign-in did not
 * count) and the server's message.
 */
public class CeoDailyCheckinBean implements Serializable {
    private String experience;
    private String returnMsg;

    public String getExperience() {
        return experience;
    }

    public String getReturnMsg() {
        return returnMsg;
    }
}
