/*
 * Serializable product report record, with a helper that turns its numeric status into a display
 * label.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

/**
 * 商品举报数据
 * id  举报id
 * listImages 商品图片
 * productName 商品名
 * reportImages 举报图片
 * reportPrice 拟举报价格
 * reportResult 举报依据
 * retailPrice 客户下单价
 * status 状态 0：待回复 1：已回复
 * unit 商品单位
 */
data class ReportBean(
        val id: Int,
        val commodityName: String,
        val productName: String,
        val retailPrice: Double,
        val reportPrice: Double,
        val status: Int,
        val unit: String?,
        val createdTime: String,
        val reportResult: String,
        val listImages: String,
        val reportSource:
        String,
        val reporterNumber:String,
        val reportImages: List<String>

): Serializable {
        /**
         * Maps status 0 and 1 to their reply labels; any other value, such as 2, yields the fixed
         * error-status label instead of throwing.
         */
        val status_2: String get() {
               return when(status){
                        0->"待回复"
                        1->"已回复"
                        else->"错误状态"
                }
        }
}
