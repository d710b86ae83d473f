/*
 * Lists addresses with one marked as chosen. Each row's icon depends on whether its AddressBean
 * equals selectedAddress. selectAddress stores a new choice and rebinds every row, so only the
 * matching row shows the selected icon.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean

class SelectAddressAdapter : BaseQuickAdapter<AddressBean, BaseViewHolder>(R.layout.item_select_address) {

    var selectedAddress:AddressBean?=null

    override fun convert(holder: BaseViewHolder, item: AddressBean?) {
        // Compares with AddressBean equality, not identity. selectedAddress must be set before any
        // row binds, because the !! throws on null.
        if (selectedAddress!! == item) {
            holder.setImageDrawable(
                R.id.iv_address_status,
                ContextCompat.getDrawable(mContext, R.drawable.icon_selected)
            )

        } else {
            holder.setImageDrawable(
                R.id.iv_address_status,
                ContextCompat.getDrawable(mContext, R.drawable.icon_grey_address)
            )
        }


        item?.run {
            holder.setText(
                R.id.tv_address,
                item.addressInfo
            )
        }
    }

    fun selectAddress(adress: AddressBean) {
        selectedAddress = adress
        // The full refresh is needed because both the old and the new selected rows must change
        // their icons.
        notifyDataSetChanged()
    }
}
