/*
 * Carries two nullable cooperation-proof URLs and makes them Parcelable, so the bean can pass
 * through an Intent or Bundle; the write and read steps must keep one field order.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class MemberAccountApplyDetailSystemCooperateBean(
    // 应用场景协议照片url
    var cooperateProvePhotoUrl: String?,
    // 合作协议文件或者链接url
    var cooperateProveFileUrl: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(cooperateProvePhotoUrl)
        dest.writeString(cooperateProveFileUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberAccountApplyDetailSystemCooperateBean> {
        override fun createFromParcel(parcel: Parcel): MemberAccountApplyDetailSystemCooperateBean {
            // Reads the photo URL then the file URL, matching writeToParcel; reading them in
            // another order would silently swap the two values.
            return MemberAccountApplyDetailSystemCooperateBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MemberAccountApplyDetailSystemCooperateBean?> {
            return arrayOfNulls(size)
        }
    }
}
