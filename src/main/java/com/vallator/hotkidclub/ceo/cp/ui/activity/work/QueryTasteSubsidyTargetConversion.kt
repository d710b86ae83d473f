/*
 * Suspend-callable wrapper: invoking it just runs the stored no-argument callback.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

/**
 * DESC 试吃补贴目标 转换器
 */
internal class QueryTasteSubsidyTargetConversion(private val receiver: () -> Unit) {

    suspend operator fun invoke() =
        receiver()
}
