/*
 * Shows the details of one after-sale request and lets the user act on it, with a presenter doing
 * the network work. The static start method passes the request code as an Intent extra, and
 * initData reads it back and asks the presenter for the detail. The presenter calls
 * saleAfterDetailData with the result, which fills the views and stores the bean in
 * afterSaleDetailBean. Every click handler (copy, contact service, process detail, evaluate,
 * revoke or re-edit) reads that stored bean, so none of them does anything before the first load.
 * An application-wide view model's refresh event, and updateItemUI, both request the same code
 * again, and each render resets the buttons whose meaning depends on status.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.net.NetError
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.NewCommodityView
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleDetailImgAdapter
import com.vallator.hotkidclub.ceo.common.adapter.SmallBAfterSaleDetailProgressAdapter
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBAfterSaleProcessDetailActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBApplyAfterSaleActivity
import com.vallator.hotkidclub.ceo.cp.bean.AfterSaleIndexBean
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderItemList
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

/**
 * The presenter instance is available as p, created through newP, and the presenter reports back
 * through saleAfterDetailData, updateItemUI and error.
 */
class SmallBAfterSaleDetailActivity : BaseActivity<SmallBAfterSaleDetailPresenter>() {

    /**
     * Each view is looked up on first access, so none may be touched before the base class has
     * inflated the layout from getLayoutId; NONE skips locking because all access happens on the
     * main thread.
     */
    private val btn_revoke: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_revoke) }
    private val tv_related_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_related_num) }
    private val tv_status_desc: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_status_desc) }
    private val btn_evaluate: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_evaluate) }
    private val after_sale_status: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.after_sale_status) }
    private val center_title: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.center_title) }
    private val after_sale_status_detail: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.after_sale_status_detail) }
    private val rv_after_sale_progress: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_progress) }
    private val tv_refund_txt: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_refund_txt) }
    private val commodity_image: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_image) }
    private val commodity_name: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_name) }
    private val commodity_stands: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_stands) }
    private val tv_price: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_price) }
    private val tv_sale_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_sale_num) }
    private val tv_after_sale_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_after_sale_num) }
    private val tv_copy_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_copy_num) }
    private val tv_copy_related_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_copy_related_num) }
    private val tv_after_sale_type: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_after_sale_type) }
    private val tv_apply_reason: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply_reason) }
    private val tv_remark: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_remark) }

    private val tv_apply_desc: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply_desc) }
    private val rv_after_sale_img: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_img) }
    private val btn_contact_service: Button by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_contact_service) }
    private val new_commodity: NewCommodityView by lazy(LazyThreadSafetyMode.NONE) { findViewById<NewCommodityView>(R.id.new_commodity) }

    /**
     * This view model is shared at application scope, so this screen and other after-sale screens
     * use the same mAfterSaleRequest refresh event and state updates.
     */
    private val mGlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    var imgsListAdapter: AfterSaleDetailImgAdapter? = null

    var logsListAdapter: SmallBAfterSaleDetailProgressAdapter? = null

    /**
     * Holds the latest loaded detail and stays null until the first non-null result arrives; all
     * click handlers check it, so taps before loading are ignored.
     */
    private var afterSaleDetailBean: AfterSaleDetailBean? = null

    private val tvTitle: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_title)
    }

    private val ivBack: ImageView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ImageView>(R.id.iv_back)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cp_after_sale_detail
    }

    override fun newP(): SmallBAfterSaleDetailPresenter {
        return SmallBAfterSaleDetailPresenter()
    }

    /**
     * Dark status-bar text on a white bar; titleBarMarginTop pushes the title bar below the status
     * bar.
     */
    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        tvTitle.text = "售后详情"
        ivBack.setOnClickListener { finish() }
    }

    /**
     * Views and adapters are set up before the request is sent, because the response callback
     * writes into the adapters; if they were still null, the ?. calls would silently drop the
     * data.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initRecycler()

        // A missing extra becomes an empty string, and the request is still sent with it.
        code = intent?.getStringExtra(CODE) ?: ""
        p?.getSaleAfterDetail(code)

        //注册每次刷新事件
        mGlobalViewModel.mAfterSaleRequest.refreshViewModel.observe(this, {
            p?.getSaleAfterDetail(code)
        })
    }

    private fun initView() {
        initToolBar()
        // Copies the after-sale number from the loaded bean; the toast is shown whether or not
        // data has loaded.
        tv_copy_num?.setOnClickListener { //复制订单编号
            val cmb = PApplication.clipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("orderNum", afterSaleDetailBean?.afterSaleNo))
            ToastUtil.showCopySuccess(context)
        }
        tv_copy_related_num?.setOnClickListener { //复制关联订单编号
            val cmb = PApplication.clipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText("orderNum", afterSaleDetailBean?.orderCode))
            ToastUtil.showCopySuccess(context)
        }
        btn_contact_service?.setOnClickListener {
            // The customer-service chat opens only after a detail has loaded; before that the tap
            // does nothing.
            if (afterSaleDetailBean != null) {
                ToContactService.inToUnicornByAfterSaleDetail(afterSaleDetailBean!!)
            }
        }
        after_sale_status_detail.apply {
            setOnClickListener {
                // doubleClick filters rapid repeat taps so the process-detail screen is not opened
                // twice.
                if (!doubleClick(it)) {
                    afterSaleDetailBean?.let { bean ->
                        SmallBAfterSaleProcessDetailActivity.start(this@SmallBAfterSaleDetailActivity, bean)
                    }
                }
            }
        }
        btn_evaluate.apply {
            setOnClickListener {
                if (!doubleClick(it)) {
                    // The evaluate screen gets the after-sale number, and empty strings when the
                    // edit flag or evaluation id is null.
                    afterSaleDetailBean?.let { bean ->
                        SmallBAfterSaleEvaluateActivity.start(
                            this@SmallBAfterSaleDetailActivity,
                            bean.afterSaleNo,
                            bean.evaluationEditFlag ?: "",
                            bean.evaluationId ?: "",
                            0
                        )
                    }
                }
            }
        }
    }

    private fun initRecycler() {
        // Progress log entries are listed vertically; saleAfterDetailData fills them.
        rv_after_sale_progress?.apply {
            logsListAdapter = SmallBAfterSaleDetailProgressAdapter()
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = logsListAdapter
        }
        rv_after_sale_img?.apply {
            imgsListAdapter = AfterSaleDetailImgAdapter()
            // Attached images are shown in a four-column grid.
            layoutManager = GridLayoutManager(context, 4)
            adapter = imgsListAdapter
        }
    }

    /**
     * The request code read from the Intent, reused for every reload by the refresh observer and
     * updateItemUI.
     */
    var code: String = ""

    /**
     * Built on first use and then reused; the confirm callback asks the presenter to close the
     * request whose number was passed to show.
     */
    private val mTime72Dialog by lazy {
        AfterSaleDialog.Builder<AfterSaleIndexBean>(
            context = this,
            type = AfterSaleType.TIME72,
            confirmPositionCallback = { bean ->
                bean?.let {
                    // Unlike other presenter calls here, this uses p without a null check.
                    p.closeSaleAfter(it.afterSaleNo)
                }
            }
        )
    }

    /**
     * The timeout dialog's confirm action opens the list-level customer-service chat rather than
     * one tied to this request.
     */
    private val mTimeOutDialog by lazy {
        AfterSaleDialog.Builder<AfterSaleDialog.DataWrapper>(this, AfterSaleType.TIMEOUT, confirmPositionCallback = {
            ToContactService.inToUnicornByAfterSaleList()
        })
    }

    /**
     * This dialog is built without a callback.
     */
    private val mNoEnableDialog by lazy {
        AfterSaleDialog.Builder<AfterSaleDialog.DataWrapper>(this, AfterSaleType.NOENABLE)
    }

    /*返回售后详情数据*/
    fun saleAfterDetailData(data: AfterSaleDetailBean?) {
        // A null result leaves the screen and the stored bean as they were.
        if (data != null) {
            this.afterSaleDetailBean = data
            // The progress adapter's update action reopens the apply screen in update mode, using
            // whichever bean is stored when it is tapped.
            logsListAdapter?.updateClick = {
                applySaleAfter(this.afterSaleDetailBean, true)
            }
            data.saleAfterLogResponseList?.apply {
                if (isNotEmpty()) {
                    // The adapter's isAfterSale flag is true only for status "1".
                    logsListAdapter?.isAfterSale = "1" == data.status
                    // At most two log entries are shown; for example, five logs give entries 0 and
                    // 1, and one log is shown as is.
                    if (this.size >= 2) {//最多取两条数据
                        logsListAdapter?.setNewData(this.subList(0, 2))
                    } else {
                        logsListAdapter?.setNewData(this)
                    }
                }
            }
            val imageUrl = data.itemImageNames
            val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
            ILFactory.getLoader().loadNet(commodity_image, imageUrl, options)
            commodity_name?.text = data.name
            // The revoke button, status text and evaluate button are reset first because the same
            // screen re-renders on every refresh; without this, a status "4" re-edit listener
            // would survive a later render with another status.
            btn_revoke.text = ""
            btn_revoke.visibility = View.GONE
            btn_revoke.setOnClickListener(null)
            tv_status_desc.visibility = View.GONE
            gone(btn_evaluate)
            // Status "1" offers revoke, "3" shows evaluate and a status text, "4" shows evaluate
            // and re-edit; any other status yields an empty label with no buttons.
            after_sale_status.text = when (data.status) {
                "1" -> {
                    btn_revoke.text = "立即撤销"
                    btn_revoke.visibility = View.VISIBLE
                    setOnTime72ClickListener()
                    "售后中"
                }
                "2" -> "退款中"
                "3" -> {
                    visible(btn_evaluate)
                    tv_status_desc.visibility = View.VISIBLE
                    tv_status_desc.text = data.getTxtContext()
                    "售后成功"
                }
                "4" -> {
                    visible(btn_evaluate)
                    btn_revoke.text = "重新编辑"
                    btn_revoke.visibility = View.VISIBLE
                    setReEditorClickListener()
                    "售后关闭"
                }
                else -> {
                    ""
                }
            }

            // The badge is hidden first, so only the matching branch shows it; type "9" is checked
            // before isGiveaway 4, so a tasting item that is also a giveaway shows the tasting
            // badge and money price.
            new_commodity.showLogic(false, "")
            when {
                "9" == data.type -> {
                    new_commodity.showLogic(boolean = true, text = "试吃商品", color = "#416FFC")
                    tv_price.text = Utils.getInstance().formatMoneyString("实付价:", data.supplyPrice)
                }
                4 == data.isGiveaway -> {
                    new_commodity.showLogic(boolean = true, text = "旺金币商品", color = "#FFAE00")
                    tv_price.text = Utils.getInstance().formatGoldMoneyString("旺金币", data.supplyPrice)
                }
                else -> {
                    tv_price.text = Utils.getInstance().formatMoneyString("经销价:", data.specRetailPayPrice)
                }
            }
            // Only the first batch's production date is shown; a null or empty batch list gives an
            // empty text.
            commodity_stands?.text = data.commodityBatchList?.let {
                if (it.isEmpty()) {
                    ""
                } else {
                    "生产月份：${it[0].productionDate}"
                }
            } ?: ""
            tv_sale_num.text = "x" + data.quantity
            tv_related_num.text = data.orderCode ?: ""
            tv_after_sale_num?.text = data.afterSaleNo
            //售后类型
            if (data.afterSaleType == 1) {
                tv_after_sale_type?.text = "仅退款"
            } else if (data.afterSaleType == 2) {
                tv_after_sale_type?.text = "退货退款"
            }
            //退款金额类型   0:人民币，其他:旺金币
            tv_refund_txt.text = if (data.amountType == 0) "人民币" else "旺金币"
            //售后原因id
            val reasonId = data.reasonId
            tv_apply_reason?.text = data.reasonInfo
            tv_remark?.text = data.remark
            // Without images, the description text replaces the grid; otherwise the grid is filled
            // and the text hidden.
            if (data.images == null || data.images!!.size == 0) {
                tv_apply_desc?.visibility = View.VISIBLE
                rv_after_sale_img?.visibility = View.GONE
            } else {
                tv_apply_desc?.visibility = View.GONE
                rv_after_sale_img?.visibility = View.VISIBLE
                imgsListAdapter?.setNewData(data.images)
            }
        }
    }

    /**
     * The revoke button opens the 72-hour dialog with the stored after-sale number and 0.
     */
    private fun setOnTime72ClickListener() {
        btn_revoke.setOnClickListener {
            if (!doubleClick(it)) {
                afterSaleDetailBean?.let {
                    mTime72Dialog.show(AfterSaleIndexBean(it.afterSaleNo, 0))
                }
            }
        }
    }

    /**
     * Checks run in order: a received timeout (receivedTimeOut 1) shows the timeout dialog,
     * otherwise a positive submitedSaleCount reopens the apply screen, otherwise the not-enabled
     * dialog appears.
     */
    private fun setReEditorClickListener() {
        btn_revoke.setOnClickListener {
            if (!doubleClick(it)) {
                afterSaleDetailBean?.let { bean ->
                    if (bean.receivedTimeOut == 1) {
                        mTimeOutDialog.show()
                    } else if (bean.submitedSaleCount > 0) {
                        applySaleAfter(bean)
                    } else {
                        mNoEnableDialog.show()
                    }
                }
            }
        }
    }

    /**
     * Rebuilds an apply request from the loaded detail so the apply screen can be prefilled; a
     * null bean does nothing.
     */
    private fun applySaleAfter(data: AfterSaleDetailBean?, isUpdate: Boolean? = false) {
        data?.let { bean ->
            val list = OrderItemList(
                orderItemId = bean.key,
                ptKey = bean.productTemplateCode ?: "",
                quantity = bean.quantity,
                submitedSaleCount = bean.submitedSaleCount,
                itemDeliveryFlag = 0,
                name = bean.name ?: "",
                itemImageNames = bean.itemImageNames,
                isGiveaway = bean.isGiveaway,
                supplyPrice = bean.supplyPrice,
                commodityBatchList = bean.commodityBatchList,
                type = bean.type,
                isCheck = true
            )
            // groupFlag 1 puts the item in the second item list and leaves the first empty; any
            // other value does the reverse. All other arguments are the same in both branches.
            val applyBean = if (1 == bean.groupFlag) {
                ApplyAfterSaleBean(
                    true,
                    bean.afterSaleType.toString(),
                    bean.orderCode,
                    bean.orderStatus,
                    LocalUserInfoManager.getChannelId(),
                    bean.goldCoinRefundsRemark,
                    ArrayList<OrderItemList>(),
                    arrayListOf(list),
                    bean.onlinePay,
                    bean.reasonId,
                    bean.reasonInfo,
                    bean.images,
                    bean.remark ?: "",
                    bean.amountType
                )
            } else {
                ApplyAfterSaleBean(
                    true, bean.afterSaleType.toString(), bean.orderCode, bean.orderStatus, LocalUserInfoManager.getChannelId(), bean.goldCoinRefundsRemark,
                    arrayListOf(list), ArrayList<OrderItemList>(), bean.onlinePay, bean.reasonId, bean.reasonInfo, bean.images, bean.remark ?: "", bean.amountType
                )
            }
            //更新售后
            if (isUpdate == true) {
                // In update mode the after-sale number is passed along and the method returns
                // before the member-key check.
                SmallBApplyAfterSaleActivity.start(this, applyBean, afterSaleNo = bean.afterSaleNo, isUpdate = isUpdate)
                return
            }
            //申请售后
            val newMemberKey = if (LocalUserInfoManager.getMemberKey() != bean.memberKey) bean.memberKey else ""
            SmallBApplyAfterSaleActivity.start(this, applyBean, newMemberKey)
        }
    }

    /**
     * Posts the state change to the shared view model so other screens learn of it, then reloads
     * this detail with the stored code.
     */
    fun updateItemUI() {
        mGlobalViewModel.mAfterSaleRequest.updateAfterSaleState()
        p?.getSaleAfterDetail(code)
    }

    fun error(error: NetError?) {
        // Shows the network error's message as a short toast; a null error passes a null message.
        ToastUtil.showShort(error?.message)
    }


    /**
     * Maps each image name, in order, to a URL built from the order code; a null name list gives
     * an empty list.
     */
    fun transformImageNamesToUrl(orderCode: String?, imagesName: List<String>?): List<String> {
        val list = mutableListOf<String>()
        imagesName?.forEach {
            list.add(ImageURL.getOrderServiceURL(orderCode, it))
        }
        return list
    }

    companion object {

        /**
         * Extra key used by start and read back in initData.
         */
        private const val CODE = "CODE"

        @JvmStatic
        fun start(context: Context, code: String?) {
            // A null code is stored as a null extra, which initData turns into an empty string.
            context.startActivity(Intent(context, SmallBAfterSaleDetailActivity::class.java).apply {
                putExtra(CODE, code)
            })
        }
    }
}
