/*
 * Gson response model for a paged performance ranking. Data carries paging indexes, counts and a
 * list of member records. Each record turns its fields into display strings for the name, the area
 * and the amount.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import java.io.Serializable

data class ObjectPerformanceBean(@SerializedName("data") var data: RecordBean) : BaseBean() {

    data class RecordBean(
        val currentIndex: Int,
        val nextIndex: Int,
        val lastIndex: Int,
        val sectionSize: Int,
        val totalNum: Int,
        val memberIndex: Int,
        val performanceResponse: List<Records>
    ) : Serializable {


        data class Records(
            val memberkey: String,
            /**
             * 区域
             */
            val area: String,
            val city: String,
            val imageName: String,
            val nickName: String,
            val username: String,
            val orderNum: Int,
            val performanceAmount: Double,
            val performanceFlag: Int,

            var isSelect: Boolean = false
        ) : Serializable {
            fun getUserName(): String {
                // Returns username, or nickName when username is null.
                return username ?: nickName
            }

            val areaName: String get() {

                // Joins the area and the name with a hyphen. A null area becomes empty, e.g.
                // "East-Tom".
                return "${area ?: ""}-${username ?: nickName ?: ""}"
            }

            fun getSubAreaName(): String {
                // Shortens nickName to its first three characters, e.g. "Alexander" becomes "Ale".
                // The short form is used only when username is null.
                val simpleName = if (nickName.length > 3) {
                    nickName.substring(0, 3)
                } else nickName

                return "${area ?: ""}-${username ?: simpleName ?: ""}"
            }

            val performanceAmount_2: String get() {
                // Formats the amount with formatMoney and adds the 元 suffix.
                return formatMoney(performanceAmount) + "元"
            }
        }
    }
}
