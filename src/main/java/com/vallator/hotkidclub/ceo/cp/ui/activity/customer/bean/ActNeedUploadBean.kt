/*
 * One activity display of a customer visit as the visit is sent: the activity and the addresses
 * of its uploaded display images.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

data class ActNeedUploadBean(
    val actCode: String? = null,
    val actName: String? = null,
    val displayNum: Int? = null,
    val actDisplayImgList: List<String>? = null
)
