/*
 * Carries one component entry through Android Parcels. writeToParcel writes arrangement, component
 * id, component type and the untyped attribute in that order. The nested Creator reads them back
 * in the same order, and the platform finds that Creator through CREATOR.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class HpExamIndexBean(
    val arrangement: Int,
    val componentId: String,
    val componentType: Int,
    val configureAttribute: Any
):Parcelable{

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(arrangement)
        dest.writeString(componentId)
        dest.writeInt(componentType)
        // writeValue stores a type tag so readValue can rebuild the object; a value of a type
        // Parcel does not support makes the write throw.
        dest.writeValue(configureAttribute)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HpExamIndexBean> {
        override fun createFromParcel(parcel: Parcel): HpExamIndexBean {
            // The non-null assertions throw if a null string or value was written.
            return HpExamIndexBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readValue(HpExamIndexBean::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<HpExamIndexBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Parcelable unmarshalling needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HpExamIndexBean> = Creator()
    }


}
