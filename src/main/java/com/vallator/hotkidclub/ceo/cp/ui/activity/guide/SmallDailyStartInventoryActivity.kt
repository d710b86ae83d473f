/*
 * Runs a starting-inventory count for the offline activity passed in the launch intent. On start
 * it empties the shared SKU store in OffLineInventUtils and fills it with the SKU inventory
 * already recorded for today. It then loads the category list and the expected SKU count. Picking
 * a category on the left loads that category's SKUs into the right list. Edits or clears there
 * write into the store, update the counted and uncounted labels, and reload the current category.
 * Submitting sends the whole store with the user identity for the login type, then opens the
 * offline main screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.OffLineInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineInventoryLongEntry
import com.vallator.hotkidclub.ceo.cp.bean.OffLineSkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallOffLineMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityDailyStartInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.OffLineInventUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import org.joda.time.LocalDate

class SmallDailyStartInventoryActivity :
    BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivityDailyStartInventoryBinding>(R.layout.activity_daily_start_inventory) {

    override fun getViewModel(app: Application): SmallOffLineViewModel {
        return SmallOffLineViewModel(app)
    }

    private val mRightAdapter: OffLineInventoryListAdapter by lazy { OffLineInventoryListAdapter(this) }
    private val mLeftAdapter: BClassifyLeftAdapter by lazy { BClassifyLeftAdapter() }
    /**
     * Read lazily from the "bean" extra that startIntent puts. When it is missing, onEvent,
     * refreshRightData and submitData show an error toast instead of calling the view model.
     */
    private val mParamBean: OfflineActBean? by lazy { intent?.getParcelableExtra("bean") }
    private val invCatList: MutableList<CategoryBean> = mutableListOf()
    private val invInfoList: MutableList<CategorySkuInfoBean> = mutableListOf()
    /**
     * Key of the category last chosen on the left. The change and clean callbacks reload the right
     * list with it, and it stays empty until the first selection.
     */
    private var curCatId = ""
    /**
     * Set by each refreshRightData call and read in its result callback to decide whether to
     * scroll back to the top.
     */
    private var mIsInit = true
    /**
     * Becomes true on the first edit or clear from the right list and is never reset here.
     * returnPage uses it to decide whether to ask before leaving.
     */
    private var mIsInventoryAction = false

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "库存盘点"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // A tap for which doubleClick returns true is ignored.
            if (it.doubleClick()) return@setOnClickListener
            returnPage()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initRecycler()
        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // The empty check applies whether or not anything was edited, so the confirm dialog
            // opens only when SKU data exists.
            if (OffLineInventUtils.getSkuData().isEmpty()) {
                "您尚未添加品项盘点数据".showToast()
                return@setOnClickListener
            }
            mSubmitDialog.show()
        }

        // Routes the system back key through returnPage, so it gets the same exit confirmation as
        // the toolbar arrow.
        onBackPressedDispatcher.addCallback(
                this@SmallDailyStartInventoryActivity,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        returnPage()
                    }
                }
        )
    }

    override fun onEvent() {
        super.onEvent()
        // Empties the shared store before loading, so data left from an earlier screen does not
        // mix into this count.
        OffLineInventUtils.clearSkuData()
        val actParam = mParamBean
        if (actParam != null) {
            val invDate = currentLocalDate.toString("yyyy-MM-dd") ?: ""
            // The address is worked out once here from today's date, and refreshRightData and
            // submitData reuse it.
            mActAddress = actParam.handlerActAddress(currentLocalDate)
            mRealVM.getSpecifiedSkuInventoryInfo(actParam.actId ?: "", invDate, mActAddress) {
                // orEmpty stores an empty list when the response is null. The category and count
                // loads start only after the store is filled, so the first refreshTag counts the
                // loaded SKUs.
                OffLineInventUtils.storeAllSkuData(it.orEmpty())
                refreshLeftData()
                refreshUnNum()
            }
        } else {
            "查询参数异常".showToast()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        OffLineInventUtils.clearSkuData()
    }

    private fun refreshUnNum() {
        mRealVM.getActExhibitionSkuCount(mParamBean?.actId ?: "") { it: Int ->
            mSkuCount = it
            refreshTag()
        }
    }

    private fun initRecycler() {
        // Hides the pull-refresh header and the list footer, remembers the chosen key, and loads
        // that category. The isInit flag is passed on, and the third argument is unused.
        mLeftAdapter.requestNextLevelCall = { isInit, key, _ ->
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) {
                ""
            }
            curCatId = key
            refreshRightData(isInit, key)
        }
        mBinding.recyclerCategory.apply {
            adapter = mLeftAdapter
            layoutManager = LinearLayoutManager(mActivity)
        }

        // isEnableMode is fixed at true, so the bottom bar is shown and the right adapter is put
        // in editable mode.
        setViewVisibility(isEnableMode)
        mRightAdapter.isStartInputDialogFlag = true
        val invDate = currentLocalDate.toString("yyyy-MM-dd") ?: ""
        mRightAdapter.inventoryDate = invDate
        // After an edit the store is updated first, so both refreshTag and the reloaded list
        // reflect the change. Passing false keeps the current scroll position.
        mRightAdapter.changeCallback = { skuBean: OffLineSkuInfoBean ->
            mIsInventoryAction = true
            OffLineInventUtils.updateSkuData(skuBean)
            refreshTag()
            refreshRightData(false, curCatId)
        }
        mRightAdapter.onCleanCallback = { skuBean: OffLineSkuInfoBean ->
            mIsInventoryAction = true
            OffLineInventUtils.deleteSkuData(skuBean)
            refreshTag()
            refreshRightData(false, curCatId)
        }
        mBinding.recyclerInventory.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRightAdapter
        }
    }

    private var mSkuCount = 0

    //刷新未盘点
    private fun refreshTag() {
        // Counted products are the distinct, non-null getSKUEquals keys in the store, and
        // uncounted is the expected count minus that, floored at 0. For example, with mSkuCount 10
        // and entries keyed A, A, B and null, counted is 2 and uncounted is 8.
        val skuSkuEquals = OffLineInventUtils.getSkuData().mapNotNull { it.getSKUEquals() }
        val actualCount = skuSkuEquals.toSet().size
        val unCount = (mSkuCount - actualCount).coerceAtLeast(0)
        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        mBinding.tvAlreadyAdd.text = "*本次已盘点${actualCount}个产品"
        mBinding.tvUnAdd.text = "未提交盘点 ${unCount}个产品"
    }

    //分类列表
    private fun refreshLeftData() {
        // An empty actId is sent when the parameter is missing, and a null result clears the
        // category list.
        mRealVM.queryActExhibitionSkuCategoryList(mParamBean?.actId ?: "") {
            invCatList.clear()
            invCatList.addAll(it.orEmpty())
            mLeftAdapter.setNewData(invCatList, true)
        }
    }

    //sku列表
    private var mActAddress = ""
    private fun refreshRightData(isInit: Boolean, catKey: String) {
        // Kept in a field because the query result arrives in a callback. Only true (a new
        // category chosen) scrolls the list to the top.
        mIsInit = isInit
        val invDate = currentLocalDate.toString("yyyy-MM-dd") ?: ""
        val actId = mParamBean?.actId ?: ""
        if (mParamBean != null) {
            mRealVM.queryActExhibitionSkuCategorySkuInfoList(catKey, actId, invDate, mActAddress) {
                // Both refresh and load-more indicators are stopped on every result, whichever one
                // started it.
                mBinding.srlView.finishRefresh()
                mBinding.srlView.finishLoadMore()
                invInfoList.clear()
                invInfoList.addAll(it.orEmpty())
                mRightAdapter.setNewData(invInfoList)
                if (mIsInit) {
                    (mBinding.recyclerInventory.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                            0, 0
                    )
                }
            }
        } else {
            "查询参数异常".showToast()
        }
    }

    //按键是否有效
    private val isEnableMode: Boolean = true

    //返回
    private fun returnPage() {
        // Asks before leaving only after the user has edited and the store is not empty. Data that
        // was only loaded from the server does not trigger the prompt.
        if (isEnableMode && mIsInventoryAction && OffLineInventUtils.getSkuData().isNotEmpty()) {
            mExitDialog.setCancelVisible(true).setTitle("退出确认")
                    .setTips("您尚未提交库存，此时退出将导致盘点不成功，请确认是否退出", true)
                    .setConformText("确认").setCancelText("取消").setOnClick {
                        finish()
                    }.show()

        } else {
            finish()
        }
    }

    /*退出提示框*/
    private val mExitDialog: SmallCommonDialog.Builder by lazy {
        SmallCommonDialog.Builder(mActivity)
    }

    /*提交date*/
    private val currentLocalDate: LocalDate by lazy {
        TimeUtils.getInstance().nowLocalData
    }

    private val mSubmitDialog: SmallCommonDialog.Builder by lazy {
        SmallCommonDialog.Builder(mActivity).setTitle("提交确认").setTips("确认提交初始库存盘点数据吗", true)
            .setCancelVisible(true).setCancelText("取消").setConformText("确认").setOnClick {
                submitData()
            }
    }

    private fun submitData() {
        val actParam = mParamBean
        if (actParam != null) {
            val subDate = currentLocalDate.toString("yyyy-MM-dd") ?: ""
            val skuList = OffLineInventUtils.getSkuData()
            // Unlike refreshTag, this counts raw store entries rather than distinct keys. For
            // example, 10 expected and 12 entries gives 0.
            val noSkuCount = (mSkuCount - skuList.size).coerceAtLeast(0)
            // The request carries the activity, address, user identity, date, phone number, the
            // constant 1, the counted and uncounted numbers, and the full SKU list.
            mRealVM.saveActExhibitionInventoryInfo(
                    OffLineInventoryLongEntry(
                            actParam.actId,
                            mActAddress,
                            memberId,
                            memberName,
                            subDate,
                            mobileNumber,
                            1,
                            skuList.size,
                            noSkuCount,
                            skuList
                    )
            ) {
                "库存盘点成功".showToast()
                // Waits 500 ms after the toast, then opens the offline main screen with the
                // login-type flag and closes this screen.
                delay(500) {
                    SmallOffLineMainActivity.start(mActivity, offLineJob)
                    finish()
                }
            }
        } else {
            "参数异常".showToast()
        }
    }

    /**
     * Shows or hides the bottom bar and passes the same flag to the right adapter, which controls
     * whether rows can be edited.
     */
    private fun setViewVisibility(flag: Boolean) {
        if (flag) {
            mBinding.apply {
                bottom.visible()
            }
        } else {
            mBinding.apply {
                bottom.gone()
            }
        }
        mRightAdapter.isEnableMode = flag

    }

    /**
     * 手机号
     */
    private val mobileNumber: String
        get() = when (BaseInfoManager.getLoginType()) {
            // Login type 3 reads from LocalOfflineInfoManager, and any other type reads from
            // LocalUserInfoManager. There, !! throws a NullPointerException when the value is
            // null. The same split applies to memberId and memberName below.
            3 -> LocalOfflineInfoManager.getMobileNumber()
            else -> LocalUserInfoManager.getMobileNumber()!!
        }

    /**
     * 用户id
     */
    private val memberId: String
        get() = when (BaseInfoManager.getLoginType()) {
            3 -> LocalOfflineInfoManager.getUserId()
            else -> LocalUserInfoManager.getMemberKey()!!
        }

    /**
     * 用户名称
     */
    private val memberName: String
        get() = when (BaseInfoManager.getLoginType()) {
            3 -> LocalOfflineInfoManager.getUserName()
            else -> LocalUserInfoManager.getUserName()!!
        }

    /**
     * 是否线下登录
     */
    private val offLineJob: Boolean
        get() = when (BaseInfoManager.getLoginType()) {
            // True only for login type 3, and it is passed to SmallOffLineMainActivity after a
            // successful submit.
            3 -> true
            else -> false
        }

    companion object {
        /**
         * Builds the launch intent with the activity bean under the "bean" key that mParamBean
         * reads.
         */
        @JvmStatic
        fun startIntent(context: Context, bean: OfflineActBean): Intent {
            val intent = Intent(context, SmallDailyStartInventoryActivity::class.java).apply {
                putExtra("bean", bean)
            }
            return intent
        }

        fun start(context: Context, bean: OfflineActBean) {
            context.startActivity(startIntent(context, bean))
        }
    }
}
