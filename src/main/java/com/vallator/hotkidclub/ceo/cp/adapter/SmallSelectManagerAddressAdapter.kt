/*
 * Fills a partner row with role, phone, name, product groups, company and address total.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallSelectManagerAddressAdapter : BaseQuickAdapter<PartnerBean, MyBaseViewHolder>(R.layout.item_select_manager_address_view) {
    override fun convert(holder: MyBaseViewHolder, data: PartnerBean?) {
        data?.let { partnerData ->
            holder.setText(R.id.tv_user_identity, partnerData.roleTypeName)
            holder.setText(R.id.tv_user_phone, partnerData.mobileNumber)
            holder.setText(R.id.tv_user_name, partnerData.name)
            holder.setText(R.id.tv_user_group, buildString {
                append("所属产品组：")
                // Group names are joined with "、", and no separator follows the last index. A null
                // list leaves only the "所属产品组：" prefix.
                partnerData.groupNameList?.forEachIndexed { index, it ->
                    append(it)
                    run {
                        if (index != partnerData.groupNameList?.size?.minus(1)) {
                            append("、")
                        }
                    }
                }
            })
            holder.setText(R.id.tv_user_area, partnerData.companyName)
            holder.setText(R.id.tv_user_adder, partnerData.memberAddressTotal)
        }
    }
}
