/*
 * Collects and saves one business person's record: name, phone with SMS code, ID number, work
 * experience, a head photo and three ID card photos. Opening with an ID first loads the saved
 * record, fills the fields and downloads each stored image to a local path. Downloaded images and
 * newly picked camera images both go through the same recognize handlers, which show the image and
 * write its local path into mRealVM.mSaveBusinessInfo. The helper lifecycle checks the watched
 * views, copies the text fields into that same object and turns the submit button on or off.
 * Submit sends the object to the view model, and a successful save result closes the screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.business

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.text.InputType
import android.text.TextUtils
import androidx.core.content.ContextCompat
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BusinessDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.bean.BusinessInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.lifecycle.SmallBBusinessHelperLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.TimeRxJavaLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.CustomerDialogTip
import com.vallator.hotkidclub.ceo.cp.ui.dialog.DialogCustomerType
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBBusinessViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallBusinessBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import kotlin.jvm.JvmStatic

/**
 * 小B信息录入
 */
class SmallBBusinessActivity: BaseVMRepositoryMActivity<SmallBBusinessViewModel, ActivitySmallBusinessBinding>(R.layout.activity_small_business) {

    override fun getViewModel(app: Application) = SmallBBusinessViewModel(app)

    /**
     * The four request codes tell onActivityResult which image slot a picker result belongs to, so
     * they must stay distinct from one another.
     */
    @Suppress("PrivatePropertyName")
    private val REQUEST_HEAD_CODE_CHOOSE = 200

    @Suppress("PrivatePropertyName")
    private val REQUEST_CARD_FRONT_CODE_CHOOSE = 201

    @Suppress("PrivatePropertyName")
    private val REQUEST_CARD_REVERSE_CODE_CHOOSE = 202

    @Suppress("PrivatePropertyName")
    private val REQUEST_CARD_HOLD_CODE_CHOOSE = 203

    /**
     * The request code passed to onCamera is the one matched in onActivityResult. checkDataFilter
     * in filterMatcher also runs through this helper.
     */
    private val mHelperLifecycle by lazy { SmallBBusinessHelperLifecycle(this, BusinessDataFilterImpl()) }

    /**
     * Started when an SMS code is requested and stopped on the button when sending fails.
     */
    private val mTimerLifecycle by lazy { TimeRxJavaLifecycle(59L) }

    /**
     * Null when the extra is missing, which onEvent turns into an empty string.
     */
    private val mId by lazy { intent.getStringExtra("ID") }

    /**
     * This bottom dialog takes the ID number input in place of the system keyboard.
     */
    private val idInput by lazy { SmallBIDNumberInputBottomDialog(this) }

    /**
     * Handed to saveBusinessPeople on submit.
     */
    private val mUploadImgModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }

    companion object {

        const val ID_CARD_SIDE_FRONT: String = "front"

        const val ID_CARD_SIDE_BACK: String = "back"

        @JvmStatic
        fun start(context: Context, businessId: String = "") {
            context.startActivity(Intent(context, SmallBBusinessActivity::class.java).apply {
                putExtra("ID", businessId)
            })
        }
    }

    /**
     * Both observers are registered here, before any view code runs, so they follow this
     * activity's lifecycle from the start.
     */
    override fun beforeSetView() {
        lifecycle.addObserver(mHelperLifecycle)
        lifecycle.addObserver(mTimerLifecycle)
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        //变更状态栏颜色
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        //设置变更某个view的padding值
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        //获取toolbar
        val toolbar = mBinding.includeBar.toolbar
        toolbar.setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
        toolbar.setNavigationIcon(R.drawable.gy_left_black)
        toolbar.setNavigationOnClickListener {
            // A repeated click is ignored. The screen only finishes from the confirm dialog's
            // callback, so going back always asks first.
            if (it.doubleClick()) return@setNavigationOnClickListener

            CustomerDialogTip.Builder(mActivity, DialogCustomerType.BUSINESS) {
                finish()
            }.show()
        }
        val tvTitle = mBinding.includeBar.centerTitle
        tvTitle.text = "业务信息录入"
        tvTitle.setTypeface(null,Typeface.BOLD)
        tvTitle.setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
    }

    override fun onViewInit() {
        initTitle()
        filterMatcher()
        mBinding.imgPhotoCircle.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mHelperLifecycle.onCamera(REQUEST_HEAD_CODE_CHOOSE)
        }
        mBinding.imgCardFront.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mHelperLifecycle.onCamera(REQUEST_CARD_FRONT_CODE_CHOOSE)
        }
        mBinding.imgCardReverse.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mHelperLifecycle.onCamera(REQUEST_CARD_REVERSE_CODE_CHOOSE)
        }
        mBinding.imgCardHold.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mHelperLifecycle.onCamera(REQUEST_CARD_HOLD_CODE_CHOOSE)
        }
        // Toggling the switch writes accountStatus as 1 when checked and 0 otherwise.
        mBinding.tvState.setOnCheckedChangeListener { buttonView, isChecked ->
            mRealVM.mSaveBusinessInfo.accountStatus = if (isChecked) 1 else 0
        }
        mBinding.btSendMessage.setOnClickListener {
            // Nothing is sent and no countdown starts when the phone field is empty.
            if (it.doubleClick() || TextUtils.isEmpty(mBinding.edBusinessPhone.text.toString())) return@setOnClickListener
            mRealVM.getSmsCode(mBinding.edBusinessPhone.text.toString()) { result, msg ->
                //回调
                if (result) {
                    "验证码已发送".showToast()
                } else {
                    msg.showToast()
                    // The countdown starts right after the request is made, not when the reply
                    // comes. A failed reply therefore has to stop it here so the button is usable
                    // again.
                    mTimerLifecycle.stop(mBinding.btSendMessage)    //取消计时器
                }
            }
            //开始计时
            mTimerLifecycle.start(mBinding.btSendMessage)
        }
        //设置键盘不弹出
        mBinding.edBusinessCard.inputType = InputType.TYPE_NULL
        // Returning true consumes the touch. With TYPE_NULL set above, the field gets focus and
        // opens only the ID dialog.
        mBinding.edBusinessCard.setOnTouchListener { v, event ->
            v.isFocusable = true
            v.requestFocus()
            idInput.show(mBinding.edBusinessCard)
            true
        }
        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            //切换
            mRealVM.mSaveBusinessInfo.accountStatus = if (mBinding.tvState.isChecked) 1 else 0
            mRealVM.saveBusinessPeople(mUploadImgModel)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // A Content status means the save succeeded and the screen closes. Any other update shows
        // its error message, if it has one.
        mRealVM.getSaveBusinessLiveData().observe(this, {
            if (it.status == Status.Content) {
                finish()
                return@observe
            }
            it.error?.message?.let { it1 -> it1.showToast() }
        })
        //请求业务信息
        mRealVM.requestBusinessInfo(mId ?: "") {
            setAllView(it)
        }
    }

    /**
     * 回显
     */
    private fun setAllView(bean: BusinessInfoBean?) {
        // A null bean leaves every field as it is.
        bean?.let {
            mBinding.edBusinessName.setText(bean.businessName ?: "")
            mBinding.edBusinessPhone.setText(bean.mobileNumber ?: "")
            mBinding.edBusinessExperience.setText(bean.workExperience ?: "")
            mBinding.edBusinessCard.setText(bean.idCardNumber ?: "")

            //照片处理
            mRealVM.downLoad(this, bean.businessImage ?: "", "${System.currentTimeMillis()}${mBinding.imgCircleChange.hashCode()}") { result, path ->
                if (result) {
                    recognizeHeadPhoto(path)
                }
            }
            mRealVM.downLoad(
                this,
                bean.idCardPictureFrontUrl ?: "",
                "${System.currentTimeMillis()}${mBinding.imgCardFrontChange.hashCode()}"
            ) { result, path ->
                if (result) {
                    //身份证正面
                    recognizeCardFrontPhotoView(path)
                }
            }
            mRealVM.downLoad(
                this,
                bean.idCardPictureBackUrl ?: "",
                "${System.currentTimeMillis()}${mBinding.imgCardReverseChange.hashCode()}"
            ) { result, path ->
                if (result) {
                    //身份证反面
                    recognizeCardReversePhotoView(path)
                }
            }
            mRealVM.downLoad(
                this,
                bean.idCardPictureHandheldUrl ?: "",
                "${System.currentTimeMillis()}${mBinding.imgCardHoldChange.hashCode()}"
            ) { result, path ->
                if (result) {
                    //手持身份证
                    recognizeCardHoldPhoto(path)
                }
            }
        }
    }

    /**
     * 参数赋值
     */
    private fun submitInfo() {
        // This is called from the checkDataFilter callback, so the text fields are copied into
        // mSaveBusinessInfo whenever the helper runs it.
        mRealVM.mSaveBusinessInfo.businessName = mBinding.edBusinessName.text.toString()
        mRealVM.mSaveBusinessInfo.mobileNumber = mBinding.edBusinessPhone.text.toString()
        mRealVM.mSaveBusinessInfo.validationCode = mBinding.edCustomerCode.text.toString()
        mRealVM.mSaveBusinessInfo.idCardNumber = mBinding.edBusinessCard.text.toString()
        mRealVM.mSaveBusinessInfo.workExperience = mBinding.edBusinessExperience.text.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick or an empty selection changes nothing. Only the first selected item's
        // compressed path is used.
        if (resultCode == Activity.RESULT_OK && PictureSelector.obtainMultipleResult(data) != null && !PictureSelector.obtainMultipleResult(data).isNullOrEmpty()) {
            if (requestCode == REQUEST_HEAD_CODE_CHOOSE) {
                //头像
                recognizeHeadPhoto(PictureSelector.obtainMultipleResult(data)[0].compressPath)
            } else if (requestCode == REQUEST_CARD_FRONT_CODE_CHOOSE) {
                //身份证正面
                recognizeCardFrontPhotoView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
            } else if (requestCode == REQUEST_CARD_REVERSE_CODE_CHOOSE) {
                //身份证反面
                recognizeCardReversePhotoView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
            } else if (requestCode == REQUEST_CARD_HOLD_CODE_CHOOSE) {
                //手持身份证
                recognizeCardHoldPhoto(PictureSelector.obtainMultipleResult(data)[0].compressPath)
            }
        }
    }

    /**
     * 头像的回调
     */
    private fun recognizeHeadPhoto(compressPath: String?) {
        // The head photo gets a transparent background while the ID card slots get black. Clearing
        // imgCircleChange matters because that label is one of the views given to checkDataFilter.
        mBinding.imgPhotoCircle.setBackgroundResource(android.R.color.transparent)
        mBinding.imgPhotoCircle.loadNetUrl(compressPath ?: "")
        mRealVM.mSaveBusinessInfo.headPictureLocalUrl = compressPath ?: ""
        //文字
        mBinding.imgCircleChange.text = ""
    }

    /**
     * 身份证正面的回调
     */
    private fun recognizeCardFrontPhotoView(compressPath: String?) {
        // Like the other slots, an empty path is stored when compressPath is null.
        mBinding.imgCardFront.setBackgroundResource(R.color.black)
        mBinding.imgCardFront.loadNetUrl(compressPath ?: "")
        mRealVM.mSaveBusinessInfo.idCardPictureFrontLocalUrl = compressPath ?: ""
        mBinding.imgCardFrontChange.text = ""
    }

    /**
     * 身份证反面的回调
     */
    private fun recognizeCardReversePhotoView(compressPath: String?) {
        mBinding.imgCardReverse.setBackgroundResource(R.color.black)
        mBinding.imgCardReverse.loadNetUrl(compressPath ?: "")
        mRealVM.mSaveBusinessInfo.idCardPictureBackLocalUrl = compressPath ?: ""
        mBinding.imgCardReverseChange.text = ""
    }

    /**
     * 身份证手持的回调
     */
    private fun recognizeCardHoldPhoto(compressPath: String?) {
        mBinding.imgCardHold.setBackgroundResource(R.color.black)
        mBinding.imgCardHold.loadNetUrl(compressPath ?: "")
        mRealVM.mSaveBusinessInfo.idCardPictureHandheldLocalUrl = compressPath ?: ""
        mBinding.imgCardHoldChange.text = ""
    }

    /**
     * 必填项检测
     */
    private fun filterMatcher() {
        //设置校验
        mHelperLifecycle.checkDataFilter(mRealVM.mSaveBusinessInfo, {
            submitInfo()
        }, {
            mBinding.tvSubmit.isEnabled = it
        }, mBinding.edBusinessName,
            mBinding.edBusinessPhone,
            mBinding.imgCircleChange, mBinding.edCustomerCode
        )

        //禁止输入表情
        mBinding.edBusinessName.filters = arrayOf(EmojiRegexInputFilter())
        //输入类型
        mBinding.edBusinessPhone.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    }
}
