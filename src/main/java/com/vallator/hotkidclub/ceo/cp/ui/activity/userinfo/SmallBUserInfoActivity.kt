/*
 * Shows the signed-in B-side member's profile: an avatar header and a list of label/value rows
 * built from the locally cached user info, then refreshed from the network. onViewInit renders the
 * cached data at once. onEvent asks the view model for fresh user info, and its callback writes
 * the reply back to LocalUserInfoManager and rebuilds the list. Tapping rows or the avatar opens
 * the real-name or member-detail pages. A picked or captured photo is cropped, compressed and
 * uploaded, and the new image name is saved to the member record before the avatar is redrawn.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri

import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.BUserBean
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBUserInfoAdapter
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.UploadImageUtil
import com.vallator.hotkidclub.ceo.cp.ui.activity.contract.SmallRealNameActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.SmallPartnerInfoActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallUserInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.mvp.model.response.UserInfo
import com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.SelectPhotoUtil
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.yalantis.ucrop.UCrop

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.coroutines.launch

/**
 * 我的->b端个人信息
 */

class SmallBUserInfoActivity : BaseVMRepositoryMActivity<SmallBUserInfoViewModel, ActivitySmallUserInfoBinding>(R.layout.activity_small_user_info) {

    private var mBusinessInfoStatus = ""
    /**
     * Backing list reused for the adapter. updateUI clears and refills it on every call, so row
     * positions are fixed by the order of the adds there.
     */
    private val mList = mutableListOf<BUserBean>()
    private val mAdapter by lazy { SmallBUserInfoAdapter() }
    /**
     * Request code for the gallery pick started in openSelectPhoto, matched again in
     * onActivityResult.
     */
    private val REQUEST_CONTACT_CODE_CHOOSE = 208

    /**
     * A ReportPriceViewModel scoped to this activity, used only as the uploader handed to
     * UploadImageUtil after cropping.
     */
    private val mUploadViewModel by lazy { ViewModelProvider(this)[ReportPriceViewModel::class.java] }


    companion object {
        /**
         * 设置用户基本信息
         */
        @JvmStatic
        fun start(
            context: Context,
        ) {
            // Needs no extras, because the page reads everything from LocalUserInfoManager and the
            // view model.
            context.startActivity(
                Intent(
                    context,
                    SmallBUserInfoActivity::class.java
                )
            )
        }
    }

    override fun getViewModel(app: Application): SmallBUserInfoViewModel =
        SmallBUserInfoViewModel(app)


    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
        // Top padding equal to the status bar height keeps the toolbar content from being drawn
        // under the status bar.
        mBinding.includeBar.rootBar.setPadding(
            0,
            ImmersionBar.getStatusBarHeight(this),
            0,
            0
        )
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { finish() }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "个人信息"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        initView()
        // Runs here from cached data so the page has content before the network reply requested in
        // onEvent arrives.
        updateUI()
    }

    private fun initView() {
        mBinding.ivHeadIcon.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // An avatar tap does something only for partner jobs, matching the extra 基础信息 row that
            // updateUI adds for them.
            if (LocalUserInfoManager.isPartnerJob()) {
                gotoMemberInfoDetail()
            }
        }

        mBinding.recycleView.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }

        mAdapter.setOnItemClickListener { _, v, position ->
            if (doubleClick(v)) return@setOnItemClickListener

            // Positions follow updateUI's add order: 0 to 4 are plain info rows, 5 is 实名信息 and 6
            // is 基础信息. Row 6 exists only for partner jobs, so position 6 cannot be clicked
            // otherwise.
            if (position == 5) {
                StatisticsUtil.onEventMap("ZW-Wode-Shimingxinxi")
                SmallRealNameActivity.start(mActivity)
            } else if (position == 6) {
                gotoMemberInfoDetail()
            }
        }
    }

    private fun gotoMemberInfoDetail() {
        // memberApplyId falls back to an empty string when the callback value is null, so the
        // detail page still opens.
        mRealVM.queryMemberInfoDetail {
            SmallPartnerInfoActivity.start(mActivity, 0, it?.memberApplyId.orEmpty(), true)
        }
    }

    override fun onEvent() {
        super.onEvent()
         mRealVM.queryUserInfo(onUserDataResult)
    }

    /**
     * A null reply is ignored. Otherwise the member is cached in LocalUserInfoManager first,
     * because updateUI reads only from that cache.
     */
    private val onUserDataResult: (UserInfo?) -> Unit = { userInfo ->
        userInfo?.run {
            LocalUserInfoManager.update(this.member)
            updateUI()
        }
    }

    fun updateUI() {
        // Builds every row from the cache on each call. The adapter receives the same mList
        // instance each time.
        val useInfo = LocalUserInfoManager.getUseInfo()
        setUserCircleImg(mBinding.ivHeadIcon,  useInfo.headImage)

        mList.clear()
        mList.add(BUserBean(key = "姓名", value = LocalUserInfoManager.getUserName()?:"", state = false))
        mList.add(BUserBean(key = "生日", value = updateBirthday(useInfo.dobDate), state = false))
        mList.add(BUserBean(key = "性别", value = updateGender(useInfo.gender), state = false))
        mList.add(BUserBean(key = "入职日期", value = useInfo.workDate?:"", state = false))
        // A null isPartTimeJob becomes an empty string before the identity lookup.
        mList.add(BUserBean(key = "身份", value =TypeMap.getIdentityString(useInfo.isPartTimeJob.orEmpty()) , state = false))
        mList.add(BUserBean(key = "实名信息", value = "", state = true))
        if (LocalUserInfoManager.isPartnerJob()){
            mList.add(BUserBean(key = "基础信息", value = "", state = true))
        }

        mAdapter.setNewData(mList)

    }


    private fun updateGender(gender: String?): String {
        // Only an exact uppercase M or F is mapped. Lowercase letters, null or any other code show
        // an empty value.
        return when (gender) {
            "M" -> "男"
            "F" -> "女"
            else -> ""
        }
    }

    private fun updateBirthday(dateStr: String?): String {
        // Expects epoch milliseconds as text. A value like "abc" fails toLong, is caught and
        // yields an empty string, as null does. Formatting uses the device's default time zone.
        if (dateStr == null) return ""
        return try {
            val date = Date(dateStr.toLong())
            val sdf = SimpleDateFormat("yyyy-MM-dd")
            sdf.format(date)
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }



    /**
     *  打开选择图片或者照相
     */
    private fun openSelectPhoto() {
        SelectPhotoUtil.openSelectPhoto(this, registerActivity) {
            // This lambda is the gallery branch. It starts the picker with
            // REQUEST_CONTACT_CODE_CHOOSE, and onActivityResult handles that code.
            com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils.pickFromGallery(this, REQUEST_CONTACT_CODE_CHOOSE, 1, false)
        }
    }
    /**
     * 自定义相机/人脸识别页面回调
     */
    private val registerActivity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Any other result code, including a cancel, is ignored.
        when (it.resultCode) {
            500 -> handleCustomCamera(it) // 自定义相机页面返回
            189 -> handleFaceRecognition(it) // 人脸识别页面返回
        }
    }
    private fun handleCustomCamera(result: ActivityResult) {
        SelectPhotoUtil.handleCustomCamera(result) { path ->
            handleImage(path.pathToFile()) // 传递解析的文件路径
        }
    }

    private fun handleFaceRecognition(result: ActivityResult) {
        // registerActivity is passed along together with this activity, so SelectPhotoUtil has the
        // same launcher and callback available.
        SelectPhotoUtil.handleFaceRecognition(this, result, registerActivity) { path ->
            handleImage(path.pathToFile())
        }
    }

    /**
     * Both camera paths end here. An existing file goes to crop, whose output is handled under
     * UCrop.REQUEST_CROP in onActivityResult.
     */
    private fun handleImage(imageFile: File?) {
        if (imageFile != null) {
            val uri = Uri.fromFile(imageFile)
            com.vallator.hotkidclub.ceo.mvp.utils.ImageUtils.startCrop(mActivity, uri)
        } else {
            toast("图片加载失败")
        }
    }


    /**
     * 用户信息编辑
     */
    private val userInfoEditorRegisterActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // 根据返回的 resultCode 判断是否需要刷新页面数据
            val resultCode = it.resultCode // 获取返回的 resultCode
            // Only resultCode 190 triggers a reload, through the same onUserDataResult path that
            // onEvent uses.
            if (190 == resultCode) {
                mRealVM.queryUserInfo(onUserDataResult)
            }
        }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results skip all handling without showing a toast.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CONTACT_CODE_CHOOSE -> {
                    // Takes only the first selected item. An empty selection makes safeGet return
                    // null, and nothing happens.
                    PictureSelector.obtainMultipleResult(data).safeGet(0)?.run {
                        ImageUtils.startCrop(mActivity, Uri.fromFile(compressPath?.pathToFile()))
                    }
                }
                UCrop.REQUEST_CROP -> {
                    if (data != null) {
                        // A missing crop output becomes an empty path instead of stopping here.
                        val path = UCrop.getOutput(data)?.path ?: ""
                        lifecycleScope.launch {
                            // Runs in lifecycleScope, so the work is tied to this activity's
                            // lifecycle. The returned image name is then saved to the member
                            // record, and only a true reply redraws the avatar.
                            UploadImageUtil.compressRatioAndSavePhoto(mActivity, mUploadViewModel, path.pathToFile(),true) { imageName ->
                                mRealVM.updateMemberImageName(imageName) {
                                    if (it == true) {
                                        setUserCircleImg(mBinding.ivHeadIcon,imageName)
                                    } else {
                                        "头像更换失败".showToast()
                                    }
                                }
                            }
                        }
                        // Returns right after launching, so the failure toast below appears only
                        // when data is null.
                        return
                    }
                    toast("图片加载失败")
                }
            }
        }
    }
}
