/*
 * Holds one partner's profile, address, group, role and display-amount fields as a single
 * Java-serializable value, with its display quota per product group. Every field except deadStatus
 * and isChecked may be null. isChecked is the only mutable field, so it can change without copying
 * the record.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import java.io.Serializable

/**
 * As a data class, equals and hashCode cover every constructor field, including isChecked, so
 * toggling isChecked changes equality.
 */
data class PartnerBean(
    val addressCode: String?,
    val area: String?,
    val branch: String?,
    val city: String?,
    val company: String?,
    val companyName: String?,
    val district: String?,
    val groupIds: String?,
    val groupNames: String?,
    val groupNameList: List<String>?,
    val productGroupIdList: List<String>?,
    val headImage: String?,
    val key: String?,
    val memberAddressTotal: String?,
    val memberKey: String?,
    val mobileNumber: String?,
    val name: String?,
    val memberCompanyName: String?,
    val province: String?,
    val registeredAt: String?,
    val roleType: String?,
    val roleTypeName: String?,
    val street: String?,
    val towns: String?,
    val deadStatus: Int,
    val availableDisplayAmount: Double?,
    val childDairyAvailableDisplayAmount: Double?,
    val supremeLoveAvailableDisplayAmount: Double?,
    var isChecked : Boolean,
    val displayQuotaDetails: List<DisplayQuotaDetails>? = null
) : Serializable
