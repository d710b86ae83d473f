/*
 * Holds a member's shop card as nullable fields, so any value may be absent; it and its nested
 * area type are Serializable so the whole object can be passed on.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable

data class MemberVCard(
        /**
         * 经营范围
         */
        val businessAreas: List<BusinessAreas>?,
        /**
         * 店铺状态
         */
        val deadStatus: Int?,
        /**
         * 头像
         */
        val imageName: String?,
        /**
         * 是否兼职接单
         */
        val isPartTimeJob: Int?,
        /**
         * 扫码的url地址
         */
        val linkUrl: String?,
        /**
         * 手机号
         */
        val mobileNumber: String?,
        /**
         * 店铺名称
         */
        val name: String?
) : Serializable {

    /**
     * Pairs one province with its list of cities, either of which may be null.
     */
    data class BusinessAreas(
            /**
             * 市
             */
            val cities: List<String>?,

            /**
             * 省
             */
            val province: String?
    ) : Serializable
}
