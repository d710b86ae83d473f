/*
 * Runs the screen where a user applies for an after-sale on near-expiry stock of one SKU. The SKU
 * and an optional partner member key arrive through start(), and initData asks the presenter for
 * the product, its batches and the rules text; updateUI and updateSaleNotice take in those
 * results. Choosing batches in BatchSelectDialog goes through callback, which edits the batch list
 * held in mOrderInfo and regroups the checked batches for display. submitInfo later reads the same
 * isCheck flags, uploads local pictures, joins the image URLs and sends one AddBatchSaleAfter.
 * applySaleAfterResult or onSubmitError then closes the progress dialog that submitInfo opened.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter.GroupBatchAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AddBatchSaleAfter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventBatchProductBySkuBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.BatchSkuRequestList
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.GroupBatchAdventAfterBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SpecialChooseSkuBatchListResponseList
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.YearAmountList
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.cp.ui.dialog.BatchSelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch

/**
 * 申请售后
 */
class SmallBApplyAdventAfterSaleActivity : BaseActivity<SmallBApplyAdventAfterSalePresenter>() {

    /**
     * Closes the progress dialog before anything else. A null result or a data flag that is not
     * true ends here with no message. On success it first notifies the application-wide view model
     * and then picks which dialog to show.
     */
    fun applySaleAfterResult(data: BaseIModel<Boolean>?) {
        closeProgressDialog()
        val data = data ?: return
        if (data.data != true) {
            return
        }
        mGlobalViewModel.mAfterSaleRequest.updateAfterSaleState()
        // The adapter holds one row per productGroupId, so checked batches in groups g1, g1 and g2
        // give 2 rows and the "split into several orders" tip.
        if (groupBatchAdapter.data.size > 1) {
            applyDialog.setTips("申请成功，此次申请将会拆分多笔售后单进行费用审批，可前往临期售后-售后列表分别查看").show()
        } else {
            mApplyAfterDialog.show()
        }
    }
    /**
     * True only when a batch limit is set, its skuAmountFlag is 1 and the amount is above
     * skuAmount. The elvis binds before the comparison, so a missing limit counts as 0.0.
     */
    private fun checkSkuAmount(countAmount: Double): Boolean =
        mSelectBatch != null && mSelectBatch?.skuAmountFlag == 1 && countAmount > mSelectBatch?.skuAmount ?: 0.0

    /**
     * With no mSelectBatch the limit falls back to 0.0, so any positive amount, for example 1.5,
     * counts as over the limit.
     */
    private fun checkCompanyAmount(countAmount: Double): Boolean = countAmount > mSelectBatch?.companyAmount ?: 0.0

    /**
     * Limit holder read by the check* functions; callback resets it to null whenever the batch
     * selection changes.
     */
    var mSelectBatch: YearAmountList? = null

    override fun getLayoutId(): Int = R.layout.activity_smallb_apply_advent_after_sale

    override fun newP(): SmallBApplyAdventAfterSalePresenter = SmallBApplyAdventAfterSalePresenter()

    /**
     * Views and adapters are set up before the fetch so they exist when the results come back. A
     * missing SKU or member key is sent as an empty string.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initRecycler()
        p.queryBatchProductSkuInfo(mExtraSku ?: "", partnersMemberKey ?: "")
        //拉取后台临期售后配置
        p.getConfigByName()
    }

    /**
     * The right-hand "rules" label is made visible here but gets no click action until
     * updateSaleNotice binds one.
     */
    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        tvTitle.text = "临期售后申请"
        tvRight.text = "临期规则"
        tvRight.visibility = View.VISIBLE
        ivBack.setOnClickListener {
            finish()
        }
    }

    /**
     * The refund total stays hidden until callback shows it after the first batch selection.
     */
    private fun initView() {
        initToolBar()
        tv_refund_amount.gone()
        tv_select_number.text = "已选中申请0个批次"
        // Passes the product's full batch list to the dialog, or an empty list if updateUI has not
        // run yet, together with the unit label used for quantities.
        tv_select.setOnClickListener {
            mDialog.show(mOrderInfo?.skuListVoResponse?.specialChooseSkuBatchListResponseList ?: arrayListOf(), mOrderInfo?.skuListVoResponse?.singlePackUnit ?: "")
        }
        btn_apply_after_sale?.setOnClickListener {
            // A tap that doubleClick flags is ignored, so quick repeated taps do not start
            // submitInfo twice.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            submitInfo()
        }
        et_after_sale_desc?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // remark is kept equal to the field's text on every change, and postOrderData sends
            // it. The counter shows the character count, so "ab" shows 2.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tv_words_count?.text = s.length.toString()
                remark = s.toString()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        img_example_after_sale.setOnClickListener {
            AfterExampleDialog.Builder(this, 1).show()
        }

    }

    /**
     * 年度
     */
    private fun checkYearAmount(countAmount: Double): Boolean =
        countAmount > mSelectBatch?.spuAmount ?: 0.0


    private val commodity_image: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_image) }


    /**
     * 适配recyclerview
     */
    private fun initRecycler() {
        //批次RecyclerView
        rl_batch.layoutManager = LinearLayoutManager(rl_batch.context)
        // The group adapter reports a new grand total through the callback below whenever its
        // amounts change.
        groupBatchAdapter.bindToRecyclerView(rl_batch)
        //总预估金额
        groupBatchAdapter.groupRefundAmountCallback = { amount ->

            val txt = getFormatTxt("预估售后金额合计：", amount.toString())
            tv_refund_amount.text = txt
            showBtnAlpha()
        }
        //图片RecyclerView
        imgsAdapter.setNewData(doorUploadImages)
        imgsAdapter.setDefaultLayout(R.layout.item_opinion_image_default) //这表示图片框上面有那个添加图片的图标
        // Tapping the add tile opens the gallery with request code 233, which onActivityResult
        // matches. Tapping a real image opens it full size.
        imgsAdapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { adapter, view, position ->
            val uploadImage = adapter.data[position] as UploadImage
            if (uploadImage.isDefault) {
                ImageUtils.pickFromGallery(this, 233) //打开相册
            } else {
                LookBigImgActivity.start(this, arrayListOf(uploadImage.img), 0) //查看原图
            }
        }
        // After a delete the button alpha is refreshed, and the example image comes back once no
        // pictures are left.
        imgsAdapter.setOnItemChildClickListener { adapter, view, position ->
            imgsAdapter.deleteData(position) //删除受损图
            showBtnAlpha()
            img_example_after_sale.visibility = if (imgsAdapter.getImages().isEmpty()) View.VISIBLE else View.GONE
        }
        // Four-column grid for the damage photos.
        rv_after_sale_img.layoutManager = GridLayoutManager(rv_after_sale_img.context, 4)
        imgsAdapter.bindToRecyclerView(rv_after_sale_img)
        rv_after_sale_img.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Offsets are given in dp and converted to pixels. At density 3.0 this gives 12 px
                // left and right and 24 px below each cell.
                val density = resources.displayMetrics.density
                outRect.left = (4f * density).toInt()
                outRect.right = (4f * density).toInt()
                outRect.bottom = (8f * density).toInt()
            }
        })
    }

    /**
     * Fills the header from the fetched product. A null bean leaves the texts as they are but
     * still refreshes the button alpha.
     */
    fun setAllView(bean: AdventBatchProductBySkuBean?) {
        bean?.apply {
            tv_company_amount.text = companyAmount.toString()
        }
        bean?.skuListVoResponse?.apply {
            commodity_image.loadNetUrl(commodityImage) //商品图
            commodity_name.text = commodityName //商品名称
            commodity_flavour.text = flavor //商品口味
            tv_full_case_num.text = "每箱${fullCaseNum}${singlePackUnit}" //商品规格
            tv_unit.text = "最小可售后单位：$singlePackUnit"
            tv_shelf_life.text = "保质期：${shelfLife}天"
        }
        showBtnAlpha()
    }

    /**
     * Checks run in a fixed order and the first one that fails shows a toast and returns: at least
     * one picture, no emoji in the description, at least one checked batch, a non-zero quantity in
     * each checked batch, and no batch above its quantity. Only after that does it open the
     * progress dialog and start the upload coroutine.
     */
    private fun submitInfo() {
        val batchSelected = mOrderInfo?.skuListVoResponse?.specialChooseSkuBatchListResponseList ?: arrayListOf()
        val selectedBatch = batchSelected.filter { it.isCheck }
        if (imgsAdapter.getImages().isEmpty()) {
            ToastUtil.showShort("请完善申请信息")
            return
        }
        if (StringUtils.hasEmoji(et_after_sale_desc?.text.toString())) {
            ToastUtil.showShort("输入的内容不能超过300个字，且不含特殊字符")
            return
        }
        if (selectedBatch.isEmpty()) {
            "还未选择要售后的货物批次,请选择".showToast()
            return
        }
        // A batch is incomplete only when both boxes and units are 0. Boxes 0 with units 3 passes.
        if (selectedBatch.any { it.boxNumber == 0 && it.unitNumNumber == 0 }) {
            ToastUtil.showShort("请输入完整批次")
            return
        }
        // For example, countNumber 25 against quantity 20 blocks the whole submission.
        if (selectedBatch.any { it.getCountNumber() > it.quantity }) {
            ToastUtil.showShort("部分批次申请数量超出其最大可申请数量，请调整")
            return
        }
        initProgressDialog()
        lifecycleScope.launch {
            runCatching {
                val uploadList = imgsAdapter.getImages()
                //网络图片
                val httpImages = uploadList.filter { it.img.startsWith("http") }
                //本地图片
                val localImages = uploadList.filterNot { it.img.startsWith("http") }
                //封装本地图片Uri
                val uloadImages = arrayListOf<Uri>().apply {
                    localImages.forEach {
                        val uri = it.img.stringToUri()
                        if (uri != null) {
                            add(uri)
                        }
                    }
                }
                // Newly uploaded names come first, then the existing http URLs, so the order can
                // differ from the grid.
                val imageNames = mUploadImgModel.uploadImg(uloadImages).plus(httpImages.map { it.img })
                onUploadPicTaskFinish(imageNames, true)
            }
                .onFailure {
                    closeProgressDialog()
                    "上传图片失败".showToast()
                }
        }
    }

    /**
     * Each call replaces the label's click listener, so the latest content wins.
     */
    fun updateSaleNotice(content: String) {
        tvRight.setOnClickListener {
            TipsDialog(this, 8, content)
        }
    }

    /**
     * The button is only dimmed, not disabled. A tap with no pictures still reaches submitInfo,
     * which rejects it.
     */
    private fun showBtnAlpha() {
        if (imgsAdapter.getImages().isNullOrEmpty()) {
            btn_apply_after_sale?.alpha = 0.5f
        } else {
            btn_apply_after_sale?.alpha = 1f
        }
    }

    /**
     * SKU passed by start(). It is used for the fetch and as skuKey in the request.
     */
    private val mExtraSku: String? by lazy { intent.getStringExtra(PARAM_BUNDLE) }

    /**
     * Set by updateUI. callback rewrites its batch list in place, and submitInfo and postOrderData
     * read the isCheck flags from that list.
     */
    private var mOrderInfo: AdventBatchProductBySkuBean? = null

    fun updateUI(data: AdventBatchProductBySkuBean) {
        mOrderInfo = data
        setAllView(data)
    }

    /**
     * Shows the error text and closes the progress dialog if one is open.
     */
    fun error(error: NetError?) {
        ToastUtil.showShort(error?.message)
        closeProgressDialog()
    }

    /**
     * Used here only for uploadImg, which returns the uploaded image names.
     */
    private val mUploadImgModel by lazy { ViewModelProvider(this).get(ReportPriceViewModel::class.java) }
    /**
     * Application-scoped, so the after-sale state update reaches screens outside this activity.
     */
    private val mGlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }


    /**
     * 售后成功弹窗
     */
    private val mApplyAfterDialog by lazy {
        // The first lambda just finishes. The second opens the after-sale list with "0" and then
        // finishes.
        AfterSaleDialog.Builder<AfterSaleDialog.DataWrapper>(this, AfterSaleType.AFTERSALELIST, {
            finish()
        }) {
            SmallBAdventAfterSaleActivity.start(this, "0")
            finish()
        }
    }

    /**
     * Shown for split applications; confirming finishes the activity.
     */
    private val applyDialog  by lazy {
        SmallCommonDialog.Builder(this)
            .setCancelVisible(true)
            .setConformText("确认")
            .setOnClick {
                finish()
            }
    }

    /**
     * 提交售后申请失败
     */
    fun onSubmitError(error: NetError?) {
        ToastUtil.showShort(error?.message)
        closeProgressDialog()
    }

    /**
     * submitInfo always passes true for isAllUploaded.
     */
    fun onUploadPicTaskFinish(imageNames: List<String>, isAllUploaded: Boolean) {
        val imgArr = imageNames
        postOrderData(imgArr, isAllUploaded)
    }

    //请求后台传递数据的ImageUrl
    private fun postOrderData(imgArr: List<String>, isAllUploaded: Boolean) {
        if (isAllUploaded) {
            val sb = StringBuilder()
            imgArr.forEach {
                sb.append(it)
                sb.append(",")
            }
            // 如果以逗号结尾，去掉最后一个逗号
            if (sb.endsWith(",")) {
                sb.deleteCharAt(sb.lastIndexOf(","))
            }
            imageUrl = sb.toString()
            val bean = mOrderInfo?.skuListVoResponse
            bean?.apply {
                //拿list处理数据
                val arrayList = arrayListOf<BatchSkuRequestList>()
                // Only checked batches become request rows, and a null productionDate is sent as
                // "".
                specialChooseSkuBatchListResponseList
                    .filter { it.isCheck }
                    .map {
                        arrayList.add(
                            BatchSkuRequestList(
                                boxNum = it.boxNumber,
                                fullCaseNum = it.fullCaseNum,
                                orderId = it.orderId,
                                orderItemKey = it.orderItemKey,
                                productTemplateKey = it.productTemplateKey,
                                productionDate = it.productionDate ?: "",
                                skuPrice = it.skuPrice,
                                unitNum = it.unitNumNumber,
                                productGroupId = it.productGroupId
                            )
                        )
                    }
                p?.addBatchAfterSale(
                    AddBatchSaleAfter(
                        commodityName = commodityName,
                        flavor = flavor,
                        imageUrl = imageUrl,
                        remark = remark,
                        sku = mExtraSku ?: "",
                        batchSkuRequestList = arrayList,
                        substituteMemberKey = if (partnersMemberKey.isNullOrEmpty()) "" else partnersMemberKey ?: "",
                        substituteType = if (partnersMemberKey.isNullOrEmpty()) "0" else TypeMap.getSubstituteType()
                    )
                )
            }
        } else {
            closeProgressDialog()
            ToastUtil.showShort("数据上传失败，请重新上传")
        }
    }
    private var mProgressDialog: ProgressDialog? = null
    private val imgsAdapter = OpinionContractImageAdapter(20)
    private val doorUploadImages = mutableListOf<UploadImage>()

    /**
     * The dialog is created once and reused. It cannot be cancelled, so the user cannot dismiss it
     * while the upload runs.
     */
    private fun initProgressDialog() {
        if (mProgressDialog == null && context != null) {
            mProgressDialog = ProgressDialog(context)
            mProgressDialog?.setCancelable(false)
        }
        mProgressDialog?.setMessage("正在上传数据......")
        mProgressDialog?.show()
    }

    /**
     * Does nothing if no dialog exists or it is already hidden, so every error path and onDestroy
     * can call it.
     */
    private fun closeProgressDialog() {
        if (mProgressDialog != null) {
            if (mProgressDialog?.isShowing == true) {
                mProgressDialog?.dismiss()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first picked item's compressPath is added. If there is none, nothing is added
        // but the button alpha is still refreshed.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {
            PictureSelector.obtainMultipleResult(data)
                ?.safeGet(0)
                ?.compressPath?.let { path ->
                    val imgs = arrayListOf(UploadImage(path, false))
                    imgsAdapter.appendData(imgs)
                    if (imgs.isNotEmpty()) {
                        img_example_after_sale.gone()
                    }
                }
            showBtnAlpha()
        }
    }

    /**
     * The prefix keeps the default color and the suffix is red, so ("合计：", "12.5") shows "12.5" in
     * red after the label.
     */
    fun getFormatTxt(prefixTxt: String, suffix: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        ssb.append(SpannableString(prefixTxt))
        val ss = SpannableString(suffix)
        ss.setSpan(ForegroundColorSpan(Color.RED), 0, ss.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        ssb.append(ss)
        return ssb
    }

    /**
     * Dismisses a showing progress dialog so it is not left attached to a destroyed window.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeProgressDialog()
    }

    private val img_example_after_sale: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.img_example_after_sale) }

    private val tv_full_case_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_full_case_num) }

    private val tv_refund_amount: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_refund_amount) }

    private val tv_select: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_select) }

    private val tv_select_number: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_select_number) }

    private val commodity_name: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_name) }

    private val commodity_flavour: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_flavour) }

    private val tv_unit: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_unit) }

    private val tv_shelf_life: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_shelf_life) }

    private val tv_company_amount: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_company_amount) }

    private val ll_batch: ShapeLinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_batch) }

    private val tvTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_title) }

    private val tvRight: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_right) }

    private val ivBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_back) }

    private val maxSelect = 20

    private val et_after_sale_desc: EditText? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.et_after_sale_desc) }

    private val tv_words_count: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_words_count) }

    private val rv_after_sale_img: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_img) }

    private val rl_batch: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rl_batch) }

    private val btn_apply_after_sale: Button? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_apply_after_sale) }

    /**
     * Set by postOrderData to the comma-joined URLs that are sent.
     */
    private var imageUrl = ""

    private var remark = ""

    /**
     * Holds one row per productGroupId, and its size decides the success dialog.
     */
    private val groupBatchAdapter by lazy { GroupBatchAdapter() }

    /**
     * The dialog hands its updated batch list to callback.
     */
    private val mDialog by lazy {
        BatchSelectDialog.Builder(this, callback = ::callback)
    }


    /**
     * Replaces the product's batch list contents with the dialog's list, so later submits see the
     * new isCheck flags. It then groups the checked batches by productGroupId in order of first
     * appearance, so groups g1, g2, g1 give the rows g1 (2 batches) and g2 (1 batch). The shown
     * total resets to 0 until the adapter reports again.
     */
    private fun callback(batchSelected: List<SpecialChooseSkuBatchListResponseList>) {
        mSelectBatch = null
        mOrderInfo?.skuListVoResponse?.specialChooseSkuBatchListResponseList?.clear()
        mOrderInfo?.skuListVoResponse?.specialChooseSkuBatchListResponseList?.addAll(batchSelected)
        val batchChecked = batchSelected.filter { it.isCheck }
        groupBatchAdapter.setNewData(
            batchChecked.groupBy {
                it.productGroupId
            }.map {
                GroupBatchAdventAfterBean(it.key, it.value)
            }.toMutableList(), mOrderInfo?.skuListVoResponse?.singlePackUnit ?: "", mOrderInfo?.skuListVoResponse?.fullCaseNum ?: 0
        )
        tv_select_number.text = "已选中申请${batchChecked.size}个批次"
        ll_batch.visibility = if (batchChecked.isEmpty()) View.GONE else View.VISIBLE
        tv_refund_amount.text = getFormatTxt("预估售后金额合计：", "0")
        tv_refund_amount.visible()
    }

    /**
     * Read from the "memberKey" extra that start() writes.
     */
    private val partnersMemberKey: String? by lazy {
        intent?.getStringExtra("memberKey")
    }

    companion object {

        private const val PARAM_BUNDLE = "PARAM_BUNDLE"

        private const val PARAM_INFO = "BATCH-PRODUCT-BY-SKU"

        @JvmStatic
        fun start(context: Context, sku: String, partnersMemberKey: String? = "") {
            val starter = Intent(context, SmallBApplyAdventAfterSaleActivity::class.java)

            starter.putExtra(PARAM_BUNDLE, sku)
            starter.putExtra("memberKey", partnersMemberKey)
            context.startActivity(starter)
        }
    }
}
