/*
 * Invoking this object from a coroutine runs the wrapped no-argument callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

/**
 * DESC 根据目标id查询目标 转换器
 */
internal class QueryTargetInfoByTargetIdConversion(private val receiver: () -> Unit) {

    suspend operator fun invoke() =
        receiver()
}
