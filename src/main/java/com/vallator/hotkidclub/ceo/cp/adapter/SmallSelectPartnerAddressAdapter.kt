/*
 * Shows selectable partner addresses. A full bind draws the name, phone, address, state label and
 * selection icon, dimming addresses that cannot be chosen. A payload bind redraws only the
 * selection icon, so selection can be toggled without rebinding the whole row.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvvm.truely

class SmallSelectPartnerAddressAdapter : BaseQuickAdapter<AddressBean, MyBaseViewHolder>(R.layout.item_select_partner_address_view) {
    /**
     * Runs for partial updates after the base handling and touches only the selection icon, picked
     * from the select flag, or the unselectable icon when the address cannot be chosen.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: AddressBean?, payloads: List<Any>) {
        super.convertPayloads(helper, item, payloads)
        item?.let {
            val enable = !(it.updateType == 7 && (it.status == 1 || it.status == 4))
            helper.getView<ImageView>(R.id.iv_select_state).setImageResource(if (!enable) R.mipmap.icon_unselect_state else if (it.select.truely()) R.mipmap.icon_select_state else R.mipmap.icon_normal_state)
        }
    }

    override fun convert(holder: MyBaseViewHolder, bena: AddressBean?) {
        bena?.let { addressBean ->
            val enable = !(addressBean.updateType == 7 && (addressBean.status == 1 || addressBean.status == 4))
            holder.itemView.alpha = if (enable) 1.0f else 0.5f
            // The state label is shown only for status 1.
            holder.setGone(R.id.tv_state, addressBean.status == 1)
            val ivSelectState = holder.getView<ImageView>(R.id.iv_select_state)
            when {
                enable.not() -> {
                    ivSelectState.setImageResource(R.mipmap.icon_unselect_state)
                }
                else -> {
                    ivSelectState.setImageResource(if (addressBean.select.truely()) R.mipmap.icon_select_state else R.mipmap.icon_normal_state)
                }
            }
            // Name and mobile number share one line, separated by two tabs.
            holder.setText(R.id.tv_partner_name, addressBean.receiverName + "\t\t" + addressBean.receiverMobileNumber)
            holder.setText(R.id.tv_partner_adder, addressBean.addressInfo)
        }
    }

}
