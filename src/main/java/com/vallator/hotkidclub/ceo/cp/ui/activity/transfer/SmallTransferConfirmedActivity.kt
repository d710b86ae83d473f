/*
 * Shows the details of a company bank transfer and collects a photo of the payment voucher before
 * confirming it. start packs the order's price, code and receiving account into Intent extras, the
 * lazy fields read them back, and onEvent writes them into the views. Tapping the upload image
 * asks for camera and storage permission, then opens the picture picker for one compressed image,
 * and onActivityResult stores its path in uploadUrl and shows it. The confirm button refuses to go
 * on until uploadUrl is set, then sends it with the order and account data through
 * addCompanyPayImg, and on success updates the order state in GlobalViewModel and closes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.transfer

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View

import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityTransferConfirmedBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

//公司转账付款凭证
class SmallTransferConfirmedActivity :
    BaseVMRepositoryMActivity<SmallTransferConfirmedViewModel, ActivityTransferConfirmedBinding>(R.layout.activity_transfer_confirmed),
    View.OnClickListener {


    /**
     * Passed on to addCompanyPayImg together with the voucher path, and this screen calls nothing
     * else on it.
     */
    private val mReportPriceViewModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    private val pageType: Int by lazy {
        intent.getIntExtra("type", 1)
    }

    //    公司转账金额
    private val orderPrice: Double by lazy {
        // Falls back to 0.0 when the extra is missing, which the price view would then show as a
        // zero amount.
        intent.getDoubleExtra("orderPrice", 0.0)
    }

    //    订单编号
    private val orderCode: String by lazy {
        // Missing string extras become empty strings, so the views and addCompanyPayImg never
        // receive null for these fields.
        intent.getStringExtra("orderCode") ?: ""
    }

    //    收款账号名称
    private val receiver: String by lazy {
        intent.getStringExtra("receiver") ?: ""
    }

    //    收款账号开户行
    private val bank: String by lazy {
        intent.getStringExtra("bank") ?: ""
    }

    //    收款账号
    private val bankAccount: String by lazy {
        intent.getStringExtra("bankAccount") ?: ""
    }

    override fun getViewModel(app: Application): SmallTransferConfirmedViewModel =
        SmallTransferConfirmedViewModel(app)

    companion object {
        // Request code for the picture picker, and onActivityResult ignores any result that
        // carries a different code.
        const val REQUEST_CODE_CHOOSE = 100

        @JvmStatic
        fun start(
            context: Context,
            type: Int,
            orderPrice: Double,
            orderCode: String,
            receiver: String,
            bank: String,
            bankAccount: String
        ) {
            // These extra keys must match the ones the lazy fields read, because a mismatched key
            // silently yields the default values.
            val intent = Intent(context, SmallTransferConfirmedActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("orderPrice", orderPrice)
            intent.putExtra("orderCode", orderCode)
            intent.putExtra("receiver", receiver)
            intent.putExtra("bank", bank)
            intent.putExtra("bankAccount", bankAccount)
            context.startActivity(intent)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.let {
            it.imageUpload.setOnClickListener(this)
            it.btnBlack.setOnClickListener(this)
            it.btnSure.setOnClickListener(this)
        }
    }

    private fun initTitle() {
        with(mBinding.includeBar) {
            toolbar.setNavigationIcon(R.drawable.action_back)
            centerTitle.text = "公司转账确认"
            centerTitle.setTextColor(Color.WHITE)
            toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.tvOrderPrice.text = "¥" + DoubleMathUtils.formatDouble2(orderPrice)
        mBinding.tvAccountName.text = receiver
        mBinding.tvAccountNumber.text = bankAccount
        mBinding.tvAccountBank.text = bank
    }

    override fun onClick(v: View) {
        // Repeated fast taps on the same view are dropped here, so the picker or the submit
        // request is not started twice.
        if (DoubleCLickUtils.isFastDoubleClick(v)) {
            return
        }
        if (v == mBinding.imageUpload) {
            PermissionsAdapter.with(mActivity)
                .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                .request(object : PermissionsAdapter.OnPermissionCallback {
                    override fun onGranted(granted: MutableList<String>) {
                        // Limited to a single image with the camera offered inside the picker, and
                        // the image is compressed before the result comes back under
                        // REQUEST_CODE_CHOOSE.
                        PictureSelector.create(mActivity as Activity)
                            .openGallery(PictureMimeType.ofImage())// 只选图片
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                            .maxSelectNum(1)
                            .imageSpanCount(4)
                            .isPreviewImage(true)
                            .isCamera(true)
                            .imageFormat(".png")// 拍照保存图片格式后缀
                            .selectionMode(PictureConfig.SINGLE)
                            .minimumCompressSize(100)
                            .compressQuality(100)
                            .isCompress(true)
                            .synOrAsy(false)
                            .forResult(REQUEST_CODE_CHOOSE)
                    }

                    override fun onDenied(denied: MutableList<String>) {
                        getString(R.string.granted_faild).showToast()
                    }

                })
        } else if (v == mBinding.btnSure) {
            // uploadUrl stays null until a picture has been picked, so this check blocks a submit
            // without a voucher and also makes the non-null assertion below hold.
            if (uploadUrl.isNullOrEmpty()) {
                "请先上传付款凭证".showToast()
                return
            }

            mRealVM.addCompanyPayImg(
                mReportPriceViewModel,
                uploadUrl!!,
                orderCode,
                receiver,
                bank,
                bankAccount
            ) {
                // This runs only when addCompanyPayImg invokes its callback, so the shared order
                // state is updated and the screen closed only on that path.
                globalViewModel.mOrderRequest.updateOrderSuccessState()
                finish()
            }
        } else if (v == mBinding.btnBlack) {
            finish()
        }
    }


    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }


    /**
     * Holds the compressed file path of the picked voucher rather than a remote address, and each
     * new pick overwrites it.
     */
    private var uploadUrl: String? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker returns a result other than RESULT_OK, so the earlier selection and
        // its preview are kept.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CHOOSE) {
            updateImage(data)
        }
    }

    //付款凭证图片选择结果
    private fun updateImage(data: Intent?) {
        var selectList: List<LocalMedia> = PictureSelector.obtainMultipleResult(data)
        // An empty selection leaves the previous uploadUrl and preview unchanged.
        if (selectList.isEmpty()) return
        uploadUrl = selectList.get(0).compressPath
        mBinding.imageUpload.loadNetUrl(uploadUrl ?: "")
    }

}
