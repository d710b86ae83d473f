package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * A single value the server counts, e.g. the number of stores spread.
 */
public class ValueModel implements Serializable {
    private String value;

    public String getValue() {
        return value;
    }
}
