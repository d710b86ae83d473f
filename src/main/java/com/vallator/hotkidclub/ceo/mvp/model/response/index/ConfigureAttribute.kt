/*
 * Holds one configured entry as a Serializable record of optional display, picture, price,
 * quantity and review fields that is built in one constructor call. Equality compares every
 * property one by one. The hash folds every property except controlFlag, so two equal records
 * always hash alike. Most properties are var, and changing one after the record is placed in a
 * hash-based collection changes its hash.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.index

import com.vallator.hotkidclub.ceo.common.bean.ContentList
import com.vallator.hotkidclub.ceo.common.bean.LabelBean
import com.vallator.hotkidclub.ceo.common.bean.UserMessageBean
import java.io.Serializable

/**
 * Every property is a constructor parameter, so the generated copy, toString and componentN cover
 * all of them. The defaults buyCartNum = 0 and startSaleNum = 1 apply only when a Kotlin caller
 * leaves those arguments out; an explicit null stays null. Java serialization of an instance also
 * needs the objects held in searchURL, iconURL, linkPOP and the lists to be serializable, or it
 * throws NotSerializableException.
 */
data class ConfigureAttribute(
    var backgroundURL: String?,
    var backgroundName: String?,
    var searchInterval: String?,
    var tips: String?,
    var searchURL: SearchURL?,
    var iconURL: IconURL?,
    var discountPercentage: String?,
    var listImages: String?,
    var cKey: String?,
    var supplyPrice: String?,
    var displayName: String?,
    var name: String?,
    var ptKey: String?,
    var multiPtKeyNum: Int,
    var origPrice: String?,
    var retailPrice: String?,
    var seckillPrice: String?,
    var linkPOP: LinkPOP?,
    val unit: String?,
    var buyCartNum: Int? = 0,
    val startSaleNum: Int? = 1,
    val buyAddNum: Int?,
    val normalLimitCount: Int?,
    var singleBackgroundURL: String?,
    var pictureURL: String?,
    var pictureName: String?,
    var description: String?,
    val actTags: List<String>?,
    val productPictureLabelResponseList: List<LabelBean>?,
    val pictureWidth: String?,
    val pictureHeight: String?,
    val actPictureURL: String?,
    val morePictureURL: String?,
    val timeBackgroundColor: String?,
    val mainTitle: String?,
    val contextPicture: String?,
    val context: String?,
    val controlFlag: Int,
    val userMessageList: List<UserMessageBean>?,
    val scrollState: String?,
    val contentList: List<ContentList>?,
    val updateTimeFontColor: String?,
    val fontMargin: Int?,
    val fontPosition: Int?,
    val updateTimeContent: String?,
    val orderNum: String?,
    val actDisplayPartnerReviewCount: String?,
    val actDisplayPartnerActId: String?,
    val terminalCustomerClosureCount: String?,
    val inventoryControlReviewCounts: String?,
    val memberApplyProductGroupFlag: Int?,
    val memberApplyProductGroupIdList: List<String>?,
    val memberApplyProductGroupNameList: List<String>?,
    val memberUpdateFlowId: String?,
    val memberApplyProductGroupReviewStatus: Int?

) : Serializable {

    // Because equals is declared in the body, the data class uses it in place of a generated one.
    // It walks the properties in a fixed order and returns false at the first one that differs.
    override fun equals(other: Any?): Boolean {
        // Same reference is equal at once, without reading any property.
        if (this === other) return true
        // A null other gives a null class, which never matches, so null is unequal. Because a data
        // class is final, only another ConfigureAttribute gets past this check.
        if (javaClass != other?.javaClass) return false
        // This smart-casts other so that the comparisons below can read its properties.
        other as ConfigureAttribute
        if (backgroundName != other.backgroundName) return false
        if (backgroundURL != other.backgroundURL) return false
        if (tips != other.tips) return false
        // The nested SearchURL, IconURL and LinkPOP values are compared with their own equals, so
        // the result depends on how those types define equality.
        if (searchURL != other.searchURL) return false
        if (iconURL != other.iconURL) return false
        if (discountPercentage != other.discountPercentage) return false
        if (listImages != other.listImages) return false
        if (cKey != other.cKey) return false
        if (supplyPrice != other.supplyPrice) return false
        if (displayName != other.displayName) return false
        if (name != other.name) return false
        if (ptKey != other.ptKey) return false
        if (origPrice != other.origPrice) return false
        if (retailPrice != other.retailPrice) return false
        if (linkPOP != other.linkPOP) return false
        if (singleBackgroundURL != other.singleBackgroundURL) return false
        if (pictureURL != other.pictureURL) return false
        if (pictureName != other.pictureName) return false
        // Lists are compared element by element in order, so ["a","b"] and ["b","a"] make two
        // records unequal.
        if (actTags != other.actTags) return false
        if (seckillPrice != other.seckillPrice) return false
        if (productPictureLabelResponseList != other.productPictureLabelResponseList) return false
        if (pictureWidth != other.pictureWidth) return false
        if (pictureHeight != other.pictureHeight) return false
        if (userMessageList != other.userMessageList) return false
        if (contentList != other.contentList) return false
        if (scrollState != other.scrollState) return false
        if (searchInterval != other.searchInterval) return false
        // multiPtKeyNum and controlFlag are non-null Int and compare by value. The other counts
        // are Int? and compare with null kept distinct from 0.
        if (multiPtKeyNum != other.multiPtKeyNum) return false
        if (unit != other.unit) return false
        // A record with buyCartNum = null and one with buyCartNum = 0 are unequal here, even
        // though hashCode below folds both into the same contribution.
        if (buyCartNum != other.buyCartNum) return false
        if (startSaleNum != other.startSaleNum) return false
        if (buyAddNum != other.buyAddNum) return false
        if (normalLimitCount != other.normalLimitCount) return false
        if (description != other.description) return false
        if (actPictureURL != other.actPictureURL) return false
        if (morePictureURL != other.morePictureURL) return false
        if (timeBackgroundColor != other.timeBackgroundColor) return false
        if (mainTitle != other.mainTitle) return false
        if (contextPicture != other.contextPicture) return false
        if (context != other.context) return false
        // controlFlag is checked here, which only narrows equality, so leaving it out of the hash
        // still keeps equal records at equal hashes.
        if (controlFlag != other.controlFlag) return false
        if (updateTimeFontColor != other.updateTimeFontColor) return false
        if (fontMargin != other.fontMargin) return false
        if (fontPosition != other.fontPosition) return false
        if (updateTimeContent != other.updateTimeContent) return false
        if (orderNum != other.orderNum) return false
        if (memberApplyProductGroupFlag != other.memberApplyProductGroupFlag) return false
        if (memberApplyProductGroupIdList != other.memberApplyProductGroupIdList) return false
        if (memberApplyProductGroupNameList != other.memberApplyProductGroupNameList) return false
        if (memberUpdateFlowId != other.memberUpdateFlowId) return false
        if (memberApplyProductGroupReviewStatus != other.memberApplyProductGroupReviewStatus) return false
        if (actDisplayPartnerReviewCount != other.actDisplayPartnerReviewCount) return false
        if (actDisplayPartnerActId != other.actDisplayPartnerActId) return false
        if (terminalCustomerClosureCount != other.terminalCustomerClosureCount) return false
        if (inventoryControlReviewCounts != other.inventoryControlReviewCounts) return false
        // Reached only when all properties match, including every list and nested value.
        return true
    }

    // controlFlag is not part of the hash
    override fun hashCode(): Int {
        // The fold starts from the first property's hash, and a null property counts as 0. For
        // example, backgroundURL = null seeds result with 0.
        var result = backgroundURL?.hashCode() ?: 0
        // Each step multiplies the running value and adds the next property's hash. With result 0
        // and a backgroundName whose hash is h, result becomes 31 * 0 + h = h.
        result = 31 * result + (backgroundName?.hashCode() ?: 0)
        result = 31 * result + (tips?.hashCode() ?: 0)
        result = 31 * result + (searchURL?.hashCode() ?: 0)
        result = 31 * result + (iconURL?.hashCode() ?: 0)
        result = 31 * result + (discountPercentage?.hashCode() ?: 0)
        result = 31 * result + (listImages?.hashCode() ?: 0)
        result = 31 * result + (cKey?.hashCode() ?: 0)
        result = 31 * result + (supplyPrice?.hashCode() ?: 0)
        result = 31 * result + (displayName?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (ptKey?.hashCode() ?: 0)
        result = 31 * result + (origPrice?.hashCode() ?: 0)
        result = 31 * result + (retailPrice?.hashCode() ?: 0)
        result = 31 * result + (linkPOP?.hashCode() ?: 0)
        result = 31 * result + (singleBackgroundURL?.hashCode() ?: 0)
        result = 31 * result + (pictureURL?.hashCode() ?: 0)
        result = 31 * result + (pictureName?.hashCode() ?: 0)
        // A List hash depends on its elements and their order, so reordering actTags changes the
        // hash just as it changes equality.
        result = 31 * result + (actTags?.hashCode() ?: 0)
        result = 32 * result + (seckillPrice?.hashCode() ?: 0)
        result = 32 * result + (productPictureLabelResponseList?.hashCode() ?: 0)
        result = 32 * result + (pictureWidth?.hashCode() ?: 0)
        result = 32 * result + (pictureHeight?.hashCode() ?: 0)
        result = 32 * result + (searchInterval?.hashCode() ?: 0)
        // multiPtKeyNum is a non-null Int, so its value is added directly, and an Int's hash is
        // its own value.
        result = 32 * result + multiPtKeyNum
        result = 32 * result + (unit?.hashCode() ?: 0)
        // Nullable counts fall back to 0, so buyCartNum = null and buyCartNum = 0 add the same
        // amount here.
        result = 32 * result + (buyCartNum ?: 0)
        result = 32 * result + (startSaleNum ?: 0)
        result = 32 * result + (buyAddNum ?: 0)
        result = 32 * result + (normalLimitCount ?: 0)
        result = 32 * result + (description?.hashCode() ?: 0)
        result = 32 * result + (actPictureURL?.hashCode() ?: 0)
        result = 32 * result + (morePictureURL?.hashCode() ?: 0)
        result = 32 * result + (timeBackgroundColor?.hashCode() ?: 0)
        result = 32 * result + (mainTitle?.hashCode() ?: 0)
        result = 32 * result + (contextPicture?.hashCode() ?: 0)
        result = 32 * result + (context?.hashCode() ?: 0)
        // userMessageList and contentList are hashed at this point, after the picture fields. In
        // equals they are compared earlier, but order only matters for the hash value, not for its
        // agreement with equals.
        result = 32 * result + (userMessageList?.hashCode() ?: 0)
        result = 32 * result + (scrollState?.hashCode() ?: 0)
        result = 32 * result + (contentList?.hashCode() ?: 0)
        result = 32 * result + (updateTimeFontColor?.hashCode() ?: 0)
        result = 32 * result + (fontMargin ?: 0)
        result = 32 * result + (fontPosition ?: 0)
        result = 32 * result + (updateTimeContent?.hashCode() ?: 0)
        result = 32 * result + (orderNum?.hashCode() ?: 0)
        result = 32 * result + (memberApplyProductGroupFlag ?: 0)
        result = 32 * result + (memberApplyProductGroupIdList?.hashCode() ?: 0)
        result = 32 * result + (memberApplyProductGroupNameList?.hashCode() ?: 0)
        result = 32 * result + (memberUpdateFlowId?.hashCode() ?: 0)
        result = 32 * result + (memberApplyProductGroupReviewStatus ?: 0)
        result = 32 * result + (actDisplayPartnerReviewCount?.hashCode() ?: 0)
        result = 32 * result + (actDisplayPartnerActId?.hashCode() ?: 0)
        result = 32 * result + (terminalCustomerClosureCount?.hashCode() ?: 0)
        // Int multiplication wraps on overflow in Kotlin without an error, so large intermediate
        // values are expected.
        result = 32 * result + (inventoryControlReviewCounts?.hashCode() ?: 0)
        // This value is read from the current var properties on each call. If buyCartNum or any
        // other var changes while the record is a key in a HashMap or an element of a HashSet,
        // lookups for it stop matching its stored bucket.
        return result
    }
}
