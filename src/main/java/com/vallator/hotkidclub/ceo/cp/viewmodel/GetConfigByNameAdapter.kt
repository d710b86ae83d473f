/*
 * Wraps a plain function as a suspend function that just calls it.
 */
package com.vallator.hotkidclub.ceo.cp.viewmodel

//region 根据key获取对应的配置
// 根据key获取对应的配置
internal class GetConfigByNameAdapter(private val receiver: () -> Unit) : suspend () -> Unit {
    override suspend fun invoke() {
        receiver()
    }
}
//endregion
