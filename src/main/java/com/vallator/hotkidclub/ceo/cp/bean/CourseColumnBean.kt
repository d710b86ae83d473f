/*
 * Parcels one course column: its name, an optional new-courseware flag and its list of CauseList
 * entries. The list is written as a count followed by each entry's own fields, and
 * createFromParcel reads them back in that same order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

class CourseColumnBean(
        val name: String,
        val newCoursewareFlag: Boolean?,
        val causeList: List<CauseList>
):Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // Null becomes a single 0; otherwise a 1 follows, then 1 for true or 0 for false, so false
        // is written as (1, 0).
        if (newCoursewareFlag == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(if (newCoursewareFlag) 1 else 0)
        }
        dest.writeInt(causeList.size)
        causeList.forEach { it.writeToParcel(dest, flags) }
    }

    companion object CREATOR : Parcelable.Creator<CourseColumnBean> {
        override fun createFromParcel(p: Parcel): CourseColumnBean {
            // name is a non-null String when written, so the !! only fails if the parcel is out of
            // step.
            return CourseColumnBean(
                    p.readString()!!,
                    if (p.readInt() == 0) null else p.readInt() != 0,
                    p.readInt().let { size ->
                        with(ArrayList<CauseList>(size)) {
                            // Reads exactly size entries: a count of 3 consumes three CauseList
                            // records, and a count of 0 gives an empty list, never null.
                            for(i in 0 until size) this.add(CauseList.CREATOR.createFromParcel(p))
                            this
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<CourseColumnBean?> = Array(size) { null }
    }
}
