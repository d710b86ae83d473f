/*
 * Holds a business profile form: server picture URLs alongside local picture paths, account status
 * and identity fields. checkParam validates the form before it is used, and the object moves
 * between Android components through a hand-written Parcel round trip. In that round trip,
 * writeToParcel and CREATOR must handle the same fields in the same order.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.business.bean

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.vallator.hotkidclub.ceo.mvvm.interfaces.Params

data class BusinessInfoBean(
    var superiorMemberKey: String,
    var channelId: String?,
    var businessId: String? = "",
    var mobileNumber: String? = "",
    var businessName: String? = "",
    var businessImage: String? = "",
    var idCardNumber: String? = "",
    var idCardPictureBackUrl: String? = "",
    var idCardPictureFrontUrl: String? = "",
    var idCardPictureHandheldUrl: String? = "",
    var validationCode: String? = "",
    var workExperience: String? = "",
    var accountStatus: Int = 0,
    var headPictureLocalUrl: String? = "",
    var idCardPictureFrontLocalUrl: String? = "",
    var idCardPictureBackLocalUrl: String? = "",
    var idCardPictureHandheldLocalUrl: String? = ""
) : Parcelable, Params {
    /**
     * Checks fields in a fixed order (avatar, name, phone, code) and returns the message for the
     * first one that is missing, or PARAM_STATUS if all are present. TextUtils.isEmpty treats null
     * and "" alike, so either fails the check. Only the local avatar path is checked, not
     * businessImage.
     */
    override fun checkParam(): String {
        return if (TextUtils.isEmpty(headPictureLocalUrl)) { //业务头像
            "请选择业务头像"
        } else if (TextUtils.isEmpty(businessName)) { //业务名称
            "请输入业务名称"
        } else if (TextUtils.isEmpty(mobileNumber)) { //业务电话
            "请输入业务电话"
        } else if (TextUtils.isEmpty(validationCode)) { //验证码
            "请输入验证码"
        } else {
            PARAM_STATUS
        }
    }

    override fun describeContents() = 0

    /**
     * Writes 17 values in constructor order, with accountStatus as an int in 13th place. Any field
     * added or reordered must change here and in createFromParcel together, or later values are
     * read into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(superiorMemberKey)
        dest.writeString(channelId)
        dest.writeString(businessId)
        dest.writeString(mobileNumber)
        dest.writeString(businessName)
        dest.writeString(businessImage)
        dest.writeString(idCardNumber)
        dest.writeString(idCardPictureBackUrl)
        dest.writeString(idCardPictureFrontUrl)
        dest.writeString(idCardPictureHandheldUrl)
        dest.writeString(validationCode)
        dest.writeString(workExperience)
        dest.writeInt(accountStatus)
        dest.writeString(headPictureLocalUrl)
        dest.writeString(idCardPictureFrontLocalUrl)
        dest.writeString(idCardPictureBackLocalUrl)
        dest.writeString(idCardPictureHandheldLocalUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BusinessInfoBean> = object : Parcelable.Creator<BusinessInfoBean> {
            // A nullable field written as null reads back as null, not the "" default. Only
            // superiorMemberKey is forced non-null with !!.
            override fun createFromParcel(source: Parcel) = BusinessInfoBean(
                source.readString()!!,
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            // Used by Parcel when reading arrays of this type.
            override fun newArray(size: Int) = arrayOfNulls<BusinessInfoBean>(size)
        }
    }
}
