/*
 * Lets the user attach receipt-seal photos for a member's address and submit them, and can also
 * confirm receipt of an order in the same step. Photos come from the camera or the gallery through
 * activity-result launchers and are uploaded through the image view model. The returned URLs are
 * appended to the image component. On commit the URLs are joined with commas and written onto the
 * view model's address object, then updateAddress runs. Only when an order code was passed does
 * receivedOrder follow before the screen closes. onEvent loads the address data and picks the
 * button label from the same order-code check.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.download.WorkDownloadUtil
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallAddressReceiptSealViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityReceiptChapterBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.getRealFromUrl
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.SelectPhotoUtil
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import kotlinx.coroutines.launch

/**
 * @描述: 收货章上传
 */
class ReceiptChapterActivity :
    BaseVMRepositoryMActivity<SmallAddressReceiptSealViewModel, ActivityReceiptChapterBinding>(R.layout.activity_receipt_chapter) {

    /**
     * A second view model, used here only to start the camera or gallery and to upload images;
     * address and order calls go through mRealVM.
     */
    private val mPhotoModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    /**
     * Missing extras fall back to empty strings; an empty order code puts the screen in
     * submit-for-review mode with no receipt confirmation.
     */
    private val mOrderMemberKey by lazy { intent.getStringExtra("orderMemberKey") ?: "" }

    private val mOrderCode by lazy { intent.getStringExtra("orderCode") ?: "" }

    // 拍照
    private val mOfficeTakeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 500) {
                // Only result code 500 from the custom camera is handled; the compressed file path
                // is uploaded with isDelete true, and the returned URL is added to the image grid.
                SelectPhotoUtil.handleCustomCamera(result) { compressPath: String ->
                    uploadImage(compressPath.stringToUri(), true) { path: String ->
                        recognizeCover(arrayListOf(path))
                    }
                }
            }
        }

    // 相册
    private val mOfficePhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.data.isNotNull() && result.resultCode == RESULT_OK) {
                // Only the first selected item is used; with no selection the path is empty, and
                // an empty upload result is later dropped by recognizeCover.
                val path = PictureSelector.obtainMultipleResult(result.data).safeGet(0)?.path ?: ""
                uploadImage(path.stringToUri(), false) {
                    recognizeCover(arrayListOf(it))
                }
            }
        }

    override fun getViewModel(app: Application) = SmallAddressReceiptSealViewModel(app)


    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "收货章上传"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()

        mBinding.tvStandDown1.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            ShareFileDialog.Builder(mActivity).setTitle("分享到")
                .setLocalCallback {
                    // Both share options use the same template PDF: one downloads it to the
                    // device, the other shares its URL after getRealFromUrl converts it.
                    WorkDownloadUtil.download(mActivity, mActivity,
                        "https://files.example/ceoT/content_prd/2024-08-19/20240819113755/示例客户收货印鉴卡模板.pdf")
                }.setWxCallback {
                    ShareWXMiniProgram.shareWebUrl(mActivity,
                        ("https://files.example/ceoT/content_prd/2024-08-19/20240819113755/示例客户收货印鉴卡模板.pdf").getRealFromUrl(),
                        "分享文件", "示例客户收货印鉴卡模板")
                }.show()
        }

        // show(9) caps the grid at 9 images, and tapping the camera slot opens the
        // camera-or-gallery choice.
        mBinding.imageAdapterComponent
            .setTitle("收货章：")
            .setDesc("")
            .setExampleImg(R.mipmap.img_address_example)
            .setRequireTip(true)
            .setNumberTip("拍照上传(9张以内)")
            .setExampleOnClick {
                SmallCommonDialog.Builder(mActivity)
                    .setTitle("上传收货印鉴卡示例", Gravity.START)
                    .setTips("请在印鉴卡上加盖“仓库收货章+客户公司公章”")
                    .setTipsTextColor(R.color.color_343434)
                    .setImageSrc(R.mipmap.icon_chapter_example_1)
                    .setConformText("知道了")
                    .show()
            }
            .setCameraOnClick {
                showGallerySelectDialog()
            }
            .setDelCameraOnClick {

            }
            .show(9)

        mBinding.btnCommit.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener

            // Example: images with URLs a and b give "a,b"; no images or null data give an empty
            // string, which blocks submission with a toast whose wording depends on the order
            // code.
            val imageUrl = (mBinding.imageAdapterComponent.getData() ?: emptyList())
                .joinToString(",") { it.img }
            if (imageUrl.isEmpty()) {
                "请上传收货章，再${if (mOrderCode.isEmpty()) "提交审核" else "确认收货"}!".showToast()
                return@setOnClickListener
            }
            // The joined URLs are set before updateAddress is called; if the address object is
            // still null, the safe calls skip the assignment.
            mRealVM.mAddressWithReceiptSealList?.address?.receiverSealPhotoUrl = imageUrl

            // receivedOrder is started only inside updateAddress's callback, so the two requests
            // run one after the other and never in parallel.
            mRealVM.updateAddress(mOrderMemberKey) {
                if (mOrderCode.isEmpty()) {
                    finish()
                } else {
                    mRealVM.receivedOrder(mOrderCode) {
                        "收货成功".showToast()

                        finish()
                    }
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()

        if (mOrderCode.isEmpty()) {
            mBinding.btnCommit.text = "提交审核"
        } else {
            mBinding.btnCommit.text = "提交，并确认收货"
        }

        mRealVM.queryAddressWithReceiptSeal(mOrderMemberKey)
    }


    private fun showGallerySelectDialog() {
        GallerySelectDialog.Builder(mActivity)
            .setOnCallBack {
                // Callback value 1 launches the camera; any other value opens the gallery picker.
                if (it == 1) {
                    mPhotoModel.startSystemCameraX(mActivity, mOfficeTakeResultLauncher)
                } else {
                    mPhotoModel.pickFromGallery(this, mOfficePhotoResultLauncher)
                }
            }
            .show()
    }


    private fun uploadImage(imageFile: Uri?, isDelete: Boolean, callback: (String) -> Unit) {
        // The loading dialog stays up while the suspend upload runs; a null response is passed on
        // as an empty string, and the dialog is dismissed only after the callback returns.
        lifecycleScope.launch {
            showDialog()
            val response = mPhotoModel.uploadImage(imageFile, isDelete)
            callback(response ?: "")
            dismissDialog()
        }
    }

    private fun recognizeCover(path: List<String>) {
        val list = arrayListOf<UploadImage>()
        path.forEach {
            // Empty paths, which is what a null upload response becomes, are skipped so no blank
            // image is added; each kept URL becomes an UploadImage with the false flag.
            if (it.isEmpty()) return@forEach
            list.add(UploadImage(it, false))
        }
        mBinding.imageAdapterComponent.addData(list)
    }

    companion object {

        /**
         * An empty orderCode opens the screen in submit-for-review mode; a non-empty one also
         * confirms receipt of that order on commit.
         */
        @JvmStatic
        fun start(context: Context, orderCode: String, orderMemberKey: String) {
            Intent(context, ReceiptChapterActivity::class.java).apply {
                putExtra("orderMemberKey", orderMemberKey)
                putExtra("orderCode", orderCode)
            }.run { context.startActivity(this) }
        }
    }

}
