/*
 * Wraps a nullable list of SkuLineInfoBean and writes it into a Parcel by hand, and Creator reads
 * the same layout back, so both sides must keep one order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class LineInfoListBean(val lineInfoList: List<SkuLineInfoBean>?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading 0 marks a null list, while 1 is followed by the size and then each item, so a
        // two-item list writes 1, 2, item, item.
        if (null == lineInfoList) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lineInfoList.size)
            lineInfoList.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<LineInfoListBean> {
        override fun createFromParcel(parcel: Parcel): LineInfoListBean {
            // Reads the flag, size and items in the exact order writeToParcel wrote them, and any
            // mismatch shifts every later read.
            val list: ArrayList<SkuLineInfoBean>? = if (0 == parcel.readInt()) {
                null
            } else {
                val readInt = parcel.readInt()
                val list = ArrayList<SkuLineInfoBean>(readInt)
                repeat(readInt) {
                    list.add(SkuLineInfoBean.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return LineInfoListBean(list)
        }

        override fun newArray(size: Int): Array<LineInfoListBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        /**
         * Android finds this static field by name when rebuilding the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LineInfoListBean> = Creator()

    }
}
