/*
 * Shows one salesperson's detail screen, with avatar, name and an enabled/disabled switch, all
 * keyed by the id that start puts in the intent. onEvent registers observers on the view model's
 * detail and update LiveData and only then requests the detail, so no result arrives before an
 * observer exists. Tapping the status text asks for confirmation, flips the switch and sends the
 * new state. Tapping the avatar offers a preview or a gallery pick. A picked image is cropped,
 * then uploaded, and then the avatar is reloaded and a refresh event is posted on the bus.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.business.detail

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import cn.droidlover.xdroidmvp.event.BusProvider
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.ReportSourceDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.BusinessManagerDetailFragmentViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBusinessManagerNewDetailBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.event.CustomerRefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.yalantis.ucrop.UCrop
import java.io.File

class BusinessManagerDetailNewActivity : BaseVMRepositoryMActivity<BusinessManagerDetailFragmentViewModel, ActivityBusinessManagerNewDetailBinding>(R.layout.activity_business_manager_new_detail) {

    private var clickHeadDialog: ReportSourceDialog? = null
    /**
     * One builder serves both the enable and the disable prompt. Each click sets the title, tips
     * and callback again before showing it, so no text is carried over from the previous prompt.
     */
    private val mDialog by lazy {
        SmallCommonDialog.Builder(this)
    }
    /**
     * Falls back to an empty string when the extra is missing. The detail query, the status update
     * and the avatar upload all use this id.
     */
    private val mId by lazy { intent?.getStringExtra("id") ?: "" }
    /**
     * Latest known avatar URL, which the preview option reads. It is filled from the loaded detail
     * and replaced after a successful upload.
     */
    private var idHead: String = ""

    override fun getViewModel(app: Application): BusinessManagerDetailFragmentViewModel =
        BusinessManagerDetailFragmentViewModel(app)


    companion object {
        fun start(context: Context, id: String) {
            Intent(context, BusinessManagerDetailNewActivity::class.java).apply {
                putExtra("id", id)
                context.startActivity(this)
            }
        }
    }

    override fun onViewInit() {

        mBinding.rlAvatar.setOnClickListener {
            showReportSourceDialog()
        }

        mBinding.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }

        mBinding.tvClick.setOnClickListener {
            // Checked means the account is currently enabled, so this branch offers to disable it.
            // The switch is toggled before the request so the request carries the new state:
            // checked true becomes false, and updateAccountStatus(mId, false) is sent.
            if (mBinding.tvState.isChecked) {
                mDialog.setTitle("禁用账号").setTips("禁用账号后，业务员将立即退出并不能再登录，是否确定关闭？").setConformText("确定")
                    .setCancelVisible(true).setOnClick {
                        mBinding.tvState.toggle()
                        mRealVM.updateAccountStatus(mId, mBinding.tvState.isChecked)
                    }.show()
                return@setOnClickListener
            }
            mDialog.setTitle("启用账号").setTips("启用账号后，业务员可以使用您为他创建的业务电话登录，是否确定启用？")
                .setConformText("确定").setCancelVisible(true).setOnClick {
                    mBinding.tvState.toggle()
                    mRealVM.updateAccountStatus(mId, mBinding.tvState.isChecked)
                }.show()
        }
    }

    override fun onEvent() {
        super.onEvent()

        // The switch is set to the opposite of the Boolean the update returns, so a returned true
        // leaves it unchecked.
        mRealVM.getUpdateBusinessLiveData().observe(this) { lcee ->
            if (lcee.status == Status.Content) {
                lcee.data?.apply {
                    mBinding.tvState.isChecked = !this
                }
            }
        }

        mRealVM.getBusinessDetailLiveData().observe(this) { lcee ->
            if (lcee.status == Status.Content) {
                lcee.data?.apply {
                    mBinding.ivAvatar.loadNetUrl(this.businessImage)

                    this.businessImage?.let {
                        idHead = it
                    }

                    mBinding.tvName.text = this.businessName
                    // enableStatus sets the checked state, and the click listener reads that state
                    // to choose which prompt to show.
                    mBinding.tvState.isChecked = this.enableStatus
                }
            } else
                lcee.error?.apply {
                    message?.showToast()
                }
        }

        // Issued only after both observers are registered, so the first detail result is handled.
        mRealVM.queryBusinessPeopleById(mId)

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // Result of the gallery pick started from the avatar dialog. Only the first
                // selected item is used. Without a compressed path, a toast is shown and no crop
                // starts.
                4097 -> {
                    /*修改头像*/
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    val localMedia = selectList[0]
                    val compressPath = localMedia.compressPath
                    if (compressPath != null) {
                        //获取图片
                        val imageUri = Uri.fromFile(File(compressPath))
                        ImageUtils.startCrop(this, imageUri)
                    } else {
                        toast("图片加载失败")
                    }

                }

                // The cropped file's path goes on to upload. If UCrop gives no output, a null path
                // is passed along, and no data at all shows the failure toast.
                UCrop.REQUEST_CROP -> {
                    /*识别头像上传*/
                    data?.let {
                        val output: Uri? = UCrop.getOutput(it)
                        recognizeHeadPhoto(output?.path)
                    } ?: toast("图片加载失败")
                }
            }
        }
    }

    private fun showReportSourceDialog() {
        val clickHeadList = listOf("查看大图", "更换头像")
        // The dialog is built once and reused. Index 0 wraps idHead in HTML for a web preview, and
        // index 1 opens the gallery, which leads back to the 4097 result.
        if (clickHeadDialog == null)
            clickHeadDialog = ReportSourceDialog(this, clickHeadList, "取消", true) {
                when (it) {
                    0 -> it.let {
                        WebWantCollegeActivity.open(this, "预览", "", imageUrlToHtml(idHead), "")
                    }

                    1 -> it.let {
                        ImageUtils.pickFromGallery(this)
                    }
                }
            }

        clickHeadDialog?.show()
    }

    /**
     * Resolved lazily on first upload and handed to updateHead together with the path.
     */
    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    private fun recognizeHeadPhoto(compressPath: String?) {
        mRealVM.updateHead(true, mId, compressPath.orEmpty(), mUploadImgModel) {
            // idHead changes only when a path was supplied, but the avatar view is reloaded from
            // the returned URL either way.
            if (compressPath != null) {
                idHead = it
            }
            toast("上传成功")
            mBinding.ivAvatar.loadNetUrl(it)

            //头像上传成功 发给做客户详情刷新
            BusProvider.getBus().post(CustomerRefreshEvent(1))
        }
    }
}
