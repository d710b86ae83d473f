/*
 * Pairs a name with a proattribute string. Both fields are public, so they can be read or written
 * directly as well as through the getters and setters.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class ProattributeBean implements Serializable {

    public String name;
    public String proattribute;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProattribute() {
        return proattribute;
    }

    public void setProattribute(String proattribute) {
        this.proattribute = proattribute;
    }
}
