/*
 * Fans product-detail data out to the child views of a view holder, where each child implements
 * ProductDetailContract and declares in targetDataType which numeric data types it accepts. Child
 * views are collected once, lazily, from rootView(). Each update method filters them by one
 * number, takes a copy of the view's current DetailDataWrapper (or a new one), sets one field and
 * hands it to internalUpdateViewStatus, so fields set by earlier updates carry over. The product
 * bean is stored in dataBean, and later updates read it from there.
 */
package com.vallator.hotkidclub.ceo.common.viewholder

import android.view.View
import android.view.ViewGroup

import com.vallator.hotkidclub.ceo.common.adapter.productdetail.DetailDataWrapper
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.EventRegister
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.ProductDetailContract
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.data
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.internalInitViewStatus
import com.vallator.hotkidclub.ceo.common.adapter.productdetail.internalUpdateViewStatus
import com.vallator.hotkidclub.ceo.common.bean.ActReserveInfoCommodityBean
import com.vallator.hotkidclub.ceo.common.widget.ProductDetailTopActionTab
import com.vallator.hotkidclub.ceo.cp.bean.ActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.CombinationTagBean
import com.vallator.hotkidclub.ceo.cp.bean.DisplayAndBarcodeAct
import com.vallator.hotkidclub.ceo.cp.bean.FullDiscountInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.GoodsActInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.ProductDetailBean
import com.vallator.hotkidclub.ceo.cp.bean.TrialShopBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.BoxBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.CouponBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductPostageBean
import com.vallator.hotkidclub.ceo.mvvm.network.ExpectDeliverBean

/**
 * Subclasses only supply rootView(). Everything else routes data to that root's direct children.
 */
abstract class BaseProductViewHolder(view: View) : MyBaseViewHolder(view),
    ProductDetailTopActionTab.CaculateThreshold {

    /**
     * Written only by the two standards updates and updateData(BoxBean). updateGoodsRequiredInfo
     * also reads it, so the product update should come first.
     */
    var dataBean: BoxBean<ProductPostageBean>? = null
        private set

    /**
     * Recomputed on every read, so it is null while dataBean is null or has no templateInfo.
     */
    val standBean: CommodityStandardsBean? 
        get() = dataBean?.templateInfo

    var eventRegister : EventRegister? = null
        set(value) {
            field = value
            // Assigning null stores null but leaves the views as they are. A non-null register
            // runs init on every contract view, which also builds allView if it was not yet built.
            value?.let { register ->
                allView.forEach {
                    it.internalInitViewStatus(register)
                }
            }
        }

    /**
     * 根视图
     */
    protected abstract fun rootView(): ViewGroup

    /**
     * Only direct children of the root are checked, so a contract view nested inside another
     * layout is never found. Because the list is built on first use, rootView() must already
     * return the populated layout by then.
     */
    private val allView : ArrayList<ProductDetailContract> by lazy {
        arrayListOf<ProductDetailContract>().apply {
            val root = rootView()
            for (i in 0 until root.childCount) {
                val child = root.getChildAt(i)
                if (child is ProductDetailContract) {
                    add(child)
                }
            }
        }
    }

    /**
     * 更新预约数据
     */
    fun updateData(target: ActReserveInfoCommodityBean?) {
        // Only views whose targetDataType contains 13 receive the reservation bean. Views that do
        // not match get no call at all.
        allView
            .filter {
                it.getTargetDataType().contains(13)
            }
            .forEach {
                // copy() keeps the other fields the view already holds. A view with no data yet
                // starts from an empty wrapper.
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.actReserveInfoBean = target
                it.internalUpdateViewStatus(data)
        }
    }

    /**
     * 更新优惠券数据
     */
    fun updateCoupons(targetData : List<List<CouponBean>>?) {
        // A null list is passed through as null rather than skipped, so matching views get coupons
        // cleared.
        allView
            .filter {
                it.getTargetDataType().contains(2)
            }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.coupons = targetData
                it.internalUpdateViewStatus(data)
            }
    }

    /**
     * 更新活动count 数据
     */
    fun updateData(target: GoodsActInfoBean?) {
        allView
            .filter {
                it.getTargetDataType().contains(9)
            }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.goodsActInfo = target
                it.internalUpdateViewStatus(data)
            }
    }

    /**
     * 更新试吃店数据
     */
    fun updateData(target: List<TrialShopBean>?) {
        allView
            .filter {
                it.getTargetDataType().contains(11)
            }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.trialShopBean = target
                it.internalUpdateViewStatus(data)
            }
    }


    /**
     * 更新地址数据
     */
    fun updateAddress(addressBean: AddressBean?) {
        allView
            .filter { it.getTargetDataType().contains(6) }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.addressBean = addressBean
                it.internalUpdateViewStatus(data)
            }
    }

    /**
     * 更新期望配送数据
     */
    fun updateExpectDeliver(expectBean: ExpectDeliverBean?) {
        allView
            .filter { it.getTargetDataType().contains(8) }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.expectDeliver = expectBean
                it.internalUpdateViewStatus(data)
            }
    }

    /**
     * 通知相关视图刷新
     */
    fun callAbsChange() {
        // Sends no new data. Views that contain 4 are only told to refresh from what they already
        // hold.
        allView
            .filter { it.getTargetDataType().contains(4) }
            .forEach {
                it.onUpdate()
            }
    }

    /**
     * 更新商品数据
     */
    fun updateData(target: BoxBean<ProductPostageBean>?) {
        // Stored before the loops so each wrapper built below carries the new bean.
        dataBean = target
        // There are four separate passes, for 0, 1, 5 and 3 in that order. A view listing several
        // of them is updated once per pass, so a view with [1, 5] gets two updates, and the second
        // starts from the copy made by the first.
        allView
            .filter { it.getTargetDataType().contains(0) }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.boxBean = dataBean
                it.internalUpdateViewStatus(data)
            }
        allView
            .filter { it.getTargetDataType().contains(1) }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.boxBean = dataBean
                it.internalUpdateViewStatus(data)
            }
        allView
            .filter { it.getTargetDataType().contains(5) }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.boxBean = dataBean
                it.internalUpdateViewStatus(data)
            }
        allView
            .filter { it.getTargetDataType().contains(3) }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.boxBean = dataBean
                it.internalUpdateViewStatus(data)
            }
    }

    fun updateData(targetData: CommodityStandardsBean?) {
        // The four template fields are written onto the result of copy(). If dataBean is null,
        // nothing is written, but matching views still receive a null boxBean.
        dataBean = dataBean?.copy()
        dataBean?.templateInfo = targetData
        dataBean?.secKillDetailResponse = targetData?.secKillCommodityInfo
        dataBean?.ruleResponseList = targetData?.ruleResponseList
        dataBean?.productPictureLabelResponseList = targetData?.productPictureLabelList
        // Only the passes for 1 and 5 run here, unlike the product update, which also covers 0 and
        // 3.
        allView
            .filter { it.getTargetDataType().contains(1) }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.boxBean = dataBean
                it.internalUpdateViewStatus(data)
            }
        allView
            .filter { it.getTargetDataType().contains(5) }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.boxBean = dataBean
                it.internalUpdateViewStatus(data)
            }
        //做一个循环,给特定的view 更新
    }

    fun updateTriaData(targetData: CommodityStandardsBean?) {
        // Same bean rewrite as updateData(CommodityStandardsBean). The views, however, are handled
        // differently below.
        dataBean = dataBean?.copy()
        dataBean?.templateInfo = targetData
        dataBean?.secKillDetailResponse = targetData?.secKillCommodityInfo
        dataBean?.ruleResponseList = targetData?.ruleResponseList
        dataBean?.productPictureLabelResponseList = targetData?.productPictureLabelList
        // A single combined filter, so a view listing both 1 and 5 is visited once.
        allView
            .filter {
                it.getTargetDataType().contains(1) || it.getTargetDataType().contains(5)
            }
            .forEach {
                // Here the view's own wrapper is changed in place, not copied, and onUpdate is
                // called instead of internalUpdateViewStatus. A view whose getData() is null still
                // gets onUpdate but no new bean.
                val data = it.data
                data?.boxBean = dataBean
                it.onUpdate()
        }
        //做一个循环,给特定的view 更新
    }

    /**
     * 更新活动信息
     */
    fun updateData(target: ActInfoBean?) {
        // Routes the activity bean to views listing 7.
        allView
            .filter {
                it.getTargetDataType().contains(7)
            }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.actInfo = target
                it.internalUpdateViewStatus(data)
            }
    }

    /**
     * 更新组合购信息
     */
    fun updateData(target: CombinationTagBean?) {
        // Routes the combination bean to views listing 12, and null clears it.
        allView
            .filter {
                it.getTargetDataType().contains(12)
            }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.combinationTagBean = target
                it.internalUpdateViewStatus(data)
            }
    }

    /**
     * 更新陈列与条码活动信息
     */
    fun updateData(target: DisplayAndBarcodeAct?) {
        // Routes the display and barcode bean to views listing 10.
        allView
            .filter {
                it.getTargetDataType().contains(10)
            }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.displayAndBarcodeAct = target
                it.internalUpdateViewStatus(data)
            }
    }

    /**
     * Routes the full-discount bean to views listing 15, in the same copy-then-set pattern.
     */
    fun updateData(target  : FullDiscountInfoBean?){
        allView
            .filter {
                it.getTargetDataType().contains(15)
            }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                data.fullDiscountInfo = target
                it.internalUpdateViewStatus(data)
            }

    }

    /**
     * Views listing 14 get the detail list together with the stored product bean.
     */
    fun updateGoodsRequiredInfo(target  : List<ProductDetailBean>?){
        allView
            .filter {
                it.getTargetDataType().contains(14)
            }
            .forEach {
                val data = it.data?.copy() ?: DetailDataWrapper()
                // Taken from dataBean, not from an argument, so it is null unless a product update
                // ran earlier.
                data.boxBean = dataBean
                data.actProductDetailBean = target
                it.internalUpdateViewStatus(data)
            }

    }

}
