/*
 * Holds one month's assessment record for a salesperson and lets it travel through an Android
 * Parcel. writeToParcel writes the six strings and then the double. CREATOR.createFromParcel reads
 * them back in that same order into the constructor, so a field that is added or reordered must
 * change on both sides together.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import com.vallator.hotkidclub.ceo.mvp.utils.Utils

/**
 *Description  月绩效bean·
 */
data class PerformanceForSalesDetailBean(val assessmentStatus:String,val basicIndicator:String
                                         ,val completionRate:String,
                                         val completionRateStr:String,val dateMonth:String,val dateTimeStr:String,
                                         val zwPerformance:Double
): Parcelable {
    /**
     * Has no backing field, so Utils formats zwPerformance anew on every read; the formatted value
     * is never written to the parcel.
     */
    val convertZwPerformance: SpannableStringBuilder
        get() = Utils.getInstance().convertMoneyUnit(zwPerformance, 13, 12)

    companion object CREATOR : Parcelable.Creator<PerformanceForSalesDetailBean> {
        override fun createFromParcel(parcel: Parcel): PerformanceForSalesDetailBean {
            // Arguments are read in write order. The !! assertions match writeToParcel, which
            // writes only the non-null String properties.
            return PerformanceForSalesDetailBean(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readDouble())
        }

        override fun newArray(size: Int): Array<PerformanceForSalesDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, parcableFlags: Int) {
     dest.writeString(assessmentStatus)
     dest.writeString(basicIndicator)
     dest.writeString(completionRate)
     dest.writeString(completionRateStr)
     dest.writeString(dateMonth)
     dest.writeString(dateTimeStr)
     dest.writeDouble(zwPerformance)
    }

    override fun describeContents(): Int {
        return 0
    }


}
