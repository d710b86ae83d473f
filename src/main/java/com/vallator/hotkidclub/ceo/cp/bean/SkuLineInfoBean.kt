/*
 * Makes a named list of SkuInfoBean items, with two nullable flags, parcelable. writeToParcel and
 * CREATOR share one layout: the name, then a presence flag and the list, then a presence flag and
 * a value for each Boolean. A Parcel is read strictly in write order, so both must change
 * together.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class SkuLineInfoBean(
    val lineName: String?,
    val skuInfoList: List<SkuInfoBean>?,
    var isOpen: Boolean?,
    var isItemChecked: Boolean?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lineName)
        // A leading 0 marks a null list, and 1 is followed by the size and the items, so an empty
        // list reads back as empty, not null.
        if (skuInfoList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Size followed by each item, without per-item null markers
            dest.writeInt(skuInfoList.size)
            for (bean in skuInfoList) {
                // Each item is written by SkuInfoBean itself and read back by SkuInfoBean.CREATOR,
                // so those two must stay symmetric.
                bean.writeToParcel(dest, flags)
            }
        }
        // A nullable Boolean takes two ints, a presence flag and then 1 or 0; for example, isOpen
        // = false writes 1, 0.
        if (isOpen == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isOpen == true) 1 else 0)
        }
        if(isItemChecked == null){
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isItemChecked == true) 1 else 0)
        }
    }


    companion object CREATOR : Parcelable.Creator<SkuLineInfoBean> {
        override fun createFromParcel(source: Parcel): SkuLineInfoBean {
            return SkuLineInfoBean(
                source.readString(),
                if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    val list = ArrayList<SkuInfoBean>(size)
                    for (i in 0 until size) {
                        list.add(SkuInfoBean.CREATOR.createFromParcel(source))
                    }
                    list
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    // Any non-zero value reads back as true.
                    source.readInt() != 0
                },
                if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt() != 0
                }
            )
        }

        override fun newArray(size: Int): Array<SkuLineInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
