/*
 * Carries one display entry between Android components by flattening it into a Parcel and
 * rebuilding it. A Parcel holds no field names, so writeToParcel and the nested Creator must
 * handle the thirteen fields in exactly the same order and with matching types. CREATOR exposes
 * that Creator to the platform.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class MonthActDisplay(
        val actDetailId: String?,
        val actId: String?,
        val displayClosePhotos: String?,
        val displayCommodityList: List<String>?,
        val displayPosition: String?,
        val displayRequire: String?,
        val displayRows: String?,
        val displayType: String?,
        val skuList: String?,
        val standardType: String?,
        val standardTypeName: String?,
        var displayCloseImage: String?,
        //标记号
        var uploadId: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Strings go in declaration order. The commodity list uses writeStringList so the reader can
     * rebuild it with createStringArrayList, and uploadId goes last as an int.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actDetailId)
        dest.writeString(actId)
        dest.writeString(displayClosePhotos)
        dest.writeStringList(displayCommodityList)
        dest.writeString(displayPosition)
        dest.writeString(displayRequire)
        dest.writeString(displayRows)
        dest.writeString(displayType)
        dest.writeString(skuList)
        dest.writeString(standardType)
        dest.writeString(standardTypeName)
        dest.writeString(displayCloseImage)
        dest.writeInt(uploadId)
    }

    class Creator : Parcelable.Creator<MonthActDisplay> {
        /**
         * Reads back in the same order as writeToParcel, so adding, removing or reordering a field
         * on only one side shifts every later read.
         */
        override fun createFromParcel(parcel: Parcel): MonthActDisplay =
                MonthActDisplay(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.createStringArrayList(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readInt())

        override fun newArray(p0: Int): Array<MonthActDisplay?> = arrayOfNulls(p0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthActDisplay> = Creator()
    }
}
