/*
 * Creates a LiveData whose value type matches what the activity-detail handlers publish: Lcee
 * states of an ArrangeActivityDetailBean wrapped in a WrapperNotifyBean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.common.bean.ArrangeActivityDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.WrapperNotifyBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object ArrangeDetailLiveDataFactory :
    () -> UnPeekLiveData<Lcee<WrapperNotifyBean<ArrangeActivityDetailBean>>> {
    override fun invoke(): UnPeekLiveData<Lcee<WrapperNotifyBean<ArrangeActivityDetailBean>>> {
        // Each call returns a new instance.
        return UnPeekLiveData()
    }
}
