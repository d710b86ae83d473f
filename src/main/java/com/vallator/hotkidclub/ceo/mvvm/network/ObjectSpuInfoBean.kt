package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName

/**
SPU搜索返回结果(分页)
 */
data class ObjectSpuInfoBean(@SerializedName("data") var data: RecordBean) : BaseBean() {
    /**
     * @description  分页数据
     */
    data class RecordBean(
        val records: MutableList<SpuInfoBean>?,
        /**总页数*/
        var pages: Int,
        /**一共多少条*/
        val total: Int,
        var current: Int,
        var isLoadMoreEnabled: Boolean
    )
}
