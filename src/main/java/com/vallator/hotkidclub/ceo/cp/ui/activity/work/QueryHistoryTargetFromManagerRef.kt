/*
 * Wraps a no-argument function in a suspend invoke that discards its return value.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

class QueryHistoryTargetFromManagerRef internal constructor(private val receiver: () -> Any?) {
    // 将普通函数引用转换为挂起调用
    suspend operator fun invoke() {
        this.receiver()
    }
}
