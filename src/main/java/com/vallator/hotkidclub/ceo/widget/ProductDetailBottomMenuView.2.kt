/*
 * Extension functions that decide how a ProductDetailBottomMenuView's bottom bar looks for one
 * CommodityStandardsBean, by writing the view's mData, status and bLimitText and by showing or
 * hiding its child views. updateBottomButton is the entry point and does nothing for a null bean.
 * It sends trial items to updateTrialButton and every other item to updateBBottomButton.
 */
package com.vallator.hotkidclub.ceo.widget

import android.text.TextUtils
import android.view.View
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

/**
 * Description : ProductDetailBottomMenuView - 通过扩展函数转移特定方法
 */
fun ProductDetailBottomMenuView.updateBottomButton(
    sdBean: CommodityStandardsBean?,
    isSecKill: Boolean = false
) {
    sdBean?.let {
        // Trial handling applies only when cultureFlag is "1" or "2" and multiPtKeyNum is not 1;
        // for example cultureFlag "2" with multiPtKeyNum 1 falls through to the regular cart
        // button.
        when {
            ((it.cultureFlag == "1" || it.cultureFlag == "2")
                    && it.multiPtKeyNum != 1) -> {
                updateTrialButton(it)
            }
            else -> {
                updateBBottomButton(it,isSecKill)
            }
        }
    }
}

/**
 * 非试吃 非借云仓显示购物车按钮
 */
private fun ProductDetailBottomMenuView.updateBBottomButton(data: CommodityStandardsBean?,isSecKill:Boolean) {
    data ?: return
    mData = data
    rootBottom?.visible()
    mBorrowGood?.gone()
    mStopSale?.gone()
    // Controlled or ptSaleFlag items stop here with status 7 or 6, so the manager borrow button,
    // the limit text and the preview below are never touched for them.
    if (1 == data.controlFlag || 1 == data.ptSaleFlag) {
        if (1 == data.controlFlag && 1 == data.memberApplyProductGroupFlag) {
            handlerSalableView(data)
            status = 7
        } else {
            status = 6
        }
        return
    }

    // 经理身份显示借用云仓部分
    if (LocalUserInfoManager.isManagerIdentity()) {
        if ("0" == data.cultureFlag && 1 == data.ptSkuSaleInvControlFlag) {
            mBorrowGood.visible()
        }
    }
    if ("1" == data.status) {
        // 加入购物车按钮
        status = 3
        if (data.isOnlyNewMember == 1||isSecKill) {
            bLimitText = null
        } else {
            // Builds the order-limit hint: startSaleNum 6, unit "box" and buyAddNum 3 give "6box起订
            // | 3倍购买", while a value of 1 or less drops its part.
            if (data.buyAddNum > 1 && data.startSaleNum > 1) {
                bLimitText = "${data.startSaleNum}${data.unit}起订 | ${data.buyAddNum}倍购买"
            } else if (data.buyAddNum > 1) {
                bLimitText = "${data.buyAddNum}倍购买"
            } else if (data.startSaleNum > 1) {
                bLimitText = "${data.startSaleNum}${data.unit}起订"
            } else {
                bLimitText = null
            }
        }

    } else {
        // Not orderable: trial items hide the whole bar, and a non-empty expectDate is shown in
        // parentheses in mProductPreview.
        if ("1" == data.cultureFlag || "2" == data.cultureFlag) {
            rootBottom?.gone()
        }
        // 不可订购
        status = 4
        updateNotifyView(data.commodityNoticeFlag)
        if (TextUtils.isEmpty(data.expectDate)) {
            mProductPreview.visibility = View.GONE
        } else {
            mProductPreview.visibility = View.VISIBLE
            mProductPreview.text = "(${data.expectDate})"
        }

    }
}

/**
 * 试吃按钮
 */
private fun ProductDetailBottomMenuView.updateTrialButton(data: CommodityStandardsBean) {
    // 马上申请
    status = 3
}
