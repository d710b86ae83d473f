/*
 * Holds everything a store visit form collects (photos, coordinates, times, cooperation answers,
 * feedback and competitor details) as one mutable record, and lets it travel between Android
 * components through a Parcel. The private Parcel constructor reads values by position, in exactly
 * the order writeToParcel writes them, so any change to one must be matched in the other. Nested
 * DisplayVerification and CompetitorsBean lists are written as a count followed by each element's
 * own parcel form. equals, hashCode and toString are written out by hand over every property, so a
 * new constructor property must also be added to all three and to both parcel methods.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean

import android.os.Parcel
import android.os.Parcelable
import com.vallator.hotkidclub.ceo.cp.bean.CompetitorsBean
import com.vallator.hotkidclub.ceo.cp.bean.DisplayVerification

/**
 * Every property has a default, so an empty form can be built with no arguments. Strings start
 * empty, lists start empty, virtualPositionFlag starts as "0", and only cooperateInclination and
 * competitiveInfoList can be null. The list properties are val, but their contents stay mutable,
 * so screens fill them in place rather than replacing them.
 */
data class InputVisitInfoBean(
        var storeImageUrl:String="",
        val inStoreImageUrl:ArrayList<String> = arrayListOf(),
        var partnerWithImages:String="",
        val displayVerificationData:ArrayList<DisplayVerification> = arrayListOf(),


        var longitude:String="",
        var latitude:String="",
        var visitType:String="",
        var customerId:String="",
        var partnerMemberKey:String="",
        var startTime:String="",
        var endTime:String="",
        var timeCost:String="",
        var businessId:String="",
        var storeItemsFlag:Int=0,
        var clientType:Int=0,

        val displayImages:ArrayList<String> = arrayListOf(),
        var cooperateInclination:Int?=null,
        val unwillingnessType:ArrayList<String> = arrayListOf(),
        var unwillingnessDesc:String="",
        var bestsellingCompetitors:String="",
        var bestsellingReason:String="",
        val competitorImages:ArrayList<String> = arrayListOf(),
        val productAgeImages:ArrayList<String> = arrayListOf(),
        val intendedItems:ArrayList<String> = arrayListOf(),
        val intendedItemsName:ArrayList<String> = arrayListOf(),
        var intendedAmount:String="",
        var estimateTime:String="",
        var remark:String="",
        var productFeedback:String="",
        var afterSalesFeedback:String="",
        var startLongitude:String="",
        var startLatitude:String="",
        var photoLongitude:String="",
        var photoLatitude:String="",
        var virtualPositionFlag:String="0",
        // 拜访目标 type
        val visitGoalType:ArrayList<String> = arrayListOf(),
        // 拜访目标 描述
        var visitGoalDesc:String="",
        // 下次访问日期
        var nextVisitDate:String="",
        var leaveImageUrl: String = "",
        // 竞品信息列表
        var competitiveInfoList: List<CompetitorsBean>? = null,
) : Parcelable {
    // 库存快照, 计划外拜访店铺, 活动陈列 / 商圈 / 货架 / 派促宣导图片, 信心等级, 预计见单时间:
    // filled by the visit steps and sent by CustomerVisitInventoryViewModel.inputVisitInfo.
    var skuSnapshotList: List<Any>? = null
    var terminalOrderKey: String? = null
    // local image of each activity display, uploaded before the visit is sent
    @Transient
    var mUploadProductImgs: MutableMap<ActNeedUploadBean, String?> = mutableMapOf()
    var actNeedUploadList: List<ActNeedUploadBean>? = null
    var circleImg: String? = null
    var circleImgList: List<String>? = null
    var shelfImg: String? = null
    var shelfImgList: List<String>? = null
    var promotionGuideImg: String? = null
    var promotionGuideImgList: List<String>? = null
    var confidenceLevel: Int? = null
    var estimateMeetOrderTime: Long? = null

    // Arguments are taken positionally, so each read must line up with the matching write in
    // writeToParcel. The !! on string and list reads holds for parcels written by this class,
    // because every string and string-list property is non-null and is always written as a value.
    private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            arrayListOf<DisplayVerification>().apply {
                // Reads the element count written first by writeToParcel, then rebuilds that many
                // items through DisplayVerification's CREATOR. A count of 0 yields an empty list.
                repeat(parcel.readInt()) {
                    add(DisplayVerification.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.run {
                // Presence flag then value. For example, cooperateInclination = 2 is written as 1,
                // 2 and read back as 2. Null is written as a single 0, so no value int follows it.
                if (readInt()==0) null else readInt()
            },
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,

            if (parcel.readInt() != 0) {
                // A presence flag comes first, then the element count. A null list is written as a
                // lone 0, while an empty list is written as 1, 0 and comes back empty, so null and
                // empty stay distinct across the parcel.
                arrayListOf<CompetitorsBean>().apply {
                    repeat(parcel.readInt()) {
                        add(CompetitorsBean.CREATOR.createFromParcel(parcel))
                    }
                }
            } else null
    ) {
        // The fields declared in the body follow the constructor properties, in writeToParcel's
        // order.
        skuSnapshotList = parcel.readArrayList(javaClass.classLoader)
        terminalOrderKey = parcel.readString()
        circleImg = parcel.readString()
        circleImgList = parcel.createStringArrayList()
        shelfImg = parcel.readString()
        shelfImgList = parcel.createStringArrayList()
        promotionGuideImg = parcel.readString()
        promotionGuideImgList = parcel.createStringArrayList()
        confidenceLevel = parcel.readValue(Int::class.java.classLoader) as Int?
        estimateMeetOrderTime = parcel.readValue(Long::class.java.classLoader) as Long?
    }

    // The write order here is the contract the private constructor depends on. Inserting, removing
    // or reordering a single write shifts every later read, which makes them pick up the wrong
    // values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeImageUrl)
        parcel.writeStringList(inStoreImageUrl)
        parcel.writeString(partnerWithImages)
        // The size goes first so the reader knows how many DisplayVerification records follow.
        parcel.writeInt(displayVerificationData.size)
        displayVerificationData.forEach {
            // Each element writes itself into the same parcel, inline, right after the count.
            it.writeToParcel(parcel,flags)
        }
        parcel.writeString(longitude)
        parcel.writeString(latitude)
        parcel.writeString(visitType)
        parcel.writeString(customerId)
        parcel.writeString(partnerMemberKey)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeString(timeCost)
        parcel.writeString(businessId)
        parcel.writeInt(storeItemsFlag)
        parcel.writeInt(clientType)
        parcel.writeStringList(displayImages)
        // The marker int lets the reader tell null apart from a real value, since a plain Int slot
        // cannot hold null.
        if (cooperateInclination == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // apply with parcel::writeInt passes the non-null Int to writeInt, so exactly one
            // value int follows the marker 1.
            cooperateInclination?.apply(parcel::writeInt)
        }
        parcel.writeStringList(unwillingnessType)
        parcel.writeString(unwillingnessDesc)
        parcel.writeString(bestsellingCompetitors)
        parcel.writeString(bestsellingReason)
        parcel.writeStringList(competitorImages)
        parcel.writeStringList(productAgeImages)
        parcel.writeStringList(intendedItems)
        parcel.writeStringList(intendedItemsName)
        parcel.writeString(intendedAmount)
        parcel.writeString(estimateTime)
        parcel.writeString(remark)
        parcel.writeString(productFeedback)
        parcel.writeString(afterSalesFeedback)
        parcel.writeString(startLongitude)
        parcel.writeString(startLatitude)
        parcel.writeString(photoLongitude)
        parcel.writeString(photoLatitude)
        parcel.writeString(virtualPositionFlag)
        // visitGoalType is declared as an ArrayList, which writeStringList accepts. It is always
        // read back as an ArrayList.
        parcel.writeStringList(visitGoalType)
        parcel.writeString(visitGoalDesc)
        parcel.writeString(nextVisitDate)
        parcel.writeString(leaveImageUrl)
        // Same layout the constructor expects: 0 for null, otherwise 1, then the size, then each
        // CompetitorsBean in order.
        if (competitiveInfoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(competitiveInfoList!!.size)
            competitiveInfoList!!.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
        // The body fields the visit steps fill; the local upload map and the list built from it at
        // submit are left out.
        parcel.writeList(skuSnapshotList)
        parcel.writeString(terminalOrderKey)
        parcel.writeString(circleImg)
        parcel.writeStringList(circleImgList)
        parcel.writeString(shelfImg)
        parcel.writeStringList(shelfImgList)
        parcel.writeString(promotionGuideImg)
        parcel.writeStringList(promotionGuideImgList)
        parcel.writeValue(confidenceLevel)
        parcel.writeValue(estimateMeetOrderTime)
    }

    // Returning 0 means no contents flags are set, including the one that marks file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every constructor property in turn and stops at the first difference. Lists compare
    // element by element, so separate list instances with equal contents count as equal. Nested
    // DisplayVerification and CompetitorsBean items are compared through their own equals.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InputVisitInfoBean) return false

        if (storeImageUrl != other.storeImageUrl) return false
        if (inStoreImageUrl != other.inStoreImageUrl) return false
        if (partnerWithImages != other.partnerWithImages) return false
        if (displayVerificationData != other.displayVerificationData) return false
        if (longitude != other.longitude) return false
        if (latitude != other.latitude) return false
        if (visitType != other.visitType) return false
        if (customerId != other.customerId) return false
        if (partnerMemberKey != other.partnerMemberKey) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (timeCost != other.timeCost) return false
        if (businessId != other.businessId) return false
        if (storeItemsFlag != other.storeItemsFlag) return false
        if (clientType != other.clientType) return false
        if (displayImages != other.displayImages) return false
        // Comparing Int? values means null equals only null, so null and 0 are different answers.
        if (cooperateInclination != other.cooperateInclination) return false
        if (unwillingnessType != other.unwillingnessType) return false
        if (unwillingnessDesc != other.unwillingnessDesc) return false
        if (bestsellingCompetitors != other.bestsellingCompetitors) return false
        if (bestsellingReason != other.bestsellingReason) return false
        if (competitorImages != other.competitorImages) return false
        if (productAgeImages != other.productAgeImages) return false
        if (intendedItems != other.intendedItems) return false
        if (intendedItemsName != other.intendedItemsName) return false
        if (intendedAmount != other.intendedAmount) return false
        if (estimateTime != other.estimateTime) return false
        if (remark != other.remark) return false
        if (productFeedback != other.productFeedback) return false
        if (afterSalesFeedback != other.afterSalesFeedback) return false
        if (startLongitude != other.startLongitude) return false
        if (startLatitude != other.startLatitude) return false
        if (photoLongitude != other.photoLongitude) return false
        if (photoLatitude != other.photoLatitude) return false
        if (virtualPositionFlag != other.virtualPositionFlag) return false
        if (visitGoalType != other.visitGoalType) return false
        if (visitGoalDesc != other.visitGoalDesc) return false
        if (nextVisitDate != other.nextVisitDate) return false
        if (leaveImageUrl != other.leaveImageUrl) return false
        // A null competitiveInfoList does not equal an empty one.
        if (competitiveInfoList != other.competitiveInfoList) return false


        return true
    }

    // Folds every property into one Int by multiplying the running result by 31 and adding the
    // next hash. Int arithmetic wraps on overflow without error. It uses the same properties as
    // equals, so equal beans always get equal hashes.
    override fun hashCode(): Int {
        var result = storeImageUrl.hashCode()
        result = 31 * result + inStoreImageUrl.hashCode()
        result = 31 * result + partnerWithImages.hashCode()
        result = 31 * result + displayVerificationData.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + visitType.hashCode()
        result = 31 * result + customerId.hashCode()
        result = 31 * result + partnerMemberKey.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        result = 31 * result + timeCost.hashCode()
        result = 31 * result + businessId.hashCode()
        // Int properties are added directly as their own hash. For example, storeItemsFlag = 3
        // adds 3 after the multiply.
        result = 31 * result + storeItemsFlag
        result = 31 * result + clientType
        result = 31 * result + displayImages.hashCode()
        // Null is hashed as 0, the same as the value 0. The hashes collide, but equals still tells
        // the two apart.
        result = 31 * result + (cooperateInclination ?: 0)
        result = 31 * result + unwillingnessType.hashCode()
        result = 31 * result + unwillingnessDesc.hashCode()
        result = 31 * result + bestsellingCompetitors.hashCode()
        result = 31 * result + bestsellingReason.hashCode()
        result = 31 * result + competitorImages.hashCode()
        result = 31 * result + productAgeImages.hashCode()
        result = 31 * result + intendedItems.hashCode()
        result = 31 * result + intendedItemsName.hashCode()
        result = 31 * result + intendedAmount.hashCode()
        result = 31 * result + estimateTime.hashCode()
        result = 31 * result + remark.hashCode()
        result = 31 * result + productFeedback.hashCode()
        result = 31 * result + afterSalesFeedback.hashCode()
        result = 31 * result + startLongitude.hashCode()
        result = 31 * result + startLatitude.hashCode()
        result = 31 * result + photoLongitude.hashCode()
        result = 31 * result + photoLatitude.hashCode()
        result = 31 * result + virtualPositionFlag.hashCode()
        result = 31 * result + visitGoalType.hashCode()
        result = 31 * result + visitGoalDesc.hashCode()
        result = 31 * result + nextVisitDate.hashCode()
        result = 31 * result + leaveImageUrl.hashCode()
        // Null contributes 0, while an empty list contributes 1 (the List hash of no elements), so
        // null and empty usually hash differently.
        result = 31 * result + (competitiveInfoList?.hashCode() ?: 0)

        return result
    }

    // String properties are printed inside quotes, while lists and nested beans use their own
    // toString. The output includes every property, including coordinates and customer
    // identifiers.
    override fun toString(): String {
        return "InputVisitInfoBean(storeImageUrl='$storeImageUrl', inStoreImageUrl=$inStoreImageUrl, partnerWithImages='$partnerWithImages', displayVerificationData=$displayVerificationData, longitude='$longitude', latitude='$latitude', visitType='$visitType', customerId='$customerId', partnerMemberKey='$partnerMemberKey', startTime='$startTime', endTime='$endTime', timeCost='$timeCost', businessId='$businessId', storeItemsFlag=$storeItemsFlag, clientType=$clientType, displayImages=$displayImages, cooperateInclination=$cooperateInclination, unwillingnessType=$unwillingnessType, unwillingnessDesc='$unwillingnessDesc', bestsellingCompetitors='$bestsellingCompetitors', bestsellingReason='$bestsellingReason', competitorImages=$competitorImages, productAgeImages=$productAgeImages, intendedItems=$intendedItems, intendedItemsName=$intendedItemsName, intendedAmount='$intendedAmount', estimateTime='$estimateTime', remark='$remark', productFeedback='$productFeedback', afterSalesFeedback='$afterSalesFeedback', startLongitude='$startLongitude', startLatitude='$startLatitude', photoLongitude='$photoLongitude', photoLatitude='$photoLatitude', virtualPositionFlag='$virtualPositionFlag', visitGoalType=$visitGoalType, visitGoalDesc='$visitGoalDesc', nextVisitDate='$nextVisitDate', leaveImageUrl='$leaveImageUrl', competitiveInfoList=$competitiveInfoList)"
    }

    // The only way to reach the private Parcel constructor, which is how unparcelling creates
    // instances.
    class Creator : Parcelable.Creator<InputVisitInfoBean> {
        override fun createFromParcel(parcel: Parcel): InputVisitInfoBean {
            return InputVisitInfoBean(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for the platform to fill.
         */
        override fun newArray(size: Int): Array<InputVisitInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InputVisitInfoBean> = Creator()
    }

}
