/*
 * An item for the holiday commodity section in a multi-type list. It holds a type code and a
 * CommodityBean, and the adapter reads the type through getItemType to choose how the row is
 * shown.
 */
package com.vallator.hotkidclub.ceo.mvp.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityBean;

/**
 * 节日商品专区MultiItemEntity
 */
public class FestivalCommodityMultiItemEntity implements MultiItemEntity {

    /**
     * The only type codes declared here; getItemType returns whatever value the constructor got,
     * so callers must pass one of these two.
     */
    public static final  int TYPE_COMMODITY = 0;
    public static final  int TYPE_MORE_IMG = 1;

    private int type;
    private CommodityBean commodityBean;

    public FestivalCommodityMultiItemEntity(int type , CommodityBean commodityBean){
        this.type = type;
        this.commodityBean = commodityBean;
    }

    @Override
    public int getItemType() {
        return type;
    }

    public CommodityBean getCommodityBean() {
        return commodityBean;
    }
}
