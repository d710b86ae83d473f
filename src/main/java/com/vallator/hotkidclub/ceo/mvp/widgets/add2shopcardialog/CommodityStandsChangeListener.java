/*
 * Callback that reports a selected CommodityStandardsBean, with a flag saying whether the
 * selection was confirmed or only changed.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.add2shopcardialog;

import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean;

public interface CommodityStandsChangeListener {
    /**
     * 选中规格
     *
     * @param bean
     * @param confirm  是否确认
     */
    void onChange(CommodityStandardsBean bean, boolean confirm);
}
