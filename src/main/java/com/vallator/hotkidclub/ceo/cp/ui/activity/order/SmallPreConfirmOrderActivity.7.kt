/*
 * Handles every tap on the pre-order confirmation screen through one shared click listener that
 * branches on the tapped view and on getMOrderType(). Picker screens for address, customer,
 * partner and invoice are all opened through startActivityLauncher, so their results come back
 * through one registered callback. Explanation taps fetch text from mCommonViewModel.getConfigure
 * or use fixed strings, then show it in a TrialPayTypeDialog. Order submission formats and
 * validates the adapter's item lists and respects mPaymentLock. It then either posts directly or,
 * for gold coin deduction, first runs a transaction password or face verification step.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SelectPartnerPlaceOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CoinPaymentDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ConfirmOrderWJBDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPreFullReduceDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * One object acts as the pay popup callback, the payment listener for PayCompleteInfo results and
 * the click listener, so the dialogs and views it starts report back into this same activity
 * state.
 */
class SmallPreConfirmOrderActivity : BaseVMRepositoryMActivity<SmallPreOrderViewModel, ActivitySmallPreConfirmOrderBinding>(), SmallPayDialog.Builder.PayPopCallback, OperateHelper.PaymentListener<PayCompleteInfo>, View.OnClickListener {

    /**
     * Must be registered before any click reaches a launch call, or the lateinit access throws;
     * every picker started here returns through this single launcher.
     */
    private lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    /**
     * Nullable; the submit and free-shipping branches read mNormalOrderItem and mGroupOrderItem
     * from it and skip a group when the adapter or item is absent.
     */
    private var mAdapter: SmallConfirmOrderAdapter? = null
    /**
     * Source of the gold coin discount data and the delivery fee check; while null, the coin
     * detail tap shows nothing and getGoldCoinDiscountDeliveryFee receives null.
     */
    private var mOrderBean: OrderBean? = null

    /**
     * 支付锁
     */
    private var mPaymentLock: Boolean = false


    /**
     * 校验是否全款拆单
     */
    private var isCheckDeduction: Boolean = false

    /**
     * Views are matched against the binding through with(mBinding); any view not listed falls into
     * the empty else and does nothing.
     */
    override fun onClick(v: View) {
        // When the doubleClick extension reports true for this view, the tap is dropped before any
        // branch runs.
        if (v.doubleClick()) return
        with(mBinding) {
            when (v) {
                //旺金币全款
                edDkWjb -> {
                    // clickType(0) runs first, with the deduction as its callback, only when
                    // isCheckDeduction is set and the order type is 1 or 3; for example, type 2
                    // with the flag set goes straight to clickCoinDeduction(0).
                    if (isCheckDeduction && setOf(1, 3).contains(getMOrderType())) {
                        clickType(0) {
                            clickCoinDeduction(0)
                        }
                    } else {
                        clickCoinDeduction(0)
                    }

                }
                //旺金币全款全抵
                tvWjbAllin -> {
                    // Same gate as the field above, but with argument 1, which is what separates
                    // this button from edDkWjb in both clickType and clickCoinDeduction.
                    if (isCheckDeduction && setOf(1, 3).contains(getMOrderType())) {
                        clickType(1) {
                            clickCoinDeduction(1)
                        }
                    } else {
                        clickCoinDeduction(1)
                    }
                }
                //去选择配送地址
                tvAddAdderTips, constrainAddContent -> {
                    // The destination screen depends on the order type: 1 opens address
                    // management, 2 opens customer selection, and every other value opens partner
                    // selection.
                    when (getMOrderType()) {
                        1 -> {
                            val intent = Intent(mActivity, SmallBAddressManagerActivity::class.java)
                            // The key spelling must match what the receiving screen reads, and the
                            // same key is used for the invoice screen; is_limit_address carries
                            // LocalUserInfoManager.isLargeArea().
                            intent.putExtra("Is_Start_Fro_Result", true)
                            intent.putExtra("is_limit_address", LocalUserInfoManager.isLargeArea())
                            startActivityLauncher.launch(intent)
                        }
                        2 -> {
                            val intent = Intent(mActivity, CustomerSelectActivity::class.java)
                            intent.putExtra("page_source", 1)
                            intent.putExtra("page_type", 1)
                            // Fixed extras passed as they are; the receiving screen interprets
                            // them.
                            intent.putExtra("orderType", 999)
                            startActivityLauncher.launch(intent)
                        }
                        else -> {
                            // The partner source enum travels inside a nested Bundle under
                            // "BUNDLE" with key "TYPE", so the receiver has to unwrap the bundle
                            // before reading it.
                            val intent = Intent(mActivity, SelectPartnerPlaceOrderActivity::class.java)
                            val bundle = Bundle()
                            bundle.putParcelable("TYPE", PartnersSourceEnum.PartnersOrder)
                            intent.putExtra("BUNDLE", bundle)
                            startActivityLauncher.launch(intent)
                        }
                    }
                }
                //发票
                llChooseInvoice -> {
                    // Launched through the shared launcher, so the chosen invoice arrives in the
                    // same result handler as addresses.
                    val intent = Intent(mActivity, SmallInvoiceManagerActivity::class.java)
                    intent.putExtra("Is_Start_Fro_Result", true)
                    startActivityLauncher.launch(intent)
                }
                //预订单邮费说明
                tvShopFlag1 -> {
                    // Loaded asynchronously on each tap; a null or empty configured text shows no
                    // dialog at all.
                    mCommonViewModel.getConfigure("freightTemplateReserveOrderDesc") {
                        if (it.isNullOrEmpty())
                            return@getConfigure
                        TrialPayTypeDialog.Builder(
                            mActivity,
                            R.layout.dialog_order_rebat_desc
                        )
                            .setTitle("预订单包邮说明")
                            .setTextData(it)
                            .show()
                    }
                }
                //提交订单
                tvPostOrder -> {
                    //输入校验
                    val mNormalOrderItem = mAdapter?.mNormalOrderItem
                    // formatData runs on both groups before their lists are read, so the price
                    // checks below see the data as that call leaves it.
                    val mGroupOrderItem = mAdapter?.mGroupOrderItem
                    mNormalOrderItem?.formatData()
                    mGroupOrderItem?.formatData()

                    // Each list is null when its item group is missing, and checkOrderPrice then
                    // receives null.
                    var normalList = if (mAdapter != null && mNormalOrderItem != null) mNormalOrderItem.list else null
                    var gradeList = if (mAdapter != null && mGroupOrderItem != null) mGroupOrderItem.list else null

                    // Checks short-circuit left to right: inputCheck is always evaluated, and the
                    // lock and price checks are consulted only after it passes; any failure
                    // abandons the submit silently.
                    if (!inputCheck() || mPaymentLock || checkOrderPrice(normalList) || checkOrderPrice(gradeList)) {
                        return
                    }

                    // Type 3 always takes defaultClickType(0), type 1 may need verification first,
                    // and all other types post directly through clickPostOrder.
                    when (getMOrderType()) {
                        3 -> {
                            defaultClickType(0)
                        }
                        1 -> {
                            // Verification is needed when the coin switch is open and the
                            // coin-covered delivery fee is above zero, or when the typed deduction
                            // parses above zero; for example, switch on, fee 0 and field "5" still
                            // gives isEd true.
                            val isChecked = mBinding.svEnableWjb.isOpened && getGoldCoinDiscountDeliveryFee(mOrderBean) > 0
                            val isEd = edDkWjb.safeParseDouble() > 0
                            if (isChecked || isEd) {
                                // Only the configured value "1" turns verification on; any other
                                // value, including null, falls back to defaultClickType(0).
                                mCommonViewModel.getConfigure("RechargeAndWantCoinAuthenticationSwitch") {
                                    if (it == "1") {
                                        // A status of 1 opens the coin payment dialog with a
                                        // callback wrapping this activity; any other status leads
                                        // to the face recognition prompt instead.
                                        mCommonViewModel.checkTransactionPwdStatus(LocalUserInfoManager.getMemberKey()) { type ->
                                            if (type == 1) //已设置支付密码
                                                CoinPaymentDialog.Builder(mActivity)
                                                    .setOrderViewModel(mCommonViewModel)
                                                    .setPayListener(CoinPayCallbackImpl(this@SmallPreConfirmOrderActivity))
                                                    .show()
                                            else {
                                                SmallCommonDialog.Builder(mActivity)
                                                    .setTitle("本单选择旺金币抵扣，为了您的账户安全，我们将进行人脸识别校验")
                                                    .setConformText("人脸识别")
                                                    .setCancelText("取消")
                                                    .setTvContentVisible(false)
                                                    .setOnClick {
                                                        // Face verification starts only when the confirm
                                                        // button is pressed; cancelling leaves the order
                                                        // unsubmitted.
                                                        handFaceLive()
                                                    }.show()
                                            }
                                        }
                                    } else
                                        defaultClickType(0)
                                }
                            } else {
                                defaultClickType(0)
                            }
                        }
                        else -> {
                            clickPostOrder()
                        }
                    }
                }
                //订单返利
                tvShopFlag11 -> {
                    // Fixed text, so no network call is needed for this explanation.
                    TrialPayTypeDialog
                        .Builder(mActivity, R.layout.dialog_order_rebat_desc)
                        .setTitle("订单返利说明")
                        .setTextData(
                            """
                            1、订单返利旺金币=订单常态商品拿货价之和*返利比例；
                            2、订单返利不包括区域限购商品；
                        """.trimIndent()
                        )
                        .show()
                }
                //订单业绩归属
                frameVest -> {
                    // When isSpurt is true the attribution cannot be changed here, so only an
                    // explanation is shown; otherwise a selectable list is offered.
                    if (LocalUserInfoManager.isSpurt()) {
                        TrialPayTypeDialog
                            .Builder(mActivity, R.layout.dialog_order_rebat_desc)
                            .setTitle("订单业绩归属")
                            .setTextData(
                                """
                            如需更换业绩归属组织${"\n"}请去商品分类列表进行切换”
                        """.trimIndent()
                            )
                            .show()
                    } else {
                        // A null branch list ends the tap without a dialog.
                        mRealVM.queryExDetailList { branchList ->
                            if (null != branchList) {
                                ArrayList<SelectCommonBean>().apply {
                                    branchList.forEach {
                                        // Null branch names become empty strings rather than being
                                        // dropped, so row positions stay aligned with branchList.
                                        add(SelectCommonBean(it.branch ?: ""))
                                    }
                                }.apply {
                                    SmallSelectCommonBottomDialog.Builder(mActivity) {
                                        // The dialog returns the chosen row position as its first
                                        // element; picking the third row gives 2, which reads
                                        // branchList[2].branch, valid because rows were built one
                                        // to one.
                                        mBinding.tvOrderVest.text = branchList[(it[0] as Number).toInt()].branch
                                    }.setTitle(
                                        if (LocalUserInfoManager.isManager())
                                            "请选择订单业绩归属营业所"
                                        else
                                            "请选择订单业绩归属分公司"
                                    )
                                        .setData(this)
                                        .show()
                                }
                            }
                        }
                    }
                }
                //预付款奖励说明
                tvShopFlag13 -> {
                    // Fixed text shown without any request, like the rebate explanation above.
                    TrialPayTypeDialog
                        .Builder(mActivity, R.layout.dialog_order_rebat_desc)
                        .setTitle("预付款奖励说明")
                        .setTextData(
                            """
                    1、预付款返利旺金币=预订商品供货价之和*预付款返利比例；
                    2、预付款返利会在订单完成后立即发放旺金币；
                    3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足返利门槛；
                """.trimIndent()
                        )
                        .show()
                }
                //预付款品项奖励说明
                tvShopFlag15 -> {
                    // Also fixed text, shown the same way.
                    TrialPayTypeDialog
                        .Builder(mActivity, R.layout.dialog_order_rebat_desc)
                        .setTitle("预付款品项奖励说明")
                        .setTextData(
                            """
                            1、将会以品项维度进行SPU旺金币返利，预付款单个品项返利旺金币=预订品项供货价*此品项预付款返利比例
                            2、预付款品项返利会在订单完成后立即发放SPU旺金币；
                            3、预订单完成前如果产生售后，则按照扣除售后金额后的商品供货价计算是否满足对应品项返利门槛；
                        """.trimIndent()
                        )
                        .show()

                }
                //xx元可享受免邮/x件自动免邮
                conMeetPrice, conMeetPrice2 -> {
                    // Type 2 sends the current items with the pre-order time; other types query by
                    // time alone through getFreeCarAmountCount.
                    if (getMOrderType() == 2) {
                        //包含预订单
                        val preList = arrayListOf<ItemsBean>()
                        // Each row is copied into a new ItemsBean carrying only code, quantity,
                        // activity id, cart type and item price.
                        val list = mAdapter?.mGroupOrderItem?.list?.let {
                            if (mAdapter != null) {
                                it.map {
                                    ItemsBean().apply {
                                        productTemplateCode = it.productTemplateCode
                                        quantity = it.quantity
                                        actId = it.actId
                                        cartType = it.cartType
                                        smallOrderItemPrice = it.smallOrderItemPrice
                                    }
                                }
                            } else null
                        }
                        val list1 = mAdapter?.mNormalOrderItem?.list?.let {
                            if (mAdapter != null) {
                                it.map {
                                    ItemsBean().apply {
                                        productTemplateCode = it.productTemplateCode
                                        quantity = it.quantity
                                        actId = it.actId
                                        cartType = it.cartType
                                        smallOrderItemPrice = it.smallOrderItemPrice
                                    }
                                }
                            } else null
                        }
                        // Group items are added before normal items, and null or empty groups are
                        // skipped, so an empty list can still be sent.
                        if (!list.isNullOrEmpty()) {
                            preList.addAll(list)
                        }
                        if (!list1.isNullOrEmpty()) {
                            preList.addAll(list1)
                        }
                        // The dialog opens only when the response and its fullReductionDetail are
                        // both non-null.
                        mRealVM.queryPreOrderFullReductionDetail(getPreTime(), preList) {
                            it?.fullReductionDetail?.let {
                                //预订单详情弹窗
                                SmallPreFullReduceDetailDialog.Builder(mActivity)
                                    .setData(it)
                                    .isOrder()
                                    .show()
                            }
                        }
                    } else {
                        mRealVM.getFreeCarAmountCount(getPreTime()) {
                            it?.fullReductionDetail?.let {
                                //预订单详情弹窗
                                SmallPreFullReduceDetailDialog.Builder(mActivity)
                                    .setData(it)
                                    .isOrder()
                                    .show()
                            }
                        }
                    }
                }
                //旺金币抵扣金额 / 我有旺金币可抵扣
                tvWjbDk, conWjbJoyou, conWjbProduct, tvShopFlag27 -> {
                    //旺金币抵扣弹窗
                    mOrderBean?.orderGoldDisCountVo?.run {
                        // Opens only when mOrderBean and its orderGoldDisCountVo are both present;
                        // the 1 is passed through unchanged to setData.
                        ConfirmOrderWJBDetailDialog.Builder(mActivity)
                            .setData(this, 1)
                            .show()
                    }
                }
                //分享费用计算
                tvShopFlag6 -> {
                    // The formula for type 2 ignores isSprintOrSpecial, while other types choose
                    // between the market-cost and profit wording.
                    val sb = StringBuilder()
                    if (getMOrderType() == 2) {
                        sb.append("分享下单市场费用合计=分享加价").append("\n")
                    } else {
                        if (LocalUserInfoManager.isSprintOrSpecial()) {
                            sb.append("分享下单市场费用合计=分享加价+满减返利").append("\n")
                        } else {
                            sb.append("分享下单利润合计=分享加价+满减返利").append("\n")
                        }
                    }
                    // The title depends only on isSprintOrSpecial, so a type 2 order can show the
                    // profit title above the market-cost formula.
                    TrialPayTypeDialog
                        .Builder(mActivity, R.layout.dialog_order_rebat_desc)
                        .setTitle(if (LocalUserInfoManager.isSprintOrSpecial()) "市场费用合计" else "利润合计")
                        .setTextData(sb.toString())
                        .show()
                }
                else -> {

                }
            }
        }
    }


}
