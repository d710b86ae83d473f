/*
 * Works as a no-argument factory: each invoke builds a new, empty UnPeekLiveData meant to hold a
 * list of feedback categories wrapped in Lcee.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.FeedbackCategoryBean
import com.vallator.hotkidclub.ceo.mvp.base.Lcee
import com.vallator.hotkidclub.ceo.mvvm.util.UnPeekLiveData

   object  FeedbackCategoryLiveDataProvider: () -> UnPeekLiveData<Lcee<List<FeedbackCategoryBean>>> {
    override fun invoke() = UnPeekLiveData<Lcee<List<FeedbackCategoryBean>>>()
}
