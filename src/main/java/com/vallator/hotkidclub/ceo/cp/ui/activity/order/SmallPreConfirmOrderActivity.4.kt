/*
 * Shows the confirmation step for a pre-order built from product groups passed in the intent, and
 * fills its price, freight, profit and coin-deduction views from view-model calls. onEvent sets
 * labels by order type (1, 2 or 3) and user role, wires the adapter callbacks, then calls
 * getOrderPreview for the first postage result. When the adapter asks for a recalculation, type 2
 * refreshes postage and re-runs orderCheckout, which stores mOrderBean; other types only refresh
 * prices through updateCheckedPriceUI. The create-order click checks mAddressInfo, mOrderBean and
 * mCustomerBean, then opens SmallPayDialog with amounts taken from mOrderBean and from the
 * displayed pay price. mList, mOrderBean, mAddressInfo, mCustomerBean and mSmallPostageData are
 * the state that these steps share.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import java.io.Serializable
import java.math.BigDecimal

/**
 * Handles its own clicks and acts as the pay-dialog and payment callback target; the screen's
 * behaviour runs through onEvent, getOrderPreview and the click handler.
 */
class SmallPreConfirmOrderActivity :
    BaseVMRepositoryMActivity<SmallPreOrderViewModel, ActivitySmallPreConfirmOrderBinding>(),
    View.OnClickListener,
    SmallPayDialog.Builder.PayPopCallback,
    OperateHelper.PaymentListener<PayCompleteInfo> {

    companion object {
        @JvmStatic
        fun open(
            context: Context,
            neededFields: List<ProductBean>,
            placeType: Int,
            orderType: Int,
            preType: String = "0"
        ) {
            // The extra keys here must match the keys the screen reads back; initData reads
            // "neededFields".
            Router.newIntent(context)
                .putSerializable("neededFields", neededFields as Serializable)
                .putString("placeType", placeType.toString())
                .putString("orderType", orderType.toString())
                .putString("preType", preType)
                .to(SmallPreConfirmOrderActivity::class.java)
                .launch()
        }
    }

    /**
     * Created in onEvent and null before that, which is why every adapter call uses a safe call.
     */
    private var mAdapter: SmallConfirmOrderAdapter? = null
    /**
     * Product groups from the intent. The same list instance is handed to the adapter, and
     * getProduceList and getPayGoodList scan it on every call to find the chosen quantities.
     */
    private val mList: MutableList<WorkToolBean> = mutableListOf()
    /**
     * Set only by the address picker result. The create-order click returns without a message
     * while it is null, and its errOrderNum is used as the address code for getOrderPreview and
     * setDefaultAddress.
     */
    private var mAddressInfo: AddressBean? = null
    /**
     * Set by the customer picker. Order type 2 refuses to open the pay dialog until it is set.
     */
    private var mCustomerBean: CustomerBean? = null
    /**
     * Holds deliveryFee from the latest type-2 postage refresh, or 0.0 when the data or the fee is
     * null.
     */
    private var mDeliveryFree: Double = 0.0
    /**
     * Holds the most recent postage response from either refresh path.
     */
    private var mSmallPostageData: SmallPostageData? = null

    override fun initData(savedInstanceState: Bundle?) {
        // Appends the groups from the "neededFields" extra, using an unchecked cast to
        // List<WorkToolBean>.
        mList.addAll(intent.getSerializableExtra("neededFields") as List<WorkToolBean>)
    }

    override fun bindLayout(): Int {
        return R.layout.activity_small_pre_confirm_order
    }


    var isFirstChange = true
    /**
     * Runs as the last step of the checkout callback, so its read-only state and fixed text
     * replace whatever the frozen, available or none branch has just put in the deduction field.
     */
    private val onWJBOrderPreviewSuccess: (orderPreview: OrderBean?) -> Unit = {
        mBinding.edDkWjb.isFocusable = false
        mBinding.edDkWjb.setText("系统自动抵扣")
    }
    /**
     * Passed to orderCheckout as the error handler; it only empties the deduction input.
     */
    private val checkOrderError: (error: NetError) -> Unit = {
        mBinding.edDkWjb.setText("")
    }

    override fun onEvent() {
        super.onEvent()
        // Passes the class's simple name to the login-device check; the elvis fallback gives an
        // empty string.
        mCommonViewModel.checkLoginDevice(this, javaClass.simpleName ?: "")
        // A preTime of "0" means booking for this month, which hides the rebate and reward rows.
        // getOrderPreview later shows them again for types 1 and 2 (for type 2, reward only when
        // rewardRatio > 0), so the hiding holds only until postage arrives, except for type 3.
        if (getPreTime() == "0") {
            mBinding.conRebate.visibility = View.GONE
            mBinding.conReward.visibility = View.GONE
            mBinding.tvPreDate.text = "预订本月"
        } else {
            mBinding.conRebate.visibility = View.VISIBLE
            mBinding.conReward.visibility = View.VISIBLE
            mBinding.tvPreDate.text = "预订次月"
        }
        // The adapter gets the order type along with the shared product groups.
        mAdapter =
            SmallConfirmOrderAdapter(mList, getMOrderType())
        mBinding.recycleView.adapter = mAdapter

        mAdapter?.setOnHiddenKeyBoard {
            hiddenKeyBoard()
        }
        // Forwards the focused view from a list item so scrollIntoView can bring it into sight.
        mAdapter?.setOnScrollBy {
            scrollIntoView(it)
        }

        // The adapter reports an item's activity id. If the response carries a jump address, an H5
        // page opens from the current activity; otherwise way picks the target: 1 or 3 opens the
        // buy area, 2 opens the give-away screen, and any other value opens the main screen with
        // tab 1.
        mAdapter?.setOnGiftActiveInfo {
            mRealVM.getActivitiesInfo(it) { giftActiveInfo ->
                giftActiveInfo?.apply {
                    if (activityJumpAddr.isNullOrEmpty().not()) {
                        //跳转h5
                        Router.newIntent(AppManager.getAppManager().currentActivity())
                            .putString("H5_URL", activityJumpAddr)
                            .to(WebH5TGPageActivity::class.java)
                            .launch()
                        return@getActivitiesInfo
                    } else {
                        when (way) {
                            1, 3 -> {
                                SmallBBuyAreaActivity.start(mActivity, it)
                            }
                            2 -> {
                                SmallBGiveAwayActivity.open(mActivity, it)
                            }
                            else -> {
                                BMainActivity.start(mActivity, 1)
                            }
                        }
                    }
                }


            }
        }

        // Runs when quantities change. Type 2 rebuilds both postage and checkout; every other type
        // only re-prices through updateCheckedPriceUI.
        mAdapter?.setOnCalculatedProfit {
            if (getMOrderType() == 2) {
                // Postage is requested with an empty address code, even after an address has been
                // chosen.
                mRealVM.getPostageInfo(
                    "",
                    getProduceList()
                ) {
                    mSmallPostageData = it
                    mDeliveryFree = it?.deliveryFee ?: 0.0
                    mBinding.tvShopJoyou.text = it?.getPayFreeDeliveryPrice2(1)
                    mBinding.tvShopFreight.text = it?.getDeliveryFee()
                    // The switch is turned off and the field cleared before the request, so the
                    // checkout below is sent with switch flag 0 and the parsed value of an empty
                    // field.
                    mBinding.svEnableWjb.toggleSwitch(false)

                    mBinding.edDkWjb.setText("")
                    // The arguments are the selected products, an empty code, the switch flag, the
                    // typed deduction, preTime, the displayed order-vest text, the order type, the
                    // customer id and name, null, and the error handler.
                    mRealVM.orderCheckout(
                        getProduceList(),
                        "",
                        if (mBinding.svEnableWjb.isOpened) 1 else 0,
                        mBinding.edDkWjb.safeParseDouble(),
                        getPreTime(),
                        mBinding.tvOrderVest.text.toString(),
                        getMOrderType(),
                        mCustomerBean?.customerId,
                        mCustomerBean?.customerName,
                        null,
                        checkOrderError
                    ) { orderBean ->
                        mOrderBean = orderBean
                        // mOrderBean is assigned before this check, so a null result also clears
                        // it; the views keep their earlier values and the callback stops here.
                        if (orderBean != null) {
                            mBinding.conMeetPrice2.gone()
                            // The full-reduction row is shown only for a positive amount; for
                            // example, 0.0 hides it while the text is still written.
                            mBinding.conMeetPrice.visibility =
                                if (orderBean.fullReductionAmount > 0) View.VISIBLE else View.GONE
                            mBinding.tvPreMeetPrice.text = orderBean.fullReductionAmount.formatDouble2()
                        } else {
                           return@orderCheckout
                        }
                        if (getMOrderType() == 3) {
                            //判断是否显示抵扣区域
                            mBinding.conWjbDk.visibility =
                                if (orderBean.surplusTotalAmount > 0 && mAddressInfo.isNotNull()) View.VISIBLE else View.GONE
                        } else {
                            // The deduction area appears only when surplusTotalAmount > 0.
                            mBinding.conWjbDk.visibility =
                                if (orderBean.surplusTotalAmount > 0) View.VISIBLE else View.GONE
                        }
                        // Builds grey lead text showing either the maximum coin discount or a
                        // none-available message, then two tabs, a blue detail label, and a blue
                        // placeholder token that replaceSpan swaps for an arrow image.
                        mBinding.tvWjbDk.text = (if (orderBean.getGoldCoinDisCountProduct() > 0)
                            "本单最高可用${
                                orderBean.getGoldCoinDisCountProduct()
                                    .formatDouble2()
                            }" else "当前没有符合条件的旺金币抵扣")
                            .setSpan(ColorSpan("#98989A"))
                            .addSpan("\t\t")
                            .addSpan("明细", ColorSpan("#416FFC"))
                            .addSpan("[晕]", ColorSpan("#416FFC"))
                            .replaceSpan("[晕]") {
                                // The arrow image is 6dp wide and 10dp high, with a 5dp left
                                // margin and no right margin.
                                CenterImageSpan(mActivity, R.mipmap.arrow_black_right3).setDrawableSize(
                                    6.dp().toInt(),
                                    10.dp().toInt()
                                ).setMarginHorizontal(5.dp().toInt(), 0)
                            }
                        // A goldFreeze of 0 puts the field in the frozen state: the input is
                        // locked, the text turns grey, the frozen label shows, and the hint,
                        // detail, divider and switch are hidden.
                        if (orderBean.goldFreeze == 0) {
                            mBinding.edDkWjb.isFocusable = false
                            mBinding.edDkWjb.setText("旺金币已冻结")
                            mBinding.edDkWjb.setTextColor(
                                ContextCompat.getColor(
                                    mActivity,
                                    R.color.color_656565
                                )
                            )
                            mBinding.tvWjbFreeze.visible()
                            mBinding.viewFlag1.gone()
                            mBinding.tvWjbDk.gone()
                            mBinding.tvWjbMx.gone()
                            mBinding.svEnableWjb.gone()

                        } else if (orderBean.getGoldCoinDisCountProduct() > 0) {
                            mBinding.tvWjbAllin.visible()
                            mBinding.edDkWjb.isFocusable = true
                            // Assigning filters replaces every filter already on the field. The
                            // maximum discount is given to MaximumFilter, and SignedDecimalFilter
                            // is built with 0 and 2.
                            mBinding.edDkWjb.filters = arrayOf<InputFilter>(
                                MaximumFilter(orderBean.getGoldCoinDisCountProduct()),
                                SignedDecimalFilter(0, 2)
                            )
                            mBinding.edDkWjb.setText("")
                        } else {
                            mBinding.tvWjbAllin.gone()
                            mBinding.edDkWjb.isFocusable = false
                            mBinding.edDkWjb.setText("无可用旺金币")
                        }
                        // Always runs after the three branches above whenever a non-null order
                        // came back.
                        onWJBOrderPreviewSuccess(orderBean)
                    }
                }
            } else {
                updateCheckedPriceUI()
            }
        }


        // The vest frame is hidden for every order type and role.
        mBinding.frameVest.visibility = View.GONE
        // Sprint, special or direct users see market-cost labels instead of profit labels, and
        // only type 3 shows the partner tip.
        if (LocalUserInfoManager.isSprintOrSpecialOrDirectly()) {
            mBinding.tvShareTips.visibility = View.GONE
            mBinding.tvShopFlag6.text = "市场费用合计"
            mBinding.tvShopFlag7.text = "市场费用率"
            if (getMOrderType() == 3) {
                mBinding.tvShareTips.visibility = View.VISIBLE
                mBinding.tvShareTips.text = "给合伙人下单：业绩归属合伙人，旺金币抵扣用合伙人旺金币！"
            } else {
                mBinding.tvShareTips.visibility = View.GONE
            }
        } else {
            mBinding.tvShopFlag6.text = "利润合计"
            mBinding.tvShopFlag7.text = "利润率"
            // There is no else branch, so for order types other than 1, 2 and 3 the tip keeps its
            // layout visibility.
            when (getMOrderType()) {
                1->{
                    mBinding.tvShareTips.visibility = View.GONE
                }
                2 -> {
                    // For type 2, only managers see the tip saying that performance and profit go
                    // to the manager.
                    if (LocalUserInfoManager.isManager()) {
                        mBinding.tvShareTips.visibility = View.VISIBLE
                        mBinding.tvShareTips.text = "区域经理给客户下单，订单业绩和品项利润都归属区域经理"
                    } else {
                        mBinding.tvShareTips.visibility = View.GONE
                    }
                }
                3 -> {
                    mBinding.tvShareTips.visibility = View.VISIBLE
                    mBinding.tvShareTips.text = "给合伙人下单：业绩归属合伙人，旺金币抵扣用合伙人旺金币！"
                }
            }
        }

        // Only type 2 shows the share icon and the share threshold row.
        when (getMOrderType()) {
            1 -> {
                mBinding.tvCarType.text = "自主下单"
                mBinding.ivView1.gone()
                mBinding.conShareMeet.gone()
            }
            2 -> {
                mBinding.tvCarType.text = "分享下单"
                mBinding.ivView1.visible()
                mBinding.conShareMeet.visible()
            }
            3 -> {
                mBinding.tvCarType.text = "代合伙人下单"
                mBinding.ivView1.gone()
                mBinding.conShareMeet.gone()
            }
        }
        // The first preview is requested without an address code.
        getOrderPreview("")
    }


    /**
     * Fetches postage for the selected products using the given address code. A null response
     * leaves every view unchanged; otherwise it fills the sender, summary and type-specific rows.
     * It is called from onEvent with "" and after a customer is picked with the address's
     * errOrderNum.
     */
    private fun getOrderPreview(addressCode: String = "") {
        mRealVM.getPostageInfo(
            addressCode,
            getProduceList()
        ) { postageData ->
            if (postageData == null) {
                return@getPostageInfo
            }
            mSmallPostageData = postageData
            mBinding.tvSenderName.text = postageData.getSenderName()
            mBinding.tvSenderMobile.text = postageData.getSenderMobile()
            mBinding.tvSenderAddr.text = postageData.getSenderAddr()
            mBinding.tvOrderVest.text = postageData.getOrderVestValue()
            mBinding.tvIconType5.text = postageData.getKindFormat()
            // Each of these three views gets the result of getMOrderType() != 3 as its visibility
            // argument.
            mBinding.conTotalPay.visible(getMOrderType() != 3)
            mBinding.tvShopFlag8.visible(getMOrderType() != 3)
            mBinding.tvTotalPay.visible(getMOrderType() != 3)
            // Type 2 shows the share-profit rows. Shop profit is hidden for sprint or special
            // users.
            when (getMOrderType()) {
                2 -> {
                    //分享下单
                    mBinding.ivView5.visibility = View.VISIBLE
                    mBinding.ivView6.visibility = View.VISIBLE
                    mBinding.conRebate.visibility = View.VISIBLE
                    mBinding.conShareProfitRate.visibility = View.VISIBLE
                    mBinding.conShareProfitRate.visibility = View.VISIBLE
                    mBinding.conReward.visibility = if (postageData.rewardRatio() > 0)
                        View.VISIBLE else View.GONE

                    mBinding.conShareProfitPrice.visibility = View.VISIBLE
                    mBinding.conShopProfit.visibility =
                        if (LocalUserInfoManager.isSprintOrSpecial()) View.GONE else View.VISIBLE


                    // tvShopProfit, tvShopCommissionRate, tvShopProfitRate and tvShopProfit2 set
                    // in this branch are written again after the when, so the later values are the
                    // ones shown.
                    mBinding.tvShopFlag2_2.text = postageData.wareShareOfProfitStr()

                    mBinding.tvShopProfit.text = postageData.rebatePriceStr()
                    mBinding.tvShopCommissionRate.text = postageData.getCommissionRateStr()
                    mBinding.tvShopProfitRate.text = postageData.getRebateRateStr()
                    mBinding.tvReward.text = postageData.getRewardRatioStr()

                    mBinding.tvShopCommissionPrice.text = postageData.shareOfCommissionPriceStr()
                    mBinding.tvShopProfit2.text = postageData.getRebatePrice2()

                }
                // Type 3 only hides the shop-profit row and keeps the layout defaults for the
                // others.
                3 -> {
                    mBinding.conShopProfit.visibility = View.GONE
                }
                else -> {
                    mBinding.ivView5.visibility = View.VISIBLE
                    mBinding.ivView6.visibility = View.VISIBLE
                    mBinding.conRebate.visibility = View.VISIBLE
                    mBinding.conShareProfitRate.visibility = View.VISIBLE
                    mBinding.conReward.visibility = View.VISIBLE
                    mBinding.conShopProfit.visibility =
                        if (LocalUserInfoManager.isSprintOrSpecial()) View.GONE else View.VISIBLE
                }
            }

            // The free-delivery threshold is shown with a prefix that reads as "spend at least".
            mBinding.tvShopJoyou.setShopAmount(postageData.payFreeDeliveryPrice, "满")
            mBinding.tvShopFlag3.text = postageData.getPayFreeDeliveryPriceStr()
            mBinding.tvShopBreds.text = postageData.getTotalProductPrice()
            mBinding.tvShopFreight.text = postageData.getDeliveryFee()
            mBinding.tvShopFlag5.text = postageData.getDeliveryFeeStr()
            mBinding.tvShopPayPrice.text = postageData.getShopPrice()
            mBinding.tvShopProfit.text = postageData.getUnitPriceProfit()


            mBinding.tvShopProfit2.text = postageData.getProfitSumStr()

            mBinding.tvShopCommissionRate.text = postageData.getCommissionRateStr()
            mBinding.tvShopProfitRate.text = postageData.getRebateRateStr()

            // With the coin switch off, both pay fields show the postage total. With it on,
            // tvShopPayPrice keeps the getShopPrice value set above.
            mBinding.tvTotalPay.text = postageData.getPayTotalPrice()
            if (mBinding.svEnableWjb.isOpened.not()) {
                mBinding.tvShopPayPrice.text = postageData.getPayTotalPrice()
                mBinding.tvTotalPay.text = postageData.getPayTotalPrice()
            }

            // Gets the raw payTotalPrice number, while the text views get formatted strings.
            mBinding.tvShopPay2.shopPrice = postageData.payTotalPrice
            mBinding.tvShopJoyou2.setShopAmount(postageData.payFreeDeliveryPrice, "满")

            // Reports how many order groups the products were split into and the combined delivery
            // fee.
            mBinding.tvAutomaticSplit.text =
                "本单根据商行规则自动拆分为${postageData.fare.orderEdges}组订|运费共${postageData.fare.totalDeliveryFeeStr}"
        }
    }


    /**
     * Flattens the groups in group order and keeps each product whose selectNum as a Double is
     * above 0. For example, "0" is skipped and "2" is kept. Each call returns a new list holding
     * the same product objects.
     */
    private fun getProduceList(): MutableList<ProductBean> {
        val list = mutableListOf<ProductBean>()
        for (itemBean in mList) {
            for (itemProduct in itemBean.products) {
                if (itemProduct.selectNum.toDouble() > 0) {
                    list.add(itemProduct)
                }
            }
        }
        return list
    }

    /**
     * Re-prices the product total and the pay amount from fresh postage without running a
     * checkout.
     */
    private fun updateCheckedPriceUI() {
        mRealVM.getPostageInfo("", getProduceList()) {
            if (it.isNull()) {
                return@getPostageInfo
            }
            mBinding.tvShopBreds.text = it.getTotalProductPrice()
            // With the switch on, the deduction is subtracted from the postage total: type 3
            // subtracts surplusTotalAmount, and other types subtract getGoldCoinDisCountProduct,
            // or 0.0 when there is no order. For example, 100.00 minus 12.5 gives 87.5, which
            // formatDouble2 then formats.
            if (mBinding.svEnableWjb.isOpened) {
                if (getMOrderType() == 3) {
                    val toDouble = it.getPayTotalPrice().toDouble() - mOrderBean!!.surplusTotalAmount
                    mBinding.tvShopPayPrice.text = toDouble.formatDouble2()
                } else {
                    val toDouble = it.getPayTotalPrice().toDouble() - (mOrderBean?.getGoldCoinDisCountProduct()
                        ?: 0.0)
                    mBinding.tvShopPayPrice.text = toDouble.formatDouble2()
                }
            } else {
                mBinding.tvShopPayPrice.text = it.getPayTotalPrice()
            }

            // Copies the text just set, so both pay fields always show the same amount.
            mBinding.tvTotalPay.text = mBinding.tvShopPayPrice.text
            mBinding.tvShopPay2.shopPrice = it.payTotalPrice
            mBinding.tvShopProfit.text = it.getUnitPriceProfit()
            // Here the profit sum comes from getRebatePriceStr, while getOrderPreview uses
            // getProfitSumStr.
            mBinding.tvShopProfit2.text = it.getRebatePriceStr()
            mBinding.tvShopJoyou2.setShopAmount(it.payFreeDeliveryPrice, "满")
            mBinding.tvShopFlag3.text = it.getPayFreeDeliveryPriceStr()
        }
    }


    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_back -> {
                // Calls removeAllActivitiesExceptLogin before finishing this screen.
                ActivityManager.getInstance().removeAllActivitiesExceptLogin()
                finish()
            }
            R.id.tv_pre_update -> {
                updatePreOrder()
            }
            R.id.con_select_address -> {
                // The picker returns an AddressBean under "result"; nothing happens when there are
                // no extras or the value is null.
                startActivityForResult<SingleSelectAddressActivity>(tab = 0) { data ->
                    data.extras?.let {
                        (it.getSerializable("result") as AddressBean?)?.let { addressInfo ->
                            mAddressInfo = addressInfo
                            fillData()
                        }
                    }
                }
            }
            R.id.tv_to_update_address -> {

            }
            R.id.tv_to_set_default -> {
                // Sends the address's errOrderNum. On success the local copy is marked as default
                // and the default label is shown.
                mRealVM.setDefaultAddress(mAddressInfo?.errOrderNum) {
                    ToastUtils.showShort("默认地址设置成功")
                    mAddressInfo?.defaultAddress = true
                    mBinding.tvDefaultAddress.visibility = View.VISIBLE
                }
            }
            R.id.con_select_customer -> {
                // A picked customer updates the header and then refreshes the preview with the
                // chosen address code, or "" when no address is set.
                startActivityForResult<CustomerListActivity>(tab = 0) { data ->
                    data.extras?.let {
                        (it.getSerializable("result") as CustomerBean?)?.let { customerBean ->
                            mCustomerBean = customerBean
                            bindCustomerData()
                            getOrderPreview(mAddressInfo?.errOrderNum ?: "")
                        }
                    }
                }
            }
            // The checks run in this order: a missing address returns silently, a missing order
            // shows a toast, and type 2 without a customer shows a toast.
            R.id.tv_create_order -> {
                hiddenKeyBoard()
                if (mAddressInfo.isNull()) return
                if (mOrderBean.isNull()) {
                    ToastUtils.showShort("应付金额信息错误，不能创建订单")
                    return
                }
                if (getMOrderType() == 2 && mCustomerBean.isNull()) {
                    ToastUtils.showShort("请选择下单客户")
                    return
                }
                // The goods fee comes from totalOrderAmount, or "0.00". The deduction is the typed
                // amount only when the switch is on, otherwise "0.00". The discount is parsed from
                // the displayed pay price, so that text must hold a plain number.
                SmallPayDialog.newInstance()
                    .setPayInfo(
                        SmallPayDialog.Companion.PayInfo()
                            .setGoodList(getPayGoodList())
                            .setGoodsFee(
                                BigDecimal(
                                    mOrderBean?.totalOrderAmount?.formatDouble2()
                                        ?: "0.00"
                                )
                            )
                            .setDeductionNum(
                                BigDecimal(
                                    if (mBinding.svEnableWjb.isOpened)
                                        mBinding.edDkWjb.safeParseDouble().formatDouble2()
                                    else "0.00"
                                )
                            )
                            .setDiscountNum(
                                mBinding.tvShopPayPrice.text.toString().toBigDecimal()
                            )
                            .setTotalFee(
                                BigDecimal(mOrderBean?.totalDeliveryFee?.formatDouble2() ?: "")
                            )
                            .setSelectFeeNum(
                                BigDecimal(
                                    when (profitType.toInt()) {
                                        // profitType is converted with toInt. A value of 1 picks
                                        // totalDeliveryFee; 2 and every other value pick
                                        // totalDeliveryFee2.
                                        1 -> mOrderBean?.totalDeliveryFee?.formatDouble2() ?: ""
                                        2 -> mOrderBean?.totalDeliveryFee2?.formatDouble2() ?: ""
                                        else -> mOrderBean?.totalDeliveryFee2?.formatDouble2() ?: ""
                                    }
                                )
                            ),
                        this
                    )
                    .setType(SmallPayDialog.Type.PCSmallPreConfirmOrderActivity)
                    .show(supportFragmentManager)
            }
        }
    }

    override fun finish() {
        super.finish()

    }

    private fun getPayGoodList(): MutableList<ProductBean> {
        val list = mutableListOf<ProductBean>()
        for ((_, _, _, products) in mList) {
            for (item in products) {
                if (item.selectNum.safeParseInt() > 0) {
                    list.add(item)
                }
            }
        }
        return list
    }

    /**
     * A null customer blanks the name and hides the icon. Otherwise a placeholder is set first and
     * then replaced by "name(mobile)". A member (memberStatus 1) gets the VIP icon when vip is 1,
     * or the comfort icon only when vip is not 1 and anxin is 1.
     */
    private fun bindCustomerData() {
        if (mCustomerBean.isNull()) {
            mBinding.tvCustomerName.text = ""
            mBinding.ivCustomerIcon.visibility = View.GONE
            return
        }
        mBinding.ivCustomerIcon.visibility = View.GONE
        mBinding.tvCustomerName.text = "请选择下单客户"
        if (mCustomerBean?.memberStatus == 1) {
            if (mCustomerBean?.vip == 1) {
                //vip
                mBinding.ivCustomerIcon.visibility = View.VISIBLE
                mBinding.ivCustomerIcon.setImageResource(R.mipmap.pic_vip_customer)
            } else if (mCustomerBean?.anxin == 1) {
                //安心购
                mBinding.ivCustomerIcon.visibility = View.VISIBLE
                mBinding.ivCustomerIcon.setImageResource(R.mipmap.pic_comfort_customer)
            }
        }
        mBinding.tvCustomerName.text = "${mCustomerBean?.name}(${mCustomerBean?.mobile})"
    }

    override fun onPayCancel(tradisCode: String, payInfo: PayCompleteInfo) {

    }

    override fun gotoPay(tradisCode: String, couponDetailCode: String, payway: String) {

    }

    override fun onPayFail() {

    }

    private fun getOrderSubmit(sureToCommitNoPay: Int) {
        // The second condition is true only for a non-null, empty errOrderNum. For example, ""
        // shows the toast, while null passes through to the submit.
        if (mAddressInfo.isNull() || mAddressInfo?.errOrderNum?.isNotEmpty() == false) {
            ToastUtils.showShort("订单还没有获取到，不能创建订单")
            return
        }

        // The first callback reports payment completion and then calls payInterrupt with an empty
        // message. The second callback passes the error text to payInterrupt. The trailing block
        // opens the success screen with erpOrderNo and the formatted payGrandTotal.
        OperateHelper.getOperateHelper(this, this)
            .getOrderSubmit(null, sureToCommitNoPay, mOrderBean?.erpOrderNo,
                { code ->
                    //"订单提交成功"
                    mRealVM.payCompletion(code, mOrderBean?.erpOrderNo ?: "")
                    payInterrupt(code, "")
                },
                { code, errorDesc ->
                    //"您创建的订单已存在，请勿重复创建"
                    payInterrupt(code, errorDesc)
                }, {

                }) {
                SmallPaySuccessActivity.start(
                    false,
                    mOrderBean?.erpOrderNo ?: "",
                    mOrderBean?.payGrandTotal?.formatDouble2() ?: ""
                )
            }
    }


    /**
     * Climbs the parent chain to the nearest RecyclerView, scrolls the list to the view's index
     * within its direct parent, and smooth-scrolls the outer scroll view to the view's top minus
     * half the list height. For example, a top of 800 and a height of 1000 give 300. Any exception
     * is swallowed, including the one thrown when no RecyclerView ancestor exists and the walk
     * reaches null.
     */
    fun scrollIntoView(target: View) {
        target.let { focusView ->
            try {
                var parent = focusView.parent
                while ((parent !is RecyclerView)) {
                    parent = parent.parent
                }
                val offset =
                    focusView.top - parent.height / 2
                parent.scrollToPosition((focusView.parent as ViewGroup).indexOfChild(focusView))
                mBinding.nvContent.smoothScrollTo(0, offset)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Builds the bottom note: a prefix, then a role-dependent unit word in orange, a suffix, and a
     * green line saying that coins can cover all of the freight. Ground, KA, Zuocheng and
     * natural-shop CEO users get the pending coin amount in the prefix. Managers get their own
     * prefix with waitpayGoldCoin formatted and a different suffix.
     */
    override fun getBottomTips(): Spannable {
        val unit =
            if (LocalUserInfoManager.isGroundOrKAOrZuoCheng()) "CEO" else "自然小店"
        var prefix = "*旺金币：您使用旺金币在微信旺客岛小程序购买商品，可用来抵扣 " +
                if (LocalUserInfoManager.isGroundOrKAOrZuoCheng() ||
                    LocalUserInfoManager.isNaturalShopCEO()
                ) {
                    "\"待提现\"" + (mOrderBean?.waitpayGoldCoinStr ?: "")
                } else {
                    ""
                } +
                "的旺金币额度。（*注：\"诚品代运营\"类型CEO暂不支持此功能，敬请期待，*注：商品必须要有旺金币抵扣金额的显示才可使用，否则不可使用，"

        var sufix = "）"
        if (LocalUserInfoManager.isManager()) {
            prefix = "*旺金币：您使用旺金币在微信旺客岛小程序购买商品，可用来抵扣 " +
                    "区域经理旺金币" + (mOrderBean?.waitpayGoldCoin?.formatDouble2() ?: "") +
                    "。和旺客岛在售CEO旺金币"
            sufix = "。"
        }
        return prefix.addSpan(unit, ColorSpan("#FFFF5D34")).addSpan(
            sufix
        ).addSpan("旺金币可以抵扣100%的运费", ColorSpan("#FF1DBE41"))
    }

    override fun onPayClick(userOrderId: String, currentPosition: Int, recyclerViewSize: Int) {

    }

    /**
     * Written by the type-2 checkout callback, even when the result is null. It is read by the
     * price refresh, the create-order click, the order submit and the bottom tips.
     */
    private var mOrderBean: OrderBean? = null

}
