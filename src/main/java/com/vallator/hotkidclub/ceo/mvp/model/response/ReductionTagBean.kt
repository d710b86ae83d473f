/*
 * Holds a reduction activity tag's id, choice type and name, and passes it across Android Parcel
 * boundaries. writeToParcel and the private Parcel constructor must use the same three slots in
 * the same order: the id string, then the flagged optional int, then the tag name string.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import android.os.Parcel
import android.os.Parcelable

data class ReductionTagBean(
        val actReductionId: String?,
        val activityChoiceType: Int?,
        val activityTagName: String?,
): Parcelable {
        companion object{
                @JvmField
                val CREATOR: Parcelable.Creator<ReductionTagBean> = Creator()
        }

        class Creator : Parcelable.Creator<ReductionTagBean> {
                override fun createFromParcel(parcel: Parcel): ReductionTagBean {
                        return ReductionTagBean(parcel)
                }
                override fun newArray(size: Int): Array<ReductionTagBean?> {
                        return arrayOfNulls(size)
                }
        }

        // activityChoiceType is preceded by a presence flag: 0 = null, otherwise the value follows
        private constructor(parcel: Parcel) : this(
                parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt(), parcel.readString()
        )
        
        /**
         * Compares field by field with Kotlin's null-aware !=, so two null values count as equal,
         * and returns false at the first field that differs.
         */
        fun equalsBean(other: ReductionTagBean): Boolean {
                if (actReductionId!=other.actReductionId){
                        return false
                }
                if (activityChoiceType!=other.activityChoiceType){
                        return false
                }
                if (activityTagName!=other.activityTagName){
                        return false
                }
                return true
        }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, i: Int) {
                parcel.writeString(actReductionId)
                // For example, a null type writes only 0, while a type of 2 writes 1 and then 2,
                // which the constructor reads back as 2.
                if (activityChoiceType == null) {
                        parcel.writeInt(0)
                } else {
                        parcel.writeInt(1)
                        parcel.writeInt(activityChoiceType)
                }
                parcel.writeString(activityTagName)
        }
}
