/*
 * Shows the details of one after-sale request identified by a code passed in the launching intent.
 * initData sets up the toolbar, click handlers and both lists before asking the presenter for
 * details, so the adapters already exist when a result arrives. saleAfterDetailData and error are
 * the entry points for that result. saleAfterDetailData stores the bean, picks one of three
 * progress layouts from the first log entry, and fills in the product, type, reason and image
 * sections. The stored bean is shared with the copy and contact-service click handlers, which read
 * it only when clicked.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.imageloader.ILFactory
import cn.droidlover.xdroidmvp.imageloader.ILoader
import cn.droidlover.xdroidmvp.net.NetError

import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleDetailImgAdapter
import com.vallator.hotkidclub.ceo.common.adapter.AfterSaleProgressAdater
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleDetailBean
import com.vallator.hotkidclub.ceo.common.presenter.AfterSaleDetailPresenter
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.base.BaseActivity
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.ui.activity.order.ToContactService
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils

class AfterSaleDetailActivity : BaseActivity<AfterSaleDetailPresenter>() {
    companion object {
        /**
         * Intent extra key that carries the after-sale code from start to initData.
         */
        private const val CODE = "CODE"

        @JvmStatic
        fun start(context: Context, code: String?) {
            val intent = Intent(context, AfterSaleDetailActivity::class.java)
            intent.putExtra(CODE, code)
            context.startActivity(intent)
        }
    }

    /**
     * Latest bean passed to saleAfterDetailData; stays null until data arrives, so a click before
     * then copies a null number and the contact button does nothing.
     */
    private var afterSaleDetailBean: AfterSaleDetailBean? = null
    var imgsListAdapter: AfterSaleDetailImgAdapter? = null
    var logsListAdapter: AfterSaleProgressAdater? = null
    /**
     * Each view is looked up on first access, so none of these may be touched before the layout
     * from getLayoutId is in place.
     */
    private val center_title by lazy { findViewById<TextView>(R.id.center_title) }
    private val tv_reject_reason by lazy { findViewById<TextView>(R.id.tv_reject_reason) }
    private val ll_refund_failed by lazy { findViewById<LinearLayout>(R.id.ll_refund_failed) }
    private val tv_refund_amount by lazy { findViewById<TextView>(R.id.tv_refund_amount) }
    private val tv_refund_method by lazy { findViewById<TextView>(R.id.tv_refund_method) }
    private val cv_refund_success by lazy { findViewById<ConstraintLayout>(R.id.cv_refund_success) }
    private val rv_after_sale_progress by lazy { findViewById<RecyclerView>(R.id.rv_after_sale_progress) }
    private val tv_applying_date_2 by lazy { findViewById<TextView>(R.id.tv_applying_date_2) }
    private val tv_apply_failed_date_1 by lazy { findViewById<TextView>(R.id.tv_apply_failed_date_1) }
    private val tv_apply_failed_date_2 by lazy { findViewById<TextView>(R.id.tv_apply_failed_date_2) }
    private val tv_apply_success_date_1 by lazy { findViewById<TextView>(R.id.tv_apply_success_date_1) }
    private val tv_apply_success_date_2 by lazy { findViewById<TextView>(R.id.tv_apply_success_date_2) }
    private val tv_apply_success_date_3 by lazy { findViewById<TextView>(R.id.tv_apply_success_date_3) }
    private val commodity_image by lazy { findViewById<ImageView>(R.id.commodity_image) }
    private val commodity_name by lazy { findViewById<TextView>(R.id.commodity_name) }
    private val commodity_stands by lazy { findViewById<TextView>(R.id.commodity_stands) }
    private val tv_after_sale_num by lazy { findViewById<TextView>(R.id.tv_after_sale_num) }
    private val tv_copy_num by lazy { findViewById<TextView>(R.id.tv_copy_num) }
    private val tv_after_sale_type by lazy { findViewById<TextView>(R.id.tv_after_sale_type) }
    private val tv_apply_reason by lazy { findViewById<TextView>(R.id.tv_apply_reason) }
    private val tv_remark by lazy { findViewById<TextView>(R.id.tv_remark) }
    private val tv_apply_desc by lazy { findViewById<TextView>(R.id.tv_apply_desc) }
    private val rv_after_sale_img by lazy { findViewById<RecyclerView>(R.id.rv_after_sale_img) }
    private val btn_contact_service by lazy { findViewById<Button>(R.id.btn_contact_service) }
    /**
     * Three progress layouts; only the one matching the first log entry's eventId is made visible,
     * and the others keep their layout visibility.
     */
    private val log_style_1 by lazy { findViewById<View>(R.id.log_style_1) }
    private val log_style_2 by lazy { findViewById<View>(R.id.log_style_2) }
    private val log_style_3 by lazy { findViewById<View>(R.id.log_style_3) }
    /**
     * Set in initData and passed to the presenter as the request key.
     */
    var code = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_after_sale_detail
    }

    override fun newP(): AfterSaleDetailPresenter {
       return AfterSaleDetailPresenter()
    }

    /**
     * Views and adapters are prepared before the request is sent, so data delivered to
     * saleAfterDetailData always finds them ready.
     */
    override fun initData(savedInstanceState: Bundle?) {
        initView()
        initRecycler()
        // toString on a nullable extra turns a missing code into the text "null" rather than an
        // empty string.
        code = intent?.getStringExtra(CODE).toString()
       p?.getSaleAfterDetail(code)
    }

    private fun initView(){
        initToolbar(R.id.toolbar, true)
        toolbar?.setNavigationIcon(R.drawable.action_back)
        center_title?.setTextColor(Color.WHITE)
        center_title?.text = "售后详情"
        // Copies the after-sale number from the stored bean, not from the text view, at the moment
        // of the click.
        tv_copy_num?.setOnClickListener {
            val clipboardManager: ClipboardManager = PApplication.getClipboardManager()
            val data = ClipData.newPlainText("orderNum", afterSaleDetailBean?.afterSaleNo)
            clipboardManager.setPrimaryClip(data)
            ToastUtil.showCopySuccess(context)
        }
        // Hands the whole bean to ToContactService, so the button has no effect until details have
        // loaded.
        btn_contact_service?.setOnClickListener {
            afterSaleDetailBean?.let {
                ToContactService.inToUnicornByAfterSaleDetail(it)
            }
        }
    }

    /**
     * The progress log becomes a vertical list and the customer's images a three-column grid; each
     * adapter is created only if its RecyclerView was found.
     */
    private fun initRecycler(){
        if (rv_after_sale_progress != null){
            logsListAdapter = AfterSaleProgressAdater(null)
            rv_after_sale_progress?.layoutManager =
                LinearLayoutManager(rv_after_sale_progress?.context, LinearLayoutManager.VERTICAL, false)
            rv_after_sale_progress?.adapter = logsListAdapter
        }
        if (rv_after_sale_img != null){
            imgsListAdapter = AfterSaleDetailImgAdapter()
            rv_after_sale_img?.layoutManager =
                GridLayoutManager(rv_after_sale_img?.context, 3)
            rv_after_sale_img?.adapter = imgsListAdapter
        }
    }

    /**
     * A null argument is ignored entirely, leaving every view as it was.
     */
    fun saleAfterDetailData(data: AfterSaleDetailBean?){
        data?.let {
            afterSaleDetailBean = data
            data.saleAfterLogResponseList?.let {
                logsListAdapter?.setNewData(it)
                if (!it.isEmpty()){
                    // The first log entry decides the state: 1 shows the applying layout with one
                    // date, 4 the rejected layout with the reason and two dates, 5 the refunded
                    // layout with amount, method and three dates. Any other eventId, or an empty
                    // list, shows none of them.
                    when (safeGet(it, 0)?.eventId) {
                        1 -> {
                            log_style_1?.visibility = View.VISIBLE
                            tv_applying_date_2?.text = safeGet(it, 0)?.createTime
                        }
                        4 -> {
                            log_style_2?.visibility = View.VISIBLE
                            ll_refund_failed?.visibility = View.VISIBLE
                            tv_reject_reason?.text = data.rejectReason
                            tv_apply_failed_date_1?.text = safeGet(it, 0)?.createTime
                            // Entries after the first are read through safeGet by index, so the
                            // later dates come from the second and third log entries.
                            tv_apply_failed_date_2?.text = safeGet(it, 1)?.createTime
                        }
                        5 -> {
                            log_style_3?.visibility = View.VISIBLE
                            cv_refund_success?.visibility = View.VISIBLE
                            tv_refund_amount?.text =
                                "¥" + DoubleMathUtils.formatDouble2(data!!.refundsAmount)
                            tv_refund_method?.text = data.transactionMethodName
                            tv_apply_success_date_1?.text = safeGet(it, 0)?.createTime
                            tv_apply_success_date_2?.text = safeGet(it, 1)?.createTime
                            tv_apply_success_date_3?.text = safeGet(it, 2)?.createTime
                        }
                    }
                }
            }
            // The same drawable is passed for both loader options.
            val options = ILoader.Options(R.mipmap.default_loading, R.mipmap.default_loading)
            ILFactory.getLoader()
                .loadNet(commodity_image, data?.itemImageNames, options)
            commodity_name?.text = data?.name
            commodity_stands?.text = data?.productTemplateName
            tv_after_sale_num?.text = data?.afterSaleNo
            // Type 1 shows "仅退款" and type 2 shows "退货退款"; any other value leaves the text from the
            // layout.
            if (data?.afterSaleType == 1) {
                tv_after_sale_type?.text = "仅退款"
            } else if(data?.afterSaleType == 2) {
                tv_after_sale_type?.text = "退货退款"
            }
            data?.reasonId
            tv_apply_reason?.text = data?.reasonInfo
            tv_remark?.text = data?.remark
            // Without images, the description text is shown in place of the grid; with images, the
            // grid is shown and the text hidden.
            if (data?.images.isNullOrEmpty()){
                tv_apply_desc?.visibility = View.VISIBLE
                rv_after_sale_img?.visibility = View.GONE
            } else {
                tv_apply_desc?.visibility = View.GONE
                rv_after_sale_img?.visibility = View.VISIBLE
                // In this branch images is known to be non-null and non-empty, so every name
                // becomes a URL.
                val list = transformImageNamesToUrl(data.orderCode, data.images)
                imgsListAdapter?.run {
                    setNewData(list)
                }
            }
        }
    }

    /**
     * A failed load only shows the error message as a short toast; the views keep their previous
     * content.
     */
    fun error(error: NetError?) {
        ToastUtil.showShort(error?.message)
    }


    /**
     * Builds one URL per image name with ImageURL.getOrderServiceURL, keeping the input order; for
     * example, two names give two URLs for the same orderCode. A null list gives an empty list.
     */
    fun transformImageNamesToUrl(orderCode: String?, imagesName: List<String>?): List<String> {
        val list: MutableList<String> = ArrayList()
        if (imagesName != null) {
            for (s in imagesName) {
                list.add(ImageURL.getOrderServiceURL(orderCode, s))
            }
        }
        return list
    }
}
