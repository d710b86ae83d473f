/*
 * Function object returning a new UnPeekLiveData for Lcee states of a CategorySkuBean list, with
 * each invoke creating its own instance.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvp.model.response.CategorySkuBean
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object ArrangeSkuListLiveDataFactory : () -> UnPeekLiveData<Lcee<List<CategorySkuBean>>> {
    override fun invoke(): UnPeekLiveData<Lcee<List<CategorySkuBean>>> {
        return UnPeekLiveData()
    }
}
