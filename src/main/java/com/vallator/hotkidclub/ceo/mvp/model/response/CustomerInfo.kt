/*
 * Holds one customer or store record as a serializable data class, with nested types for warehouse
 * and distribution-range entries. Two helper methods derive display strings: one rounds a decimal
 * string to six places, and the other joins the consignee address parts.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response

import com.vallator.hotkidclub.ceo.common.bean.CustomerDistributor
import com.vallator.hotkidclub.ceo.common.bean.CustomerPlacementImageInfo
import com.vallator.hotkidclub.ceo.common.bean.SystemRegionVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Being a data class, equals and hashCode include the mutable isSelect and storeTypeLevel fields,
 * so changing them changes equality. The two nested types also implement Serializable, so lists of
 * them serialize with the record. Omitted storeTypeLevel values default to an empty string,
 * zaowangItemFlag defaults to null, and the two terminal flags default to 0.
 */
data class CustomerInfo(
    val storeType: Int,
    val businessLicenseId: String?,         //营业执照号码
    val businessLicenseImg: String?,        //营业执照照片
    val businessNumber: String?,            //统一社会信用代码
    val contact: String,                        //联系人
    val contactPhone: String,                   //联系人电话
    val customerName: String,                   //客户名称/公司名称
    val customerId: String,                     //客户Id
    val customerType: Int,                      //客户类型
    val customerStatus: Int,                    //客户状态
    val customerWarehouses: List<CustomerWarehouses>?,// 仓库配置
    val detailAddress: String?,                // 详细地址
    val distributionRange: List<DistributionRange>?,
    val smallMarketRanges: List<String>?,
    val fillingTime: String?,                   // 录入时间
    val id: String?,                            // 客户ID
    val invoicingSystem: String?,               // 开票系统
    val monthAccountMoney: Double?,             // 月结账户额度
    val nextVisitTime: String?,                 // 下次拜访时间
    val openType: Int,                         //开户类型
    val partnerMemberKey: Int?,
    val terminalNumber: String?,                // 终端编号
    val unopenReason: String?,                  // 未开户原因
    val vehicleNumber: String?,                 // 车辆号牌
    val contactAddress: String?,                // 地址
    val commitTime: String?,                    // 提交时间
    val rejectReason: String?,                  // 驳回原因
    var isSelect: Boolean,                      // 是否选中
    val authorization: String?,                 // 授权书
    val rejection:  String,                 // 是否驳回
    val businessDistrictPosition: Int,       // 商圈位置
    val shopType: Int,                        //店铺类型
    val businessNature :Int,                //  经营性质
    val storeImg : String,   // 门店图片
    val storeSize : String,   // 门店面积
    val salesroomLocation:Int? ,  // 销售地点
    val longitude :String? , // 经度
    val latitude : String?,  // 纬度
    val partnerMember: String?,
    val liquorLicense: String?,              //酒类流通许可证
    var storeTypeLevel1: String? = "",
    var storeTypeLevel2: String? = "",
    var storeTypeLevel3: String? = "",
    var storeTypeLevel1Str: String? = "",
    var storeTypeLevel2Str: String? = "",
    var storeTypeLevel3Str: String? = "",
    val storeInsideImg: List<String>?, //门店内部图片
    val customerProductGroups: List<String>?,
    val operatingBrand :String? ,      //经营品牌
    val saleCategoryText: String?,
    val saleCategoryCode: String?,
    val partnerRole: String?,     // 加盟商角色
    val tagName: String?,         // 标签
    val branch: String?,          // 承接分公司
    val consigneeProvince: String?,
    val consigneeCity: String?,
    val consigneeDistrict: String?,
    val consigneeSheet: String?,
    val consigneeDetailAddress: String?,
    val productGroups: List<ProductGroupVo>?,
    val chainSystemFlag: Int?,
    val customerDistributors: List<CustomerDistributor>?,
    val systemRegion: SystemRegionVo?,
    val operatingStatus: Int?,
    val detailAddressHouseNumber: String?,
    val zaowangItemFlag: Int? = null,
    val placementImages : List<CustomerPlacementImageInfo>? ,
    val distributionTerminalFlag: Int? = 0,
    val displayTerminalFlag: Int? = 0,
    ): Serializable {

    // Uses only its argument and reads no field of the record. For example, "116.3974289" becomes
    // "116.397429" and "1.5" becomes "1.500000".
    fun formatDecimalWithBigDecimal(decimalString: String?): String {
        // Both null and "" return "" before parsing. A non-numeric or whitespace-only string still
        // reaches the BigDecimal constructor.
        return if (!decimalString.isNullOrEmpty()) {
            // Parsing through BigDecimal rather than Double keeps the digits exact before
            // rounding. Input that BigDecimal cannot parse throws NumberFormatException.
            val bigDecimal = BigDecimal(decimalString)
            // Halves round away from zero, so "0.0000005" gives "0.000001" and "-0.0000005" gives
            // "-0.000001".
            bigDecimal.setScale(6, RoundingMode.HALF_UP).toString()
        } else {
            ""
        }
    }

    // Concatenates province, city, district, sheet and detail address in that order, with no
    // separators. A null part contributes nothing, so province "A", city null and detail "B" give
    // "AB". If every part is null the result is "".
    fun getConsigneeAddress(): String {
        return (consigneeProvince ?: "") + (consigneeCity ?: "") + (consigneeDistrict ?: "") + (consigneeSheet ?: "") + (consigneeDetailAddress ?: "")
    }

    // One warehouse entry of customerWarehouses, with both values kept as non-null strings.
    data class CustomerWarehouses(
        val warehouseAddress: String, // 仓库地址
        val warehouseArea: String // 仓库面积
    ) : Serializable

    // One entry of distributionRange, pairing a district with its township streets as plain
    // strings.
    data class DistributionRange(
        val district: String, // 区县
        val townshipStreets: String // 乡镇街道
    ) : Serializable
}
