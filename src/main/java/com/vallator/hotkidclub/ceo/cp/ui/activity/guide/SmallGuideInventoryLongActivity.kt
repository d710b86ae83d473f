/*
 * Runs an inventory count screen in which a category list on the left drives a SKU list on the
 * right, filtered over all time or over the recent three months. Counted SKUs are kept in the
 * shared GuideInventUtils store. onEvent clears that store and fills it with the server's saved
 * entries, adapter edits and the search screen change it, refreshTag counts it, and submitData
 * sends it to the server. Picking a category reloads the right list for that code, and curCatId
 * keeps the code so later edits reload the same list. Photos for the adapter's dialogs go through
 * a camera launch whose result is uploaded and handed to the dialog that asked for it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.LongPromoInventoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallLongPromoInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryBaseDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityGuideInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBDInventoryLongEntry
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.GuideInventUtils
import java.io.File
import kotlinx.coroutines.launch

/**
 * Expects the launch intent to carry an InventoryParamBean under "bean", as startIntent builds it.
 * Without one, the queries and the submit only show a toast.
 */
class SmallGuideInventoryLongActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivityGuideInventoryBinding>(
    R.layout.activity_guide_inventory
) {

    override fun getViewModel(app: Application): SmallGuideMainViewModel = SmallGuideMainViewModel(app)

    /**
     * Resolved through getAppointViewModel on first use. It both launches the camera and uploads
     * the captured image.
     */
    private val mPhotoModel by lazy { getAppointViewModel(ImageUploadAdapterViewModel::class.java) }

    /**
     * Null when the activity was started without a "bean" extra. Every server call checks it and
     * shows a toast instead.
     */
    private val mParamBean by lazy { intent?.getSerializableExtra("bean") as InventoryParamBean? }

    private val mRightAdapter by lazy { LongPromoInventoryAdapter(this) }

    private val mLeftAdapter by lazy { BClassifyLeftAdapter() }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "库存盘点"

        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // A true result from doubleClick marks a repeated tap, which is ignored. The same
            // guard is used on every click listener here.
            if (doubleClick(it)) return@setOnClickListener
            returnPage()
        }
    }

    /**
     * Defaults to true when no bean is present, so the tips, the bottom area and the exit prompt
     * are shown.
     */
    private val isEnableMode by lazy { mParamBean?.isEnableMode ?: true }

    private var mCameraFile: File? = null

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initRecycler()

        // setCheck also sets actGuideCategoryQueryFlag, so the screen starts on the recent three
        // month filter. setUnCheck only restyles.
        setCheck(mBinding.tv3month)
        setUnCheck(mBinding.tvAll)

        // 拦截返回事件
        this.onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                // The callback is enabled from the start, so system back always goes through
                // returnPage, just like the title bar icon.
                override fun handleOnBackPressed() {
                    // 执行返回操作
                    returnPage()
                }
            }
        )

        mBinding.tvAll.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            setCheck(mBinding.tvAll)
            setUnCheck(mBinding.tv3month)
            // Clearing the right list first keeps SKUs of the old filter off screen while the new
            // category list loads.
            mRightAdapter.setNewData(emptyList())
            refreshLeftData()
        }
        mBinding.tv3month.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Once refreshLeftData finds no recent categories, this flag stays true for the life
            // of the activity and the tab can no longer be selected.
            if (mThreeMonthEmpty) {
                "您近3个月未下过订单哦~".showToast()
                return@setOnClickListener
            }
            setCheck(mBinding.tv3month)
            setUnCheck(mBinding.tvAll)
            mRightAdapter.setNewData(emptyList())
            refreshLeftData()
        }
        mBinding.ivSearch.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Launched through registerSearchActivity, so returning with result code 100 recounts
            // the tag and reloads the current category.
            mParamBean?.run {
                // 搜索页面返回列表的时候需要刷新，所以使用该方法进行跳转
                registerSearchActivity.launch(SmallLongPromoInventorySearchActivity.start(this@SmallGuideInventoryLongActivity, this))
            } ?: "参数跳转异常".showToast()
        }
        mBinding.tvNext.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            submitData()
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Clearing first keeps entries left by an earlier screen out of this count before the
        // server's saved entries are stored.
        GuideInventUtils.clearSkuData()
        mParamBean?.run {
            mRealVM.getLongShoppingGuideBdInventoryInfo(
                this.actId,
                this.guideMemberKey,
                this.partnerMemberKey,
                this.customName
            ) {
                // The tag and the categories are refreshed only after the server's entries have
                // been stored as the starting point.
                GuideInventUtils.storeAllSkuData(it)
                refreshTag()
                refreshLeftData()
            }
        } ?: "查询参数异常".showToast()
    }

    private fun initRecycler() {
        // Called by the left adapter when a category is chosen. The code is kept in curCatId so
        // that edits and search results reload the same category, and isInit decides whether the
        // right list scrolls to the top.
        mLeftAdapter.requestNextLevelCall = { isInit, code, _ ->
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) { "" }
            curCatId = code
            refreshRight(isInit, code)
        }
        mBinding.recyclerCategory.apply {
            adapter = mLeftAdapter
            layoutManager = LinearLayoutManager(mActivity)
        }

        mRightAdapter.let {
            // Decides which dialog handleImage feeds: true uses mDisplayDialog, false uses
            // mMultipleDisplayDialog.
            it.isStartInputDialogFlag = mParamBean?.isStartInput ?: false
            // This also passes the mode to the adapter through isEnableMode.
            setViewVisibility(isEnableMode)
            // Both camera callbacks keep the asking dialog before launching. The image result
            // arrives later through registerActivity, and handleImage then needs that dialog to
            // hand it the uploaded path.
            it.displayCallback = { dialog ->
                mDisplayDialog = dialog
                mPhotoModel.startSystemCameraX(this, registerActivity)
            }
            it.multipleDisplayCallback = { dialog ->
                mMultipleDisplayDialog = dialog
                mPhotoModel.startSystemCameraX(this, registerActivity)
            }
            // Each edit or clear writes to the shared store, recounts the tag and reloads the
            // current category with isInit false, so the scroll position is kept.
            it.changeCallback = { sku, inventory ->
                GuideInventUtils.updateSkuData(sku)
                refreshTag()
                refreshRight(false, curCatId)
            }
            it.onCleanCallback = { sku->
                GuideInventUtils.deleteSkuData(sku)
                refreshTag()
                refreshRight(false, curCatId)
            }

        }

        mBinding.recyclerInventory.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRightAdapter
        }
    }



    /**
     * Set by refreshRight and read inside its callback to decide whether to scroll to the top.
     */
    private var mIsInit = true

    /**
     * Counts distinct non-null sku values. For example, entries with skus A, A, B and one with no
     * sku give "2 products".
     */
    private fun refreshTag(){
        val skuList = GuideInventUtils.getSkuData()
        val distinctSkuList = skuList.mapNotNull { it.sku }.distinct()
        val tagCount = distinctSkuList.size
        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        mBinding.tvAlreadyAdd.text = "*本次已盘点${tagCount}个产品"
    }

    /**
     * Queries categories for the current filter and the bean's partner key, or an empty key when
     * the bean is missing.
     */
    private fun refreshLeftData() {
        mRealVM.queryActGuideCategoryList(actGuideCategoryQueryFlag, mParamBean?.partnerMemberKey ?: "") {
            // An empty three month result switches to the all time filter and calls this method
            // again. setCheck has then set the flag to ALL_TIME, so the second call cannot take
            // this branch, and the method runs at most twice.
            if (it.isEmpty() && actGuideCategoryQueryFlag == RESENT_3_MONTH) {
                "您近3个月未下过订单哦~".showToast()
                mThreeMonthEmpty = true
                setCheck(mBinding.tvAll)
                setUnCheck(mBinding.tv3month)
                mRightAdapter.setNewData(emptyList())
                refreshLeftData()
                return@queryActGuideCategoryList
            }
            // The list field is refilled in place and then handed to the left adapter.
            invCatList.clear()
            invCatList.addAll(it)
            mLeftAdapter.setNewData(invCatList, true)
        }
    }

    private val invCatList = mutableListOf<CategoryBean>()

    private val invInfoList = mutableListOf<GuideSkuBean>()

    /**
     * Loads the SKUs of one category for the current filter, using the bean's activity, member and
     * customer fields.
     */
    private fun refreshRight(isInit: Boolean, catKey: String) {
        mIsInit = isInit
        mParamBean?.let {
            mRealVM.queryActGuideCategorySkuList(
                catKey,
                actGuideCategoryQueryFlag,
                it.actId,
                it.guideMemberKey,
                it.partnerMemberKey,
                "",
                it.customName
            ) {
                // Finishes both refresh and load more, whichever one started, and then replaces
                // the right list with the response.
                mBinding.srlView.finishRefresh()
                mBinding.srlView.finishLoadMore()
                invInfoList.clear()
                invInfoList.addAll(it)
                mRightAdapter.setNewData(invInfoList)
                // Only category picks with isInit true jump back to the first row. Edits and
                // search returns keep the current position.
                if (mIsInit) {
                    val layoutManager = mBinding.recyclerInventory.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
            }
        } ?: "查询参数异常".showToast()
    }

    /**
     * 1 全部下市时间
     * 2 近3个月下市
     */
    private val ALL_TIME = "1"
    private val RESENT_3_MONTH = "2"
    /**
     * Holds the filter sent to both queries. Only setCheck changes it, so each setUnCheck is
     * paired with a setCheck on the other tab.
     */
    private var actGuideCategoryQueryFlag = RESENT_3_MONTH
    /**
     * Empty until a category is picked. refreshRight reuses it after edits and searches.
     */
    private var curCatId = ""

    private fun setCheck(tv: TextView) {
        tv.setTextColor(Color.WHITE)
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_296efa)
        actGuideCategoryQueryFlag =
            if (tv == mBinding.tv3month) RESENT_3_MONTH else ALL_TIME
    }

    private fun setUnCheck(tv: TextView) {
        tv.setTextColor(Color.parseColor("#98989A"))
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_e8f0fe)
    }

    /**
     * Runs in lifecycleScope. It shows the progress dialog, uploads the image and passes the
     * returned path to the dialog that asked, and any exception shows a toast instead.
     */
    private fun handleImage(imageFile: Uri?) {
        lifecycleScope.launch {
            try {
                this@SmallGuideInventoryLongActivity.showDialog()
                var path = mPhotoModel.uploadImage(imageFile)
                if (mRightAdapter.isStartInputDialogFlag) {
                    mDisplayDialog?.recognizeCover(arrayListOf(path))
                } else {
                    mMultipleDisplayDialog?.recognizeCover(arrayListOf(path))
                }
            } catch (e: Exception) {
                // 上传或识别失败时提示用户
                "图片上传或识别失败，请重试".showToast()
            }finally {
                // Placed in finally so the progress dialog closes whether the upload and
                // recognition succeed or fail.
                dismissDialog()
            }
        }
    }


    private var mDisplayDialog: InventoryBaseDialog.Builder? = null
    private var mMultipleDisplayDialog: InventoryBaseDialog.Builder? = null
    /**
     * Registered as a property initializer, so the launcher exists before the activity starts, as
     * the Activity Result API requires. Only result code 500 is handled, and the "imagePath" extra
     * (empty when missing) is turned into a Uri.
     */
    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 500) {
                handleImage(result.data?.getStringExtra("imagePath").orEmpty().stringToUri())
            }
        }

    private val mExitDialog by lazy { SmallCommonDialog.Builder(mActivity) }

    /**
     * 近3个月是否没有可查询的分类
     */
    private var mThreeMonthEmpty = false

    /**
     * In enable mode the dialog offers to leave without saving, through finish, or to save through
     * submitData, which finishes after the server call. Outside enable mode the screen just
     * finishes.
     */
    private fun returnPage() {
        if (isEnableMode) {
            mExitDialog
                .setCancelVisible(true)
                .setTitle("退出确认")
                .setTips(
                    "您尚未提交库存，此时退出将导致盘点不成功，请确认是否暂存盘点数据，暂存数据仅当日有效，请及时提交。",
                    true
                )
                .setConformText("直接退出").setOnClick { finish() }
                .setCancelText("暂存盘点").setOnCancelClick {
                    submitData()
                }.show()
        } else {
            finish()
        }
    }

    /**
     * 确认
     */
    private fun submitData() {
        // Sends every stored SKU entry together with the bean's keys. finish runs only inside the
        // save callback, so the screen stays open until the server answers.
        mParamBean?.run {
            mRealVM.saveLongShoppingGuideBDInventoryEntry(
                GuideBDInventoryLongEntry(
                    mParamBean!!.actId,
                    this.guideMemberKey,
                    this.partnerMemberKey,
                    this.customName,
                    GuideInventUtils.getSkuData()
                )
            ) {
                    // Long guide BD users get result 1002 on the launch intent, carrying the
                    // customer name and the inventory check status, which is 0 when the response
                    // or field is null. Everyone else gets result 2 with no data.
                    if (LocalUserInfoManager.isLongGuideBD()) {
                        val intent = intent
                        intent.putExtra("customerName", this.customName)
                        intent.putExtra("inventoryCheckStatus", it?.inventoryCheckStatus?:0)
                        setResult(1002, intent)
                    }else{
                        setResult(2)
                    }
                    finish()
            }

        } ?: "参数异常".showToast()
    }

    /**
     * Shows or hides the tips and the bottom area together with the mode.
     */
    private fun setViewVisibility(isEnableMode: Boolean) {
        if (isEnableMode) {
            mBinding.tvTips.visible()
            mBinding.bottom.visible()
        } else {
            mBinding.tvTips.gone()
            mBinding.bottom.gone()
        }
        mRightAdapter.isEnableMode = isEnableMode

    }

    /**
     * Acts only on result code 100 in enable mode. It re-reads the GuideInventUtils store for the
     * tag and reloads the current category without scrolling.
     */
    private val registerSearchActivity = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (isEnableMode && result.resultCode == 100) {
            refreshTag()
            refreshRight(false, curCatId)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared store so that counts do not carry over into the next inventory screen.
        GuideInventUtils.clearSkuData()
    }

    companion object {
        /**
         * Puts the bean under the "bean" key that mParamBean reads.
         */
        @JvmStatic
        fun startIntent(context: Context, bean: InventoryParamBean): Intent {
            return Intent(context, SmallGuideInventoryLongActivity::class.java).apply { putExtra("bean", bean) }
        }
    }

}
