package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

/**
 * A label (category or tag) that groups products in the box purchase list: its shown name and
 * its tag key.
 */
public class CommodityLabelBean implements Serializable {
    private String displayName;
    private String tagName;

    public String getDisplayName() {
        return displayName;
    }

    public String getTagName() {
        return tagName;
    }
}
