/*
 * Groups a salesperson's guaranteed turnover and completion rate with a list of recent monthly
 * assessments, and parcels them as one object. writeToParcel writes the double, the string, the
 * list size and then each PerformanceForSalesDetailBean through that bean's own writeToParcel.
 * createFromParcel reads the same sequence and rebuilds every entry with
 * PerformanceForSalesDetailBean.CREATOR, so the field order in both classes must stay in step.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale.bean

import android.os.Parcel
import android.os.Parcelable

/**
 *Description  业务绩效·销售人员
 */
data class PerformanceForSalesDetailObject(val guaranteedTurnover:Double,
                                           val guaranteedCompletionRate:String,
                                           val recentAssessmentInfoList:List<PerformanceForSalesDetailBean>
): Parcelable {
    companion object CREATOR : Parcelable.Creator<PerformanceForSalesDetailObject> {
        override fun createFromParcel(parcel: Parcel): PerformanceForSalesDetailObject {
            val guaranteedTurnover = parcel.readDouble()
            val guaranteedCompletionRate = parcel.readString()!!
            // The size tells how many nested beans follow. For example, a size of 3 reads three
            // beans in a row, and a size of 0 yields an empty list.
            val size = parcel.readInt()
            val recentAssessmentInfoList = ArrayList<PerformanceForSalesDetailBean>(size)
            for (i in 0 until size) {
                recentAssessmentInfoList.add(PerformanceForSalesDetailBean.CREATOR.createFromParcel(parcel))
            }
            return PerformanceForSalesDetailObject(guaranteedTurnover, guaranteedCompletionRate, recentAssessmentInfoList)
        }

        override fun newArray(size: Int): Array<PerformanceForSalesDetailObject?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, parcableFlags: Int) {
        dest.writeDouble(guaranteedTurnover)
        dest.writeString(guaranteedCompletionRate)
        // No null marker comes before the size because the list property is non-null.
        dest.writeInt(recentAssessmentInfoList.size)
        for (i in recentAssessmentInfoList.indices) {
            recentAssessmentInfoList[i].writeToParcel(dest, parcableFlags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
