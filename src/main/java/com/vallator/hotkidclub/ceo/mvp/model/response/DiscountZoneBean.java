/*
 * Groups a banner with three lists of commodity entries named discountPercentage, priceRange1 and
 * priceRange2, each stored and returned exactly as given.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class DiscountZoneBean implements Serializable {

    private String banner;
    /**
     * Despite its name this holds a list of entries, not a number; each list stays null until set,
     * so callers must check before iterating.
     */
    private List<CommodityStandardsBean> discountPercentage;
    private List<CommodityStandardsBean> priceRange1;
    /**
     * priceRange1 and priceRange2 are separate fields, and this class applies no ordering or
     * overlap rule between them.
     */
    private List<CommodityStandardsBean> priceRange2;

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public List<CommodityStandardsBean> getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountPercentage(List<CommodityStandardsBean> discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public List<CommodityStandardsBean> getPriceRange1() {
        return priceRange1;
    }

    public void setPriceRange1(List<CommodityStandardsBean> priceRange1) {
        this.priceRange1 = priceRange1;
    }

    public List<CommodityStandardsBean> getPriceRange2() {
        return priceRange2;
    }

    public void setPriceRange2(List<CommodityStandardsBean> priceRange2) {
        this.priceRange2 = priceRange2;
    }
}
