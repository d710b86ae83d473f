/*
 * Carries a partner company's application data (member identity, verification flags, company and
 * licence details, warehouses, monthly flows, groups and role) and flattens it into an Android
 * Parcel and back. writeToParcel and createFromParcel must handle the fields in exactly the same
 * order. Nullable Ints and lists are written behind a 0/1 presence marker so the reader knows
 * whether a value follows. Lists are nested by having each element write and read itself.
 */
package com.vallator.hotkidclub.ceo.cp.bean

import android.os.Parcel
import android.os.Parcelable

data class PartnerCompanyInfoBean(
    val memberKey: String?,/*会员key*/
    val idCardFlag: Int?,/*是否认证身份证*/
    val mobileFlag: Int?,/*是否认证手机号*/
    val memberCompanyName: String?,/*公司名字*/
    val businessLicenseId: String?,/*营业执照id*/
    val businessNumber: String?,/*工商注册号*/

    val vehicleNumber: String?,/*配送车辆编号*/
    val terminalNumber: String?,/*终端数量*/
    val invoicingSystem: String?,  //开票系统

    val businessLicensePhotoUrl: String?,/*营业执照图片*/
    val warehouseList: MutableList<WarehouseBean>?,/*合作仓库信息*/
    val monthFlowList: MutableList<MonthFlowBean>?,/*合作营业流水信息*/

    val checkCode: String?, /*手机验证码*/
    val memberName: String?,  //经营者姓名
    val mobileNumber: String?, //手机号

    val memberGroupList: MutableList<MemberAccountApplyDetailGroupBean>?, /*合作品类信息*/

    val memberRoleType: String?//申请角色

) : Parcelable {
    // Filled by the server's check answer (PartnerDialogUtils.show10011Dialog shows them); not parcelled.
    var memberRoleTypeDesc: String? = null//业务类型
    var productGroupName: String? = null//所属组
    var orgName: String? = null//负责区域
    var checkMessage: String? = null
    companion object CREATOR : Parcelable.Creator<PartnerCompanyInfoBean> {
        override fun createFromParcel(parcel: Parcel): PartnerCompanyInfoBean {
            // Constructor arguments are read in the same order that writeToParcel writes them.
            // Swapping any two reads would shift every later field onto the wrong data.
            return PartnerCompanyInfoBean(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    // A list reads as marker, size, then elements. An empty list was written as 1
                    // then 0, so the loop over 0..-1 runs zero times and the result is an empty
                    // list, not null.
                    val arrayList = ArrayList<WarehouseBean>()
                    val size = parcel.readInt()
                    for (i in 0..size - 1) {
                        // Each element is rebuilt by the element type's CREATOR, mirroring the
                        // bean.writeToParcel calls that wrote it.
                        arrayList.add(WarehouseBean.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                },
                if (parcel.readInt() == 0) null
                else {
                    val arrayList = ArrayList<MonthFlowBean>()
                    val size = parcel.readInt()
                    for (i in 0..size - 1) {
                        arrayList.add(MonthFlowBean.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else {
                    val arrayList = ArrayList<MemberAccountApplyDetailGroupBean>()
                    val size = parcel.readInt()
                    for (i in 0..size - 1) {
                        arrayList.add(MemberAccountApplyDetailGroupBean.CREATOR.createFromParcel(parcel))
                    }
                    arrayList
                },
                parcel.readString())
        }

        /**
         * Used when a whole array of these beans is unparcelled; the slots start null and are
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<PartnerCompanyInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returning 0 declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(memberKey)
        // The marker is written even for non-null values, because the reader always consumes it
        // before deciding whether to read the value.
        if (idCardFlag == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(idCardFlag)
        }
        if (mobileFlag == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mobileFlag)
        }
        dest.writeString(memberCompanyName)
        dest.writeString(businessLicenseId)
        dest.writeString(businessNumber)
        dest.writeString(vehicleNumber)
        dest.writeString(terminalNumber)
        dest.writeString(invoicingSystem)
        dest.writeString(businessLicensePhotoUrl)

        if (warehouseList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size goes before the elements because the reader needs the count to know how
            // many elements to rebuild.
            dest.writeInt(warehouseList.size)
            for (bean in warehouseList) {
                bean.writeToParcel(dest, flags)
            }
        }

        if (monthFlowList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(monthFlowList.size)
            for (bean in monthFlowList) {
                bean.writeToParcel(dest, flags)
            }
        }
        dest.writeString(checkCode)
        dest.writeString(memberName)
        dest.writeString(mobileNumber)
        if (memberGroupList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(memberGroupList.size)
            for (bean in memberGroupList) {
                bean.writeToParcel(dest, flags)
            }
        }
        // This is written last because createFromParcel reads memberRoleType as its final
        // argument.
        dest.writeString(memberRoleType)
    }

}
