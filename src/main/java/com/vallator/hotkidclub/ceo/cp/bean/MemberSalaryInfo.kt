/*
 * Holds one member's salary breakdown as thirteen strings and lets it cross Android Parcel
 * boundaries, such as Intent or Bundle extras. writeToParcel writes the fields in constructor
 * order and CREATOR.createFromParcel reads them back in that same order, so the two must change
 * together.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Amounts and day counts stay as the strings they were given; nothing here parses or computes
 * them.
 */
data class MemberSalaryInfo(
    val pt: String,
    val totalBonus: String,
    val reward: String,
    val itemProfit: String,
    val insuranceDeduction: String,
    val incomeTaxDeduction: String,
    val cutPayment: String,
    val basePay: String,
    val attendanceDays: String,
    val actualSalary: String,
    val actualAttendanceDays: String,
    val achievementBonus: String,
    val absenceDeduction: String
): Parcelable {

    /**
     * Adding, removing or reordering a write here without the matching read shifts every later
     * value into the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pt)
        parcel.writeString(totalBonus)
        parcel.writeString(reward)
        parcel.writeString(itemProfit)
        parcel.writeString(insuranceDeduction)
        parcel.writeString(incomeTaxDeduction)
        parcel.writeString(cutPayment)
        parcel.writeString(basePay)
        parcel.writeString(attendanceDays)
        parcel.writeString(actualSalary)
        parcel.writeString(actualAttendanceDays)
        parcel.writeString(achievementBonus)
        parcel.writeString(absenceDeduction)
    }

    /**
     * Zero means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberSalaryInfo> {
        /**
         * Each !! throws NullPointerException if the parcel holds a null where a string is
         * expected.
         */
        override fun createFromParcel(parcel: Parcel): MemberSalaryInfo {
            // Fields are read back in the order writeToParcel wrote them
            return MemberSalaryInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        /**
         * Slots start as null until the platform fills them while unparcelling an array.
         */
        override fun newArray(size: Int): Array<MemberSalaryInfo?> {
            return arrayOfNulls(size)
        }
    }

}
