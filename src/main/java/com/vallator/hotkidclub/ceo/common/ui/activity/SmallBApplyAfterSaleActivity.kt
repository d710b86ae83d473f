/*
 * Shows a form for applying for an after-sale claim on chosen order items, or for editing an
 * existing claim when the isUpdate extra is true. The ApplyAfterSaleBean from the intent fills two
 * item lists, and, in edit mode, the reason, remark and images. The user picks a reason, writes a
 * description and adds images. On submit, local images are uploaded through ReportPriceViewModel,
 * already-remote URLs are kept, and the URLs are joined and sent with the items to the presenter's
 * applySaleAfter or updateSaleAfter. The result methods close the shared progress dialog and show
 * the follow-up dialog, finish the screen or show a toast.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.net.NetError

import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.layout.ShapeConstraintLayout
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.adapter.SmallBAfterSaleProductsAdapter
import com.vallator.hotkidclub.ceo.common.presenter.SmallBApplyAfterSalePresenter
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.ApplyAfterSaleBean
import com.vallator.hotkidclub.ceo.cp.bean.OrderItemList
import com.vallator.hotkidclub.ceo.cp.ui.activity.aftersale.SmallBAfterSaleListActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.AfterSaleType
import com.vallator.hotkidclub.ceo.cp.ui.dialog.RefundTypeDialog
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.AfterSaleReasonPopWindow
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

import kotlinx.coroutines.launch

/**
 * <pre>
 * Desc  : 小b售后申请页(也用来做小b售后修改页)
 * </pre>
 */
class SmallBApplyAfterSaleActivity : BaseActivity<SmallBApplyAfterSalePresenter>() {

    /**
     * The view fields resolve findViewById on first access, so they must only be read after the
     * layout is in place, on the main thread.
     */
    private val tvTitle: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_title) }
    private val tvRight: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_right) }
    private val ivBack: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_back) }

    private val img_example_after_sale: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.img_example_after_sale) } //售后示例按钮

    private val btn_contact_service: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_contact_service) }
    private val rv_after_sale_product: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_product) }//普通商品列表
    private val rv_after_sale_group_product: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_group_product) }//特殊商品列表

    private val tv_apply_reason: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply_reason) }
    private val img_apply_reason: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.img_apply_reason) }

    private val img_refund: ImageView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.img_refund) }
    private val et_after_sale_desc: EditText by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.et_after_sale_desc) }//申请描述
    private val tv_words_count: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_words_count) }//申请描述字数
    private val tv_apply_voucher: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply_voucher) }
    private val rv_after_sale_img: RecyclerView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_img) }//申请凭证列表
    private val btn_apply_after_sale: Button by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_apply_after_sale) }//申请售后按钮
    private val tv_refund_tip: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_refund_tip) }//退款说明
    private val tv_refund_type: TextView by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_refund_type) }//退款方式
    private val cl_group: ShapeConstraintLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cl_group) }//特殊商品区域
    /**
     * Set only by the start overload that takes afterSaleNo; it switches the title, the button
     * text, the confirm step and which presenter call postOrderData makes.
     */
    private val isUpdate: Boolean by lazy { intent.getBooleanExtra("isUpdate", false) }//是否是修改售后单页面
    /**
     * Both adapters get the same mode flag; the second one holds the group items shown inside
     * cl_group.
     */
    private val productAdapter: SmallBAfterSaleProductsAdapter by lazy { SmallBAfterSaleProductsAdapter(isUpdate) }
    private val productGroupAdapter: SmallBAfterSaleProductsAdapter by lazy { SmallBAfterSaleProductsAdapter(isUpdate) }

    /**
     * Passed to the image adapter as its selection limit.
     */
    private val maxSelect = 20
    private val imgsAdapter = OpinionContractImageAdapter(maxSelect)
    /**
     * Starts empty; setAllView replaces it with the claim's images in edit mode.
     */
    private val doorUploadImages = mutableListOf<UploadImage>() //申请凭证图片初始列表
    /**
     * Comma-joined upload result built in postOrderData, e.g. ["u1","u2"] becomes "u1,u2".
     */
    private var imageUrl = "" //截取云端图片List转字符串
    /**
     * Kept in step with the description field by its TextWatcher, so it holds the text as of the
     * last change.
     */
    private var remark = "" //申请描述文本
    /**
     * Stays 0 until a reason is picked or setAllView loads one; sent only in the apply request.
     */
    private var reasonId = 0 //选择的理由
    private var isAllPro = false
    private var itemTotalNum = 0
    /**
     * Read from the intent in initData before initRecycler, which filters its item lists into the
     * adapters.
     */
    private var mOrderInfo: ApplyAfterSaleBean? = null //页面展示需要的内容

    //获取上传图片viewModel
    private val mUploadImgModel: ReportPriceViewModel by lazy { ViewModelProvider(this).get(ReportPriceViewModel::class.java) }
    /**
     * Application-scoped, so updateAfterSaleState reaches observers outside this screen.
     */
    private val mGlobalViewModel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }
    /**
     * Created once by initProgressDialog and reused for every submit.
     */
    private var mProgressDialog: ProgressDialog? = null

    //收取人民币还是旺金币
    private var mRefundTypeValue: Int = -1
    /**
     * Lazy, so the builder is made on the first tap of the refund type and reuses mRefundCallback
     * declared below it.
     */
    private val mRefundDialog: RefundTypeDialog.Builder by lazy {
        RefundTypeDialog.Builder(this, mRefundCallback)
    }

    /**
     * Stores the chosen value and sets the label and the tip; 1 gives the 旺金币 label with that word
     * shown in red, 0 gives the 人民币 label, and any other value only updates mRefundTypeValue.
     */
    private val mRefundCallback: (Int) -> Unit = {
        mRefundTypeValue = it
        when (mRefundTypeValue) {
            1 -> {
                tv_refund_type.text = "旺金币"
                tv_refund_tip.text =
                    getFormatTxt("若退款成功，将会发放", "旺金币", "到您的账户\n请自行与客户协商具体赔偿方式")
            }
            0 -> {
                tv_refund_type.text = "人民币"
                tv_refund_tip.text = "若退款成功，款项将按照支付账户原路退回"
            }
        }
    }

    /**
     * 申请售后成功/修改弹窗
     */
    private val mApplyAfterDialog: AfterSaleDialog.Builder<AfterSaleDialog.DataWrapper> by lazy {
        // One callback only finishes the screen; the other opens SmallBAfterSaleListActivity with
        // "0" and then finishes.
        AfterSaleDialog.Builder(this, AfterSaleType.AFTERSALELIST, {
            finish()
        }, {
            SmallBAfterSaleListActivity.start(this, "0")
            finish()
        })
    }
    /**
     * Its confirm callback calls submitInfo, so in edit mode nothing is sent until the user
     * confirms.
     */
    private val mUpdateDialog: AfterSaleDialog.Builder<AfterSaleDialog.DataWrapper> by lazy {
        AfterSaleDialog.Builder(this, AfterSaleType.UPDATE_AFTERSALE, {
            //取消
        }, {
            //确定
            submitInfo()
        })
    }

    //textSpan辅助方法
    private fun getFormatTxt(
        oripinTxt: String,
        formatTxt: String,
        laterTxt: String
    ): SpannableStringBuilder {
        // Joins three strings and colours only the middle one red, e.g. the tip text keeps 旺金币 in
        // red between plain text.
        val spanBuilder = SpannableStringBuilder()
        val spanTxt1 = SpannableString(oripinTxt)
        val spanTxt2 = SpannableString(formatTxt).apply {
            setSpan(
                ForegroundColorSpan(Color.RED),
                0,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        val spanTxt3 = SpannableString(laterTxt)
        spanBuilder.append(spanTxt1)
        spanBuilder.append(spanTxt2)
        spanBuilder.append(spanTxt3)
        return spanBuilder
    }

    /**
     * Only the isUpdate start overload puts this extra; otherwise it is null and the update map
     * gets "".
     */
    private val mAfterSaleNo: String? by lazy { intent.getStringExtra("afterSaleNo") }

    /**
     * 售后理由
     */
    private val mCancelOrderPopWindow: AfterSaleReasonPopWindow =
        AfterSaleReasonPopWindow().setListener {
            // Shows the picked reason text, hides the reason arrow and keeps the key, 0 if none,
            // then refreshes the button alpha.
            tv_apply_reason?.text = it?.reason
            img_apply_reason?.visibility = View.GONE
            reasonId = it?.key ?: 0
            showBtnAlpha()
        }

    /**
     * Only the first start overload puts this extra; an empty value leaves the substitute fields
     * out of the apply request.
     */
    private val partnersMemberKey by lazy {
        intent?.getStringExtra("partnersMemberKey") ?: ""
    }

    companion object {

        /**
         * Starts the apply flow; isUpdate is not put, so it reads false.
         */
        @JvmStatic
        fun start(
            context: Context,
            afterSaleBean: ApplyAfterSaleBean,
            partnersMemberKey: String = ""
        ) {
            val intent = Intent(context, SmallBApplyAfterSaleActivity::class.java)
            intent.putExtra("OrderItemList", afterSaleBean)
            intent.putExtra("partnersMemberKey", partnersMemberKey)
            context.startActivity(intent)
        }

        /**
         * Starts the edit flow; partnersMemberKey is not put, so it reads "".
         */
        @JvmStatic
        fun start(
            context: Context,
            afterSaleBean: ApplyAfterSaleBean,
            afterSaleNo: String,
            isUpdate: Boolean? = false
        ) {
            val intent = Intent(context, SmallBApplyAfterSaleActivity::class.java)
            intent.putExtra("OrderItemList", afterSaleBean)
            intent.putExtra("isUpdate", isUpdate)
            intent.putExtra("afterSaleNo", afterSaleNo)
            context.startActivity(intent)
        }
    }

    //按钮状态
    private fun showBtnAlpha() {
        // 如果有图片并且理由文字字符串不为空 就显示申请售后按钮
        if (imgsAdapter.getImages().isNotEmpty() && !TextUtils.isEmpty(tv_apply_reason?.text)) {
            // The check below runs on the reason text alone and overwrites this alpha, so the
            // final value is 1 whenever a reason is shown and 0.5 otherwise, whatever the images;
            // submitInfo still requires at least one image.
            btn_apply_after_sale?.alpha = 1.toFloat()
        } else {
            btn_apply_after_sale?.alpha = 0.5f
        }
        // 如果理由文字字符串为空 则按钮一直是半透明
        if (TextUtils.isEmpty(tv_apply_reason?.text)) btn_apply_after_sale?.alpha = 0.5f else btn_apply_after_sale?.alpha =
            1f
    }

    // 初始化操作
    override fun initData(savedInstanceState: Bundle?) {
        // Must run before initRecycler, which fills the adapters from mOrderInfo.
        mOrderInfo = intent?.getParcelableExtra("OrderItemList")
        initView()
        initRecycler()

        // In edit mode the refund type and the reason are locked, their arrows are hidden and the
        // refund type is forced to 1.
        if (isUpdate) {
            tv_refund_type.isEnabled = false
            tv_apply_reason.isEnabled = false
            img_refund.gone()
            img_apply_reason.gone()
            mRefundCallback.invoke(1)
        }

        // Runs after initRecycler so that the image list loaded here replaces the empty one set
        // there.
        mOrderInfo?.takeIf { it.isEditModel }?.let {
            setAllView(mOrderInfo)
        }
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        // The title and the submit button carry the same mode-dependent text.
        tvTitle.text = if (isUpdate) "修改售后申请" else "申请售后"
        ivBack.setOnClickListener {
            finish()
        }
        tvRight.visible()
        tvRight.text = "售后须知"
        tvRight.setOnClickListener {
            // The argument 2 selects which tips dialog is shown; its meaning sits inside
            // TipsDialog.
            TipsDialog(this, 2)
        }
    }

    private fun initView() {
        initToolBar() //初始化Toolbar
        btn_apply_after_sale.text = if (isUpdate) "修改售后申请" else "申请售后"
        btn_contact_service?.setOnClickListener {
            ToContactService.inToUnicornByOrderInfo()
        }
        // In edit mode the tap only opens the confirm dialog, whose confirm callback calls
        // submitInfo.
        btn_apply_after_sale?.setOnClickListener {
            if (isUpdate) {
                mUpdateDialog.show()
            } else {
                submitInfo()
            }
        }
        tv_refund_type.setOnClickListener {
            mRefundDialog.show()
        }
        et_after_sale_desc?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The counter shows the character count of the whole text, e.g. "abc" shows 3.
                tv_words_count?.text = s.length.toString()
                remark = s.toString()
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The order status, "" if unknown, is passed to the pop window when it opens.
        tv_apply_reason?.setOnClickListener {
            val orderStatus = mOrderInfo?.orderStatus ?: ""
            mCancelOrderPopWindow.show(this, orderStatus)
        }
        img_example_after_sale.setOnClickListener {
            AfterExampleDialog.Builder(this).show()
        }
    }

    //申请售后提交信息
    private fun submitInfo() {
        // Checks run in order: reason shown, then at least one image, then no emoji in the
        // description; the first failure shows a toast and stops before the progress dialog.
        if (TextUtils.isEmpty(tv_apply_reason?.text)) {
            ToastUtil.showShort("请完善申请信息")
            return
        }
        if (imgsAdapter.getImages().isEmpty()) {
            ToastUtil.showShort("请完善申请信息")
            return
        }
        if (StringUtils.hasEmoji(et_after_sale_desc?.text.toString())) {
            ToastUtil.showShort("输入的内容不能超过300个字，且不含特殊字符")
            return
        }
        // The dialog cannot be cancelled, so it stays up until a result method, the catch block or
        // onDestroy closes it.
        initProgressDialog()
        lifecycleScope.launch {
            try {
                // Images whose path starts with "http" are treated as already uploaded and are not
                // sent again.
                val doorUploadImageUrls: List<UploadImage> =
                    imgsAdapter.getImages().filter { it.img.startsWith("http") }
                val noUploadImageUrls = imgsAdapter.getImages().filterNot {
                    it.img.startsWith("http")
                }.map {
                    it.img.stringToUri()
                }
                // Local paths become Uris, and any null result of stringToUri is dropped before
                // the upload.
                val uploadImageUrl: List<Uri> = arrayListOf<Uri>().apply {
                    for (item in noUploadImageUrls) {
                        item?.let { add(it) }
                    }
                }
                val resultList = mUploadImgModel.uploadImg(uploadImageUrl).apply {
                    addAll(doorUploadImageUrls.map { it.img })
                }
                // Always passes true, so postOrderData's failure branch is not reached from here.
                onUploadPicTaskFinish(resultList, true)
            } catch (e: Throwable) {
                // Any exception from the conversion or the upload lands here, closes the dialog
                // and shows one toast.
                closeProgressDialog()
                "上传图片失败".showToast()
            }
        }
    }

    /**
     * Called after an item is deleted; hides an empty section, and finishes the screen when both
     * lists are empty.
     */
    private fun checkAdapter() {
        cl_group.visibility = if (productGroupAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        rv_after_sale_product.visibility = if (productAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (productAdapter.data.isNullOrEmpty() && productGroupAdapter.data.isNullOrEmpty()) {
            finish()
        }
    }

    private fun initRecycler() {
        //普通商品列表初始化
        rv_after_sale_product?.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = productAdapter
            // Writes the new count into the adapter's own item, and postOrderData sends those same
            // objects, so edited quantities reach the request.
            this@SmallBApplyAfterSaleActivity.productAdapter.itemNumListener = { position, itemNum, _ ->
                productAdapter.data[position].quantity = itemNum
            }
            this@SmallBApplyAfterSaleActivity.productAdapter.itemDelListener = {
                checkAdapter()
            }
        }
        //特殊商品列表初始化
        rv_after_sale_group_product?.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = productGroupAdapter
            this@SmallBApplyAfterSaleActivity.productGroupAdapter.itemNumListener = { position, itemNum, _ ->
                productGroupAdapter.data[position].quantity = itemNum
            }
            this@SmallBApplyAfterSaleActivity.productGroupAdapter.itemDelListener = {
                checkAdapter()
            }
        }

        // Sets the initial empty list; the adapter's default layout stands in for the add-image
        // cell.
        imgsAdapter.setNewData(doorUploadImages)
        imgsAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
        // Request code 233 is the one onActivityResult matches when the picker returns.
        imgsAdapter.setOnItemClickListener { _, _, position ->
            val item = imgsAdapter.data[position]
            // 如果item为默认图片 即添加图片  否则为图片点击事件
            if (item.isDefault) {
                // The default cell opens the gallery; any other cell opens a one-item preview at
                // index 0.
                ImageUtils.pickFromGallery(this, 233)
            } else {
                arrayListOf(item.img).let {
                    LookBigImgActivity.start(
                        this,
                        it,
                        0
                    )
                }
            }
        }
        // A child click deletes that image, then updates the button alpha and shows the example
        // image again once no image is left.
        imgsAdapter.setOnItemChildClickListener { _, _, position ->
            imgsAdapter.deleteData(position)
            showBtnAlpha()
            img_example_after_sale.visibility =
                if (imgsAdapter.getImages().isNotEmpty()) View.GONE else View.VISIBLE
        }
        rv_after_sale_img.apply {
            // Four images per row.
            layoutManager = GridLayoutManager(context, 4)
            imgsAdapter.bindToRecyclerView(this)
            addItemDecoration(object : RecyclerView.ItemDecoration() {})
        }

        //获取商品列表
        productAdapter.setNewData(mOrderInfo?.orderItemList?.filter { it.isCheck })
        // Only items with isCheck set are shown and later sent; a null source list leaves the
        // adapter empty, and the section is hidden.
        productGroupAdapter.setNewData(mOrderInfo?.groupItems?.filter { it.isCheck })
        cl_group.visibility = if (productGroupAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE
        rv_after_sale_product.visibility = if (productAdapter.data.isNullOrEmpty()) View.GONE else View.VISIBLE

        // The refund type stays locked and set to 1 in both modes.
        tv_refund_type.isEnabled = false
        mRefundCallback.invoke(1)
    }

    /**
     * Fills the form from a saved claim; a null bean changes nothing but the button alpha.
     */
    fun setAllView(bean: ApplyAfterSaleBean?) {
        bean?.let {
            tv_apply_reason.text = it.reasonInfo ?: ""
            et_after_sale_desc.setText(it.remark ?: "")
            reasonId = it.reasonId
            // 售后图片的展示
            it.images?.let { images ->
                val list = mutableListOf<UploadImage>()
                images.forEach { url ->
                    val imageInfo = UploadImage(url, false)
                    list.add(imageInfo)
                }
                // Every saved URL becomes a non-default item; since they start with "http",
                // submitInfo keeps them without uploading again.
                imgsAdapter.setNewData(list)
            }
        }
        // The reason text was just set, so the alpha reflects it.
        showBtnAlpha()
    }

    override fun newP() = SmallBApplyAfterSalePresenter()

    override fun getLayoutId() = R.layout.activity_smallb_apply_after_sale

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first selected item's compressPath is used; if it is missing, nothing is added
        // but the alpha is still refreshed.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {
            val list: List<LocalMedia>? = PictureSelector.obtainMultipleResult(data)
            list?.safeGet(0)?.compressPath?.let {
                arrayListOf<UploadImage>(UploadImage(it, false)).let { urls ->
                    imgsAdapter.appendData(urls)
                    if (urls.isNotEmpty() && urls.size != 0) img_example_after_sale.gone()
                }
            }
            showBtnAlpha()
        }
    }

    fun error(error: NetError?) {
        ToastUtil.showShort(error?.message)
        closeProgressDialog()
    }

    fun onSubmitError(error: NetError?) {
        ToastUtil.showShort(error?.message)
        closeProgressDialog()
    }

    /**
     * Always closes the progress dialog; a null model does nothing else, and a response that is
     * neither code 400 nor data true shows nothing.
     */
    fun applySaleAfterResult(model: BaseIModel<Boolean>?) {
        closeProgressDialog()
        model?.apply {
            when {
                // Code 400 shows tips dialog 3, whose close action finishes the screen and whose
                // other action opens customer service.
                code == 400 -> {
                    TipsDialog(context, 3).run {
                        setOnClickCloseListener {
                            finish()
                        }
                        setOnClickContactServiceListener {
                            ToContactService.inToUnicornByOrderInfo()
                        }
                    }
                }
                // On success, other screens are told the claim state changed before the success
                // dialog opens.
                data == true -> {
                    mGlobalViewModel.mAfterSaleRequest.updateAfterSaleState()
                    mApplyAfterDialog.show()
                }
            }
        }
    }

    /**
     * A successful edit refreshes the shared state and finishes straight away without a dialog.
     */
    fun updateSaleAfterResult(model: Boolean) {
        closeProgressDialog()
        if (model) {
            mGlobalViewModel.mAfterSaleRequest.updateAfterSaleState()
            finish()
        } else {
            "售后修改失败".showToast()
        }
    }

    /**
     * Entry point for the upload result; it only forwards to postOrderData.
     */
    fun onUploadPicTaskFinish(imageNames: MutableList<String>, success: Boolean) {
        postOrderData(imageNames, success)
    }


    /**
     * Builds and sends the request; it always closes the progress dialog itself on failure and
     * leaves closing on success to the result methods.
     */
    private fun postOrderData(imageNames: MutableList<String>, success: Boolean) {
        val orderItemList = mutableListOf<OrderItemList>()
        // 把通用商品列表和特殊商品列表的数据都赛进一个列表
        productAdapter.data.takeIf { it.isNotEmpty() }?.let { orderItemList.addAll(it) }
        productGroupAdapter.data.takeIf { it.isNotEmpty() }?.let { orderItemList.addAll(it) }
        //上传成功
        if (success) {
            // Joins the URLs with commas and removes the last one, e.g. ["u1","u2"] gives "u1,u2"
            // and an empty list gives "".
            val builder = StringBuilder()
            for (url in imageNames) {
                builder.append(url)
                        .append(",")
            }
            if (builder.toString().endsWith(",")) {
                builder.deleteCharAt(builder.lastIndexOf(","))
            }
            imageUrl = builder.toString()
            // The edit request carries only the claim number, images, remark and channel id;
            // reason and items are not sent.
            if (isUpdate) {
                val map: HashMap<String, Any> = hashMapOf()
                map["afterSaleNo"] = mAfterSaleNo ?: ""
                map["imageUrl"] = imageUrl
                map["remark"] = remark
                map["channelId"] = LocalUserInfoManager.getChannelId()
                p?.updateSaleAfter(map)
            } else {
                val map: HashMap<String, Any> = hashMapOf()
                map["afterSaleType"] = 1
                map["orderId"] = mOrderInfo?.orderId?.toString() ?: ""
                map["imageUrl"] = imageUrl
                map["reasonId"] = reasonId
                map["remark"] = remark
                map["channelId"] = LocalUserInfoManager.getChannelId()
                // The item objects go into the map as they are, with any quantities edited in the
                // lists.
                map["orderItemList"] = orderItemList
                // The two substitute fields are added only when a partner key came with the
                // intent.
                if (partnersMemberKey.isNotEmpty()) {
                    map["substituteType"] = "1"
                    map["substituteMemberKey"] = partnersMemberKey
                }
                p?.applySaleAfter(map)
            }
            return
        }
        // Reached only when success is false.
        closeProgressDialog()
        ToastUtil.showShort("数据上传失败，请重新上传")
    }


    private fun initProgressDialog() {
        // The dialog is made once; later calls only reset the message and show it again.
        if (mProgressDialog == null && context != null) {
            mProgressDialog = ProgressDialog(context).apply {
                setCancelable(false)
            }
        }
        mProgressDialog?.setMessage("正在上传数据......")
        mProgressDialog?.show()
    }

    private fun closeProgressDialog() {
        // Dismisses only a dialog that exists and is showing, so it can be called from several
        // paths without harm.
        if (mProgressDialog != null && mProgressDialog?.isShowing!!) {
            mProgressDialog?.dismiss()
        }
    }

    /**
     * Closes a dialog still showing when the screen is destroyed, for example after a result
     * finishes the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeProgressDialog()
    }
}
