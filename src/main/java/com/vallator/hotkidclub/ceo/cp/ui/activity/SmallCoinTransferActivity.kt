/*
 * Runs the coin-transfer application screen. The user picks a transfer-out partner and a
 * transfer-in partner, picks the coin amounts, uploads signed agreement photos and adds a remark.
 * Submitting then goes through a fixed chain: parameter check, avatar check, check for an open
 * transfer, risk dialog, face capture, image upload, face comparison and finally the save call on
 * the screen's view model. The partner keys, the selected coins and the uploaded images are kept
 * in step, so changing a partner clears everything chosen after it. The login role decides whether
 * the transfer-out partner is chosen on screen ("1") or fixed to the logged-in member ("2").
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.widget.AfterExampleDialog
import com.vallator.hotkidclub.ceo.cp.adapter.CoinAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.UploadImage
import com.vallator.hotkidclub.ceo.cp.bean.CoinAmountBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerSelectBean
import com.vallator.hotkidclub.ceo.cp.bean.RecognizeBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.wantcoin.WantCoinTransferSelectActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCoinTransferViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.recognizeAccountantPhoto
import com.vallator.hotkidclub.ceo.databinding.ActivityCoinTransferBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.PartnersSourceEnum
import com.vallator.hotkidclub.ceo.mvvm.formatMoney
import com.vallator.hotkidclub.ceo.mvvm.getRealFromUrl
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.SelectPhotoUtil
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import java.io.File
import kotlinx.coroutines.launch

/**
 * Screen state lives in the fields below, and the real request object lives in
 * mRealVM.mCoinTransferRequest. That object is only filled from these fields in collectData, right
 * before submitting.
 */
class SmallCoinTransferActivity :
    BaseVMRepositoryMActivity<SmallCoinTransferViewModel, ActivityCoinTransferBinding>(R.layout.activity_coin_transfer) {
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, so the screen always opens empty, with no partners or coins
            // selected.
            context.startActivity(Intent(context, SmallCoinTransferActivity::class.java))
        }
    }

    private var mCameraFile: File? = null

    override fun getViewModel(app: Application) = SmallCoinTransferViewModel(app)
    /**
     * Coin rows returned by the coin-selection screen. It is null when nothing has been selected,
     * or after a partner change has cleared the selection, and it is copied into the request as
     * is.
     */
    private var mTransferCoinCurrency: List<CoinAmountBean>? = null

    /*合伙人角色：1-店长，2-区域*/
    private val mQueryRole: String by lazy { if (LocalUserInfoManager.isManagerJob()) ("1") else ("2") }

    //查询的合伙人类型：0 转入，1 转出
    private val mQueryInType = "0"
    /**
     * These values are passed to the partner list screen to ask for transfer-in ("0") or
     * transfer-out ("1") candidates.
     */
    private val mQueryOutType = "1"

    /**
     * This value and the next one are sent as applyFaceImageType. They record whether the
     * submitted face image came from face-live capture (2) or from the custom camera (1).
     */
    private val mFaceType = 2
    private val mImageType = 1


    /*登录用户key*/
    private val mLoginMemberKey: String by lazy { LocalUserInfoManager.getMemberKey() }

    /**
     * View model that handles camera, gallery and upload, shared by the agreement photos and the
     * face image.
     */
    private val mPhotoModel: ImageUploadAdapterViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }
    private val mCommonViewModel: SmallCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    private val mCoinAdapter: CoinAdapter by lazy {
        CoinAdapter()
    }

    /*转入人、转出人的会员key*/
    private var mTransferInMemberKey = ""
    /**
     * For role "2" this is set to the login key in handlerDiffJobView and never changes, because
     * the transfer-out section is hidden. For role "1" it is set only by the transfer-out picker.
     */
    private var mTransferMemberKey = ""

    /**
     * The builder is created once and reused on every submit attempt. Its tips are replaced with
     * role-specific text each time before it is shown.
     */
    private val mDialog: SmallCommonDialog.Builder by lazy {
        SmallCommonDialog.Builder(mActivity)
                .setTitle("风险提示")
                .setTips("")
                .setTvContentMaxLine(10)
                .setCancelVisible(true)
                .setCancelText("取消")
                .setConformText("人脸识别")
                .setOnClick {
                    // Confirming the risk notice starts face capture. The result comes back
                    // through registerFaceActivity, which carries the submit chain on.
                    SelectPhotoUtil.launchFaceLive(mActivity, registerFaceActivity, 1)
                }
    }


    /**
     * Only result code 10001 counts as a confirmed coin selection. Any other result leaves the
     * current selection as it is.
     */
    private val mCoinTypeResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 10001) {
                // A missing or wrongly typed "list" extra becomes an empty list. That still marks
                // the row as selected but hides the coin list.
                val list = result.data?.getSerializableExtra("list") as? List<CoinAmountBean> ?: emptyList()
                updateCoinTypeView(list)
            }
        }


    /**
     * All four click handlers go through doubleClick first, so rapid repeated taps start only one
     * action.
     */
    override fun onViewInit() {
        super.onViewInit()
        // Ties the loading dialog to SmallCommonViewModel, which runs the face comparison
        // requests.
        dialogState(mCommonViewModel, this)
        initTitle()
        handlerDiffJobView()

        mBinding.apply {
            btnConfirm.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                handlerSubmitApplyData()
            }
            tvOutSelect.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                handlerOutPartnerSelect()
            }
            tvInSelect.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                handlerInPartnerSelect()
            }
            tvTransferSelect.setOnClickListener {
                if (doubleClick(it)) return@setOnClickListener
                handlerTransferSelect()
            }
        }
    }

    /**
     * The RecyclerView shows the selected coin rows, and the image component holds the agreement
     * photos.
     */
    override fun onEvent() {
        super.onEvent()
        mBinding.recyclerView.apply {
            // A grid with span count 1 lays the coin rows out as a single vertical list.
            layoutManager = GridLayoutManager(mActivity, 1, GridLayoutManager.VERTICAL, false)
            adapter = mCoinAdapter

        }

        // The component is capped at 9 images. The same limit drives the remaining count in the
        // gallery picker in openCamera.
        mBinding.imageAdapterComponent.apply {
            setTitle("协议上传：")
                .setTitleSize(16.0f)
                .setDesc("请下载以下协议打印并双方签字，拍照后上传")
                .setSpannableStringDesc("旺金币转移协议") {
                    showDownLoad()
                }
                .setExampleImg(R.mipmap.img_example_coin)
                .setRequireTip(true)
                .setTitleTypeface(true)
                .setNumberTip("上传照片(最多9张)")
                .setExampleOnClick {
                    AfterExampleDialog.Builder(context, 15).show()
                }.setCameraOnClick {
                    openCamera()
                }.setDelCameraOnClick {

                }.show(9)

        }
    }


    /**
     * The status bar is set to dark text on white, and the title bar is shifted down by the status
     * bar height.
     */
    private fun initTitle() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init()
        mBinding.constraintTitleBar.tvTitle.text = "旺金币转移"

        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            finish()
        }
    }

    /*根据角色进行相应处理*/
    private fun handlerDiffJobView() {
        // The role decides the description text, the approval-step text and whether the
        // transfer-out row is shown. For role "1" the transfer-out key stays empty until the user
        // picks one.
        when {
            mQueryRole == "1" -> {
                mBinding.apply {
                    tvDescription.text = "若合伙人后续不愿再与鸿远业务合作，经过合伙人双方友好沟通，您可申请将不合作合伙人的剩余旺金币转移给同分公司下的合伙人；"
                    tvTransferTip.text = "提交申请—转出人同意—转入人同意—鸿远总部审核—转移成功"
                }
            }

            // Role "2" is the member moving their own coins, so the transfer-out key is fixed here
            // before any selection can happen.
            mQueryRole == "2" -> {
                /*角色是 2 区域的，转出人固定为当前登录端的会员key*/
                mTransferMemberKey = mLoginMemberKey
                mBinding.apply {
                    tvDescription.text =
                            "若您后续不愿再与鸿远业务合作，经过与其他合伙人双方友好沟通，您可申请将不合作组别的剩余旺金币转移给同分公司下的合伙人；"
                    tvTransferTip.text = "提交申请—转入人同意—鸿远总部审核—转移成功"
                    clTransferOut.gone()
                }
            }
        }
    }

    /*验证当前登录人的头像是否存在*/
    private fun verificationAvatar(back: ((isReg: Boolean) -> Unit)? = null) {
        // An empty image path is sent together with the login key. Only the similarFlag of the
        // answer is read, to learn whether an avatar is on file.
        mCommonViewModel.recognizeAccountantPhoto("", mLoginMemberKey) {
            // Only similarFlag 2 counts as having no avatar. A null bean or a null flag maps to 0
            // and passes the check, so flag 1 and flag 0 both let the submit go on.
            back?.invoke((it?.similarFlag ?: 0) != 2)
        }
    }

    /*人脸识别比对，是否一致*/
    private fun recognizeAccountantPhoto(facePath: String, applyFaceImageType: Int) {
        // A blank path happens when the face image upload gave back nothing. In that case the
        // chain stops quietly with no request and no message.
        if (facePath.isBlank()) return
        mCommonViewModel.recognizeAccountantPhoto(facePath, mLoginMemberKey) { bean ->
            bean?.apply {
                // Flag 0 (or null) means the similarity is below requiredScore. The user may then
                // go on anyway or capture again. Any other flag submits at once. If the bean
                // itself is null, nothing happens.
                if ((similarFlag ?: 0) == 0) {
                    //不一致
                    val message = StringBuilder()
                    if (mQueryRole == "1") {
                        message.append("本次人脸识别与您入职档案中头像对比相识度低于${requiredScore}%，请确认是否为本人操作")
                                .append("\n").append("1）如拍摄不清晰识别失败，请重新人脸识别").append("\n").append("2）如入职档案中头像不准确/不清晰，请至SFA更新档案中的头像后，再来操作旺金币转移")
                                .append("\n").append("如确认为本人操作，您可继续提交申请，").append("\n")
                                .append("如后续产生费用纠纷问题将由区域自行承担").append("\n")
                    } else {
                        message.append("本次人脸识别与您开户所提供的联系人头像对比相识度低于${requiredScore}%，请确认是否为本人操作")
                                .append("\n").append("1）如拍摄不清晰识别失败，请重新人脸识别").append("\n").append("2）如客户档案中头像不准确/不清晰，请至客户资料中申请更新头像后，再来操作旺金币转移")
                                .append("\n").append("如确认为本人操作，您可继续提交申请，").append("\n")
                                .append("如后续产生费用纠纷问题将由您自行承担").append("\n")
                    }

                    // The message is built with the role-specific wording, which differs in where
                    // the avatar must be updated and who bears any later dispute.
                    SmallCommonDialog.Builder(mActivity)
                            .setTitle("温馨提示")
                            .setTips(message)
                            .setTvContentMaxLine(10)
                            .setCancelText("继续提交")
                            .setConformText("重新识别")
                            .setOnCancelClick {
                                // "Continue submit" sends the low-similarity result as it is,
                                // together with its score and the stored face image.
                                submitApplyData(facePath, applyFaceImageType, bean)
                            }
                            .setOnClick {
                                // "Re-identify" starts face capture again, which leads back into
                                // this method with a new path.
                                SelectPhotoUtil.launchFaceLive(mActivity, registerFaceActivity, 1)
                            }
                            .show()
                } else submitApplyData(facePath, applyFaceImageType, bean)
            }
        }
    }

    /*合并提交数据*/
    private fun submitApplyData(facePath: String, applyFaceImageType: Int, bean: RecognizeBean) {
        // Only the face fields are added here. Everything else was written by collectData before
        // the checks began.
        mRealVM.mCoinTransferRequest.apply {
            faceImage = facePath
            systemFaceImage = bean.systemFaceImage ?: ""
            faceSimilarity = bean.score ?: ""
            this@apply.applyFaceImageType = applyFaceImageType
        }
        // The screen closes only when the save call succeeds. On failure the user stays on the
        // filled-in form.
        mRealVM.saveMemberAccountDetail { "提交成功".showToast(); finish() }
    }

    //去提交
    private fun handlerSubmitApplyData() {
        // This must run before checkParam, because the check reads the request object and not the
        // views.
        collectData()/*收集数据源*/
        /*参数有空的*/
        val errMsg = mRealVM.mCoinTransferRequest.checkParam()
        // checkParam returns PARAM_STATUS when every field is valid. Otherwise it returns the
        // message to show.
        if (errMsg != mRealVM.mCoinTransferRequest.PARAM_STATUS) {
            errMsg.showToast()
            return
        }
        //验证头像
        verificationAvatar {
            // A missing avatar stops the chain with a dialog that has no cancel option. The role
            // text tells the user where to add the avatar.
            if (!it) {
                val errMesage = when {
                    mQueryRole == "1" -> "您尚未维护头像信息，\n请至SFA，补充您的头像后，\n再来操作申请旺金币转移"
                    else -> "您尚未维护头像信息，\n请至“鸿远计划APP-我的”点击头像，补充头像\n后再来操作申请旺金币转移"
                }
                SmallCommonDialog.Builder(mActivity)
                        .setTitle("温馨提示")
                        .setTips(errMesage, true)
                        .setConformText("我知道了")
                        .show()
                return@verificationAvatar
            }

            /*判断是否存在划转中的单据*/
            mRealVM.queryMemberAccountStatus(
                mQueryRole,
                mRealVM.mCoinTransferRequest.transferMemberKey ?: ""

            ) { inTransfer ->
                if (inTransfer) {
                    // When the transfer-out member already has a pending transfer, the submit is
                    // stopped. Role "1" is told to contact the transfer-out partner, and role "2"
                    // is told to handle their own pending request.
                    if ("1" == mQueryRole) "当前转出人已有待同意转出的旺金币单据，请联系转出人处理".showToast() else "您当前已有待同意转出的旺金币单据，请先处理原有单据".showToast()
                    return@queryMemberAccountStatus
                }
                // This is the last step on this screen before face capture. Confirming the dialog
                // launches face-live, and its result re-enters the chain in registerFaceActivity.
                mDialog.setTips(
                    when {
                        "1" == mQueryRole -> "旺金币属于客户个人资产，代客户申请旺金币转移将验证代操作人信息，需与入职提供的身份信息一致，请务必业务本人登录操作；否则后续产生费用纠纷问题将由区域自行承担\n\n代申请提交成功后，还需合伙人本人登录系统确认转出"
                        else -> "旺金币属于您的个人资产，申请旺金币转移时需人脸识别验证操作人身份，请务必本人登录操作；否则后续产生费用纠纷问题将由您自行承担\n\n提交申请后，旺金币将会同步扣除，若转移单据审核/转入失败，旺金币将会原路退回"
                    }
                ).show()
            }
        }
    }

    /*提交时组装数据源*/
    private fun collectData() {
        // This copies the current screen state into the request. Because it runs on every submit,
        // later picker changes are always picked up.
        mRealVM.mCoinTransferRequest.apply {
            memberKey = mLoginMemberKey /*登录用户key*/
            // Gives 1 or 2, since mQueryRole is always "1" or "2".
            initiatorType = mQueryRole.toIntOrNull() /*1：店长，2：区域*/

            transferMemberKey = mTransferMemberKey /*转出人key，角色为区域时候直接取默认的*/
            transferInMemberKey = mTransferInMemberKey /*转入人key*/

            transferCoinCurrency = mTransferCoinCurrency
            // Uploaded agreement URLs are joined with commas, for example ["a","b"] gives "a,b".
            // With no images the result is an empty string, which checkParam can then reject.
            agreementImage = (mBinding.imageAdapterComponent.data ?: emptyList()).joinToString(",") { it.img }  //协议
            remark = mBinding.editBdRemark.getText()
        }

    }

    //拍照或者选择照片
    private fun openCamera() {
        // Callback value 1 means camera. Any other value opens the gallery.
        GallerySelectDialog.Builder(this).setOnCallBack {
            if (it == 1) {
                mPhotoModel.startSystemCameraX(this, mTakePhotoResultLauncher)
            } else {
                // The gallery may only add as many images as are left of the 9. For example, with
                // 3 already uploaded the picker allows 6.
                mPhotoModel.pickFromGallery(
                    this,
                    mPhotoResultLauncher,
                    9 - (mBinding.imageAdapterComponent.data?.size ?: 0)
                )
            }
        }.show()
    }

    //拍照
    private val mTakePhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 500) {
            // Result code 500 carries the captured file path. The upload is passed isDelete true,
            // unlike gallery picks, which pass false.
            val path = result.data?.getStringExtra("imagePath") ?: ""
            // Camera and gallery uploads both end in recognizeCover, which appends them to the
            // agreement images.
            uploadImage(arrayListOf(path), true) { recognizeCover(it) }
        }
    }

    //相册
    private val mPhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (isNotNull(result.data) && result.resultCode == RESULT_OK) {
            // Each selected picture's path is uploaded in order. Blank results are left out of the
            // list handed to recognizeCover.
            val selectList = PictureSelector.obtainMultipleResult(result.data)
            uploadImage(
                selectList.map { it.path },
                false
            ) { recognizeCover(it) }
        }
    }

    /**
     * Code 189 is a face-live result and 500 is a custom-camera result. Both upload the image and
     * go on to the face comparison, each with its own applyFaceImageType.
     */
    private val registerFaceActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            189 -> handleFaceRecognition(result)
            500 -> handleCustomCamera(result)
        }
    }

    /*
    转出合伙人选择界面的跳转跟返回*/
    private val mPartnersOutResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlerPartnerIntent(result) {
            // A null bean still counts as a result: the row shows "已选择" with empty text, and the
            // transfer-out key becomes empty.
            mBinding.tvOutSelect.text = "已选择"
            mBinding.tvOutResult.visible()
            mBinding.tvOutResult.text = it?.partnerInfo ?: ""
            mTransferMemberKey = it?.memberKey ?: ""

            /*清除入的*/
            updateInPartnerView(null)
            /*清除转移的
            *  转出人变化，则清除所有信息*/
            updateCoinTypeView(null)
            // A new transfer-out partner makes the transfer-in partner, the coin selection and the
            // agreement photos invalid, so all three are cleared.
            updateImageAdapter()
        }
    }

    /*
    转入合伙人选择界面的跳转跟返回*/
    private val mPartnersInResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        handlerPartnerIntent(result) {
            // The coins are cleared because the coin picker is opened with both keys, so an
            // earlier selection may not apply to the new transfer-in partner.
            updateInPartnerView(it)
            /*清除转移的
            *  转入人变化，则清除所有信息*/
            updateCoinTypeView(null)
            updateImageAdapter()
        }
    }

    /*进入选择合伙人界面*/
    private fun handlerOutPartnerSelect() {
        // An empty member key is passed because transfer-out candidates do not depend on a partner
        // that is already chosen.
        val start = SmallCoinPartnersListActivity.start(
            mActivity,
            mQueryRole,
            mQueryOutType,
            "",
            PartnersSourceEnum.PartnersTransfer
        )
        mPartnersOutResultLauncher.launch(start)
    }

    private fun handlerInPartnerSelect() {
        /*转出人key*/
        val memberKey = getTransferOutMemberKey()
        // Only role "1" can reach this with an empty key. Role "2" always gets the login key from
        // getTransferOutMemberKey.
        if ("1" == mQueryRole && memberKey.isEmpty()) {
            "请先选择转出合伙人".showToast()
            return
        }

        val start = SmallCoinPartnersListActivity.start(
            mActivity,
            mQueryRole,
            mQueryInType,
            memberKey,
            PartnersSourceEnum.PartnersTransfer
        )
        mPartnersInResultLauncher.launch(start)
    }

    //选择转移的金币，需先选择转出和转入合伙人
    private fun handlerTransferSelect() {
        /*转入key*/
        val memberKeyIn = mTransferInMemberKey
        /*转出人key*/
        val memberKeyOut = mTransferMemberKey
        // Both keys must be set before coins can be chosen, because the coin picker lists amounts
        // for this particular pair.
        if (memberKeyOut.isEmpty()) { /*未选择转出人*/
            "请选择转出合伙人".showToast()
            return
        }

        if (memberKeyIn.isEmpty()) { /*未选择转入人*/
            "请选择转入合伙人".showToast()
            return
        }

        // The result comes back through mCoinTypeResultLauncher, which replaces the whole coin
        // selection.
        val start = WantCoinTransferSelectActivity.start(
            mActivity,
            memberKeyIn,
            memberKeyOut
        )
        mCoinTypeResultLauncher.launch(start)
    }

    /**
     * Shared handling for both partner pickers. A null result shows a toast, and any result other
     * than RESULT_OK is ignored without a message.
     */
    private fun handlerPartnerIntent(
        result: ActivityResult?,
        callback: (PartnerSelectBean?) -> Unit
    ) {
        if (result == null) {
            "请重新选择合伙人".showToast()
            return
        }
        if (result.resultCode == Activity.RESULT_OK) {
            // A missing or wrongly typed extra gives null. Each callback treats that as clearing
            // the selection.
            val partnerBean = result.data?.getSerializableExtra("PARTNER_BEAN") as? PartnerSelectBean
            callback(partnerBean)
        }
    }

    /*取转出人的key*/
    private fun getTransferOutMemberKey(): String {
        // Role "2" always transfers out from the logged-in member, whatever is in
        // mTransferMemberKey.
        return when {
            mQueryRole == "2" -> mLoginMemberKey
            else -> mTransferMemberKey
        }
    }

    /**
     * Passing null resets the transfer-in row and clears its key, so handlerTransferSelect will
     * block until a new partner is chosen.
     */
    private fun updateInPartnerView(partnerBean: PartnerSelectBean?) {
        if (partnerBean != null) {
            mBinding.tvInSelect.text = "已选择"
            mBinding.tvInResult.visible()
            mBinding.tvInResult.text = partnerBean.partnerInfo ?: ""
            mTransferInMemberKey = partnerBean.memberKey ?: ""
        } else {
            mBinding.tvInSelect.text = "请选择"
            mBinding.tvInResult.gone()
            mBinding.tvInResult.text = ""
            mTransferInMemberKey = ""
        }
    }

    /**
     * The list and the view are updated together, so mTransferCoinCurrency always matches what is
     * shown. Null resets both.
     */
    private fun updateCoinTypeView(list: List<CoinAmountBean>?) {
        if (list != null) {
            mTransferCoinCurrency = list
            // Rows with a null amount are skipped. For example, amounts 100, null and 50 add up to
            // 150 before formatting.
            val sum = list.mapNotNull { it.amount }.sum()
            mBinding.tvCountAmount.text = "已选择合计${sum.formatMoney()}旺金币"
            mBinding.tvTransferSelect.text = "已选择"
            mCoinAdapter.setNewData(list)
            // An empty but non-null list still sets "已选择" and a total of zero, but the coin list
            // stays hidden.
            mBinding.llCoinType.visibility = if (list.isNotEmpty()) View.VISIBLE else View.GONE
        } else {
            mTransferCoinCurrency = null
            mBinding.tvCountAmount.text = ""
            mBinding.tvTransferSelect.text = "请选择"
            mCoinAdapter.setNewData(emptyList())
            mBinding.llCoinType.visibility = View.GONE
        }
    }

    /**
     * SelectPhotoUtil gets the launcher so it can launch capture again itself. The callback gets
     * the local face image path.
     */
    private fun handleFaceRecognition(result: ActivityResult) {
        SelectPhotoUtil.handleFaceRecognition(
            mActivity,
            result,
            registerFaceActivity
        ) { path -> uploadImage(arrayListOf(path), false) { recognizeAccountantPhoto(it.firstOrNull() ?: "", mFaceType) } }
    }

    private fun handleCustomCamera(result: ActivityResult) {
        SelectPhotoUtil.handleCustomCamera(result) { path ->
            uploadImage(
                arrayListOf(path),
                false
            ) { recognizeAccountantPhoto(it.firstOrNull() ?: "", mImageType) }
        }
    }

    private fun uploadImage(
        localPath: List<String>,
        isDelete: Boolean,
        callback: (List<String>) -> Unit
    ) {
        // Runs on lifecycleScope, so the uploads and the callback are cancelled if the screen is
        // destroyed part way through.
        lifecycleScope.launch {
            try {
                // Images upload one after another, and one loading dialog covers the whole batch.
                showDialog()
                val mPath = arrayListOf<String>()
                localPath.forEach {
                    val path = mPhotoModel.uploadImage(stringToUri(it), isDelete)
                    // Blank upload results are dropped, so the callback list can be shorter than
                    // localPath. For a face image it can be empty, and then no face comparison
                    // is started.
                    if (path.isNotBlank())
                        mPath.add(path)
                }
                // The callback gets the remote paths in the same order as the local paths, minus
                // the blank ones.
                callback(mPath)
            } finally {
                // The dialog is dismissed even if an upload throws. In that case the callback is
                // not called.
                dismissDialog()
            }
        }
    }

    /**
     * The new paths are appended after any existing agreement images, and each one is wrapped as
     * an UploadImage with the flag false.
     */
    private fun recognizeCover(path: List<String>) {
        // 过滤空路径
        mBinding.imageAdapterComponent.addData(path.filter { it.isNotEmpty() }
            .map { UploadImage(it, false) })


    }


    /*清空已上传的协议图片*/
    private fun updateImageAdapter() {
        mBinding.imageAdapterComponent.apply {
            // The component is only reset when it already has images, so clearing an empty list
            // does nothing.
            if (data.isNullOrEmpty()) return@apply
            setNewData()
        }

    }

    /**
     * The agreement document can be downloaded into downloadView or shared through
     * ShareWXMiniProgram. Both options use the same fixed file address.
     */
    private fun showDownLoad() {
        ShareFileDialog.Builder(this@SmallCoinTransferActivity)
            .setTitle("分享到")
            .setLocalCallback {
                val url =
                    "https://oss.example/ceoT/content_prd/2025-05-29/20250529103913/旺金币转移证明书.pdf"

                mBinding.downloadView.downLoad(url)

            }
            .setWxCallback {
                val url =
                    "https://oss.example/ceoT/content_prd/2025-05-29/20250529103913/旺金币转移证明书.pdf"
                // The address is passed through getRealFromUrl before sharing. The local download
                // uses it unchanged.
                ShareWXMiniProgram.shareWebUrl(
                    this,
                    url.getRealFromUrl(),
                    "分享文件",
                    "旺金币转移协议"
                )
            }
            .show()
    }
}
