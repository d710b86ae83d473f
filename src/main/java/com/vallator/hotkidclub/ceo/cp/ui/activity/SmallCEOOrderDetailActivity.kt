/*
 * Shows one order's detail screen. The order code arrives in the launch intent, and the presenter
 * fetches the order. onShowOrderDetails then fills the product, gift, status, address, price,
 * profit and invoice views, and asks for logistics when the order has deliveries. The presenter
 * answers through updateOrderLogisticsList or onHttpError, which switch the button group and
 * loading state. mOrderInfo is set only by a successful load, so click handlers, item clicks and
 * the WeChat share that read it depend on that load having finished. The button group reports
 * cancel and share actions back through the OperateHelper listeners, and a successful cancel posts
 * a refresh event and reloads.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.content.ClipData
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
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.presenter.AgentOrderDetailPresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.AbstractOrderDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.RefundProgressActivity
import com.vallator.hotkidclub.ceo.common.widget.SeeGiftBottomDialog
import com.vallator.hotkidclub.ceo.cp.adapter.CEOOrderAdapter
import com.vallator.hotkidclub.ceo.mvp.adapter.GiveAwayAgentOrderDetailAdapter
import com.vallator.hotkidclub.ceo.mvp.adapter.MyInvoiceAdapter
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryBean
import com.vallator.hotkidclub.ceo.mvp.model.response.DeliveryData
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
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

/**
 * Acts as the click listener for its own views and as the cancel and share listener for the button
 * group, which updateOrderInfoView registers on every load.
 */
class SmallCEOOrderDetailActivity : AbstractOrderDetailActivity(), View.OnClickListener,
    OperateHelper.CancelListener, OperateHelper.OnShareClickListener {

    /**
     * Builds the presenter that getP() and p return; getDetailData and onShowOrderDetails send
     * their requests through it.
     */
    override fun newP(): AgentOrderDetailPresenter {
        return AgentOrderDetailPresenter()
    }

    /**
     * Views and adapters are wired before the first request is sent, so the response callbacks
     * find the lists and listeners ready.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initEvent()
        getDetailData()
    }

    /**
     * Views are looked up lazily on first access rather than at construction, because the activity
     * has no view hierarchy while its fields are being initialized.
     */
    private val centerTitle : TextView by lazy { findViewById<TextView>(R.id.center_title) }
    private val imgBack: ImageView by lazy { findViewById<ImageView>(R.id.iv_back) }

    private val tvStatus: TextView by lazy { findViewById<TextView>(R.id.tv_payment_status) }
    private val tvStateTip: TextView by lazy { findViewById<TextView>(R.id.tv_status_desc) }
    private val tvOrderCode: TextView by lazy { findViewById<TextView>(R.id.tv_order_code) }
    private val tvPlaceAt: TextView by lazy { findViewById<TextView>(R.id.tv_place_at) }
    private val tvAddress: TextView by lazy { findViewById<TextView>(R.id.tv_address) }
    private val tvReceiverName: TextView by lazy { findViewById<TextView>(R.id.tv_receiver_name) }
    private val tvReceiverPhone: TextView by lazy { findViewById<TextView>(R.id.tv_receiver_phone) }
    private val adderTag: TextView by lazy { findViewById<TextView>(R.id.adderTag) }
    private val tvRemark: TextView by lazy { findViewById<TextView>(R.id.tv_remark) }
    private val tvNoInvoice: TextView by lazy { findViewById<TextView>(R.id.tv_invoice_info) }
    private val tvInvoiceGroup: Group by lazy { findViewById<Group>(R.id.invoiceGroup) }
    private val tvInvoiceType: TextView by lazy { findViewById<TextView>(R.id.tv_invoice_type) }
    private val checkInvoice: TextView by lazy { findViewById<TextView>(R.id.btnCheckInvoice) }
    private val tvInvoiceTitle: TextView by lazy { findViewById<TextView>(R.id.tv_invoice_title) }
    private val tvCopyOrderCode: TextView by lazy { findViewById<TextView>(R.id.tv_copy_order_code) }
    private val tvItemTotal: TextView by lazy { findViewById<TextView>(R.id.tv_item_total) }
    private val tvDeliveryFee: TextView by lazy { findViewById<TextView>(R.id.tv_delivery_fee) }
    private val tvTotalPrice: TextView by lazy { findViewById<TextView>(R.id.tv_total_price) }
    private val tvProfit: TextView by lazy { findViewById<TextView>(R.id.tv_profit) }
    private val tvProfitRate: TextView by lazy { findViewById<TextView>(R.id.tv_profit_rate) }
    private val llPaymentWarning: LinearLayoutCompat by lazy { findViewById<LinearLayoutCompat>(R.id.ll_payment_warning) }

    private val mNestedScrollView: NestedScrollView by lazy { findViewById<NestedScrollView>(R.id.scroll_view) }

    private val mLogisticsListView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_logistics) }
    private val mOrderListView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_order_list) }
    private val mGiveAwayListView: RecyclerView by lazy { findViewById<RecyclerView>(R.id.rv_products_give_away) }
    /**
     * Product rows (non-gift items) live in this adapter, and updateOrderInfoView computes profit
     * from its data, so it must be filled first.
     */
    private val mOrderAdapter: CEOOrderAdapter by lazy { CEOOrderAdapter() }
    private val mGiveAwayAgentOrderDetailAdapter: GiveAwayAgentOrderDetailAdapter by lazy { GiveAwayAgentOrderDetailAdapter() }
    private val mLogisticsAdapter: OrderDeliveryAdapter by lazy { OrderDeliveryAdapter() }
    private val mButtonGroup: SmallCeoOrderDetailButtonGroup by lazy { findViewById<SmallCeoOrderDetailButtonGroup>(R.id.button_group) }

    /**
     * Read once from the intent extra; if the extra is missing it stays null and is passed to the
     * presenter and the share text as it is.
     */
    private val mOrderCode: String? by lazy {intent.getStringExtra(ORDER_CODE) }
    /**
     * Assigned only in onShowOrderDetails; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOrderInfo: OrderBean
    /**
     * A one-shot flag from the intent; updateOrderInfoView clears it, so the share dialog opens
     * after the first successful load but not on retries or reloads.
     */
    private var mOpenShare: Boolean = false

    private fun initView() {
        initToolBar()
        initLoadingStatusViewIfNeed(mNestedScrollView)
        mOrderListView.layoutManager = LinearLayoutManager(mOrderListView.context, RecyclerView.VERTICAL, false)
        mOrderListView.adapter = mOrderAdapter

        mGiveAwayListView.layoutManager = LinearLayoutManager(mGiveAwayListView.context, RecyclerView.VERTICAL, false)
        mGiveAwayListView.adapter = mGiveAwayAgentOrderDetailAdapter

        // Children that arrive without layout params get full width and wrapped height instead of
        // the default wrap by wrap.
        mLogisticsListView.layoutManager =
            object : LinearLayoutManager(mLogisticsListView.context, RecyclerView.VERTICAL, false) {
                override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams {
                    return RecyclerView.LayoutParams(
                        RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT
                    )
                }
            }
        mLogisticsListView.adapter = mLogisticsAdapter
        mOpenShare = intent.getBooleanExtra(OPEN_SHARE, false)
    }

    private fun initEvent() {
        tvCopyOrderCode.setOnClickListener(this)
        llPaymentWarning.setOnClickListener(this)
        // Opens the product detail for the tapped row's template code, read from mOrderInfo, which
        // exists once a row has been shown.
        mOrderAdapter.setOnItemClickListener { _, _, i ->
            BProductDetailActivity.open(context, mOrderInfo.items[i].productTemplateCode)
        }
        mGiveAwayAgentOrderDetailAdapter.setFrom(1)
        // Only taps on the look-gift child react; the row's ProductBean supplies the
        // activityProductKey for the gift dialog.
        mGiveAwayAgentOrderDetailAdapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_look_gift) {
                val bean = adapter.getItem(position) as ProductBean
                val activityProductKey = bean.activityProductKey
                SeeGiftBottomDialog(this, activityProductKey,true).show()
            }
        })
        // Subscribes this activity to the shared bus; only RefreshEvent tag 8388612 triggers a
        // reload, and all other tags and null events are ignored.
        BusProvider.getBus().subscribe(this, object : RxBus.Callback<RefreshEvent>() {
            override fun onEvent(t: RefreshEvent?) {
                if(t?.tag == 8388612){
                    onLoadRetry()
                }
            }
        } )

    }

    /**
     * 初始化 TooBar
     */
    fun initToolBar() {
        // Makes the status bar transparent and lets ImmersionBar adjust the title bar view so it
        // is not drawn under the status bar.
        ImmersionBar.with(context)
            .transparentStatusBar()
            .titleBar(R.id.constraint_title_bar)
            .init()
        imgBack.setOnClickListener { finish() }
    }

    /**
     * Joins the four address parts with no separator, for example province "A", city null,
     * district "C", street "D" gives "ACD".
     */
    private fun getShowAddress(orderBean: OrderBean): String {
        return String.format(
            "%s%s%s%s",
            convert(orderBean.receiverProvince),
            convert(orderBean.receiverCity),
            convert(orderBean.receiverDistrict),
            convert(orderBean.receiverStreet)
        )
    }

    /**
     * Turns null into an empty string so String.format does not print the word null for a missing
     * part.
     */
    private fun convert(str: String?): String? {
        return if (str == null || str.isEmpty()) "" else str
    }

    /**
     * Used when the order needs no invoice: shows the no-invoice text and hides both the invoice
     * details and the check button.
     */
    private fun hideInvoice() {
        tvNoInvoice.visibility = View.VISIBLE
        checkInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.GONE
    }

    /**
     * The check button is shown only when isCheckInvoice passes. Otherwise the invoice title and
     * type stay visible but cannot be opened.
     */
    private fun showInvoice(orderBean: OrderBean) {
        checkInvoice.setOnClickListener(this)
        tvNoInvoice.visibility = View.GONE
        tvInvoiceGroup.visibility = View.VISIBLE
        checkInvoice.visibility = if (isCheckInvoice(orderBean)) View.VISIBLE else View.GONE
    }

    /**
     * Copies the code from the loaded order, not the intent extra, so it needs a completed load.
     */
    private fun copyOrderCode() {
        val cm = PApplication.clipboardManager
        val clipData = ClipData.newPlainText("orderNum", mOrderInfo.code)
        cm.setPrimaryClip(clipData)
        Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show()
    }

    //是否有发票可查看
    private fun isCheckInvoice(order: OrderBean): Boolean {
        var checkInvoice = false
        if (order.status.equals("COMPLETE")
            && order.needInvoice == 1 //需要发票
            && order.isInvoice == 1 //已开发票
            && (order.invoiceType == 1 || order.invoiceType == 2)
        ) { //只有普票和专票可以查看
            checkInvoice = true
        }
        return checkInvoice
    }

    /**
     * Reached from the bus subscription and from the base class's retry path; it simply repeats
     * the detail request.
     */
    override fun onLoadRetry() {
        getDetailData()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ceoorder_detail
    }

    private fun getDetailData(){
        getP().getOrderDetails(mOrderCode)
    }

    /**
     * Items are split by isGiveaway: 0 and 2 go to the product list, 1 goes to the gift list, and
     * any other value appears in neither.
     */
    override fun onShowOrderDetails(data: OrderBean) {
        showLoadSuccess()

        mOrderInfo = data

        // This must run before updateOrderInfoView, which sums profit over this adapter's data.
        mOrderAdapter.setNewData(mOrderInfo.items.filter { it.isGiveaway == 0 || it.isGiveaway == 2 })

        mGiveAwayAgentOrderDetailAdapter.setGiftData(mOrderInfo.items.filter { it.isGiveaway == 1 })
        // The gift list is only switched to visible here, so an order with no gifts keeps the
        // visibility set by the layout.
        if(mGiveAwayAgentOrderDetailAdapter.data.size > 0){
            mGiveAwayListView.visibility = View.VISIBLE
        }
        updateOrderInfoView()
        // Logistics are requested only when the order has at least one delivery; the answer
        // arrives in updateOrderLogisticsList.
        if (mOrderInfo.deliverys != null && mOrderInfo.deliverys!!.isNotEmpty()) {
            p.getOrderLogisticsList(mOrderInfo.code, mOrderInfo.deliverys)
        }
    }

    private fun updateOrderInfoView() {
        // The payment warning is hidden first and shown again only for SUBMITTED, so a reload
        // after a status change never leaves a stale warning.
        llPaymentWarning.visibility = View.GONE
        val statusStr = mOrderInfo.status
        var tip = ""
        // RECEIVED and COMPLETE do not set content, so they keep this default text.
        var content = "包裹已签收，期待您的下次购物"
        when (statusStr) {
            "SUBMITTED" -> {
                tip = "待付款"
                content = "请在订单失效时间内完成支付"
                llPaymentWarning.visibility = View.VISIBLE
            }
            "INVALID" -> {
                tip = "已失效"
                content = "订单支付超时，请重新下单"
            }
            "PROCESSING" -> {
                tip = "待发货"
                content = "仓库正为您打包发货，请耐心等待"
            }
            "DELIVERING" -> {
                tip = "待收货"
                content = "包裹正在途中，请耐心等待"
            }
            "RECEIVED" -> {
                tip = "已收货"
            }
            "COMPLETE" -> {
                tip = "已完成"
            }
            "CANCEL" -> {
                tip = "已取消"
                content = "交易已关闭"
            }
            "CLOSED" -> {
                tip = "交易关闭"
                content = "订单全额退款"
            }
            else -> {
                tip = "未知状态"
                content = ""
            }
        }
        // The button group gets the order on every load and calls back into onOrderCancelSuccess,
        // onOrderCancelFail and onShareClick.
        mButtonGroup.setContent(mOrderInfo)
        mButtonGroup.setOrderCancelListener(this)
        mButtonGroup.setShareListener(this)
        mButtonGroup.visibility = View.VISIBLE
        tvStatus.text = tip
        tvStateTip.text = content
        tvOrderCode.text = mOrderInfo.code
        tvPlaceAt.text = mOrderInfo.placedAt

        tvAddress.text = getShowAddress(mOrderInfo)
        tvReceiverName.text = mOrderInfo.receiverName
        tvReceiverPhone.text = mOrderInfo.receiverMobileNumber

        tvDeliveryFee.text = String.format("¥%s", DoubleMathUtils.formatDouble2(mOrderInfo.deliveryFee))
        tvItemTotal.text = String.format("¥%s", DoubleMathUtils.formatDouble2(mOrderInfo.itemsTotal))
        // The grand total is labelled and formatted by Utils, unlike the two lines above, which
        // are built here with a ¥ prefix.
        tvTotalPrice.text = Utils.getInstance().formatMoneyString("合计", mOrderInfo.grandTotal)

        // Profit and cost use only the non-gift rows. For example, a row with retail pay price 12,
        // supply price 8 and quantity 3 adds 12 to profit and 24 to cost, giving a rate of 12 / 24
        // * 100 = 50 before formatDouble2.
        val productAdapterData: List<ProductBean> = mOrderAdapter.data
        var productProfitTotal = 0.0
        var productPurchaseTotal = 0.0

        for (item in productAdapterData) {
            //商品总利润
            productProfitTotal += (item.specRetailPayPrice - item.supplyPrice) * item.quantity
            //商品总零售价格
            val productRetailTotal = item.specRetailPayPrice * item.quantity
            //商品总成本
            productPurchaseTotal += item.supplyPrice * item.quantity
        }
        val profit = String.format("¥%s", DoubleMathUtils.formatDouble2(productProfitTotal))
        tvProfit.text = profit
        val profitRage =
            String.format("%s%%", DoubleMathUtils.formatDouble2(productProfitTotal / productPurchaseTotal * 100))
        tvProfitRate.text = profitRage

        // Only the tags STORE and WAREHOUSER show a label; an empty tag or any other value hides
        // it.
        if (TextUtils.isEmpty(mOrderInfo.addressTag)) {
            adderTag.visibility = View.GONE
        } else {
            if (mOrderInfo.addressTag == "STORE") {
                adderTag.visibility = View.VISIBLE
                adderTag.text = "门店"
            } else if (mOrderInfo.addressTag == "WAREHOUSER") {
                adderTag.visibility = View.VISIBLE
                adderTag.text = "仓库"
            } else {
                adderTag.visibility = View.GONE
            }
        }

        // An empty member note shows the fallback text instead of a blank line.
        val remark = if (TextUtils.isEmpty(mOrderInfo.noteMember)) "无" else mOrderInfo.noteMember
        val rmkt = String.format("%s", remark)
        tvRemark.text = rmkt
        // needInvoice 0 hides the invoice block, and every other value shows it.
        if (mOrderInfo.needInvoice == 0) {
            hideInvoice()
        } else {
            showInvoice(mOrderInfo)

            val invoiceTitle = mOrderInfo.invoiceTitle
            val iTmarket =
                String.format("发票抬头: %s", if (TextUtils.isEmpty(invoiceTitle)) "不需要发票" else invoiceTitle)
            tvInvoiceTitle.text = iTmarket
            // The type label is looked up by invoiceType in the shared map; a type missing from
            // the map yields null, which String.format prints as null.
            val map = MyInvoiceAdapter.invoiceTypeMap
            val content1 = String.format("发票类型: %s", map[mOrderInfo.invoiceType])
            tvInvoiceType.text = content1
        }

        // The flag is cleared before the dialog opens, so later calls to this method do not reopen
        // it.
        if (mOpenShare) {
            mOpenShare = false
            ShareSocialDialog(this@SmallCEOOrderDetailActivity, wxShare, copyShare).show()
        }
    }

    /**
     * Shares the first item's images and the order code, or an empty string when the code is null;
     * the Int argument passed by the dialog is not used.
     */
    private val wxShare : (Int) -> Unit = {
        ShareWXMiniProgram.share(context, lifecycleScope, mOrderInfo.items[0].itemImageNames, mOrderCode ?: "")
    }

    /**
     * Builds a payment reminder that carries the order code, a share link with that code, and the
     * channel id from LocalUserInfoManager, then copies it to the clipboard; the Int argument is
     * not used.
     */
    private val copyShare: (Int) -> Unit = {
        val shareContent = StringBuilder()
            .append(mOrderCode + "，您有一个待付款订单，请在30分钟之内完成付款！")
            .append("https://srv.shop.example/store/?")
            .append("utm_source=untrack#/pages/share-order/main?")
            .append("orderCode=" + mOrderCode + "&orderType=smallMark&")
            .append("channelId=" + LocalUserInfoManager.getChannelId())
        val cm = PApplication.clipboardManager
        val clipData = ClipData.newPlainText("copy", shareContent.toString())
        cm.setPrimaryClip(clipData)
        Toast.makeText(this, "复制成功!", Toast.LENGTH_SHORT).show()
    }

    /**
     * Logistics rows are rebuilt from scratch on each call. Tracks are paired with companyCode by
     * position, so the second track takes companyCode[1], and each row is added together with the
     * order code.
     */
    override fun updateOrderLogisticsList(orderLogisticsList: DeliveryData, companyCode: List<DeliveryBean>) {
        showLoadSuccess()

        mButtonGroup.visibility = View.VISIBLE
        mLogisticsAdapter.clear()
        if (orderLogisticsList.result != null && orderLogisticsList.result.isNotEmpty()) {
            mLogisticsListView.visibility = View.VISIBLE
            var sort = 0
            for (track in orderLogisticsList.result) {
                val lastTab = track.lastTack
                lastTab.companyCode = companyCode[sort++].getCompanyCode()
                lastTab.deliveryCode = track.deliveryCode
                mLogisticsAdapter.addData(lastTab, mOrderCode)
            }
        }
    }

    /**
     * On a failed request the failed-load state replaces the content, and the action buttons and
     * payment warning are hidden so they cannot act on stale data.
     */
    override fun onHttpError(error: String) {
        showLoadFailed()

        mButtonGroup.visibility = View.GONE
        llPaymentWarning.visibility = View.GONE
    }

    /**
     * Repeated fast taps on the same view are dropped before any action runs.
     */
    override fun onClick(v: View) {
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return
        }
        when (v.id) {
            R.id.btnCheckInvoice -> Router.newIntent(context)
                .putString("OrderCode", mOrderCode)
                .to(CheckInvoiceDetailActivity::class.java)
                .launch()
            R.id.tv_copy_order_code -> copyOrderCode()
            // Tapping the warning only dismisses it; the next load shows it again if the order is
            // still SUBMITTED.
            R.id.ll_payment_warning -> llPaymentWarning.visibility = View.GONE
            // Reads mOrderInfo, so it depends on a completed load.
            R.id.tv_refund_progress -> RefundProgressActivity.start(this, mOrderInfo)
        }
    }

    /**
     * The button group's share action opens the same dialog as the one-shot share on first load.
     */
    override fun onShareClick() {
        ShareSocialDialog(this@SmallCEOOrderDetailActivity, wxShare, copyShare).show()
    }

    override fun onOrderCancelStart() {
    }

    /**
     * Other screens are notified with RefreshEvent tag 8388610 and the details are requested
     * again. The status texts set here show right away and are replaced when the new details
     * arrive and updateOrderInfoView runs.
     */
    override fun onOrderCancelSuccess() {
        BusProvider.getBus().post(RefreshEvent(8388610))
        getP().getOrderDetails(mOrderCode)
        Toast.makeText(this@SmallCEOOrderDetailActivity, "取消成功!", Toast.LENGTH_SHORT).show()
        tvStatus.setText("已取消")
        tvStateTip.setText("申请已提交，正在退款中...")
    }

    /**
     * Shows the server's error message; the screen's content is left as it was.
     */
    override fun onOrderCancelFail(netError: NetError) {
        Toast.makeText(this@SmallCEOOrderDetailActivity, netError.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Extra keys shared by the start methods and by the reads of mOrderCode and mOrderInfo.
     */
    companion object {
        private const val ORDER_CODE = "order_code"
        private const val OPEN_SHARE = "open_share"

        /**
         * SINGLE_TOP with CLEAR_TOP clears any activities above an existing instance in the task
         * and hands that instance the intent instead of creating a new one.
         */
        @JvmStatic
        fun start(context: Context, orderCode: String?) {
            val intent = Intent(context, SmallCEOOrderDetailActivity::class.java)
            intent.putExtra(ORDER_CODE, orderCode)
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * Same as the two-argument start, but openShare sets the one-shot flag that opens the
         * share dialog after the first successful load.
         */
        @JvmStatic
        fun start(context: Context, orderCode: String?, openShare: Boolean) {
            val intent = Intent(context, SmallCEOOrderDetailActivity::class.java)
            intent.putExtra(ORDER_CODE, orderCode)
            intent.putExtra(OPEN_SHARE, openShare)
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            context.startActivity(intent)
        }

        /**
         * The caller's flags replace all defaults, and the open-share extra is not set, so the
         * share dialog stays closed.
         */
        @JvmStatic
        fun start(context: Context, orderCode: String?, flags: Int) {
            val intent = Intent(context, SmallCEOOrderDetailActivity::class.java)
            intent.putExtra(ORDER_CODE, orderCode)
            intent.setFlags(flags)
            context.startActivity(intent)
        }
    }
}
