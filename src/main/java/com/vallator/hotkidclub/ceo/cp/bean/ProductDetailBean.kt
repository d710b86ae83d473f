/*
 * Holds one product's box counts, rates and month, plus a nested list of the same type, as a
 * Serializable data class. The suffixed members turn each nullable raw value into display text. A
 * value for which isNull() reports true shows "-", and a number is followed by the 箱 unit or "%".
 * The month and organization labels read LocalUserInfoManager.isSupervisor() on every call, so
 * their text follows the current user's role rather than anything stored in the bean.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNull

import java.io.Serializable

data class ProductDetailBean(
    val allocationBoxNumber: Int?,
    val availableBoxNumber: Int?,
    val estimateBoxNumber: Int?,
    val totalAchieveRate: Double?,
    val availableBorrowNumber: Double?,
    val organizationName: String?,
    val companyGoodsRequiredList: List<ProductDetailBean>?,
    val estimateMonth: String?,
    val month: Int?,

    val year: Int?,

    val commonPoolType: Int?,
    val achievedBoxNumber: Int?,
    val onWayBoxNumber: Int?,
    val normalAchievedBoxNumber: Int?
) : Serializable {

    /**
     * Integer counts are printed as they are, so 12 becomes "12箱"; the same pattern repeats for
     * the other box counts below.
     */
    val estimateBoxNumber_2 get() = if (estimateBoxNumber.isNull()) "-" else "$estimateBoxNumber" + "箱"

    fun getAchievedBoxNumber_2() = if (achievedBoxNumber.isNull()) "-" else "$achievedBoxNumber" + "箱"

    val availableBoxNumber_2 get() = if (availableBoxNumber.isNull()) "-" else "$availableBoxNumber" + "箱"

    fun getOnWayBoxNumber_2() = if (onWayBoxNumber.isNull()) "-" else "$onWayBoxNumber" + "箱"

    // "(year-MM)", with the organization name appended only for supervisors
    fun getMonth_2() = "(" + year.toString() + "-" + "${if (month == null) "-" else if (month < 10) "0$month" else "$month"}" + "${if (LocalUserInfoManager.isSupervisor()) " ${organizationName ?: ""}" else ""}" + ")"

    // "(year-MM)", with the organization name appended whenever it is present
    fun getMonth2() = "(" + year.toString() + "-" + "${if (month == null) "-" else if (month < 10) "0$month" else "$month"}" + "${if (organizationName.isNullOrEmpty()) "" else " ${organizationName}"}" + ")"

    fun getNormalAchievedBoxNumber_2(): String {
        return if (normalAchievedBoxNumber.isNull()) "-" else "$normalAchievedBoxNumber" + "箱"
    }

    val allocationBoxNumber_2: String get() {
        return if (allocationBoxNumber.isNull()) "-" else "$allocationBoxNumber" + "箱"
    }

    /**
     * The rate is passed to formatDouble2 without being scaled and then followed by "%".
     */
    val totalAchieveRate_2: String get() {
        return if (totalAchieveRate.isNull()) "-" else formatDouble2(totalAchieveRate) + "%"
    }

    /**
     * This is a Double, unlike the Int box counts, so it goes through formatDouble2 before the 箱
     * suffix is added.
     */
    val availableBorrowNumber_2: String get() {
        return if (availableBorrowNumber.isNull()) "-" else formatDouble2(availableBorrowNumber) + "箱"
    }

    /**
     * Supervisors get the name in parentheses after the fixed prefix, and a null name gives "()";
     * other users see only the prefix.
     */
    fun getOrganizationName2(): String {
        return "本月常态货需" + if (LocalUserInfoManager.isSupervisor()) "(${organizationName ?: ""})"
        else ""
    }

}
