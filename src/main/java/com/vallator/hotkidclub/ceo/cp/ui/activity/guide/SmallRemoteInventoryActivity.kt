/*
 * Runs a remote stock-count screen: a left list of categories, a right list of SKUs for the chosen
 * category, and a bottom bar that counts and submits what was entered. onEvent clears the SKU
 * store in RemoteInventUtils and loads categories through refreshLeftData. Selecting a category
 * sets curCatId and calls refreshRight, and every SKU edit or clear writes to that store before
 * refreshTag and refreshRight reload the screen. actCategoryQueryFlag is set only by setCheck and
 * is read by both queries, so setCheck must run before a refresh. Display photos from the camera
 * or the gallery are watermarked, uploaded and passed to the dialog that asked for them, and
 * submitData sends the whole store.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.luck.picture.lib.PictureSelector
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.NewInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallRemoteInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GallerySelectDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallRemoteInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityRemoteInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.pathToFile
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.RemoteInventoryCheckInfo
import com.vallator.hotkidclub.ceo.mvvm.network.SubmitSkuMonthInfoBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.RemoteInventUtils
import com.vallator.hotkidclub.ceo.utils.photowatermask.WaterMaskParamFactory
import java.io.File
import kotlinx.coroutines.launch

//远程盘点
class SmallRemoteInventoryActivity : BaseVMRepositoryMActivity<SmallRemoteInventoryViewModel, ActivityRemoteInventoryBinding>(R.layout.activity_remote_inventory) {

    /**
     * Photo helper that opens the camera and gallery, resolves paths, adds watermarks and uploads
     * images.
     */
    private val mPhotoModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }
    private val mChannel by lazy { LocalUserInfoManager.getChannelId() }
    private val mOpMemberKey by lazy { LocalUserInfoManager.getMemberKey() }

    /**
     * Set by the camera launcher's callback and read when the camera result comes back; still null
     * at that point means the photo cannot be processed.
     */
    private var mCameraFile: File? = null
    /**
     * The dialog that opened the picker, kept so the uploaded URL goes back to that same dialog.
     */
    private var mDisplayDialog: InventoryDialog.Builder? = null


    override fun getViewModel(app: Application): SmallRemoteInventoryViewModel = SmallRemoteInventoryViewModel(app)

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "远程盘点"
        // The back arrow and the system back button both go through returnPage, so the exit
        // confirmation cannot be skipped.
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            returnPage()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initRecycler()

        // 默认选中近3个月
        setCheck(mBinding.tv3month)
        setUnCheck(mBinding.tvAll)

        // Registered against this activity, so the exit confirmation replaces the default finish
        // on back.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnPage()
            }
        })
        // Clears the right list before reloading categories, so SKUs from the old time range are
        // not shown while the new data loads.
        mBinding.tvAll.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            setCheck(mBinding.tvAll)
            setUnCheck(mBinding.tv3month)
            mRightAdapter.setNewData(emptyList())
            refreshLeftData()
        }
        mBinding.tv3month.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Once the 3-month query has come back empty, this flag stays true, so the 3-month tab
            // keeps showing the toast and never reloads.
            if (mThreeMonthEmpty) {
                showToast("您近3个月未下过订单哦~")
                return@setOnClickListener
            }
            setCheck(mBinding.tv3month)
            setUnCheck(mBinding.tvAll)
            mRightAdapter.setNewData(emptyList())
            refreshLeftData()
        }
        mBinding.ivSearch.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            //搜索
            registerSearchActivity.launch(SmallRemoteInventorySearchActivity.start(this, mType, mCustomerId, mPartnerMemberKey))
        }

        //下一步
        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            submitData()
        }
    }

    /**
     * Styles the tab as selected and, as a side effect, sets the time flag that both queries send.
     */
    private fun setCheck(tv: TextView) {
        tv.setTextColor(Color.WHITE)
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_296efa)
        if (tv == mBinding.tv3month) {
            actCategoryQueryFlag = RESENT_3_MONTH
        } else {
            actCategoryQueryFlag = ALL_TIME
        }
    }

    private fun setUnCheck(tv: TextView) {
        tv.setTextColor(Color.parseColor("#98989A"))
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_e8f0fe)
    }

    /**
     * Becomes true only in refreshLeftData's empty 3-month branch and is never reset here.
     */
    private var mThreeMonthEmpty = false


    /**
     * The adapter callback builds one entry per SKU and month from the edited row and its product,
     * stores it, then refreshes the count and reloads the current category.
     */
    private val mRightAdapter: NewInventoryListAdapter by lazy {
        NewInventoryListAdapter(this, mRightList) { sku, inventory ->
            //待提交的数据
            val data = SubmitSkuMonthInfoBean(
                sku.checkYearMonth,//年月
                sku.boxNum,//箱数
                sku.unitNum,//零头散数
                sku.skuDisplayImageUrls?.toMutableList(),//陈列图片
                inventory.sku,
                inventory.skuName,
                inventory.singlePackUnit,
                inventory.fullCaseNum,
                inventory.skuImages
            )
            RemoteInventUtils.updateSkuData(data)
            refreshTag()
            refreshRight(false, curCatId)
        }
    }

    private val mLeftAdapter by lazy { BClassifyLeftAdapter() }

    private val mLeftList = mutableListOf<CategoryBean>()
    private val mRightList = mutableListOf<NewInventoryBean>()

    private var curCatId = ""

    /**
     * Declared before actCategoryQueryFlag, so its value 1 is already set when that field is
     * initialised. Kotlin runs property initialisers in declaration order.
     */
    private val RESENT_3_MONTH = 1

    /**
     * Starts at 1 (3 months). It can change only through setCheck.
     */
    private var actCategoryQueryFlag = RESENT_3_MONTH

    //远程盘点的类型
    private val mType by lazy { intent?.getIntExtra("type", 0) ?: 0 }

    //全部时间为0,近3个月为1
    private val ALL_TIME = 0

    //门店ID
    private val mCustomerId by lazy {
        intent?.getStringExtra("customerId") ?: ""
    }

    private val mPartnerMemberKey by lazy {
        intent?.getStringExtra("partnerMemberKey") ?: ""
    }

    /**
     * Callers pass type 0 for a store visit, where customerId is the id that gets submitted. Any
     * other type submits partnerMemberKey instead.
     */
    companion object {
        /**
         * customerId 门店ID
         * */
        @JvmStatic
        fun start(context: Context, type: Int, customerId: String, partnerMemberKey: String) {
            context.startActivity(Intent(context, SmallRemoteInventoryActivity::class.java).apply {
                putExtra("type", type)
                putExtra("customerId", customerId)
                putExtra("partnerMemberKey", partnerMemberKey)
            })
        }
    }

    private fun initRecycler() {
        // The left adapter reports the picked category code. Hiding the refresh header and footer
        // keeps the right list from showing stale pull or load indicators during the switch.
        mLeftAdapter.requestNextLevelCall = { isInit, code, _ ->
            //点击左侧分类
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) { "" }

            curCatId = code

            refreshRight(isInit, code)
        }
        val layoutManager2 = LinearLayoutManager(mActivity)
        mBinding.recyclerCategory.apply {
            adapter = mLeftAdapter
            layoutManager = layoutManager2
        }

        mRightAdapter.apply {
            // Result code 1 opens the camera; any other result opens the gallery. Both results
            // come back through the launchers registered below.
            displayCallback = { dialog ->
                //显示上传陈列图片弹出框
                mDisplayDialog = dialog
                GallerySelectDialog.Builder(mActivity)
                    .setOnCallBack {
                        if (it == 1) {
                                mPhotoModel.startSystemCamera(this@SmallRemoteInventoryActivity, registerTakePhotoActivity) { file -> mCameraFile = file }

                        } else {
                            //点击相册，打开相册
                                mPhotoModel.pickFromGallery(this@SmallRemoteInventoryActivity, registerPhotoActivity)
                        }
                    }.show()
            }
            // Removes the stored entry for this SKU and month, then refreshes the count and the
            // current category the same way an edit does.
            onCleanCallback = { yearMonth, sku ->
                RemoteInventUtils.deleteSkuData(sku, yearMonth)
                refreshTag()
                refreshRight(false, curCatId)
            }
        }
        mBinding.recyclerInventory.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRightAdapter
        }
        // Always called with true here, so the tips and bottom bar stay visible.
        setViewVisibility(true)
    }

    /**
     * Copied from refreshRight's argument so that the asynchronous result knows whether to scroll
     * to the top.
     */
    private var mIsInit = true
    /**
     * Built once and reused, so repeated back presses configure the same dialog builder.
     */
    private val mExitDialog by lazy {
        SmallCommonDialog.Builder(mActivity)
    }

    override fun onEvent() {
        super.onEvent()
        // Clears anything left in the store before the first count is shown, so each visit starts
        // at zero.
        RemoteInventUtils.clearSkuData()
        refreshTag()
        refreshLeftData()
    }

    /**
     * 刷新标签数据
     * */
    private fun refreshTag() {
        // Counts distinct SKU codes, not entries. For example, SKU A entered for two months plus
        // SKU B gives 2 products, and entries with a null sku are skipped.
        val newSkuSet = RemoteInventUtils.getSkuData().mapNotNull { it.sku }.toSet()
        val newSkuCount = newSkuSet.size
        mBinding.apply {
            tvAlreadyAdd.visibility = View.VISIBLE
            tvAlreadyAdd.text = "本次已盘点${newSkuCount}个产品"
            // Next stays disabled until at least one product has been counted.
            tvNext.isEnabled = newSkuCount > 0
        }
    }

    /**
     * Registered as a property, so it is created during construction, which the Activity Result
     * API requires to happen before the activity starts.
     */
    private val registerTakePhotoActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            if (mCameraFile != null) {
                handleImage(mCameraFile, true)
            } else {
                showToast("处理拍照失败")
            }
            // main thread
        }
    }

    /**
     * 获取左侧分类数据
     * */
    private fun refreshLeftData() {
        // Sends the current time flag and type. The callback either falls back to all time or
        // replaces the left list.
        mRealVM.queryVisitCategoryList(
            mChannel,
            mCustomerId,
            mOpMemberKey,
            mPartnerMemberKey,
            actCategoryQueryFlag,
            mType
        ) {
            if (it.isEmpty()) {
                // If the 3-month query is empty, the code switches to all time and calls itself
                // again. The second call sends flag 0, so this branch cannot repeat, and an empty
                // all-time result just shows an empty list.
                if (actCategoryQueryFlag == RESENT_3_MONTH) {
                    showToast("您近3个月未下过订单哦~")
                    //设置mThreeMonthEmpty为true
                    mThreeMonthEmpty = true
                    //选中全部
                    setCheck(mBinding.tvAll)
                    setUnCheck(mBinding.tv3month)
                    //清空右侧数据
                    mRightAdapter.setNewData(emptyList())
                    //刷新左侧数据
                    refreshLeftData()
                    return@queryVisitCategoryList
                }
            }
            // Copies into the field list before passing it to the adapter, which then holds
            // mLeftList itself.
            mLeftList.clear()
            mLeftList.addAll(it)
            mLeftAdapter.setNewData(mLeftList, true)
        }
    }

    private fun refreshRight(isInit: Boolean, catKey: String?) {
        // curCatId starts as "", so edits or search results that come back before any category is
        // chosen do not trigger a query.
        if (catKey.isNullOrBlank()) return
        mIsInit = isInit

        mRealVM.queryActGuideCategorySkuList(
            catKey, mChannel, mCustomerId, mPartnerMemberKey, mOpMemberKey, actCategoryQueryFlag,
            mType
        ) {
            // Ends both refresh animations whatever the result, so the list does not stay in a
            // loading state.
            mBinding.srlView.apply {
                finishRefresh()
                finishLoadMore()
            }
            mRightList.clear()
            // A null result is treated as an empty list.
            mRightList.addAll(it ?: arrayListOf())
            mRightAdapter.setNewData(mRightList)
            // Only category selections that the left adapter marks as initial scroll back to the
            // top. Edits pass false, so the list keeps its position.
            if (mIsInit) {
                (mBinding.recyclerInventory.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    0,
                    0
                )
            }
        }
    }

    /**
     * 返回
     * */
    private fun returnPage() {
        // Leaving discards the stored counts, because onDestroy clears the store.
        mExitDialog.setCancelVisible(true).setTitle("温馨提示")
            .setTips("返回不会保存数据，是否确认直接退出？", true)
            .setConformText("确认")
            .setOnClick { finish() }
            .setCancelText("取消").setOnCancelClick { }.show()
    }

    private fun submitData() {
        // Type 0 submits the store id, and every other type submits the partner member key.
        val id = if (mType == 0) mCustomerId else mPartnerMemberKey
        mRealVM.saveRemoteInventoryCheckInfo(
            RemoteInventoryCheckInfo(
                id,
                RemoteInventUtils.getSkuData(),

                mType,
                mOpMemberKey
            )
        ) {
            showToast("远程盘点成功")
            // Returns result code 2 to the caller on success. Failure paths do not finish the
            // screen.
            setResult(2)
            finish()
        }
    }

    private fun setViewVisibility(isEnableMode: Boolean) {
        if (isEnableMode) {
            mBinding.tvTips.visible()
            mBinding.bottom.visible()
        } else {
            mBinding.tvTips.gone()
            mBinding.bottom.gone()
        }
    }

    // 获取StartActivityForResult
    private val registerPhotoActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data.isNotNull() && result.resultCode == Activity.RESULT_OK) {
            // Resolves the first picked item to a real path and then a file. The gallery source
            // passes false for the delete flag, while camera files pass true.
            handleImage(handlerIntent(result.data).pathToFile(), false)
        }
    }

    /**
     * Runs in lifecycleScope, so the work is cancelled with the activity. The loading dialog wraps
     * the watermark and upload steps.
     */
    private fun handleImage(imageFile: File?, isDelete: Boolean) {
        lifecycleScope.launch {
            showDialog()
            val file = getWaterMaskParam(imageFile, isDelete)
            val imageUrl = mPhotoModel.uploadImage(file, true)
            // Sends the URL only to the dialog saved in displayCallback. It is ignored if no
            // dialog was saved.
            mDisplayDialog?.recognizeCover(arrayListOf(imageUrl))
            dismissDialog()
        }
    }

    /**
     * 处理图片返回
     * */
    private fun handlerIntent(data: Intent?): String {
        // Takes the first selected item, or "" if nothing was returned.
        val albumPath = PictureSelector.obtainMultipleResult(data).safeGet(0)?.path ?: ""
        return mPhotoModel.getRealPathFromUri(this@SmallRemoteInventoryActivity, albumPath)
    }

    /**
     * 获取水印参数
     * */
    private suspend fun getWaterMaskParam(file: File?, isDelete: Boolean): File? {
        // A null file returns null before any watermark work, and that null is what reaches
        // uploadImage.
        if (file.isNull()) return null

        // The watermark builder stamps the time, and the fixed 80 is passed through to
        // setWaterMask.
        val builder = WaterMaskParamFactory(this).createTime()
        return mPhotoModel.setWaterMask(
            file,
            isDelete,
            builder, 80
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared store, so counts never carry over to the next time this screen opens.
        RemoteInventUtils.clearSkuData()
    }

    /**
     * 搜索页面返回结果码为100时,刷新标签和右侧
     * */
    private val registerSearchActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                // Result code 100 rereads the store for the count and reloads the current
                // category, which keeps its scroll position.
                refreshTag()
                refreshRight(false, curCatId)
            }
        }
}
