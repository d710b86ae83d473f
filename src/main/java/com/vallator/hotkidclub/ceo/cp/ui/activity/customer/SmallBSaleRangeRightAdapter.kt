/*
 * Right-hand street list in which row 0 acts as a check-all control for the current district and
 * every other row is one selectable street. Row 0 only reports its checkbox state through
 * checkAllEvent and leaves updating the items to the host. Other rows write their own isSelect and
 * then fire checkEvent, so the host can recompute row 0.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeStreetBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

/**
 *  @description : B端销售范围区域(右侧Adapter)
 */
class SmallBSaleRangeRightAdapter : BaseQuickAdapter<CustomerSaleScopeStreetBean, MyBaseViewHolder>(
        R.layout.item_smallb_range_right) {

    var checkEvent: (() -> Unit)? = null   //单项勾选状态变化
    var checkAllEvent: ((Boolean) -> Unit)? = null  //当前区域全选状态

    override fun convert(helper: MyBaseViewHolder, item: CustomerSaleScopeStreetBean) {
        // The checkbox state is set from isSelect on every bind, so recycled views never keep a
        // stale tick.
        helper.getView<CheckBox>(R.id.ck_view).isChecked = item.isSelect
        if (helper.layoutPosition == 0) {
            helper.getView<CheckBox>(R.id.ck_view).text = "${item.townshipStreets}"
            helper.getView<CheckBox>(R.id.ck_view).setOnClickListener {
                checkAllEvent?.invoke((it as CheckBox).isChecked)
            }
        } else {
            // A population of 0 is shown with no count in brackets.
            helper.getView<CheckBox>(R.id.ck_view).text = "${item.townshipStreets}${if (item.population == 0) "" else "(${item.population})"}"
            helper.getView<CheckBox>(R.id.ck_view).setOnClickListener {
                item.isSelect = (it as CheckBox).isChecked
                checkEvent?.invoke()
            }
        }
    }
}
