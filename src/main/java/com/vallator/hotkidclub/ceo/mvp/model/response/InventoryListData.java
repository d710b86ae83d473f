/*
 * Wraps a list of CommodityStandardsBean entries in the single field inventory. The list is stored
 * and returned as given and stays null until set.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response;

import java.io.Serializable;
import java.util.List;

public class InventoryListData implements Serializable {

    private List<CommodityStandardsBean> inventory;

    public List<CommodityStandardsBean> getInventory() {
        return inventory;
    }

    public void setInventory(List<CommodityStandardsBean> inventory) {
        this.inventory = inventory;
    }
}
