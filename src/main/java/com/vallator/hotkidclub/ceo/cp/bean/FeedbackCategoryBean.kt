/*
 * Describes a feedback category with an optional list of ChildrenCategoryInfos and an optional
 * numeric type, and makes it Parcelable. Each child writes itself into the same parcel and is read
 * back through ChildrenCategoryInfos.CREATOR, so the child's layout and this field order must stay
 * in step.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class FeedbackCategoryBean(
    val id: String?,
    val categoryId: String?,
    val childrenCategoryInfos: List<ChildrenCategoryInfos>?,
    val description: String?,
    val name: String?,
    val type: Int?
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(categoryId)
        // presence flag, then size and items when present
        if (childrenCategoryInfos == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // With two children the stream holds 1, 2, then both items; a null list is just 0, and
            // an empty list is 1, 0, which reads back as an empty list rather than null.
            dest.writeInt(childrenCategoryInfos.size)
            for (infos in childrenCategoryInfos) {
                infos.writeToParcel(dest, flags)
            }
        }
        dest.writeString(description)
        dest.writeString(name)
        if (type == null) {
            dest.writeInt(0)
            // Type is written last, so returning right after the absent flag leaves nothing else
            // to write.
            return
        }
        dest.writeInt(1)
        dest.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeedbackCategoryBean> = Creator()
    }

    class Creator : Parcelable.Creator<FeedbackCategoryBean> {
        override fun createFromParcel(parcel: Parcel): FeedbackCategoryBean {
            val id = parcel.readString()
            val categoryId = parcel.readString()
            val childrenCategoryInfos: ArrayList<ChildrenCategoryInfos>?
            if (parcel.readInt() == 0) {
                childrenCategoryInfos = null
            } else {
                val size = parcel.readInt()
                childrenCategoryInfos = ArrayList(size)
                for (i in 0 until size) {
                    childrenCategoryInfos.add(ChildrenCategoryInfos.CREATOR.createFromParcel(parcel))
                }
            }
            val description = parcel.readString()
            val name = parcel.readString()
            // A 0 flag means absent; otherwise the next int is the type, matching the
            // flag-then-value layout above.
            val type = if (parcel.readInt() != 0) parcel.readInt() else null
            return FeedbackCategoryBean(id, categoryId, childrenCategoryInfos, description, name, type)
        }

        override fun newArray(size: Int): Array<FeedbackCategoryBean?> {
            return arrayOfNulls(size)
        }
    }
}
