package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the "guess you like" products.
 */
public class GuessYouLikeData implements Serializable {
    private List<CommodityStandardsBean> templateList;
    /**
     * How many pages the recommendation list has; the screens stop loading more after it.
     */
    private int pageCount;

    public List<CommodityStandardsBean> getTemplateList() {
        return templateList;
    }

    public int getPageCount() {
        return pageCount;
    }
}
