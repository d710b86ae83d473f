/*
 * Lets a user file an after-sale claim for near-expiry stock of one SKU. The presenter loads the
 * product and its batches, the user picks batches and quantities, attaches watermarked photos, and
 * submits. The presenter drives the screen by calling updateUI, updateSaleNotice,
 * applySaleAfterResult and the error methods, while the listeners feed user input into shared
 * state. mOrderInfo holds the product and its batch list, which the batch dialog callback rewrites
 * and postOrderData later reads. imageAdapterComponent holds the uploaded photo URLs and remark
 * holds the description, so nothing is sent until updateUI has set mOrderInfo.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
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
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.net.NetError
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeLinearLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.GeographicInformation
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.adapter.GroupBatchNewAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AddBatchSaleAfter
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.AdventBatchProductBySkuBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.BatchSkuRequestList
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.GroupBatchAdventAfterBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.SpecialChooseSkuBatchListResponseList
import com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale.bean.YearAmountList
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.cp.ui.dialog.BatchSelectNewDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.WebViewDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.ImageAdapterComponent
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import kotlin.jvm.JvmStatic

class SmallBApplyAdventAfterSaleNewActivity : BaseActivity<SmallBApplyAdventAfterSaleNewPresenter>() {
    //商品信息
    private var mOrderInfo: AdventBatchProductBySkuBean? = null
    private val tv_subsidyPerCase: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_subsidyPerCase) }    //补贴信息
    private val tv_full_case_num: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_full_case_num) }    //整箱数量信息
    private val tv_refund_amount: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_refund_amount) }    //总退款金额
    private val tv_tip: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_tip) }    //问号
    private val tv_select: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_select) }    //选择批次库存

    private val commodity_name: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_name) }    //上传商品昵称
    private val commodity_flavour: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_flavour) }    //上传商品口味
    private val tv_unit: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_unit) }    //售后单位
    private val tv_shelf_life: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_shelf_life) }    //保质期
    private val tv_company_amount: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_company_amount) }
    private val commodity_image: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.commodity_image) }  //上传商品图片
    private val ll_batch: ShapeLinearLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_batch) }  //批次
    private val tvTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_title) }
    private val tvRight: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_right) }
    private val ivBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_back) }
    //售后申请描述
    private val et_after_sale_desc: EditText? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.et_after_sale_desc) }

    private val tv_words_count: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_words_count) }

    private val imageAdapterComponent: ImageAdapterComponent by lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.image_adapter_component)
    }
    private val rl_batch: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rl_batch) }

    private val btn_apply_after_sale: Button? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_apply_after_sale) } //提交

    /**
     * Shows only the checked batches, grouped by productGroupId; its row count later decides which
     * success dialog applySaleAfterResult opens.
     */
    private val groupBatchAdapter by lazy {
        GroupBatchNewAdapter()
    }

    //照片上传地址
    private var imageUrl = ""
    /**
     * Mirrors the description text on every edit through the TextWatcher in initView, and
     * postOrderData sends it as the remark.
     */
    private var remark = ""

    private val mCommonViewModel: SmallCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }
    private val mLocationViewModel: LocationViewModel by lazy {
        getAppointViewModel(LocationViewModel::class.java)
    }
    private val mPhotoModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }
    private val mGlobalViewModel: GlobalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }
    /**
     * Set in openCamera once a location resolves; uploadBatchImage builds the watermark address
     * from it and uses empty strings for any part that is missing.
     */
    private var mGeographicInformation: GeographicInformation? = null
    /**
     * Built on the first tap of tv_select and reused afterwards; because it is lazy, callback,
     * which is declared below, is already initialized when the builder receives it.
     */
    private val mDialog by lazy {
        BatchSelectNewDialog.Builder(this, callback)
    }

    /**
     * Limit data read by the check methods; the batch callback clears it to null, after which the
     * year and company checks compare against 0.0 and the SKU check returns false.
     */
    var mSelectBatch: YearAmountList? = null
    private val partnersMemberKey by lazy {
        intent?.getStringExtra("memberKey")
    }

    /**
     * Receives the whole batch list from the dialog and replaces mOrderInfo's list contents in
     * place, so the next dialog opening and postOrderData see the new selection. Checked batches
     * in groups A, A and B give two group rows. The total resets to 0 until the adapter reports a
     * new sum through its group callback.
     */
    private val callback: (List<SpecialChooseSkuBatchListResponseList>) -> Unit = {

        //选择了新货
        mSelectBatch = null
        mOrderInfo?.skuListVoResponse?.specialChooseSkuBatchListResponseList?.clear()
        mOrderInfo?.skuListVoResponse?.specialChooseSkuBatchListResponseList?.addAll(it)
        val result = it.filter { it.isCheck }.groupBy { it.productGroupId }.map {
            GroupBatchAdventAfterBean(it.key, it.value)
        }
        val sub = mOrderInfo?.skuListVoResponse?.subsidyPerCase ?: 0.0
        val unit = mOrderInfo?.skuListVoResponse?.singlePackUnit ?: ""
        val caseNum = mOrderInfo?.skuListVoResponse?.fullCaseNum ?: 0
        groupBatchAdapter.setNewData(result, sub, unit, caseNum)
        updateAmountText(0.0)
    }

    //显示退款合计
    private fun updateAmountText(amount: Double) {
        // Called with 0.0 whenever the batch selection changes and with the adapter's group sum
        // afterwards; the text is the formatted amount followed by 旺金币.
        tv_refund_amount.text = amount.formatMoney(0, true) + "旺金币"
        tv_refund_amount.visible()
    }


    /**
     * Fills the header from the loaded bean. A null bean or null skuListVoResponse leaves those
     * views untouched, but the button alpha is still refreshed. For fullCaseNum 12 and unit 袋, the
     * case line reads 每箱12袋.
     */
    fun setAllView(bean: AdventBatchProductBySkuBean?) {
        bean?.let {
            tv_company_amount.setText(it.companyAmount.toString())

        }
        bean?.let { it ->
            it.skuListVoResponse?.let {
                commodity_image.loadNetUrl(it.commodityImage)
                commodity_name.setText(it.commodityName)
                commodity_flavour.setText(it.flavor)
                tv_full_case_num.setText("每箱" + it.fullCaseNum + it.singlePackUnit)
                //产品单位
                tv_unit.setText("最小可售后单位：" + it.singlePackUnit)
                tv_shelf_life.setText("保质期：" + it.shelfLife + "天")
                // A null unit falls back to an empty string after the slash.
                tv_subsidyPerCase.setText("补贴 ${it.subsidyPerCase.formatDouble2()} 旺金币/${it.singlePackUnit ?: ""}")

            }
        }
        showBtnAlpha()
    }

    /**
     * Validates in a fixed order and stops at the first failure with a toast. It requires photos,
     * no emoji in the description, at least one checked batch, a non-zero box or unit count in
     * each checked batch, and no batch above its quantity. Only then does it pass the photo list
     * to onUploadPicTaskFinish with success set.
     */
    private fun submitInfo() {
        val select =
            mOrderInfo?.skuListVoResponse?.specialChooseSkuBatchListResponseList.orEmpty().filter { it.isCheck }
        val imageUrl = imageAdapterComponent.data?.map { it.img } ?: listOf()

        if (imageUrl.isEmpty()) {
            ToastUtil.showShort("请完善申请信息")
            return
        }
        if (StringUtils.hasEmoji(et_after_sale_desc?.text.toString())) {
            ToastUtil.showShort("输入的内容不能超过300个字，且不含特殊字符")
            return
        }
        if (select.isEmpty()) {
            ("还未选择要售后的货物批次,请选择").showToast()
            return
        }


        // A batch with 0 boxes and 0 units counts as incomplete; 0 boxes with 3 units passes.
        if (select.any { it.boxNumber == 0 && it.unitNumNumber == 0 }) {
            ToastUtil.showShort("请输入完整批次")
            return
        }

        // With quantity 5, a countNumber of 6 blocks submission and 5 passes.
        if (select.any {
                it.countNumber > it.quantity
            }) {
            ToastUtil.showShort("部分批次申请数量超出其最大可申请数量，请调整")
            return
        }
        onUploadPicTaskFinish(imageUrl, true)

    }

    //售后须知 webview
    fun updateSaleNotice(content: String) {
        // Rebinding the listener means the latest content from the presenter wins; until this
        // runs, tvRight has no click action.
        tvRight.setOnClickListener {
            WebViewDialog.Builder(this, content).show()
        }
    }


    override fun newP(): SmallBApplyAdventAfterSaleNewPresenter {
        return SmallBApplyAdventAfterSaleNewPresenter()
    }

    override fun getLayoutId(): Int = R.layout.activity_smallb_apply_advent_after_sale_new

    /**
     * Views and listeners are wired before the presenter requests start, so results land on ready
     * views; a missing SKU or member key goes out as an empty string.
     */
    override fun initData(savedInstanceState: Bundle?) {
        //初始化状态栏
        initView()
        initRecycler()
        getP().queryBatchProductSkuInfo(mExtraSku ?: "", partnersMemberKey ?: "")
        getP().getConfigByName()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


    /**
     * titleBarMarginTop pushes constraint_title_bar below the status bar; back ignores rapid
     * repeat taps through doubleClick.
     */
    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar).init()
        tvTitle.text = "临期售后申请"
        tvRight.text = "临期规则"
        tvRight.visibility = View.VISIBLE
        ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }

    /**
     * 校验年度
     */
    private fun checkYearAmount(countAmount: Double): Boolean {
        // Returns true when countAmount exceeds spuAmount; with no mSelectBatch the limit is 0.0,
        // so 10.0 returns true and 0.0 returns false.
        return countAmount > (mSelectBatch?.spuAmount ?: 0.0)
    }

    /**
     * 校验单品
     */
    private fun checkSkuAmount(countAmount: Double): Boolean {
        // Enforces skuAmount only when a selection exists and its skuAmountFlag is 1. With flag 1,
        // skuAmount 50.0 and countAmount 60.0 it returns true; with flag 0 it returns false for
        // any amount.
        if (mSelectBatch != null) {
            if (mSelectBatch?.skuAmountFlag == 1) {
                if (countAmount > (mSelectBatch?.skuAmount ?: 0.0)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 校验公司
     */
    private fun checkCompanyAmount(countAmount: Double): Boolean {
        // Uses the same comparison against companyAmount, with 0.0 as the limit when nothing is
        // selected.
        return countAmount > (mSelectBatch?.companyAmount ?: 0.0)
    }

    private fun initView() {
        initToolBar()
        tv_select.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Falls back to an empty list before the product loads, so the dialog still opens,
            // though its callback then has no mOrderInfo list to update.
            val batchList =
                mOrderInfo?.skuListVoResponse?.specialChooseSkuBatchListResponseList
                    ?: ArrayList<SpecialChooseSkuBatchListResponseList>()
            val singlePackUnit = mOrderInfo?.skuListVoResponse?.singlePackUnit ?: ""
            mDialog.show(batchList, singlePackUnit)
        }
        btn_apply_after_sale?.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            submitInfo()
        }
        tv_tip.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            TipsDialog(this, 10)
        }
        et_after_sale_desc?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // The counter shows the number of characters typed; remark is updated here rather than
            // read from the field at submit time.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tv_words_count?.text = s.length.toString()
                remark = s.toString()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * Shown after a submission with two or more groups; confirming closes the screen.
     */
    private val applyDialog by lazy {
        SmallCommonDialog
            .Builder(this)
            .setCancelVisible(true)
            .setConformText("确认")
            .setOnClick {
                finish()
            }
    }

    /**
     * Shown after a submission with one group or fewer. One action only closes the screen, and the
     * other opens SmallBAdventAfterSaleActivity with "0" and then closes.
     */
    private val mApplyAfterDialog by lazy {
        AfterSaleDialog.Builder<AfterSaleDialog.DataWrapper>(
            this,
            AfterSaleType.AFTERSALELIST,
            {
                finish()
            },
            {
                SmallBAdventAfterSaleActivity.start(this, "0")
                finish()
            })
    }

    //结果
    fun applySaleAfterResult(model: BaseIModel<Boolean>?) {
        // Acts only on a true result; false or null data shows nothing. On success the global
        // after-sale state is updated first, then the dialog is chosen by the number of group
        // rows.
        if (model?.data != null) {
            model.data?.let {
                if (it) {
                    mGlobalViewModel.mAfterSaleRequest.updateAfterSaleState()

                    if (groupBatchAdapter.data.size > 1) {
                        applyDialog
                            .setTips("提交成功")
                            .show()
                    } else {
                        mApplyAfterDialog.show()
                    }
                }
            }

        }
    }

    /**
     * getFormatTxt("合计：", "20") gives 合计：20 with only 20 in red. SPAN_INCLUSIVE_EXCLUSIVE extends
     * the colour over text inserted at the suffix start but not at its end.
     */
    fun getFormatTxt(prefixTxt: String, suffix: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val prefixStr = SpannableString(prefixTxt)
        val suffixStr = SpannableString(suffix)
        suffixStr.setSpan(ForegroundColorSpan(Color.RED), 0, suffixStr.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append(prefixStr)
        builder.append(suffixStr)
        return builder
    }

    private fun initRecycler() {
        rl_batch.layoutManager = LinearLayoutManager(rl_batch.context)
        groupBatchAdapter.bindToRecyclerView(rl_batch)
        // Each group total the adapter reports replaces the displayed sum, and the button alpha is
        // refreshed at the same time.
        groupBatchAdapter.setGroupRefundAmountCallback {
            //计算赔付合计
            updateAmountText(it.toDouble())

            showBtnAlpha()
        }
        // The component holds the photo list that submitInfo and showBtnAlpha read; the 20 passed
        // to show matches the limit in the tip text.
        imageAdapterComponent
            .setTitle("售后凭证：")
            .setDesc("为了保证您的申请通过率，请您尽快按照样张上传图片！并且保证所上传图全部需带有时间水印")
            .setExampleImg(R.mipmap.img_adven_after_sale)
            .setRequireTip(true)
            .setNumberTip("拍照上传(最多20张)")
            .setExampleOnClick {
                AfterExampleDialog.Builder(imageAdapterComponent.context, 19).show()
            }
            .setCameraOnClick {
                // Goes through openCamera so a location is obtained before the camera starts.
                openCamera()
            }
            .setDelCameraOnClick {
            }
            .show(20)
    }


    /**
     * Storing the bean in mOrderInfo is what the batch dialog, its callback and postOrderData rely
     * on.
     */
    fun updateUI(data: AdventBatchProductBySkuBean) {
        mOrderInfo = data
        setAllView(mOrderInfo)
    }

    fun error(error: NetError?) {
        ToastUtil.showShort(error?.message)
    }

    fun onSubmitError(error: NetError?) {
        ToastUtil.showShort(error?.message)
    }

    /**
     * Only dims the button to 0.5 when there are no photos; it stays clickable, and submitInfo
     * repeats the photo check.
     */
    private fun showBtnAlpha() {
        if (imageAdapterComponent.data.isNullOrEmpty()) {
            btn_apply_after_sale?.alpha = 0.5f
        } else {
            btn_apply_after_sale?.alpha = 1f
        }
    }


    companion object {
        private const val PARAM_BUNDLE = "PARAM_BUNDLE"
        private const val PARAM_INFO = "BATCH-PRODUCT-BY-SKU"

        /**
         * A null sku is stored as an empty string, but memberKey is stored as given; mExtraSku and
         * partnersMemberKey read both back lazily.
         */
        @JvmStatic
        fun start(context: Context, sku: String?, partnersMemberKey: String? = "") {
            val starter = Intent(context, SmallBApplyAdventAfterSaleNewActivity::class.java)
            starter.putExtra(PARAM_BUNDLE, sku ?: "")
            starter.putExtra("memberKey", partnersMemberKey)
            context.startActivity(starter)
        }
    }

    private val mExtraSku: String? by lazy {

        intent.getStringExtra(PARAM_BUNDLE)
    }

    /**
     * The location comes first because the watermark needs the address and coordinates; on any
     * status other than Content, the error message is toasted and the camera does not open.
     */
    private fun openCamera() {
        mLocationViewModel.requestLocation(this, "", true) {
            when (it.status) {
                Status.Content -> {
                    mGeographicInformation = it.data
                    mPhotoModel.startSystemCameraX(
                        this,
                        mTakeResultLauncher
                    )
                }
                else -> {
                    it.error?.message?.showToast()
                }
            }
        }
    }

    /**
     * Registered during construction, as registerForActivityResult requires before the activity
     * starts. Only result code 500 counts as a captured photo, and a missing imagePath extra
     * becomes an empty string.
     */
    private val mTakeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 500) {
                val data = result.data
                val path = data?.getStringExtra("imagePath") ?: ""
                uploadBatchImage(arrayListOf(path), true) {
                    recognizeDisputeCover(it)
                }
            }
        }


    //选择图片。
    private val mPhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data.isNotNull() && result.resultCode == Activity.RESULT_OK) {
                // Requires RESULT_OK and a non-null data intent; each picked item's path is
                // uploaded with isDelete false.
                val selectList: MutableList<LocalMedia> =
                    PictureSelector.obtainMultipleResult(result.data)
                val uriList = selectList.map {
                    it.path
                }

                uploadBatchImage(uriList, false) {
                    recognizeDisputeCover(it)
                }
            }
        }


    /**
     * 上传图片批次
     */
    private fun uploadBatchImage(
        localPath: List<String>,
        isDelete: Boolean,
        callback: (List<String>) -> Unit
    ) {
        var dateTime = ""
        // getSysDateTime takes two lambdas. The second stores the server time in dateTime, and the
        // first does the work, reading dateTime when it runs, so the watermark time is whatever
        // the second has stored by then.
        mCommonViewModel.getSysDateTime({
            try {
                // The progress dialog is dismissed in finally, so it closes even if watermarking
                // or uploading throws.
                showDialog(context)
                val urlList = ArrayList<String>()

                val province = mGeographicInformation?.province ?: ""
                val city = mGeographicInformation?.city ?: ""
                val district = mGeographicInformation?.district ?: ""
                val street = mGeographicInformation?.street ?: ""
                val number = mGeographicInformation?.number ?: ""
                val longitude = mGeographicInformation?.longitude ?: ""
                val latitude = mGeographicInformation?.latitude ?: ""

                // Province A, city B, district C, street D and number 8 give A/B/C/D8; missing
                // parts leave empty segments.
                val address = "$province/$city/$district/$street$number"
                val coordinate = "$latitude,$longitude"

                // Each path is watermarked and uploaded in turn. A null watermark result or a
                // blank URL drops that photo without notice, so urlList can be shorter than
                // localPath, and the callback still runs with whatever succeeded.
                localPath.forEach {
                    val uri = it.stringToUri()
                    //水印参数
                    val paramBean =
                        WaterMaskParamFactory(context).createTime(dateTime, address, coordinate)
                    val outUri = mPhotoModel.setWaterMask(uri!!, true, paramBean)
                    if (outUri != null) {
                        val url = mPhotoModel.uploadImage(outUri, true)
                        if (url.isNotBlank()){
                            urlList.add(url)
                        }
                    }
                }
                callback.invoke(urlList)
            } finally {
                dismissDialog()
            }
        }, {
            dateTime = it?.dateTime ?: ""
        })
    }

    /**
     * 开始上传后调用
     */
    fun onUploadPicTaskFinish(imageNames: List<String>, isOK: Boolean) {
        // Forwards as is, so a false isOK reaches the failure toast in postOrderData.
        postOrderData(imageNames, isOK)
    }

    private fun postOrderData(imageNames: List<String>, isOK: Boolean) {
        if (isOK) {
            // URLs a and b are joined as "a,b". Nothing is sent, and no message is shown, when
            // skuListVoResponse is null.
            imageUrl = imageNames.joinToString(",")
            val skuListVoResponse = mOrderInfo?.skuListVoResponse
            if (skuListVoResponse != null) {
                val batchList = skuListVoResponse.specialChooseSkuBatchListResponseList

                // Only checked batches are sent, and a null productionDate becomes an empty
                // string.
                val batchSkuRequestList = batchList.filter {
                    it.isCheck
                }.map {
                    BatchSkuRequestList(
                        it.boxNumber,
                        it.fullCaseNum,
                        it.orderId,
                        it.orderItemKey,
                        it.productTemplateKey,
                        it.productionDate ?: "",
                        it.skuPrice,
                        it.unitNumNumber,
                        it.productGroupId
                    )
                }
                // An empty or missing member key is sent as an empty string and paired with type
                // "0"; a non-empty key is paired with TypeMap.substituteType.
                getP()?.addBatchAfterSale(
                    AddBatchSaleAfter(
                        true,
                        skuListVoResponse.commodityName,
                        skuListVoResponse.flavor,
                        imageUrl,
                        remark,
                        mExtraSku ?: "",
                        batchSkuRequestList,
                        partnersMemberKey?.takeIf {
                            it.isNotEmpty()
                        } ?: "",
                        if (partnersMemberKey.isNullOrEmpty()) "0" else TypeMap.substituteType
                    )
                )
            }
        } else {
            ToastUtil.showShort("数据上传失败，请重新上传")
        }
    }




    /**
     * 将上传后的图片加入列表
     */
    private fun recognizeDisputeCover(path: List<String>) {
        // Skips empty strings and wraps each URL in a new UploadImage with false. The new images
        // are appended to the existing photos, then the button alpha is refreshed.
        val urlList = ArrayList<UploadImage>()
        path.forEach {
            if (it.isNotEmpty()) {
                urlList.add(UploadImage(it, false))
            }
        }
        imageAdapterComponent.addData(urlList)
        showBtnAlpha()
    }


}
