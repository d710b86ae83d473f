/*
 * Shows one business manager's details, loaded by the view model for the id that the companion
 * start call stored, and lets the user preview ID photos, assign customers and replace the avatar.
 * refreshBusinessInfo fills the views and caches each picture address in a field that the click
 * handlers later read for previews. Replacing the avatar runs dialog, gallery pick, crop and
 * upload, with the last two steps arriving through onActivityResult. A DetailRefreshEvent tagged 1
 * on the shared bus reloads the screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.business.detail

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import cn.droidlover.xdroidmvp.event.BusProvider
import com.blankj.rxbus.RxBus
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select.CustomersAssignActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.ReportSourceDialog
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.BusinessManagerDetailFragmentViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityBusinessManagerDetailBinding
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.event.CustomerRefreshEvent
import com.vallator.hotkidclub.ceo.mvp.event.DetailRefreshEvent
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.yalantis.ucrop.UCrop
import java.io.File

class BusinessManagerDetailActivity : BaseVMRepositoryMActivity<BusinessManagerDetailFragmentViewModel, ActivityBusinessManagerDetailBinding>(R.layout.activity_business_manager_detail) {

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and always holds the id from
         * the most recent start call.
         */
        private var businessId = ""

        /**
         * The id is written after startActivity returns; onViewInit of the new screen reads it
         * later, when the view is set up.
         */
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, BusinessManagerDetailActivity::class.java))
            businessId = id
        }
    }

    /**
     * Created on first avatar tap and reused afterwards, so its callback keeps the first
     * instance's context.
     */
    private var clickHeadDialog: ReportSourceDialog? = null

    /**
     * Picture addresses cached from the last load or upload; previews read these rather than the
     * views, and they stay empty until a load sets them.
     */
    private var idHead = ""
    private var idFront = ""
    private var idBack = ""
    private var idHand = ""


    override fun getViewModel(app: Application): BusinessManagerDetailFragmentViewModel {
        return BusinessManagerDetailFragmentViewModel(app)
    }


    override fun onViewInit() {
        super.onViewInit()
        refreshBusinessInfo()
    }


    private fun refreshBusinessInfo() {
        // The first argument is passed through to the view model; a null result leaves every view
        // unchanged.
        mRealVM.geBusinessInfo(true, businessId) {
            it?.let { it ->

                loadNetUrl(mBinding.ivAvatar, it.headPictureUrl)
                it.headPictureUrl?.let { it2 ->
                    idHead = it2
                }

                val face = it.idCardPictureFrontUrl
                // Each ID picture is hidden when its address is null or empty, and its cached
                // field keeps its previous value.
                if (!face.isNullOrEmpty()) {
                    idFront = face
                    mBinding.ivIdPicFace.visibility = View.VISIBLE
                    loadNetUrl(mBinding.ivIdPicFace, face)
                } else {
                    mBinding.ivIdPicFace.visibility = View.GONE
                }
                val back = it.idCardPictureBackUrl
                if (!back.isNullOrEmpty()) {
                    idBack = back
                    mBinding.ivIdPicBack.visibility = View.VISIBLE
                    loadNetUrl(mBinding.ivIdPicBack, back)
                } else {
                    mBinding.ivIdPicBack.visibility = View.GONE
                }
                val hand = it.idCardPictureHandheldUrl
                if (!hand.isNullOrEmpty()) {
                    idHand = hand
                    mBinding.ivIdPicHand.visibility = View.VISIBLE
                    loadNetUrl(mBinding.ivIdPicHand, hand)
                } else {
                    mBinding.ivIdPicHand.visibility = View.GONE
                }
                mBinding.tvName.text = it.businessName
                mBinding.tvMobile.text = it.businessMobileNum
                // A non-empty customer string switches the assign button to its reassign label and
                // icon; otherwise the customer text view is left as it was.
                if (!it.customers.isNullOrEmpty()) {
                    mBinding.tvAdd.text = "重新分配"
                    mBinding.ivAdd.setImageResource(R.drawable.icon_reset_white)
                    mBinding.tvCustomer.text = it.customers

                } else {
                    mBinding.tvAdd.text = "分配客户"
                    mBinding.ivAdd.setImageResource(R.drawable.icon_apply_customer)
                }
                mBinding.tvFileTime.text = it.examineTime
                mBinding.tvIdCode.text = it.idCardNumber
                mBinding.tvExperience.text = it.workExperience
            }
        }
    }


    /**
     * Kept in a field so the same callback instance is registered with the bus against this
     * activity.
     */
    private val eventCallBack = object : RxBus.Callback<DetailRefreshEvent>() {
        override fun onEvent(t : DetailRefreshEvent) {
            if (t.tag == 1) {
                refreshBusinessInfo()
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Subscribes with this activity as the owner, so the bus can tie the callback to it.
        BusProvider.getBus().subscribe(this, eventCallBack)

        mBinding.rlAdd.setOnClickListener {
            CustomersAssignActivity.open(this, businessId)
        }

        mBinding.rlAvatar.setOnClickListener {
            showReportSourceDialog()
        }
        mBinding.ivIdPicFace.setOnClickListener {
            // Each preview wraps the cached address in HTML and opens it in the web activity; fast
            // repeat taps are ignored.
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            WebWantCollegeActivity.open(this, "预览", "", imageUrlToHtml(idFront), "")
        }
        mBinding.ivIdPicBack.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            WebWantCollegeActivity.open(this, "预览", "", imageUrlToHtml(idBack), "")
        }
        mBinding.ivIdPicHand.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            WebWantCollegeActivity.open(this, "预览", "", imageUrlToHtml(idHand), "")
        }

        mBinding.ivBack.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            finish()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are dropped without any message.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // image picked from the gallery: crop it before uploading
                4097 -> {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // Only the first picked item is used; when it has no compressed path, a
                    // failure toast is shown instead of cropping.
                    selectList[0].compressPath?.let {
                        val pathUri = Uri.fromFile(File(it))
                        ImageUtils.startCrop(this, pathUri)
                    } ?: toast("图片加载失败")

                }

                UCrop.REQUEST_CROP -> {
                    if (data != null) {
                        val resultUri = UCrop.getOutput(data)
                        // The crop output's file path, or null when no output is found, is sent to
                        // the upload step.
                        recognizeHeadPhoto(resultUri?.path)
                    } else {
                        toast("图片加载失败")
                    }
                }

            }
        }
    }

    private fun showReportSourceDialog() {
        // Option index 0 previews the current avatar and index 1 opens the gallery; the order must
        // match the when branches below.
        val allSource = listOf("查看大图", "更换头像")
        if (clickHeadDialog == null) {
            clickHeadDialog = ReportSourceDialog(
                this, allSource, "取消", true
            ) {
                when (it) {
                    0 -> WebWantCollegeActivity.open(this, "预览", "", imageUrlToHtml(idHead), "")
                    1 -> ImageUtils.pickFromGallery(this)
                }
            }
        }
        clickHeadDialog?.show()
    }

    /**
     * Created lazily on first upload and handed to updateHead as the image uploader.
     */
    private val mUploadImgModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }
    private fun recognizeHeadPhoto(url: String?) {
        // The callback receives the uploaded image's address as a string.
        mRealVM.updateHead(true, businessId, url.orEmpty(), mUploadImgModel) {
            // With a local path given, the returned address replaces idHead, so a later preview
            // from the dialog shows the new avatar.
            if (url != null) {
                idHead = it
            }
            toast("上传成功")
            loadNetUrl(mBinding.ivAvatar, it)
            // Tells other screens listening on the bus, with tag 1, that customer data changed.
            BusProvider.getBus().post(CustomerRefreshEvent(1))
        }


    }
}
