/*
 * Function object producing a new UnPeekLiveData for Lcee states of a list of
 * ActDisplayCategoryBean.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import com.vallator.hotkidclub.ceo.common.bean.ActDisplayCategoryBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

internal object ArrangeCategoryLiveDataFactory : () -> UnPeekLiveData<Lcee<List<ActDisplayCategoryBean>>> {
    override fun invoke(): UnPeekLiveData<Lcee<List<ActDisplayCategoryBean>>> {
        // A fresh object is made per call, so two calls never share state.
        return UnPeekLiveData()
    }
}
