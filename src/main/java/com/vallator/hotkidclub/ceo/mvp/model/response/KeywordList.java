/*
 * Wraps a list of KeywordBean entries. toString concatenates the list, so each element's own
 * toString appears inside the brackets.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class KeywordList implements Serializable {

    /**
     * Public as well as exposed through the getter and setter, so callers may assign it directly.
     */
    public List<KeywordBean> keywords;

    public List<KeywordBean> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<KeywordBean> keywords) {
        this.keywords = keywords;
    }

    @Override
    public String toString() {
        return "KeywordList{" +
                "keywords=" + keywords +
                '}';
    }
}
