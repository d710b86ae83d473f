/*
 * Exam configuration entry with an optional link type, picture details, a user label and two
 * optional nested link objects, carried as a Parcelable. The constructor and writeToParcel handle
 * each field in one order. Each of the two nested objects uses a different scheme, so both sides
 * must keep the same scheme per field.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

data class ExamConfigureBean(
    val linkType: Int?,
    val pictureURL: String?,
    val pictureName: String?,
    val joinUserLabel: String?,
    val linkPOP: LinkPOP?,
    val courseOrCourseWareLink: CourseOrCourseWareLink?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        // presence flag followed by the value
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ExamConfigureBean::class.java.classLoader),
        parcel.readInt().let { if (it == 0) null else CourseOrCourseWareLink.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The property is copied to a local to allow the smart cast when writing it.
        val linkType = linkType
        if (linkType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(linkType)
        }
        parcel.writeString(pictureURL)
        parcel.writeString(pictureName)
        parcel.writeString(joinUserLabel)
        // writeParcelable also stores the class name, which readParcelable resolves with the class
        // loader passed in the constructor.
        parcel.writeParcelable(linkPOP, flags)
        // Writes 1 before the nested fields when the link is present and only 0 when it is absent,
        // matching the flag check in the constructor.
        parcel.writeInt(courseOrCourseWareLink?.let { 1 } ?: 0)
        courseOrCourseWareLink?.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ExamConfigureBean> {
        override fun createFromParcel(parcel: Parcel): ExamConfigureBean {
            return ExamConfigureBean(parcel)
        }

        override fun newArray(size: Int): Array<ExamConfigureBean?> {
            return arrayOfNulls(size)
        }
    }
}
