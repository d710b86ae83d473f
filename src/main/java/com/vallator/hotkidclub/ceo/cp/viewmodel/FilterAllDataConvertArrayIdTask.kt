/*
 * Turns sale scopes into selected area codes in two steps that share one list:
 * CollectSelectedAreaCodes fills it on Dispatchers.Default, then DeliverAreaCodes hands it to the
 * callback on Dispatchers.Main.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerSaleScopeBean

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// 转化为提交所需要的Id类型
internal class FilterAllDataConvertArrayIdTask(
    private val data: List<CustomerSaleScopeBean>,
    private val callback: (ArrayList<String>) -> Unit
) : suspend () -> Unit {
    override suspend operator fun invoke() {
        val checkArrayId = arrayListOf<String>()
        // 消耗CPU在默认线程
        withContext(Dispatchers.Default, CollectSelectedAreaCodes(data, checkArrayId))
        // This runs only after the Default block has returned, so the callback receives the
        // finished list.
        withContext(Dispatchers.Main, DeliverAreaCodes(callback, checkArrayId))
    }
}
