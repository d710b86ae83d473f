/*
 * Serializable data holder for a monthly task: type, title, two title/value pairs, nullable show
 * flag and order list.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.work

import java.io.Serializable

data class WorkManagerMonthTaskBean(
    var type: Int?,
    var title: String?,
    var typeTitle1: String?,
    var typeValue1: String?,
    var typeTitle2: String?,
    var typeValue2: String?,
    var isShow: Boolean?,
    var orderList: List<WorkManagerMonthTaskOrderBean>?
) :Serializable
