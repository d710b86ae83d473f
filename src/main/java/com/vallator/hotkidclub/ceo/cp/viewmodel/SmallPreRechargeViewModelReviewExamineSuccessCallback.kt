package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ReviewAccountResultBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class SmallPreRechargeViewModelReviewExamineSuccessCallback(
	private val success: ((value: ReviewAccountResultBean?) -> Unit)?
) {

	/**
	 * Delivers response.data, possibly null; no-op when success was not supplied.
	 */
	suspend operator fun invoke(response: ObjectBaseBeanWithNull<ReviewAccountResultBean>){
		success?.invoke(response.data)
	}
}
