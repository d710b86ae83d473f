/*
 * Holds one keyword: a code, a name, an int highlight flag and a string wholesale marker, plus a
 * toString that prints all four fields.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;

public class KeywordBean implements Serializable {

    private String code;
    private String name;
    //是否高亮显示(1是0否)
    private int isHighlight;

    /**
     * Kept as a String, unlike the int highlight flag, so its values are stored and returned
     * without parsing.
     */
    private String isWholeSale;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIsHighlight() {
        return isHighlight;
    }

    public void setIsHighlight(int isHighlight) {
        this.isHighlight = isHighlight;
    }

    public String getIsWholeSale() {
        return isWholeSale;
    }

    public void setIsWholeSale(String isWholeSale) {
        this.isWholeSale = isWholeSale;
    }

    @Override
    public String toString() {
        // Quotes isHighlight like the String fields even though it is an int. A highlighted entry
        // prints as isHighlight='1', and a null isWholeSale prints as isWholeSale='null'.
        return "KeywordBean{" +
                "code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", isHighlight='" + isHighlight + '\'' +
                ", isWholeSale='" + isWholeSale + '\'' +
                '}';
    }
}
