/*
 * Shows one near-expiry after-sale order, loaded by the presenter from the code passed to start()
 * and redrawn each time saleAfterDetailData receives a bean. initData wires the views and adapters
 * first, then requests the detail, and requests it again whenever the application-scoped
 * GlobalViewModel signals a refresh. The last bean received is kept in afterSaleDetailBean, and
 * the copy, process-detail, evaluate and revoke handlers read it. The revoke dialog passes the
 * after-sale number to the presenter. updateItemUI then notifies other screens and reloads the
 * detail.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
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
import com.vallator.hotkidclub.ceo.common.ui.activity.SmallBAdventAfterSaleProcessDetailActivity
import com.vallator.hotkidclub.ceo.cp.bean.AfterSaleIndexBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter.BatchDetailAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventAfterSaleDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleEvaluateActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

/**
 * Every view field is resolved lazily with findViewById on first use, so none may be read before
 * the layout from getLayoutId is in place; LazyThreadSafetyMode.NONE means they are only touched
 * from the main thread.
 */
class SmallBAdventAfterSaleDetailActivity : BaseActivity<SmallBAdventAfterSaleDetailPresenter>() {

    private val batch: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv1) }
    private val subTotal: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv3) }
    private val tv_product_name: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_name) }
    private val tv_gold: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_gold) }
    private val tv_product_flavor: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_flavor) }
    private val tv_full_case_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_full_case_num) }
    private val tv_product_unit: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_product_unit) }
    private val tv_product_shelf_life: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_product_shelf_life)
    }
    private val btn_evaluate: TextView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.btn_evaluate)
    }

    private val btn_revoke: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.btn_revoke) }
    private val tv_status_desc: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_status_desc) }
    private val after_sale_status: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.after_sale_status) }
    private val after_sale_status_detail: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.after_sale_status_detail) }
    private val rv_after_sale_progress: RecyclerView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RecyclerView>(R.id.rv_after_sale_progress)
    }
    /**
     * Created in initRecycler; if that has not run, the null-safe setData calls in
     * saleAfterDetailData do nothing.
     */
    var logsListAdapter: SmallBAdventAfterSaleProgressAdapter? = null
    private val commodity_image: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.commodity_image) }
    private val commodity_name: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.commodity_name) }
    private val tv_after_sale_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_after_sale_num) }
    private val tv_copy_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_copy_num) }
    private val tv_remark: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_remark) }
    private val tv_apply_desc: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_apply_desc) }
    private val rv_after_sale_img: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.rv_after_sale_img) }
    private val btn_contact_service: Button by lazy(LazyThreadSafetyMode.NONE) { findViewById<Button>(R.id.btn_contact_service) }
    var imgsListAdapter: AfterSaleDetailImgAdapter? = null
    private val new_commodity: NewCommodityView by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<NewCommodityView>(R.id.new_commodity)
    }
    /**
     * Application-scoped, so its refresh signal and updateAfterSaleState are shared with other
     * screens rather than owned by this activity.
     */
    private val mGlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }
    private val rl_batch by lazy(LazyThreadSafetyMode.NONE) { findViewById<RecyclerView>(R.id.rl_batch) }
    private val batchDetailAdapter by lazy { BatchDetailAdapter() }
    /**
     * Kept so that later reloads, from the refresh observer or updateItemUI, ask for the same
     * order as the first load.
     */
    var code: String = ""
    /**
     * Null until the first successful load, so the click handlers that read it do nothing before
     * data arrives.
     */
    private var afterSaleDetailBean: AdventAfterSaleDetailBean? = null

    private val tvTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_title) }
    private val tvRight: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_right) }
    private val ivBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById<ImageView>(R.id.iv_back) }

    override fun getLayoutId(): Int = R.layout.activity_advent_after_sale_detail

    override fun initData(savedInstanceState: Bundle?) {
        // Views and adapters are set up before the first request, so the response always finds its
        // adapters ready.
        initView()
        initRecycler()
        code = intent?.getStringExtra(CODE).toString()
        p?.getSaleAfterDetail(code)
        // Any refresh posted on the shared view model, including one from another screen, reloads
        // this order with the stored code.
        mGlobalViewModel.mAfterSaleRequest.getRefreshViewModel().observe(this) {
            p?.getSaleAfterDetail(code)
        }
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true).statusBarColor(R.color.white).titleBarMarginTop(R.id.constraint_title_bar).init()
        tvTitle.text = "售后详情"
        ivBack.setOnClickListener { finish() }
        visible(tvRight)
        tvRight.text = "临期规则"
        tvRight.setOnClickListener {
            // The integer selects which tips the dialog shows; 5, 6 and 7 below are used the same
            // way for the batch, subtotal and coin labels.
            TipsDialog(this, 2)
        }
        tv_copy_num?.setOnClickListener {
            // Copies the after-sale number from the loaded bean, not from the text view, so the
            // copy matches the data even if the view text changes.
            PApplication.getClipboardManager().setPrimaryClip(
                ClipData.newPlainText(
                    "orderNum", afterSaleDetailBean?.afterSaleNo
                )
            )
            ToastUtil.showCopySuccess(context)
        }
        after_sale_status_detail.setOnClickListener {
            // doubleClick filters rapid repeat taps so only one process-detail screen opens per
            // burst.
            if (!doubleClick(it))
                afterSaleDetailBean?.let { it1 ->
                    SmallBAdventAfterSaleProcessDetailActivity.start(
                        this,
                        it1
                    )
                }
        }
        btn_contact_service?.setOnClickListener {
            ToContactService.inToUnicornByAfterSaleDetail()
        }
        batch.setOnClickListener {
            TipsDialog(this, 5)
        }
        subTotal.setOnClickListener {
            TipsDialog(this, 6)
        }
        tv_gold.setOnClickListener {
            TipsDialog(this, 7)
        }
        btn_evaluate.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Empty strings replace a missing evaluation flag or id, so the evaluate screen always
            // receives non-null values.
            afterSaleDetailBean?.let { bean ->
                SmallBAfterSaleEvaluateActivity.start(
                    this,
                    bean.afterSaleNo,
                    bean.evaluationEditFlag ?: "",
                    bean.evaluationId ?: "", 1
                )
            }
        }

        rl_batch.layoutManager = LinearLayoutManager(rl_batch.context)
        // The batch list uses its own adapter, filled in saleAfterDetailData with the refund flag
        // and pack unit.
        batchDetailAdapter.bindToRecyclerView(rl_batch)
    }

    private fun initRecycler() {
        rv_after_sale_progress?.let {
            logsListAdapter =
                SmallBAdventAfterSaleProgressAdapter()
            rv_after_sale_progress.layoutManager =
                LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            rv_after_sale_progress.adapter = logsListAdapter
        }
        rv_after_sale_img?.let {
            imgsListAdapter = AfterSaleDetailImgAdapter()
            // Evidence images are shown three per row.
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = imgsListAdapter
        }
    }

    override fun newP(): SmallBAdventAfterSaleDetailPresenter {
        return SmallBAdventAfterSaleDetailPresenter();
    }

    /**
     * A null response is ignored and leaves the current screen and afterSaleDetailBean unchanged.
     */
    fun saleAfterDetailData(data: AdventAfterSaleDetailBean?) {
        if (data == null) {
            return
        }
        afterSaleDetailBean = data

        // Hidden on every load and shown again only for statuses "3" and "4", so a reload after a
        // status change does not leave it visible by mistake.
        gone(btn_evaluate)
        val logsList = data.saleAfterLogResponseList;
        if (!logsList.isNullOrEmpty()) {
            for (log in logsList) {
                // Every log entry gets the order-level revoke status and reject reason. A reason
                // of "-" is stored as an empty string.
                log.revokeStatus = data.revokeStatus
                log.rejectReason =
                    if ("-" == data.rejectReason) "" else data.rejectReason
            }

            // Newest entries come first after reversing, and at most two are shown. For example,
            // logs [a, b, c] become [c, b, a], and the adapter shows c and b.
            val reverseLogsList = logsList.reversed()
            if (reverseLogsList.size >= 2) {
                logsListAdapter?.setData(reverseLogsList.subList(0, 2))
            } else {
                logsListAdapter?.setData(reverseLogsList)
            }

        }

        // Status "3" counts as a refund. It changes how the batch rows are drawn and adds the
        // actual refunded amount to the coin label.
        val isRefund = "3" == data.status
        batchDetailAdapter.setNewData((data.commodityBatchList ?: arrayListOf()).toMutableList(), isRefund, data.singlePackUnit)
        if (data.productGroupName.isNullOrEmpty()) {
            tv_product_name.text = ""
            gone(tv_product_name)
        } else {
            // A group name is shown with a fixed suffix; a null or empty name hides the row.
            tv_product_name.text = "${data.productGroupName ?: ""}（负责费用审批）"
            visible(tv_product_name)
        }
        val url = data.commodityImage
        val options =
            ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
        ILFactory.getLoader().loadNet(commodity_image, url, options)
        new_commodity.showLogic(false, "")

        commodity_name.text = data.commodityName
        tv_product_flavor.text = data.flavor
        tv_full_case_num.text = "每箱" + data.fullCaseNum + data.singlePackUnit
        tv_product_unit.text = "最小可售后单位:" + data.singlePackUnit
        tv_product_shelf_life.text = "保质期: " + data.shelfLife + "天"
        // With beforeRefundsAmount 10 and refundsAmount 8 on status "3", this reads "10旺金币 (实退8)";
        // for any other status only "10旺金币" appears.
        tv_gold.text = "${data.beforeRefundsAmount}旺金币 ${if (isRefund) "(实退${data.refundsAmount})" else ""}"
        tv_after_sale_num?.text = data.afterSaleNo
        tv_remark?.text = data.remark

        // A null list and an empty list are handled alike: the text is shown and the image grid is
        // hidden.
        if ((data.images != null && data.images!!.isEmpty())
            || data.images == null
        ) {
            tv_apply_desc?.visibility = View.VISIBLE
            rv_after_sale_img?.visibility = View.GONE
        } else {
            tv_apply_desc?.visibility = View.GONE
            rv_after_sale_img?.visibility = View.VISIBLE
            imgsListAdapter?.setNewData(data.images)
        }
        // The status text and revoke button are reset before the status switch, so a reload never
        // keeps a button or listener from an earlier status.
        tv_status_desc.visibility = View.GONE
        btn_revoke.text = ""
        btn_revoke.visibility = View.GONE
        btn_revoke.setOnClickListener(null)
        // Only status "1" can be revoked, and only status "3" shows the issued-coin line. Any
        // status not listed leaves the label empty.
        val text: CharSequence = when (data.status) {
            "1" -> {
                btn_revoke.text = "撤销售后"
                btn_revoke.visibility = View.VISIBLE
                setOnCancelAfterSaleClickListener()
                "售后中"
            }
            "2" -> {
                "退款中"
            }
            "3" -> {
                visible(btn_evaluate)
                tv_status_desc.visibility = View.VISIBLE
                // Amount type 1 picks the issued-coins wording, and the amount is formatted by
                // formatDouble2 before insertion.
                tv_status_desc.text = getTxtContext(
                    1,
                    DoubleMathUtils.formatDouble2(data.refundsAmount),
                    data.smallTargetTransactionMethodName ?: ""
                )
                "售后成功"
            }
            "4" -> {
                visible(btn_evaluate)
                "售后关闭"
            }
            else -> {
                ""
            }
        }
        after_sale_status.text = text
    }

    /**
     * Only the middle part is colored red; the prefix and suffix keep the view's own color. The
     * three parts are joined in order with no separator.
     */
    private fun getFormatTxt(
        textPre: String,
        textMid: String,
        textSur: String
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder()
        val sPre: SpannableString = SpannableString(textPre)
        val sMid: SpannableString = SpannableString(textMid)
        val fColor = ForegroundColorSpan(Color.RED)
        // SPAN_INCLUSIVE_EXCLUSIVE sets how the span's edges grow if text is later inserted at
        // them.
        sMid.setSpan(fColor, 0, sMid.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        val sSur: SpannableString = SpannableString(textSur)
        spannableStringBuilder.append(sPre)
        spannableStringBuilder.append(sMid)
        spannableStringBuilder.append(sSur)
        return spannableStringBuilder
    }

    private fun getTxtContext(
        amountType: Int,
        refundsAmount: String,
        transactionMethodName: String
    ): SpannableStringBuilder {
        // Type 0 gives the refunded-money wording; any other value gives the issued-coins wording.
        return if (amountType == 0) {
            getFormatTxt("已退款 ", "¥${refundsAmount} ", "")
        } else {
            getFormatTxt("已发放 ", "¥${refundsAmount}旺金币", "")
        }
    }

    /**
     * Built once on first tap. When the dialog confirms, its callback passes the bean's after-sale
     * number to the presenter's closeBatchSaleAfter.
     */
    private val mCanCelAfterSaleDialog by lazy {
        AfterSaleDialog.Builder<AfterSaleIndexBean>(
            this,
            AfterSaleType.CANCEL_ADVENT_AFTERSALELIST
        ) { bean ->
            bean?.let {
                p.closeBatchSaleAfter(it.afterSaleNo)
            }
        }
    }

    private fun setOnCancelAfterSaleClickListener() {
        // Attached only when status "1" is shown; the reset in saleAfterDetailData clears it for
        // every other status.
        btn_revoke.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            afterSaleDetailBean?.let {
                // The dialog is shown with a bean made from the loaded after-sale number and 0.
                mCanCelAfterSaleDialog.show(AfterSaleIndexBean(it.afterSaleNo, 0))
            }
        }
    }

    fun updateItemUI() {
        // Other screens are told the after-sale state has changed, and then this screen reloads
        // its own detail.
        mGlobalViewModel.mAfterSaleRequest.updateAfterSaleState()
        p?.getSaleAfterDetail(code)
    }

    //网络请求错误
    fun error(error: NetError?) {
        // Shows the error's message as a short toast; no views are changed.
        ToastUtil.showShort(error?.message)
    }

    /**
     * 转换图片地址
     */
    fun transformImageNamesToUrl(orderCode: String?, imagesName: List<String>?): List<String> {
        // A null name list gives an empty list. Otherwise each name becomes one URL built from the
        // order code, in the same order.
        val list = ArrayList<String>()
        imagesName?.forEach {
            list.add(ImageURL.getOrderServiceURL(orderCode, it))
        }
        return list
    }

    companion object {
        private const val CODE = "CODE"

        @JvmStatic
        fun start(context: Context, code: String?) {
            Intent(context, SmallBAdventAfterSaleDetailActivity::class.java).apply {
                // The code is stored under CODE and read back in initData, which then requests
                // this order.
                putExtra(CODE, code)
                context.startActivity(this)
            }
        }
    }
}
