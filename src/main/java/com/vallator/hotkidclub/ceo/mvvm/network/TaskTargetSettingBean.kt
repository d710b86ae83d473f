/*
 * The member's reward settings for work targets: one TargetSettingBean a target, the invoice flag
 * and whether the invoice choice may be changed.
 */
package com.vallator.hotkidclub.ceo.mvvm.network

import java.io.Serializable

data class TaskTargetSettingBean(
    val showFlag: Boolean? = null,
    val invoiceFlag: Int? = null,
    val targetSettings: MutableList<TargetSettingBean> = mutableListOf()
) : Serializable
