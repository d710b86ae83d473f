/*
 * Forwards the reduction tag list from a response to an optional success handler, passing null
 * data through unchanged.
 */
package com.vallator.hotkidclub.ceo.cp.presenter

import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.model.response.ReductionTagBean

class ReductionTagCallback(
    private val success: ((List<ReductionTagBean>?) -> Unit)?,
) : Function1<BaseIModel<List<ReductionTagBean>>, Unit> {
    override fun invoke(it: BaseIModel<List<ReductionTagBean>>) {
        // With no handler, the response is dropped.
        success?.invoke(it.data);
    }
}
