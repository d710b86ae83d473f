/*
 * Holds two integer counts and the name of the next level, each with a plain getter and setter;
 * the counts default to 0 and the name to null when never set.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class CeoAchvBean implements Serializable {
    private int shopsNum;
    private int introducesNum;
    private String nextLevelName;

    public int getShopsNum() {
        return shopsNum;
    }

    public void setShopsNum(int shopsNum) {
        this.shopsNum = shopsNum;
    }

    public int getIntroducesNum() {
        return introducesNum;
    }

    public void setIntroducesNum(int introducesNum) {
        this.introducesNum = introducesNum;
    }

    public String getNextLevelName() {
        return nextLevelName;
    }

    public void setNextLevelName(String nextLevelName) {
        this.nextLevelName = nextLevelName;
    }
}
