/*
 * Carries a competitor's name and image URLs and is parcelled by hand so Android components can
 * pass it. writeToParcel and createFromParcel must use the same field order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：竞品
 */
data class CompetitorsBean(
        var competitiveImageUrl: MutableList<String>?,//竞品图片
        var competitiveName: String?//竞品名称
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The list is written before the name, and createFromParcel reads them back in that order.
        parcel.writeStringList(competitiveImageUrl)
        parcel.writeString(competitiveName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompetitorsBean> {
        override fun createFromParcel(parcel: Parcel): CompetitorsBean {
            // Arguments are read in the order they were written, so reordering either side mixes
            // up the fields.
            return CompetitorsBean(parcel.createStringArrayList(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CompetitorsBean?> {
            return arrayOfNulls(size)
        }
    }
}
