/*
 * Invoking it runs receiver directly in the calling coroutine, without suspending.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

/**
 * 将普通函数转换为挂起函数调用
 */
internal class SmallPreRechargeViewModelGetBalanceInfoConversion(
	private val receiver: () -> Unit
) {
	suspend operator fun invoke(){
		receiver()
	}
}
