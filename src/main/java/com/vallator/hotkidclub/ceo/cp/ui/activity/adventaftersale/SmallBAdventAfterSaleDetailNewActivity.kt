/*
 * Shows the detail of one after-sale record. The record is identified by a code taken from the
 * launching Intent. initData requests the detail for that code, and saleAfterDetailData(data)
 * renders a fetched bean into the header, product, progress, batch, image and status sections. The
 * same code is requested again whenever the global view model's refresh signal emits, and again
 * after updateItemUI. The last rendered bean is the state that all click handlers read; those set
 * up in initView run before any data exists, and most of them do nothing while it is null. Batch
 * rows edited in BatchDetailNewAdapter are read back by commitInventoryForSfa and sent as a
 * resubmission. A global layout listener is added in initData and removed in onDestroy; it clears
 * focus from the focused batch input once the keyboard closes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.net.NetError

import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeButton
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.buyandsend.NewCommodityView
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleDetailImgAdapter
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleLogBean
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBAdventAfterSaleProcessDetailNewActivity
import com.vallator.hotkidclub.ceo.cp.bean.AfterSaleIndexBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter.BatchDetailNewAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AfterSaleRequest
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SkuItem
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleEvaluateActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebViewDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils

import kotlin.LazyThreadSafetyMode

/**
 * newP supplies the SmallBAdventAfterSaleDetailNewPresenter instance for BaseActivity. The layout
 * comes from getLayoutId, so view lookups only succeed once that layout is set.
 */
class SmallBAdventAfterSaleDetailNewActivity : BaseActivity<SmallBAdventAfterSaleDetailNewPresenter>() {

    /**
     * The views are looked up lazily with LazyThreadSafetyMode.NONE, so each lookup runs without
     * locking on first access, which here is always from the main thread. Properties typed
     * non-null throw if the id is missing from the layout.
     */
    private val tv_subsidyPerCase: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_subsidyPerCase) }
    private val tv_tip: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_tip) }
    private val tv_gold: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_gold) }
    private val tv_gold_tip: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_gold_tip) }
    private val tv_product_flavor: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_product_flavor) }
    private val tv_full_case_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_full_case_num) }
    private val tv_product_unit: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_product_unit) }
    private val tv_product_shelf_life: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_product_shelf_life) }
    private val btn_evaluate: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_evaluate) }
    private val btn_revoke: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_revoke) }
    private val tv_status_desc: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_status_desc) }
    private val after_sale_status: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.after_sale_status) }
    private val after_sale_status_detail: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.after_sale_status_detail) }
    /**
     * Views declared nullable may be absent from the layout. Every use goes through ?. so a
     * missing view is simply skipped.
     */
    private val rv_after_sale_progress: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_progress) }
    private val commodity_image: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_image) }
    private val commodity_name: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_name)}

    private val tv_after_sale_num: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_after_sale_num) }
    private val tv_copy_num: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_copy_num) }
    private val tv_remark: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_remark) }
    private val tv_apply_desc: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply_desc) }
    private val rv_after_sale_img: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_img) }
    private val btn_contact_service: Button? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_contact_service) }
    private val new_commodity: NewCommodityView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.new_commodity) }


    /**
     * Set once in initData and reused by every later detail request, including the refresh
     * observer and updateItemUI.
     */
    var code = ""
    // 当前售后详情页面数据
    private var afterSaleDetailBean: AdventAfterSaleDetailBean? = null
    //图片展示
    var imgsListAdapter: AfterSaleDetailImgAdapter? = null

    //售后进度
    var logsListAdapter: SmallBAdventAfterSaleProgressNewAdapter? = null

    /**
     * This view model is application-scoped and shared with other screens. Its mAfterSaleRequest
     * supplies the refresh signal observed in initData and receives updateAfterSaleState from
     * updateItemUI.
     */
    private val mGlobalViewModel by lazy {
        getApplicationScopeViewModel(
            GlobalViewModel::class.java
        )
    }

    // 批次

    private val rl_batch: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rl_batch) }
    /**
     * Holds the batch rows. commitInventoryForSfa later reads them back through
     * batchDetailAdapter.data, so row edits must be stored in those items.
     */
    private val batchDetailAdapter: BatchDetailNewAdapter by lazy {
        BatchDetailNewAdapter()
    }
    /**
     * Shown only when the loaded bean has canResubmit == 1. A click starts commitInventoryForSfa.
     */
    private val tvCanResubmit: ShapeButton by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_canResubmit) }
    private val tvInventoryRemark: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_inventory_remark) }
    private val llInventoryRemark: LinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_inventory_remark) }
    // 头部
    private val tvTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_title) }
    private val tvRight: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_right) }
    private val ivBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_back) }


    /**
     * Built on first use, when the revoke button is first tapped. The callback gets the
     * AfterSaleIndexBean given to show and passes its afterSaleNo to closeBatchSaleAfter; a null
     * bean is ignored.
     */
    private val mCanCelAfterSaleDialog by lazy {
        AfterSaleDialog.Builder<AfterSaleIndexBean>(
            this@SmallBAdventAfterSaleDetailNewActivity,
            AfterSaleType.CANCEL_ADVENT_AFTERSALELIST
        ) {
            it?.let {
                p.closeBatchSaleAfter(it.afterSaleNo)
            }
        }
    }

    /**
     * 解决键盘收起后，仍然获取焦点闪烁问题
     */
    private var mFocusView: View? = null
    /**
     * Estimates keyboard height as screen height minus the bottom of the visible window frame. It
     * acts only when that estimate changes, so repeated layout passes at the same height do
     * nothing.
     */
    val mListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Starts at -1 so the first layout pass always counts as a change.
        var mPreviousKeyboardHeight = -1

        override fun onGlobalLayout() {
            val rect = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rect)
            // 窗口可见区域大小，一般可用来判断键盘是否打开
            val screenHeight = ScreenUtils.getScreenHeight(context)
            // Example: on a 2400 px screen, a visible bottom of 2400 gives 0 and a visible bottom
            // of 1500 gives 900.
            val keyboardHeight = screenHeight - rect.bottom

            if (keyboardHeight != mPreviousKeyboardHeight) { // 两次高度不一致
                // On a 2400 px screen the cut-off is 360 px, so any estimate below that counts as
                // closed.
                if (keyboardHeight < screenHeight * 0.15) { // 键盘已收起
                    mFocusView?.clearFocus() // 清除当前view焦点
                }
                mPreviousKeyboardHeight = keyboardHeight // 刷新高度
            }
        }
    }

    private val mAfterViewModel by lazy {
        getAppointViewModel(SmallBAdventAfterSaleViewModel::class.java)
    }

    /**
     * The lazy view properties above depend on this layout.
     */
    override fun getLayoutId() = R.layout.activity_advent_after_sale_new_detail

    /**
     * Views and adapters are set up before the first request, so a result arriving at any point
     * has adapters ready to fill.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initRecycler()
        // A missing extra becomes the literal text "null", because Kotlin's toString on a null
        // String? returns "null". That text is then used as the request code.
        code = intent?.getStringExtra(CODE).toString()
        p?.getSaleAfterDetail(code)
        mGlobalViewModel.mAfterSaleRequest.refreshViewModel.observe(this, Observer {
            p?.getSaleAfterDetail(code)
        })
        // This must stay paired with the removal in onDestroy. The listener reads this activity's
        // window and focus view, so leaving it registered would keep it running after destroy.
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)

    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        // Stays hidden until a bean with status "1" is rendered.
        tv_tip.visibility = View.GONE
        tvTitle.text = "售后详情"
        ivBack.setOnClickListener {
            finish()
        }
        tvRight.visible()
        tvRight.text = "临期规则"
        // When doubleClick reports a repeated tap, it returns early. Otherwise getConfigByName
        // fetches the rules: on success the returned value is shown in a WebViewDialog, and on
        // failure a toast is shown.
        tvRight.setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            // 获取售后规则
            mAfterViewModel.getConfigByName(this, {
                WebViewDialog.Builder(this, it).show()
            }, {
                "售后规则获取失败".showToast()
            })
        }
        tv_copy_num?.setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            // Copies the current after-sale number. Before any bean has loaded, that value is
            // null.
            PApplication.getClipboardManager().setPrimaryClip(
                ClipData.newPlainText(
                    "orderNum",
                    afterSaleDetailBean?.afterSaleNo
                )
            )
            ToastUtil.showCopySuccess(context)
        }
        // Opens the process detail with the whole current bean. Does nothing until a bean has
        // loaded.
        after_sale_status_detail.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            afterSaleDetailBean?.run {
                SmallBAdventAfterSaleProcessDetailNewActivity.start(
                    this@SmallBAdventAfterSaleDetailNewActivity,
                    this
                )
            }
        }
        tvCanResubmit.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            commitInventoryForSfa()
        }
        btn_contact_service?.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            ToContactService.inToUnicornByAfterSaleDetail()
        }
        tv_gold_tip.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            TipsDialog(this, 10)
        }
        // The evaluation flag and id fall back to empty strings when absent. The button is only
        // made visible for status "3" or "4".
        btn_evaluate.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            afterSaleDetailBean?.run {
                val afterSaleNo = afterSaleDetailBean?.afterSaleNo ?: ""
                val evaluationEditFlag = afterSaleDetailBean?.evaluationEditFlag ?: ""
                val evaluationId = afterSaleDetailBean?.evaluationId ?: ""
                SmallBAfterSaleEvaluateActivity.start(
                    this@SmallBAdventAfterSaleDetailNewActivity,
                    afterSaleNo,
                    evaluationEditFlag,
                    evaluationId,
                    1
                )
            }
        }
        // The batch list uses a vertical linear layout. Its adapter is set here once and refilled
        // through setNewData on each render.
        rl_batch.layoutManager = LinearLayoutManager(rl_batch.context)
        rl_batch.adapter = batchDetailAdapter
        // Action value 2 is MotionEvent.ACTION_MOVE. For down and move events the keyboard is
        // hidden and true is returned, which consumes the event so the RecyclerView's own handling
        // of it is skipped. All other actions return false and pass through.
        rl_batch.setOnTouchListener { v, event ->
            if (2 == event.action || event.action == MotionEvent.ACTION_DOWN) {
                //点击的时候隐藏键盘
                hiddenKeyBoard(v)
                true
            } else false
        }
        // 记录获得焦点的输入框，键盘收起时清除其焦点
        batchDetailAdapter.setOnEditTextFocus { view, focus ->
            if (focus as Boolean) mFocusView = view else mFocusView = null
        }
    }

    /**
     * Each adapter is created only if its RecyclerView exists. Otherwise logsListAdapter or
     * imgsListAdapter stays null, and the ?. calls in saleAfterDetailData skip it.
     */
    private fun initRecycler() {
        rv_after_sale_progress?.let {
            logsListAdapter = SmallBAdventAfterSaleProgressNewAdapter()
            it.layoutManager =
                LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.adapter = logsListAdapter
        }
        rv_after_sale_img?.let {
            imgsListAdapter = AfterSaleDetailImgAdapter()
            // The after-sale images are laid out three per row.
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = imgsListAdapter
        }
    }

    override fun newP() = SmallBAdventAfterSaleDetailNewPresenter()


    /**
     * A null result is ignored and the previous display stays. The bean is stored first so click
     * handlers see the new data. The evaluate button, status text, tip and revoke button are reset
     * on every render, so a reload whose status has changed leaves no controls from the old
     * status.
     */
    fun saleAfterDetailData(data: AdventAfterSaleDetailBean?) {
        if (data == null) return
        afterSaleDetailBean = data
        btn_evaluate.gone()
        //售后进度
        if (!data.saleAfterLogResponseList.isNullOrEmpty()) {
            // Copies revokeStatus and rejectReason from the bean onto each log item in place; a
            // rejectReason of "-" becomes empty. A null or empty log list leaves the progress
            // adapter untouched.
            data.saleAfterLogResponseList.forEach {
                it.revokeStatus = data.revokeStatus
                it.rejectReason = if ("-" == data.rejectReason) {
                    ""
                } else data.rejectReason
            }


            val datalist: MutableList<AfterSaleLogBean> = mutableListOf()

            // Shows at most the last two entries of the original list, last first. Example: logs
            // [A, B, C] reverse to [C, B, A], and C and B are shown. A single log is shown alone.
            datalist.addAll(data.saleAfterLogResponseList.reversed())
            if (datalist.size >= 2) {
                logsListAdapter?.setData(datalist.subList(0, 2))
            } else {
                logsListAdapter?.setData(datalist)
            }
        }
        // A null batch list becomes empty. The boolean is true only for status "3". fullCaseNum is
        // parsed as an Int; a null or non-numeric value gives 0.
        batchDetailAdapter.setNewData(
            data.commodityBatchList ?: listOf(),
            "3" == data.status,
            data.inventoryStatus,
            data.canResubmit,
            data.singlePackUnit ?: "",
            data.fullCaseNum?.toIntOrNull() ?: 0
        )

        //商品信息
        ILFactory.getLoader().loadNet(
            commodity_image,
            data.commodityImage ?: "",
            ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
        )
        new_commodity.showLogic(false, "")
        commodity_name.text = data.commodityName
        tv_tip.text = data.topTip ?: ""
        // Subsidy per case with an empty unit fallback.
        tv_subsidyPerCase.text =
            "补贴 ${formatDouble2(data.subsidyPerCase)} 旺金币/${data.singlePackUnit ?: ""}"
        tv_product_flavor.text = data.flavor
        tv_full_case_num.text = "每箱${data.fullCaseNum}${data.singlePackUnit}"
        tv_product_unit.text = "最小可售后单位:" + data.singlePackUnit
        tv_product_shelf_life.text = "保质期: ${data.shelfLife}天"
        // Only status "3" appends the actual refund. Example: 12.5 and 10.0 render as "12.5旺金币
        // (实退10.0)".
        tv_gold.text = "${data.beforeRefundsAmount}旺金币 " + if ("3" == data.status) {
            "(实退" + data.refundsAmount + ")"
        } else {
            ""
        }


        tv_after_sale_num?.text = data.afterSaleNo ?: ""
        //提报备注
        tvInventoryRemark?.text = data.inventoryRemark ?: "-"
        // The resubmit button needs canResubmit == 1. The remark row needs inventoryStatus == 2.
        tvCanResubmit.visibility = if (data.canResubmit == 1) View.VISIBLE else View.GONE
        llInventoryRemark.visibility = if (data.inventoryStatus == 2) View.VISIBLE else View.GONE

        tv_remark?.text = data.remark
        // Without images, the description text takes the grid's place.
        if (data.images.isNullOrEmpty()) {
            tv_apply_desc?.visibility = View.VISIBLE
            rv_after_sale_img?.visibility = View.GONE
        } else {
            tv_apply_desc?.visibility = View.GONE
            rv_after_sale_img?.visibility = View.VISIBLE
            imgsListAdapter?.setNewData(data.images)
        }
        // Reset before the status switch, so only the branch below decides what shows. The revoke
        // listener is cleared here as well.
        tv_status_desc.visibility = View.GONE
        tv_tip.visibility = View.GONE
        btn_revoke.text = ""
        btn_revoke.visibility = View.GONE
        btn_revoke.setOnClickListener(null)
        // "1" shows the tip and revoke button, "3" shows the evaluate button and refund text, and
        // "4" shows the evaluate button only. "2" and unknown codes only change the label; unknown
        // codes leave it empty.
        after_sale_status.text = when (data.status) {
            //售后中,可取消
            "1" -> {
                btn_revoke.text = "撤销申请"
                btn_revoke.visibility = View.VISIBLE
                tv_tip.visibility = View.VISIBLE
                setOnCancelAfterSaleClickListener()
                "售后中"
            }
            "2" -> "退款中"
            "3" -> {
                btn_evaluate.visible()
                tv_status_desc.visibility = View.VISIBLE
                // A null refund amount is formatted as 0.0.
                val money = DoubleMathUtils.formatDouble2(data.refundsAmount ?: 0.0)


                // Type 1 picks the coin wording. Example: "10.00" becomes "已发放 10.00旺金币", with the
                // amount in red.
                tv_status_desc.text =
                    getTxtContext(1, money, data.smallTargetTransactionMethodName ?: "")


                "售后成功"
            }
            "4" -> {
                btn_evaluate.visible()
                "售后关闭"
            }
            else -> ""
        }
    }


    /**
     * 提交batch
     */
    private fun commitInventoryForSfa() {
        // Each batch row is mapped to a SkuItem, with null dates and URLs sent as "" and null
        // counts as 0.
        val skuItemList = batchDetailAdapter.data.map {
            with(it) {
                SkuItem(
                    productionDate ?: "",
                    inventoryConfirmBoxNum ?: 0,
                    inventoryConfirmUnitNum ?: 0,
                    inventoryBoxNum ?: 0,
                    inventoryUnitNum ?: 0,
                    inventoryImageUrl ?: ""
                )
            }
        }
        // The request is built before the dialog opens, so it holds the row values from the moment
        // of the tap. Edits made while the dialog is open are not sent. memberKey is the signed-in
        // user's key and targetMemberKey is the bean's memberKey.
        val afterSaleRequest = AfterSaleRequest(
            afterSaleNo = afterSaleDetailBean?.afterSaleNo ?: "",
            securitiesCodes = "",
            inventoryRemark = "",
            items = skuItemList,
            sku = afterSaleDetailBean?.sku ?: "",
            forcedToResubmitFlag = 1,
            memberKey = LocalUserInfoManager.getMemberKey(),
            targetMemberKey = afterSaleDetailBean?.memberKey ?: ""
        )

        SmallCommonDialog.Builder(this)
            .setTitle("重新提报")
            .setTips("确认要提报完成此次临期售后申请吗？", true)
            .setCancelVisible(true)
            .setConformVisible(true)
            .setConformText("确认提交")
            .setOnClick {
                // Runs only when the dialog is confirmed. On success it shows a toast, then
                // finishes the activity 500 ms later through delay.
                mAfterViewModel.commitResubmitInventoryForSfa(afterSaleRequest) {
                    "提报成功".showToast()
                    delay(500) {
                        finish()
                    }
                }
            }
            .show()
    }


    /**
     * Type 0 gives "已退款 ¥amount "; every other type gives the coin wording. The third part is
     * always empty.
     */
    private fun getTxtContext(
        amountType: Int,
        refundsAmount: String,
        transactionMethodName: String
    ): SpannableStringBuilder {
        return if (amountType == 0) {
            getFormatTxt("已退款 ", "¥$refundsAmount ", "")
        } else {
            getFormatTxt("已发放 ", "${refundsAmount}旺金币", "")
        }
    }

    /**
     * 取消售后
     */
    private fun setOnCancelAfterSaleClickListener() {
        // Installed only while the status is "1"; saleAfterDetailData clears it on each render.
        // Repeated taps are dropped by doubleClick. The dialog gets the current number, or an
        // empty string, with pageType 0.
        btn_revoke.setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            afterSaleDetailBean?.let { bean ->
                mCanCelAfterSaleDialog.show(
                    AfterSaleIndexBean(
                        afterSaleNo = bean.afterSaleNo ?: "",
                        pageType = 0
                    )
                )
            }
        }
    }


    /**
     * Marks the global after-sale state as updated, then reloads the detail for the same code.
     */
    fun updateItemUI() {
        mGlobalViewModel.mAfterSaleRequest.updateAfterSaleState()
        p?.getSaleAfterDetail(code)
    }


    fun error(error: NetError?) {
        // A null error passes a null message to ToastUtil.showShort.
        ToastUtil.showShort(error?.message)
    }

    /**
     * 转换图片名称为url
     */
    fun transformImageNamesToUrl(orderCode: String?, imagesName: List<String>?): List<String> {
        // Builds one URL per name in the same order, using ImageURL.getOrderServiceURL. A null
        // list gives an empty list.
        val imagesUrl = mutableListOf<String>()
        imagesName?.forEach {
            imagesUrl.add(ImageURL.getOrderServiceURL(orderCode, it))
        }
        return imagesUrl
    }

    companion object {
        /**
         * The extra key shared by start and initData.
         */
        private const val CODE = "CODE"

        @JvmStatic
        fun start(context: Context, code: String?) {
            // A null code is stored as a null extra, which initData then turns into the text
            // "null".
            val intent = Intent(context, SmallBAdventAfterSaleDetailNewActivity::class.java)
            intent.putExtra(CODE, code)
            context.startActivity(intent)
        }

        /**
         * Joins three plain parts and colours only the second one red. SPAN_INCLUSIVE_EXCLUSIVE
         * means text inserted at the red part's start would also turn red. Example: "已退款 " plus
         * "¥10.00 " makes characters 4 to 10 red.
         */
        private fun getFormatTxt(
            txt1: String,
            txt2: String,
            txt3: String
        ): SpannableStringBuilder {
            val builder = SpannableStringBuilder()
            val spannableString = SpannableString(txt1)
            val spannableString2 = SpannableString(txt2).apply {
                setSpan(
                    ForegroundColorSpan(Color.RED),
                    0,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            val spannableString3 = SpannableString(txt3)
            builder.append(spannableString)
            builder.append(spannableString2)
            builder.append(spannableString3)
            return builder
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener added in initData; the window's decor view is still reachable after
        // super.onDestroy.
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
    }
}
