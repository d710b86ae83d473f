package com.vallator.hotkidclub.ceo.mvp.model.response.ceo;

import java.io.Serializable;

/**
 * The CEO's level as the coupon centre shows it.
 */
public class CeoCoupnLevelBean implements Serializable {
    private String levelName;

    public String getLevelName() {
        return levelName;
    }
}
