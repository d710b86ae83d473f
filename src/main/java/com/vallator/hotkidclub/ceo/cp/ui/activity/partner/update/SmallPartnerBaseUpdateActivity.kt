/*
 * Edits the base information of an existing partner account: onEvent loads the record by
 * update-flow id or by apply id, copies it into mRealVM.mApplyAccountBean, and
 * setBaseAllView/setCompanyAllView fill the form from that bean. Form edits go back into the same
 * bean through submitInfo, which must run before checkBaseParam validates and
 * updateMemberInfoApply sends the change. Photos arrive by two routes: request-code results in
 * onActivityResult (gallery picks, crop, componentSystem files) and ActivityResult launchers
 * (camera, face recognition, gallery, map, chain system, monthly flow). Which slot a pending photo
 * belongs to is kept in mCurrentStatementCode or mCameraSource, so these must be set before each
 * launch. Uploaded URLs are written into the bean and the matching widget.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeCheckBox
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SearchResultMapActivity
import com.vallator.hotkidclub.ceo.common.ui.activity.SelectChainSystemActivity
import com.vallator.hotkidclub.ceo.cp.adapter.OpinionContractImageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.MemberAccountApplyDetailSystemCooperateBean
import com.vallator.hotkidclub.ceo.cp.bean.MonthFlowBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.UpdateAccountResponse
import com.vallator.hotkidclub.ceo.cp.bean.UpdatePartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.InputFilterTxt
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallMonthlyFlowActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerReasonActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnerBaseUpdateBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.AMapLocationUtil
import com.vallator.hotkidclub.ceo.utils.OCRUtils
import com.vallator.hotkidclub.ceo.utils.SelectPhotoUtil
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import com.yalantis.ucrop.UCrop
import java.io.File
import kotlinx.coroutines.launch
import com.vallator.hotkidclub.ceo.mvvm.getOutputDirectory
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.uriToTempFile

/**
 * 修改基础信息
 */
class SmallPartnerBaseUpdateActivity :
    BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivityPartnerBaseUpdateBinding>(R.layout.activity_partner_base_update) {

    /**
     * Set by openSelectPhoto and read when the crop result arrives: 1 routes the cropped image to
     * the contact head photo with the member watermark; any other value routes it to the statement
     * account photo with the statement-name watermark.
     */
    private var mCameraSource = 0
    /**
     * Set by openCamera before the chooser dialog opens, and read by its gallery size limit and by
     * updatePhotoPath to route upload results. Only one pick can be pending, because a second
     * openCamera call overwrites it.
     */
    private var mCurrentStatementCode = 0
    /**
     * Request codes handed to ImageUtils.pickFromGallery and matched in onActivityResult; they
     * must stay distinct from each other and from 1002, FILE_CHOOSER_FILE_CODE and
     * UCrop.REQUEST_CROP, since the if/else chain there takes the first match.
     */
    private val REQUEST_BUSSISE_HOLD_CODE_CHOOSE = 0xcb
    /**
     * Never passed to pickFromGallery; it only serves as an mCurrentStatementCode value marking
     * picks that go to the update-reason image grid.
     */
    private val SELECT_TAKE_COVER = 0xcc

    /**法人身份证正面 */
    private val REQUEST_LEGAL_CARD_FRONT_CODE_CHOOSE = 0xcd

    /**法人身份证反面 */
    private val REQUEST_LEGAL_CARD_REVERSE_CODE_CHOOSE = 0xce

    /**身份证正面 */
    private val REQUEST_CARD_FRONT_CODE_CHOOSE = 0xc9

    /**身份证反面 */
    private val REQUEST_CARD_REVERSE_CODE_CHOOSE = 0xca

    /**联系人头像 */
    private val REQUEST_CONTACT_CODE_CHOOSE = 0xd0

    /**
     * Used only as mCurrentStatementCode values; updatePhotoPath sends front results to the
     * statement component together with a local file for ID recognition, and back results without
     * one.
     */
    private val REQUEST_STATEMENT_CARD_FRONT_CODE_CHOOSE = 0xd1
    private val REQUEST_STATEMENT_CARD_REVERSE_CODE_CHOOSE = 0xd2

    /**办公地址照片 */
    private val REQUEST_OFFICE_CARD_CODE_CHOOSE = 0xd3

    /**
     * Does watermarking, uploading and launching of the system camera and gallery for the
     * launcher-based photo flows.
     */
    private val mPhotoModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    /**
     * Empty when the extra is missing; queried in onEvent only when no update-flow id is given,
     * and always passed on to the reason screen after submit.
     */
    private val mMemberApplyId by lazy { intent.getStringExtra("memberApplyId") ?: "" }

    //修改申请流程id
    private val mMemberUpdateFlowId by lazy { intent.getStringExtra("memberUpdateFlowId") ?: "" }

    /**
     * Passed to updateMemberInfoApply on submit and to componentSystem for compressing photos and
     * handling attachments.
     */
    private val mUploadImgModel: ReportPriceViewModel by lazy { getAppointViewModel(ReportPriceViewModel::class.java) }

    /**
     * Fixed job options shown by mProductAdapter; the chosen productGroupId becomes jobType. Ids
     * "2", "3" and "6" drive visibility elsewhere: "6" shows the description field, "3" hides the
     * legal card section and reuses the member's own ID photos, and "2" hides componentStatement.
     * Items are shared and their isSelect flags are mutated in place.
     */
    private val jobTypeList by lazy {
        arrayListOf(
            ProductGroupVo("1", "业务经理", isSelect = false),
            ProductGroupVo("2", "财务", isSelect = false),
            ProductGroupVo("3", "法人", isSelect = false),
            ProductGroupVo("4", "采购", isSelect = false),
            ProductGroupVo("5", "老板", isSelect = false),
            ProductGroupVo("6", "其他", isSelect = false)
        )
    }

    private val mProductAdapter by lazy { ProductAdapter() }

    /**
     * Application-scoped, so the evaluate-state flag set after a successful submit outlives this
     * activity.
     */
    private val msgChannel by lazy { getApplicationScopeViewModel(GlobalViewModel::class.java) }

    /**
     * Holds the update-reason images; openCamera limits gallery picks for this grid to 3 minus the
     * images already in it.
     */
    private val uploadImgAdapter = OpinionContractImageAdapter(3)
    /**
     * Handed to the adapter by setNewData at start-up; reason images are added later through
     * appendData.
     */
    private val uploadImages: MutableList<UploadImage> = mutableListOf()

    /**
     * Single-choice grid of job types; selection lives in each item's isSelect rather than in the
     * checkbox.
     */
    class ProductAdapter :
        BaseQuickAdapter<ProductGroupVo, BaseViewHolder>(R.layout.item_common_check) {

        // Receives the id and name of the clicked item, with null values turned into "".
        var clickback: ((String, String) -> Unit)? = null

        override fun convert(helper: BaseViewHolder, item: ProductGroupVo) {
            helper.getView<ShapeCheckBox>(R.id.rb_name).apply {
                this.text = item.productGroupName ?: ""
                // Disabling the checkbox stops it toggling itself, so its checked state comes only
                // from item.isSelect on each bind.
                this.isEnabled = false
                this.isChecked = item.isSelect
            }

            // The listener is set again on every bind; layoutPosition is read at click time, so it
            // reflects the row's current position.
            helper.itemView.setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                // Exactly one item ends up selected: clicking position 2 of 6 sets isSelect true
                // for index 2 and false for the other five.
                data.forEachIndexed { index, item ->
                    item.isSelect = helper.layoutPosition == index
                }
                clickback?.invoke(item.productGroupId ?: "", item.productGroupName ?: "")
                // A full refresh is needed because the previously selected row changed as well as
                // the clicked one.
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Lazy, so the dialog is built at first show; by then thingInfoCallback and
     * thingSelectCallback, declared further down, are already initialised. "4" is passed as it
     * stands.
     */
    private val mAddressDialog: StructureAddressDialog.Builder by lazy {
        StructureAddressDialog.Builder(
            this,
            "4",
            thingInfoCallback,
            thingSelectCallback
        )
    }
    /**
     * Region parts are kept apart from the displayed text so submitInfo can write province, city,
     * district and street separately; both the region dialog and the map result update them.
     */
    private var mProvinceStr: String = ""
    private var mCityStr: String = ""
    private var mDistrictStr: String = ""
    private var mSheetStr: String = ""
    /**
     * Coordinates are kept as strings; the region dialog clears them and the map result fills
     * them.
     */
    private var mContactAddressLongitude: String = ""
    private var mContactAddressLatitude: String = ""

    /**系统合作*/
    private val mSystemCooperateList = mutableListOf<MemberAccountApplyDetailSystemCooperateBean>()

    /**
     * Replaced only by non-empty lists (see updateMonthlyFlowView); sent to
     * SmallMonthlyFlowActivity for editing and copied into the bean by submitInfo.
     */
    private var mMonthlyFlowBean = arrayListOf<MonthFlowBean>()
    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    /**
     * Purchase type as a string; "2" shows componentSystem, and submitInfo turns it into an Int
     * with non-numeric values becoming 0.
     */
    private var mPurchaseType = "0"

    override fun getViewModel(application: Application): SmallPartnerManagerViewModel =
        SmallPartnerManagerViewModel(application)


    /**
     * Only wires views and listeners here; the form is filled later, when the asynchronous queries
     * started in onEvent return.
     */
    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this) .statusBarDarkFont(true)
            .statusBarColor(R.color.white).titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "修改基础信息"
        mBinding.constraintTitleBar.ivBack.setOnClickListener { finish() }

        // Views collected here are shown or hidden together by showIntentTipView once the
        // legal-photo-required setting is loaded.
        groupLegalView.addAll(
            arrayListOf(
                mBinding.tvLegalCardPhotoTip
            )
        )

        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Copies the current form into the bean first, so that validation and the request see
            // what is on screen.
            submitInfo()
            // checkBaseParam returns a message; a result equal to PARAM_STATUS means the bean
            // passed, and anything else is shown to the user and stops the submit.
            val tip = mRealVM.mApplyAccountBean.checkBaseParam(mBinding.componentSelect.getSystemRequired())
            if (tip != mRealVM.mApplyAccountBean.PARAM_STATUS) {
                showToast(tip)
                return@setOnClickListener
            }
            // "1" is passed as it stands; the first callback shows the error text, and the second
            // runs on success with the response.
            mRealVM.updateMemberInfoApply("1", mUploadImgModel, {
                showToast(it)
            }){
                // On success, marks the shared partner state, opens the reason screen with code 3
                // and type 1, and then closes this screen.
                msgChannel.mPartnerState.updateEvaluateState(true)
                startReasonActivity(it , 3 , 1)
                mActivity.finish()
            }
        }
        // Phone, name, ID number and gender are display-only here; tapping them only shows the
        // notice that they cannot be changed.
        mBinding.tvPhone.setOnClickListener {
            if ( it.doubleClick()) return@setOnClickListener
            showToast("手机号/身份证号/姓名/性别不支持变更" ,false)
        }

        // setNonViewFocusable(false) makes the EditText unfocusable, so a tap reaches the click
        // listener instead of starting an edit.
        mBinding.tvName.setNonViewFocusable(false) {
            showToast("手机号/身份证号/姓名/性别不支持变更" ,false)
        }
        // Later calls to setNonViewFocusable from setBaseAllView or recognizedIdCardData can make
        // this field editable again.
        mBinding.tvCardNum.setNonViewFocusable(false) {
            showToast("手机号/身份证号/姓名/性别不支持变更" ,false)
        }

        // InputFilterTxt restricts what the ID number and house number fields accept.
        mBinding.tvCardNum.filters = arrayOf(InputFilterTxt())
        mBinding.edCustomerStreetNumber.filters = arrayOf(InputFilterTxt())

        mBinding.radioOperation.setOnClickListener {
            if ( it.doubleClick()) return@setOnClickListener
            showToast("手机号/身份证号/姓名/性别不支持变更" ,false)
        }

        // ID card and legal card photos use request-code gallery picks; onActivityResult routes
        // each result by its code.
        mBinding.imgCardFront.setOnClickListener {
            ImageUtils.pickFromGallery(this, REQUEST_CARD_FRONT_CODE_CHOOSE)
        }

        /** 反面 */
        mBinding.imgCardReverse.setOnClickListener {
            ImageUtils.pickFromGallery(this, REQUEST_CARD_REVERSE_CODE_CHOOSE)
        }

        /** 法人身份证正面 */
        mBinding.imgLegalCardFront.setOnClickListener {
            ImageUtils.pickFromGallery(this, REQUEST_LEGAL_CARD_FRONT_CODE_CHOOSE)
        }
        /** 法人身份证反面 */
        mBinding.imgLegalCardReverse.setOnClickListener {
            ImageUtils.pickFromGallery(this, REQUEST_LEGAL_CARD_REVERSE_CODE_CHOOSE)
        }

        mBinding.tvAddress.setOnClickListener {
            if ( it.doubleClick()) return@setOnClickListener
            hiddenKeyBoard(it)
            mAddressDialog.show()
        }
        // Opens the map search; a result with code 193 is handled by
        // locationCustomerSelectRegisterActivity.
        mBinding.clLocation.setOnClickListener {
            if ( it.doubleClick()) return@setOnClickListener
            locationCustomerSelectRegisterActivity.launch(SearchResultMapActivity.start(mActivity))
        }
        mBinding.radioOperation.clearCheck()

        /**营业执照*/
        mBinding.imgUploadPhoto.setOnClickListener {
            if ( it.doubleClick()) return@setOnClickListener
            hiddenKeyBoard(it)
            ImageUtils.pickFromGallery(this, REQUEST_BUSSISE_HOLD_CODE_CHOOSE)
        }

        /**月流水填写*/
        mBinding.tvFlow.setOnClickListener {
            if ( it.doubleClick()) return@setOnClickListener
            // A null memberAccountType is sent to the monthly flow screen as 1; the result comes
            // back through registerActivity with code 201.
            val memberAccountType = mRealVM.mApplyAccountBean.memberAccountType
            registerActivity.launch(SmallMonthlyFlowActivity.start(this , mMonthlyFlowBean ,
                memberAccountType ?: 1))
        }

        uploadImgAdapter.setNewData(uploadImages)
        uploadImgAdapter.setDefaultLayout(R.layout.item_opinion_image_default)
        // The placeholder tile opens the photo chooser for the reason grid; a real image opens the
        // large-image viewer on that single picture.
        uploadImgAdapter.setOnItemClickListener { adapter, view, position ->
            val images = adapter.data[position] as UploadImage
            if (images.isDefault){
                openCamera(SELECT_TAKE_COVER)
            }else {
                val arrayOf = arrayListOf(images.img)
                LookBigImgActivity.start(mActivity , arrayOf, 0)
            }
        }

        // Any child click on a tile removes that position from the reason images.
        uploadImgAdapter.setOnItemChildClickListener { adapter, view, position ->
            uploadImgAdapter.deleteData(position)
        }

        mBinding.commonUpdatePhoto.rvImage.apply {
            layoutManager = GridLayoutManager(this.context , 3)
            uploadImgAdapter.bindToRecyclerView(this)
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds 10 px below every image tile.
                    outRect.bottom = 10
                }
            })
        }

        mBinding.recyclerView.apply {
            this.layoutManager = GridLayoutManager(this.context, 3)
            mProductAdapter.bindToRecyclerView(this)
        }
        mBinding.radioSystem.clearCheck()

        // Writes the chosen role into the bean as soon as it changes, and toggles the identity
        // tips to match.
        mBinding.rgPartnerType.setOnCheckedChangeListener { _, _ ->
            mRealVM.mApplyAccountBean.memberRoleType = rgPartnerChecked
            handlerIdentifyTip()
        }

        // componentSystem photos are picked with request code 1002 and their index, and files
        // through a chooser with FILE_CHOOSER_FILE_CODE; both come back in onActivityResult. 1002
        // also appears as a result code in registerActivity, which is a separate channel.
        mBinding.componentSystem.apply {
            this.initCallback ({ _, idx ->
                ImageUtils.pickFromGallery(this@SmallPartnerBaseUpdateActivity, 1002, idx)
            }, {
                mBinding.componentSystem.startActivityChooser(this.context) {
                    val chooserIntent =
                        Intent.createChooser(it, "File Browser")
                    startActivityForResult(chooserIntent, FILE_CHOOSER_FILE_CODE)
                }
            })
        }

        mBinding.radioDivision.clearCheck()
        mBinding.llDivisionName.visibility = View.GONE

        // Rejects emoji and limits the division name to 200 characters.
        mBinding.tvDivisionName.filters =
            arrayOf(
                EmojiRegexInputFilter(),
                InputFilter.LengthFilter(200)
            )

        // Only the two known buttons change visibility; any other id, such as -1 after clearCheck,
        // leaves the name row as it is.
        mBinding.radioDivision.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId == mBinding.radioDivisionYes.id) {
                mBinding.llDivisionName.visibility = View.VISIBLE
            } else if (checkedId == mBinding.radioDivisionNo.id) {
                mBinding.llDivisionName.visibility = View.GONE
            }
        }

        // Runs when a job type is tapped: stores its id as jobType and updates the views that
        // depend on it.
        mProductAdapter.clickback = { code, name ->
            mRealVM.mApplyAccountBean.jobType = code
            mBinding.edJobTypeDesc.visibility = if (code == "6") View.VISIBLE else View.GONE

            if (code == "3") {
                // For "3" the legal card section is hidden and the member's own ID photo URLs are
                // copied into the legal fields; empty URLs are skipped by the recognize methods.
                mBinding.llLegalCard.gone()
                //本人即法人，沿用本人身份证照片
                recognizeLegalCardFrontPhotoView(mRealVM.mApplyAccountBean.frontViewPhotoUrl)
                recognizeLegalCardReversePhotoView(mRealVM.mApplyAccountBean.reverseViewPhotoUrl)
            } else {
                mBinding.llLegalCard.visible()
                // Any other job type shows the section again and clears both legal photo URLs and
                // images, so photos inherited under "3" are not kept.
                resetLegalCardReversePhotoView()
            }
            mBinding.componentStatement.visibility =  if (code == "2") View.GONE else View.VISIBLE
        }

        // Deleting the chain system resets purchase type to "0", which hides componentSystem and
        // empties the cooperation list. Choosing one opens the selection screen with memberKey and
        // the current code, and the result returns through registerActivity with code 1002.
        mBinding.componentSelect.apply {
            this.visibility = View.VISIBLE
            this.initConfig( true )
            this.delCallback = {
                handlerPurchaseType("0" , listOf())
            }
            this.chinSystemCallback = {
                val productCode = mBinding.componentSelect.getChainSystemInfo()?.safeGet(0)?.code ?: ""
                val apply = mRealVM.mApplyAccountBean
                registerActivity.launch(
                    SelectChainSystemActivity.startActivityForResultPartner(
                        mActivity , apply.memberKey ,productCode
                    )
                )
            }
        }

        // Contact head photo, limited to one image; the camera path calls openSelectPhoto(1), so
        // the crop result uses the member watermark. Deleting clears imageName.
        mBinding.imageAdapterComponent.apply {
            setTitle("联系人头像：").setDesc("请上传未来使用此账号操作系统的用户的真实实拍头像")
                .setExampleImg(R.mipmap.img_example_thum_partner)
                .setRequireTip(true).setNumberTip("")
                .setExampleOnClick {
                    AfterExampleDialog.Builder(context ,10).show()
                }.setCameraOnClick {
                    openSelectPhoto(1)
                }.setDelCameraOnClick {
                    mRealVM.mApplyAccountBean.imageName = ""
                }.show(1)
        }

        // Office address photos, up to three, picked through openCamera. Deleting clears
        // contractAddressPhotoUrl, and submitInfo rebuilds that field from whatever images remain
        // in the component.
        mBinding.imageAddressAdapterComponent.apply {
            setTitle("").setDesc("")
                .setExampleImg(R.mipmap.img_example_office_location)
                .setRequireTip(false).setNumberTip("上传办公地址照片(最多3张)")
                .setExampleOnClick {
                    AfterExampleDialog.Builder(context ,16).show()
                }.setCameraOnClick {
                    openCamera(REQUEST_OFFICE_CARD_CODE_CHOOSE)
                }.setDelCameraOnClick {
                    mRealVM.mApplyAccountBean.contractAddressPhotoUrl = ""
                }.show(3)
        }

        // Hidden until the loaded job type or a job type tap shows it; it stays hidden for "2".
        mBinding.componentStatement.visibility =  View.GONE
        mBinding.componentStatement.apply {
            this.setCameraOnClick {
                // submitInfo runs first because the statement photo watermark reads the statement
                // name and mobile from the bean, which is why both must be filled before a photo
                // is allowed.
                submitInfo()
                if ( mRealVM.mApplyAccountBean.statementAccountName.isNullOrEmpty()) {
                    showToast("请填写财务姓名")
                    return@setCameraOnClick
                }else if ( mRealVM.mApplyAccountBean.statementAccountMobile.isNullOrEmpty()) {
                    showToast("请填写财务手机号")
                    return@setCameraOnClick
                }
                openSelectPhoto(2)
            }
            this.setDelCameraOnClick {
                mRealVM.mApplyAccountBean.statementAccountImageUrl = ""
            }
            // Statement ID card front and back go through openCamera, which tags the pick so
            // updatePhotoPath can route the uploads.
            this.setCardPhotoOnClick ({
                openCamera(REQUEST_STATEMENT_CARD_FRONT_CODE_CHOOSE)
            },{
                openCamera(REQUEST_STATEMENT_CARD_REVERSE_CODE_CHOOSE)
            })
        }
    }

    /**
     * Initialises OCR before any photo can be recognised, then loads either the update-flow record
     * or the apply record, never both, because of the early return.
     */
    override fun onEvent() {
        super.onEvent()
        OCRUtils.initOCR(this)

        if (mMemberUpdateFlowId.isNotEmpty()){
            mRealVM.queryUpdateApplyDetail(mMemberUpdateFlowId){
                //修改申请流程id
                mRealVM.mUpdatePartnerDetailBean = it
                updateFlowIdApplyAccountData(it)
            }
            return
        }

        mRealVM.queryMemberAccountDetail(mMemberApplyId, success = {
            //申请流程id
            mRealVM.mPartnerDetailBean = it
            updateApplyAccountData(it)
        })

    }

    /**
     * Sets focusability (and, for EditText, focus in touch mode) and replaces the click listener
     * on every call; with a null callback a click does nothing beyond the double-click check.
     */
    private fun View.setNonViewFocusable(isFocusable : Boolean,  callback: (() ->Unit)? = null) {
        this.isFocusable = isFocusable
        if (this is EditText) {
            this.isFocusableInTouchMode = isFocusable
        }
        this.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            callback?.invoke()
        }
    }

    /**
     * A null record leaves the form untouched; otherwise the bean is filled first, because both
     * view methods read only from it.
     */
    private fun updateApplyAccountData(partnerInfo: PartnerInfoBean?) {
        partnerInfo?.run {
            mRealVM.mApplyAccountBean.copyBasePartnerInfo(this)
            setBaseAllView()
            setCompanyAllView()
        }
    }

    /**
     * Same as updateApplyAccountData but fills the bean from the update-flow record shape.
     */
    private fun updateFlowIdApplyAccountData(partnerInfo: UpdatePartnerInfoBean?) {
        partnerInfo?.run {
            mRealVM.mApplyAccountBean.copyBaseUpdatePartnerInfo(this)
            setBaseAllView()
            setCompanyAllView()
        }
    }

    /**
     * Renders personal and address fields from the bean, then loads the legal-photo-required
     * setting asynchronously.
     */
    private fun setBaseAllView() {
        val applyAccountBean = mRealVM.mApplyAccountBean
        mBinding.apply {
            // The division tip is shown only when memberAccountType is exactly 0; null or any
            // other value hides it.
            tvDivisionTip.visibility = if (applyAccountBean.memberAccountType == 0) View.VISIBLE else View.GONE
            if ((applyAccountBean.jobType ?: "").isNotEmpty()) {
                // Marks the matching job type and applies the same visibility rules as the click
                // callback; with no match or no jobType, nothing is selected.
                jobTypeList.find { it.productGroupId == applyAccountBean.jobType}?.run {
                    this.isSelect = true
                    edJobTypeDesc.visibility = if ("6" == this.productGroupId)  View.VISIBLE else View.GONE
                    llLegalCard.visibility = if ( "3" == this.productGroupId ) View.GONE else View.VISIBLE
                    componentStatement.visibility = if ( "2" != this.productGroupId ) View.VISIBLE else View.GONE
                }
            }
            // setNewData runs after marking, so the grid shows the stored selection.
            mProductAdapter.setNewData(jobTypeList)
            edJobTypeDesc.setText(applyAccountBean.jobTypeDesc ?: "")

            // memberRoleType "5" selects direct and any other value selects flow;
            // handlerIdentifyTip is called directly because check does not fire the listener when
            // that button is already checked.
            rgPartnerType.apply {
                check(
                    if( "5" == (applyAccountBean.memberRoleType ?: ""))
                    R.id.radio_partner_direct else R.id.radio_partner_flow)

                handlerIdentifyTip()
            }

            tvPhone.text = applyAccountBean.mobileNumber ?: ""
            tvName.setText(applyAccountBean.memberName ?: "")
            // Gender "F" selects female; anything else, including null, selects male.
            radioOperation.check(if( "F" == (applyAccountBean.memberGender ?: "")) R.id.radio_female else R.id.radio_male)



            // Restores the region and detail address into the fields that submitInfo reads back;
            // note the latitude-before-longitude argument order.
            updateAddress(applyAccountBean.province, applyAccountBean.city,
                applyAccountBean.district,applyAccountBean.street)
            updateDetailAddress(applyAccountBean.detailAddress ?: ""
                , applyAccountBean.detailAddressHouseNumber ?: ""
                , applyAccountBean.contactAddressLatitude ?: ""
                , applyAccountBean.contactAddressLongitude ?: "")
            componentStatement.updateStatementInfo(applyAccountBean.statementAccountType ?: ""
                , applyAccountBean.statementAccountFrontViewPhotoUrl ?: ""
                , applyAccountBean.statementAccountReverseViewPhotoUrl ?: ""
                , applyAccountBean.statementAccountName ?: ""
                , applyAccountBean.statementAccountIdNumber ?: ""
                , applyAccountBean.statementAccountMobile ?: ""
                , applyAccountBean.statementAccountImageUrl ?: "")
            // The office photo field is comma-separated: "a.jpg, b.jpg" becomes ["a.jpg", "b.jpg"]
            // after trimming, and an empty string gives [""], which recognizeCover skips.
            recognizeCover(applyAccountBean.contractAddressPhotoUrl?.split(",")?.map { it.trim() } ?: emptyList())
            recognizeContactPhotoView(applyAccountBean.imageName ?: "")
            tvCardNum.setText(applyAccountBean.idNumber ?: "")

            // In the update flow the ID number is editable only when idNumberModifyFlag is 1, and
            // the notice is shown only while it is locked. In the apply flow it becomes editable
            // only when no ID number is stored; otherwise it stays locked as set in onViewInit.
            if (mMemberUpdateFlowId.isNotEmpty()){
                val status = mRealVM.mApplyAccountBean.idNumberModifyFlag
                val flag = status != null && status == 1
                mBinding.tvCardNum.setNonViewFocusable(flag){
                    if (!flag){
                        showToast("手机号/身份证号/姓名/性别不支持变更" ,false)
                    }
                }
            }else if (applyAccountBean.idNumber.isNullOrBlank()){
                //没有提交身份证号 可以操作
                mBinding.tvCardNum.setNonViewFocusable(true)
            }


            // Own ID photos are applied first and mirrored into the legal fields when jobType is
            // "3"; stored legal photos, if any, then replace them.
            recognizeCardFrontPhotoView(applyAccountBean.frontViewPhotoUrl ?: "")
            recognizeCardReversePhotoView(applyAccountBean.reverseViewPhotoUrl ?: "")
            recognizeLegalCardFrontPhotoView(applyAccountBean.legalPersonFrontViewPhotoUrl ?: "")
            recognizeLegalCardReversePhotoView(applyAccountBean.legalPersonReverseViewPhotoUrl ?: "")


        }
        // The setting value "1" makes the legal photo required, and is recorded both on the view
        // model and on the bean before the tip views are updated.
        mCommonViewModel.getConfigure(mRealVM.PARTNER_CORPORATE_PHOTO_REQUIRED_KEY) {
            mRealVM.mIsLegalRequired = it == "1"
            mRealVM.mApplyAccountBean.isLegalRequired = it == "1"
            showIntentTipView()
        }
    }

    private val groupLegalView: ArrayList<View> by lazy { arrayListOf() }

    /**
     * Shows or hides every registered tip view according to mIsLegalRequired.
     */
    private fun showIntentTipView() {
        groupLegalView.forEach {
            if ( mRealVM.mIsLegalRequired ) it.visible() else it.gone()
        }
    }

    /**
     * Renders the company, division, chain system, purchase type, monthly flow and (in the update
     * flow) reason fields from the bean.
     */
    private fun setCompanyAllView() {
        val applyAccountBean = mRealVM.mApplyAccountBean
        mBinding.apply {
            edMemberCompanyName.setText(applyAccountBean.memberCompanyName ?: "")
            tvBusinessLicenseId.setText(applyAccountBean.businessLicenseId ?: "")
            tvBusinessNumber.setText(applyAccountBean.businessNumber ?: "")
            tvVehicleNumber.setText(applyAccountBean.vehicleNumber ?: "")
            tvTerminalNumber.setText(applyAccountBean.terminalNumber ?: "")
            // Only the exact string "有" selects yes; submitInfo writes back the same two strings.
            radioSystem.check(if ("有" == (applyAccountBean.invoicingSystem ?: "")) R.id.radio_yes else R.id.radio_no)
            recognizeBusinessPhoto(applyAccountBean.businessLicensePhotoUrl ?: "")
            radioDivision.check(
                getDivisionTypeId(
                    applyAccountBean.wantDivisionFlag ?: 0
                )
            )

            // The name row is shown only when wantDivisionFlag is 1, matching the radio listener.
            llDivisionName.visibility =
                if (applyAccountBean.wantDivisionFlag ?: 0 == 1) View.VISIBLE else View.GONE
            tvDivisionName.setText(applyAccountBean.wantDivisionName ?: "")

            // A stored role of "5" hides the flow option, so the role cannot be switched to flow
            // on this screen.
            if ( applyAccountBean.memberRoleType == "5" ) {
                radioPartnerFlow.gone()
            }

            //系统合作
            componentSelect.apply {
                // The chain system is restored only when both region name and code are non-empty.
                val regionName = applyAccountBean.interlockSystemRegionName
                val regionCode = applyAccountBean.interlockSystemRegionCode
                if (!regionName.isNullOrEmpty() && !regionCode.isNullOrEmpty()) {
                    mBinding.componentSelect.updateSystemData(mutableListOf(SelectCommonBean(applyAccountBean.interlockSystemRegionName ?: "",
                        applyAccountBean.interlockSystemRegionCode ?: "")))
                }

                // Makes the chain system required when the brand-choice flag is 1; a null result
                // makes it optional. checkBaseParam reads this through systemRequired.
                mCommonViewModel.queryMemberOrCustomerBrandChoice(applyAccountBean.memberKey , "1") {
                    componentSelect.updateRequired( it != null && it.brandChoiceFlag == 1 )
                }
            }

            // A null purchaseType is treated as "0", which hides componentSystem.
            handlerPurchaseType("${applyAccountBean.purchaseType ?: "0" }" , applyAccountBean.systemCooperateList ?: arrayListOf())

            /**月流水数据状态*/
            updateMonthlyFlowView(applyAccountBean.monthFlowList ?: arrayListOf())
            // Only the update flow refills the reason; the comma-separated images are split and
            // empty pieces are dropped by recognizeDisputeCover.
            if (mMemberUpdateFlowId.isNotEmpty()){
                commonUpdatePhoto.edReason.setText(applyAccountBean.updateReason ?: "")
                val arrayList = arrayListOf<String>()
                applyAccountBean.updateReasonImage?.split(",")?.forEach {
                    arrayList.add(it)
                }
                recognizeDisputeCover(arrayList)
            }
        }
    }

    /**营业执照*/
    private fun recognizeBusinessPhoto(compressPath: String?) {
        // An empty path shows the upload placeholder and stores ""; otherwise the image is loaded
        // and the given path is stored as businessLicensePhotoUrl.
        if (compressPath.isNullOrEmpty()) {
            mBinding.imgUploadPhoto.setBackgroundResource(R.color.transparent)
            mBinding.imgUploadPhoto.setImageResource(R.mipmap.img_upload_business_photo)

            mRealVM.mApplyAccountBean.businessLicensePhotoUrl = compressPath  ?: ""
            mBinding.imgChange.text = ""

        } else {
            mBinding.imgUploadPhoto.setBackgroundResource(R.color.black)
            mBinding.imgUploadPhoto.loadNetUrl(compressPath ?: "")

            mRealVM.mApplyAccountBean.businessLicensePhotoUrl = compressPath  ?: ""
            mBinding.imgChange.text = ""
        }
    }

    /**
     * A null or empty list keeps the previous entries; the label shows "已填写" whenever at least one
     * entry is stored.
     */
    private fun updateMonthlyFlowView(data: List<MonthFlowBean>?){
        data?.takeIf { it.isNotEmpty() }?.run {
            mMonthlyFlowBean.clear()
            mMonthlyFlowBean.addAll(this)
        }
        mBinding.tvFlow.text = if (mMonthlyFlowBean.isEmpty()) "" else "已填写"
    }

    /**
     * Identity tips are visible only while the direct role ("5") is checked.
     */
    private fun handlerIdentifyTip(){
        if ("5" == rgPartnerChecked){
            mBinding.tvIdentityDesc.visible()
            mBinding.tvLegalIdentityDesc.visible()
        }else{
            mBinding.tvIdentityDesc.gone()
            mBinding.tvLegalIdentityDesc.gone()
        }
    }

    /**
     * 1 selects yes; 0 and every other value select no.
     */
    private fun getDivisionTypeId(purchaseType: Int): Int =
        when (purchaseType) {
            1 -> R.id.radio_division_yes
            else -> R.id.radio_division_no
        }

    /**
     * Returns 1 only when yes is checked; no, or nothing checked, gives 0.
     */
    private fun getDivisionTypeValue(): Int {
        return when(mBinding.radioDivisionYes.isChecked){
            true -> 1
            else -> if (mBinding.radioDivisionNo.isChecked) 0 else  0
        }
    }

    /*********************************************************地址*********************************************************/
    private val thingInfoCallback: (String, String, String, Int) -> Unit = { level, parentCode, _, code ->
        mCommonViewModel.queryAddressInfo("", parentCode, level, "", "1", "", code) { data, type ->
            mAddressDialog.updateView(data, type)
        }
    }
    /**
     * After a region is picked, detail address, house number and both coordinates are cleared, so
     * values from an earlier map pick are not kept with the new region.
     */
    private val thingSelectCallback:  (buffer: String, provinceStr: String, cityStr: String, districtStr: String, sheetStr: String, sheetCode: String) -> Unit =
        { _, provinceStr, cityStr, districtStr, sheetStr, _ ->
            updateAddress(provinceStr, cityStr, districtStr, sheetStr)
            updateDetailAddress("", "","", "")
        }

    /**
     * Null parts become ""; the label is the plain concatenation, for example "A" + "B" + "" + "D"
     * shows "ABD".
     */
    private fun updateAddress(provinceStr: String?, cityStr: String?, districtStr: String?, sheetStr: String?) {
        mProvinceStr = provinceStr ?: ""
        mCityStr = cityStr ?: ""
        mDistrictStr = districtStr ?: ""
        mSheetStr = sheetStr ?: ""

        mBinding.tvAddress.text = mProvinceStr + mCityStr + mDistrictStr + mSheetStr
    }

    /**
     * Note the argument order, latitude before longitude; callers must keep to it.
     */
    private fun updateDetailAddress(detailAddress: String, numberStr: String,  latitude: String, longitude: String) {
        mBinding.tvDetailAddress.text = detailAddress
        mBinding.edCustomerStreetNumber.setText(numberStr)

        mContactAddressLongitude = longitude
        mContactAddressLatitude = latitude
    }

    /*********************************************************地址*********************************************************/
    private fun recognizeCardFrontPhotoView(compressPath: String?) {
        // Empty input returns early, leaving the previous image and URL in place.
        if (compressPath.isNullOrEmpty()) return
        mBinding.imgCardFront.setBackgroundResource(R.color.black)
        mBinding.imgCardFront.loadNetUrl(compressPath)
        mRealVM.mApplyAccountBean.frontViewPhotoUrl = compressPath
        // When jobType is "3" the front photo is also used as the legal front photo.
        if ( "3" == mRealVM.mApplyAccountBean.jobType ) recognizeLegalCardFrontPhotoView(compressPath)
        mBinding.imgCardFrontChange.text = ""
    }

    private fun recognizeCardReversePhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty()) return
        mBinding.imgCardReverse.setBackgroundResource(R.color.black)
        mBinding.imgCardReverse.loadNetUrl(compressPath)
        mRealVM.mApplyAccountBean.reverseViewPhotoUrl = compressPath
        // Mirrors the back photo into the legal back photo when jobType is "3".
        if ( "3" == mRealVM.mApplyAccountBean.jobType ) recognizeLegalCardReversePhotoView(compressPath)
        mBinding.imgCardReverseChange.text = ""

    }

    /**
     * Empty input is ignored; otherwise the legal front image is shown and its URL stored.
     */
    private fun recognizeLegalCardFrontPhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty()) return
        mBinding.imgLegalCardFront.setBackgroundResource(R.color.black)
        mBinding.imgLegalCardFront.loadNetUrl(compressPath)
        mRealVM.mApplyAccountBean.legalPersonFrontViewPhotoUrl = compressPath

        mBinding.imgLegalCardFrontChange.text = ""
    }
    private fun recognizeLegalCardReversePhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty()) return
        mBinding.imgLegalCardReverse.setBackgroundResource(R.color.black)
        mBinding.imgLegalCardReverse.loadNetUrl(compressPath)
        mRealVM.mApplyAccountBean.legalPersonReverseViewPhotoUrl = compressPath

        mBinding.imgLegalCardReverseChange.text = ""
    }

    /**
     * Clears both legal URLs in the bean and restores the placeholder backgrounds with no
     * foreground image.
     */
    private fun resetLegalCardReversePhotoView() {
        mRealVM.mApplyAccountBean.legalPersonFrontViewPhotoUrl = ""
        mRealVM.mApplyAccountBean.legalPersonReverseViewPhotoUrl = ""

        mBinding.imgLegalCardFront.setBackgroundResource(R.mipmap.icon_card_front)
        mBinding.imgLegalCardFront.setImageResource(0)
        mBinding.imgLegalCardReverse.setBackgroundResource(R.mipmap.icon_card_reverse)
        mBinding.imgLegalCardReverse.setImageResource(0)
    }


    /**
     * The list is always cleared; only "2" refills it and guarantees at least one row, so the
     * component has an editable entry. For example, "2" with an empty list gives one bean with
     * null fields, while any other type leaves the list empty and the component hidden.
     */
    private fun handlerPurchaseType(purchaseType : String , systemCooperateList : List<MemberAccountApplyDetailSystemCooperateBean>?) {
        mPurchaseType = purchaseType
        mBinding.componentSystem.visibility = if( "2" == purchaseType) View.VISIBLE else View.GONE
        mSystemCooperateList.clear()
        if ( purchaseType == "2"){
            mSystemCooperateList.addAll(systemCooperateList ?: arrayListOf())
            if ( mSystemCooperateList.isEmpty()) {
                mSystemCooperateList.add(MemberAccountApplyDetailSystemCooperateBean(null, null))
            }
            mBinding.componentSystem.setNewData(mSystemCooperateList ,0)
        }
    }


    /**
     * Copies every form value into mApplyAccountBean; both the submit and the statement photo
     * capture rely on it running first.
     */
    private fun submitInfo() {
        mRealVM.mApplyAccountBean.apply {
            memberRoleType = rgPartnerChecked
            jobTypeDesc = mBinding.edJobTypeDesc.text.toString().trim()
            memberName = mBinding.tvName.text.toString()
            // "M" only when male is checked; with neither checked, "F" is stored.
            memberGender = if (mBinding.radioMale.isChecked) "M" else "F"

            province = mProvinceStr
            city = mCityStr
            district = mDistrictStr
            street = mSheetStr
            detailAddress = mBinding.tvDetailAddress.text.toString().trim()
            detailAddressHouseNumber = mBinding.edCustomerStreetNumber.text.toString().trim()

            contactAddressLatitude  = mContactAddressLatitude

            contactAddressLongitude  = mContactAddressLongitude

            mobileNumber = mBinding.tvPhone.text.toString()
            idNumber  = mBinding.tvCardNum.text.toString()

            //联系地址照片
            contractAddressPhotoUrl = (mBinding.imageAddressAdapterComponent.data ?: emptyList()).joinToString(","){ it.img }

            //开票联系人信息
            statementAccountType = mBinding.componentStatement.statementJob
            statementAccountFrontViewPhotoUrl = mBinding.componentStatement.getStatementFrontImg()
            statementAccountReverseViewPhotoUrl = mBinding.componentStatement.getStatementReverseImg()
            statementAccountName = mBinding.componentStatement.getStatementName()
            statementAccountIdNumber = mBinding.componentStatement.getStatementCard()
            statementAccountMobile = mBinding.componentStatement.getStatementPhone()
            statementAccountImageUrl = mBinding.componentStatement.getStatementHeadImg()
            // For job type "2" the statement type is nulled and clearStatementJob runs; for other
            // job types it runs unless the statement type is "2".
            when (jobType){
                "2" -> {
                    statementAccountType = null
                    clearStatementJob()
                }
                else -> {
                    if ( statementAccountType != "2" )  clearStatementJob()
                }
            }
            //公司信息
            memberCompanyName = mBinding.edMemberCompanyName.text.toString()
            businessLicenseId = mBinding.tvBusinessLicenseId.text.toString()
            businessNumber = mBinding.tvBusinessNumber.text.toString()
            vehicleNumber = mBinding.tvVehicleNumber.text.toString()
            terminalNumber = mBinding.tvTerminalNumber.text.toString()
            invoicingSystem = if (mBinding.radioYes.isChecked) "有" else "无"
            wantDivisionFlag = getDivisionTypeValue()
            // The division name is kept only when the flag is 1; otherwise it is stored as "".
            wantDivisionName = when(wantDivisionFlag == 1){
                true -> mBinding.tvDivisionName.text.toString().trim()
                else -> ""
            }

            val productCode = mBinding.componentSelect.getChainSystemInfo()?.safeGet(0)?.code ?: ""
            interlockSystemRegionCode = productCode
            interlockSystemRegionName = mBinding.componentSelect.getChainSystemInfo()?.safeGet(0)?.data ?: ""
            // The customer flag is 1 exactly when a region code is present.
            interlockSystemCustomerFlag = when( interlockSystemRegionCode.isNullOrEmpty()) {
                true -> 0
                else -> 1
            }

            // The bean lists are refilled in place; if a bean list is null, nothing is copied into
            // it.
            systemCooperateList?.clear()
            systemCooperateList?.addAll(mSystemCooperateList)

            monthFlowList?.clear()
            monthFlowList?.addAll(mMonthlyFlowBean)
            // A non-numeric purchase type such as "abc" is sent as 0.
            purchaseType = mPurchaseType.toIntOrNull() ?: 0

            updateReason = mBinding.commonUpdatePhoto.edReason.getText()

            // Joins the reason image URLs with commas: [a, b] gives "a,b," and removeSuffix leaves
            // "a,b"; with no images the result is "".
            val builder = StringBuilder()
            uploadImgAdapter.getImages().forEach {
                builder.append("${it.img},")
            }
            updateReasonImage = builder.removeSuffix(",").toString()

        }
    }

    /**
     * Maps the checked button to a role code: direct "5", flow "3", nothing checked "".
     */
    private val rgPartnerChecked: String
        get() = when (mBinding.rgPartnerType.checkedRadioButtonId) {
            R.id.radio_partner_direct -> "5"
            R.id.radio_partner_flow -> "3"
            else -> ""
        }

    /**
     * One launcher shared by face recognition, custom camera, monthly flow and chain system
     * selection; the result code, not a request code, selects the handler, and other codes are
     * ignored.
     */
    private val registerActivity: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        val code = it.resultCode
        when (code) {
            //人脸识别
            189 -> {
                handleFaceRecognition(it)
            }

            //月流水
            201 -> {
                // The edited list comes back under "DATA_ID"; a missing or empty list keeps the
                // previous entries.
                it.data?.also { data ->
                    val monthlyFlows = data.getParcelableArrayListExtra<MonthFlowBean>("DATA_ID")
                    updateMonthlyFlowView(monthlyFlows)
                }
            }
            //自定义相机
            500 ->{
                handleCustomCamera(it)
            }
            //选择连锁系统
            1002 -> {
                it.data?.apply {
                    // The first item's buffer becomes the purchase type and the cooperation list
                    // starts empty; for example, buffer "2" shows componentSystem with one blank
                    // row.
                    val data =
                        this.getSerializableExtra("SelectChainSystemActivity") as MutableList<SelectCommonBean>
                    mBinding.componentSelect.updateSystemData(data)
                    handlerPurchaseType(data.firstOrNull()?.buffer ?: "" , mutableListOf())
                }
            }
            else -> {
            }
        }

    }

    /**
     * Records the target before opening, so the crop result knows which watermark and view to use.
     * Camera and face results return through registerActivity; the gallery fallback uses
     * REQUEST_CONTACT_CODE_CHOOSE and ends in the crop as well.
     */
    private fun openSelectPhoto(cameraSource : Int) {
        mCameraSource = cameraSource
        SelectPhotoUtil.openSelectPhoto(this , registerActivity){
            ImageUtils.pickFromGallery(this, REQUEST_CONTACT_CODE_CHOOSE, 1, false)
        }
    }

    //自定义相机拍照返回
    private fun handleCustomCamera( result: ActivityResult) {
        // Turns the returned path into a file and sends it to cropping.
        SelectPhotoUtil.handleCustomCamera(result){
            imagePath->
            handleImage(pathToFile(imagePath))
        }
    }

    //人脸识别拍照返回
    private fun handleFaceRecognition(it: ActivityResult) {
        // Face recognition results are also routed to cropping through handleImage.
        SelectPhotoUtil.handleFaceRecognition(this, it, registerActivity){
            handleImage(pathToFile(it))
        }
    }

    /**
     * Starts UCrop on the file; the cropped output comes back to onActivityResult under
     * UCrop.REQUEST_CROP.
     */
    private fun handleImage(imageFile: File) {
        val sourceUri = Uri.fromFile(imageFile)
        ImageUtils.startCrop(mActivity, sourceUri)
    }

    /**
     * A null input returns null; otherwise the image is watermarked with the member name and
     * mobile (missing values become ""), and 100 is passed as it stands.
     */
    private suspend fun getWaterMaskParam(file: Uri? , isDelete : Boolean =  false): Uri? {
        if ( null == file) return null
        return mPhotoModel.setWaterMask(file ,isDelete,
            WaterMaskParamFactory(this).createPartnerInfo(mRealVM.mApplyAccountBean.memberName ?: "",
                mRealVM.mApplyAccountBean.mobileNumber ?: "")!! , 100)
    }

    /**
     * Empty URLs are ignored; otherwise the photo is appended to the head-photo component and
     * stored as imageName.
     */
    private fun recognizeContactPhotoView(compressPath: String?) {
        if (compressPath.isNullOrEmpty()) return
        mBinding.imageAdapterComponent.addData(
            mutableListOf(UploadImage(compressPath, false))
        )
        mRealVM.mApplyAccountBean.imageName = compressPath
    }

    /**
     * Option 1 opens the system camera, with results in mOfficeTakeResultLauncher; anything else
     * opens the gallery, with results in mOfficePhotoResultLauncher. The gallery limit is the
     * remaining room: office photos with 1 already present give 3 - 1 = 2, reason photos use the
     * same rule, and statement cards stay at 1.
     */
    private fun openCamera(code : Int) {
        mCurrentStatementCode = code
        GallerySelectDialog.Builder(mActivity).setOnCallBack {
            if (it == 1) {
                mPhotoModel.startSystemCameraX(mActivity , mOfficeTakeResultLauncher)
            } else {
                var size = 1
                when (mCurrentStatementCode) {
                    REQUEST_OFFICE_CARD_CODE_CHOOSE -> size = 3 - (mBinding.imageAddressAdapterComponent.data?.size ?: 0)
                    SELECT_TAKE_COVER -> size = 3 - (uploadImgAdapter.getImages().size)
                }
                mPhotoModel.pickFromGallery(this , mOfficePhotoResultLauncher, size)
            }
        }.show()
    }

    /**
     * Shows a progress dialog, uploads one image, and passes the returned URL (or "" when null) to
     * the callback on the lifecycle scope.
     */
    private fun uploadImage(imageFile: Uri?, isDelete: Boolean, callback: (String) -> Unit) {
        lifecycleScope.launch {
            showDialog()
            val uploadImage = mPhotoModel.uploadImage(imageFile, isDelete)
            callback.invoke(uploadImage ?: "")
            dismissDialog()
        }
    }

    /**
     * Uploads the paths one after another and drops blank results, so the list handed on can be
     * shorter: three paths with one failed upload give two URLs. The finally block closes the
     * dialog even if an upload throws.
     */
    private fun uploadBatchImage(localPath: List<String>, isDelete: Boolean, callback: (List<String>) -> Unit) {
        lifecycleScope.launch {
            try {
                showDialog()
                val realPathAll = mutableListOf<String>()
                localPath.forEach {
                    val realPath = mPhotoModel.uploadImage(stringToUri(it), isDelete)
                    if (!realPath.isNullOrBlank()) {
                        realPathAll.add(realPath)
                    }
                }
                callback.invoke(realPathAll)
            } finally {
                dismissDialog()
            }
        }
    }

    /**
     * Runs only when data is present and the result is RESULT_OK. Statement card front uploads its
     * first image alone and also passes a temp file path for recognition; every other target
     * uploads all picks as a batch.
     */
    private val mOfficePhotoResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            if (it.data.isNotNull() && it.resultCode == Activity.RESULT_OK) {
                if (mCurrentStatementCode == REQUEST_STATEMENT_CARD_FRONT_CODE_CHOOSE) {
                    val first = PictureSelector.obtainMultipleResult(it.data).safeGet(0)
                    val resultUri = stringToUri(first?.path ?: "")
                    uploadImage(resultUri, false) { realPath ->
                        val compressPath = resultUri?.uriToTempFile()?.path ?: ""
                        updatePhotoPath(compressPath, listOf(realPath))
                    }
                } else {
                    val localPath = PictureSelector.obtainMultipleResult(it.data).map { it.path }
                    uploadBatchImage(localPath, false) { realPath ->
                        updatePhotoPath("", realPath)
                    }
                }
            }
        }

    /**
     * Only result code 500 is handled; the photo is uploaded with isDelete true, and its local
     * path is kept for ID recognition.
     */
    private val mOfficeTakeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 500) {
                val localPath = it.data?.getStringExtra("imagePath") ?: ""
                val tempUri = stringToUri(localPath)
                uploadImage(tempUri, true) { realPath ->
                    updatePhotoPath(localPath, listOf(realPath))
                }
            }
        }

    /**
     * Routes uploaded URLs by mCurrentStatementCode; compressPath is used only for statement card
     * front recognition, and an empty URL list gives the card views "".
     */
    private fun updatePhotoPath(compressPath: String, realPath: List<String>) {
        when (mCurrentStatementCode) {
            SELECT_TAKE_COVER -> {
                recognizeDisputeCover(realPath)
            }
            REQUEST_OFFICE_CARD_CODE_CHOOSE -> {
                //办公地址照片
                recognizeCover(realPath)
            }
            REQUEST_STATEMENT_CARD_FRONT_CODE_CHOOSE -> {
                mBinding.componentStatement.recognizeStatementCardFrontPhotoView(realPath.firstOrNull() ?: "")
                mBinding.componentStatement.recognizedIdCardData("front", compressPath)
            }
            REQUEST_STATEMENT_CARD_REVERSE_CODE_CHOOSE -> {
                mBinding.componentStatement.recognizeStatementCardReversePhotoView(realPath.firstOrNull() ?: "")
            }
        }
    }

    /**
     * Empty URLs are skipped and the rest are appended to the office photo component.
     */
    private fun recognizeCover(path: List<String>) {
        val arrayList = arrayListOf<UploadImage>()
        path.forEach {
            if ( it.isEmpty()) return@forEach
            arrayList.add(UploadImage(it, false))
        }
        mBinding.imageAddressAdapterComponent.addData(arrayList)
    }

    /**
     * Reverse-geocodes the coordinates and passes null parts on as "".
     */
    private fun getFromLocationAsyn(latitude: Double, longitude: Double, callback: (provinceStr: String, cityStr: String, districtStr: String, streetStr: String) -> Unit) {
        AMapLocationUtil.getInstance().getFromLocationAsyn(this, latitude, longitude, object : AMapLocationUtil.OnRegeoCodeListener {
            override fun onRegeoCodeSearched(provinceStr: String?, cityStr: String?, districtStr: String?, township: String?, streetStr: String?, number: String?) {
                callback(provinceStr ?: "", cityStr ?: "", districtStr ?: "", streetStr ?: "")
            }

            override fun onFail(errorMessage: String?) {
            }
        })
    }

    /**
     * Handles result code 193 from the map search; missing coordinates default to 0.0 and are
     * stored through Double.toString, for example 31.2 becomes "31.2". The detail address is set
     * at once, and the region text is replaced later when reverse geocoding returns.
     */
    private val locationCustomerSelectRegisterActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { data ->
        if (193 == data.resultCode) {
            data.data?.run {
                val latitude = getDoubleExtra("latitude", 0.0)
                val longitude = getDoubleExtra("longitude", 0.0)
                val address = getStringExtra("address") ?: ""
                val snippet = getStringExtra("snippet")
                updateDetailAddress(address , snippet ?: "" , latitude.toString() , longitude.toString())
                getFromLocationAsyn(latitude, longitude){ provinceStr, cityStr, districtStr, streetStr ->
                    updateAddress(provinceStr, cityStr, districtStr, streetStr)
                }
            }
        }
    }

    /**
     * Handles request-code results in order; gallery branches do nothing when PictureSelector
     * returns no items.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_BUSSISE_HOLD_CODE_CHOOSE) {
            if (!PictureSelector.obtainMultipleResult(data).isNullOrEmpty()) {
                val compressPath =
                    PictureSelector.obtainMultipleResult(data).safeGet(0)?.compressPath ?: ""
                // The business license photo is shown and stored first; recognition then fills the
                // company name and license id.
                recognizeBusinessPhoto(compressPath)
                recognizeBusinessLicense(compressPath)
            }
        } else if (requestCode == REQUEST_LEGAL_CARD_FRONT_CODE_CHOOSE) {
            if (!PictureSelector.obtainMultipleResult(data).isNullOrEmpty()) {
                val compressPath =
                    PictureSelector.obtainMultipleResult(data).safeGet(0)?.compressPath ?: ""
                recognizeLegalCardFrontPhotoView(compressPath)
            }
        } else if (requestCode == REQUEST_LEGAL_CARD_REVERSE_CODE_CHOOSE) {
            if (!PictureSelector.obtainMultipleResult(data).isNullOrEmpty()) {
                val compressPath =
                    PictureSelector.obtainMultipleResult(data).safeGet(0)?.compressPath ?: ""
                recognizeLegalCardReversePhotoView(compressPath)
            }
        } else if (requestCode == REQUEST_CARD_FRONT_CODE_CHOOSE) {
            if (!PictureSelector.obtainMultipleResult(data).isNullOrEmpty()) {
                val compressPath =
                    PictureSelector.obtainMultipleResult(data).safeGet(0)?.compressPath ?: ""
                recognizeCardFrontPhotoView(compressPath)
                // The card front also starts ID recognition, which recognizedIdCardData skips when
                // an ID number is already present.
                recognizedIdCardData("front", compressPath)
            }
        } else if (requestCode == REQUEST_CARD_REVERSE_CODE_CHOOSE) {
            if (!PictureSelector.obtainMultipleResult(data).isNullOrEmpty()) {
                val compressPath =
                    PictureSelector.obtainMultipleResult(data).safeGet(0)?.compressPath ?: ""
                recognizeCardReversePhotoView(compressPath)
            }
        } else if (requestCode == 1002) {
            // componentSystem photo picks are compressed and saved with a progress dialog; errors
            // are printed and toasted, and the dialog is always dismissed.
            lifecycleScope.launch {
                try {
                    showDialog()
                    mBinding.componentSystem.handlerCompressRatioAndSavePhotoAdapter(mUploadImgModel, this@SmallPartnerBaseUpdateActivity.getOutputDirectory(), data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    showToast("图片上传失败，请重试")
                } finally {
                    dismissDialog()
                }
            }
        } else if ( requestCode == mBinding.componentSystem.FILE_CHOOSER_FILE_CODE) {
            // File-chooser results go to componentSystem for attachment handling, with the same
            // dialog; errors are only printed.
            lifecycleScope.launch {
                try {
                    showDialog()
                    mBinding.componentSystem.handlerAttachment(mActivity , mUploadImgModel, data)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    dismissDialog()
                }
            }
        } else if (requestCode == REQUEST_CONTACT_CODE_CHOOSE) {
            if (!PictureSelector.obtainMultipleResult(data).isNullOrEmpty()) {
                val compressPath =
                    PictureSelector.obtainMultipleResult(data).safeGet(0)?.compressPath ?: ""
                // The picked contact photo is cropped before it is watermarked and uploaded.
                handleImage(pathToFile(compressPath))
            }
        } else if (requestCode == UCrop.REQUEST_CROP && data != null) {
            lifecycleScope.launch {
                showDialog()
                // mCameraSource 1 sends the crop to the contact head photo with the member
                // watermark; any other value sends it to the statement photo with the statement
                // watermark. A null upload result is ignored by both recognize methods.
                if (mCameraSource != 1) {
                    val param = getStatementNameWaterMaskParam(UCrop.getOutput(data), false)
                    val imageAccount = mPhotoModel.uploadImage(param, false)
                    recognizeStatementPhotoView(imageAccount)
                }else {
                    val param = getWaterMaskParam(UCrop.getOutput(data), false)
                    val imageAccount = mPhotoModel.uploadImage(param, false)
                    recognizeContactPhotoView(imageAccount)
                }
                dismissDialog()
            }
        }
    }

    /**
     * Empty URLs are ignored; otherwise the photo is added to the statement component.
     */
    private fun recognizeStatementPhotoView(compressPath: String?) {
        if ( compressPath.isNullOrEmpty()) return
        mBinding.componentStatement.addData(compressPath)
    }

    /**
     * Like getWaterMaskParam, but stamps the statement account name and mobile and passes 80 as it
     * stands.
     */
    private suspend fun getStatementNameWaterMaskParam(file: Uri? , isDelete : Boolean =  false): Uri? {
        if ( null == file) return null
        return mPhotoModel.setWaterMask(file ,isDelete,
            WaterMaskParamFactory(mActivity)
                .createPartnerInfo(mRealVM.mApplyAccountBean.statementAccountName ?: "" ,
                    mRealVM.mApplyAccountBean.statementAccountMobile ?: "")!! , 80
        )
    }

    /**
     * Empty URLs are skipped and the rest are appended to the reason image grid.
     */
    private fun recognizeDisputeCover(path: List<String>) {
        val arrayList = arrayListOf<UploadImage>()
        path.forEach {
            if ( it.isNullOrEmpty()) return@forEach
            arrayList.add(UploadImage(it, false))
        }
        uploadImgAdapter.appendData(arrayList)
    }


    /**
     * Runs only while the bean has no ID number. It unlocks the ID field, then fills name, ID
     * number and gender from the recognition result; empty results, or gender text other than the
     * two expected values, leave those fields as they were.
     */
    private fun recognizedIdCardData(idCardSide: String, compressPath: String) {
        if (!mRealVM.mApplyAccountBean.idNumber.isNullOrEmpty()) {
            //已经有身份证号
            return
        }
        mBinding.tvCardNum.setNonViewFocusable(true)
        OCRUtils.recognizeIDCard(this,idCardSide,compressPath ,{
                showToast(it, false)
            },{
                val name = it?.name?.words ?: ""
                val sex = it?.gender?.words ?: ""
                val idNum = it?.idNumber?.words ?: ""
                if (name.isNotEmpty()) {
                    mBinding.tvName.setText(name)
                }
                if (idNum.isNotEmpty()) {
                    mBinding.tvCardNum.setText(idNum)
                }
                if (sex.isNotEmpty()) {
                    when (sex) {
                        "男" -> { mBinding.radioOperation.check(mBinding.radioMale.id) }
                        "女" -> { mBinding.radioOperation.check(mBinding.radioFemale.id) }
                    }
                }
            })
    }

    /**
     * Recognition overwrites the company name and license id fields with the values read from the
     * license.
     */
    private fun recognizeBusinessLicense(compressPath: String) {
        OCRUtils.recognizeBusinessLicense(mActivity,compressPath,{
            showToast(it , false)
        },{ licenseId, name ->
            mBinding.edMemberCompanyName.setText(name)
            mBinding.tvBusinessLicenseId.setText(licenseId)
        })
    }

    /**
     * A null response does nothing. The description joins region, role and name with single
     * spaces, so missing parts leave extra spaces: a null role gives "R  N".
     */
    private fun startReasonActivity(bean: UpdateAccountResponse? , code : Int , type : Int) {
        bean?.run {
            SmallPartnerReasonActivity.start(mActivity ,code , mMemberApplyId ,
                this.memberUpdateFlowId ?: "" , "${this.regionDetailName ?: ""} ${this.opMemberRole ?: ""} ${this.opMemberName ?: ""}" ,
                "", this.reviewTime ?: "", type)
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context , memberApplyId :String = "" , memberUpdateFlowId : String = "" ) {
            context.startActivity(Intent(context, SmallPartnerBaseUpdateActivity::class.java).apply {
                putExtra("memberApplyId" , memberApplyId)
                putExtra("memberUpdateFlowId" , memberUpdateFlowId)
            })
        }
    }
}
