/*
 * Callback contract through which data is requested for a given SmallCarAdapter.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.car

interface ShopCarDataCommunication {
    /**
     * data 表示请求方法需要的参数，以及运行后的数据返回等等
     */
    fun requestData(holder: SmallCarAdapter, data: Any?)
}
