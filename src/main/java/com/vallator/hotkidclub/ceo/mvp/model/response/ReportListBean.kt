package com.vallator.hotkidclub.ceo.mvp.model.response

import java.io.Serializable
import java.util.ArrayList

/**
 * 商品举报列表
 */
data class ReportListBean(
        val records: ArrayList<ReportBean>,
        var total: Int):
        Serializable {
}
