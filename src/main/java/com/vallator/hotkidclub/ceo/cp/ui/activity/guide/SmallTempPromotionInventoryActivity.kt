/*
 * Runs a stock-count screen for a temporary promotion, driven by an InventoryParamBean read from
 * the "bean" extra. On start it loads the current inventory into the shared SKU store in
 * GuideInventUtils, then fills a left category list and a right SKU list through the view model. A
 * category click loads that category's SKUs; edits and clears in the right list write back to the
 * shared store, update the counted-products tag and reload the same category. An all-time /
 * recent-three-month toggle sets the flag that both list queries use. Captured photos are uploaded
 * and passed to the dialog the adapter last handed over, and submitting sends every stored SKU,
 * then finishes with result 2.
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
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.TempPromotionInventoryAdapter
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallTempPromoInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.report.reportprice.ReportPriceViewModel
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryBaseDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityGuideInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.network.GuideBDInventoryEntry
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.GuideInventUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

/**
 * Description: 临促库存盘点，参数通过 "bean" 传入
 */
class SmallTempPromotionInventoryActivity :
    BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivityGuideInventoryBinding>(R.layout.activity_guide_inventory) {

    override fun getViewModel(app: Application) = SmallGuideMainViewModel(app)

    /**
     * Dialog builder handed over by displayCallback; handleImage sends the uploaded image here
     * when isStartInputDialogFlag is true.
     */
    private var mDisplayDialog: InventoryBaseDialog.Builder? = null
    /**
     * Dialog builder handed over by multipleDisplayCallback; handleImage uses it when
     * isStartInputDialogFlag is false.
     */
    private var mMultipleDisplayDialog: InventoryBaseDialog.Builder? = null

    private val mUploadImgModel: ReportPriceViewModel by lazy {
        getAppointViewModel(ReportPriceViewModel::class.java)
    }

    /**
     * Supplies the camera launch used by both display callbacks and the upload used in
     * handleImage.
     */
    private val mPhotoModel: ImageUploadAdapterViewModel by lazy {
        getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    /**
     * 名称：请求参数
     */
    private val mParamBean: InventoryParamBean? by lazy {
        // Null when the extra is missing; every query, the search jump and submitData then only
        // show a toast.
        intent?.getSerializableExtra("bean") as InventoryParamBean?
    }


    private val mRightAdapter: TempPromotionInventoryAdapter by lazy {
        TempPromotionInventoryAdapter(this)
    }
    private val mLeftAdapter: BClassifyLeftAdapter by lazy {
        BClassifyLeftAdapter()
    }

    /**
     * 导购品类信息
     */
    private val invCatList: ArrayList<CategoryBean> = arrayListOf()

    /**
     * 导购产品的库存盘点信息
     */
    private val invInfoList: ArrayList<GuideSkuBean> = arrayListOf()

    /**
     * 当前选中的品类ID，由左侧品类点击回调设值
     */
    private var curCatId: String = ""

    /**
     * The two values of actGuideCategoryQueryFlag; setCheck picks one depending on which tab is
     * being selected.
     */
    private val ALL_TIME = "1"
    private val RESENT_3_MONTH = "2"

    /**
     * 名称：flag 1-全量 2-最近三个月
     * 备注：默认设置为三个月
     */
    private var actGuideCategoryQueryFlag: String = RESENT_3_MONTH

    /**
     * Written by refreshRight and read only when the SKU response arrives, so whichever
     * refreshRight call ran last decides whether the list scrolls to the top.
     */
    private var mIsInit = true

    private fun initToolBar() {
        //设置状态栏
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()

        mBinding.constraintTitleBar.tvTitle.text = "库存盘点"
        // Back arrow behaves the same as system back, going through returnPage.
        mBinding.constraintTitleBar.ivBack.setOnClickListener { v ->
            if (doubleClick(v)) return@setOnClickListener
            returnPage()
        }
    }


    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initRecycler()
        // Selecting the three-month tab first matches the default flag, since setCheck also
        // re-sets the flag.
        setCheck(mBinding.tv3month)
        setUnCheck(mBinding.tvAll)
        // System back is routed through returnPage so the exit dialog appears in enable mode.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    returnPage()
                }
            }
        )

        // The right list is emptied first so SKUs from the other time range are not shown while
        // categories reload; refreshLeftData then uses the flag setCheck just set.
        mBinding.tvAll.setOnClickListener { v: View ->
            if (doubleClick(v)) return@setOnClickListener
            setCheck(mBinding.tvAll)
            setUnCheck(mBinding.tv3month)
            mRightAdapter.setNewData(emptyList())
            refreshLeftData()
        }
        mBinding.tv3month.setOnClickListener { v: View ->
            if (doubleClick(v)) return@setOnClickListener
            // After a three-month query has come back empty, this tab stays blocked for the life
            // of the screen.
            if (mThreeMonthEmpty) {
                showToast("您近3个月未下过订单哦~")
                return@setOnClickListener
            }
            setCheck(mBinding.tv3month)
            setUnCheck(mBinding.tvAll)
            mRightAdapter.setNewData(emptyList())
            refreshLeftData()
        }
        mBinding.ivSearch.setOnClickListener { v: View ->
            if (doubleClick(v)) return@setOnClickListener
            // The param bean is passed on to the search screen; its result is handled by
            // registerSearchActivity.
            mParamBean?.run {
                registerSearchActivity.launch(
                    SmallTempPromoInventorySearchActivity.start(
                        this@SmallTempPromotionInventoryActivity, this
                    )
                )
            } ?: showToast("参数跳转异常")

        }

        mBinding.tvNext.setOnClickListener { v ->
            if (doubleClick(v)) return@setOnClickListener
            submitData()
        }
    }


    override fun onEvent() {
        super.onEvent()
        // 页面初始化时清除缓存的SKU数据
        GuideInventUtils.clearSkuData()
        mParamBean?.run {
            mRealVM.queryShoppingGuideBdInventoryInfo(
                actId, guideMemberKey, partnerMemberKey, clockDate
            ) {
                // The loaded inventory fills the shared store before the tag and the category list
                // are built.
                GuideInventUtils.storeAllSkuData(it)
                refreshTag()
                refreshLeftData()
            }
        } ?: showToast("查询参数异常")
    }

    private fun initRecycler() {
        // Called by the left adapter with a category code; curCatId is kept so later refreshes
        // after edits reload the same category.
        mLeftAdapter.requestNextLevelCall = { isInit, code, _ ->
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) { "" }
            curCatId = code
            refreshRight(isInit, code)
        }

        mBinding.recyclerCategory.run {
            adapter = mLeftAdapter
            layoutManager = LinearLayoutManager(mActivity)
        }

        // Defaults to false without a bean; the flag also decides which dialog receives the
        // uploaded image.
        mRightAdapter.isStartInputDialogFlag = mParamBean?.isStartInput ?: false
        // isEnableMode defaults to true without a bean, so tips and bottom bar are then shown.
        setViewVisibility(isEnableMode)

        // Both photo callbacks store their dialog and open the camera through registerActivity,
        // whose result code 500 leads to handleImage.
        mRightAdapter.displayCallback = {
            mDisplayDialog = it
            mPhotoModel.startSystemCameraX(this, registerActivity)
        }

        mRightAdapter.multipleDisplayCallback = {
            mMultipleDisplayDialog = it
            mPhotoModel.startSystemCameraX(this, registerActivity)
        }

        // The edited entity goes into the shared store, then the tag and current category are
        // reloaded without scrolling.
        mRightAdapter.changeCallback = { entity, stock ->
            GuideInventUtils.updateSkuData(entity)
            refreshTag()
            refreshRight(false, curCatId)
        }

        // A cleared entry is removed from the shared store and the view refreshed the same way as
        // an edit.
        mRightAdapter.onCleanCallback = {
            GuideInventUtils.deleteSkuData(it)
            refreshTag()
            refreshRight(false, curCatId)
        }

        mBinding.recyclerInventory.run {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRightAdapter
        }
    }

    /**
     * 名称：右侧列表滚动到顶部
     */
    private fun startScroll() {
        // The cast relies on the LinearLayoutManager set in initRecycler.
        val layoutManager = mBinding.recyclerInventory.layoutManager
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
    }

    /**
     * 名称：刷新数据
     * 备注：本次已盘点商品数量
     */
    private fun refreshTag() {
        // Counts distinct non-null sku values across the whole store, e.g. entries with sku A, A,
        // B and null give 2.
        val size = GuideInventUtils.getSkuData().map { e ->
            e.sku
        }.filterNotNull().toSet().size
        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        mBinding.tvAlreadyAdd.text = "*本次已盘点${size}个产品"

    }

    /**
     * 名称：刷新左侧数据
     */
    private fun refreshLeftData() {
        mRealVM.queryActGuideCategoryList(
            actGuideCategoryQueryFlag, mParamBean?.partnerMemberKey ?: ""
        ) {
            // An empty three-month result switches to all-time: setCheck(tvAll) changes the flag
            // to ALL_TIME before the recursive call, so it recurses at most once; an empty
            // all-time result just shows an empty left list.
            if (it.isEmpty() && actGuideCategoryQueryFlag == RESENT_3_MONTH) {// 最近三个月空了，用全部
                showToast("您近3个月未下过订单哦~")
                mThreeMonthEmpty = true
                setCheck(mBinding.tvAll)
                setUnCheck(mBinding.tv3month)
                mRightAdapter.setNewData(emptyList())
                // 递归
                refreshLeftData()
                return@queryActGuideCategoryList
            }

            // The category list is replaced in place and handed to the left adapter.
            invCatList.clear()
            invCatList.addAll(it)
            mLeftAdapter.setNewData(invCatList, true)
        }
    }

    /**
     * 名称：产品品类，刷新右侧数据
     */
    private fun refreshRight(isInit: Boolean, catKey: String) {
        // Stored in a field because the response callback reads it later.
        mIsInit = isInit
        mParamBean?.run {
            mRealVM.queryActGuideCategorySkuList(
                catKey,
                actGuideCategoryQueryFlag,
                actId,
                guideMemberKey,
                partnerMemberKey,
                clockDate
            ) {
                // Both refresh and load-more are finished, whichever one was running.
                mBinding.srlView.finishRefresh()
                mBinding.srlView.finishLoadMore()
                // The same list instance is cleared, refilled and given to the adapter.
                invInfoList.clear()
                invInfoList.addAll(it)
                mRightAdapter.setNewData(invInfoList)
                if (mIsInit) {
                    startScroll()
                }
            }
        } ?: showToast("查询参数异常")
    }

    /**
     * Set only in refreshLeftData and never reset.
     */
    private var mThreeMonthEmpty: Boolean = false
    /**
     * Besides styling, this sets the query flag, so the flag always follows the last setCheck
     * call.
     */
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
     * 名称：搜索页返回后刷新数据
     */
    private val registerSearchActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (!isEnableMode || result.resultCode != 100) return@registerForActivityResult
            // 刷新数据
            refreshTag()
            // Runs only in enable mode and on result code 100; re-reads the tag and reloads the
            // current category from the shared store.
            refreshRight(false, curCatId)
        }


    private val isEnableMode: Boolean by lazy {
        // Lazy, and true when no bean was passed.
        mParamBean?.isEnableMode ?: true
    }
    private val registerActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Code 500 carries the captured image path under "imagePath"; a missing path falls
            // back to an empty string before conversion.
            if (it.resultCode != 500) return@registerForActivityResult
            var data = it.data
            val imageFile = data?.getStringExtra("imagePath") ?: ""
            handleImage(imageFile.stringToUri())
        }

    private fun handleImage(imageFile: Uri?) {
        // Runs in lifecycleScope, so the upload is cancelled with the screen; the loading dialog
        // is shown first.
        lifecycleScope.launch {
            try {
                showDialog()
                val result = mPhotoModel.uploadImage(imageFile, true)
                // The uploaded result is wrapped in a one-item list and goes to the single-input
                // or multi-input dialog by the adapter flag.
                if (mRightAdapter.isStartInputDialogFlag) {
                    mDisplayDialog?.recognizeCover(arrayListOf(result))
                } else {
                    mMultipleDisplayDialog?.recognizeCover(arrayListOf(result))
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not reported as an upload failure toast.
                throw e
            } catch (e: Exception) {
                // 上传失败时提示用户
                showToast("图片上传失败")
            } finally {
                // Runs on success and on a handled failure, so the loading dialog is always
                // closed.
                dismissDialog()
            }
        }
    }

    /**
     * One builder is reused for every back press.
     */
    private val mExitDialog by lazy {
        SmallCommonDialog.Builder(mActivity)
    }

    /**
     * In enable mode back shows a dialog: confirm finishes without saving, while the cancel button
     * ("暂存盘点") calls submitData, which saves and finishes on success; otherwise the screen
     * finishes directly.
     */
    private fun returnPage() {
        if (isEnableMode) {// 可以提交
            mExitDialog.setCancelVisible(true)
                .setTitle("退出确认")
                .setTips(
                    "您尚未提交库存，此时退出将导致盘点不成功，请确认是否暂存盘点数据，暂存数据仅当日有效，请及时提交。",
                    true
                )
                .setConformText("直接退出")
                .setOnClick {
                    finish()
                }.setCancelText("暂存盘点")
                .setOnCancelClick {
                    // 暂存：提交数据
                    submitData()
                }.show()
            return
        }
        finish()
    }

    /**
     * 名称：提交数据
     */
    private fun submitData() {
        // Sends every SKU in the shared store, not only the current category; on success returns
        // result 2 and finishes.
        mParamBean?.run {
            mRealVM.saveShoppingGuideBDInventoryEntry(
                GuideBDInventoryEntry(
                    actId,
                    guideMemberKey,
                    partnerMemberKey,
                    clockDate,
                    GuideInventUtils.getSkuData()
                )
            ) {
                setResult(2)
                finish()
            }
        } ?: showToast("参数异常")
    }

    /**
     * View-only mode hides the tips and bottom bar and tells the adapter the mode.
     */
    private fun setViewVisibility(isEnableMode: Boolean) {
        if (isEnableMode) {// 可以提交
            mBinding.tvTips.visible()
            mBinding.bottom.visible()
        } else {
            mBinding.tvTips.gone()
            mBinding.bottom.gone()
        }
        mRightAdapter.isEnableMode = isEnableMode

    }

    /**
     * Clearing on destroy keeps this screen's SKUs out of the shared store after it closes.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 清除所有数据
        GuideInventUtils.clearSkuData()
    }

    /**
     * start launches the screen directly, startIntent returns the Intent for a result launcher;
     * both put the bean under "bean", the key mParamBean reads.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, bean: InventoryParamBean) {
            context.startActivity(
                Intent(
                    context,
                    SmallTempPromotionInventoryActivity::class.java,
                ).apply {
                    putExtra("bean", bean)
                }
            )
        }

        @JvmStatic
        fun startIntent(context: Context, bean: InventoryParamBean): Intent =
            Intent(
                context,
                SmallTempPromotionInventoryActivity::class.java,
            ).apply {
                putExtra("bean", bean)
            }
    }


}
