/*
 * Holds one entry of a review log and lets it pass between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the seven fields in the same order. getNode
 * joins the non-empty fields into one display line.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ReviewLogBean(
        val opMemberName: String?,
        val opTime: String?,
        val reviewContent: String?,
        val reviewStatus: Int?,
        val opMemberMobile: String?,
        val opMemberRole: String?,
        val regionDetailName: String?
) : Parcelable {

    // reviewStatus is preceded by a presence flag: 0 = null, otherwise the value follows
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order must match the read order in the Parcel constructor exactly. If one changes
     * without the other, every later field is read into the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(opMemberName)
        parcel.writeString(opTime)
        parcel.writeString(reviewContent)
        if (reviewStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reviewStatus)
        }
        parcel.writeString(opMemberMobile)
        parcel.writeString(opMemberRole)
        parcel.writeString(regionDetailName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Appends region, role, name, mobile, then review content, skipping any that are null or
     * empty. Each part except content is followed by a space and two tabs. For example, role "A",
     * name "B" and content "ok" give "A \t\tB \t\tok". If every field is empty, the result is "".
     */
    val node: String get() {
        val stringBuilder = StringBuilder()
        if (regionDetailName?.isNotEmpty() == true) {
            stringBuilder.append("$regionDetailName ")
            stringBuilder.append("\t\t")
        }
        if (opMemberRole?.isNotEmpty() == true) {
            stringBuilder.append("$opMemberRole ")
            stringBuilder.append("\t\t")
        }
        if (opMemberName?.isNotEmpty() == true) {
            stringBuilder.append("$opMemberName ")
            stringBuilder.append("\t\t")
        }
        if (opMemberMobile?.isNotEmpty() == true) {
            stringBuilder.append("$opMemberMobile ")
            stringBuilder.append("\t\t")
        }
        if (reviewContent?.isNotEmpty() == true) {
            stringBuilder.append("$reviewContent")
        }
        return stringBuilder.toString()
    }

    /**
     * The framework looks for an object named CREATOR to rebuild instances. newArray returns a
     * null-filled array of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<ReviewLogBean> {
        override fun createFromParcel(parcel: Parcel): ReviewLogBean {
            return ReviewLogBean(parcel)
        }

        override fun newArray(size: Int): Array<ReviewLogBean?> {
            return arrayOfNulls(size)
        }
    }

}
