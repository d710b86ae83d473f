/*
 * Gson response model for a member's rank in their area and overall, with a time frame string.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ObjectPersonalRankInfo(@SerializedName("data") var data: RankInfo) : BaseBean() {

    data class RankInfo(val rankInArea: Int?, val rankInAll: Int?, val datetimeFrame: String?) : Serializable{

        val rankInArea_2: String get() {
            // A null rank is shown as 0, giving 第0名.
            return "第${rankInArea ?: 0}名"
        }
        val rankInAll_2: String get() {
            return "第${rankInAll ?: 0}名"
        }
    }
}
