/*
 * Signals failure to an optional no-argument handler; the response is accepted but ignored, and
 * invoking it needs no coroutine.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.bean.ReviewAccountResultBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBaseBeanWithNull

internal class SmallPreRechargeViewModelReviewExamineFailbackCallback(
	private val failback: (() -> Unit)?
) {

	operator fun invoke(response: ObjectBaseBeanWithNull<ReviewAccountResultBean>){
		failback?.invoke()
	}
}
