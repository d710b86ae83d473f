/*
 * Shows a form for adding or changing a pre-payment account, either personal or enterprise
 * depending on the "type" extra, and submits it through SmallPreRechargeViewModel. onEvent loads
 * the payer-position dictionary and then runs initTitle and updateUI, which prefill the form from
 * the passed PayAccountBean. Authorization-agreement images are picked from the camera or gallery,
 * uploaded through ImageUploadAdapterViewModel, and collected in mSceneImageList, which
 * setImageAdapter pushes into the grid. On confirm, checkInput validates the visible fields in
 * order, then either saves the enterprise account or submits the personal account for review,
 * closing the screen on success.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.widget.download.WorkDownloadUtil
import com.vallator.hotkidclub.ceo.cp.adapter.SmallPRAccountEditPostAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.guide.SmallGuideImageAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PayAccountBean
import com.vallator.hotkidclub.ceo.cp.bean.PersonalPaymentAccount
import com.vallator.hotkidclub.ceo.cp.ui.activity.complaint.ComplaintUploadImage
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallPrAccountEditBinding
import com.vallator.hotkidclub.ceo.extension.clearEditFocus
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.IDNumberInputBottomDialog
import com.vallator.hotkidclub.ceo.mvvm.addUnderline
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.GridSpacingItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.FileDownloadHelper
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import kotlinx.coroutines.launch

class SmallPRAccountEditActivity : BaseVMRepositoryMActivity<SmallPreRechargeViewModel, ActivitySmallPrAccountEditBinding>(R.layout.activity_small_pr_account_edit), View.OnClickListener {

    /**
     * Read lazily from the launching intent; a missing extra becomes an empty string rather than
     * null.
     */
    private val memberKey: String by lazy { intent?.getStringExtra("memberKey").orEmpty() }
    /**
     * Present only when an existing personal account is being changed; its presence switches the
     * title, the prefill in updateUI and the edit flag sent on submit.
     */
    private val mPayAccountBean: PayAccountBean? by lazy { intent?.getSerializableExtra("person") as? PayAccountBean }
    private val mEnterprise: String by lazy { intent?.getStringExtra("enterprise").orEmpty() }
    private val mAccountType: Int by lazy { intent?.getIntExtra("accountType", 0) ?: 0 }
    /**
     * Also decides which layout block is shown, which fields checkInput validates, and which save
     * call the confirm button makes.
     */
    private val mRadioType: Int by lazy { intent?.getIntExtra("type", 0) ?: 0 } // 0-个人，1-企业

    /**
     * Holds the payer-position dictionary; the entry whose check flag is true is the selected
     * position, and the click handler keeps at most one entry checked.
     */
    private val mDictAdapter: SmallPRAccountEditPostAdapter by lazy { SmallPRAccountEditPostAdapter() }
    //存储图片
    internal val mSceneImageList: MutableList<ComplaintUploadImage> = mutableListOf()
    /**
     * Uploaded image URLs of the authorization agreement; the same list feeds the grid adapter,
     * the image viewer and the submitted authorization string.
     */
    internal val mUploadViewModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    /**
     * The grid adapter is created with a limit of 9, matching the 9 used to compute how many more
     * gallery images may be picked.
     */
    private val mComplaintAdapter: SmallGuideImageAdapter by lazy { SmallGuideImageAdapter(9, mSceneImageList) }
    private val mDecoration by lazy { GridSpacingItemDecoration(dip2px(10f), false) }

    private val mDialog: ShareFileDialog.Builder by lazy {
        ShareFileDialog.Builder(this).setTitle("下载授权协议")
    }
    private val idInput by lazy { IDNumberInputBottomDialog(this) }

    /**
     * Registered as a field initializer so that the launcher exists before the activity starts,
     * which registerForActivityResult requires.
     */
    private val resultGalleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch {
                // The finally block dismisses the progress dialog even if an upload throws.
                try {
                    showDialog()
                    // Images are uploaded one after another; any that return a blank URL are
                    // skipped, and the grid is refreshed once after the whole batch.
                    PictureSelector.obtainMultipleResult(result.data).forEach { media ->
                        val url = mUploadViewModel.uploadImage(stringToUri(media.path))
                        if (!url.isBlank()) {
                            mSceneImageList.add(ComplaintUploadImage(url, "", false))
                        }
                    }
                    setImageAdapter(mSceneImageList)
                } finally {
                    dismissDialog()
                }
            }
        }

    /**
     * Only a result code of 500 triggers an upload; any other result, including a cancel, is
     * ignored.
     */
    private val registerCameraActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 500) {
                lifecycleScope.launch {
                    try {
                        showDialog()
                        // A missing path becomes an empty string and is still passed to the
                        // upload; only a non-blank returned URL is added.
                        val imagePath = result.data?.getStringExtra("imagePath") ?: ""
                        val url = mUploadViewModel.uploadImage(stringToUri(imagePath), true)
                        if (!url.isBlank()) {
                            mSceneImageList.add(ComplaintUploadImage(url, "", false))
                            setImageAdapter(mSceneImageList)
                        }
                    } finally {
                        dismissDialog()
                    }
                }
            }
        }

    companion object {
        @JvmStatic
        fun start(context: Context, memberKey: String, accountType: Int, type: Int, person: PayAccountBean? = null, enterprise: String? = null) {
            val starter = Intent(context, SmallPRAccountEditActivity::class.java)
            starter.putExtra("memberKey", memberKey)
            starter.putExtra("accountType", accountType)
            starter.putExtra("type", type)
            starter.putExtra("person", person)
            starter.putExtra("enterprise", enterprise)
            context.startActivity(starter)
        }
    }

    override fun getViewModel(app: Application) = SmallPreRechargeViewModel(app)

    override fun onViewInit() {
        super.onViewInit()
        // With no input type, the system keyboard is not used for the ID number field; in add mode
        // the touch listener set in updateUI opens the ID-number bottom dialog instead.
        mBinding.etAccountNumber.inputType = EditorInfo.TYPE_NULL
        mBinding.recycle1.apply {
            layoutManager = GridLayoutManager(mActivity, 3)
            adapter = mDictAdapter
            addItemDecoration(mDecoration)
        }
        mBinding.recycle2.apply {
            layoutManager = GridLayoutManager(mActivity, 4)
            adapter = mComplaintAdapter
            addItemDecoration(GridSpacingItemDecoration(DisplayUtil.dip2px(mActivity, 8f), false))
        }
        mBinding.tvDownloadTemplate.addUnderline(getResColor(R.color.color_416FFC))
        mBinding.tvDownloadTemplate.setOnClickListener(this@SmallPRAccountEditActivity)
        mBinding.btnConfirm.setOnClickListener(this@SmallPRAccountEditActivity)
        mBinding.ivSceneExample.setOnClickListener(this@SmallPRAccountEditActivity)
        // Selecting an item unchecks every other item, so the dictionary behaves as a
        // single-choice list.
        mDictAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            mDictAdapter.data.forEachIndexed { index, it ->
                it.check = index == position
            }
            mDictAdapter.setNewData(mDictAdapter.data)
            // The visibility of the free-text post field is decided after a short delay, from the
            // check flags just set: it shows only while the checked entry's typeDesc is "其他".
            delay(50) {
                val post = mDictAdapter.data.count { it.check && it.typeDesc == "其他" }
                mBinding.edAccountPost.visibility = if (post > 0) View.VISIBLE else View.GONE
            }
        }
        mComplaintAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            // Only a tap on the delete_cover child removes the image, taking the same position out
            // of both the adapter data and mSceneImageList.
            if (view.id == R.id.delete_cover) {
                mComplaintAdapter.data.removeAt(position)
                mSceneImageList.removeAt(position)
            }
            // Placeholder (isDefault) and blank entries are filtered out before rebuilding the
            // grid.
            setImageAdapter(mComplaintAdapter.data.filter { !it.isDefault && !it.img.isBlank() } as MutableList<ComplaintUploadImage>)
        }
        mComplaintAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            // The isDefault entry acts as the add slot; any other entry opens the full-size viewer
            // at that position.
            if (mComplaintAdapter.data[position].isDefault) {
                // Remaining capacity for the gallery, e.g. 4 uploaded images leave 9 - 4 = 5 more
                // to pick.
                val selectCount = (9 - mSceneImageList.size)
                GallerySelectDialog.Builder(mActivity).setOnCallBack {
                    // Callback value 1 opens the camera; any other value opens the gallery.
                    if (it == 1) {
                        mUploadViewModel.startSystemCameraX(mActivity, registerCameraActivity)
                    } else {
                        mUploadViewModel.pickFromGallery(mActivity, resultGalleryLauncher, selectCount)
                    }
                }.show()
                return@setOnItemClickListener
            } else {
                LookBigImgActivity.start(mActivity, mSceneImageList.map { it.img }, position)
            }
        }
    }

    /**
     * The example image is shown only while the list is empty, so it disappears as soon as one
     * agreement image exists.
     */
    internal fun setImageAdapter(list: MutableList<ComplaintUploadImage>) {
        mBinding.ivSceneExample.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
        mComplaintAdapter.setComplaintData(list)
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.btnConfirm.text = if (mRadioType == 0) "提交审核" else "保存"
        // The first lambda sets up the title and fills the form; the second puts the dictionary
        // into the position adapter. The position prefill in updateUI only finds a match if the
        // dictionary is already in the adapter.
        mRealVM.queryPayerPositionDictConfigration({
            initTitle()
            updateUI()
        }) {
            mDictAdapter.setNewData(it)
        }
    }

    /**
     * In personal mode, when an existing account was passed, its fields are filled in and focus is
     * cleared so the form opens without an active cursor; the ID field then gets no touch
     * listener.
     */
    private fun updateUI() {
        if (mRadioType == 0) {
            mBinding.llPerson.visible()
            mBinding.llEnterprise.gone()
            mBinding.tvAccountType.text = "个人账号"
            setImageAdapter(mSceneImageList)
            if (mPayAccountBean != null) {
                mBinding.etAccountName1.clearEditFocus()
                mBinding.etBankName1.clearEditFocus()
                mBinding.etBankNumber1.clearEditFocus()
                mBinding.etAccountNumber.clearEditFocus()
                mBinding.etAccountPhone.clearEditFocus()
                mBinding.etAccountName1.setText(mPayAccountBean?.payAccountName)
                mBinding.etBankName1.setText(mPayAccountBean?.payBank)
                mBinding.etBankNumber1.setText(mPayAccountBean?.payBankNum)
                mBinding.etAccountNumber.setText(mPayAccountBean?.payAccountIdCardNum)
                mBinding.etAccountPhone.setText(mPayAccountBean?.bankCardLinkMobileNum)
                // The position is restored only when both payerPosition and actualPositionName are
                // present; payerPosition 3 also shows and fills the free-text post field.
                if (mPayAccountBean?.payerPosition != null && mPayAccountBean?.actualPositionName != null) {
                    if (mPayAccountBean?.payerPosition == 3) {
                        mBinding.edAccountPost.visible()
                        mBinding.edAccountPost.setText(mPayAccountBean?.actualPositionName)
                    }
                    // The dictionary entry is matched by comparing its typeValue string with
                    // payerPosition converted to text.
                    mDictAdapter.data.firstOrNull { it.typeValue == "${mPayAccountBean?.payerPosition}" }?.let {
                        it.check = true
                    }
                    mDictAdapter.setNewData(mDictAdapter.data)
                }
                // Any images already in the list are replaced by the comma-separated URLs stored
                // in authorizationAgreement, with blank pieces dropped.
                mSceneImageList.clear()
                mPayAccountBean?.authorizationAgreement?.split(",")?.filter { !it.isBlank() }?.forEach {
                    mSceneImageList.add(ComplaintUploadImage(it, "", false))
                }
                setImageAdapter(mSceneImageList)
            } else {
                // Touching the field makes it focusable and shows the ID-number input dialog for
                // it; returning true consumes the touch.
                mBinding.etAccountNumber.setOnTouchListener { v, event ->
                    v.isFocusable = true
                    v.requestFocus()
                    idInput.show(mBinding.etAccountNumber)
                    true
                }
            }
        } else {
            mBinding.llPerson.gone()
            mBinding.llEnterprise.visible()
            mBinding.tvAccountType.text = "企业账户"
            // The enterprise name comes from the intent extra and focus is cleared after it is
            // filled in.
            mBinding.etAccountName.setText(mEnterprise)
            mBinding.etAccountName.clearEditFocus()
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Top padding equal to the status bar height keeps the toolbar below the status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            // The change title is used only for a personal account with an existing bean; every
            // other case uses the add title.
            text = if (mRadioType == 0 && mPayAccountBean.isNotNull()) "变更预打款账号" else "新增预打款账号"
            setTypeface(null, Typeface.BOLD)
            setTextColor(getResColor(R.color.color_343434))
        }
    }

    override fun onClick(v: View) {
        // Repeated taps caught by doubleClick are ignored for all three buttons.
        if (v.doubleClick()) return
        if (v == mBinding.ivSceneExample) {
            SmallCommonDialog.Builder(mActivity)
                .setTitle("授权协议示例", Gravity.START)
                .setTvContentVisible(false)
                .setImageSrc(R.mipmap.icon_authorization_agreement_big)
                .setConformText("知道了").show()
        } else if (v == mBinding.tvDownloadTemplate) {
            // Downloads the agreement template, then hands its size and URL to shareFile, which
            // lets the user keep it locally or share it.
            FileDownloadHelper.prepareAndDownload(this, FileDownloadHelper.fileUrl, lifecycleScope) { size, fileUrl ->
                shareFile(size, fileUrl)
            }
        } else if (v == mBinding.btnConfirm) {
            // Nothing is sent unless checkInput passes; it has already shown a toast for the first
            // missing field.
            if (checkInput()) {
                // The enterprise account is saved directly with its three text fields, with empty
                // strings for the remaining values.
                if (mRadioType == 1) {
                    mRealVM.payAccountManagementSave(
                        true, mAccountType,
                        "", memberKey, mRadioType,
                        mBinding.etAccountName.text.trim().toString(),
                        mBinding.etBankName.text.trim().toString(),
                        mBinding.etBankNumber.text.trim().toString(),
                        "", ""
                    ) {
                        "提交成功".showToast()
                        finish()
                    }
                } else {
                    // Run in a coroutine because formatImages is awaited before the personal
                    // account is built.
                    lifecycleScope.launch {
                        val accountName = mBinding.etAccountName1.text.trim().toString()
                        val bank = mBinding.etBankName1.text.trim().toString()
                        val bankNumber = mBinding.etBankNumber1.text.trim().toString()
                        val accountNum = mBinding.etAccountNumber.text.trim().toString()
                        val accountPhone = mBinding.etAccountPhone.text.trim().toString()
                        val post = mBinding.edAccountPost.text?.trim().toString()
                        val authorization = mUploadViewModel.formatImages(mSceneImageList.map { it.img })
                        // The existing account code is sent as the previous code when changing an
                        // account; in add mode it is an empty string.
                        val before = mPayAccountBean?.payAccountCode ?: ""
                        val personal = PersonalPaymentAccount().apply {
                            this.mobile = accountPhone
                            this.payAccountIdCardNum = accountNum
                            this.payAccountName = accountName
                            this.payBank = bank
                            this.payBankNum = bankNumber
                            // Sends the typeValue of the single checked dictionary entry, or null
                            // if none is checked.
                            this.payerPosition = mDictAdapter.data.firstOrNull { it.check }?.typeValue
                            this.actualPositionName = post
                            this.authorizationAgreement = authorization
                            this.beforPayAccountCode = before
                        }
                        // The second argument is 1 when an existing account is being changed and 0
                        // when a new one is added.
                        mRealVM.rechargePaymentAccountSubmitToExamine(
                            mAccountType,
                            if (mPayAccountBean.isNotNull()) 1 else 0,
                            memberKey, mutableListOf(personal)
                        ) {
                            "提交成功".showToast()
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Fields are checked top to bottom and the first failure shows its toast and returns false, so
     * only one message appears per tap. Enterprise mode checks only name, bank and card number.
     */
    private fun checkInput(): Boolean {
        if (mRadioType == 0) {
            if (mBinding.etAccountName1.text.trim().toString().isBlank()) {
                "请输入银行开户人姓名".showToast()
                return false
            }
            if (mBinding.etBankName1.text.trim().toString().isBlank()) {
                "请填写开户行名称".showToast()
                return false
            }
            if (mBinding.etBankNumber1.text.trim().toString().isBlank()) {
                "请填写银行卡号".showToast()
                return false
            }
            if (mBinding.etAccountNumber.text.trim().toString().isBlank()) {
                "请填写身份证号".showToast()
                return false
            }
            if (mBinding.etAccountPhone.text.trim().toString().isBlank()) {
                "请填写银行预留的手机号".showToast()
                return false
            }
            // A position must be selected; if the selected entry's typeDesc is "其他", the free-text
            // post field must also be filled in.
            val count = mDictAdapter.data.count { it.check }
            if (count <= 0) {
                "请选择打款人岗位".showToast()
                return false
            } else {
                val post = mDictAdapter.data.count { it.check && it.typeDesc == "其他" }
                val edAccountPost = mBinding.edAccountPost.text?.trim().toString()
                if (post > 0 && edAccountPost.isBlank()) {
                    "请填写打款人岗位".showToast()
                    return false
                }
            }
            // Personal accounts need at least one uploaded authorization-agreement image.
            if (mSceneImageList.isEmpty()) {
                "请上传授权协议".showToast()
                return false
            }
        } else {
            if (mBinding.etAccountName.text.trim().toString().isBlank()) {
                "请填写银行开户名称".showToast()
                return false
            }
            if (mBinding.etBankName.text.trim().toString().isBlank()) {
                "请填写开户行名称".showToast()
                return false
            }
            if (mBinding.etBankNumber.text.trim().toString().isBlank()) {
                "请填写银行卡号".showToast()
                return false
            }
        }
        return true
    }

    /**
     * The same dialog builder is reused for every share; its file size and callbacks are set again
     * each time before it is shown.
     */
    private fun shareFile(fileSize: String, fileUrl: String) {
        mDialog.setFileSize(fileSize)
            .setLocalCallback {
                WorkDownloadUtil.download(mActivity, mActivity, fileUrl)
            }
            .setWxCallback {
                // The WeChat mini-program share starts only when the download reports code 1; all
                // other codes are ignored.
                WorkDownloadUtil.download(mActivity, mActivity, fileUrl, false) { code, path ->
                    when (code) {
                        1 -> {
                            ShareWXMiniProgram.shareFile(this, path)
                        }
                    }
                }
            }
            .show()
    }
}
