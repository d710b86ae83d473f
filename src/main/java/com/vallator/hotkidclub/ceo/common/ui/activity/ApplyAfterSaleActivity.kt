/*
 * Lets the user file an after-sale request for the order passed in the launching intent, with a
 * reason, an optional remark, product quantities and voucher images. initData reads the order,
 * builds the views and lists, and sets the voucher label from the order status. The submit button
 * rebuilds itemList and validates the form. It then shows a progress dialog and asks the presenter
 * to upload the images. The presenter calls back into onUploadPicTaskFinish, which posts a form
 * map built from reasonId, remark and itemList; applySaleAfterResult, error or onSubmitError then
 * end the flow.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.event.BusProvider
import cn.droidlover.xdroidmvp.net.NetError

import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleProductsAdapter
import com.vallator.hotkidclub.ceo.common.adapter.ApplyAfterSaleImgsAdater
import com.vallator.hotkidclub.ceo.common.presenter.ApplyAfterSalePreenter
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.base.BaseIModel
import com.vallator.hotkidclub.ceo.mvp.event.RefreshEvent
import com.vallator.hotkidclub.ceo.mvp.model.response.OrderBean
import com.vallator.hotkidclub.ceo.mvp.model.response.ProductBean
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.StringUtils
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.widgets.AfterSaleReasonPopWindow
import com.vallator.hotkidclub.ceo.mvp.widgets.TipsDialog

import java.io.File

class ApplyAfterSaleActivity : BaseActivity<ApplyAfterSalePreenter>() {
    private val centerTitle: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.center_title) }
    private val tvRightTitle: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_right_title) }
    private val btnContactService: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_contact_service) }
    private val rvAfterSaleProduct: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_product) }
    private val imgIsMore: ImageView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.img_is_more) }
    private val tvMoreProduct: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_more_product) }
    private val llMoreProduct: LinearLayout? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ll_more_product) }
    private val tvApplyReason: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply_reason) }
    private val imgApplyReason: ImageView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.img_apply_reason) }
    private val etAfterSaleDesc: EditText? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.et_after_sale_desc) }
    private val tvWordsCount: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_words_count) }
    private val tvApplyVoucher: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_apply_voucher) }
    private val rvAfterSaleImg: RecyclerView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.rv_after_sale_img) }
    private val btnApplyAfterSale: Button? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.btn_apply_after_sale) }
    private val rvApplyImageTip by lazy(LazyThreadSafetyMode.NONE) { findViewById<RelativeLayout>(R.id.rv_apply_image_tip) }

    /**
     * Set once in initData from the intent extra and later read by the submit flow, the
     * contact-service handlers and the request map.
     */
    private var mOrderInfo: OrderBean? = null
    /**
     * True while the adapter shows every product, false while it shows only the first two; the
     * more-products click handler flips it.
     */
    private var isAllPro = false
    private var mProgressDialog: ProgressDialog? = null
    /**
     * Written by the reason popup listener, defaulting to 0 when the chosen item is null, and sent
     * as reasonId in the request map.
     */
    private var reasonId = 0
    /**
     * The listener fills the reason text, hides the reason arrow, stores the key and refreshes the
     * button alpha. The submit check relies on that reason text being non-empty.
     */
    private val mCancelOrderPopWindow: AfterSaleReasonPopWindow = AfterSaleReasonPopWindow().setListener {
        tvApplyReason?.text = it?.reason
        imgApplyReason?.visibility = View.GONE
        reasonId = it?.key ?: 0
        showBtnAlpha()
    }

    private var productAdapter: AfterSaleProductsAdapter? = null
    /**
     * Starts with all order items, then initRecycler replaces it with a filtered list whose
     * indexes match the adapter positions.
     */
    private var productList = ArrayList<ProductBean>()
    /**
     * Holds the first two filtered products and is shown collapsed when there are more than two.
     */
    private val productListPart = ArrayList<ProductBean>()
    private var imgsAdapter: ApplyAfterSaleImgsAdater? = null
    /**
     * Mirrors the description field on every text change, so postOrderData needs no read from the
     * EditText.
     */
    private var remark: String = ""
    private var imageUrl: String = ""
    /**
     * Summed by the submit handler and only used to reject a RECEIVED submission with zero chosen
     * units.
     */
    private var itemTotalNum = 0
    private var orderStatus: String? = ""
    /**
     * Rebuilt on each submit click before the upload starts, then read later by postOrderData as
     * orderItemList.
     */
    private val itemList = ArrayList<Any>()
    override fun getLayoutId(): Int {
        return R.layout.activity_apply_after_sale
    }

    companion object {
        private const val ORDERBEAN = "ORDERBEAN"

        @JvmStatic
        fun start(context: Context, orderBean: OrderBean) {
            val intent = Intent(context, ApplyAfterSaleActivity::class.java)
            intent.putExtra("ORDERBEAN", orderBean)
            context.startActivity(intent)
        }
    }

    override fun newP(): ApplyAfterSalePreenter {
        return ApplyAfterSalePreenter()
    }

    override fun initData(savedInstanceState: Bundle?) {
        mOrderInfo = intent?.getSerializableExtra(ORDERBEAN) as OrderBean?
        orderStatus = mOrderInfo?.status
        // The order items must be an ArrayList of ProductBean here. Null items or another list
        // type makes this cast throw.
        productList.addAll(mOrderInfo?.items as ArrayList<ProductBean>)
        initView()
        initRecycler()

        // Any status other than these two leaves the voucher label as set in the layout.
        when (orderStatus) {
            "DELIVERING" -> { // 商品已发货
                tvApplyVoucher?.text = "上传凭证（选填）"
            }
            "RECEIVED" -> {
                tvApplyVoucher?.text = "上传凭证（必填）"
            }
        }
    }

    /**
     * 初始化 View
     */
    private fun initView() {
        initToolbar(R.id.toolbar, true)
        toolbar?.setNavigationIcon(R.drawable.action_back)
        centerTitle?.setTextColor(Color.WHITE)
        centerTitle?.text = "申请售后"
        tvRightTitle?.visibility = View.VISIBLE
        tvRightTitle?.setTextColor(ContextCompat.getColor(context, R.color.white))
        tvRightTitle?.text = "售后须知"
        tvRightTitle?.setOnClickListener {
            TipsDialog(this, 2)
        }
        btnContactService?.setOnClickListener {
            ToContactService.inToUnicornByOrderInfo(mOrderInfo)
        }

        // The text and arrow are chosen from the state before the toggle. If isAllPro is false,
        // the full list is shown with the collapse label, and then the flag becomes true.
        llMoreProduct?.setOnClickListener {
            tvMoreProduct?.text = if (isAllPro) "更多商品" else "点击收起"
            imgIsMore?.setImageResource(if (isAllPro) R.mipmap.ic_arrow_down_yellow else R.mipmap.ic_arrow_up_yellow)
            productAdapter?.setNewData(if (isAllPro) productListPart else productList)
            isAllPro = !isAllPro
        }

        // Validation order matters: first the chosen quantity, then the reason, then the images
        // for RECEIVED orders, and last the emoji check, before any upload starts.
        btnApplyAfterSale?.setOnClickListener {
            itemList.clear()
            itemTotalNum = 0
            // For received orders only products with a positive applyNum are sent. Every product
            // still adds its applyNum to the total, so two products with 0 and 3 give one entry
            // and a total of 3.
            if ("RECEIVED" == orderStatus) {
                for (productBean in productList) {
                    if (productBean.applyNum > 0) {
                        val tempHashMap = HashMap<String, Any?>() //商品
                        tempHashMap["orderItemId"] = productBean.key
                        tempHashMap["ptKey"] = productBean.productTemplateCode.toString()
                        tempHashMap["quantity"] = productBean.applyNum
                        itemList.add(tempHashMap)
                    }
                    itemTotalNum += productBean.applyNum
                }
            } else {
                // For any other status every product is sent with its full ordered quantity, so
                // the zero check below never blocks those orders.
                for (productBean in productList) {
                    val tempHashMap = HashMap<String, Any?>() //商品
                    tempHashMap["orderItemId"] = productBean.key
                    tempHashMap["ptKey"] = productBean.productTemplateCode.toString()
                    tempHashMap["quantity"] = productBean.quantity
                    itemList.add(tempHashMap)
                    itemTotalNum += productBean.quantity
                }
            }
            if (itemTotalNum == 0 && "RECEIVED" == orderStatus) {
                ToastUtil.showShort("请选择售后商品")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(tvApplyReason?.text)) {
                ToastUtil.showShort("请完善申请信息")
                return@setOnClickListener
            }
            // A null adapter or image list gives null, not 0, so this check does not block in that
            // case.
            if (orderStatus == "RECEIVED" && imgsAdapter?.imageList?.size == 0) {
                ToastUtil.showShort("请完善申请信息")
                return@setOnClickListener
            }
            // The request goes out only when the description has no emoji. Otherwise the user gets
            // a toast and no dialog or upload starts.
            if (!StringUtils.hasEmoji(etAfterSaleDesc?.text.toString())) {
                // 先进行图片上传操作，然后再请求接口
                initProgressDialog()
                p?.uploadImageAndPostOrderData(
                        mOrderInfo?.code.toString(), imgsAdapter?.imageList
                )
            } else {
                ToastUtil.showShort("输入的内容不能超过300个字，且不含特殊字符")
            }
        }

        etAfterSaleDesc?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The counter shows the raw character count of the current text, with no limit
            // enforced here.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                tvWordsCount?.text = s.length.toString()
                remark = s.toString()
            }
        })

        tvApplyReason?.setOnClickListener {
            // The popup receives the order status, so the reasons it offers may depend on it.
            mCancelOrderPopWindow.show(this, orderStatus)
        }

        rvApplyImageTip.setOnClickListener {
            AfterExampleDialog.Builder(this).show()
        }
    }

    private fun initRecycler() {
        rvAfterSaleProduct?.let {
            productAdapter = AfterSaleProductsAdapter(null, orderStatus)
            it.layoutManager = LinearLayoutManager(it.context, LinearLayoutManager.VERTICAL, false)
            it.adapter = productAdapter
            // The callback reads productList at call time, so it indexes the filtered list
            // assigned below, which matches the adapter positions in both the collapsed and the
            // full view.
            productAdapter?.itemNumListener = { position, itemNum, mData ->
                //传进位置、数量及商品
                productList[position].applyNum = itemNum
            }
        }

        rvAfterSaleImg?.let {
            imgsAdapter = ApplyAfterSaleImgsAdater(this, null)
            it.layoutManager = GridLayoutManager(it.context, 3)
            it.adapter = imgsAdapter
            // Deleting an image replaces the adapter data with the list it returns and rechecks
            // the button, since RECEIVED orders need at least one image.
            imgsAdapter?.clickDeleteImg = { list ->
                imgsAdapter?.setNewData(list)
                showBtnAlpha()
            }
        }

        // Only products whose isGiveaway is 0 or 2 are kept for display and submission; other
        // values are dropped.
        val tProductList = ArrayList<ProductBean>()
        productList.forEach {
            if (it.isGiveaway == 0 || it.isGiveaway == 2) {
                tProductList.add(it)
            }
        }
        productList = tProductList

        // Three or more products start collapsed to the first two with the toggle shown. Two or
        // fewer are shown in full and the toggle is hidden.
        if (productList.size > 2) {
            productListPart.clear()
            productListPart.add(productList[0])
            productListPart.add(productList[1])
            productAdapter?.setNewData(productListPart)
            llMoreProduct?.visibility = View.VISIBLE
        } else {
            productAdapter?.setNewData(productList)
            llMoreProduct?.visibility = View.GONE
        }

    }

    /**
     * 检查是否修改售后按钮亮度
     */
    private fun showBtnAlpha() {
        // The alpha is only a visual hint; the submit handler repeats these checks itself.
        // Received orders need both an image and a reason, other orders only a reason.
        if (orderStatus == "RECEIVED") {
            if ((imgsAdapter?.imageList?.size == 0)
                    || TextUtils.isEmpty(tvApplyReason?.text)) {
                btnApplyAfterSale?.alpha = 0.5f
            } else {
                btnApplyAfterSale?.alpha = 1.0f
            }
        } else {
            if (TextUtils.isEmpty(tvApplyReason?.text)) {
                btnApplyAfterSale?.alpha = 0.5f
            } else {
                btnApplyAfterSale?.alpha = 1.0f
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results for request code 233 that return RESULT_OK are handled. Each selected media
        // becomes a file Uri from its compressPath, with an empty path when that is null.
        if (requestCode == 233 && resultCode == RESULT_OK) {
            val obtainMultipleMedia = PictureSelector.obtainMultipleResult(data)
            val images = obtainMultipleMedia?.map {
                Uri.fromFile(File(it.compressPath ?: ""))
            }
            imgsAdapter?.addImgData(images)
            showBtnAlpha()
        }
    }

    /**
     * 抽离错误信息处理
     */
    fun error(error: NetError?) {
        ToastUtil.showShort(error?.message)
        closeProgressDialog()
    }

    fun onSubmitError(error: NetError?) {
        ToastUtil.showShort(error?.message)
        closeProgressDialog()
    }

    /**
     * Receives the result of the presenter's applySaleAfter request.
     */
    fun applySaleAfterResult(model: BaseIModel<Boolean>?) {
        closeProgressDialog()
        // A 400 code opens tip dialog 3, whose close action finishes the screen and whose other
        // action opens customer service. The method returns without checking data.
        if (model?.code == 400) {
            val dialog = TipsDialog(context, 3)
            dialog.setOnClickCloseListener { finish() }
            dialog.setOnClickContactServiceListener { ToContactService.inToUnicornByOrderInfo(mOrderInfo) } //联系客服
            return
        }
        // Only a data value of true counts as success: it closes the dialog, posts four refresh
        // events and finishes. Any other result leaves the screen as it is.
        if (!(model?.data == null || !(model.data!!))) {
            ToastUtil.showShort("售后申请已提交")
            closeProgressDialog()
            //通知订单列表刷新数据
            BusProvider.getBus().post(RefreshEvent(8388609))
            BusProvider.getBus().post(RefreshEvent(8388610))
            BusProvider.getBus().post(RefreshEvent(8388611))
            BusProvider.getBus().post(RefreshEvent(8388612))
            finish()
        }
    }

    /**
     * 申请售后
     */
    fun onUploadPicTaskFinish(
            imageNames: List<String>,
            isContinue: Boolean
    ) {
        // isContinue reports whether the image upload succeeded, and imageNames are the names
        // returned for the uploaded files.
        postOrderData(imageNames, isContinue)
    }

    /**
     * 提交数据
     */
    private fun postOrderData(imageNames: List<String>, isContinue: Boolean) {
        // On success the names are joined with commas and the trailing comma is removed, so
        // ["a","b"] becomes "a,b,", then "a,b". An empty list gives an empty string.
        if (isContinue) {
            val sb = StringBuilder()
            imageNames.forEach { url ->
                sb.append(url).append(",")
            }
            var imgUrls = sb.toString()
            if (imgUrls.endsWith(",")) {
                sb.deleteCharAt(sb.lastIndexOf(","))
            }
            imgUrls = sb.toString()
            imageUrl = imgUrls

            // afterSaleType is always 1 here. The other fields come from state gathered before the
            // upload: the order code, the reason key, the remark text and the itemList built on
            // submit.
            val map = HashMap<String, Any>()
            map["afterSaleType"] = 1
            map["orderId"] = mOrderInfo?.code.toString()
            map["imageUrl"] = imageUrl
            map["reasonId"] = reasonId
            map["remark"] = remark
            map["orderItemList"] = itemList

            p?.applySaleAfter(map)
        } else {
            closeProgressDialog()
            ToastUtil.showShort("数据上传失败，请重新上传")
        }
    }

    private fun initProgressDialog() {
        // One dialog is created lazily and reused by later submits. It cannot be cancelled by the
        // user, so only closeProgressDialog dismisses it.
        if (mProgressDialog == null&&context!=null) {
            mProgressDialog = ProgressDialog(context).apply {
                setCancelable(false)
            }
        }
        mProgressDialog?.setMessage("正在上传数据......")
        mProgressDialog?.show()
    }

    private fun closeProgressDialog() {
        // Dismisses only a dialog that exists and is showing, so it can be called from any
        // callback or more than once.
        if (mProgressDialog != null && mProgressDialog!!.isShowing)
            mProgressDialog?.dismiss()
    }

    /**
     * Closes the dialog when the screen is destroyed, so no progress dialog is left showing after
     * the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        closeProgressDialog()
    }
}
