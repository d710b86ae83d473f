/*
 * Lets the user report a price for one commodity. It shows the commodity held in the companion
 * object and collects a price, a source and one to three images. The source is picked from a fixed
 * list, or typed in when the pick is "其他". On submit, checkInputInfo fills reportPrice,
 * reportSource and reportImages, then uploadImg sends the images. successCallback reads those
 * fields to file the report, so the check must run first. finishCallback closes the progress
 * dialog that initProgressDialog opened.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice

import android.app.Activity
import android.app.Application
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.adapter.ApplyAfterSaleImgsAdater
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.ReportSourceDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportlist.ReportListActivity
import com.vallator.hotkidclub.ceo.databinding.ActivityReportPriceBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.CommodityStandardsBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.ToastUtil
import com.vallator.hotkidclub.ceo.mvp.utils.Utils
import com.vallator.hotkidclub.ceo.mvp.widgets.MoneyTextWatcher
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectUploadFileBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import java.io.File

class ReportPriceActivity :
    BaseVMRepositoryMActivity<ReportPriceViewModel, ActivityReportPriceBinding>(R.layout.activity_report_price) {

    companion object {
        /**
         * Static slot read by initCommodityInfo and successCallback; it keeps its value until
         * start is called again.
         */
        var commodity: CommodityStandardsBean? = null

        /**
         * The bean is stored in commodity, not passed as an intent extra, so the new screen sees
         * it when its onViewInit runs.
         */
        fun start(context: Context, commodityBean: CommodityStandardsBean?) {
            context.startActivity(Intent(context, ReportPriceActivity::class.java))
            commodity = commodityBean

        }

    }

    override fun getViewModel(app: Application): ReportPriceViewModel {
        return ReportPriceViewModel(app)
    }

    /**
     * Holds the picked list entry; after checkInputInfo runs with "其他" picked, it holds the typed
     * text instead.
     */
    private var reportSource = ""                //报价来源
    private var reportSourceDialog: ReportSourceDialog? = null //报价来源对话框
    private var mProgressDialog: ProgressDialog? = null      //数据上传进度条
    private var reportImages: List<Uri>? = null              //报价界面图片
    private var mTxtWatcher: MoneyTextWatcher? = null
    /**
     * Read once when the activity is constructed and sent unchanged with the report.
     */
    private val reportMobile = LocalUserInfoManager.getMobileNumber()
    private var reportPrice = ""
    private var mAdapter: ApplyAfterSaleImgsAdater? = null//报价的图片

    override fun onViewInit() {
        super.onViewInit()
        with(mBinding.includeBar) {
            //设置标题
            centerTitle.text = "价格举报"
            ivWantWant.visibility = View.VISIBLE
            ivWantWant.setImageResource(R.drawable.action_back)
            ivWantWant.setOnClickListener {
                finish()
            }
            toolbarSmallTitle.apply {
                text = "我的举报"
                visibility = View.VISIBLE
                setOnClickListener {
                    ReportListActivity.start(this@ReportPriceActivity)
                }
            }
        }
        initCommodityInfo()
        mBinding.tvReportMobile.text = LocalUserInfoManager.getMobileNumber()

    }

    override fun onEvent() {
        super.onEvent()
        // A failed check shows a toast and uploads nothing; reportImages!! holds here because
        // checkInputInfo returns false for a null or empty list.
        mBinding.tvCommit.setOnClickListener {
            if (checkInputInfo()) {
                initProgressDialog()
                mRealVM.uploadImg(reportImages!!, successCallback, finishCallback)//上传图片
            }
        }
        // The watcher is given the error toast saying the price must be a number with at most two
        // decimals.
        mTxtWatcher = MoneyTextWatcher(mBinding.etReportPrice).apply {
            setErrorToast("举报价格必须是数字，最多两位小数")
            mBinding.etReportPrice.addTextChangedListener(this)
        }

        mBinding.rlReportSorce.setOnClickListener {
            showReportSourceDialog()
        }
        // Finishing here means back from the list does not return to this form.
        mBinding.tvReturn.setOnClickListener {
            ReportListActivity.start(this)
            finish()
        }
        initRecycler()
    }

    /**
     * 设置商品信息
     */
    private fun initCommodityInfo() {
        // With a null commodity nothing runs and the views keep their layout defaults.
        commodity?.run {
            mBinding.tvCommodityName.text = name
            mBinding.tvCommodityStandard.text = "规格：" + displayName
            // Combines formatPrice with a currency sign, so a retail price of 12.0 displays as
            // "¥12".
            mBinding.tvCommodityRetailPrice.text =
                Utils.getInstance().xTextSize("¥" + formatPrice(retailPrice), 12, 0, 1)
            if (unit != null) {
                mBinding.tvCommodityRetailPriceUnit.visibility = View.VISIBLE
                mBinding.tvCommodityRetailPriceUnit.text = "/${unit}"
            } else {
                mBinding.tvCommodityRetailPriceUnit.visibility = View.GONE
            }
            // listImages is comma-separated and only the first entry is loaded: "a.jpg,b.jpg"
            // shows a.jpg.
            val arrayListString: List<String> = listImages?.split(Regex(",")) ?: emptyList()
            if (arrayListString.isNotEmpty()) {
                mBinding.ivCommodityImage.loadNetUrl(arrayListString[0])
            }
        }

    }

    private fun initRecycler() {
        // The adapter starts empty in a three-column grid capped at three images, with the hint
        // text shown.
        mAdapter = ApplyAfterSaleImgsAdater(this, null).also {
            mBinding.rvReportImage.run {
                it.setMaxImg(3, "至少上传1张\n最多3张")
                layoutManager = GridLayoutManager(context, 3)
                adapter = it
                // On deletion the adapter passes the remaining images back, and showDelDialog sets
                // them as its new data.
                it.clickDeleteImg = this@ReportPriceActivity::showDelDialog
            }
        }
    }

    /**
     * 删除图片后刷新图片列表
     */
    private fun showDelDialog(list: List<Uri>) {
        mAdapter?.setNewData(list)
    }

    /**
     * Fields are read first, then checked in the order price, source, images, so only the first
     * missing item gets a toast. If "其他" is picked but the text field is empty, the source becomes
     * empty and the check fails.
     */
    private fun checkInputInfo(): Boolean {
        reportPrice = mBinding.etReportPrice.text.toString().trim()          //举报价格
        reportImages = mAdapter?.imageListAsList//报价界面图片
        reportSource =
            if (mBinding.tvReportSource.text.toString() == "其他") mBinding.etReportSource.text.toString().trim() else reportSource
        if (reportPrice.isEmpty()) {
            toast("举报价格不能为空")
            return false
        }
        if (reportSource.isEmpty()) {
            toast("举报来源不能为空")
            return false
        }

        if (reportImages == null || reportImages?.size == 0) {
            toast("至少上传一张照片")
            return false
        }

        return true
    }

    /**
     * 当图片选择完成后执行该方法
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only picker results for request 233 with RESULT_OK are handled; anything else is left to
        // super.
        if (requestCode == 233 && resultCode == Activity.RESULT_OK) {// 图片选择结果回调

            val selectList = PictureSelector.obtainMultipleResult(data)

            if (selectList != null) {
                // Each selection becomes a file Uri from its compressed path, and a null path
                // falls back to File(""). addImgData appends these to the images already shown
                // rather than replacing them.
                val imgs = selectList.mapTo(arrayListOf()) {
                    val realPath = it.compressPath
                    val imgFile = File(realPath ?: "")

                    Uri.fromFile(imgFile)
                }
                mAdapter?.addImgData(imgs)
            }
        }
    }

    /**
     * 图片上传成功回调
     */
    private val successCallback: (ObjectUploadFileBean?) -> Unit = {
        if (it?.data == null) {
            ToastUtil.showShort("上传图片失败")
        } else {
            // The report is sent only when the upload returns one entry per selected image. For
            // example, three images with two returned entries toasts a failure. The trailing
            // lambda runs after a successful report: it shows rlSuccess and hides the "我的举报" link.
            if (reportImages != null && it.data.size == reportImages!!.size) {
                mRealVM.reportPrice(
                    true,
                    reportPrice,
                    reportSource,
                    it.data,
                    reportMobile,
                    commodity
                ) {
                    mBinding.rlSuccess.visibility = View.VISIBLE
                    mBinding.includeBar.toolbarSmallTitle.visibility = View.GONE
                }
            } else {
                ToastUtil.showShort("上传图片失败")
            }
        }
    }

    /**
     * 图片上传结束回调
     */
    private val finishCallback: suspend () -> Unit = { closeProgressDialog() }

    /**
     * 当举报来源点击时查看是否创建举报来源对话框如果没有则创建，然后显示举报来源对话框
     */
    private fun showReportSourceDialog() {
        // Order matters, because ReportSourceDialog returns an index into this list.
        val reportSourceList =
            listOf("拼多多", "京东掌柜宝", "美团优选", "阿里零售通", "京东", "天猫超市", "淘宝", "其他")
        // The dialog is built once and reused. Its callback stores the pick and shows the text
        // field only for "其他".
        if (reportSourceDialog == null) {
            reportSourceDialog = ReportSourceDialog(this, reportSourceList) {
                reportSource = reportSourceList[it]
                mBinding.tvReportSource.text = reportSource
                if (reportSource == "其他") {
                    mBinding.etReportSource.visibility = View.VISIBLE
                } else {
                    mBinding.etReportSource.visibility = View.GONE
                }
            }
        }
        reportSourceDialog!!.show()
    }

    /**
     * 初始化ProgressDialog
     */
    private fun initProgressDialog() {
        // The dialog is created once and is not cancelable, so it stays up until
        // closeProgressDialog runs from finishCallback or onDestroy.
        if (mProgressDialog == null) {
            mProgressDialog = ProgressDialog(this).apply {
                setCancelable(false)
            }
        }
        mProgressDialog?.setMessage("正在上传数据......")
        mProgressDialog?.show()

    }

    /**
     * 关闭进度条
     */
    private fun closeProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden, so it can run both
        // after an upload and in onDestroy.
        if (mProgressDialog != null) {
            if (mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a dialog still showing while the activity is destroyed, so its window is not
        // left attached to a finished activity.
        closeProgressDialog()

    }

    /**
     * 整数价格不显示小数部分
     */
    fun formatPrice(price: Double): String {
        // price % 1 is the fractional part: 12.0 gives "12", while 12.5 stays "12.5".
        return if (price % 1 == 0.0) price.toInt().toString() else price.toString()
    }

}
