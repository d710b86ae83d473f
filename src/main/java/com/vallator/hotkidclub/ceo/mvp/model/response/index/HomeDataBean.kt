/*
 * Holds the configuration of one home-page block as a serializable data class: display fields,
 * time-window and state strings, nested lists, an optional popup and a new-hire benefits target.
 * Equality and hashing are written by hand, not generated, but both use exactly the same 24
 * constructor properties, so two beans are equal only when every field matches. Any property added
 * to the constructor must be added to both equals and hashCode; otherwise beans that differ only
 * in that property would compare equal.
 */
package com.vallator.hotkidclub.ceo.mvp.model.response.index

import com.vallator.hotkidclub.ceo.cp.bean.HomeNewPeopleTaskBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectPerformanceBean
import java.io.Serializable

/**
 * Because equals and hashCode are declared in the body, Kotlin does not generate them, but it
 * still generates copy, componentN and toString from the constructor. userDistinguishFlag defaults
 * to the current local user's code when the bean is built. copy passes the existing value through,
 * so the user code is not read again.
 */
data class HomeDataBean(

    var asseName: String? = null,
    var asseType: Int? = 0,//1：人员配置图片，2：人员配置数据
    var configureAttribute: List<ConfigureAttribute>? = null,
    var configureAttributeList: List<List<ConfigureAttribute>>? = null,
    var performanceList: List<ObjectPerformanceBean.RecordBean.Records>? = null,
    var commodityStandardsBean: CommodityStandardsBean? = null,

    var backgroundURL: String? = null,

    // 【配置校验模块】
    /**
     * 新需求-广告位台标-配置开始时间
     */
    var startTime: String? = null,

    /**
     * 新需求-广告位台标-配置结束时间
     */
    var endTime: String? = null,

    /**
     * 新需求-广告位台标-活动时间
     */
    var activityTime: String? = null,

    /**
     * 新需求-广告位台标-当前系统时间
     */
    var currentTime: String? = null,

    /**
     * 新需求-广告位台标-状态, 0-已终止，1-未发布，2-进行中，3-未开始，4-已结束->发布时间校验【未发布，进行中，未开始】
     * 指标卡 加上【已结束】
     */
    var state: String? = null,

    var pictureURL: String? = null,

    var actPictureURL: String? = null,

    var morePictureURL: String? = null,

    var timeBackgroundColor: String? = null,

    //用户角色标识
    val userDistinguishFlag: String? = LocalUserInfoManager.getUseInfo().code,

    val order : Int = 0,

    /**
     * 轮播高度 若大于 400  那么widthheight 1279 575
     */
    val carouselHeight : Int = 400,

    var arrangement : Int? = 0,

    /**
     *  0 C仓库/组织指标,1 B仓库/组织指标, 2 供应链仓库/组织指标
     */
    val mainTitle : String? = null,
    val subtitle : String? = null,

    /**
     * 弹窗
     */
    val linkPOP : LinkPOP? = null,
    /**
     * 新人权益
     */
    val employeeBenefitsTarget: HomeNewPeopleTaskBean? = null
) : Serializable {

    /**
     * Compares field by field and returns false at the first mismatch; the order of the checks
     * does not change the result.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A data class cannot be subclassed, so a matching javaClass means other is exactly a
        // HomeDataBean, and a null other fails here.
        if (javaClass != other?.javaClass) return false

        // This smart cast cannot fail, because the class check above has already passed.
        other as HomeDataBean

        // Lists and nested beans are compared with their own equals, so list contents and order
        // count, not identity.
        if (asseName != other.asseName) return false
        if (asseType != other.asseType) return false
        if (configureAttribute != other.configureAttribute) return false
        if (configureAttributeList != other.configureAttributeList) return false
        if (performanceList != other.performanceList) return false
        if (commodityStandardsBean != other.commodityStandardsBean) return false
        if (backgroundURL != other.backgroundURL) return false
        if (userDistinguishFlag != other.userDistinguishFlag) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        if (currentTime != other.currentTime) return false
        if (state != other.state) return false
        if (activityTime != other.activityTime) return false
        if (pictureURL != other.pictureURL) return false
        if (employeeBenefitsTarget != other.employeeBenefitsTarget) return false
        if (actPictureURL != other.actPictureURL) return false
        if (morePictureURL != other.morePictureURL) return false
        if (timeBackgroundColor != other.timeBackgroundColor) return false
        if (order != other.order) return false
        if (carouselHeight != other.carouselHeight) return false
        if (arrangement != other.arrangement) return false
        if (mainTitle != other.mainTitle) return false
        if (subtitle != other.subtitle) return false
        if (linkPOP != other.linkPOP) return false

        return true
    }

    /**
     * Combines the same fields as equals in the usual multiply-by-31 chain, so equal beans always
     * get equal hashes.
     */
    override fun hashCode(): Int {
        // A null field adds 0. For example, asseName null and asseType 2 give 31 * 0 + 2 = 2 after
        // this step and the next.
        var result = asseName?.hashCode() ?: 0
        // A null asseType and an asseType of 0 hash the same; equals still tells them apart, so
        // this only causes a hash collision.
        result = 31 * result + (asseType ?: 0)
        result = 31 * result + (configureAttribute?.hashCode() ?: 0)
        result = 31 * result + (configureAttributeList?.hashCode() ?: 0)
        result = 31 * result + (performanceList?.hashCode() ?: 0)
        result = 31 * result + (commodityStandardsBean?.hashCode() ?: 0)
        result = 31 * result + (backgroundURL?.hashCode() ?: 0)
        result = 31 * result + (userDistinguishFlag?.hashCode() ?: 0)
        result = 31 * result + (startTime?.hashCode() ?: 0)
        result = 31 * result + (endTime?.hashCode() ?: 0)
        result = 31 * result + (currentTime?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (activityTime?.hashCode() ?: 0)
        result = 31 * result + (pictureURL?.hashCode() ?: 0)
        result = 31 * result + (employeeBenefitsTarget?.hashCode() ?: 0)
        result = 31 * result + (actPictureURL?.hashCode() ?: 0)
        result = 31 * result + (morePictureURL?.hashCode() ?: 0)
        result = 31 * result + (timeBackgroundColor?.hashCode() ?: 0)
        // Int fields are added directly; Int overflow wraps around silently, which does not matter
        // for a hash.
        result = 31 * result + order
        result = 31 * result + carouselHeight
        result = 31 * result + (arrangement ?: 0)
        result = 31 * result + (mainTitle?.hashCode() ?: 0)
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (linkPOP?.hashCode() ?: 0)
        return result
    }
}
