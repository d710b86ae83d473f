/*
 * Runs one step of a contract-signing flow. The user enters name, ID number, bank card and phone,
 * and photographs both sides of an ID card, then submits to start a contract. Values already held
 * in the view model's mAuthenticationInfoBean prefill the form, and a member bank-card query may
 * fill and lock the card field. Each photo taken with the camera comes back in onActivityResult,
 * is uploaded through the image view model, and the returned path is shown and stored in
 * mSaveSignInfo. The contract status returned on submit decides the next navigation destination.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor.anke

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.CardExampleDialog
import com.vallator.hotkidclub.ceo.cp.bean.ContractorDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.anke.SmallBAnKeSignNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.bean.ContractBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.viewmodel.AnkeSignViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentBankCardAuthenticationAnkeProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import java.io.File
import kotlinx.coroutines.launch

/**
 * 银行卡认证入口
 */
class AnKeBankCardAuthenticationProgressFragment :
        BaseVMRepositoryMFragment<AnkeSignViewModel, FragmentBankCardAuthenticationAnkeProgressBinding>(
            R.layout.fragment_bank_card_authentication_anke_progress, true
        ), DataFilterDelegate by ContractorDataFilterImpl() {

    /**
     * The view model is built directly from the Application passed in.
     */
    override fun getViewModel(app: Application): AnkeSignViewModel = AnkeSignViewModel(app)

    /**
     * ID numbers are typed through this bottom dialog instead of the soft keyboard. It is created
     * on first access, which is the first touch on the ID field.
     */
    private val idInput: SmallBIDNumberInputBottomDialog by lazy {
        SmallBIDNumberInputBottomDialog(mActivity)
    }

    /**
     * Performs the uploads in handleImage, which also handles the case where this is null.
     */
    private val mPhotoModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    /**
     * 身份证正面弹窗
     */
    private val mCardFrontDialog by lazy {
        // The builder is created once, and show() is called on it for each click of the front
        // example image.
        CardExampleDialog.Builder(mActivity).setTitle("身份证姓名面照片示例").setCardExample(R.mipmap.image_card_front)
            .setErrorExample(TypeMap.cardFrontData)
    }

    /**
     * 身份证反面弹窗
     */
    private val mCardReverseDialog by lazy {
        CardExampleDialog.Builder(mActivity).setTitle("身份证国徽面照片示例").setCardExample(R.mipmap.image_card_reverse)
            .setErrorExample(TypeMap.cardReverseData)
    }

    /**
     * Common接口
     */
    private val mCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    override fun onViewInit() {

        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()

        mBinding.constraintTitleBar.tvTitle.text = "合同签约"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The navigation back stack also holds the graph entry. More than two entries means
            // this page was pushed above another destination, so it pops back; otherwise it is the
            // first page and the whole activity closes.
            val isCustom = findNavController().currentBackStack.value.size > 2
            if (isCustom) {
                findNavController().navigateUp()
                return@setOnClickListener
            }
            mActivity.finish()
        }
        //身份证正面弹窗
        mBinding.imgFrontExample.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mCardFrontDialog.show()
        }
        //身份证反面弹窗
        mBinding.imgReserveExample.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            mCardReverseDialog.show()
        }

        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Copies the current field text into mSaveSignInfo before that object is sent to start
            // the contract.
            submitInfo()

            // The callback gets a ContractBean or null, and null only shows a failure toast.
            mRealVM.startContractCompanyContract(mRealVM.mSaveSignInfo) {
                if (it != null) {
                    startCompanyContract(it)
                } else {
                    showToast("该合同签约失败")
                }
            }
        }

        mBinding.imgCardFront.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The request code tells onActivityResult which side of the card this capture is for.
            ImageUtils.pickFromCamera(
                this@AnKeBankCardAuthenticationProgressFragment, SmallBAnKeSignNavActivity.REQUEST_CARD_FRONT_CODE_CHOOSE
            )
        }

        mBinding.imgCardReverse.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            ImageUtils.pickFromCamera(
                this@AnKeBankCardAuthenticationProgressFragment,
                SmallBAnKeSignNavActivity.REQUEST_CARD_REVERSE_CODE_CHOOSE
            )
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The input setup and checkDataFilter run before setAllView writes prefilled values into
        // the same fields.
        filterMatcher()
        setAllView()
    }

    /**
     * 将已知的信息都显示给用户
     */
    fun setAllView() {
        // With no bean, nothing is prefilled and all fields stay editable.
        val mAuthenticationInfoBean = mRealVM.mAuthenticationInfoBean
        mAuthenticationInfoBean?.let {
            mBinding.edName.setText(it.contact)
            mBinding.edBusinessCard.setText(it.legalPersonIdCard)
            mBinding.edBankId.setText(it.bankAccount)
            mBinding.edPhoneId.setText(it.contactNumber)
            recognizeCardFrontPhotoView(it.frontCardImage)
            recognizeCardReversePhotoView(it.nationalEmblemCardImage)
            //这几项不可编辑
            mBinding.edName.isEnabled = false
            mBinding.edBusinessCard.isEnabled = false
            mBinding.edPhoneId.isEnabled = false
        }
        //调用接口判断是否开启银行卡输入权限
        val memberKey = LocalUserInfoManager.getMemberKey()
        // The query is asynchronous, so its result can overwrite a bank number the user has
        // already typed.
        mCommonViewModel.queryMemberBankCard(memberKey) { it ->
            if (it != null) {
                // A null role counts as false. The field is filled and locked only when the role
                // is true and the number is non-empty; for example, role true with an empty number
                // leaves the field unchanged.
                val secondBoolean = it.isSfaBankNumberRole ?: false
                if (secondBoolean && !it.bankCardNumber.isNullOrEmpty()) {
                    //如果权限开启，并且有银行卡号，那么就不进行开启内容输入
                    mBinding.edBankId.setText(it.bankCardNumber)
                    mBinding.edBankId.isEnabled = false
                }
            }
        }
    }

    private fun filterMatcher() {
        // TYPE_NULL keeps the soft keyboard from opening. The touch listener returns true, so it
        // consumes the event and opens the ID dialog instead.
        mBinding.edBusinessCard.inputType = InputType.TYPE_NULL
        mBinding.edBusinessCard.setOnTouchListener { v, event ->
            v.isFocusable = true
            v.requestFocus()
            idInput.show(mBinding.edBusinessCard)
            true
        }

        // Receives the save-info object, submitInfo as a callback, a setter for the submit
        // button's enabled state, and the views to watch. These include the two photo label texts
        // that recognize*PhotoView clears once a photo is set.
        checkDataFilter(
            mRealVM.mSaveSignInfo,
            { submitInfo() },
            { mBinding.tvSubmit.isEnabled = it },
            mBinding.edName,
            mBinding.edBusinessCard,
            mBinding.edBankId,
            mBinding.edPhoneId,
            mBinding.imgCardFrontChange,
            mBinding.imgCardReverseChange
        )

        // Replaces any filters already on the name field.
        mBinding.edName.filters = arrayOf(EmojiRegexInputFilter())
        // setRawInputType changes the keyboard to digits without changing how the text is
        // displayed.
        mBinding.edPhoneId.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    }

    /**
     * 暂存到viewModel
     */
    fun submitInfo() {
        // Only these four trimmed text fields are copied here. The photo URLs are written
        // separately by the recognize*PhotoView methods.
        mRealVM.mSaveSignInfo.memberName = mBinding.edName.text.toString().trim()
        mRealVM.mSaveSignInfo.idNumber = mBinding.edBusinessCard.text.toString().trim()
        mRealVM.mSaveSignInfo.bankCardNumber = mBinding.edBankId.text.toString().trim()
        mRealVM.mSaveSignInfo.mobileNumber = mBinding.edPhoneId.text.toString().trim()
    }

    private fun startCompanyContract(data: ContractBean) {
        val contractNo = data.contractNo.orEmpty()
        // Status 4 opens the web view and 5 shows a failure toast. Any other value, including
        // null, goes to the sign page.
        when (data.status) {
            4 -> { //待完善
                goToWebView(contractNo)
            }
            5 -> {
                showToast("签约失败")
            }
            else -> {
                //未签约
                goToSignView(contractNo)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled captures are ignored, as are results whose selection list is null or empty.
        if (resultCode == Activity.RESULT_OK) {
            if (PictureSelector.obtainMultipleResult(data) != null &&
                PictureSelector.obtainMultipleResult(data).isNotEmpty()
            ) {
                if (requestCode == SmallBAnKeSignNavActivity.REQUEST_CARD_FRONT_CODE_CHOOSE) {
                    // Uses the first item's compressPath. When it is missing, the File is built
                    // from an empty path.
                    val file = File(
                        PictureSelector.obtainMultipleResult(data).safeGet(0)?.compressPath
                            ?: ""
                    )
                    // The uploaded path, or an empty string when there is none, is passed on. The
                    // recognize method ignores an empty string, so a failed upload keeps the
                    // previous photo.
                    handleImage(imageFile = file) {
                        recognizeCardFrontPhotoView(it)
                    }
                } else if (requestCode == SmallBAnKeSignNavActivity.REQUEST_CARD_REVERSE_CODE_CHOOSE) {
                    val file = File(
                        PictureSelector.obtainMultipleResult(data).safeGet(0)?.compressPath
                            ?: ""
                    )
                    handleImage(imageFile = file) {
                        recognizeCardReversePhotoView(it)
                    }
                }
            }
        }
    }

    private fun recognizeCardFrontPhotoView(compressPath: String?) {
        // A non-empty path sets a black background, loads the image, records the path for
        // submission and clears the label text.
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgCardFront.setBackgroundResource(R.color.black)
            mBinding.imgCardFront.loadNetUrl(compressPath)
            mRealVM.mSaveSignInfo.frontViewPhotoUrl = compressPath
            mBinding.imgCardFrontChange.text = ""
        }
    }

    private fun recognizeCardReversePhotoView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgCardReverse.setBackgroundResource(R.color.black)
            mBinding.imgCardReverse.loadNetUrl(compressPath)
            mRealVM.mSaveSignInfo.reverseViewPhotoUrl = compressPath
            mBinding.imgCardReverseChange.text = ""
        }
    }

    /**
     * 上传图片，并把上传后的地址回调出去
     */
    private fun handleImage(imageFile: File, callback: (newPath: String) -> Unit) {
        // Runs in the activity's lifecycleScope, so it is tied to the activity, not the fragment's
        // view. The progress dialog stays up until one of the two branches dismisses it.
        mActivity?.let {
            it.lifecycleScope.launch {
                it.showDialog()
                mPhotoModel?.let { model ->
                    val picPath = model.uploadImage(imageFile, false) ?: ""
                    callback.invoke(picPath)
                    it.dismissDialog()
                } ?: run {
                    callback.invoke("")
                    it.dismissDialog()
                }
            }
        }
    }

    /**
     * 跳转签名页面
     */
    private fun goToSignView(contractNo: String) {
        // Navigates only while the current destination's label equals the bank certification
        // label. This way a late contract callback does not navigate once another destination is
        // showing.
        if (resources.getString(R.string.label_bank_certification) == findNavController().currentDestination?.label) {
            val bundle = Bundle()
            bundle.putString("contractNo", contractNo)
            findNavController().navigate(R.id.goto_anke_contract_sign_view, bundle)
        }
    }

    /**
     * 待完善，需要进行跳转webView
     */
    private fun goToWebView(contractNo: String) {
        if (resources.getString(R.string.label_bank_certification) == findNavController().currentDestination?.label) {
            val bundle = Bundle()
            bundle.putString("contractNo", contractNo)
            // Same label check as goToSignView, but this action leads to the web view page.
            findNavController().navigate(R.id.bank_goto_anke_web_view, bundle)
        }
    }


}
