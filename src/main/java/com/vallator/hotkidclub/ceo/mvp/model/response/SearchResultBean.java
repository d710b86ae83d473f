/*
 * A serializable wrapper around one list of CommodityStandardsBean entries. The getter returns the
 * stored reference unchanged, and it is null until set.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class SearchResultBean implements Serializable {
    private List<CommodityStandardsBean> templateList;

    public List<CommodityStandardsBean> getTemplateList() {
        return templateList;
    }

    public void setTemplateList(List<CommodityStandardsBean> templateList) {
        this.templateList = templateList;
    }
}
