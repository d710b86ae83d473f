/*
 * Confirms a small-program pre-order: it asks for an order preview, renders totals, product groups
 * and the gold coin deduction controls, then fetches postage and finally places the order.
 * getOrderPreview leads to onOrderPreviewSuccess, which fills mOrderBean, the item lists and
 * mList, then after 500 ms asks for postage; onPostageInfoSuccess stores the fee in mDeliveryFree,
 * which onWJBOrderPreviewSuccess later reads when re-rendering the deduction section. Submission
 * runs checkOrderSuccess, then orderPlace branched on mOrderType, then onGetPayOrderInfoSuccess,
 * and every outcome releases mPaymentLock. Results from picker screens and bus events replace or
 * clear the address, customer, partner and invoice, and reload the preview when the address
 * changes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Intent
import android.graphics.Rect
import android.text.InputFilter
import android.text.style.AbsoluteSizeSpan
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.blankj.rxbus.RxBus
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBinding
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.ReLoginDialog
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import java.util.ArrayList

/**
 * 小程序-确认预下单
 */
class SmallPreConfirmOrderActivity :
    BaseVMRepositoryMActivity<SmallPreOrderViewModel, ActivitySmallPreConfirmOrderBinding>(
        R.layout.activity_small_pre_confirm_order
    ), SmallPayDialog.Builder.PayPopCallback, OperateHelper.PaymentListener<PayCompleteInfo>,
    View.OnClickListener {

    /**
     * Starts true and is set back to true whenever a partner comes back with result code 192.
     */
    private var isCheckDeduction = true // 是否选择了金币抵扣
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    private val mImageViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    /**
     * Filled only from result code 192; its memberKey becomes customerKey for order types other
     * than 1 and 2, with the local user's member key used when no partner is set.
     */
    private var mPartnerBean: PartnerBean? = null
    /**
     * Rebuilt on every preview in a fixed order: group items (tag 1), normal items (2), coin
     * deduction items (3), then giveaways (4); empty groups are left out, and updateItem renders
     * the list.
     */
    private val mList: MutableList<WorkToolBean> = ArrayList()
    /**
     * Every check and place callback sets this back to false, whether the call succeeded or
     * failed.
     */
    private var mPaymentLock = false
    /**
     * Stays 0 until the postage response arrives, so a coin preview that returns earlier takes the
     * branch that hides the freight deduction rows.
     */
    private var mDeliveryFree: Double = 0.0 //保存运费原始价格
    /**
     * Read by mListener; while it is null, keyboard changes cause no scrolling.
     */
    private var mFocusView: View? = null
    /**
     * Passed unchanged into every orderPlace call, together with the voucher image below; they
     * default to 0 and null.
     */
    private var goldCoinDeductConfirmMethod: Int = 0 //金币抵扣方式
    private var goldCoinDeductVoucherImage: String? = null //金币抵扣凭证图片

    /**
     * Falls back to 1 when the extra is missing or there is no intent.
     */
    private val placeType by lazy {
        intent?.getIntExtra("PLACETYPE", 1) ?: 1
    }

    /**
     * Drives most branches: 1 sends the address code to the postage call, 2 sends customer id and
     * name and prices items at lowestSupplyPrice when it is positive, 3 shows deduction rows only
     * once an address is chosen, and any other value places the order with a partner or member
     * key.
     */
    private val mOrderType by lazy {
        intent?.getIntExtra("ORDERTYPE", 0) ?: 0
    }

    /**
     * Compared with "1" to decide whether the rebate and reward rows may show.
     */
    private val preTime by lazy {
        intent?.getStringExtra("PRE_TYPE") ?: "0"
    }

    /**
     * The cart passed in by the caller as a Serializable extra, read on first access.
     */
    private val mCarList by lazy {
        intent?.getSerializableExtra("product_list") as MutableList<ProductBean>
    }

    /**
     * Postage Info
     */
    private var mSmallPostageData: SmallPostageData? = null

    /**
     * Address Info
     */
    private var mAddressInfo: AddressBean? = null

    /**
     * Created lazily and dismissed as soon as the order preview returns.
     */
    private val mDialog by lazy { LoadingDialog() }

    /**
     * Replaced wholesale with the preview's items each time the preview succeeds.
     */
    private val mProductsInfo = mutableListOf<ProductBean>()

    /**
     * These three lists are cleared and refilled on each preview by the isGiveaway and isGive
     * flags of every item.
     */
    private val mNormalItems = mutableListOf<ProductBean>() // 普通商品
    private val mGiveAwayItems = mutableListOf<ProductBean>() // 赠品
    private val mWantCoinItems = mutableListOf<ProductBean>() // 抵扣汪券商品

    // 软键盘弹出时把当前焦点输入框滚动到可见区域
    private val mListener = ViewTreeObserver.OnGlobalLayoutListener {
        mFocusView?.let { focusView ->
            val rect = Rect()
            focusView.getWindowVisibleDisplayFrame(rect)
            // Treats the keyboard as open when more than 100 px of the root view sit below the
            // visible frame.
            if (focusView.rootView.height - rect.bottom > 100) {
                val location = IntArray(2)
                mFocusView?.getLocationInWindow(location)
                // Offset is the focused view's bottom in window coordinates minus the visible
                // bottom. For example, top 1150 plus height 100 against a visible bottom of 1200
                // scrolls the root up by 50 px.
                val offset = location[1] + focusView.height - rect.bottom
                mBinding.rootView.scrollBy(0, offset)
            }
        }
    }

    /**
     * Set from result code 50 and cleared when the selected address is deleted elsewhere while the
     * order type is 2.
     */
    private var mCustomerBean: CustomerBean? = null //客户信息，用于预下单接口中customerId和customerName参数

    private var mInvoiceBean: Invoice? = null //发票信息

    /**
     * Price
     */
    private var mPaymentType: Int = 0 //付款方式
    /**
     * Holds the latest response from the order preview, the coin preview or order placement; the
     * freight deduction checks and the order code for the detail screen read it.
     */
    private var mOrderBean: OrderBean? = null

    /**
     * Re-renders the coin deduction section after the preview has been re-run with a typed coin
     * amount.
     */
    private val onWJBOrderPreviewSuccess: (OrderBean?) -> Unit = { orderBean: OrderBean? ->
        orderBean?.run {
            mOrderBean = orderBean
            // Shows the amount typed in the input, formatted to two decimals, instead of a figure
            // returned by the server.
            mBinding.tvWjbPrice.text = mBinding.edDkWjb.safeParseDouble().formatDouble2()
            mBinding.conWjbProduct.isVisible = mBinding.edDkWjb.safeParseDouble() > 0
            //汪金币抵扣 部分 调用预下单接口成功后处理
            if (mDeliveryFree > 0) {
                // When coins can also cover freight, the switch bar is drawn white, the freight
                // deduction row follows the switch state, and the help icon loses its click
                // handler.
                if (getGoldCoinDiscountDeliveryFee(orderBean) > 0) {
                    mBinding.svEnableWjb.setBarColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.white
                        )
                    )
                    mBinding.conWjbJoyou.isVisible = mBinding.svEnableWjb.isOpened
                    mBinding.tvWjbJoyou.text = getGoldCoinDiscountDeliveryFee(
                        mOrderBean
                    ).formatDouble2()
                    mBinding.tvWjbMx.gone()
                    mBinding.tvShopFlag27.setDrawable(0)
                    mBinding.tvShopFlag27.setOnClickListener(null)
                } else {
                    mBinding.conWjbJoyou.gone()
                    // Otherwise the switch is forced off and greyed out, and tvShopFlag27 gets the
                    // question icon and routes clicks to this activity's onClick.
                    mBinding.svEnableWjb.toggleSwitch(false)
                    mBinding.svEnableWjb.setBarColor(
                        ContextCompat.getColor(
                            mActivity,
                            R.color.color_F6F6F6
                        )
                    )
                    mBinding.tvWjbMx.visible()
                    mBinding.tvShopFlag27.setDrawable(
                        R.mipmap.icon_question_qa5,
                        2
                    )
                    mBinding.tvShopFlag27.setOnClickListener(this@SmallPreConfirmOrderActivity)
                }
            } else {
                // No freight means no freight rows and the switch is forced off.
                mBinding.conWjbYf.gone()
                mBinding.conWjbJoyou.gone()
                mBinding.svEnableWjb.toggleSwitch(false)
            }
            // Runs last so the totals reflect the switch state set above.
            updateCheckedPriceUI()
        }
    }

    //预下单
    private val onOrderPreviewSuccess: (OrderBean?) -> Unit = { orderBean: OrderBean? ->
        mDialog.cancelDialogForLoading()
        orderBean?.run {
            // Copies the preview into shared state first, because the rendering below and the
            // later postage call both read it.
            mOrderBean = this
            mProductsInfo.clear()
            mProductsInfo.addAll(this.items)
            mBinding.tvOrderVest.text = branch
            // The expected delivery row shows only when deliveryMonthDay is not empty.
            mBinding.conExpectDate.isVisible = !deliveryMonthDay.isNullOrEmpty()
            mBinding.tvExpectDate.text = "现在下单，预计${deliveryMonthDay}送达"
            mBinding.tvShopPrice.text = itemsTotal.formatDouble2()
            mBinding.tvShopWantCoin.text = "-${freeTotalAmount.formatDouble2()}"

            //拉新返利
            mBinding.conRebate.isVisible = rebateAmount > 0 && preTime == "1"
            mBinding.conReward.isVisible = spuRebateAmount > 0 && preTime == "1"
            //预估返利 满减
            mBinding.conMeetPrice2.gone()
            mBinding.conMeetPrice.isVisible = fullReductionAmount > 0
            mBinding.tvPreMeetPrice.text = fullReductionAmount.formatDouble2()
            mBinding.llRebateReward.isVisible =
                mBinding.conRebate.isVisible || mBinding.conReward.isVisible || mBinding.conMeetPrice2.isVisible
            // The amount is drawn at 16 dp (the true argument makes the size in dip) and the coin
            // label is appended at normal size.
            mBinding.tvReturnPreWantCoin.text = rebateAmount.formatDouble2().setSpan(
                AbsoluteSizeSpan(16, true),
            ).addSpan("旺金币")
            mBinding.tvReturnPreRebate.text =
                "${spuRebateAmount.formatDouble2()}SPU".setSpan(
                    AbsoluteSizeSpan(16, true),
                ).addSpan("旺金币")

            mBinding.tvShopCountPrice.text = itemsTotal.formatDouble2()
            // For order type 3 the deduction row also needs an address to be chosen.
            mBinding.conWjbDk.isVisible =
                if (mOrderType == 3) {
                    getSurplusTotalAmount(this) > 0 && mAddressInfo.isNotNull
                } else {
                    getSurplusTotalAmount(this) > 0
                }

            // Builds the label as grey text, a tab gap, a blue detail link, and a blue placeholder
            // token that replaceSpan swaps for a centred 6×10 dp arrow image with a 5 dp left
            // margin.
            mBinding.tvWjbDk.text = (if (getGoldCoinDisCountProduct(this) > 0) "本单最高可用${getGoldCoinDisCountProduct(this).formatDouble2()}" else "当前没有符合条件的旺金币抵扣").setSpan(
                ColorSpan("#98989A")
            ).addSpan("\t\t").addSpan("明细", ColorSpan("#416FFC")).addSpan("[晕]", ColorSpan("#416FFC")).replaceSpan(
                "[晕]"
            ) {
                CenterImageSpan(mActivity, R.mipmap.arrow_black_right3).apply {
                    setDrawableSize(6.dp().toInt(), 10.dp().toInt())
                    setMarginHorizontal(5.dp().toInt(), 0)
                }
            }
            // When goldFreeze is 0 the input is locked with a frozen message and every other
            // deduction control is hidden.
            if (goldFreeze == 0) {
                mBinding.edDkWjb.isFocusable = false
                mBinding.edDkWjb.setText("旺金币已冻结")
                mBinding.edDkWjb.setTextColor(
                    ContextCompat.getColor(
                        mActivity, R.color.color_656565
                    )
                )
                mBinding.tvWjbFreeze.visible()
                mBinding.viewFlag1.gone()
                mBinding.tvWjbDk.gone()
                mBinding.tvWjbMx.gone()
                mBinding.svEnableWjb.gone()
            } else if (getGoldCoinDisCountProduct(this) > 0) {
                mBinding.tvWjbAllin.visible()
                mBinding.edDkWjb.isFocusable = true
                // Caps typed values at the order's coin deduction maximum and applies
                // SignedDecimalFilter(0, 2); the text is then cleared so no earlier amount
                // remains.
                mBinding.edDkWjb.filters = arrayOf<InputFilter>(
                    MaximumFilter(getGoldCoinDisCountProduct(this)),
                    SignedDecimalFilter(0, 2)
                )
                mBinding.edDkWjb.setText("")
            } else {
                mBinding.tvWjbAllin.gone()
                mBinding.edDkWjb.isFocusable = false
                mBinding.edDkWjb.setText("无可用旺金币")
            }
            // These placeholders stay until the postage response fills in the freight.
            mBinding.tvShopFreight.text = "0"
            mBinding.tvShopProfit.text = "0"
            mBinding.tvShopMeet.text = "0"
            mBinding.tvShareRebate.text = "0"
            mBinding.tvShopInterestRate.text = "0%"

            //商品信息
            mNormalItems.clear()
            mGiveAwayItems.clear()
            mWantCoinItems.clear()
            items.forEach {
                // The normal test runs first, so an item with isGive 2 counts as normal whatever
                // its isGiveaway value. Items that match none of the three branches are left out
                // of every list.
                val isNormalProduct = it.isGiveaway == 0 || it.isGive == 2
                val isSamMallDLProduct = mOrderType == 2 && it.lowestSupplyPrice > 0
                if (isNormalProduct) {
                    // Price choice: seckillPrice for isGive 2, lowestSupplyPrice for order type 2
                    // when it is positive, otherwise supplyPrice. Profit subtracts seckill or
                    // supply, so lowest 8 against supply 10 gives −2, and every other case gives
                    // 0.
                    it.smallOrderItemPrice =
                        if (it.isGive == 2) it.seckillPrice else if (isSamMallDLProduct) it.lowestSupplyPrice else it.supplyPrice
                    it.profitPrice =
                        it.smallOrderItemPrice - if (it.isGive == 2) it.seckillPrice else it.supplyPrice
                    mNormalItems.add(it)
                } else if (it.isGiveaway == 1) {
                    mGiveAwayItems.add(it)
                } else if (it.isGiveaway == 4) {
                    mWantCoinItems.add(it)
                }
            }

            mList.clear()
            // Bundled group items, when present, always come first in the list.
            if (groupItems.isNullOrEmpty().not()) {
                mList.add(WorkToolBean(1, groupItems))
            }
            //普通商品
            if (mNormalItems.isNotEmpty()) {
                mList.add(WorkToolBean(2, mNormalItems))
            }
            //抵扣汪券商品
            if (mWantCoinItems.isNotEmpty()) {
                mBinding.tvShopWantCoin.visible()
                mBinding.tvShopFlag10.visible()
                mList.add(WorkToolBean(3, mWantCoinItems))
            }
            //赠品
            if (mGiveAwayItems.isNotEmpty()) {
                mList.add(WorkToolBean(4, mGiveAwayItems))
            }
            updateItem()

            //渲染完成后获取运费 保持物流信息最后渲染
            delay(500) {
                mRealVM.getPostageInfo(
                    if (mOrderType == 1) mAddressInfo?.addressCode else "",
                    produceList,
                    onPostageInfoSuccess
                )
            }
        }
    }

    private val onPostageInfoSuccess: (SmallPostageData?) -> Unit = { data: SmallPostageData? ->
        data?.run {
            // Stores the fee in mDeliveryFree, which onWJBOrderPreviewSuccess also checks.
            mSmallPostageData = this

            mDeliveryFree = deliveryFee

            mBinding.run {
                if (mDeliveryFree > 0) {
                    when {
                        // Type 3 shows the freight deduction row only once an address exists; all
                        // other types show it whenever freight is positive.
                        mOrderType == 3 -> {
                            if (mAddressInfo.isNotNull) {
                                conWjbYf.visible()
                            } else {
                                conWjbYf.gone()
                            }
                        }

                        else -> {
                            conWjbYf.visible()
                        }
                    }

                    //汪金币抵扣 部分 调用运费接口成功后处理
                    if (getGoldCoinDiscountDeliveryFee(mOrderBean) > 0) {
                        mBinding.svEnableWjb.setBarColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.white
                            )
                        )
                        mBinding.tvWjbMx.gone()
                        mBinding.tvShopFlag27.setDrawable(0)
                        mBinding.tvShopFlag27.setOnClickListener(null)
                    } else {
                        mBinding.svEnableWjb.toggleSwitch(false)
                        mBinding.svEnableWjb.setBarColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.color_F6F6F6
                            )
                        )
                        mBinding.tvWjbMx.visible()
                        mBinding.tvShopFlag27.setDrawable(
                            R.mipmap.icon_question_qa5,
                            2
                        )
                        mBinding.tvShopFlag27.setOnClickListener(this@SmallPreConfirmOrderActivity)
                    }
                } else {
                    mBinding.conWjbYf.gone()
                    mBinding.conWjbJoyou.gone()
                    mBinding.svEnableWjb.toggleSwitch(false)
                }
            }

            mBinding.tvShopJoyou.text = getPayFreeDeliveryPrice2(1)
            // Shows the response's deliveryFee_2 string as it is, without formatting.
            mBinding.tvShopFreight.text = mSmallPostageData?.deliveryFee_2
            updateCheckedPriceUI()
        }
    }

    private val checkOrderError: (NetError?) -> Unit = { e: NetError? ->
        mPaymentLock = false
        e?.run {
            // Either message phrase sends the user back to BMainActivity with argument 2 instead
            // of staying on this page.
            if (e.message?.contains("重新提交订单") == true
                || e.message?.contains("秒杀库存") == true
            ) {
                BMainActivity.start(mActivity, 2)
            }
        }
    }

    /**
     * 提交订单 (Check confirmation)
     */
    private val checkOrderSuccess: (OrderBean?) -> Unit = { order: OrderBean? ->
        mPaymentLock = false
        val invoice = mInvoiceBean?.invoiceCode ?: ""
        val mark = mBinding.etMark.text.toString().trim()
        val orderType = mBinding.tvOrderVest.text.toString()

        order?.run {
            StatisticsUtil.onEventOrder("Order-tijiaodingd-b", "")

            // The switch state becomes 1 or 0, and the typed input is parsed as the coin amount.
            val useGoldCoin = if (mBinding.svEnableWjb.isOpened) 1 else 0
            val useGoldCoinNum = mBinding.edDkWjb.safeParseDouble()
            mRealVM.run {
                // All three calls share most arguments. Type 1 passes no type, type 2 adds
                // customer id and name, and the rest add customerKey.
                when (mOrderType) {
                    1 -> orderPlace(
                        addressCode = mAddressInfo?.addressCode,
                        useGoldCoin = useGoldCoin,
                        useGoldCoinNum = useGoldCoinNum,
                        invoice = invoice,
                        orderType = orderType,
                        remark = mark,
                        preTime = preTime,
                        monthCar = produceList,
                        placeType = placeType,
                        payType = mPaymentType,
                        freeE = order.freeTotalAmount,
                        goldCoinDeductConfirmMethod = goldCoinDeductConfirmMethod,
                        goldCoinDeductVoucherImage = goldCoinDeductVoucherImage,
                        onFail = onGetPayOrderInfoFail,
                        onSuccess = onGetPayOrderInfoSuccess
                    )

                    2 -> orderPlace(
                        type = mOrderType,
                        addressCode = mAddressInfo?.addressCode,
                        customerId = mCustomerBean?.customerId,
                        customerName = mCustomerBean?.customerName,

                        useGoldCoin = useGoldCoin,
                        useGoldCoinNum = useGoldCoinNum,
                        invoice = invoice,
                        orderType = orderType,
                        remark = mark,
                        preTime = preTime,
                        monthCar = produceList,
                        placeType = placeType,
                        payType = mPaymentType,
                        freeE = order.freeTotalAmount,
                        goldCoinDeductConfirmMethod = goldCoinDeductConfirmMethod,
                        goldCoinDeductVoucherImage = goldCoinDeductVoucherImage,
                        onFail = onGetPayOrderInfoFail,
                        onSuccess = onGetPayOrderInfoSuccess
                    )

                    else -> orderPlace(
                        type = mOrderType,
                        addressCode = mAddressInfo?.addressCode,
                        customerKey = mPartnerBean?.memberKey ?: LocalUserInfoManager.getMemberKey(),
                        useGoldCoin = useGoldCoin,
                        useGoldCoinNum = useGoldCoinNum,
                        invoice = invoice,
                        orderType = orderType,
                        remark = mark,
                        preTime = preTime,
                        monthCar = produceList,
                        placeType = placeType,
                        payType = mPaymentType,
                        freeE = order.freeTotalAmount,
                        goldCoinDeductConfirmMethod = goldCoinDeductConfirmMethod,
                        goldCoinDeductVoucherImage = goldCoinDeductVoucherImage,
                        onFail = onGetPayOrderInfoFail,
                        onSuccess = onGetPayOrderInfoSuccess
                    )
                }
            }
        }
    }

    private val onGetPayOrderInfoFail: (NetError?) -> Unit = { e: NetError? ->
        mPaymentLock = false
        e?.run {
            // A re-login phrase opens the re-login dialog; any other non-null message is shown as
            // a toast.
            if (e.message?.contains("需要重新登录") == true) {
                ReLoginDialog(mActivity)
            } else {
                e.message?.run {
                    showToast()
                }
            }
        }
    }

    //预下单成功
    private val onGetPayOrderInfoSuccess: (OrderBean?) -> Unit = { order: OrderBean? ->
        if (order != null) {
            // Replaces mOrderBean so the detail screen opens with the placed order's code.
            this@SmallPreConfirmOrderActivity.mOrderBean = order
            //下单成功 清除选中状态
            order.items?.forEach { product ->
                if (product.isGiveaway != 1) GreenDaoUtils.deleteOneShopCar(
                    product.productTemplateCode,
                    3
                )
            }
            mPaymentLock = false

            val mark = order.giftNotice

            // giftNotice is shown as a toast only when it is not empty.
            if (mark.isNullOrEmpty().not()) {
                mark?.showToast(true)
            }
            // finishThis is handed over as the refresh callback, so this screen closes when the
            // detail screen asks for a refresh.
            OpenOrderDetailActivityUtil.start(
                mActivity,
                mOrderBean?.code ?: "",
                onRefresh = finishThis
            )
        }
        ShopCarEvent.UpdateShopCar()
        BusProvider.getBus().post(RefreshEvent(8388610))
    }

    private var eventDelCallBack: RxBus.Callback<EventAddress> =
        object : RxBus.Callback<EventAddress>() {
            override fun onEvent(eventAddress: EventAddress) {
                // Acts only on tag 1 when its address code matches the chosen address; for order
                // type 2 the customer tied to that address is dropped as well.
                if (eventAddress.tag == 1 && mAddressInfo != null) {
                    if (eventAddress.addressCode == mAddressInfo?.addressCode) {
                        mAddressInfo = null
                        if (mOrderType == 2) {
                            mCustomerBean = null
                        }
                        updateAddressView(null)
                    }
                }
            }
        }

    private var eventInvoiceCallBack: RxBus.Callback<InvoiceEvent?> =
        object : RxBus.Callback<InvoiceEvent?>() {
            override fun onEvent(t: InvoiceEvent?) {
                val tag: Int? = t?.tag
                // Acts only on tag 1 when its code matches the chosen invoice, resetting the title
                // prompt.
                if (tag != null && tag == 1) {
                    mInvoiceBean?.run {
                        if (t?.invoiceCode == invoiceCode) {
                            mInvoiceBean = null
                            mBinding.tvInvoiceTitle.text = "请选择发票"
                        }
                    }
                }
            }
        }

    private val startActivityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Every returned result turns the deduction switch off first, so the user must enable it
        // again after any change.
        mBinding.svEnableWjb.toggleSwitch(false)
        when (it.resultCode) {
            // Result code 10 replaces the address and re-runs the preview for it.
            10 -> {
                mAddressInfo = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView(mAddressInfo)
                getOrderPreview(mAddressInfo?.addressCode ?: "")
            }

            // An invoice change only updates the view and does not re-run the preview.
            30 -> {
                mInvoiceBean = it.data?.getSerializableExtra("invoice") as Invoice
                updateInvoiceView(mInvoiceBean)
            }

            50 -> {
                mCustomerBean = it.data?.getSerializableExtra("customer") as CustomerBean
                // A missing or empty customer name shows as "-".
                mBinding.tvUserName.text = mCustomerBean?.customerName.run {
                    if (this.isNullOrEmpty()) {
                        "-"
                    } else {
                        this
                    }
                }
                mAddressInfo = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView(mAddressInfo)
                getOrderPreview(mAddressInfo?.addressCode ?: "")
            }

            // A partner result also carries an address, so the preview is re-run for that address.
            192 -> {
                isCheckDeduction = true
                mPartnerBean = it.data?.getSerializableExtra("PartnerBean") as PartnerBean
                mAddressInfo = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView(mAddressInfo)
                getOrderPreview(mAddressInfo?.addressCode ?: "")
            }
        }
    }

    /**
     * Finishes 50 ms later instead of right away; the trailing Unit gives the lambda its declared
     * return type.
     */
    private val finishThis: () -> Unit = {
        delay(50) {
            finish()
        }
        Unit
    }
}
