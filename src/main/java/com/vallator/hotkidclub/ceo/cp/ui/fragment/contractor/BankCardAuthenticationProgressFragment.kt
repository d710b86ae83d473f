/*
 * Shows a contractor's authentication form with name, ID, bank account, phone and two bank card
 * photos. The values are kept in the view model's mSaveContractorInfo and submitted through
 * saveThirdContract. onViewInit wires the title bar, input rules and photo pickers, then prefills
 * and locks fields from mAuthenticationInfoBean when it exists. Gallery picks come back through
 * onActivityResult, which routes by request code to the photo helpers that also store each path.
 * checkDataFilter drives whether the submit button is enabled, and onEvent watches the save result
 * to open the signing screen with its signUrl or toast the error.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.contractor

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.ContractorDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.delegate.DataFilterDelegate
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.ContractorAgreementViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentBankCardAuthenticationProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class BankCardAuthenticationProgressFragment :
    BaseVMRepositoryMFragment<ContractorAgreementViewModel, FragmentBankCardAuthenticationProgressBinding>(
        R.layout.fragment_bank_card_authentication_progress, true
    ), DataFilterDelegate by ContractorDataFilterImpl() {

    companion object {
        /**
         * Request codes handed to the gallery picker and matched again in onActivityResult to tell
         * the front photo from the reverse one, so the two values must stay distinct.
         */
        val REQUEST_CARD_FRONT_CODE_CHOOSE = 201
        val REQUEST_CARD_REVERSE_CODE_CHOOSE = 202
    }

    /**
     * Built on first use, so the same dialog instance is reused on every tap of the ID field.
     */
    private val idInput by lazy {
        SmallBIDNumberInputBottomDialog(mActivity)
    }

    /**
     * This ReportPriceViewModel instance is passed into saveThirdContract on submit.
     */
    private val mUploadImgModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    override fun getViewModel(app: Application): ContractorAgreementViewModel {
        return ContractorAgreementViewModel(app)
    }


    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "合同签约"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (!doubleClick(it)) {
                // More than two back stack entries means another destination sits beneath this
                // one, so navigating up stays inside the graph; otherwise the hosting activity is
                // closed.
                if (findNavController().currentBackStack.value.size > 2) {
                    findNavController().navigateUp()
                } else {
                    mActivity.finish()
                }
            }
        }

        filterMatcher()

        mBinding.tvSubmit.setOnClickListener {
            mRealVM.saveThirdContract(mUploadImgModel)
        }

        //  银行卡正面
        mBinding.imgCardFront.setOnClickListener {
            ImageUtils.pickFromGallery(mActivity, REQUEST_CARD_FRONT_CODE_CHOOSE)
        }

        //  银行卡反面
        mBinding.imgCardReverse.setOnClickListener {
            ImageUtils.pickFromGallery(mActivity, REQUEST_CARD_REVERSE_CODE_CHOOSE)
        }

        //  手动更新
        mBinding.tvUpdate.setOnClickListener {

        }

        // Starts disabled; after this, only the enabledState callback given to checkDataFilter
        // changes it.
        mBinding.tvSubmit.isEnabled = false

        // Runs after filterMatcher, so the prefilled text and photos land on views already
        // registered with checkDataFilter.
        setAllView()
    }

    override fun onEvent() {
        super.onEvent()
        mRealVM.getSaveContractLiveData().observe(this) {
            if (it.status == Status.Content) {
                val bundle = Bundle()
                // A null signUrl is sent as an empty string, so the destination always receives
                // the key.
                bundle.putString("signUrl", it.data?.signUrl ?: "")
                findNavController().navigate(R.id.goto_contract_sign_view, bundle)
            } else {
                it.error?.message?.showToast()
            }
        }
    }

    fun setAllView() {
        val mAuthenticationInfoBean = mRealVM.mAuthenticationInfoBean
        // Without stored authentication info nothing is prefilled and every field stays editable.
        mAuthenticationInfoBean?.let {
            mBinding.edName.setText(mAuthenticationInfoBean.contact)
            mBinding.edBusinessCard.setText(mAuthenticationInfoBean.legalPersonIdCard)
            mBinding.edBankId.setText(mAuthenticationInfoBean.bankAccount)
            mBinding.edPhoneId.setText(mAuthenticationInfoBean.contactNumber)

            recognizeCardFrontPhotoView(mAuthenticationInfoBean.frontCardImage)
            recognizeCardReversePhotoView(mAuthenticationInfoBean.nationalEmblemCardImage)

            // The bank account field is left editable, while the other prefilled inputs and both
            // photo pickers are locked.
            mBinding.edName.isEnabled = false
            mBinding.edBusinessCard.isEnabled = false
            mBinding.edPhoneId.isEnabled = false

            mBinding.imgCardFront.isEnabled = false
            mBinding.imgCardReverse.isEnabled = false
        }
    }

    private fun filterMatcher() {
        //  禁止手机输入问题
        mBinding.edBusinessCard.inputType = InputType.TYPE_NULL
        mBinding.edBusinessCard.setOnTouchListener { v, event ->
            v.isFocusable = true
            v.requestFocus()
            idInput.show(mBinding.edBusinessCard)
            return@setOnTouchListener true
        }

        checkDataFilter(
            info = mRealVM.mSaveContractorInfo,
            submitCallback = {
                submitInfo()
            },
            enabledState = {
                mBinding.tvSubmit.isEnabled = it
            },
            mBinding.edName,
            mBinding.edBusinessCard,
            mBinding.edBankId,
            mBinding.edPhoneId,
            mBinding.imgCardFrontChange,
            mBinding.imgCardReverseChange
        )
        // Replaces any filters already set on the name field with just the emoji filter.
        mBinding.edName.filters = arrayOf<InputFilter>(EmojiRegexInputFilter())

        // Changes only the raw input type, so a digit keyboard is shown without altering how the
        // text is transformed.
        mBinding.edPhoneId.setRawInputType(InputType.TYPE_CLASS_NUMBER)
    }

    /**
     * Copies the four text fields into mSaveContractorInfo and is called by checkDataFilter
     * through submitCallback; the photo paths are stored separately by the two photo helpers.
     */
    fun submitInfo() {
        mRealVM.mSaveContractorInfo.contact = mBinding.edName.text.toString()
        mRealVM.mSaveContractorInfo.legalPersonIdCard = mBinding.edBusinessCard.text.toString()
        mRealVM.mSaveContractorInfo.bankAccount = mBinding.edBankId.text.toString()
        mRealVM.mSaveContractorInfo.contactNumber = mBinding.edPhoneId.text.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on successful results carrying at least one picked image, and only the first
        // item's compressPath is used.
        if (resultCode == Activity.RESULT_OK && PictureSelector.obtainMultipleResult(data) != null && !PictureSelector.obtainMultipleResult(
                data
            ).isEmpty()
        ) {
            when (requestCode) {
                //  正面
                REQUEST_CARD_FRONT_CODE_CHOOSE -> {
                    recognizeCardFrontPhotoView(
                        PictureSelector.obtainMultipleResult(
                            data
                        )[0].compressPath
                    )
                }

                //  反面
                REQUEST_CARD_REVERSE_CODE_CHOOSE -> {
                    recognizeCardReversePhotoView(
                        PictureSelector.obtainMultipleResult(
                            data
                        )[0].compressPath
                    )
                }
            }
        }

    }

    /**
     * 银行卡正面视图
     */
    private fun recognizeCardFrontPhotoView(compressPath: String?) {
        // A null path loads an empty URL and stores an empty string, and the change label is
        // cleared either way.
        mBinding.imgCardFront.setBackgroundResource(R.color.black)
        mBinding.imgCardFront.loadNetUrl(compressPath ?: "")
        mRealVM.mSaveContractorInfo.frontCardImage = compressPath ?: ""
        mBinding.imgCardFrontChange.setText("")
    }

    /**
     * 银行卡反面视图
     */
    private fun recognizeCardReversePhotoView(compressPath: String?) {
        // Mirrors the front helper, but fills nationalEmblemCardImage and the reverse views.
        mBinding.imgCardReverse.setBackgroundResource(R.color.black)
        mBinding.imgCardReverse.loadNetUrl(compressPath ?: "")
        mRealVM.mSaveContractorInfo.nationalEmblemCardImage = compressPath ?: ""
        mBinding.imgCardReverseChange.setText("")
    }
}
