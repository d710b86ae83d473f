/*
 * A confirm-order screen for a small pre-order: it is launched through open() with the products
 * and type flags in the intent, gathers address, invoice, performance attribution, remarks and
 * coin deduction, and validates them before checkout. Checkout goes to mRealVM.orderCheckout with
 * arguments that depend on the order type. Payment then runs through SmallPayDialog callbacks and
 * OperateHelper's PaymentListener callbacks. Both share mOrderBean's code and the mPaymentLock
 * flag, and end by opening either the order detail screen or the pay result screen and finishing.
 * onDestroy unregisters the two bus callbacks and empties every cached list and reference.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.net.NetError
import com.blankj.rxbus.RxBus
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallPayDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPreConfirmOrderBinding
import com.vallator.hotkidclub.ceo.extension.safeParseDouble
import com.vallator.hotkidclub.ceo.mvp.bean.Invoice
import com.vallator.hotkidclub.ceo.mvp.event.EventAddress
import com.vallator.hotkidclub.ceo.mvp.event.InvoiceEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.PayCompleteInfo
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.model.response.SmallPostageData
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.ui.activity.PayResultActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.SmallBPayResultActivity
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.utils.FaceDetectionHelper
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.getResString
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import java.io.Serializable

@SuppressLint("NotifyDataSetChanged")
class SmallPreConfirmOrderActivity : BaseVMRepositoryMActivity<SmallPreOrderViewModel, ActivitySmallPreConfirmOrderBinding>(),
    View.OnClickListener, SmallPayDialog.Builder.PayPopCallback, OperateHelper.PaymentListener<PayCompleteInfo> {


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
    }

    private var mAddressInfo: AddressBean? = null
    private val mProductsInfo = arrayListOf<ProductBean>() // 传递进来的集合
    private val mNormalItems = arrayListOf<ProductBean>()
    private val mGiveAwayItems = arrayListOf<ProductBean>()
    private val mWantCoinItems = arrayListOf<ProductBean>()

    private var mAdapter: SmallConfirmOrderAdapter? = null

    private var mInvoiceBean: Invoice? = null
    private var mPartnerBean: PartnerBean? = null
    private var mCustomerBean: CustomerBean? = null
    private var mSmallPostageData: SmallPostageData? = null

    /**
     * Released in onDestroy along with the other cached references.
     */
    private var mFocusView: View? = null

    /**
     * 业务相关
     */
    // 预下单我们本地创建的订单，后续也是一直使用的这个订单
    private var mOrderBean: OrderBean? = null

    /**
     * Runs payForOrder for the current order code and reports progress back through this class's
     * PaymentListener overrides.
     */
    private var mOperateHelper: OperateHelper<OrderBean>? = null

    /**
     * Set to true when checkout is submitted and when payment starts, and back to false on cancel,
     * interrupt or success.
     */
    private var mPaymentLock = false

    private var faceDetectionHelper: FaceDetectionHelper? = null

    /**
     * Both bus callbacks are unregistered in onDestroy.
     */
    private var eventDelCallBack: RxBus.Callback<EventAddress>? = null
    private var eventInvoiceCallBack: RxBus.Callback<InvoiceEvent>? = null

    /**
     * Passed as the completion block to OpenOrderDetailActivityUtil.start, so this screen closes
     * once the detail screen has been opened.
     */
    private val finishThis: () -> Unit = {
        finish()
    }

    /**
     * Does nothing unless getGoldCoinDisCountProduct returns a positive amount. For example,
     * action 0 only focuses the deduction field, while action 1 fills the field with that amount,
     * turns the switch off and requests a new preview.
     */
    private fun clickCoinDeduction(action: Int) {
        if (getGoldCoinDisCountProduct(mOrderBean) > 0) {
            if (action == 0) {
                mBinding.edDkWjb.requestEditFocus(getMInputMethodManager())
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
        when (getMOrderType()) {
            1 -> //加急单确认下单
                mRealVM.orderCheckout(getProduceList(), mAddressInfo?.getAddressCode(), isOpen, edDk, getPreTime(), vestCode, 0, null, null, null, checkOrderError, checkOrderSuccess)
            2 ->//通知下单确认下单
                mRealVM.orderCheckout(
                    getProduceList(), mAddressInfo?.getAddressCode(),
                    isOpen, edDk, getPreTime(), vestCode, getMOrderType(),
                    mCustomerBean?.getCustomerId(), mCustomerBean?.getCustomerName(), null, checkOrderError, checkOrderSuccess
                )
            else ->//一般单确认下单
                mRealVM.orderCheckout(getProduceList(), mAddressInfo?.getAddressCode(), isOpen, edDk, getPreTime(), vestCode, getMOrderType(), null, null,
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
        mAdapter?.getMGroupOrderItem()?.list?.let { nl.addAll(it) }
        mAdapter?.getMNormalOrderItem()?.list?.let { nl.addAll(it) }
        mAdapter?.getMCoinOrderItem()?.list?.let { nl.addAll(it) }

        // Giveaways are taken from getMCarList by isGiveaway == 1, not from the adapter groups.
        val giveawayList = getMCarList().filter { it.isGiveaway == 1 }
        if (giveawayList.isNotEmpty()) {
            nl.addAll(giveawayList)
        }
        return nl
    }

    private val checkOrderSuccess: (OrderBean) -> Unit = {


    }

    private val checkOrderError: (NetError) -> Unit = {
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
                    // supplyPrice. Any other type is not checked.
                    when (getMOrderType()) {
                        2 -> {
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
                        1, 3 -> {
                            if (model.smallOrderItemPrice <= 0) {
                                showToast("经销价不能为0！")
                                isCheck = true
                                break
                            }
                            // The two doubles are compared exactly, so 9.99 against 10.0 is
                            // rejected.
                            if (model.smallOrderItemPrice != model.supplyPrice) {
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
            if (LocalUserInfoManager.isManager() && getMOrderType() != 3) {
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
    internal fun handFaceLive(){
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
        getMCarList().clear()
        mProductsInfo.clear()
        mNormalItems.clear()
        mGiveAwayItems.clear()
        mWantCoinItems.clear()
    }

    override fun close() {}

    override fun payFaceWay(payMethod: TransactionMethod) {}

    override fun paymentPassword() {}
}
