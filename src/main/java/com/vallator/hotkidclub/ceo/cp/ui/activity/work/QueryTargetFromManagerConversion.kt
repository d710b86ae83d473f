/*
 * Wraps a no-argument callback so it runs as a suspend call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

/**
 * DESC 查询经理目标 转换器
 */
internal class QueryTargetFromManagerConversion(private val receiver: () -> Unit) {

    suspend operator fun invoke() =
        receiver()
}
