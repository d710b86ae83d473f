/*
 * Holds one child category entry and flattens it into an Android Parcel. writeToParcel and the
 * private Parcel constructor must handle the fields in exactly the same order, and CREATOR links
 * the two when an instance is rebuilt.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class ChildrenCategoryInfos(

    val description: String?,
    val id: String?,
    val categoryId: String?,
    val parentCategoryId: String?,
    val level: String?,
    val name: String?,
    val orderFlag: Int?,
    val parentId: String?,
    var isSelect: Boolean = false,
    val type: Int?,
    val imageFlag: Int?

) : Parcelable {

    /**
     * Reads fields in the order writeToParcel wrote them. For a nullable Int, the first readInt is
     * the presence flag, and the second runs only when that flag is nonzero. So an orderFlag of 5
     * uses two ints (1, 5), while null uses one (0).
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * Adding or moving a field here without the same change in the constructor shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(id)
        parcel.writeString(categoryId)
        parcel.writeString(parentCategoryId)
        parcel.writeString(level)
        parcel.writeString(name)
        // each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
        if (orderFlag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(orderFlag)
        }
        parcel.writeString(parentId)
        // isSelect is written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isSelect) 1 else 0)
        if (type == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
        if (imageFlag == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(imageFlag)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds a static field named CREATOR to rebuild instances, so this companion name must
     * stay.
     */
    companion object CREATOR : Parcelable.Creator<ChildrenCategoryInfos> {
        override fun createFromParcel(parcel: Parcel): ChildrenCategoryInfos {
            return ChildrenCategoryInfos(parcel)
        }

        override fun newArray(size: Int): Array<ChildrenCategoryInfos?> {
            return arrayOfNulls(size)
        }
    }
}
