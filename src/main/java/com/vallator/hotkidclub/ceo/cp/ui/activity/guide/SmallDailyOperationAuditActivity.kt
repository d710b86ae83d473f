/*
 * An Android screen for daily inventory checking, with a category list on the left and the SKUs of
 * the chosen category on the right. Both lists are filtered by a query flag, either "last 3
 * months" or "all time", chosen with two tabs. Query parameters come from a serialized
 * InventoryParamBean in the launching intent, and its isEnableMode decides whether editing
 * controls show. Edits, clears and photo recognition reach this activity through adapter
 * callbacks, which pass items to StockInventUtils, refresh the counter tag and reload the current
 * category. Leaving through the next step or the save-draft choice sets result 201.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.DailyOperationAuditAdapter
import com.vallator.hotkidclub.ceo.cp.bean.InventoryParamBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.SmallDailyOpInventorySearchActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.InventoryBaseDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.ImageUploadAdapterViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallGuideMainViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityGuideInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvvm.network.GuideSkuBean
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.stringToUri
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.StockInventUtils

import kotlinx.coroutines.launch

/**
 * 每日巡检 审核和查看 页面
 */
class SmallDailyOperationAuditActivity : BaseVMRepositoryMActivity<SmallGuideMainViewModel, ActivityGuideInventoryBinding>(R.layout.activity_guide_inventory) {
    /**
     * The adapter's photo callback hands this builder over and keeps it here, so that handleImage
     * can later deliver the recognition result to that same dialog.
     */
    private var mDisplayDialog: InventoryBaseDialog.Builder? = null//陈列dialog
    /**
     * Set when the 3-month category query returns empty. Nothing shown resets it, so from then on
     * the 3-month tab only shows a toast.
     */
    private var mThreeMonthEmpty: Boolean = false

    override fun getViewModel(app: Application): SmallGuideMainViewModel {
        return SmallGuideMainViewModel(app)
    }

    private val mPhotoModel: ImageUploadAdapterViewModel by lazy {
        this.getAppointViewModel(ImageUploadAdapterViewModel::class.java)
    }

    /**
     * Null when the "bean" extra is missing. onEvent, the search button and refreshRight all check
     * for this and show a toast instead of querying.
     */
    private val mParamBean: InventoryParamBean? by lazy {
        intent?.getSerializableExtra("bean") as InventoryParamBean?
    }

    private val mRightAdapter: DailyOperationAuditAdapter by lazy {
        DailyOperationAuditAdapter(this)
    }
    private val mLeftAdapter: BClassifyLeftAdapter by lazy {
        BClassifyLeftAdapter()
    }

    private val invCatList: MutableList<CategoryBean> = arrayListOf()//目录
    private val invInfoList: MutableList<GuideSkuBean> = arrayListOf()//目录sku
    /**
     * Code of the last category chosen on the left. Refreshes after an edit, a clear or a search
     * reuse it, so the right list reloads the same category. It stays empty until the left adapter
     * first calls requestNextLevelCall.
     */
    private var curCatId: String = ""//当前的目录id

    private val ALL_TIME: String = "1"
    private val RESENT_3_MONTH: String = "2"
    /**
     * Only setCheck changes this flag, so the highlighted tab and the query type stay in step. It
     * starts at RESENT_3_MONTH.
     */
    private var actGuideCategoryQueryFlag = RESENT_3_MONTH

    /**
     * Copied from refreshRight's argument so the asynchronous result can decide whether to scroll
     * to the top. Each call overwrites it, so the most recent call's value is the one used.
     */
    private var mIsInit = true

    /**
     * Defaults to true when no bean was passed. When false, the page is view-only: tips and bottom
     * bar are hidden, back exits directly, and search results trigger no refresh.
     */
    private val isEnableMode: Boolean by lazy {
        mParamBean?.isEnableMode ?: true
    }

    private val mExitDialog: SmallCommonDialog.Builder by lazy {
        SmallCommonDialog.Builder(mActivity)
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .titleBarMarginTop(R.id.constraint_title_bar)
                .init()
        mBinding.constraintTitleBar.tvTitle.text = "今日入库"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            returnPage()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initRecycler()

        // Order matters here, because setCheck also sets the query flag. Checking tv3month makes
        // the first category query use RESENT_3_MONTH.
        setCheck(mBinding.tv3month)
        setUnCheck(mBinding.tvAll)

        mBinding.tvAll.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            setCheck(mBinding.tvAll)
            setUnCheck(mBinding.tv3month)
            // The right list is emptied before the categories reload, so SKUs from the other time
            // range do not stay on screen.
            mRightAdapter.setNewData(emptyList())
            refreshLeftData()
        }

        mBinding.tv3month.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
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
            if (doubleClick(it)) return@setOnClickListener
            if (mParamBean != null) {
                // The result of the search screen is handled by registerSearchActivity.
                registerSearchActivity.launch(SmallDailyOpInventorySearchActivity.start(this, mParamBean!!))
            } else {
                showToast("参数跳转异常")
            }
        }

        mBinding.tvNext.setOnClickListener {//下一步
            if (doubleClick(it)) return@setOnClickListener
            submitData()
        }
    }

    override fun onEvent() {
        super.onEvent()
        if (mParamBean != null) {
            // refreshTag reads the stored SKU data, so the count shows before any edit is made.
            refreshTag()
            refreshLeftData()
        } else {
            showToast("查询参数异常")
        }
    }

    private fun initRecycler() {
        // The left adapter calls this when a category is chosen. It hides the refresh header and
        // the right footer, remembers the code, then loads that category's SKUs.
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
        // Must run before rows are bound, because it also tells the right adapter which mode it is
        // in.
        setViewVisibility(isEnableMode)
        mRightAdapter.displayCallback = {//拍照回显
            mDisplayDialog = it
            mPhotoModel.startSystemCameraX(this, registerActivity)
        }
        // The map argument is ignored. After the item is stored, the tag count and the current
        // category are both reloaded.
        mRightAdapter.changeCallback = { bean, map ->//下一件按钮
            StockInventUtils.updateSkuData(bean)
            refreshTag()
            refreshRight(false, curCatId)
        }
        mRightAdapter.onCleanCallback = { entity -> //清空按钮
            StockInventUtils.deleteSkuData(entity)
            refreshTag()
            refreshRight(false, curCatId)
        }

        mBinding.recyclerInventory.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRightAdapter
        }
    }


    //修改上面标签
    private fun refreshTag() {
        val list = StockInventUtils.getSkuData()
        // Counts distinct non-null SKU codes. For example, entries with skus A, A, B and null give
        // a count of 2.
        val skuList: Set<String> = list.filter { it.sku != null }.map { it.sku!! }.toSet()
        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        mBinding.tvAlreadyAdd.text = "*本次已盘点${skuList.size}个产品"
    }


    private fun refreshLeftData() {
        mRealVM.queryActGuideCategoryList(actGuideCategoryQueryFlag, mParamBean?.partnerMemberKey ?: "") {
            // Fallback: an empty 3-month result switches the tabs to all-time, which makes
            // setCheck set ALL_TIME, then queries once more. The recursion stops because the flag
            // is no longer RESENT_3_MONTH.
            if (it.isEmpty() && actGuideCategoryQueryFlag == RESENT_3_MONTH) {
                showToast("您近3个月未下过订单哦~")
                mThreeMonthEmpty = true
                setCheck(mBinding.tvAll)
                setUnCheck(mBinding.tv3month)
                mRightAdapter.setNewData(emptyList())
                refreshLeftData()
                return@queryActGuideCategoryList
            }

            invCatList.clear()
            invCatList.addAll(it)
            mLeftAdapter.setNewData(invCatList, true)
        }
    }


    /**刷新右侧数据*/
    private fun refreshRight(isInit: Boolean, catKey: String) {
        mIsInit = isInit
        if (mParamBean != null) {
            // The !! uses follow the null check above. mParamBean is a lazy val, so it cannot
            // change between the check and its use.
            mRealVM.queryActGuideCategorySkuList(catKey, actGuideCategoryQueryFlag, mParamBean!!.actId, mParamBean!!.guideMemberKey, mParamBean!!.partnerMemberKey, mParamBean!!.clockDate, mParamBean!!.customName) {
                // Both refresh and load-more indicators are closed on every response, whichever
                // one started it.
                mBinding.srlView.finishRefresh()
                mBinding.srlView.finishLoadMore()
                invInfoList.clear()
                invInfoList.addAll(it)
                mRightAdapter.setNewData(invInfoList)
                if (mIsInit) {
                    val layoutManager = mBinding.recyclerInventory.layoutManager
                    (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
                }
            }
        } else {
            showToast("查询参数异常")
        }
    }


    private fun setCheck(tv: TextView) {
        tv.setTextColor(Color.WHITE)
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_296efa)
        // Any tab other than tv3month maps to ALL_TIME.
        actGuideCategoryQueryFlag = if (tv == mBinding.tv3month) RESENT_3_MONTH else ALL_TIME
    }

    private fun setUnCheck(tv: TextView) {
        tv.setTextColor(Color.parseColor("#98989A"))
        tv.setBackgroundResource(R.drawable.shape_corner12_solid_e8f0fe)
    }

    //拍照返回
    private val registerActivity = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // The camera screen reports success with result code 500 and returns the file path under
        // "imagePath". Any other code is ignored.
        if (it.resultCode == 500) {
            val imagePath = it.data?.getStringExtra("imagePath") ?: ""
            handleImage(imagePath.stringToUri())
        }
    }

    private fun handleImage(imageFile: Uri?) {
        lifecycleScope.launch {
            try {
                // The loading dialog is closed in finally whatever the outcome. A failed upload
                // leaves the display dialog unchanged.
                showDialog()
                //识别商品
                val results = mPhotoModel.uploadImage(imageFile)
                // The single recognition result is wrapped in a list for recognizeCover.
                mDisplayDialog?.recognizeCover(arrayListOf(results))
            } catch (e: Exception) {
                // 上传失败时忽略，仅关闭加载框
            } finally {
                dismissDialog()
            }
        }
    }

    private val registerSearchActivity = this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // Only in enable mode, and only with result code 100, does the page reload the tag and the
        // current category.
        if (isEnableMode) {
            if (it.resultCode == 100) {
                refreshTag()
                refreshRight(false, curCatId)
            }
        }
    }


    //点击返回按钮
    private fun returnPage() {
        if (isEnableMode) {
            // In enable mode the user must choose between exiting without a result and saving the
            // draft through submitData.
            mExitDialog
                    .setCancelVisible(true)
                    .setTitle("退出确认")
                    .setTips("您尚未提交库存，此时退出将导致盘点不成功，请确认是否暂存盘点数据，暂存数据仅当日有效，请及时提交。", true)
                    .setConformText("直接退出")
                    .setOnClick {
                        finish()
                    }
                    .setCancelText("暂存盘点")
                    .setOnCancelClick {
                        // Saving the draft goes through submitData, the same path as the next
                        // button, so it also returns result 201.
                        submitData()
                    }
                    .show()
        } else {
            finish()
        }
    }


    //下一步
    private fun submitData() {
        // Result 201 is the only outcome this page reports. Leaving through the back arrow
        // without saving the draft finishes without setting a result.
        setResult(201)
        finish()
    }

    /**
     * Controls the tips text, the bottom bar and the adapter's mode together, so they cannot
     * disagree.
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


    companion object {
        @JvmStatic
        fun startIntent(context: Context, bean: InventoryParamBean): Intent {
            // The "bean" key must match the key mParamBean reads back.
            val intent = Intent(context, SmallDailyOperationAuditActivity::class.java)
            intent.putExtra("bean", bean)
            return intent
        }
    }
}
