/*
 * Parcels a link to a course or courseware: an optional type, a list of course codes, and a
 * courseware code and type. ConfigureColumn embeds it by calling writeToParcel and
 * createFromParcel directly, so the field order here is also part of that parent's layout.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

class CourseOrCourseWareLink(
        val type: Int?,
        val courseCodeList: List<String>?,
        val coursewareCode: String?,
        val coursewareType: String?
): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (type == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(type)
        }
        // writeStringList records a null list itself and createStringArrayList gives null back for
        // it, so the list needs no separate presence flag.
        dest.writeStringList(courseCodeList)
        dest.writeString(coursewareCode)
        dest.writeString(coursewareType)
    }

    companion object CREATOR : Parcelable.Creator<CourseOrCourseWareLink> {
        override fun createFromParcel(p: Parcel): CourseOrCourseWareLink = CourseOrCourseWareLink(
                if (p.readInt() == 0) null else p.readInt(),
                p.createStringArrayList(),
                p.readString(),
                p.readString()
        )

        override fun newArray(size: Int): Array<CourseOrCourseWareLink?> = Array(size) { null }
    }
}
