/*
 * Carries the update_notice text nested in server configuration data.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.server;

import java.io.Serializable;

public class ResModel implements Serializable {
    public String update_notice;

}
