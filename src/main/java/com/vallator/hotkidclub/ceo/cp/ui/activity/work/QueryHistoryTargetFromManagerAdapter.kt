/*
 * Wraps a no-argument block so it can run as a suspend handler.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

/**
 * 指标数据
 */
internal class QueryHistoryTargetFromManagerAdapter(
    private val block: () -> Unit
) {
    /**
     * 处理回调
     */
    suspend operator fun invoke() {
        block()
    }
}
