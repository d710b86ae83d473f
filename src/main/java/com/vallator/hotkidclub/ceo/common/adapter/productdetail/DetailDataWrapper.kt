/*
 * A mutable holder that gathers the separate pieces of product detail data into one object: the
 * postage box, coupon groups, address, activity and discount info, expected delivery, display and
 * barcode activity, trial shops, group-buy tag, reservation info and activity product list. Every
 * field is nullable and defaults to null, so an instance can start empty and be filled in field by
 * field.
 */
package com.vallator.hotkidclub.ceo.common.adapter.productdetail

import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CombinationTagBean
import com.vallator.hotkidclub.ceo.cp.bean.DisplayAndBarcodeAct
import com.vallator.hotkidclub.ceo.cp.bean.FullDiscountInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.GoodsActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TrialShopBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExpectDeliverBean

/**
 * As a data class, equals, hashCode and copy cover all twelve fields. Because they are var,
 * changing a field changes equality and hashing, and copy shares the same lists.
 */
data class DetailDataWrapper(
    var boxBean: BoxBean<ProductPostageBean>? = null,

    var coupons: List<List<CouponBean>>? = null,

    var addressBean: AddressBean? = null,

    var actInfo: ActInfoBean? = null,

    var fullDiscountInfo: FullDiscountInfoBean? = null,

    var goodsActInfo: GoodsActInfoBean? = null,

    /**
     * 预计发货时间bean
     */
    var expectDeliver: ExpectDeliverBean? = null,

    var displayAndBarcodeAct: DisplayAndBarcodeAct? = null,

    var trialShopBean: List<TrialShopBean>? = null,
    /**
     * 拼团数据
     */
    var combinationTagBean: CombinationTagBean? = null,
    var actReserveInfoBean: ActReserveInfoCommodityBean? = null,

    var actProductDetailBean: List<ProductDetailBean>? = null,
)
