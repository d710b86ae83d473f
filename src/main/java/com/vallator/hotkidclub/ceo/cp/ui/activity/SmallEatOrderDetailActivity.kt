/*
 * Shows one snack order's details. It first renders the OrderBean passed in the launching intent,
 * and later asks the presenter p for fresh data on a retry, a matching refresh event, a
 * payment-password callback or a successful cancel. Results come back through onShowOrderDetails,
 * which stores the bean in mOrderInfo, fills the item list and the status, price, payment, invoice
 * and remark views, and then either requests logistics (answered in updateOrderLogisticsList) or
 * reveals the logistics button. The button group receives the order together with the partner key
 * and proxy flag from the intent; its shipping-list callback builds or reuses a list URL before
 * opening a share dialog. Every handler that reads mOrderInfo depends on onShowOrderDetails having
 * run at least once.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.AgentOrderDetailPresenter
import com.vallator.hotkidclub.ceo.common.ui.activity.AbstractOrderDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RefundProgressActivity
import com.vallator.hotkidclub.ceo.common.widget.WebViewComponent
import com.vallator.hotkidclub.ceo.common.widget.WorkDownloadView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallEatOrderDetailAdapter
import com.vallator.hotkidclub.ceo.cp.bean.ButtonCallback
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.common.SmallBEatOrderDetailButtonGroup
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.TransactionMethod
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.OrderDeliveryAdapter
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.CheckInvoiceDetailActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.PhoneUtils
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

/**
 * 小食订单详情
 */
@SuppressLint("SetTextI18n")
class SmallEatOrderDetailActivity : AbstractOrderDetailActivity(), View.OnClickListener,
    OperateHelper.CancelListener {

    /**
     * Supplies the presenter that the base class exposes as p; every detail, logistics and cancel
     * request goes through it.
     */
    override fun newP(): AgentOrderDetailPresenter? {
        return AgentOrderDetailPresenter()
    }

    /**
     * Each view is resolved lazily on first access, so nothing here may be read before the layout
     * from getLayoutId has been set.
     */
    private val tvJob: TextView by lazy { findViewById(R.id.tv_job) }
    private val tvLogistics: TextView by lazy { findViewById(R.id.tv_logistics) }
    private val cardView: ConstraintLayout by lazy { findViewById(R.id.card_view2) }
    private val llAmout: ShapeConstraintLayout by lazy { findViewById(R.id.ll_amout) }
    private val linGold: LinearLayoutCompat by lazy { findViewById(R.id.lin_gold) }
    private val tvGold: TextView by lazy { findViewById(R.id.tv_gold) }
    private val tvAuditsState: TextView by lazy { findViewById(R.id.tv_audits_state) }

    private val webComponent: WebViewComponent by lazy { findViewById(R.id.web_component) }

    private val workDownView: WorkDownloadView by lazy { findViewById(R.id.work_down) }

    private val tvStatus: TextView by lazy { findViewById(R.id.tv_payment_status) }
    private val tvPayType: TextView by lazy { findViewById(R.id.tv_pay_type) }
    private val payAccountType: TextView by lazy { findViewById(R.id.tv_pay_account_type) }
    private val linAccount: LinearLayoutCompat by lazy { findViewById(R.id.lin_account) }

    private val tvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val imgBack: ImageView by lazy { findViewById(R.id.iv_back) }

    private val tvStateTip: TextView by lazy { findViewById(R.id.tv_status_desc) }
    private val tvOrderCode: TextView by lazy { findViewById(R.id.tv_order_code) }
    private val tvPlaceAt: TextView by lazy { findViewById(R.id.tv_place_at) }
    private val tvAddress: TextView by lazy { findViewById(R.id.tv_address) }
    private val tvReceiverName: TextView by lazy { findViewById(R.id.tv_receiver_name) }
    private val tvReceiverPhone: TextView by lazy { findViewById(R.id.tv_receiver_phone) }
    private val tvRemark: TextView by lazy { findViewById(R.id.tv_remark) }
    private val tvApplyReason: TextView by lazy { findViewById(R.id.tv_applyReason) }
    private val llApplyReason: LinearLayoutCompat by lazy { findViewById(R.id.ll_applyReason) }
    private val tvNoInvoice: TextView by lazy { findViewById(R.id.tv_invoice_info) }
    private val tvInvoiceGroup: Group by lazy { findViewById(R.id.invoiceGroup) }
    private val tvInvoiceType: TextView by lazy { findViewById(R.id.tv_invoice_type) }
    private val checkInvoice: TextView by lazy { findViewById(R.id.btnCheckInvoice) }
    private val tvInvoiceTitle: TextView by lazy { findViewById(R.id.tv_invoice_title) }
    private val tvCopyOrderCode: TextView by lazy { findViewById(R.id.tv_copy_order_code) }

    private val tvItemTotal: TextView by lazy { findViewById(R.id.tv_item_total) }
    private val tvDeliveryFee: TextView by lazy { findViewById(R.id.tv_delivery_fee) }
    private val tvTotalPrice: TextView by lazy { findViewById(R.id.tv_total_price) }

    private val llPaymentWarning: AppCompatTextView by lazy { findViewById(R.id.ll_payment_warning) }

    private val mNestedScrollView: NestedScrollView by lazy { findViewById(R.id.scroll_view) }

    private val mLogisticsListView: RecyclerView by lazy { findViewById(R.id.rv_logistics) }
    private val mOrderListView: RecyclerView by lazy { findViewById(R.id.rv_order_list) }
    /**
     * Holds only the filtered item rows; onShowOrderDetails replaces its whole data set on every
     * load.
     */
    private val mOrderAdapter: SmallEatOrderDetailAdapter by lazy { SmallEatOrderDetailAdapter() }
    /**
     * Logistics rows are appended one track at a time, so updateOrderLogisticsList clears the
     * adapter before adding.
     */
    private val mLogisticsAdapter: OrderDeliveryAdapter by lazy { OrderDeliveryAdapter() }

    private val mButtonGroup: SmallBEatOrderDetailButtonGroup by lazy { findViewById(R.id.button_group) }
    private val tvCustomName: TextView by lazy { findViewById(R.id.tv_custom_name) }
    private val tvCarType: TextView by lazy { findViewById(R.id.tv_car_type) }
    private val imgCarType: ImageView by lazy { findViewById(R.id.iv_car_type) }
    private val mCommonViewModel: SmallCommonViewModel by lazy { ViewModelProvider(this).get(SmallCommonViewModel::class.java) }

    /**
     * The order handed over by start under ORDER_CODE; it is null when the extra is absent, and
     * initData then shows the failed state.
     */
    private val mOrderBean by lazy { intent.getSerializableExtra(ORDER_CODE) as OrderBean? }
    /**
     * Order code used for every presenter request; with no order bean it becomes an empty string,
     * and a retry still sends that empty code.
     */
    private val mOrderCode by lazy { mOrderBean?.code ?: "" }
    /**
     * Partner key forwarded to the button group on every render; it defaults to an empty string
     * when the extra is absent.
     */
    private val partnersMemberKey by lazy { intent.getStringExtra("partnersMemberKey") ?: "" }
    /**
     * Proxy flag forwarded to the button group; it defaults to false when the extra is absent.
     */
    private val mProxyPartnersFlag by lazy { intent.getBooleanExtra("partnersProxy_flag", false) }

    // 拉取接口的数据
    internal lateinit var mOrderInfo: OrderBean

    /**
     * Created on the first show only; both callbacks read mOrderInfo.shippingListUrl at click
     * time, so observerShippingUrl must set a URL before calling show.
     */
    internal val mDialog: ShareFileDialog.Builder by lazy {
        ShareFileDialog.Builder(this)
            .setTitle("发货清单")
            .setWxTitle("微信好友")
            .setLocalCallback(localCallback)
            .setWxCallback(wxCallback)
    }

    /**
     * Downloads the current shipping list through WorkDownloadView using its default behaviour.
     */
    private val localCallback = {
        val shippingListUrl = mOrderInfo.shippingListUrl
        workDownView.downLoad(shippingListUrl)
    }

    /**
     * Downloads the file with the extra false argument and a callback. The file is shared to
     * WeChat only when the callback reports state 1 together with the local path.
     */
    private val wxCallback = {
        val shippingListUrl = mOrderInfo.shippingListUrl
        workDownView.downLoad(shippingListUrl, false) { state, path ->
            if (1 == state) {
                ShareWXMiniProgram.shareFile(this@SmallEatOrderDetailActivity, path)
            }
        }
    }

    /**
     * When true, the button group is hidden for the life of the screen; the value comes from the
     * isHideButtonGroup argument of start.
     */
    private val mHideGroup by lazy { intent.getBooleanExtra(HIDE_FLAG, false) }

    override fun getLayoutId(): Int = R.layout.activity_eatorder_detail

    /**
     * The views and listeners must exist before the first render. An order passed in the intent is
     * drawn at once, without a network call; a detail request is made only later, on a retry or
     * refresh.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initEvent()
        if (mOrderBean != null) {
            onShowOrderDetails(mOrderBean!!)
        } else {
            showLoadFailed()
            mButtonGroup.visibility = View.GONE
            llPaymentWarning.visibility = View.GONE
        }
    }

    // 初始化View
    private fun initView() {
        initToolBar()
        // Gives the scroll view to the base class's loading-state handling, which showLoadSuccess
        // and showLoadFailed switch later.
        initLoadingStatusViewIfNeed(mNestedScrollView)
        if (mHideGroup) mButtonGroup.visibility = View.GONE
        // The card and amount areas are hidden whenever LocalUserInfoManager.isDBJob() is true.
        // onShowOrderDetails applies the same rule again, so reloaded data keeps it.
        cardView.visibility = if (LocalUserInfoManager.isDBJob()) View.GONE else View.VISIBLE
        llAmout.visibility = if (LocalUserInfoManager.isDBJob()) View.GONE else View.VISIBLE
        mOrderListView.layoutManager = LinearLayoutManager(
            mOrderListView.context, LinearLayoutManager.VERTICAL, false
        )
        mOrderListView.adapter = mOrderAdapter

        mLogisticsListView.run {
            // 物流列表嵌在滚动视图中，自身不滚动
            layoutManager = object : LinearLayoutManager(context) {
                override fun canScrollVertically(): Boolean = false
            }
            adapter = mLogisticsAdapter
        }
    }

    // 初始化事件
    private fun initEvent() {
        observerButtonEvent()
        tvCopyOrderCode.setOnClickListener(this)
        llPaymentWarning.setOnClickListener(this)
        //刷新订单详情
        BusProvider.getBus().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(t: RefreshEvent?) {
                // Only a RefreshEvent with tag 8388612 reloads this screen. Other tags, such as
                // the 8388610 that onOrderCancelSuccess posts, are ignored here.
                if (t?.tag == 8388612) {
                    onLoadRetry()
                }
            }
        })
    }

    /**
     * Sets a dark status-bar font on white and pushes the title bar below the status bar; the back
     * arrow simply finishes the activity.
     */
    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        tvTitle.text = "订单详情"
        imgBack.setOnClickListener { finish() }
    }

    private fun getShowAddress(orderBean: OrderBean): String {
        return String.format(
            "%s%s%s%s",
            convert(orderBean.receiverProvince),
            convert(orderBean.receiverCity),
            convert(orderBean.receiverDistrict),
            convert(orderBean.receiverStreet)
        )
    }

    private fun convert(str: String): String {
        if (str != null && str.isNotEmpty()) {
            return str
        }
        return ""
    }

    /**
     * Shows the no-invoice text and hides both the check-invoice button and the invoice detail
     * group.
     */
    private fun hideInvoice() {
        tvNoInvoice.visibility = View.VISIBLE
        checkInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.GONE
    }

    private fun showInvoice(orderBean: OrderBean) {
        checkInvoice.setOnClickListener(this)
        tvNoInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.VISIBLE
        checkInvoice.visibility =
            if (isCheckInvoice(orderBean)) View.VISIBLE else View.GONE
    }

    /**
     * Copies mOrderInfo.code, the code of the last loaded order, to the clipboard under the label
     * orderNum, then confirms with a short toast.
     */
    private fun copyOrderCode() {
        PApplication.getClipboardManager().setPrimaryClip(
            ClipData.newPlainText(
                "orderNum",
                mOrderInfo.code
            )
        )
        Toast.makeText(
            this,
            "复制成功!",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * 是否显示查看发票详情按钮
     * 订单状态为已完成
     * 需要发票且已开票
     * 发票类型为 1、2 或 4
     *
     * return true  显示发票详情按钮
     */
    private fun isCheckInvoice(order: OrderBean): Boolean {
        val isComplete = order.status.equals("COMPLETE")
        val needInvoice = order.needInvoice == 1
        val isInvoice = order.isInvoice == 1
        val invoiceType =
            order.invoiceType == 1 || order.invoiceType == 2 || order.invoiceType == 4
        // All four conditions must hold. For example, status COMPLETE, needInvoice 1, isInvoice 1
        // and invoiceType 3 still returns false, because 3 is not one of 1, 2 or 4.
        return isComplete && needInvoice && isInvoice && invoiceType
    }

    /**
     * Reached from the failed-state view, the refresh event and the payment-password callback;
     * each of them re-requests the details by mOrderCode.
     */
    override fun onLoadRetry() {
        getDetailData()
    }

    // 获取订单详情
    private fun getDetailData() {
        // The presenter answers asynchronously, through onShowOrderDetails on success or
        // onHttpError on failure.
        p.getOrderDetails(mOrderCode)
    }


    // 显示订单详情
    override fun onShowOrderDetails(data: OrderBean) {
        // Switches from the loading or failed view to content before anything is filled in; the
        // bean must be stored first because every following step reads mOrderInfo.
        showLoadSuccess()
        mOrderInfo = data
        mButtonGroup.visibility = if (mHideGroup) View.GONE else View.VISIBLE
        // 在这里显示详细订单信息
        // 订单详情列表
        val items =
            mOrderInfo.items.filter { it.isGiveaway == 0 || it.isGiveaway == 2 }
        mOrderAdapter.setNewData(items)
        cardView.visibility = if (LocalUserInfoManager.isDBJob()) View.GONE else View.VISIBLE
        llAmout.visibility = if (LocalUserInfoManager.isDBJob()) View.GONE else View.VISIBLE
        // Must follow the assignment of mOrderInfo, because it reads every field from there.
        updateOrderInfoView()
        // 获取物流信息
        val mOrderDeliveryList = mOrderInfo.deliverys
        // Logistics are requested only when the order has deliveries. The same deliverys list is
        // passed along and returns as companyCode in updateOrderLogisticsList.
        if (mOrderDeliveryList.isNullOrEmpty().not()) {
            p.getOrderLogisticsList(mOrderInfo.code, mOrderInfo.deliverys)
        } else {
            // 无物流数据时显示查询物流按钮
            if (mOrderInfo.status == "RECEIVED" ||
                mOrderInfo.status == "DELIVERING" ||
                mOrderInfo.status == "COMPLETE"
            ) {
                // The logistics button appears only for received, delivering or complete orders
                // that have no delivery records.
                tvLogistics.visible()
            }
        }
    }

    /**
     * Maps the status string to a label and a tip. An unrecognised status keeps the unknown label
     * and an empty tip. The payment warning is reset to hidden first and shown only for SUBMITTED,
     * so reloading a paid order removes it.
     */
    private fun updateOrderInfoView() {
        var statusText = "未知状态"
        var stateTip = ""
        llPaymentWarning.visibility = View.GONE
        when (mOrderInfo.status) {
            "INVALID" -> {
                statusText = "已失效"
                stateTip = "订单支付超时，请重新下单"
            }

            // 待支付
            "SUBMITTED" -> {
                statusText = "待付款"
                llPaymentWarning.visibility = View.VISIBLE
                stateTip = "请在订单失效时间内完成支付"
            }

            // 处理中
            "PROCESSING" -> {
                statusText = "待发货"
                stateTip = "仓库正为您打包发货，请耐心等待"
            }

            // 已收货
            "RECEIVED" -> {
                statusText = "已收货"
                stateTip = "包裹已签收，期待您的下次购物"
            }

            // 已完成
            "COMPLETE" -> {
                statusText = "已完成"
                stateTip = "包裹已签收，期待您的下次购物"
            }
            // 运输中
            "DELIVERING" -> {
                statusText = "运输中"
                stateTip = "包裹正在途中，请耐心等待"
            }
            // 已取消
            "CANCEL" -> {
                statusText = "已取消"
                stateTip = "交易已关闭"
            }
            // 交易关闭
            "CLOSED" -> {
                statusText = "交易关闭"
                stateTip = "订单全额退款"
            }
        }
        //合伙人ID
        mButtonGroup.setPartnersMemberKey(partnersMemberKey)
        //代合伙人flag
        mButtonGroup.setPartnersProxy(mProxyPartnersFlag)
        // Both the partner key and the proxy flag are handed to the group before it receives the
        // order and this activity as its cancel listener.
        mButtonGroup.setContent(mOrderInfo)
        mButtonGroup.setOrderCancelListener(this)
        tvStatus.text = statusText
        tvStateTip.text = stateTip
        tvOrderCode.text = mOrderInfo.code
        tvPlaceAt.text = mOrderInfo.placedAt
        tvAddress.text = mOrderInfo.addressInfo
        tvReceiverName.text = mOrderInfo.receiverName
        tvReceiverPhone.text = mOrderInfo.receiverMobileNumber
        tvDeliveryFee.text = "¥${DoubleMathUtils.formatDouble2(mOrderInfo.deliveryFee)}"
        tvItemTotal.text = "¥${DoubleMathUtils.formatDouble2(mOrderInfo.itemsTotal)}"
        tvTotalPrice.text = Utils.getInstance().formatMoneyString(
            "合计", mOrderInfo.grandTotal
        )
        handlerAuditsTxt()
        tvGold.text =
            "-" + mOrderInfo.freeTotalDiscountAmount.formatDouble2()
        linGold.visibility = View.VISIBLE
        // The customer name is reset to a dash before the shareMode switch. For a shareMode other
        // than 0 or 1, the name view keeps whatever visibility it had before.
        tvCustomName.setText("-")
        when (mOrderInfo.shareMode) {
            //自主下单
            0 -> {
                tvCustomName.visibility = View.GONE
                tvCarType.text = "自主下单"
                imgCarType.setImageResource(R.mipmap.icon_car_pay_type_1)
            }
            //分享下单
            1 -> {
                // For shared orders, managers do not see the customer name. A substituteType of 1
                // changes the label to ordering on behalf of a partner.
                tvCustomName.visibility =
                    if (LocalUserInfoManager.isManager()) View.GONE else View.VISIBLE
                tvCustomName.setText(mOrderInfo.customerName)
                tvCarType.text =
                    if (mOrderInfo.substituteType == 1) "代合伙人下单" else "分享下单"
                imgCarType.setImageResource(R.mipmap.icon_car_pay_type_2)
            }
        }

        // The identity label comes from TypeMap and is shown only when substituteType is non-zero.
        tvJob.text = TypeMap.getIdentityString(mOrderInfo.userIdentity.toString())
        tvJob.visibility = if (mOrderInfo.substituteType != 0) View.VISIBLE else View.GONE

        // Only a payMethod of exactly "0" reads as online payment; any other value, including
        // null, shows company transfer.
        tvPayType.text = if ("0" == mOrderInfo.payMethod) "在线支付" else "公司转账"
        // The account row appears only for PRE_ACCOUNT orders. operatorAccountType 0 shows the
        // partner name as an own account, 1 shows the customer name as a customer account, and any
        // other value leaves the row blank.
        if (TransactionMethod.PRE_ACCOUNT == mOrderInfo.method) {
            linAccount.visible()
            payAccountType.text = when (mOrderInfo.operatorAccountType) {
                // 自主账户
                0 -> "${mOrderInfo.partnerName}（自主账户）"
                // 客户账户
                1 -> "${mOrderInfo.customerName}（客户账户）"
                else -> ""
            }
        } else {
            linAccount.gone()
        }

        // An empty or null member note is shown as the placeholder text.
        tvRemark.text = String.format(
            "%s", if (TextUtils.isEmpty(mOrderInfo.noteMember)) "无" else mOrderInfo.noteMember
        )
        // An empty or null apply reason gets the same placeholder, and the reason row is always
        // visible.
        tvApplyReason.text = mOrderInfo.applyReason.let {
            if (it.isNullOrEmpty()) "无" else it
        }
        llApplyReason.visibility = View.VISIBLE
        if (mOrderInfo.needInvoice == 0) {
            hideInvoice()
        } else {
            showInvoice(mOrderInfo)
            // An empty invoice title is shown as the text for no invoice needed. The type label is
            // looked up in MyInvoiceAdapter.invoiceTypeMap using the numeric invoiceType.
            val invoiceTitle = mOrderInfo.invoiceTitle
            tvInvoiceTitle.text =
                String.format("发票抬头: %s", if (TextUtils.isEmpty(invoiceTitle)) "不需要发票" else invoiceTitle)
            val invoiceTypeMap =
                MyInvoiceAdapter.invoiceTypeMap
            tvInvoiceType.text =
                String.format("发票类型: %s", invoiceTypeMap.get(mOrderInfo.invoiceType))
        }
    }

    override fun onOrderCancelStart() {

    }

    // 物流配送
    override fun updateOrderLogisticsList(
        orderLogisticsList: DeliveryData, companyCode: List<DeliveryBean>
    ) {
        // Clearing first stops a repeated logistics response from duplicating rows. The list is
        // made visible only when results exist and is never hidden here.
        showLoadSuccess()
        mLogisticsAdapter.clear()
        if (!orderLogisticsList.result.isNullOrEmpty()) {
            mLogisticsListView.visibility = View.VISIBLE

            // Results are paired with companyCode by position. For example, with three results and
            // two delivery beans, the third track gets a null company code and an empty delivery
            // method when safeGet yields null.
            orderLogisticsList.result.forEachIndexed { i, v ->
                val track = v.lastTack
                track.companyCode = companyCode.safeGet(i)?.companyCode
                track.deliveryMethod = companyCode.safeGet(i)?.deliveryMethod ?: ""
                track.deliveryCode = v.deliveryCode
                // Each track is added together with mOrderCode, the code this screen was opened
                // with.
                mLogisticsAdapter.addData(track, mOrderCode)
            }
        }
    }

    /**
     * The shipping-list button starts observerShippingUrl, and the payment-password callback
     * reloads the details.
     */
    private fun observerButtonEvent() {
        mButtonGroup.setOnCallBack(object : ButtonCallback {
            override fun handelFaceDetect(payMethod: TransactionMethod) {

            }

            override fun callbackUrl() {
                observerShippingUrl()
            }

            override fun callPaymentPassword() {
                getDetailData()
            }
        })
    }

    /**
     * With no stored URL, the web component builds one from the order code. On success the
     * returned value is saved into mOrderInfo.shippingListUrl so later taps skip this step;
     * otherwise the returned text is shown as a toast. A detail reload replaces mOrderInfo and
     * with it this cached value.
     */
    private fun observerShippingUrl() {
        if (mOrderInfo.shippingListUrl.isNullOrEmpty()) {
            showDialog()
            webComponent.setUrl(ShareWXMiniProgram.getGenderBuildShippingUrl(mOrderInfo.code)) { shareCode, isShare ->
                if (isShare) {
                    mOrderInfo.shippingListUrl = shareCode
                    dismissDialog()
                    mDialog.show()
                } else {
                    shareCode.showToast()
                    dismissDialog()
                }
            }
        } else {
            mDialog.show()
        }
    }

    /**
     * Any request failure shows the failed state and removes the action buttons and the payment
     * warning, so no action can use a stale order.
     */
    override fun onHttpError(error: String) {
        showLoadFailed()
        mButtonGroup.visibility = View.GONE
        llPaymentWarning.visibility = View.GONE
    }

    override fun onClick(v: View) {
        // Rapid repeat taps are dropped before any action runs.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        when (v.id) {
            R.id.tv_refund_progress -> {
                RefundProgressActivity.start(this, mOrderInfo)
            }
            // Opens the invoice detail, passing mOrderCode under the key OrderCode.
            R.id.btnCheckInvoice ->
                Router.newIntent(context)
                    .putString("OrderCode", mOrderCode)
                    .to(CheckInvoiceDetailActivity::class.java)
                    .launch()
            // 复制订单
            R.id.tv_copy_order_code -> {
                copyOrderCode()
            }

            // 待支付警告
            R.id.ll_payment_warning -> {
                // Tapping the warning hides it until the next render of a SUBMITTED order shows it
                // again.
                llPaymentWarning.visibility = View.GONE
            }
        }
    }

    /**
     * A null or empty text hides the audit line and clears it. Otherwise the text is shown and the
     * view is passed to PhoneUtils.handlerNumber.
     */
    private fun handlerAuditsTxt() {
        if (mOrderInfo.nextCheckOrgText.isNullOrEmpty()) {
            tvAuditsState.gone()
            tvAuditsState.text = ""
        } else {
            tvAuditsState.visible()
            tvAuditsState.text = mOrderInfo.nextCheckOrgText
            PhoneUtils.handlerNumber(tvAuditsState)
        }
    }

    /**
     * 取消订单成功
     */
    @SuppressLint("StringFormatMatches", "SetTextI18n")
    override fun onOrderCancelSuccess() {
        // Tag 8388610 notifies other subscribers, then fresh details are requested. The status
        // texts set below stay on screen only until that response arrives and updateOrderInfoView
        // overwrites them.
        BusProvider.getBus().post(RefreshEvent(8388610))
        p.getOrderDetails(mOrderCode)
        Toast.makeText(this@SmallEatOrderDetailActivity, "取消成功!", Toast.LENGTH_SHORT).show()
        tvStatus.text = "已取消"
        tvStateTip.text = "申请已提交，正在退款中..."
    }

    /**
     * 取消订单失败
     */
    override fun onOrderCancelFail(netError: NetError) {
        // Shows the NetError message as a short toast; the screen itself is left unchanged.
        Toast.makeText(this, netError.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * 为 tips3 部分添加可点击链接
     */
    @SuppressLint("SetTextI18n")
    fun setTips(
        tips1: String,
        tips2: String,
        tips3: String,
        textView: TextView
    ) {
        val noticeStr = tips1 + tips2 + tips3
        val noticeStr12 = tips1 + tips2
        // The span is placed over the tips3 part alone. For example, tips1 "ab", tips2 "cd" and
        // tips3 "ef" give the range 4 to 6.
        val spannableString = SpannableStringBuilder(noticeStr)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
            }
        }
        spannableString.setSpan(
            clickableSpan,
            noticeStr12.length,
            noticeStr12.length + tips3.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A transparent highlight keeps taps on the span from painting a coloured background.
        textView.highlightColor = resources.getColor(android.R.color.transparent)
        textView.text = spannableString
        // Without LinkMovementMethod, the TextView does not pass touches to the ClickableSpan.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        private const val ORDER_CODE = "order_code"
        private const val HIDE_FLAG = "hide_flag"

        /**
         * JvmStatic lets Java callers use start directly. The extra keys written here must match
         * the ones the lazy fields read, or those fields fall back to their defaults.
         */
        @JvmStatic
        fun start(
            context: Context,
            orderCode: OrderBean?,
            isHideButtonGroup: Boolean = false,
            partnersMemberKey: String? = "",
            partnersProxy: Boolean? = false
        ) {
            val starter =
                Intent(context, SmallEatOrderDetailActivity::class.java)
            starter.putExtra(ORDER_CODE, orderCode)
            starter.putExtra(HIDE_FLAG, isHideButtonGroup)
            starter.putExtra("partnersMemberKey", partnersMemberKey)
            starter.putExtra("partnersProxy_flag", partnersProxy)
            starter.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            starter.flags = starter.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(starter)
        }
    }
}
