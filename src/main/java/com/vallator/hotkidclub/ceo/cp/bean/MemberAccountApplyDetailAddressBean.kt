/*
 * Holds one member-store delivery and warehouse address, formats it for display, and carries it
 * between Android components as a Parcelable. The CREATOR reads fields in exactly the order
 * writeToParcel writes them, with the nullable Int preceded by a presence marker. Adding or
 * reordering a constructor field needs the same change in both methods.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

/**
 * @Description:    会员店地址
 */
data class MemberAccountApplyDetailAddressBean(
    val receiverProvince: String?,
    val receiverCity: String?,
    val receiverDistrict: String?,
    val receiverStreet: String?,
    val receiverDetailAddress: String?,
    val receiverName: String?,
    val receiverMobile: String?,
    val warehouseAddressFlag: Int?,
    var defaultFlag: String?,
    var receiverSealPhotoUrl: String?,//		string	收货人盖章照片url路径
    var warehouseProofPhotoUrl: String?,//		string	门店仓库证明照片url路径
    var warehouseArea: String?,//		string	仓库面积
    var warehouseDoorPhotoUrl: String?,//		string	门店仓库正门照片
    var warehouseLongitude: String?,//		string	仓库经度
    var warehouseLatitude: String?
) : Parcelable, Params {

    /**
     * Returns the PARAM_STATUS constant whatever the fields hold, so no field is checked here.
     */
    override fun checkParam(): String {
        return PARAM_STATUS
    }

    /**
     * Joins the name and the mobile number with four tab characters between them.
     */
    val name: String get() {
        return "$receiverName\t\t\t\t$receiverMobile"
    }

    /**
     * Joins the non-empty parts from province down to detail address with no separators, skipping
     * null or empty ones. For example, province A, a null city and district C give AC; if every
     * part is empty, the result is an empty string.
     */
    val adder: String get() {
        val builder = StringBuilder()
        if (!receiverProvince.isNullOrEmpty()) {
            builder.append(receiverProvince)
        }

        if (!receiverCity.isNullOrEmpty()) {
            builder.append(receiverCity)
        }

        if (!receiverDistrict.isNullOrEmpty()) {
            builder.append(receiverDistrict)
        }

        if (!receiverStreet.isNullOrEmpty()) {
            builder.append(receiverStreet)
        }

        if (!receiverDetailAddress.isNullOrEmpty()) {
            builder.append(receiverDetailAddress)
        }
        return builder.toString()
    }

    companion object CREATOR : Parcelable.Creator<MemberAccountApplyDetailAddressBean> {
        override fun createFromParcel(parcel: Parcel): MemberAccountApplyDetailAddressBean {
            // The argument order must match the constructor: seven strings, the optional flag,
            // then seven more strings.
            return MemberAccountApplyDetailAddressBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                // presence flag, then the value when present
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberAccountApplyDetailAddressBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel carries only strings and ints, not file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(receiverProvince)
        dest.writeString(receiverCity)
        dest.writeString(receiverDistrict)
        dest.writeString(receiverStreet)
        dest.writeString(receiverDetailAddress)
        dest.writeString(receiverName)
        dest.writeString(receiverMobile)
        // The inner writeInt(1) runs while the argument is evaluated, before the outer write. So a
        // flag of 5 writes 1 then 5, and null writes a single 0, which createFromParcel reads as
        // null.
        dest.writeInt(warehouseAddressFlag?.let {
            dest.writeInt(1)
            it
        } ?: 0)
        // The remaining seven strings follow in constructor order.
        dest.writeString(defaultFlag)
        dest.writeString(receiverSealPhotoUrl)
        dest.writeString(warehouseProofPhotoUrl)
        dest.writeString(warehouseArea)
        dest.writeString(warehouseDoorPhotoUrl)
        dest.writeString(warehouseLongitude)
        dest.writeString(warehouseLatitude)
    }
}
