/*
 * Passes a subsidy response's possibly null data straight to the caller's success callback and
 * changes no view model state.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull
import com.vallator.hotkidclub.ceo.mvvm.network.SubsidyInfoBean

/**
 * 将津贴信息回传给 success
 * @param bean ObjectBaseBeanWithNull<SubsidyInfoBean>
 */
internal suspend fun onSubsidyInfo(bean: ObjectBaseBeanWithNull<SubsidyInfoBean>, success: (SubsidyInfoBean?) -> Unit) {
    success(bean.data)
}
