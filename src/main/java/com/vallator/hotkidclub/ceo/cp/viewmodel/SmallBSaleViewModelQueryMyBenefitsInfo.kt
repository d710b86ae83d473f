/*
 * Publishes the benefits payload on mBenefitsViewModel. Non-null data becomes a content state, and
 * null data becomes an empty state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean.MyBenefitsBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal fun SmallBSaleViewModel.handleMyBenefitsInfo(response: ObjectBaseBeanWithNull<MyBenefitsBean>) {
    response.data.let {
        if (it != null) {
            mBenefitsViewModel.value = Lcee.content(it)
        } else {
            mBenefitsViewModel.value = Lcee.empty()
        }
    }
}
