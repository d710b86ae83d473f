/*
 * Confirmation screen for a small pre-order, holding the state for it in fields. The launching
 * Intent is read lazily for the order type, place type, pre-order month and product list, with
 * companion constants serving as the extra keys and their defaults. Product, address, invoice,
 * postage and payment state live in mutable fields and lists, and the result callbacks are kept as
 * function-typed fields so they can be passed on as values.
 */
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

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.Spannable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.library.SwitchView
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.replaceSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.span.CenterImageSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.ui.activity.BMainActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.WebH5TGPageActivity
import com.vallator.hotkidclub.ceo.cp.adapter.WorkToolBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallBBuyAreaActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SelectPartnerPlaceOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomerSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.MaximumFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.SignedDecimalFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.giveaway.SmallBGiveAwayActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.invoice.SmallInvoiceManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CoinPaymentDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ConfirmOrderWJBDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallInfoCompletionApplyDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallInfoCompletionDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPreFullReduceDetailDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TrialPayTypeDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.ShopCarEvent
import com.vallator.hotkidclub.ceo.mvp.model.request.ItemsBean
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.net.LoadingDialog
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayResultActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.SmallBPayResultActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelperImpl
import com.vallator.hotkidclub.ceo.mvp.utils.AppManager
import com.vallator.hotkidclub.ceo.mvp.utils.FaceDetectionHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.ReLoginDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ShareSocialDialog
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.GreenDaoUtils
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import java.io.Serializable
import java.math.BigDecimal
import java.util.ArrayList

/**
 * 小程序-确认预下单
 *
 * Implements the pay-dialog callback, the payment listener and the click listener itself, so the
 * activity instance can be registered wherever any of those three interfaces is expected.
 */
@Suppress("LocalVariableName", "RemoveExplicitTypeArguments", "FoldInitializerAndIfToElvis", "NestedLambdaShadowedImplicitParameter")
@SuppressLint("NotifyDataSetChanged")
class SmallPreConfirmOrderActivity :
    BaseVMRepositoryMActivity<SmallPreOrderViewModel, ActivitySmallPreConfirmOrderBinding>(
        R.layout.activity_small_pre_confirm_order
    ), SmallPayDialog.Builder.PayPopCallback, OperateHelper.PaymentListener<PayCompleteInfo>,
    View.OnClickListener, CoinPayOrderScreen {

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
    private var mAdapter: SmallConfirmOrderAdapter? = null
    /**
     * Every place callback sets this back to false, whether the call succeeded or failed; the
     * check callbacks do so on failure or when no order comes back.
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
                if (mOrderType == ORDERTYPE_CUSTOMER) {
                    getSurplusTotalAmount(this) > 0 && mAddressInfo.isNotNull()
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
                val isSamMallDLProduct = mOrderType == ORDERTYPE_SHARE && it.lowestSupplyPrice > 0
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
                    if (mOrderType == ORDERTYPE_AUTONOMY) mAddressInfo?.addressCode else "",
                    getProduceList(),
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
                        mOrderType == ORDERTYPE_CUSTOMER -> {
                            if (mAddressInfo.isNotNull()) {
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
        if (order == null) mPaymentLock = false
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
                    ORDERTYPE_AUTONOMY -> orderPlace(
                        addressCode = mAddressInfo?.addressCode,
                        discountGoldCoinStatus = useGoldCoin,
                        goldCoinDisCountProduct = useGoldCoinNum,
                        invoiceCode = invoice,
                        branch = orderType,
                        remark = mark,
                        time = preTime,
                        items = getProduceList(),
                        placeType = placeType,
                        paymentType = mPaymentType,
                        freeTotalAmount = order.freeTotalAmount,
                        goldCoinDeductConfirmMethod = goldCoinDeductConfirmMethod,
                        goldCoinDeductVoucherImage = goldCoinDeductVoucherImage,
                        error = onGetPayOrderInfoFail,
                        success = onGetPayOrderInfoSuccess
                    )

                    ORDERTYPE_SHARE -> orderPlace(
                        orderType = mOrderType,
                        addressCode = mAddressInfo?.addressCode,
                        customerNo = mCustomerBean?.customerId,
                        customerName = mCustomerBean?.customerName,

                        discountGoldCoinStatus = useGoldCoin,
                        goldCoinDisCountProduct = useGoldCoinNum,
                        invoiceCode = invoice,
                        branch = orderType,
                        remark = mark,
                        time = preTime,
                        items = getProduceList(),
                        placeType = placeType,
                        paymentType = mPaymentType,
                        freeTotalAmount = order.freeTotalAmount,
                        goldCoinDeductConfirmMethod = goldCoinDeductConfirmMethod,
                        goldCoinDeductVoucherImage = goldCoinDeductVoucherImage,
                        error = onGetPayOrderInfoFail,
                        success = onGetPayOrderInfoSuccess
                    )

                    else -> orderPlace(
                        orderType = mOrderType,
                        addressCode = mAddressInfo?.addressCode,
                        substituteMemberKey = mPartnerBean?.memberKey ?: LocalUserInfoManager.getMemberKey(),
                        discountGoldCoinStatus = useGoldCoin,
                        goldCoinDisCountProduct = useGoldCoinNum,
                        invoiceCode = invoice,
                        branch = orderType,
                        remark = mark,
                        time = preTime,
                        items = getProduceList(),
                        placeType = placeType,
                        paymentType = mPaymentType,
                        freeTotalAmount = order.freeTotalAmount,
                        goldCoinDeductConfirmMethod = goldCoinDeductConfirmMethod,
                        goldCoinDeductVoucherImage = goldCoinDeductVoucherImage,
                        error = onGetPayOrderInfoFail,
                        success = onGetPayOrderInfoSuccess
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
                finishCallBack = finishThis
            )
        } else mPaymentLock = false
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
                        if (mOrderType == ORDERTYPE_SHARE) {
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
            CODE_ADDRESS -> {
                mAddressInfo = it.data?.getSerializableExtra("address") as AddressBean
                updateAddressView(mAddressInfo)
                getOrderPreview(mAddressInfo?.addressCode ?: "")
            }

            // An invoice change only updates the view and does not re-run the preview.
            CODE_INVOICE -> {
                mInvoiceBean = it.data?.getSerializableExtra("invoice") as Invoice
                updateInvoiceView(mInvoiceBean)
            }

            SHARE_CODE_ADDRESS -> {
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


    /**
     * ORDERTYPE, PLACETYPE, PRE_TYPE and PRODUCT_LIST are the Intent extra keys read above.
     * ORDERTYPE takes the values 1, 2 or 3, and the CODE_ constants are distinct integers (10, 30,
     * 50).
     */
    companion object {
        @JvmStatic
        fun open(context: Context, neededFields: List<ProductBean>, placeType: Int, orderType: Int, preType: String = "0") {
            val intent = Intent(context, SmallPreConfirmOrderActivity::class.java)
            intent.putExtra("PLACETYPE", placeType)
            intent.putExtra("ORDERTYPE", orderType)
            intent.putExtra("PRE_TYPE", preType)
            // The cast succeeds only when the runtime list object is Serializable, such as an
            // ArrayList; otherwise it throws ClassCastException before the activity starts.
            intent.putExtra("product_list", neededFields as Serializable)
            context.startActivity(intent)
        }
        const val CODE_ADDRESS = 10
        const val CODE_INVOICE = 30
        const val NEXT_MONTH = "1"
        const val CURRENT_MONTH = "0"
        const val ORDERTYPE = "ORDERTYPE"
        const val ORDERTYPE_AUTONOMY = 1
        const val ORDERTYPE_CUSTOMER = 3
        const val ORDERTYPE_SHARE = 2
        const val PLACETYPE = "PLACETYPE"
        const val PRE_TYPE = "PRE_TYPE"
        const val PRODUCT_LIST = "product_list"
        const val SHARE_CODE_ADDRESS = 50
    }

    private var mFaceImage: String? = null
    private var mOperateHelper: OperateHelper<OrderBean>? = null
    private var faceDetectionHelper: FaceDetectionHelper? = null

    override fun getViewModel(app: Application) = SmallPreOrderViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Both shared view models report their loading and error state through this activity.
        dialogState(mImageViewModel, this)
        dialogState(mCommonViewModel, this)

        faceDetectionHelper = FaceDetectionHelper(this, this, mImageViewModel, 2)
        // The loading dialog is shown at once, before any view is filled.
        mDialog.showDialogForLoading(mActivity)

        // Registering here means the keyboard check runs from the first layout on.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)

        mBinding.tvPayType.text = "在线支付"
        mBinding.tvPayType.visibility = View.VISIBLE
        mOperateHelper = OperateHelperImpl(mActivity, true)
        // Payment results reach this activity only through this listener.
        mOperateHelper?.setPaymentListener(this)

        SmallPayDialog.Builder(mActivity).setPayPopListener(this)
        // Both subscriptions are bound to this activity and deliver address and invoice events to
        // the stored callbacks.
        BusProvider.getBus().subscribe(mActivity, eventDelCallBack)
        BusProvider.getBus().subscribe(mActivity, eventInvoiceCallBack)

        mBinding.tvAddAdderTips.setOnClickListener(this)
        mBinding.constrainAddContent.setOnClickListener(this)
        mBinding.llChooseInvoice.setOnClickListener(this)
        mBinding.tvShopFlag1.setOnClickListener(this)
        mBinding.tvPostOrder.setOnClickListener(this)
        mBinding.tvShopFlag6.setOnClickListener(this)
        mBinding.tvShopFlag11.setOnClickListener(this)
        mBinding.tvShopFlag13.setOnClickListener(this)
        mBinding.tvShopFlag15.setOnClickListener(this)
        mBinding.frameVest.setOnClickListener(this)
        mBinding.conMeetPrice.setOnClickListener(this)
        mBinding.conMeetPrice2.setOnClickListener(this)
        mBinding.tvWjbDk.setOnClickListener(this)
        mBinding.conWjbJoyou.setOnClickListener(this)
        mBinding.conWjbProduct.setOnClickListener(this)
        mBinding.tvWjbAllin.setOnClickListener(this)

        // Starts the remark counter at zero, and the watcher below keeps it as the current length
        // out of 60.
        mBinding.tvMarkLength.text = "0/60"

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            addItemDecoration(SpacesItemDecoration(dip2px(8f), false))
        }

        //处理发票开关
        mBinding.svEnableInvoice.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            // Turning the invoice switch on clears any earlier invoice and shows the picker row
            // with its prompt, so the user has to choose again.
            override fun toggleToOn(view: SwitchView?) {
                view?.apply {
                    isOpened = true
                }
                mInvoiceBean = null
                mBinding.tvInvoiceTitle.text = "请选择发票"
                mBinding.llChooseInvoice.visibility = View.VISIBLE
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.apply {
                    isOpened = false
                }
                // Turning the switch off also drops the chosen invoice and hides the picker row.
                mInvoiceBean = null
                mBinding.llChooseInvoice.visibility = View.GONE
            }

        })

        //处理WJB开关
        mBinding.svEnableWjb.setOnStateChangedListener(object : SwitchView.OnStateChangedListener {
            override fun toggleToOn(view: SwitchView?) {
                // The switch opens only when the order has a positive gold-coin delivery-fee
                // discount. It then refreshes the preview for the current address, or for an empty
                // code when no address is set. Otherwise it is forced back off and no request is
                // made.
                if (mOrderBean.getGoldCoinDiscountDeliveryFee() > 0.0) {
                    view?.apply {
                        isOpened = true
                    }
                    getWJBOrderPreview(mAddressInfo?.addressCode ?: "")
                    return
                }
                view?.apply {
                    isOpened = false
                }
            }

            override fun toggleToOff(view: SwitchView?) {
                view?.apply {
                    isOpened = false
                }
                // Turning the switch off always re-requests the preview for the current address.
                getWJBOrderPreview(mAddressInfo?.addressCode ?: "")

            }
        })
        //WJB金额输入框
        mBinding.edDkWjb.apply {
            setOnClickListener(this@SmallPreConfirmOrderActivity)
            // The amount is checked only when the field loses focus.
            onFocusChangeListener = View.OnFocusChangeListener { view, b ->
                if (b.not()) {
                    // A value of zero or less is cleared with a toast. A positive value turns the
                    // WJB switch off when the order has a positive product discount. Either way,
                    // the preview is requested again.
                    if (mBinding.edDkWjb.safeParseDouble() <= 0) {
                        this.setText("")
                        showToast("输入金额需大于0")
                    } else {
                        if (mOrderBean.getGoldCoinDisCountProduct() > 0) {
                            mBinding.svEnableWjb.toggleSwitch(false)
                        }
                    }
                    getWJBOrderPreview(mAddressInfo?.addressCode ?: "")
                }

            }
        }

        //处理备注
        mBinding.etMark.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // Counts the whole current text, so the counter stays correct after pastes and
                // deletions as well as typing.
                mBinding.tvMarkLength.text = "${mBinding.etMark.text.toString().length}/60"
            }
        })

        // Records the remark field as the view the keyboard listener keeps above the keyboard.
        mBinding.etMark.onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            mFocusView = view
        }

        //配送地址
        updateAddressView(null)
        //发票
        updateInvoiceView(null)
    }


    override fun onEvent() {
        super.onEvent()
        // Passes the class's simple name to the login-device check; the elvis fallback gives an
        // empty string.
        mCommonViewModel.checkLoginDevice(this, javaClass.simpleName ?: "")
        // A preTime of "0" means booking for this month, which hides the rebate and reward rows.
        // getOrderPreview later shows them again for types 1 and 2 (for type 2, reward only when
        // rewardRatio > 0), so the hiding holds only until postage arrives, except for type 3.
        if (preTime == "0") {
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
            SmallConfirmOrderAdapter(mList, mOrderType)
        mBinding.recycleView.adapter = mAdapter

        mAdapter?.onHiddenKeyBoard = {
            hiddenKeyBoard()
        }
        // Forwards the focused view from a list item so scrollIntoView can bring it into sight.
        mAdapter?.onScrollBy = {
            scrollIntoView(it)
        }

        // The adapter reports an item's activity id. If the response carries a jump address, an H5
        // page opens from the current activity; otherwise way picks the target: 1 or 3 opens the
        // buy area, 2 opens the give-away screen, and any other value opens the main screen with
        // tab 1.
        mAdapter?.onGiftActiveInfo = {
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
        mAdapter?.onCalculatedProfit = {
            if (mOrderType == ORDERTYPE_SHARE) {
                // Postage is requested with an empty address code, even after an address has been
                // chosen.
                mRealVM.getPostageInfo(
                    "",
                    getProduceList()
                ) {
                    mSmallPostageData = it
                    mDeliveryFree = it?.deliveryFee ?: 0.0
                    mBinding.tvShopJoyou.text = it?.getPayFreeDeliveryPrice2(1)
                    mBinding.tvShopFreight.text = it?.deliveryFee_2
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
                        preTime,
                        mBinding.tvOrderVest.text.toString(),
                        mOrderType,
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
                        if (mOrderType == ORDERTYPE_CUSTOMER) {
                            //判断是否显示抵扣区域
                            mBinding.conWjbDk.visibility =
                                if (orderBean.getSurplusTotalAmount() > 0 && mAddressInfo.isNotNull()) View.VISIBLE else View.GONE
                        } else {
                            // The deduction area appears only when surplusTotalAmount > 0.
                            mBinding.conWjbDk.visibility =
                                if (orderBean.getSurplusTotalAmount() > 0) View.VISIBLE else View.GONE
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
            if (mOrderType == ORDERTYPE_CUSTOMER) {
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
            when (mOrderType) {
                ORDERTYPE_AUTONOMY->{
                    mBinding.tvShareTips.visibility = View.GONE
                }
                ORDERTYPE_SHARE -> {
                    // For type 2, only managers see the tip saying that performance and profit go
                    // to the manager.
                    if (LocalUserInfoManager.isManager()) {
                        mBinding.tvShareTips.visibility = View.VISIBLE
                        mBinding.tvShareTips.text = "区域经理给客户下单，订单业绩和品项利润都归属区域经理"
                    } else {
                        mBinding.tvShareTips.visibility = View.GONE
                    }
                }
                ORDERTYPE_CUSTOMER -> {
                    mBinding.tvShareTips.visibility = View.VISIBLE
                    mBinding.tvShareTips.text = "给合伙人下单：业绩归属合伙人，旺金币抵扣用合伙人旺金币！"
                }
            }
        }

        // Only type 2 shows the share icon and the share threshold row.
        when (mOrderType) {
            ORDERTYPE_AUTONOMY -> {
                mBinding.tvCarType.text = "自主下单"
                mBinding.ivView1.gone()
                mBinding.conShareMeet.gone()
            }
            ORDERTYPE_SHARE -> {
                mBinding.tvCarType.text = "分享下单"
                mBinding.ivView1.visible()
                mBinding.conShareMeet.visible()
            }
            ORDERTYPE_CUSTOMER -> {
                mBinding.tvCarType.text = "代合伙人下单"
                mBinding.ivView1.gone()
                mBinding.conShareMeet.gone()
            }
        }
        // The first preview is requested without an address code.
        getOrderPreview("")
    }



    override fun finish() {
        super.finish()

    }

    // 更新选中状态的价格
    private fun updateCheckedPriceUI() {
        // Two running totals: the sale total uses smallOrderItemPrice and the cost total uses
        // supplyPrice or seckillPrice.
        var allCurrentPriceGift = 0.0
        var allShopPriceGift = 0.0
        // Items with cartType 2 are skipped. An item counts when isGiveaway is 0 or isGive is 2.
        mAdapter?.mNormalOrderItem?.list?.forEach {
            if (it.cartType != 2) {
                val itemChecked = it.isGiveaway == 0
                val productChecked = it.isGive == 2
                if (itemChecked || productChecked) {
                    // When isGive is 2, seckillPrice is the cost. For example, seckillPrice 5,
                    // smallOrderItemPrice 8 and quantity 3 add 15 to the cost total and 24 to the
                    // sale total.
                    val price = if (it.isGive == 2) it.seckillPrice else it.supplyPrice
                    allCurrentPriceGift += it.smallOrderItemPrice * it.quantity
                    allShopPriceGift += price * it.quantity
                }
            }
        }

        // Group items follow the same rules and add into the same pair of totals.
        mAdapter?.mGroupOrderItem?.list?.forEach {
            if (it.cartType != 2) {
                val itemChecked = it.isGiveaway == 0
                val productChecked = it.isGive == 2
                if (itemChecked || productChecked) {
                    val price = if (it.isGive == 2) it.seckillPrice else it.supplyPrice
                    allCurrentPriceGift += it.smallOrderItemPrice * it.quantity
                    allShopPriceGift += price * it.quantity
                }
            }
        }

        // Order type 2 subtracts the full reduction from the sale total, and every other type
        // subtracts it from the cost total. For example, cost 100, reduction 10 and delivery 6
        // give priceAllCount 96.
        val filPriceAllProfit =
            if (mOrderType == ORDERTYPE_SHARE) allCurrentPriceGift - (mOrderBean?.fullReductionAmount ?: 0.00) else
                allShopPriceGift - (mOrderBean?.fullReductionAmount ?: 0.00)
        val priceAllCount = filPriceAllProfit + mDeliveryFree

        // The goods amount comes straight from the preview, not from the sums above.
        mBinding.tvShopPrice.setText(formatDouble2(mOrderBean?.itemsTotal))
        mBinding.tvShopMeet.setText(
            DoubleMathUtils.formatDouble2(
                mDeliveryFree +
                    allShopPriceGift
            )
        )
        mBinding.tvShopCountPrice.text =
            // 是否开启微金币开关， 有使用微金币金额，用费用 减去金币金额
            if (mBinding.svEnableWjb.isOpened) {
                // With the switch open, the gold coin delivery discount is also taken off. A
                // discount of 6 and a typed 20 turn 96 into 70, while with the switch closed only
                // the 20 is taken off.
                formatDouble2(priceAllCount - getGoldCoinDiscountDeliveryFee(mOrderBean) - mBinding.edDkWjb.safeParseDouble())
            } else formatDouble2(priceAllCount - mBinding.edDkWjb.safeParseDouble())

        // Shown as the share rebate before any reduction is added back. Sale 130 and cost 100 give
        // 30.
        var shopProfit = allCurrentPriceGift - allShopPriceGift
        mBinding.tvShareRebate.setText(formatDouble2(shopProfit))

        // 店铺利润
        if (mOrderType != ORDERTYPE_SHARE) {
            // 满减
            shopProfit += mOrderBean?.fullReductionAmount ?: 0.00
        }
        // For order types other than 2, the full reduction is added back, so 30 plus a reduction
        // of 10 shows a profit of 40. The rate below divides this by the cost total, so 40 on 100
        // shows 40%.
        mBinding.tvShopProfit.setText(formatDouble2(shopProfit))
        // 店铺利润率
        mBinding.tvShopInterestRate.setText(
            formatDouble2(if (allShopPriceGift != 0.0) shopProfit / allShopPriceGift * 100 else 0.0) + "%"
        )
    }


    /**
     * Same branching as getOrderPreview, but it sends getProduceList, shows no loading dialog and
     * reports through onWJBOrderPreviewSuccess.
     */
    private fun getWJBOrderPreview(addressCode: String?) {
        val useWjb = if (mBinding.svEnableWjb.isOpened) 1 else 0
        val wjbPrice = mBinding.edDkWjb.safeParseDouble()

        when (mOrderType) {
            // Type 1 sends no order type or buyer fields.
            ORDERTYPE_AUTONOMY ->
                mRealVM.orderPreview(
                    getProduceList(),
                    addressCode,
                    useWjb,
                    wjbPrice,
                    preTime
                ) { onWJBOrderPreviewSuccess(it) }
            // Type 2 also sends the chosen customer's id and name, which are null when no customer
            // is set.
            ORDERTYPE_SHARE ->
                mRealVM.orderPreview(
                    getProduceList(),
                    addressCode,
                    useWjb,
                    wjbPrice,
                    preTime,
                    mOrderType,
                    mCustomerBean?.customerId,
                    mCustomerBean?.customerName
                ) { onWJBOrderPreviewSuccess(it) }

            else -> {
                // Other types send the partner's memberKey, or "0" when there is no partner.
                mRealVM.orderPreview(
                    getProduceList(),
                    addressCode,
                    useWjb,
                    wjbPrice,
                    preTime,
                    mOrderType,
                    substituteMemberKey = mPartnerBean?.memberKey ?: "0"
                ) { onWJBOrderPreviewSuccess(it) }
            }
        }
    }

    private fun getOrderPreview(addressCode: String?) {
        // The loading dialog is shown only if it is not already up, so repeated previews do not
        // stack dialogs.
        if (!mDialog.isShow()) mDialog.showDialogForLoading(mActivity)

        val useWjb = if (mBinding.svEnableWjb.isOpened) 1 else 0
        val wjbPrice = mBinding.edDkWjb.safeParseDouble()

        when (mOrderType) {
            ORDERTYPE_AUTONOMY ->
                mRealVM.orderPreview(
                    mCarList,
                    addressCode,
                    useWjb,
                    wjbPrice,
                    preTime
                ) { onOrderPreviewSuccess(it) }
            ORDERTYPE_SHARE ->
                mRealVM.orderPreview(
                    mCarList,
                    addressCode,
                    useWjb,
                    wjbPrice,
                    preTime,
                    mOrderType,
                    mCustomerBean?.customerId,
                    mCustomerBean?.customerName
                ) { onOrderPreviewSuccess(it) }

            else -> {
                mRealVM.orderPreview(
                    mCarList,
                    addressCode,
                    useWjb,
                    wjbPrice,
                    preTime,
                    mOrderType,
                    substituteMemberKey = mPartnerBean?.memberKey ?: "0"
                ) { onOrderPreviewSuccess(it) }
            }
        }
    }



    private fun updateItem() {
        // The sort is stable, so items with the same itemType keep their relative order.
        mList.sortBy { it.type }
        mAdapter?.setNewData(mList)
    }

    private fun updateAddressView(bean: AddressBean?) {
        // With no address, only the add-address tip is shown.
        if (bean == null) {
            mBinding.tvAddAdderTips.visible()
            mBinding.constrainAddContent.gone()
            return
        }
        mBinding.tvAddAdderTips.gone()
        mBinding.constrainAddContent.visible()

        mBinding.tvCeoName.text = bean.receiverName
        mBinding.tvCeoPhone.text = bean.receiverMobileNumber
        mBinding.tvCeoAdder.text = bean.addressInfo
    }

    private fun updateInvoiceView(bean: Invoice?) {
        // With no invoice, the whole invoice row is hidden.
        if (bean == null) {
            mBinding.llChooseInvoice.gone()
            return
        }
        mBinding.llChooseInvoice.visible()
        mBinding.tvInvoiceTitle.text = getInvoiceType(bean)
    }

    private fun getInvoiceType(invoiceBean: Invoice): String? {
        // Both labels are looked up with the same invoiceType key and joined with " - ".
        return MyInvoiceAdapter.invoiceShortTypeMap[invoiceBean.invoiceType] + " - " + MyInvoiceAdapter.invoiceTitleTypeMap[invoiceBean.invoiceType]
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(mActivity),
            0,
            0
        )
        mBinding.includeBar.toolbar.apply {
            // Navigation
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { finish() }
            // title
            mBinding.includeBar.centerTitle.apply {
                setText("确认订单")
                setTypeface(null, Typeface.BOLD)
                setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            }
        }

    }

    fun scrollIntoView(target: View) {
        // 布局完成后检查目标底部是否被遮挡，被遮挡时向上滚动
        mBinding.rootView.post {
            val rect = Rect()
            // The visible frame's bottom moves up while the soft keyboard is shown.
            mBinding.rootView.getWindowVisibleDisplayFrame(rect)
            val screenHeight = rect.bottom

            val location = IntArray(2)
            target.getLocationOnScreen(location)
            val targetBottom = location[1] + target.height

            val buffer = 48f.dip2px()
            // If the buffer works out to 144 px, a visible bottom of 1600 leaves 1456, so a target
            // ending at 1500 scrolls up by 44.
            if (targetBottom > screenHeight - buffer) {
                val scrollDistance = targetBottom - (screenHeight - buffer)
                mBinding.rootView.smoothScrollBy(0, scrollDistance)
            }
        }
    }

    // 点击输入框以外的区域时收起键盘并清除焦点
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only ACTION_DOWN is checked, and a tap inside the focused field passes through
        // unchanged.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (view is EditText) {
                val outRect = Rect()
                view.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    hiddenKeyBoard()
                    view.clearFocus()
                    // Consuming the down event keeps the tapped view from also reacting to it.
                    return true
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Stores the confirm method and voucher image, where the null default clears any earlier
     * voucher. It then runs clickType(2) with clickPostOrder as its action.
     */
    override fun defaultClickType(type: Int, goldCoinDeductVoucherImage: String?) {
        goldCoinDeductConfirmMethod = type
        this.goldCoinDeductVoucherImage = goldCoinDeductVoucherImage
        clickType(2) { clickPostOrder() }
    }

    /**
     * type picks the follow-up: 0 and 1 lead to the coin-deduction path and 2 to the
     * info-completion path. returnBack is invoked only for type 2 when fourthOrder is not 1, and
     * it receives that same type.
     */
    private fun clickType(type: Int, returnBack: ((type: Int) -> Unit)? = null) {
        // Maps the caller's type to the check flag sent to the view model: type 0 or 1 gives 1,
        // and type 2 gives 0.
        val check =
            when (type) {
                0, 1 -> 1
                else -> 0
            }
        // For order type 3 with a partner present, the partner's key is used, falling back to the
        // logged-in member's key if the partner has none; every other order type uses the
        // logged-in key.
        val memberKey =
            if (mOrderType == ORDERTYPE_CUSTOMER && isNotNull(mPartnerBean)) {
                mPartnerBean?.memberKey ?: LocalUserInfoManager.getMemberKey()
            } else {
                LocalUserInfoManager.getMemberKey()
            }
        // Giveaway lines (isGiveaway == 1) are left out, so only purchased product template codes
        // are checked; if every line is a giveaway, an empty list is still sent.
        val productCodes =
            getProduceList()
                .filter { it.isGiveaway != 1 }
                .map { it.productTemplateCode }
        // The trailing lambda receives the response, which may be null; every field read from it
        // below falls back to 0 or null rather than failing.
        mRealVM.checkPlaceInfo(
            check,
            memberKey = memberKey!!,
            ptList = productCodes
        ) {
            // A missing response or missing flag counts as 0, so type 2 then goes straight to
            // returnBack.
            val fourthOrder = it?.fourthOrder ?: 0
            when (type) {
                0, 1 -> {
                    // Only a useGoldCoin of 1 shows the check list to the user; any other value,
                    // including a null response, skips the dialog and continues with deduction.
                    if ((it?.useGoldCoin ?: 0) == 1) {
                        // The dialog reports which item was tapped along with its bindRecordId.
                        // Codes 1, 3 and 4 open partner info, open address management, or send an
                        // urge-review request; any other code does nothing.
                        SmallInfoCompletionApplyDialog
                            .Builder(mActivity)
                            .setData(it?.checkOrderPlaceInfoResponseList)
                            .setOnClick { clickType, bindRecordId ->
                                if (mOrderType == ORDERTYPE_CUSTOMER) {
                                    // For partner orders, the actions target the partner's
                                    // memberKey, or an empty string when the partner or its key is
                                    // absent.
                                    when (clickType) {
                                        1 ->
                                            SmallPartnerInfoActivity.start(
                                                mActivity,
                                                type = 0,
                                                memberApplyId = bindRecordId
                                            )
                                        3 ->
                                            SmallBAddressManagerActivity.start(
                                                mActivity,
                                                mPartnerBean?.memberKey ?: "",
                                                ""
                                            )
                                        4 ->
                                            mRealVM.urgeReviewMemberAccountCheck(
                                                mPartnerBean?.memberKey ?: ""
                                            ) { showToast("催审成功") } // 通知审核
                                    }
                                } else {
                                    // For the user's own orders, the partner info screen opens
                                    // with isUserAccount set, and the address screen opens without
                                    // a member key.
                                    when (clickType) {
                                        1 ->
                                            SmallPartnerInfoActivity.start(
                                                mActivity,
                                                type = 0,
                                                memberApplyId = bindRecordId,
                                                identity = true
                                            )
                                        3 -> {
                                            SmallBAddressManagerActivity.start(mActivity)
                                        }
                                        4 ->
                                            mRealVM.urgeReviewMemberAccountCheck(
                                                LocalUserInfoManager.getMemberKey()
                                            ) { showToast("催审成功") }
                                    }
                                }
                            }
                            .show()
                    } else {
                        isCheckDeduction = false
                        // Runs clickCoinDeduction with the original type after a 200 delay,
                        // instead of immediately within this callback.
                        delay(200) {
                            clickCoinDeduction(type)
                        }
                    }
                }
                2 -> {
                    // Only a fourthOrder of 1 stops the order with a completion dialog; any other
                    // value hands the original type back to the caller.
                    when (fourthOrder) {
                        1 -> {
                            SmallInfoCompletionDialog
                                .Builder(mActivity)
                                .setOrderMemberKey(
                                    if (mOrderType == ORDERTYPE_CUSTOMER && isNotNull(mPartnerBean)) {
                                        mPartnerBean?.memberKey ?: ""
                                    } else {
                                        LocalUserInfoManager.getMemberKey()!!
                                    }
                                )
                                .setData(
                                    it?.checkOrderPlaceInfoResponseList
                                )
                                .setClickCallBack { clickType, bindRecordId ->
                                    when (clickType) {
                                        // Code 1 opens the account info screen with isUserAccount
                                        // set, while code 2 opens the same screen without that
                                        // flag.
                                        1 -> SmallPartnerInfoActivity.start(
                                            mActivity,
                                            type = 0,
                                            memberApplyId = bindRecordId,
                                            identity = true
                                        )
                                        2 -> {
                                            SmallPartnerInfoActivity.start(
                                                mActivity,
                                                type = 0,
                                                memberApplyId = bindRecordId
                                            )
                                        }
                                        // Code 3 builds one share link for the partner's info
                                        // page, and both share choices below reuse that same URL.
                                        3 -> {
                                            val partnerInfoShareUrl =
                                                OpenOrderDetailActivityUtil.getPartnerInfoShareUrl(
                                                    mPartnerBean?.memberKey ?: ""
                                                )
                                            ShareSocialDialog(
                                                mActivity,
                                                // share the partner info link to WeChat
                                                {
                                                    ShareWXMiniProgram.shareWebUrl(
                                                        mActivity,
                                                        partnerInfoShareUrl,
                                                        "您的账户基础信息缺失",
                                                        "完善以下信息后，才可继续下单"
                                                    )
                                                },
                                                // copy the partner info link
                                                {
                                                    // Puts the link on the system clipboard as plain
                                                    // text labelled "copy", then confirms with a toast.
                                                    PApplication.getClipboardManager()
                                                        .setPrimaryClip(ClipData.newPlainText("copy", partnerInfoShareUrl))
                                                    showToast("复制成功!")
                                                }
                                            ).show()
                                        }
                                    }
                                }
                                .show()
                        }
                        else -> returnBack?.invoke(type)
                    }
                }
            }
        }
    }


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
                    if (isCheckDeduction && setOf(ORDERTYPE_AUTONOMY, ORDERTYPE_CUSTOMER).contains(mOrderType)) {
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
                    if (isCheckDeduction && setOf(ORDERTYPE_AUTONOMY, ORDERTYPE_CUSTOMER).contains(mOrderType)) {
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
                    when (mOrderType) {
                        ORDERTYPE_AUTONOMY -> {
                            val intent = Intent(mActivity, SmallBAddressManagerActivity::class.java)
                            // The key spelling must match what the receiving screen reads, and the
                            // same key is used for the invoice screen; is_limit_address carries
                            // LocalUserInfoManager.isLargeArea().
                            intent.putExtra("Is_Start_Fro_Result", true)
                            intent.putExtra("is_limit_address", LocalUserInfoManager.isLargeArea())
                            startActivityLauncher.launch(intent)
                        }
                        ORDERTYPE_SHARE -> {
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
                    when (mOrderType) {
                        ORDERTYPE_CUSTOMER -> {
                            defaultClickType(0)
                        }
                        ORDERTYPE_AUTONOMY -> {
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
                                                    .setPayListener(SmallConfirmOrderPayCallback(this@SmallPreConfirmOrderActivity))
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
                    if (mOrderType == ORDERTYPE_SHARE) {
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
                        mRealVM.queryPreOrderFullReductionDetail(preTime, preList) {
                            it?.fullReductionDetail?.let {
                                //预订单详情弹窗
                                SmallPreFullReduceDetailDialog.Builder(mActivity)
                                    .setData(it)
                                    .isOrder()
                                    .show()
                            }
                        }
                    } else {
                        mRealVM.getFreeCarAmountCount(preTime) {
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
                    if (mOrderType == ORDERTYPE_SHARE) {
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



    /**
     * Does nothing unless getGoldCoinDisCountProduct returns a positive amount. For example,
     * action 0 only focuses the deduction field, while action 1 fills the field with that amount,
     * turns the switch off and requests a new preview.
     */
    private fun clickCoinDeduction(action: Int) {
        if (getGoldCoinDisCountProduct(mOrderBean) > 0) {
            if (action == 0) {
                mBinding.edDkWjb.requestEditFocus(mInputMethodManager)
                // The scroll is posted 150 ms after the focus request rather than run in the same
                // step.
                mBinding.edDkWjb.postDelayed({
                    scrollIntoView(mBinding.edDkWjb)
                }, 150)
            } else {
                mBinding.edDkWjb.setText(formatDouble2(getGoldCoinDisCountProduct(mOrderBean)))
                mBinding.svEnableWjb.toggleSwitch(false)
                // An empty address code is sent when no address has been chosen yet.
                getWJBOrderPreview(mAddressInfo?.getAddressCode() ?: "")
            }
        }
    }

    private fun clickPostOrder() {
        mPaymentLock = true
        val vestCode = mBinding.tvOrderVest.text.toString()
        // The switch state is sent as 1 or 0, and the deduction amount comes from safeParseDouble
        // on the field's text.
        val isOpen = if (mBinding.svEnableWjb.isOpened) 1 else 0
        val edDk = mBinding.edDkWjb.safeParseDouble()

        // Type 1 sends 0 as the order type with no customer or member key, type 2 sends the
        // selected customer's id and name, and every other type sends the selected partner's
        // memberKey, falling back to the logged-in user's key.
        when (mOrderType) {
            ORDERTYPE_AUTONOMY -> //加急单确认下单
                mRealVM.orderCheckout(getProduceList(), mAddressInfo?.getAddressCode(), isOpen, edDk, preTime, vestCode, 0, null, null, null, checkOrderError, checkOrderSuccess)
            ORDERTYPE_SHARE ->//通知下单确认下单
                mRealVM.orderCheckout(
                    getProduceList(), mAddressInfo?.getAddressCode(),
                    isOpen, edDk, preTime, vestCode, mOrderType,
                    mCustomerBean?.customerId, mCustomerBean?.customerName, null, checkOrderError, checkOrderSuccess
                )
            else ->//一般单确认下单
                mRealVM.orderCheckout(getProduceList(), mAddressInfo?.getAddressCode(), isOpen, edDk, preTime, vestCode, mOrderType, null, null,
                    mPartnerBean?.memberKey ?: LocalUserInfoManager.getMemberKey(), checkOrderError, checkOrderSuccess)
        }
    }

    /**
     * 需要结算的商品
     */
    private fun getProduceList(): List<ProductBean> {
        //结算的商品，直接结算所有的，只要在购物车中所有的都可以提交
        val nl = arrayListOf<ProductBean>()
        // Items are collected in a fixed order: group items, then normal items, then coin items,
        // and finally the giveaways from the cart list.
        mAdapter?.mGroupOrderItem?.list?.let { nl.addAll(it) }
        mAdapter?.mNormalOrderItem?.list?.let { nl.addAll(it) }
        mAdapter?.mCoinOrderItem?.list?.let { nl.addAll(it) }

        // Giveaways are taken from getMCarList by isGiveaway == 1, not from the adapter groups.
        val giveawayList = mCarList.filter { it.isGiveaway == 1 }
        if (giveawayList.isNotEmpty()) {
            nl.addAll(giveawayList)
        }
        return nl
    }


    /**
     * 除GIVEAWAY类型外，输入的经销价不可以小于供货价,如果输入的是数字不可以小于0.
     * 1经销价不能高于零售价，经销价不能低于进货价
     */
    private fun checkOrderPrice(productList: List<ProductBean>?): Boolean {
        // Returns true when a price problem is found, after showing a toast and stopping at the
        // first offending product; a null or clean list returns false.
        productList?.let {
            var isCheck = false
            for (model in it) {
                //经销重点过滤
                if (model.cartType == 2) continue
                val hasSupply = model.lowestSupplyPrice > 0
                val isNotGroup = model.isGiveaway == 0
                val hasGroup = model.isGive == 2
                // Only products with isGiveaway 0, or with isGive 2, are checked; other giveaways
                // pass.
                if (isNotGroup || hasGroup) {
                    // The floor price is lowestSupplyPrice when positive, else seckillPrice for
                    // isGive 2, else supplyPrice. For example, lowestSupplyPrice 0, isGive 2 and
                    // seckillPrice 8 give a floor of 8.
                    val supplyPrice = if (hasSupply) model.lowestSupplyPrice else if (model.isGive == 2) model.seckillPrice else model.supplyPrice
                    val retailPrice = model.retailPrice//零售价
                    // Type 2 needs floor <= price <= retailPrice, so with floor 8 and retail 12 a
                    // price of 7 fails. Types 1 and 3 need a positive price exactly equal to
                    // seckillPrice for isGive 2, else supplyPrice. Any other type is not checked.
                    when (mOrderType) {
                        ORDERTYPE_SHARE -> {
                            if (model.smallOrderItemPrice < supplyPrice) {
                                if (hasSupply) showToast("经销价不能低于最低经销价！") else showToast("经销价不能低于进货价！")
                                isCheck = true
                                break
                            }
                            if (model.smallOrderItemPrice > retailPrice) {
                                showToast("经销价不能高于零售价！")
                                isCheck = true
                                break
                            }
                        }
                        ORDERTYPE_AUTONOMY, ORDERTYPE_CUSTOMER -> {
                            if (model.smallOrderItemPrice <= 0) {
                                showToast("经销价不能为0！")
                                isCheck = true
                                break
                            }
                            // The two doubles are compared exactly, so 9.99 against 10.0 is
                            // rejected.
                            if (model.smallOrderItemPrice != (if (model.isGive == 2) model.seckillPrice else model.supplyPrice)) {
                                showToast("经销价与进货价不相等！")
                                isCheck = true
                                break
                            }
                        }
                    }
                }
            }
            return isCheck
        }
        return false
    }

    /**
     * Rules are checked in order: address, attribution, invoice, then remark. The first failure
     * shows a toast and returns false.
     */
    private fun inputCheck(): Boolean {
        //1)地址为空提示选择地址
        if (mAddressInfo == null || TextUtils.isEmpty(mAddressInfo?.getReceiverName())) {
            showToast("请选择收货地址！")
            return false
        }

        //2)校验订单业绩归属是否已选择
        if (LocalUserInfoManager.isSprintOrSpecialOrDirectly()) {
            if (LocalUserInfoManager.isSpurt()) {
                if (mBinding.tvOrderVest.text.toString().isEmpty()) {
                    if (LocalUserInfoManager.isManager()) {
                        showToast("请选择订单业绩归属营业所！")
                    } else {
                        showToast("请选择订单业绩归属分公司！")
                    }
                    return false
                }
            }
        } else {
            if (LocalUserInfoManager.isManager() && mOrderType != ORDERTYPE_CUSTOMER) {
                if (mBinding.tvOrderVest.text.toString().isEmpty()) {
                    showToast("请选择订单业绩归属营业所！")
                    return false
                }
            }
        }

        //3)开启发票时必须选择发票
        if (mBinding.svEnableInvoice.isOpened) {
            // An invoice must be chosen only while the invoice switch is on.
            if (mInvoiceBean == null) {
                showToast("请选择发票")
                return false
            }
        }

        // The remark is trimmed first. An empty remark passes, while 61 or more characters, or any
        // emoji, fails.
        val note = mBinding.etMark.text.toString().trim()
        if (!TextUtils.isEmpty(note) && (note.length > 60 || StringUtils.hasEmoji(note))) {
            showToast("输入的内容不能超过60个字且不含特殊字符")
            return false
        }
        return true
    }

    /**
     * Nothing starts if faceDetectionHelper has not been assigned. The progress dialog is shown on
     * start and dismissed on every outcome, and a success passes the image path to
     * defaultClickType with type 2.
     */
    override fun handFaceLive(){
        faceDetectionHelper?.startFaceDetection(object : FaceDetectionHelper.FaceDetectionCallback {
            override fun onFaceDetectionStart() {
                showDialog()
            }

            override fun onFaceDetectionSuccess(faceImagePath: String) {
                dismissDialog()
                defaultClickType(2, faceImagePath)
            }

            override fun onFaceDetectionError(error: String) {
                dismissDialog()
                showToast(error)
            }

            override fun onPermissionDenied() {
                dismissDialog()
                showToast(getResString(R.string.granted_faild))
            }
        })
    }

    /**
     * Releases the lock and, only when the order already has a code, records the event and opens
     * its detail screen, finishing this one afterwards.
     */
    override fun payCancel() {
        mPaymentLock = false
        mOrderBean?.let {
            it.code?.let { it1 ->
                StatisticsUtil.onEventOrder("Pay-quxiao-b", it1)
                OpenOrderDetailActivityUtil.start(mActivity, it1) { finishThis() }
            }
        }
    }

    /**
     * The chosen method is forwarded only after the order has a non-empty code.
     */
    override fun payWay(payMethod: TransactionMethod) {
        if (mOrderBean?.code?.isNotEmpty() == true) {
            mOperateHelper?.payForOrder(mOrderBean?.code, payMethod)
        }
    }

    /**
     * 订单支付
     * @param orderCode 订单code
     */
    override fun onPayForOrderStart(orderCode: String?) {
        mPaymentLock = true
    }

    /**
     * If an order code exists, the user is sent to that order's detail screen, and this screen
     * closes afterwards.
     */
    override fun onPayInterrupt(interruptCode: Int, reason: Any?) {
        mPaymentLock = false
        if (mOrderBean?.code?.isNotEmpty() == true) {
            //说明订单已生成
            OpenOrderDetailActivityUtil.start(mActivity, mOrderBean?.code ?: "") { finishThis() }
        }
    }

    /**
     * The result screen opens, and this activity finishes, only when payResultInfo is non-null;
     * the amount, points, experience, code and placement time all come from it.
     */
    override fun onPaySuccess(payResultInfo: PayCompleteInfo?) {
        mPaymentLock = false
        mOrderBean?.code?.let {
            StatisticsUtil.onEventOrder("Pay-chenggong-b", it)
        }
        if (payResultInfo != null) {
            SmallBPayResultActivity.start(
                mActivity, PayResultActivity.BundleWrapper(true, true, payResultInfo.amount)
                    .attachIntegral(payResultInfo.wpOrder.countPoint)
                    .attachExperience(payResultInfo.wpOrder.countExperience)
                    .attachOrderCode(payResultInfo.wpOrder.code)
                    .attachPlaceAt(payResultInfo.wpOrder.placedAt)
            )
            finishThis()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BusProvider.getBus().unregister(eventDelCallBack)
        BusProvider.getBus().unregister(eventInvoiceCallBack)
        mFocusView = null
        mAddressInfo = null
        mInvoiceBean = null
        mPartnerBean = null
        mSmallPostageData = null
        mOrderBean = null
        mOperateHelper = null
        // The cart list from the base class is emptied as well as this class's own lists.
        mCarList.clear()
        mProductsInfo.clear()
        mNormalItems.clear()
        mGiveAwayItems.clear()
        mWantCoinItems.clear()
    }

    override fun close() {}

    override fun payFaceWay(payMethod: TransactionMethod) {}

    override fun paymentPassword() {}
}
