/*
 * Wraps a single list of CategoryBean entries under categoryInfo; the list is null until set and
 * is stored by reference.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class CategoryBeanData implements Serializable {
    private List<CategoryBean> categoryInfo;

    public List<CategoryBean> getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(List<CategoryBean> categoryInfo) {
        this.categoryInfo = categoryInfo;
    }
}
