/*
 * Shows one subsidy application and lets the user submit or resubmit it. The application id and a
 * status code arrive through the launch Intent. onViewInit wires the clicks and the payout radio
 * group. onEvent sets the button text for the status, then getData loads the detail and fills the
 * payout choice and invoice image. selectType, imagePath and mWorkSubsidyDetailBean hold the
 * shared form state that the submit branch of onClick checks. A picked invoice comes back through
 * onActivityResult under REQUEST_CODE_CHOOSE.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallBMeContractActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ActivityApplySubsidyBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.network.WorkSubsidyDetailBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

/**
 * @desc 申请补贴
 */
class SmallApplySubsidyActivity :
    BaseVMRepositoryMActivity<SmallTransferConfirmedViewModel, ActivityApplySubsidyBinding>(R.layout.activity_apply_subsidy),
    View.OnClickListener {

    companion object {
        /**
         * Passed to forResult when the image picker opens; onActivityResult only accepts results
         * that carry this code.
         */
        const val REQUEST_CODE_CHOOSE = 100

        /**
         * @param context 上下文对象
         * @param id  补贴ID
         * @param type （提交=0，审核中=1，审核拒绝=2，打款中=3，已发放=4，已失效=5）
         */
        @JvmStatic
        fun start(context: Context, id: String, type: Int) {
            // The extra keys "id" and "type" must match the keys that mId and mType read back.
            val intent = Intent(context, SmallApplySubsidyActivity::class.java)
            intent.putExtra("id", id)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

    //当前所选发放方式 ( 1=现金；2大客券 ）
    private var selectType = 0

    //补贴ID
    private val mId: String by lazy {
        // A missing id becomes an empty string, which is still passed to getSubsidyDetail.
        intent.getStringExtra("id") ?: ""
    }

    //type （提交=0，审核中=1，审核拒绝=2，打款中=3，已发放=4，已失效=5）
    private val mType by lazy {
        // A missing type falls back to 0, the fresh-submission state, in which the form is
        // editable.
        intent.getIntExtra("type", 0)
    }

    //申请详情
    private var mWorkSubsidyDetailBean: WorkSubsidyDetailBean? = null
    /**
     * An empty string means no invoice. Otherwise it holds the invoice URL from the loaded detail
     * or the compressed path of a picked image. Whether it is empty decides whether tapping the
     * image picks a new one or previews this one.
     */
    private var imagePath = ""
    /**
     * Built on first use and handed to auditSubsidyStatus when the form is submitted.
     */
    private val mReportPriceViewModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }

    override fun getViewModel(app: Application): SmallTransferConfirmedViewModel {
        return SmallTransferConfirmedViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        //设置点击监听
        mBinding.btnCommit.setOnClickListener(this)
        mBinding.deleteCover.setOnClickListener(this)
        mBinding.ivInvoiceImg.setOnClickListener(this)
        //选中监听
        mBinding.rgRebateType.setOnCheckedChangeListener { group, checkedId ->
            if (mBinding.rgRebateType == group) {
                // Any other checked id is treated like cash, so the invoice section is shown
                // again.
                when (checkedId) {
                    R.id.radio_rmb -> {
                        "radio_rmb Checked".log()
                        selectType = 1
                        // The invoice section is visible only for cash (1); the coupon method (2)
                        // hides it.
                        mBinding.conInvoice.visibility = View.VISIBLE
                    }
                    R.id.radio_want -> {
                        "radio_want Checked".log()
                        selectType = 2
                        mBinding.conInvoice.visibility = View.GONE
                    }
                    else -> {
                        selectType = 1
                        mBinding.conInvoice.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        //初始化进来后置灰不可变
        when (mType) {
            0 -> { //提交
                mBinding.radioRmb.isEnabled = true
                mBinding.radioWant.isEnabled = true
                mBinding.btnCommit.isEnabled = true
                mBinding.btnCommit.text = "提交申请"
            }
            1 -> { //审核中
                mBinding.btnCommit.text = "审核中"
            }
            2 -> { //审核拒绝
                mBinding.radioRmb.isEnabled = true
                mBinding.radioWant.isEnabled = true
                mBinding.btnCommit.isEnabled = true
                mBinding.btnCommit.text = "重新提交"
            }
            3 -> { //打款中
                mBinding.btnCommit.text = "打款中"
            }
            4 -> { // 已发放
                mBinding.btnCommit.text = "已发放"
            }
            5 -> { //已失效
                mBinding.btnCommit.text = "已失效"
            }
        }
        // Runs after the button state is set, so the loaded detail fills a form whose editability
        // is already fixed.
        getData()
    }

    fun getData() {
        mRealVM.getSubsidyDetail(mId) {
            // Stored even when null, so a later submit reaches the "补贴信息为空" toast instead of
            // validating.
            mWorkSubsidyDetailBean = it
            it?.apply {
                // A null amount is shown as 0.0 after formatting.
                mBinding.tvApplyPrice.text = DoubleMathUtils.formatDouble2(subsidyAmount ?: 0.0)
                when (mType) {
                    0//填写
                    -> {
                        // A fresh submission ignores any saved payout method or invoice and starts
                        // with nothing chosen.
                        setChecked(0)
                        setNewImageData("")
                    }
                    2//拒绝
                    -> {
                        // A null distributeWay becomes 0, so neither radio is checked and the
                        // invoice section stays hidden.
                        setChecked(distributeWay ?: 0)
                        //补贴发票图片
                        setNewImageData(invoiceAddr)
                        //审核原因
                        mBinding.conReject.visibility = View.VISIBLE
                        mBinding.tvReject.text = (rejectReason ?: "")
                    }
                    else -> { //其他状态
                        setChecked(distributeWay ?: 0)
                        //补贴发票图片
                        setNewImageData(invoiceAddr)
                    }
                }
            }
        }
    }

    private fun initTitle() {
        // Draws the status bar behind the head_home view with dark icons, to match the white
        // toolbar.
        ImmersionBar.with(mActivity).statusBarView(R.id.head_home).statusBarDarkFont(true).init()
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        mBinding.includeBar.toolbar.setNavigationOnClickListener { finish() }
        mBinding.includeBar.centerTitle.text = "申请补贴"
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
    }

    fun setChecked(select: Int) {
        // selectType is set directly, so it does not depend on the radio group listener firing for
        // these programmatic changes.
        selectType = select
        when (select) {
            1 -> {
                mBinding.radioRmb.isChecked = true
                mBinding.radioWant.isChecked = false
            }
            2 -> {
                mBinding.radioRmb.isChecked = false
                mBinding.radioWant.isChecked = true
            }
            else -> {
                mBinding.radioRmb.isChecked = false
                mBinding.radioWant.isChecked = false
            }
        }
        // Example: select = 2 checks the coupon radio and hides the invoice section; select = 1
        // shows it.
        mBinding.conInvoice.visibility = if (select == 1) View.VISIBLE else View.GONE
    }

    private fun setNewImageData(path: String?) {
        // A null or empty path resets the form to the placeholder icon, shows the tip and hides
        // the delete button.
        if (path.isNullOrEmpty()) {
            imagePath = ""
            mBinding.deleteCover.visibility = View.GONE
            mBinding.tvInvoiceTip.visibility = View.VISIBLE
            Glide.with(mActivity)
                .load(R.mipmap.icon_apply_subsidy_invoice)
                .into(mBinding.ivInvoiceImg)
        } else {
            imagePath = path
            // The delete button shows only in the editable states 0 and 2, so in any other state
            // the invoice cannot be removed.
            mBinding.deleteCover.visibility = if (mType == 0 || mType == 2) View.VISIBLE else View.GONE
            mBinding.tvInvoiceTip.visibility = View.GONE
            mBinding.ivInvoiceImg.loadNetUrl(imagePath)
        }
    }

    override fun onClick(v: View) {
        // Clearing the image makes imagePath empty, so the next tap on the image opens the picker
        // again.
        if (v == mBinding.deleteCover) {
            //取消
            setNewImageData("")
        } else if (v == mBinding.ivInvoiceImg) {
            //发票
            if (imagePath.isEmpty()) {
                // Asks for the camera permission together with the adapter's read/write
                // permissions; the picker opens only once they are granted.
                PermissionsAdapter.with(mActivity)
                    .permission(
                        PermissionsAdapter.getReadWritePermission(
                            Manifest.permission.CAMERA,
                        )
                    )
                    .request(object : PermissionsAdapter.OnPermissionCallback {

                        override fun onGranted(granted: List<String?>) {
                            // Picks one compressed image, either from the gallery or from the
                            // camera. The result comes back in onActivityResult.
                            PictureSelector.create(mActivity)
                                .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                .maxSelectNum(1) // 最大图片选择数量
                                .imageSpanCount(4) // 每行显示个数
                                .isPreviewImage(true)
                                .isCamera(true)
                                .imageFormat(".png")
                                .selectionMode(1)
                                .minimumCompressSize(100) // 小于100kb的图片不压缩
                                .compressQuality(100)
                                .isCompress(true)
                                .synOrAsy(false)
                                .forResult(REQUEST_CODE_CHOOSE)
                        }

                        override fun onDenied(denied: List<String?>) {
                            // Denial only shows a toast; the form does not change.
                            mActivity.getString(R.string.granted_faild).showToast()
                        }
                    })
            } else {
                //预览
                LookBigImgActivity.start(mActivity, arrayListOf(imagePath), 0)
            }
        } else if (v == mBinding.btnCommit) {
            //提交申请
            when (selectType) {
                // Checks run in order: a payout method must be chosen, cash needs an invoice, and
                // coupon needs none.
                0 -> {
                    "请选择发放方式".showToast()
                    return
                }
                1 -> {
                    if (imagePath.isEmpty()) {
                        "请选择发票".showToast()
                        return
                    }
                }
            }
            //是否产生补贴业绩
            mWorkSubsidyDetailBean?.apply {
                // Example: a null or 0.0 amount fails here and shows the toast. The return leaves
                // onClick entirely, not just the apply block.
                if ((subsidyAmount ?: 0.0) <= 0.0) {
                    //未产生业绩
                    "业绩未达标，可申请金额为0".showToast()
                    return
                }
                // An unsigned contract shows a dialog. Its confirm button opens the contract page
                // with 2 and closes this screen without submitting.
                if (contractFlag == 0) { //未签约
                    SmallCommonDialog.Builder(mActivity)
                        .setTitle("提示")
                        .setTips("您尚未签约合同/合同正在签约中，请完成合同签约后再申请创业补贴！", true)
                        .setCancelVisible(true)
                        .setCancelText("关闭")
                        .setConformText("查看合同")
                        .setOnClick {
                            SmallBMeContractActivity.start(mActivity, 2)
                            finish()
                        }
                        .show()
                } else { //申请
                    // The image path is sent only for cash; coupon sends an empty string. The
                    // screen closes when the view model calls the callback.
                    mRealVM.auditSubsidyStatus(
                        mReportPriceViewModel,
                        id ?: "",
                        selectType,
                        if (selectType == 1) imagePath else ""
                    ) {
                        finish()
                    }
                }
            } ?: "补贴信息为空".showToast()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or any other request code leaves the current image as it is.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            val result: MutableList<LocalMedia> = PictureSelector.obtainMultipleResult(data)
            // maxSelectNum(1) normally gives one item. If there were several, the last would win,
            // and an empty compressPath would reset the form to the placeholder.
            for (media in result) {
                // 取压缩后的图片路径
                setNewImageData(media.compressPath)
            }
        }
    }
}
