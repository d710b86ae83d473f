/*
 * Carries one configured picture entry, with its URLs, name, size and link data, across Android
 * Parcel boundaries. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order. Each nullable Int, Boolean and nested link field is preceded by a 0/1 presence
 * marker.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

import com.vallator.hotkidclub.ceo.mvp.model.response.index.LinkPOP

class ConfigureColumn(
        val singleBackgroundURL: String?,
        val pictureURL: String?,
        val pictureName: String?,
        val pictureHeight: Int,
        val pictureWidth: Int,
        val linkPOP: LinkPOP?,
        val linkType: Int?,
        val courseOrCourseWareLink: CourseOrCourseWareLink?,
        val newCoursewareFlag: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(singleBackgroundURL)
        dest.writeString(pictureURL)
        dest.writeString(pictureName)
        dest.writeInt(pictureHeight)
        dest.writeInt(pictureWidth)
        dest.writeParcelable(linkPOP, flags)
        // A flag of 0 means null, and 1 is followed by the value, so a null linkType takes one int
        // and a value of 3 takes two ints (1, 3).
        if (linkType == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(linkType)
        }
        if (courseOrCourseWareLink == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The nested link writes its own fields inline with no class name, so the reader calls
            // CourseOrCourseWareLink.createFromParcel directly at this same position.
            courseOrCourseWareLink.writeToParcel(dest, flags)
        }
        if (newCoursewareFlag == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (newCoursewareFlag) 1 else 0)
        }
    }

    companion object CREATOR: Parcelable.Creator<ConfigureColumn> {
        /**
         * Arguments are evaluated left to right, matching the write order; in each nullable case
         * the first readInt consumes the flag and only a nonzero flag reads the value.
         */
        override fun createFromParcel(p: Parcel): ConfigureColumn = ConfigureColumn(
                p.readString(),
                p.readString(),
                p.readString(),
                p.readInt(),
                p.readInt(),
                p.readParcelable(ConfigureColumn::class.java.classLoader),
                if (p.readInt() == 0) null else p.readInt(),
                if (p.readInt() == 0) null else CourseOrCourseWareLink.createFromParcel(p),
                if (p.readInt() == 0) null else p.readInt() != 0
        )

        override fun newArray(size: Int): Array<ConfigureColumn?> = Array(size) { null }
    }
}
