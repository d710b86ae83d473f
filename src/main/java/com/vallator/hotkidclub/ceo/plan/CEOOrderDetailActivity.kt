/*
 * Shows one order's details: the screen reads an order code from its launch intent, asks the
 * AgentOrderDetailPresenter for that order, and fills the status, address, money, profit and
 * invoice views once onShowOrderDetails delivers an OrderBean. If the order has deliveries, a
 * second presenter request follows, and updateOrderLogisticsList then fills the logistics list.
 * mOrderInfo is the shared state that the click handlers, the share lambdas and the button group
 * read, so those paths depend on the details having loaded first. Reloads come from the retry
 * hook, a bus refresh event and a successful cancel, and all of them go back through
 * getDetailData.
 */
package com.vallator.hotkidclub.ceo.plan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.net.NetError
import cn.droidlover.xdroidmvp.router.Router

import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.AgentOrderDetailPresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.AbstractOrderDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RefundProgressActivity
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.OperateHelper
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.agent.detail.SmallCeoOrderDetailButtonGroup
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.myorder.detail.OrderDeliveryAdapter
import com.vallator.hotkidclub.ceo.mvp.ui.invoice.CheckInvoiceDetailActivity
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.ShareSocialDialog
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram

//详情页面
class CEOOrderDetailActivity : AbstractOrderDetailActivity(), View.OnClickListener, OperateHelper.CancelListener, OperateHelper.OnShareClickListener {
    private val centerTitle by lazy { findViewById<TextView>(R.id.center_title) }
    private val imgBack by lazy { findViewById<ImageView>(R.id.iv_back) }
    private val tvStatus by lazy { findViewById<TextView>(R.id.tv_payment_status) }
    private val tvStateTip by lazy { findViewById<TextView>(R.id.tv_status_desc) }
    private val tvOrderCode by lazy { findViewById<TextView>(R.id.tv_order_code) }
    private val tvPlaceAt by lazy { findViewById<TextView>(R.id.tv_place_at) }
    private val tvAddress by lazy { findViewById<TextView>(R.id.tv_address) }
    private val tvReceiverName by lazy { findViewById<TextView>(R.id.tv_receiver_name) }
    private val tvReceiverPhone by lazy { findViewById<TextView>(R.id.tv_receiver_phone) }
    private val adderTag by lazy { findViewById<TextView>(R.id.adderTag) }
    private val tvRemark by lazy { findViewById<TextView>(R.id.tv_remark) }
    private val tvNoInvoice by lazy { findViewById<TextView>(R.id.tv_invoice_info) }
    private val tvInvoiceGroup by lazy { findViewById<Group>(R.id.invoiceGroup) }
    private val tvInvoiceType by lazy { findViewById<TextView>(R.id.tv_invoice_type) }
    private val checkInvoice by lazy { findViewById<TextView>(R.id.btnCheckInvoice) }
    private val tvInvoiceTitle by lazy { findViewById<TextView>(R.id.tv_invoice_title) }
    private val tvCopyOrderCode by lazy { findViewById<TextView>(R.id.tv_copy_order_code) }
    private val tvItemTotal by lazy { findViewById<TextView>(R.id.tv_item_total) }
    private val tvDeliveryFee by lazy { findViewById<TextView>(R.id.tv_delivery_fee) }
    private val tvTotalPrice by lazy { findViewById<TextView>(R.id.tv_total_price) }
    private val tvProfit by lazy { findViewById<TextView>(R.id.tv_profit) }
    private val tvProfitRate by lazy { findViewById<TextView>(R.id.tv_profit_rate) }
    private val llPaymentWarning by lazy { findViewById<LinearLayoutCompat>(R.id.ll_payment_warning) }

    private val mNestedScrollView by lazy { findViewById<NestedScrollView>(R.id.scroll_view) }
    private val mLogisticsListView by lazy { findViewById<RecyclerView>(R.id.rv_logistics) }
    private val mOrderListView by lazy { findViewById<RecyclerView>(R.id.rv_order_list) }
    /**
     * Holds the order's item rows; updateOrderInfoView sums its data for the profit figures, so
     * the giveaway filter applied to it also shapes the profit.
     */
    private val mOrderAdapter by lazy { CEOOrderAdapter() }
    private val mLogisticsAdapter by lazy { OrderDeliveryAdapter() }
    private val mButtonGroup by lazy { findViewById<SmallCeoOrderDetailButtonGroup>(R.id.button_group) }

    /**
     * Set only in onShowOrderDetails; copy, share, refund and the view update all read it
     * afterwards.
     */
    private lateinit var mOrderInfo: OrderBean
    /**
     * Read from the intent once, on first use; getStringExtra gives null when the extra is
     * missing, and that value is passed straight to the presenter.
     */
    private val mOrderCode by lazy { intent.getStringExtra(ORDER_CODE) }
    /**
     * Copied from the intent in initView and cleared after the share dialog opens once, so later
     * reloads of the same screen do not reopen it.
     */
    private var mOpenShare = false


    override fun newP(): AgentOrderDetailPresenter {
        return AgentOrderDetailPresenter()
    }

    /**
     * Views and listeners are set up before the first request, so the adapters, the loading view
     * and the bus subscription are ready when a response arrives.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initEvent()
        getDetailData()
    }


    private fun initView() {
        initToolBar()
        initLoadingStatusViewIfNeed(mNestedScrollView)
        mOrderListView.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = mOrderAdapter
        }
        mLogisticsListView.apply {
            // A plain LinearLayoutManager gives items that lack their own params wrap_content in
            // both directions; this override makes such logistics rows span the full width while
            // still wrapping their height.
            layoutManager = object : LinearLayoutManager(this.context) {
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
                }
            }
            adapter = mLogisticsAdapter

        }
        mOpenShare = intent.getBooleanExtra(OPEN_SHARE, false)

    }


    private fun initEvent() {
        tvCopyOrderCode.setOnClickListener(this)
        llPaymentWarning.setOnClickListener(this)
        // A row tap opens the product page for that row's productTemplateCode, taken from the
        // adapter's current (filtered) data.
        mOrderAdapter.setOnItemClickListener { _, _, position ->
            val bean = mOrderAdapter.data[position]
            val productTemplateCode = bean.productTemplateCode
            BProductDetailActivity.open(context, productTemplateCode)
        }
        BusProvider.getBus().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(event: RefreshEvent) {
                // reload the details when this refresh tag is broadcast
                if (event.tag == 8388612) {
                    onLoadRetry()
                }
            }
        })
    }

    fun initToolBar() {
        ImmersionBar.with(context).transparentStatusBar().titleBar(R.id.constraint_title_bar).init()
        imgBack.setOnClickListener { finish() }
    }

    /**
     * Joins province, city, district and street with no separators, e.g. "A省", "B市", "C区", "D路"
     * become "A省B市C区D路".
     */
    private fun getShowAddress(orderBean: OrderBean): String {
        return String.format("%s%s%s%s",
                convert(orderBean.receiverProvince),
                convert(orderBean.receiverCity),
                convert(orderBean.receiverDistrict),
                convert(orderBean.receiverStreet),
        )
    }

    private fun convert(str: String): String {
        return if (str.isNullOrEmpty()) "" else str
    }

    /**
     * Used when needInvoice is 0: only the no-invoice text stays visible.
     */
    private fun hideInvoice() {
        tvNoInvoice.visibility = View.VISIBLE
        checkInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.GONE
    }

    /**
     * The check-invoice button is shown only when isCheckInvoice passes, even though the rest of
     * the invoice group is visible.
     */
    private fun showInvoice(orderBean: OrderBean) {
        checkInvoice.setOnClickListener(this)
        tvNoInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.VISIBLE
        checkInvoice.visibility = if (isCheckInvoice(orderBean)) View.VISIBLE else View.GONE
    }

    private fun copyOrderCode() {
        val order: OrderBean = mOrderInfo ?: return
        val clipboardManager: ClipboardManager = PApplication.getClipboardManager()
        val clipData = ClipData.newPlainText("orderNum", order.code)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show()
    }

    /**
     * True only for a COMPLETE order with needInvoice 1, isInvoice 1 and invoiceType 1 or 2; for
     * example, a COMPLETE order with invoiceType 3 keeps the button hidden.
     */
    private fun isCheckInvoice(order: OrderBean): Boolean {
        return (order.status.equals("COMPLETE")) && (order.needInvoice == 1) && (order.isInvoice == 1) && ((order.invoiceType == 1) || order.invoiceType == 2)
    }

    /**
     * retry to load when error
     */
    override fun onLoadRetry() {
        getDetailData()
    }

    private fun getDetailData() {
        p.getOrderDetails(mOrderCode)
    }

    /**
     * Only items whose isGiveaway is 0 or 2 reach the list; an item with isGiveaway 1 is dropped,
     * and it also drops out of the profit totals.
     */
    override fun onShowOrderDetails(data: OrderBean) {
        showLoadSuccess()
        mOrderInfo = data
        mOrderAdapter.setNewData(mOrderInfo.items.filter { it.isGiveaway == 0 || it.isGiveaway == 2 })
        updateOrderInfoView()

        // The logistics request goes out only when the order has at least one delivery; otherwise
        // the logistics list keeps its current state.
        if (mOrderInfo.deliverys != null && mOrderInfo.deliverys.isNotEmpty()) {
            p.getOrderLogisticsList(mOrderInfo.code, mOrderInfo.deliverys)
        }
    }

    private fun updateOrderInfoView() {
        if (mOrderInfo == null) return
        // Reset first so the payment warning appears only while the status is SUBMITTED, even
        // after a reload from another status.
        llPaymentWarning.visibility = View.GONE
        val statusCode: String? = mOrderInfo.status
        var statusText: String
        // Default text kept by RECEIVED and COMPLETE, which set only the status label; an unknown
        // status clears it to empty.
        var desc = "包裹已签收，期待您的下次购物"
        when (statusCode) {
            "SUBMITTED" -> {
                statusText = "待付款"
                desc = "请在订单失效时间内完成支付"
                llPaymentWarning.visibility = View.VISIBLE
            }
            "PROCESSING" -> {
                statusText = "待发货"
                desc = "仓库正为您打包发货，请耐心等待"
            }
            "INVALID" -> {
                statusText = "已失效"
                desc = "订单支付超时，请重新下单"
            }
            "DELIVERING" -> {
                statusText = "待收货"
                desc = "包裹正在途中，请耐心等待"
            }
            "RECEIVED" -> statusText = "已收货"
            "COMPLETE" -> statusText = "已完成"
            "CLOSED" -> {
                statusText = "交易关闭"
                desc = "订单全额退款"
            }
            "CANCEL" -> {
                statusText = "已取消"
                desc = "交易已关闭"
            }
            else -> {
                statusText = "未知状态"
                desc = ""
            }
        }
        // The button group gets the order and this screen as its cancel and share listener on
        // every refresh, so its callbacks land in onOrderCancel* and onShareClick.
        mButtonGroup.setContent(mOrderInfo)
        mButtonGroup.setOrderCancelListener(this)
        mButtonGroup.setShareListener(this)
        mButtonGroup.visibility = View.VISIBLE
        tvStatus.text = statusText
        tvStateTip.text = desc
        tvOrderCode.text = mOrderInfo.code
        tvPlaceAt.text = mOrderInfo.placedAt
        tvAddress.text = getShowAddress(mOrderInfo)
        tvReceiverName.text = mOrderInfo.receiverName
        tvReceiverPhone.text = mOrderInfo.receiverMobileNumber
        tvDeliveryFee.text = "¥" + DoubleMathUtils.formatDouble2(mOrderInfo.deliveryFee)
        tvItemTotal.text = "¥" + DoubleMathUtils.formatDouble2(mOrderInfo.itemsTotal)
        tvTotalPrice.text = Utils.getInstance().formatMoneyString("合计", mOrderInfo.grandTotal)

        // Profit is the sum of (retail pay price − supply price) × quantity, and the rate is
        // profit over retail total × 100; for example, one row at 10 retail, 7 supply and 2 units
        // gives profit 6, retail 20 and "30.00%" if formatDouble2 keeps two decimals.
        var totalProfit = 0.0
        var totalRetailPrice = 0.0
        mOrderAdapter.data.forEach {
            totalProfit += (it.specRetailPayPrice - it.supplyPrice) * (it.quantity)
            totalRetailPrice += it.specRetailPayPrice * (it.quantity)
        }
        tvProfit.text = "¥" + DoubleMathUtils.formatDouble2(totalProfit)
        tvProfitRate.text = DoubleMathUtils.formatDouble2(totalProfit / totalRetailPrice * 100f) + "%"


        // Only the exact tags STORE and WAREHOUSER show a label (store or warehouse); null and any
        // other value hide it.
        if (mOrderInfo.addressTag == null) {
            adderTag.visibility = View.GONE
        } else if (mOrderInfo.addressTag == "STORE") {
            adderTag.visibility = View.VISIBLE
            adderTag.text = "门店"
        } else if (mOrderInfo.addressTag == "WAREHOUSER") {
            adderTag.visibility = View.VISIBLE
            adderTag.text = "仓库"
        } else {
            adderTag.visibility = View.GONE
        }
        // An empty member note is shown as the "none" text.
        tvRemark.text = String.format("%s",
                if (TextUtils.isEmpty(mOrderInfo.noteMember)) "无" else mOrderInfo.noteMember
        )

        if (mOrderInfo.needInvoice == 0) {
            hideInvoice()
        } else {
            showInvoice(mOrderInfo)
            tvInvoiceTitle.text = String.format(
                    "发票抬头: %s",
                    if (TextUtils.isEmpty(mOrderInfo.invoiceTitle)) "不需要发票" else mOrderInfo.invoiceTitle)
            // The type label comes from MyInvoiceAdapter.invoiceTypeMap keyed by invoiceType; a
            // key missing from the map yields null as the formatted argument.
            tvInvoiceType.text = String.format("发票类型: %s", MyInvoiceAdapter.invoiceTypeMap[mOrderInfo.invoiceType])
        }
        // The share dialog is opened at most once per launch intent, and only after the order data
        // is on screen, so the share lambdas can read mOrderInfo.
        if (mOpenShare) {
            mOpenShare = false
            ShareSocialDialog(this, wxShare, copyShare).show()
        }
    }


    /**
     * Tracks are paired with companyCode by index, so result entry i takes companyCode[i]; both
     * lists must be in the same order, and companyCode needs at least as many entries as result.
     */
    override fun updateOrderLogisticsList(orderLogisticsList: DeliveryData, companyCode: List<DeliveryBean>) {
        showLoadSuccess()
        mButtonGroup.visibility = View.VISIBLE
        // The list is cleared before adding, so a repeated response replaces the rows instead of
        // appending duplicates; an empty or null result leaves the list empty.
        mLogisticsAdapter.clear()
        if (orderLogisticsList.result != null && orderLogisticsList.result.isNotEmpty()) {
            mLogisticsListView.visibility = View.VISIBLE
            for ((i, track) in orderLogisticsList.result.withIndex()) {
                val bean = track.lastTack
                bean.companyCode = companyCode[i].companyCode
                bean.deliveryCode = track.deliveryCode
                mLogisticsAdapter.addData(bean, mOrderCode)
            }
        }
    }

    override fun onOrderCancelStart() {

    }

    /**
     * On a failed load the action buttons and the payment warning are hidden; they appear again
     * only after a later successful load.
     */
    override fun onHttpError(error: String) {
        showLoadFailed()
        mButtonGroup.visibility = View.GONE
        llPaymentWarning.visibility = View.GONE
    }


    override fun onClick(v: View) {
        // Each click returns early when DoubleCLickUtils.isFastDoubleClick reports a rapid repeat
        // on the same view.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        when (v.id) {
            R.id.tv_copy_order_code -> copyOrderCode()
            // Tapping the warning simply dismisses it until the next view update sets it again.
            R.id.ll_payment_warning -> llPaymentWarning.visibility = View.GONE
            R.id.btnCheckInvoice ->
                Router.newIntent(context)
                        .putString("OrderCode", mOrderCode)
                        .to(CheckInvoiceDetailActivity::class.java)
                        .launch()
            // Uses mOrderInfo, so it must run only after the details have loaded.
            R.id.tv_refund_progress -> RefundProgressActivity.start(this, mOrderInfo)
        }
    }

    override fun onShareClick() {
        ShareSocialDialog(this, wxShare, copyShare).show()
    }

    /**
     * The bus event lets other screens refresh; the status texts set here stay shown until the
     * reloaded details run updateOrderInfoView again.
     */
    override fun onOrderCancelSuccess() {
        BusProvider.getBus().post(RefreshEvent(8388610))
        p.getOrderDetails(mOrderCode)
        Toast.makeText(this, "取消成功!", Toast.LENGTH_SHORT).show()
        tvStatus.text = "已取消"
        tvStateTip.text = "申请已提交，正在退款中..."
    }

    override fun onOrderCancelFail(netError: NetError) {
        Toast.makeText(this, netError.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * The Int argument passed by the dialog is not used; the share takes the image names of the
     * first item in mOrderInfo.items and the order code.
     */
    private val wxShare: (Int) -> Unit = {
        if (mOrderInfo != null) {
            ShareWXMiniProgram.share(context, lifecycleScope, mOrderInfo.items[0].itemImageNames, mOrderCode)
        }
    }
    /**
     * Copies a payment reminder for the order code plus a share link whose query carries the order
     * code, a fixed order type and the user's channel id, built with a StringBuilder and then set
     * on the clipboard.
     */
    private val copyShare: (Int) -> Unit = {
        val stringBuilder = StringBuilder(mOrderCode + "，您有一个待付款订单，请在30分钟之内完成付款！")
            .append("https://share.example/store/?")
            .append("utm_source=untrack#/pages/share-order/main?")
            .append("orderCode=$mOrderCode&orderType=smallMark&")
            .append("channelId=" + LocalUserInfoManager.getChannelId())
        val clipboardManager: ClipboardManager = PApplication.getClipboardManager()
        val clipData = ClipData.newPlainText("copy", "" + stringBuilder)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val ORDER_CODE = "order_code"
        private const val OPEN_SHARE = "open_share"

        /**
         * The flags are assigned, not added, so SINGLE_TOP with CLEAR_TOP replaces any earlier
         * value; an existing instance on top of the task can then be reused instead of stacking a
         * second detail screen.
         */
        @JvmStatic
        fun start(context: Context, orderCode: String?) {
            val intent = Intent(context, CEOOrderDetailActivity::class.java)
            intent.putExtra(ORDER_CODE, orderCode)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }


        @JvmStatic
        fun start(context: Context, orderCode: String?, openShare: Boolean) {
            val intent = Intent(context, CEOOrderDetailActivity::class.java)
            intent.putExtra(ORDER_CODE, orderCode)
            intent.putExtra(OPEN_SHARE, openShare)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.flags = intent.flags or Intent.FLAG_ACTIVITY_CLEAR_TOP
            context.startActivity(intent)
        }

        @JvmStatic
        fun start(context: Context, orderCode: String?, flags: Int) {
            val intent = Intent(context, CEOOrderDetailActivity::class.java)
            intent.putExtra(ORDER_CODE, orderCode)
            intent.flags = flags
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ceoorder_detail
    }
}
