package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the "guess you like" products.
 */
public class GuessYouLikeData implements Serializable {
    private List<CommodityStandardsBean> templateList;

    public List<CommodityStandardsBean> getTemplateList() {
        return templateList;
    }
}
