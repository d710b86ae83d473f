/*
 * Holds a member's editable profile as nullable strings (addresses, ID number, photo URLs, license
 * data, counts and review status), checks that the required ones are filled, and carries the
 * object between Android components through a Parcel. checkParam scans required fields in a fixed
 * order, while writeToParcel and CREATOR.createFromParcel must keep one identical field order,
 * because Parcel values are read back by position only.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

/**
 * memberKey has no default, so every caller must supply it; all other fields default to an empty
 * string, which checkParam treats the same as missing.
 */
data class UserInfoEditorBean(
    var memberKey: String?,
    var businessLicenseId: String? = "",

    var businessLicenseImg: String? = "",
    var contactAddress: String? = "",
    var detailAddress: String? = "",
    var frontViewPhotoUrl: String? = "",
    var holdingIdCardPhotoUrl: String? = "",
    var idNumber: String? = "",
    var invoicingSystem: String? = "",
    var rejectedReason: String? = "",
    var reverseViewPhotoUrl: String? = "",
    var status: String? = "",
    var teamNumbers: String? = "",
    var terminalNumbers: String? = "",
    var vehicleNumbers: String? = "",
    var warehouseAddress: String? = "",
    var province: String? = "",
    var city: String?= "",
    var district: String?= "",
    var street: String? = ""
) : Parcelable, Params {
    override fun checkParam(): String {
        // The first empty field wins, so if idNumber and frontViewPhotoUrl are both empty only the
        // ID-number message is returned; isEmpty counts null and "" alike, and fields not listed
        // here are never checked.
        when {
            TextUtils.isEmpty(contactAddress) -> return "请输入地址"
            TextUtils.isEmpty(detailAddress) -> return "请输入详情地址"
            TextUtils.isEmpty(idNumber) -> return "请输入身份证"
            TextUtils.isEmpty(frontViewPhotoUrl) -> return "请上传身份证"
            TextUtils.isEmpty(reverseViewPhotoUrl) -> return "请上传国徽面"
            TextUtils.isEmpty(holdingIdCardPhotoUrl) -> return "请上传手持身份证"
            TextUtils.isEmpty(businessLicenseId) -> return "请输入统一社会信用代码"
            TextUtils.isEmpty(businessLicenseImg) -> return "请上传营业执照"
            else -> return PARAM_STATUS
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Twenty strings go out in constructor order; adding, removing or reordering a field requires
     * the same change in createFromParcel, or every later value shifts into the wrong property.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.memberKey)
        dest.writeString(this.businessLicenseId)
        dest.writeString(this.businessLicenseImg)
        dest.writeString(this.contactAddress)
        dest.writeString(this.detailAddress)
        dest.writeString(this.frontViewPhotoUrl)
        dest.writeString(this.holdingIdCardPhotoUrl)
        dest.writeString(this.idNumber)
        dest.writeString(this.invoicingSystem)
        dest.writeString(this.rejectedReason)
        dest.writeString(this.reverseViewPhotoUrl)
        dest.writeString(this.status)
        dest.writeString(this.teamNumbers)
        dest.writeString(this.terminalNumbers)
        dest.writeString(this.vehicleNumbers)
        dest.writeString(this.warehouseAddress)
        dest.writeString(this.province)
        dest.writeString(this.city)
        dest.writeString(this.district)
        dest.writeString(this.street)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable
     * unmarshalling looks up.
     */
    companion object CREATOR : Parcelable.Creator<UserInfoEditorBean> {
        /**
         * Each readString maps positionally to the next constructor parameter, and any null read
         * back is accepted by the nullable fields.
         */
        override fun createFromParcel(parcel: Parcel): UserInfoEditorBean {
            return UserInfoEditorBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserInfoEditorBean?> {
            return arrayOfNulls(size)
        }
    }
}
