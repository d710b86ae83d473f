/*
 * Groups a name and a StatsBean with two list-and-label pairs. By their names, commodityInfoByCat
 * goes with categoryInfo, and commodityInfoByTag goes with tagInfo. Each pair holds a list of
 * CommodityBean with a CommodityLabelBean. Nothing in the class links the members of a pair, so a
 * caller sets each one separately and keeps them consistent. Every field starts null, and the
 * setters store references as given.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class OtherActiviysData implements Serializable {

    private String name;
    private List<CommodityBean> commodityInfoByCat;
    private CommodityLabelBean categoryInfo;
    private StatsBean stats;
    private List<CommodityBean> commodityInfoByTag;
    private CommodityLabelBean tagInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<CommodityBean> getCommodityInfoByCat() {
        return commodityInfoByCat;
    }

    public void setCommodityInfoByCat(List<CommodityBean> commodityInfoByCat) {
        this.commodityInfoByCat = commodityInfoByCat;
    }

    public CommodityLabelBean getCategoryInfo() {
        return categoryInfo;
    }

    public void setCategoryInfo(CommodityLabelBean categoryInfo) {
        this.categoryInfo = categoryInfo;
    }

    public StatsBean getStats() {
        return stats;
    }

    public void setStats(StatsBean stats) {
        this.stats = stats;
    }

    public List<CommodityBean> getCommodityInfoByTag() {
        return commodityInfoByTag;
    }

    public void setCommodityInfoByTag(List<CommodityBean> commodityInfoByTag) {
        this.commodityInfoByTag = commodityInfoByTag;
    }

    public CommodityLabelBean getTagInfo() {
        return tagInfo;
    }

    public void setTagInfo(CommodityLabelBean tagInfo) {
        this.tagInfo = tagInfo;
    }

}
