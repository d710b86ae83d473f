/*
 * Lets the user enter real-name identity data with two ID card photos, or shows an existing record
 * read-only. On every resume, getData asks mRealVM for the current authentication. A non-null
 * record fills and locks the fields, hides the photo and commit sections, then checks for an
 * unsigned contract; a null record shows the entry form. Photo slots are keyed by request codes:
 * choosePicture opens the picker after permission, and onActivityResult passes the compressed path
 * to setNewImageData, which stores mPath1 or mPath2 and updates the thumbnail. Commit validates
 * with checkInput, then submits through mRealVM; success sets mSource to 0 and reloads.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.contract

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.text.InputFilter
import android.text.InputType
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.CardExampleDialog
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.util.EmojiRegexInputFilter
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.transfer.SmallTransferConfirmedViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallRealNameLayoutBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.SmallBIDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.network.AuthenticationBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import com.vallator.hotkidclub.ceo.utils.pictureselector.GlideEngine

/**
 * --------- 实名认证 Activity --------
 *
 */
class SmallRealNameActivity :
    BaseVMRepositoryMActivity<SmallTransferConfirmedViewModel, ActivitySmallRealNameLayoutBinding>(
        R.layout.activity_small_real_name_layout
    ),
    View.OnClickListener {

    companion object {

        /**
         * Puts the source into the SOURCE extra. The default 0 enables the toolbar back arrow and
         * the back key; any other value enables neither.
         */
        @JvmStatic
        fun start(context: Context, source: Int = 0) =
            context.startActivity(Intent(context, SmallRealNameActivity::class.java).apply {
                putExtra("SOURCE", source)
            })

        /**
         * Request codes double as slot identifiers: 100 is the name-side photo (ivIdCard1, mPath1)
         * and 200 the emblem-side photo (ivIdCard2, mPath2). No branch in this class handles 300.
         */
        const val REQUEST_CODE_CHOOSE_1 = 100
        const val REQUEST_CODE_CHOOSE_2 = 200
        const val REQUEST_CODE_CHOOSE_3 = 300
    }

    /**
     * Existing authentication record. When non-null, taps on the photos in choosePicture open a
     * full-screen view instead of the picker.
     */
    private var mBean: AuthenticationBean? = null
    /**
     * Copied from the SOURCE extra in onEvent; 0 means the user may leave the screen.
     */
    private var mSource = 0

    /**
     * Built lazily on first use, then reused for every tap on the front example image.
     */
    private val mCardFrontDialog by lazy {
        CardExampleDialog.Builder(mActivity)
            .setTitle("身份证姓名面照片示例")
            .setCardExample(R.mipmap.image_card_front)
            .setErrorExample(TypeMap.cardFrontData)
    }

    private val mCardReverseDialog by lazy {
        CardExampleDialog.Builder(mActivity)
            .setTitle("身份证国徽面照片示例")
            .setCardExample(R.mipmap.image_card_reverse)
            .setErrorExample(TypeMap.cardReverseData)
    }
    private val idInput by lazy {
        SmallBIDNumberInputBottomDialog(mActivity)
    }
    /**
     * Used only for the contract-signing query in requestContract.
     */
    private val mViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    /**
     * Passed into realNameAuthentication on commit, alongside the two local photo paths.
     */
    private val mUploadImgModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    override fun getViewModel(app: Application): SmallTransferConfirmedViewModel =
        SmallTransferConfirmedViewModel(app)
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initView()
    }

    /**
     * Local paths of the picked photos. An empty string means the slot has no photo, which
     * checkInput rejects.
     */
    private var mPath1 = ""
    private var mPath2 = ""
    private fun initView() {
        mBinding.apply {
            ivIdCard1.setOnClickListener(this@SmallRealNameActivity)
            ivIdCard2.setOnClickListener(this@SmallRealNameActivity)
            deleteCover1.setOnClickListener(this@SmallRealNameActivity)
            deleteCover2.setOnClickListener(this@SmallRealNameActivity)
            btnCommit.setOnClickListener(this@SmallRealNameActivity)
            // TYPE_NULL keeps the system keyboard away, so the ID number is edited only through
            // the bottom input dialog.
            tvIdCard.setInputType(InputType.TYPE_NULL)
            // 身份证号码使用自定义键盘输入
            tvIdCard.setOnTouchListener { v, _ ->
                v.isFocusable = true
                v.requestFocus()
                idInput.show(mBinding.tvIdCard)
                // Returning true consumes the touch, so the field itself never starts normal text
                // editing; the dialog is bound to tvIdCard and writes into it.
                true
            }
            // Name input passes through the emoji filter and is capped at 25 characters.
            tvName.filters = arrayOf(EmojiRegexInputFilter(), InputFilter.LengthFilter(25))
            // setRawInputType switches the keyboard to digits without changing how the text is
            // displayed.
            tvPhoneNum.setRawInputType(InputType.TYPE_CLASS_NUMBER)
            imgFrontExample.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                mCardFrontDialog.show()
            }
            imgReserveExample.setOnClickListener {
                if (doubleClick(it)) {
                    return@setOnClickListener
                }
                mCardReverseDialog.show()
            }
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarView(R.id.head_home)
            .statusBarDarkFont(true)
            .init()
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )
    }

    override fun onEvent() {
        super.onEvent()
        // SOURCE must be read before initBack runs, because initBack decides from mSource whether
        // to attach the back arrow.
        mSource = intent.getIntExtra("SOURCE", 0)
        initBack()
    }

    private fun initBack() {
        // The navigation icon and its finish() handler are attached only when mSource is 0;
        // otherwise the toolbar has no back arrow.
        if (mSource == 0) {
            mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
            mBinding.includeBar.toolbar.setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // getData runs on every resume, so returning from the picker, the image viewer or the
        // contract screen re-queries and redraws the state.
        getData()
    }

    private fun getData() {
        mRealVM.queryAuthentication(LocalUserInfoManager.getMemberKey()) {
            // A non-null result switches the screen to read-only display; a null result means no
            // authentication exists yet.
            if (it != null) {
                mBean = it
                mBinding.apply {
                    includeBar.centerTitle.setText("实名信息")
                    llPaymentWarning.gone()
                    llIdCardPhoto.gone()
                    llCommit.visibility = View.GONE
                    includeBar.toolbarSmallTitle.visibility = View.GONE
                    tvName.setText(it.userName)
                    tvName.isEnabled = false
                    tvIdCard.setText(it.identityCard)
                    tvIdCard.isEnabled = false
                    tvPhoneNum.setText(it.mobileNumber)
                    tvPhoneNum.isEnabled = false
                    ivIdCard1.loadNetUrl(it.frontCardImage)
                    ivIdCard2.loadNetUrl(it.nationalEmblemCardImage)
                }
                // The contract check runs only when a record exists. After a successful commit,
                // the following getData reaches this branch too.
                requestContract()
            } else {
                mBinding.includeBar.centerTitle.setText("实名认证")
                mBinding.includeBar.toolbarSmallTitle.visibility = View.GONE
                mBinding.llPaymentWarning.visible()
                mBinding.llIdCardPhoto.visible()
                mBinding.llCommit.visibility = View.VISIBLE
                mBinding.tvIdCard.isEnabled = true
                // In entry mode name and phone are prefilled from LocalUserInfoManager, falling
                // back to "" when null, and stay editable.
                mBinding.tvName.isEnabled = true
                mBinding.tvPhoneNum.isEnabled = true
                mBinding.tvName.setText(LocalUserInfoManager.getUserName() ?: "")
                mBinding.tvPhoneNum.setText(LocalUserInfoManager.getMobileNumber() ?: "")
            }
        }
    }

    private fun requestContract() {
        mViewModel.querySigningContract(false) {
            // The prompt is shown only when truely() holds for the query result; the confirm
            // button opens SmallBMeContractActivity.
            if (it.truely()) {
                SmallCommonDialog.Builder(mActivity).setTitle("提示")
                    .setTips("您尚未完成合同签约，为了不影响您正常使用，请尽快去签约", true)
                    .setCancelText("暂不签约")
                    .setCancelVisible(true)
                    .setConformText("立即签约")
                    .setOnClick {
                        SmallBMeContractActivity.start(mActivity)
                    }
                    .show()
            }
        }
    }

    override fun onClick(v: View) {
        // When doubleClick returns true, the tap is dropped, so rapid taps cannot open two pickers
        // or submit twice.
        if (doubleClick(v)) {
            return
        }
        when (v) {
            mBinding.ivIdCard1 -> choosePicture(REQUEST_CODE_CHOOSE_1)
            mBinding.ivIdCard2 -> choosePicture(REQUEST_CODE_CHOOSE_2)
            // The delete buttons reuse setNewImageData with an empty path, which clears the slot
            // back to its placeholder.
            mBinding.deleteCover1 -> setNewImageData("", REQUEST_CODE_CHOOSE_1)
            mBinding.deleteCover2 -> setNewImageData("", REQUEST_CODE_CHOOSE_2)
            mBinding.btnCommit -> {
                val name = mBinding.tvName.text.toString().trim()
                val idCard = mBinding.tvIdCard.text.toString().trim()
                val phoneNum = mBinding.tvPhoneNum.text.toString().trim()
                if (checkInput(name, idCard, phoneNum)) {
                    mRealVM.realNameAuthentication(
                        mUploadImgModel, name, idCard, phoneNum, mPath1, mPath2, ""
                    ) {
                        "实名认证完成".showToast()
                        // On success, resetting mSource to 0 and calling initBack enables back
                        // navigation. getData then loads the new record and switches the screen to
                        // read-only.
                        mSource = 0
                        initBack()
                        getData()
                    }
                }
            }
        }
    }

    /**
     * Checks name, ID number, phone, front photo and back photo in that order, toasting for the
     * first empty one. Only emptiness is tested, not format. Example: name and ID filled but phone
     * blank gives the phone toast, and the photos are not checked.
     */
    private fun checkInput(name: String, idCard: String, phoneNum: String): Boolean {
        if (name.isEmpty()) {
            "请输入姓名".showToast()
            return false
        }
        if (idCard.isEmpty()) {
            "请输入身份证号码".showToast()
            return false
        }
        if (phoneNum.isEmpty()) {
            "请输入银行卡预留手机号".showToast()
            return false
        }
        if (mPath1.isEmpty()) {
            "请上传身份证姓名面照片".showToast()
            return false
        }
        if (mPath2.isEmpty()) {
            "请上传身份证国徽面照片".showToast()
            return false
        }
        return true
    }

    private fun choosePicture(requestCode: Int) {
        // Without a record, a tap requests camera plus read/write permission and then opens a
        // single-image picker. With a record, it shows the stored image URL full-screen.
        if (mBean.isNull()) {
            PermissionsAdapter.with(mActivity)
                .permission(PermissionsAdapter.getReadWritePermission(Manifest.permission.CAMERA))
                .request(object : PermissionsAdapter.OnPermissionCallback {

                    override fun onGranted(grantedList: MutableList<String>) {
                        PictureSelector.create(mActivity).openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                            .maxSelectNum(1) // 最大图片选择数量 int
                            .imageSpanCount(4) // 每行显示个数 int
                            .isPreviewImage(true) // 是否可预览图片 true or false
                            .isCamera(true) // 是否显示拍照按钮 true or false
                            .imageFormat(".png") // 拍照保存图片格式后缀
                            .selectionMode(PictureConfig.SINGLE) // 单选或多选 PictureConfig.MULTIPLE : PictureConfig.SINGLE
                            .minimumCompressSize(100) // 小于100kb的图片不压缩
                            .compressQuality(100) // 图片压缩质量
                            .isCompress(true) // 是否压缩 true or false
                            .synOrAsy(false) // 同步true或异步false 压缩
                            .forResult(requestCode)
                    }

                    override fun onDenied(deniedList: MutableList<String>) {
                        mActivity.getString(R.string.granted_faild).showToast()
                    }
                })
            return
        } else {
            LookBigImgActivity.start(
                mActivity, arrayListOf(
                    when (requestCode) {
                        // Any request code other than 200 falls through to the front image.
                        REQUEST_CODE_CHOOSE_1 -> mBean?.frontCardImage ?: ""
                        REQUEST_CODE_CHOOSE_2 -> mBean?.nationalEmblemCardImage ?: ""
                        else -> mBean?.frontCardImage ?: ""
                    }
                ), 0
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored. With maxSelectNum(1), the loop handles at most one entity,
        // normally.
        if (resultCode == Activity.RESULT_OK) {
            for (entity in PictureSelector.obtainMultipleResult(data)) {
                // Only compressPath is used. If it is null or empty, setNewImageData clears the
                // slot instead of filling it.
                setNewImageData(entity.compressPath, requestCode)
            }
        }
    }

    private fun setNewImageData(path: String?, requestCode: Int) {
        // A non-empty path fills the slot and shows its delete button. A null or empty path resets
        // the slot to its placeholder and hides the button. Request codes other than 100 and 200
        // change nothing.
        if (!path.isNullOrEmpty()) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_1 -> {
                    mPath1 = path
                    mBinding.deleteCover1.visibility = View.VISIBLE
                    mBinding.ivIdCard1.loadNetUrl(mPath1)
                }
                REQUEST_CODE_CHOOSE_2 -> {
                    mPath2 = path
                    mBinding.deleteCover2.visibility = View.VISIBLE
                    mBinding.ivIdCard2.loadNetUrl(mPath2)
                }
            }
        } else {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_1 -> {
                    mPath1 = ""
                    mBinding.deleteCover1.visibility = View.GONE
                    Glide.with(mActivity).load(R.mipmap.icon_real_name_1).into(
                        mBinding.ivIdCard1
                    )
                }
                REQUEST_CODE_CHOOSE_2 -> {
                    mPath2 = ""
                    mBinding.deleteCover2.visibility = View.GONE
                    Glide.with(mActivity).load(R.mipmap.icon_real_name_2).into(
                        mBinding.ivIdCard2
                    )
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back finishes only when mSource is 0. Otherwise the press is consumed without calling
        // super, so the screen stays open until authentication succeeds.
        if (mSource == 0) {
            finish()
        }
    }
}
