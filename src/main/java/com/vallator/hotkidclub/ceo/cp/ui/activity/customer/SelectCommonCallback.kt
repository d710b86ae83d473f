/*
 * Turns the indices picked in the product dialog into ProductGroupVo entries, replaces the
 * customer's product groups with them, then updates the product field.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean

internal class SelectCommonCallback(private val activity: SmallBCustomerActivity) : (List<Int>) -> Unit {
    override fun invoke(it: List<Int>) {
        val list = arrayListOf<ProductGroupVo>()
        it.forEach { id ->
            val bean = activity.mDialogData[id] as SelectCommonBean
            list.add(ProductGroupVo(bean.code, bean.data))
        }
        // Clearing empties the previous list object, so any other holder of that list also sees it
        // empty.
        activity.mRealVM.mSaveCustomerInfo.productGroups?.clear()
        activity.mRealVM.mSaveCustomerInfo.productGroups = list
        // An empty selection blanks the field; otherwise it shows a fixed label, not the names.
        activity.mBinding.edProduct.setText(if (list.isEmpty()) "" else "已选择")
    }
}
