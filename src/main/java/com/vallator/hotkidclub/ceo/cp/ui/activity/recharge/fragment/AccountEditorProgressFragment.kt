/*
 * Lets the user set up or change the paying party of a pre-recharge account, either as a list of
 * personal payers or as an enterprise, and submit it for examination. The serialized argument bean
 * decides the title, the account label, which sections are hidden, whether existing payer data is
 * pre-filled and whether the person/enterprise radios are locked. A radio group swaps the person
 * and enterprise components, and choosing enterprise fetches enterprise info and may raise a tip
 * dialog. Photos from the custom camera or the gallery are uploaded through the photo view model
 * before their returned path reaches the person component. Both submit paths go through the main
 * view model and finish the activity on success.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.recharge.fragment

import android.app.Activity.RESULT_OK
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.common.widget.download.WorkDownloadUtil
import com.vallator.hotkidclub.ceo.cp.bean.ArgsAccountBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.ShareFileDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPreRechargeViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentAccountEditorProgressBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.utils.FileDownloadHelper
import com.vallator.hotkidclub.ceo.utils.SelectPhotoUtil
import com.vallator.hotkidclub.ceo.wxapi.ShareWXMiniProgram
import kotlinx.coroutines.launch

/**
 * @desc：小客户预打款账户编辑 进度页面
 * */
class AccountEditorProgressFragment : BaseVMRepositoryMFragment<SmallPreRechargeViewModel,FragmentAccountEditorProgressBinding>(R.layout.fragment_account_editor_progress, true) {

    /**
     * Null when the "data" argument is missing or is not an ArgsAccountBean, so every use is
     * null-safe and falls back to defaults such as sourceView 0 or an empty memberKey.
     */
    private val mData by lazy { (arguments?.getSerializable("data")) as? ArgsAccountBean }

    /**
     * Stays empty unless setAllView finds an existing account with examineState 2. It is sent as
     * the id in both submissions.
     */
    private var mId: String = ""

    private val mUploadImgModel by lazy {
        // Only used by being handed to the enterprise submission.
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    private val mPhotoModel by lazy {
        // Uploads the picked images and is also handed to the person component in
        // setPhotoComponent.
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    private val mTipDialog by lazy {
        // The builder is shared, so showTipDialog sets the tip text again before every show.
        SmallCommonDialog.Builder(mActivity)
            .setTitle("温馨提示")
            .setCancelText("知道了")
            .setCancelVisible(true)
            .setConformVisible(false)
    }

    /**
     * Only result code 500, from the custom camera, is handled; any other result is dropped.
     */
    private val mTakePhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == 500) {
            // 自定义相机
            SelectPhotoUtil.handleCustomCamera(result) {
                // Passes true as the isDelete flag to uploadImage, unlike the gallery path.
                handleImage(stringToUri(it),true){ path ->
                    mBinding.componentPerson.updatePhotoView(path)
                }
            }
        }
    }

    private val mPhotoResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.data.isNotNull() && result.resultCode == RESULT_OK) {
            // Runs only when an Intent came back with RESULT_OK, and passes false as the isDelete
            // flag.
            handleImage(handlerIntent(result.data!!),false){
                mBinding.componentPerson.updatePhotoView(it)
            }
        }
    }

    private val mDownLoadDialog by lazy {
        // The builder is shared; shareFile sets the file size and both callbacks again each time
        // it is used.
        ShareFileDialog.Builder(mActivity).setTitle("下载授权协议")
    }

    override fun getViewModel(application: Application): SmallPreRechargeViewModel {
        return SmallPreRechargeViewModel(application)
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()

        // Only sourceView 0 gives the "account activation" title; any other value, or a null bean,
        // gives "change paying enterprise".
        mBinding.constraintTitleBar.tvTitle.text = if (mData?.sourceView == 0) "账户激活" else "变更打款企业"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The title back button finishes the whole activity, while tvBack below only pops the
            // navigation stack. doubleClick makes both ignore rapid repeat taps.
            mActivity.finish()
        }

        mBinding.tvBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            findNavController().navigateUp()
        }

        mBinding.componentPerson.scrollItemToBottomCallback = {
            // The keyboard is hidden first and the scroll is posted 400 ms later, whereas the
            // enterprise scroll callback scrolls at once.
            hideKeyBoard()
            mBinding.nestedView.postDelayed({
                mBinding.nestedView.fullScroll(ScrollView.FOCUS_DOWN)
            },400)
        }

        mBinding.componentEnterprise.lookBigImgCallback = {
            LookBigImgActivity.start(requireActivity(),it,0)
        }

        mBinding.componentEnterprise.photoCallback = {
            // The callback value is converted to Int and used as the camera request code.
            ImageUtils.pickFromCamera(this,it.toInt())
        }

        mBinding.componentEnterprise.scrollItemToBottomCallback = {
            mBinding.nestedView.fullScroll(ScrollView.FOCUS_DOWN)
        }

        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener

            submitData()
        }

        // Cleared before the listener is attached, so the later check on radioPersonal is a real
        // change and fires the listener to show the person component.
        mBinding.radioOperation.clearCheck()

        mBinding.radioOperation.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == mBinding.radioPersonal.id) {
                mBinding.componentPerson.visible()
                mBinding.componentEnterprise.gone()
            }
            else if (checkedId == mBinding.radioEnterprise.id){
                mBinding.componentPerson.gone()
                mBinding.componentEnterprise.visible()
                // Runs on every switch to enterprise, so the query and a possible tip dialog
                // repeat each time the user toggles.
                queryEnterpriseInfo()
            }
        }

        mBinding.radioOperation.check(mBinding.radioPersonal.id)
    }

    override fun onEvent() {
        super.onEvent()
        mData?.let {
            // Type 0 labels with the logged-in user's name and mobile, types 1 and 2 with the
            // bean's name, and any other type with an empty string.
            mBinding.tvAccount.text = when(it.accountType){
                0 -> "自主账户 ${LocalUserInfoManager.getUserName()} ${LocalUserInfoManager.getMobileNumber()}"
                1 -> "客户账户 ${it.name.orEmpty()}"
                2 -> "合伙人账户 ${it.name.orEmpty()}"
                else -> ""
            }
        }

        mBinding.componentPerson.setDownBack {
            FileDownloadHelper.prepareAndDownload(
                context = mActivity,
                fileUrl = FileDownloadHelper.fileUrl,
                lifecycleScope = lifecycleScope
            ) { size,str ->
                shareFile(size,str)
            }
        }

        // Both components start with empty lists, which setAllView may replace with saved payer
        // lists.
        mBinding.componentPerson.setData(mutableListOf())
        mBinding.componentEnterprise.data = mutableListOf()

        mBinding.componentPerson
            .setPhotoComponent(
                this,
                mPhotoModel,
                mTakePhotoResultLauncher,
                mPhotoResultLauncher
            )

        // The check calls in setAllView only swap the visible component if the radio listener is
        // already attached.
        setAllView()

        queryDictConfigured()
    }


    /**
     * 赋值
     * */
    private fun setAllView(){
        mData?.let {
            // sourceView 1 hides the top area, back button, bank type and account type, and forces
            // the enterprise option.
            if (it.sourceView == 1){
                mBinding.llTop.gone()
                mBinding.tvBack.gone()
                mBinding.clBankType.gone()
                mBinding.clAccountType.gone()
                mBinding.radioOperation.check(mBinding.radioEnterprise.id)
            }

            it.dataAccount?.let { item ->
                if (item.examineState != 2) return@let
                mBinding.tvBack.gone()

                // Reached only when the existing account's examineState is 2; any other state
                // leaves mId blank and the lists empty.
                mId = item.id?:""

                // payType 0 restores the personal list; any other value, including null, restores
                // the enterprise list.
                if (item.payType == 0){
                    mBinding.radioOperation.check(mBinding.radioPersonal.id)
                    mBinding.componentPerson.setData(item.personalPaymentAccountList?: mutableListOf())
                }
                else {
                    mBinding.radioOperation.check(mBinding.radioEnterprise.id)
                    mBinding.componentEnterprise.data = item.enterprisePaymentAccountList?: mutableListOf()
                }
            }

            if (it.isEnterpriseStateFlag == 1){
                handlerEnterPriseInfo(it.payType)
            }
        }
    }

    /**
     * 判断企业是否可选
     * */
    private fun handlerEnterPriseInfo(payType: Int?) {
        // Only payType 1 disables both radios and forces enterprise; any other value leaves the
        // user free to choose.
        if (payType == 1) {
            mBinding.radioPersonal.isEnabled = false
            mBinding.radioEnterprise.isEnabled = false
            if (!mBinding.radioEnterprise.isChecked) {
                mBinding.radioOperation.check(mBinding.radioEnterprise.id)
            }
        }
    }

    /**
     * 查询付款人职位字典配置
     * */
    private fun queryDictConfigured() {
        // The failure callback is empty, so a failed dictionary query is silently ignored and no
        // position dict is set.
        mRealVM.queryPayerPositionDictConfigration({}) {
            mBinding.componentPerson.setPositionDict(it)
        }
    }

    /**
     * 查询企业信息
     * */
    private fun queryEnterpriseInfo() {
        // A missing memberKey is sent as an empty string.
        mRealVM.queryRechargePrePaymentEnterpriseInfo(mData?.memberKey ?: "") {
            mBinding.componentEnterprise.setEnterPriseInfo(it)

            showTipDialog()
        }
    }

    /**
     * 企业信息弹窗提示
     *  提示弹窗：判断企业信息必要判断字段是否为空
     *  1. 营业执照编号
     *  2. 营业执照图片地址
     *  3. 公司名称
     * */
    fun showTipDialog(): Boolean {
        // Returns true and shows a tip when the enterprise bean is null or its licenseId,
        // licensePhotoUrl or companyName is null or empty. For example, accountType 0 with a
        // manager job gets the manager message; every other case gets the missing-licence message.
        if (mBinding.componentEnterprise.enterpriseBean == null ||
            mBinding.componentEnterprise.enterpriseBean?.licenseId.isNullOrEmpty() ||
            mBinding.componentEnterprise.enterpriseBean?.licensePhotoUrl.isNullOrEmpty() ||
            mBinding.componentEnterprise.enterpriseBean?.companyName.isNullOrEmpty()){
            if (mData?.accountType == 0 && LocalUserInfoManager.isManagerJob()){
                mTipDialog.setTips("管理岗不支持激活预打款账户")
                    .show()
            }else{
                mTipDialog.setTips("企业信息缺失， 请补全合伙人或客户建档档案中的营业执照信息后，再来操作提交预打款")
                    .show()
            }
            return true
        }
        return false
    }


    /**
     * 提交数据
     *  1. 检测是否已选择操作类型
     *  2. 个人：取出付款人信息列表提交服务端
     *  3. 企业：1.校验企业信息是否完整
     *          2.取出付款人信息列表提交服务端
     * */
    private fun submitData() {
        // When neither radio is checked, the tap does nothing.
        if (mBinding.radioPersonal.isChecked || mBinding.radioEnterprise.isChecked){
            // 个人
            if (mBinding.radioPersonal.isChecked){
                val dataList = mBinding.componentPerson.data
                // payType is sent as the string "0" here and "1" for enterprise. A null bean
                // defaults sourceView and accountType to 0 and memberKey to an empty string.
                mRealVM.submitPersonSubmitToExamine(
                    showDialog = true,
                    id = mId,
                    examineType = mData?.sourceView?:0,
                    rechargeAccountNum = mData?.memberKey?:"",
                    accountType = mData?.accountType?:0,
                    payType = "0",
                    personalPaymentAccountList = dataList
                ) {
                    "提交成功".showToast()
                    mActivity.finish()
                }
            }
            else{
                // 触发提示框

                if (showTipDialog()) return

                // Enterprise info is checked again here, because it can still be incomplete at
                // submit time. If it is, the tip dialog shows and nothing is sent.
                mRealVM.submitEnterpriseSubmitToExamine(
                    showDialog = true,
                    mUploadImgModel,
                    mId,
                    examineType = mData?.sourceView?:0,
                    rechargeAccountNum = mData?.memberKey?:"",
                    accountType = mData?.accountType?:0,
                    payType = "1",
                    enterpriseName = mBinding.componentEnterprise.enterpriseName,
                    businessLicenseNumber = mBinding.componentEnterprise.businessLicenseNumber,
                    pictureList = mBinding.componentEnterprise.coverPath,
                    enterprisePaymentAccountList = mBinding.componentEnterprise.data,
                ) {
                    "提交成功".showToast()
                    mActivity.finish()
                }
            }
        }
    }


    private fun handleImage(imageUri : Uri?, isDelete : Boolean, callback : (String) -> Unit){
        // The loading dialog wraps the suspend upload. A null upload result reaches the callback
        // as an empty string, so the component receives "" rather than null.
        lifecycleScope.launch {
            showDialog()
            val path = mPhotoModel.uploadImage(imageUri,isDelete)
            callback(path.orEmpty())
            dismissDialog()
        }
    }


    private fun handlerIntent(data : Intent): Uri?{
        // Only the first selected item is used; a null first entry or null path turns into an
        // empty string before conversion to a Uri.
        val list = PictureSelector.obtainMultipleResult(data)
        val path = list.safeGet(0)?.path.orEmpty()
        return stringToUri(path)
    }

    /**
     * 分享文件弹窗
     * */
    private fun shareFile(size: String, fileUrl: String) {
        // The local option only downloads the file. The WeChat option downloads with the false
        // flag and shares the returned path only when the callback type is 1.
        mDownLoadDialog.setFileSize(size)
            .setLocalCallback {
                WorkDownloadUtil.download(mActivity, mActivity as LifecycleOwner, fileUrl)
            }
            .setWxCallback {
                WorkDownloadUtil.download(mActivity, mActivity as LifecycleOwner, fileUrl,false) { type, path ->
                    if (1 == type) {
                        ShareWXMiniProgram.shareFile(mActivity, path)
                    }
                }
            }
            .show()
    }

}
