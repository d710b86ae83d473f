/*
 * Edits a partner's profile. On start it loads the stored info from the view model, fills the text
 * fields and four photo slots, and copies each value into mRealVM.mSaveUserInfo, which is the
 * object later submitted. Each photo slot opens a picker through mHelperLifecycle with its own
 * request code, and onActivityResult sends the first picked image's compressPath back to the
 * matching handler. The helper also watches the form's views through checkDataFilter, copies the
 * text into mSaveUserInfo and toggles the submit button. The incoming userInfoState string sets
 * the submit label and whether the form is locked.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo

import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.InputType
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.UserInfoEditorDataFilterImpl
import com.vallator.hotkidclub.ceo.cp.ui.activity.business.lifecycle.SmallBBusinessHelperLifecycle
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.LengthFilteredInput
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.UpperCaseFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.UserInfoEditorBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBInfoEditorViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallUserinfoEditorBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.Status
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.AddressDialog
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallBUserInfoEditorActivity : BaseVMRepositoryMActivity<SmallBInfoEditorViewModel, ActivitySmallUserinfoEditorBinding>(R.layout.activity_small_userinfo_editor) {


    /**
     * Request codes are passed to onCamera and matched again in onActivityResult, so each must
     * stay distinct for a result to reach exactly one photo slot.
     */
    private val REQUEST_RECOGNIZE_CODE_CHOOSE = 200
    private val REQUEST_CARD_FRONT_CODE_CHOOSE = 201
    private val REQUEST_CARD_REVERSE_CODE_CHOOSE = 202
    private val REQUEST_CARD_HOLD_CODE_CHOOSE = 203
    /**
     * Built lazily from this activity and a data filter. beforeSetView adds it as a lifecycle
     * observer, and both filterMatcher and the photo clicks in onViewInit then use it.
     */
    private val mHelperLifecycle by lazy {
        SmallBBusinessHelperLifecycle(
            this,
            UserInfoEditorDataFilterImpl()
        )
    }

    /**
     * This is null when the extra is absent. In that case no branch in onEvent matches, and the
     * submit label stays as laid out.
     */
    private val mUserInfoState by lazy {
        intent.getStringExtra("userInfoState")
    }
    private val idInput by lazy {
        SmallBIDNumberInputBottomDialog(this)
    }

    /**
     * A second view model fetched through the base class. It is the one handed to
     * submitPartnerInfo when the user submits.
     */
    private val mUploadImgModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallBInfoEditorViewModel {
        return SmallBInfoEditorViewModel(app)
    }

    override fun beforeSetView() {
        lifecycle.addObserver(mHelperLifecycle)
    }

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(R.id.constraint_title_bar).init()
        // Wires the data filter and input filters to the fields before any listener below can
        // change them.
        filterMatcher()
        mBinding.constraintTitleBar.tvTitle.text = "编辑资料"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // The title-bar back, the hardware back and a finished submit all end with result code
            // 190, so the caller sees the same code on every exit.
            setResult(190)
            finish()
        }

        // Assigned here, before any click can show it. areaInfoCallback reads mAddressDialog, so
        // it may only run after this line.
        mAddressDialog = AddressDialog.Builder(this, areaInfoCallback, callbackCode = areaSelectCallback)
        mBinding.edAddress.setOnClickListener {
            mAddressDialog.show()
        }
        mBinding.imgCardFront.setOnClickListener {
            mHelperLifecycle.onCamera(REQUEST_CARD_FRONT_CODE_CHOOSE)
        }
        mBinding.imgCardReverse.setOnClickListener {
            mHelperLifecycle.onCamera(REQUEST_CARD_REVERSE_CODE_CHOOSE)
        }
        mBinding.imgCardHold.setOnClickListener {
            mHelperLifecycle.onCamera(REQUEST_CARD_HOLD_CODE_CHOOSE)
        }
        mBinding.imgUploadPhoto.setOnClickListener {
            mHelperLifecycle.onCamera(REQUEST_RECOGNIZE_CODE_CHOOSE)
        }
        // The ID number is typed through the bottom dialog, not the soft keyboard
        mBinding.edCard.setInputType(InputType.TYPE_NULL)
        // Returning true consumes the touch, so normal cursor handling never runs. Focus is taken
        // by hand, and the bottom dialog fills edCard.
        mBinding.edCard.setOnTouchListener { v, _ ->
            v.isFocusable = true
            v.requestFocus()
            idInput.show(mBinding.edCard)
            true
        }
        mBinding.tvSubmit.setOnClickListener {
            // doubleClick returns true for a repeated tap, and that tap is dropped, so one press
            // sends one request.
            if (it.doubleClick()) return@setOnClickListener
            mRealVM.submitPartnerInfo(mUploadImgModel)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Only "1" disables llParent. The enable callback in filterMatcher checks that flag, so in
        // that state field changes never re-enable submit. "3" also reveals the rejection-reason
        // block that setAllView fills.
        when (mUserInfoState) {
            "0" -> {
                mBinding.tvSubmit.text = "提交修改"
            }

            "1" -> {
                mBinding.tvSubmit.text = "审核中"
                mBinding.llParent.isEnabled = false
            }

            "2" -> {
                mBinding.tvSubmit.text = "提交修改"
            }

            "3" -> {
                mBinding.tvSubmit.text = "重新提交"
                mBinding.clReason.visibility = View.VISIBLE

            }
        }
        // Any emission counts as a finished submit, whatever its value.
        mRealVM.submitInfoLiveData.observe(this) {
            setResult(190)
            finish()
        }
        // Content fills the form. Any other status shows the error message, if there is one, and
        // leaves the fields untouched.
        mRealVM.userInfoEditorLiveData.observe(this) {
            if (it.status == Status.Content) {
                setAllView(it.data)
            } else {
                it.error?.message?.showToast()
            }
        }
        // Called once the observers are attached; the reply arrives through
        // userInfoEditorLiveData.
        mRealVM.getPartnerInfo()
    }

    //初始化界面
    private fun setAllView(bean: UserInfoEditorBean?) {
        if (bean == null) return
        // Reuses the address-picker callback so the region parts reach mSaveUserInfo exactly as
        // with a manual pick. Nulls become empty strings; for example, a null city is stored as
        // "".
        areaSelectCallback("${bean.contactAddress ?: ""}", "${bean.province ?: ""}", "${bean.city ?: ""}", "${bean.district ?: ""}", "${bean.street ?: ""}")
        mBinding.edAddressDetail.setText("${bean.detailAddress ?: ""}")
        mBinding.edCard.setText("${bean.idNumber ?: ""}")
        mBinding.edLicenseNumber.setText("${bean.businessLicenseId ?: ""}")
        mBinding.edTeamNumber.setText("${bean.teamNumbers ?: ""}")
        mBinding.edCarNumber.setText("${bean.vehicleNumbers ?: ""}")
        mBinding.edTerminalNumber.setText("${bean.terminalNumbers ?: ""}")
        mBinding.edSaleSystem.setText("${bean.invoicingSystem ?: ""}")
        mBinding.edTerminalNumber.setText("${bean.terminalNumbers ?: ""}")
        mBinding.edWarehouseInfo.setText("${bean.warehouseAddress ?: ""}")
        mBinding.edRejectedReason.setText("${bean.rejectedReason ?: ""}")

        // Each handler ignores a null or empty URL, so a slot with no stored photo keeps its
        // placeholder and its change label.
        handlerFrontView(bean.frontViewPhotoUrl)
        handlerReverseView(bean.reverseViewPhotoUrl)
        handlerHoldCardView(bean.holdingIdCardPhotoUrl)
        handlerRecognizeCardFrontPhotoView(bean.businessLicenseImg)
    }

    /**
     * Used both on initial load and for picker results. It shows the image on a black background,
     * stores the path in mSaveUserInfo and clears imgCardFrontChange, which is one of the views
     * handed to checkDataFilter.
     */
    private fun handlerFrontView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgCardFront.setBackgroundResource(R.color.black)
            mBinding.imgCardFront.loadNetUrl(compressPath)
            mRealVM.mSaveUserInfo.frontViewPhotoUrl = compressPath
            mBinding.imgCardFrontChange.text = ""
        }
    }

    /**
     * Same steps as handlerFrontView, for the reverse-side slot and reverseViewPhotoUrl.
     */
    private fun handlerReverseView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgCardReverse.setBackgroundResource(R.color.black)
            mBinding.imgCardReverse.loadNetUrl(compressPath)
            mRealVM.mSaveUserInfo.reverseViewPhotoUrl = compressPath
            mBinding.imgCardReverseChange.text = ""

        }
    }

    /**
     * Same steps as handlerFrontView, for the hand-held card slot and holdingIdCardPhotoUrl.
     */
    private fun handlerHoldCardView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgCardHold.setBackgroundResource(R.color.black)
            mBinding.imgCardHold.loadNetUrl(compressPath)
            mRealVM.mSaveUserInfo.holdingIdCardPhotoUrl = compressPath
            mBinding.imgCardHoldChange.text = ""
        }
    }

    /**
     * Same steps as handlerFrontView, for the business-license slot and businessLicenseImg.
     */
    private fun handlerRecognizeCardFrontPhotoView(compressPath: String?) {
        if (!compressPath.isNullOrEmpty()) {
            mBinding.imgUploadPhoto.setBackgroundResource(R.color.black)
            mBinding.imgUploadPhoto.loadNetUrl(compressPath)
            mRealVM.mSaveUserInfo.businessLicenseImg = compressPath
            mBinding.imgLicenseChange.text = ""

        }
    }

    /**
     * Copies every text field into mSaveUserInfo. Photo URLs and region parts are not read here,
     * because the photo handlers and areaSelectCallback already store them. It runs from the
     * checkDataFilter callback in filterMatcher.
     */
    private fun submitInfo() {
        mRealVM.mSaveUserInfo.contactAddress = mBinding.edAddress.text.toString()
        mRealVM.mSaveUserInfo.detailAddress = mBinding.edAddressDetail.text.toString()
        mRealVM.mSaveUserInfo.idNumber = mBinding.edCard.text.toString()
        mRealVM.mSaveUserInfo.businessLicenseId = mBinding.edLicenseNumber.text.toString()
        mRealVM.mSaveUserInfo.teamNumbers = mBinding.edTeamNumber.text.toString()
        mRealVM.mSaveUserInfo.vehicleNumbers = mBinding.edCarNumber.text.toString()
        mRealVM.mSaveUserInfo.terminalNumbers = mBinding.edTerminalNumber.text.toString()
        mRealVM.mSaveUserInfo.invoicingSystem = mBinding.edSaleSystem.text.toString()
        mRealVM.mSaveUserInfo.warehouseAddress = mBinding.edWarehouseInfo.text.toString()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first item's compressPath is used. A cancelled pick or an empty result list
        // changes nothing, and an unknown request code falls through untouched.
        if (RESULT_OK == resultCode && PictureSelector.obtainMultipleResult(data) != null && !PictureSelector.obtainMultipleResult(data).isNullOrEmpty()) {
            if (requestCode == REQUEST_RECOGNIZE_CODE_CHOOSE) {
                handlerRecognizeCardFrontPhotoView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                return
            }
            if (requestCode == REQUEST_CARD_FRONT_CODE_CHOOSE) {
                handlerFrontView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                return
            }
            if (requestCode == REQUEST_CARD_REVERSE_CODE_CHOOSE) {
                handlerReverseView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                return
            }
            if (requestCode == REQUEST_CARD_HOLD_CODE_CHOOSE) {
                handlerHoldCardView(PictureSelector.obtainMultipleResult(data)[0].compressPath)
                return
            }
        }
    }

    /**
     * Declared lateinit, so reading it before onViewInit assigns it throws.
     */
    private lateinit var mAddressDialog: AddressDialog.Builder

    /**
     * Asks the view model for one area level under parentCode and pushes the reply into the dialog
     * with updateView.
     */
    private val areaInfoCallback: ((areaLevel: String, parentCode: String, type: Int) -> Unit) = { areaLevel: String, parentCode: String, type: Int ->
        mRealVM.queryAreaInfo(areaLevel, parentCode, type, false) { s, i ->
            mAddressDialog.updateView(s?.toMutableList(), i)
        }
    }

    /**
     * The fifth argument is stored as street. buffer is the full text shown in edAddress, which
     * submitInfo later copies into contactAddress.
     */
    private val areaSelectCallback: ((buffer: String, province: String, city: String, district: String,sheet:String) -> Unit) = { buffer: String, province: String, city: String, district: String ,sheet:String->
        mRealVM.mSaveUserInfo.province = province
        mRealVM.mSaveUserInfo.city = city
        mRealVM.mSaveUserInfo.district = district
        mRealVM.mSaveUserInfo.street = sheet
        mBinding.edAddress.setText(buffer)
    }

    /**
     * The views passed last are the ones the helper watches. The first callback syncs the fields
     * into mSaveUserInfo. The second receives a flag and enables submit only while llParent is
     * enabled.
     */
    private fun filterMatcher() {
        mHelperLifecycle.checkDataFilter(mRealVM.mSaveUserInfo, {
            submitInfo()
        }, { flag ->
            if (mBinding.llParent.isEnabled) {
                mBinding.tvSubmit.isEnabled = flag
            }
        }, mBinding.edAddress, mBinding.edAddressDetail, mBinding.edCard, mBinding.edLicenseNumber, mBinding.edTeamNumber, mBinding.edCarNumber, mBinding.edTerminalNumber, mBinding.edSaleSystem, mBinding.edWarehouseInfo, mBinding.imgCardFrontChange, mBinding.imgCardReverseChange, mBinding.imgCardHoldChange, mBinding.imgLicenseChange)
        // Assigning filters replaces any filters set in the layout. The address detail rejects
        // emoji, and the license number is upper-cased and capped at 20 characters.
        mBinding.edAddressDetail.filters = arrayOf(EmojiRegexInputFilter())
        mBinding.edLicenseNumber.filters = arrayOf(UpperCaseFilter(), LengthFilteredInput(20))

    }

    /**
     * Gives the same result code as the title-bar back.
     */
    override fun onBackPressed() {
        setResult(190)
        finish()
    }

    /**
     * start only builds the Intent with the state extra and returns it; launching it is left to
     * the caller.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, userInfoState: String): Intent? {
            val intent = Intent(context, SmallBUserInfoEditorActivity::class.java)
            intent.putExtra("userInfoState", userInfoState)
            return intent
        }
    }

}
