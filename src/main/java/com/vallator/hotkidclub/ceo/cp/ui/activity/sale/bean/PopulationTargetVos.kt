/*
 * Carries one small market's name and target amount across a Parcel, writing and reading the
 * string before the double.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

data class PopulationTargetVos(val smallMarketName:String,val smallMarketTarget:Double): Parcelable {
    companion object CREATOR : Parcelable.Creator<PopulationTargetVos> {
        override fun createFromParcel(parcel: Parcel): PopulationTargetVos {
            // Read order must match writeToParcel. The !! holds because only the non-null
            // smallMarketName is ever written.
            return PopulationTargetVos(parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PopulationTargetVos?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, parcableFlags: Int) {
        dest.writeString(smallMarketName)
        dest.writeDouble(smallMarketTarget)
    }

    override fun describeContents(): Int {
        return 0
    }
    /**
     * 小市场目标
     */
    val convertSmallMarketTarget: SpannableStringBuilder get() {
        // Formats smallMarketTarget through Utils on each call; the result is neither stored nor
        // parceled.
        return Utils.getInstance().convertMoneyUnit(smallMarketTarget, 13, 12)
    }
}
