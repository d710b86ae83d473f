/*
 * Holds two lists side by side, tag entries as CommodityLabelBean and image entries as
 * HomeThreeImageBean; each is stored by reference and is null until set.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class BoxPurchaseModificationData implements Serializable {

    private List<CommodityLabelBean> tagsInfo;
    private List<HomeThreeImageBean> threeImages;

    public List<CommodityLabelBean> getTagsInfo() {
        return tagsInfo;
    }

    public void setTagsInfo(List<CommodityLabelBean> tagsInfo) {
        this.tagsInfo = tagsInfo;
    }

    public List<HomeThreeImageBean> getThreeImages() {
        return threeImages;
    }

    public void setThreeImages(List<HomeThreeImageBean> threeImages) {
        this.threeImages = threeImages;
    }
}
