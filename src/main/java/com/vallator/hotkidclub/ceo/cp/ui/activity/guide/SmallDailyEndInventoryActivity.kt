/*
 * Runs a daily stock count for an offline activity. It picks a count date from the activity's day
 * list, loads that date's SKU inventory into the shared OffLineInventUtils store, lists categories
 * on the left and the chosen category's SKUs on the right, and submits the stored entries. Control
 * starts in onEvent, which clears the store and calls getSpecifiedSkuInventoryInfo; its reply
 * chains refreshLeftData and refreshUnNum, and a left-category tap fills the right list. Edits go
 * into the store, which the counters, the exit check and submitData all read. The bottom bar and
 * editing are enabled only when the shown date is today.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.guide

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.OffLineInventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CategorySkuInfoBean
import com.vallator.hotkidclub.ceo.cp.bean.OffLineInventoryLongEntry
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.offline.SmallOffLineMainActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallSelectCommonBottomDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallOffLineViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityDailyEndInventoryBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.model.response.CategoryBean
import com.vallator.hotkidclub.ceo.mvp.utils.BaseInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalOfflineInfoManager
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.OffLineInventUtils
import com.vallator.hotkidclub.ceo.utils.ScreenUtils
import com.vallator.hotkidclub.ceo.utils.TimeUtils
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import android.app.Application

class SmallDailyEndInventoryActivity :
    BaseVMRepositoryMActivity<SmallOffLineViewModel, ActivityDailyEndInventoryBinding>(R.layout.activity_daily_end_inventory) {

    companion object {
        /**
         * 只负责生成Intent 不负责启动Activity
         */
        @JvmStatic
        fun startIntent(context: Context, bean: OfflineActBean): Intent {
            val intent = Intent(context, SmallDailyEndInventoryActivity::class.java)
            // The key "bean" must match the one mParamBean reads back; if it is missing,
            // mParamBean is null and every loader shows an error toast.
            intent.putExtra("bean", bean)
            return intent
        }

        fun start(context: Context, bean: OfflineActBean) {
            context.startActivity(startIntent(context, bean))
        }
    }

    override fun getViewModel(app: Application): SmallOffLineViewModel {
        return SmallOffLineViewModel(app)
    }

    private val mRightAdapter: OffLineInventoryListAdapter by lazy { OffLineInventoryListAdapter(this) }

    private val mLeftAdapter: BClassifyLeftAdapter by lazy { BClassifyLeftAdapter() }

    private val mParamBean: OfflineActBean? by lazy {
        @Suppress("DEPRECATION")
        intent?.getParcelableExtra("bean")
    }

    private val invCatList = mutableListOf<CategoryBean>()

    private val invInfoList = mutableListOf<CategorySkuInfoBean>()

    /**
     * Category key last picked on the left; the edit and clear callbacks reuse it to reload the
     * right list in place.
     */
    private var curCatId = ""

    /**
     * Holds the flag from the latest refreshRightData call, which decides whether the list scrolls
     * to the top when data arrives.
     */
    private var mIsInit = true

    private val isEnableMode = true

    /**
     * Date string shown in the picker, set only by getSpecifiedSkuInventoryInfo; queries use it
     * and handlerDate parses it as yyyy-MM-dd.
     */
    private var mCurrentDate: String = ""

    private val mExitDialog: SmallCommonDialog.Builder by lazy { SmallCommonDialog.Builder(mActivity) }

    /**
     * Read once on first access, so "today" stays fixed for the life of the activity, even if the
     * screen stays open past midnight.
     */
    private val currentLocalDate: LocalDate by lazy { TimeUtils.getInstance().nowLocalData }

    /**
     * Site string from getTimeAddress for the current date, sent with the SKU queries and with the
     * submission.
     */
    private var mActAddress = ""

    /**
     * Becomes true only after an edit or clear in the right list; together with a non-empty store
     * it makes returnPage ask before leaving.
     */
    private var mIsInventoryAction = false

    private val mDateList by lazy { mutableListOf<SelectCommonBean>() }

    private val mSubmitDialog: SmallCommonDialog.Builder by lazy {
        SmallCommonDialog.Builder(mActivity)
            .setTitle("提交确认")
            .setTips("请认真核对本次盘点数据，一旦提交后，次日将无法修改", true)
            .setCancelVisible(true)
            .setCancelText("取消")
            .setConformText("确认")
            .setOnClick {
                submitData()
            }
    }

    /**
     * Date picked in the bottom dialog, held until the tip dialog is confirmed; picking alone
     * never switches the date.
     */
    private var mPosBean: SelectCommonBean? = null

    private val mDialog: SmallSelectCommonBottomDialog.Builder by lazy {
        // Only the first selected index is used. The tip text is rebuilt on each pick because the
        // lazily built mTipDialog captured mCurrentDate when it was created.
        SmallSelectCommonBottomDialog.Builder(mActivity, { list ->
            val pos = list[0]

            val bean = mDateList.safeGet(pos)
            if (bean != null) {
                mPosBean = bean
                mTipDialog.setTips("您${mCurrentDate}填写的数据尚未提交，切换日期后当日填写的数据将被清空").show()
            }
        })
            .addOnDismissListener { dialog ->
                mBinding.tvSelectTime.setDrawable(R.drawable.icon_check_grey_down, 2)
            }
            .setTitle("请选择日期")
    }

    private val mTipDialog: SmallCommonDialog.Builder by lazy {
        SmallCommonDialog.Builder(mActivity)
            .setTitle("温馨提示")
            .setTips("您${mCurrentDate}填写的数据尚未提交，切换日期后当日填写的数据将被清空")
            .setCancelVisible(true)
            .setCancelText("取消")
            .setConformText("确认")
            .setOnClick {
                // The store is cleared before loading so entries from the old date are not carried
                // over; a null pick loads an empty date string.
                OffLineInventUtils.clearSkuData()
                getSpecifiedSkuInventoryInfo(mPosBean?.data ?: "")
            }
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "库存盘点"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // When doubleClick returns true, the repeated tap is ignored; the other click handlers
            // use the same guard.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            returnPage()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()
        initRecycler()

        mBinding.tvNext.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The empty-data check applies whether or not anything was edited, so the submit
            // confirmation opens only when SKU data exists.
            if (OffLineInventUtils.getSkuData().isEmpty()) {
                "您尚未添加品项盘点数据".showToast()
                return@setOnClickListener
            }
            mSubmitDialog.show()
        }

        mBinding.tvSelectTime.setOnClickListener {
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            mBinding.tvSelectTime.setDrawable(R.drawable.icon_check_grey_up, 2)
            mDialog.show()
        }

        /**
         * 按下系统的返回按钮（手势）
         */
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                returnPage()
            }
        })

        // The same listener object is removed in onDestroy, which is why it is held in a field.
        mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mListener)
    }

    /**
     * Total SKU count for the activity, from getActExhibitionSkuCount; until that reply arrives it
     * is 0, and the unsubmitted count is clamped at zero.
     */
    private var mSkuCount = 0

    override fun onEvent() {
        super.onEvent()
        // Clears any entries left in the shared store before the first load.
        OffLineInventUtils.clearSkuData()
        mDateList.addAll(mParamBean?.actDays?.map { SelectCommonBean(it, it) }.orEmpty())

        mDialog.setData(mDateList)

        // actDays strings are compared with LocalDate.toString, which Joda writes as yyyy-MM-dd.
        // If today is listed it is loaded; otherwise the first listed day is loaded, or today when
        // actDays is null or empty.
        val isInclude = mParamBean?.actDays?.find { it == currentLocalDate.toString() }
        if (isInclude != null) {
            getSpecifiedSkuInventoryInfo(currentLocalDate.toString())
        } else {
            val day = mParamBean?.actDays?.firstOrNull()?.toString() ?: currentLocalDate.toString()
            getSpecifiedSkuInventoryInfo(day)
        }
    }

    /**
     * Clears focus from the edit field recorded by onEditTextFocus; the keyboard listener calls
     * it.
     */
    fun updateFocusView() {
        mFocusView?.clearFocus()
    }

    private var mFocusView: View? = null

    // 键盘收起时清除输入框焦点
    private val mListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        var mPreviousKeyboardHeight = -1
        override fun onGlobalLayout() {

            val r = Rect()
            mActivity.window.decorView.getWindowVisibleDisplayFrame(r)
            val screenHeight: Int = ScreenUtils.getScreenHeight(mActivity)
            // Keyboard height is the screen height minus the bottom of the visible frame. With a
            // 2000 px screen, bottom 1200 gives 800 (open); bottom 1950 gives 50, below 300 (15%),
            // so the keyboard counts as closed and focus is cleared.
            val keyboardHeight: Int = screenHeight - r.bottom
            // Acts only when the height changes; the -1 start value makes the first layout pass
            // always count.
            if (keyboardHeight != mPreviousKeyboardHeight) {
                if (keyboardHeight < screenHeight * 0.15) {
                    updateFocusView()
                }
                mPreviousKeyboardHeight = keyboardHeight
            }
        }
    }

    /**
     * Sets the date on the picker text and the adapter before querying. The reply replaces the
     * store with server data, then reloads the categories and the SKU total.
     */
    private fun getSpecifiedSkuInventoryInfo(currentData: String) {
        mCurrentDate = currentData
        mBinding.tvSelectTime.text = currentData
        mRightAdapter.inventoryDate = currentData
        mParamBean?.let {
            mActAddress = it.getTimeAddress(currentData)
            mRealVM.getSpecifiedSkuInventoryInfo(it.actId ?: "", currentData, mActAddress) {
                OffLineInventUtils.storeAllSkuData(it.orEmpty())
                refreshLeftData()
                refreshUnNum()
            }
        } ?: "查询参数异常".showToast()
    }

    private fun refreshUnNum() {
        // The counters are redrawn only once the total arrives, since refreshTag subtracts from
        // it.
        mRealVM.getActExhibitionSkuCount(mParamBean?.actId.orEmpty()) {
            mSkuCount = it
            refreshTag()
        }
    }

    private fun initRecycler() {

        // On a category tap the pull-refresh header and the footer are hidden, the key is
        // remembered, and the right list is reloaded with isLeaf as the scroll-to-top flag.
        mLeftAdapter.requestNextLevelCall = { isLeaf, categoryCur, _ ->
            mBinding.srlView.refreshHeader?.view?.visibility = View.GONE
            mRightAdapter.isHideFooterView(true) { "" }
            curCatId = categoryCur
            refreshRightData(isLeaf, categoryCur)
        }

        mBinding.recyclerCategory.apply {
            adapter = mLeftAdapter
            layoutManager = LinearLayoutManager(mActivity)
        }

        mRightAdapter.isStartInputDialogFlag = false

        // An edit marks the session dirty, updates the store and the counters, then reloads with
        // false so the scroll position is kept.
        mRightAdapter.changeCallback = {
            mIsInventoryAction = true
            OffLineInventUtils.updateSkuData(it)
            refreshTag()
            refreshRightData(false, curCatId)
        }

        mRightAdapter.onCleanCallback = {
            mIsInventoryAction = true
            OffLineInventUtils.deleteSkuData(it)
            refreshTag()
            refreshRightData(false, curCatId)
        }

        mBinding.recyclerInventory.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mRightAdapter
        }

        // Tracks the focused input so the keyboard listener can clear its focus when the keyboard
        // closes.
        mRightAdapter.onEditTextFocus = { v: View, hasFocus: Boolean ->
            mFocusView = if (hasFocus) v else null
        }
    }

    private fun refreshTag() {
        val getSkuData = OffLineInventUtils.getSkuData()
        // Entries are counted by distinct getSKUEquals keys, with nulls dropped. Three entries
        // where two share a key count as 2; with mSkuCount 10 the screen shows 8 unsubmitted.
        val map = getSkuData.map { it.getSKUEquals() }.filterNotNull()
        val size = map.toSet().size
        // 未提交盘点的产品数
        val tvUnAdds = mSkuCount - size
        mBinding.tvAlreadyAdd.visibility = View.VISIBLE
        mBinding.tvAlreadyAdd.text = "*本次已盘点${size}个产品"
        mBinding.tvUnAdd.text = "未提交盘点${tvUnAdds.coerceAtLeast(0)}个产品"
    }

    private fun refreshLeftData() {
        // handlerDate runs first so the bottom bar and edit mode match the date before the
        // categories appear.
        handlerDate()
        mRealVM.queryActExhibitionSkuCategoryList(mParamBean?.actId.orEmpty()) {

            // Cleared then refilled so the list mirrors the latest reply; a null reply gives an
            // empty list.
            invCatList.clear()
            invCatList.addAll(it.orEmpty())

            mLeftAdapter.setNewData(invCatList, true)
        }
    }


    private fun handlerDate() {
        val formatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        // An empty or unparsable date falls back to today, which turns editing on.
        val localDate = if (mCurrentDate.isNotEmpty()) {
            try {
                LocalDate.parse(mCurrentDate, formatter)
            } catch (e: Exception) {
                // 格式化异常 默认当天时间
                TimeUtils.getInstance().nowLocalData
            }
        } else {
            // 默认当天时间
            TimeUtils.getInstance().nowLocalData
        }
        // Compares LocalDate values, so only the date part matters.
        setViewVisibility(currentLocalDate == localDate)
    }

    private fun refreshRightData(isInit: Boolean, catKey: String) {
        mIsInit = isInit
        // The date is read before the query and sent with the category key, activity id and site.
        val s = mCurrentDate

        if (mParamBean != null) {
            mRealVM.queryActExhibitionSkuCategorySkuInfoList(
                catKey,
                mParamBean?.actId.orEmpty(),
                s,
                mActAddress
            ) {

                // Stops any refresh or load-more spinner before the data is replaced.
                mBinding.srlView.finishRefresh()
                mBinding.srlView.finishLoadMore()

                invInfoList.clear()
                invInfoList.addAll(it.orEmpty())

                mRightAdapter.setNewData(invInfoList)
                // mIsInit is read when the reply arrives, so a later call may have changed it.
                if (mIsInit) {
                    val layoutManager = mBinding.recyclerInventory.layoutManager as LinearLayoutManager
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
            }
        } else {
            "查询参数异常".showToast()
        }
    }

    private fun returnPage() {
        // Asks for confirmation only when something was edited and the store still holds entries;
        // otherwise the screen finishes at once.
        if (isEnableMode && mIsInventoryAction && OffLineInventUtils.getSkuData().isNotEmpty()) {
            mExitDialog.setCancelVisible(true)
                .setTitle("退出确认")
                .setTips("您尚未提交库存，此时退出将导致盘点不成功，请确认是否退出", true)
                .setConformText("确认")
                .setCancelText("取消")
                .setOnClick {
                    finish()
                }.show()
        } else {
            finish()
        }
    }

    /**
     * 提交数据
     */
    private fun submitData() {
        mParamBean?.let {
            // The submitted date is today's date in yyyy-MM-dd, taken from currentLocalDate.
            val currentDate = currentLocalDate.toString("yyyy-MM-dd") ?: ""
            val skuData = OffLineInventUtils.getSkuData()
            // Uncounted items are the total minus the number of entries, floored at zero: 10 total
            // with 4 entries gives 6.
            val i = (mSkuCount - skuData.size).coerceAtLeast(0)

            mRealVM.saveActExhibitionInventoryInfo(
                OffLineInventoryLongEntry(
                    it.actId,
                    mActAddress,
                    getMemberId(),
                    getMemberName(),
                    currentDate,
                    getMobileNumber(),
                    2,
                    skuData.size,
                    i,
                    skuData
                )
            ) {
                "库存盘点成功".showToast()
                // After a 500 ms pause, opens the main offline screen with the login-type flag and
                // closes this one.
                delay(500) {
                    SmallOffLineMainActivity.start(mActivity, getOffLineJob())
                    finish()
                }
            }
        } ?: run {
            "参数异常".showToast()
        }
    }


    /**
     * The bottom bar and the adapter's edit mode always follow the same flag.
     */
    private fun setViewVisibility(isVisible: Boolean) {
        if (isVisible) {
            mBinding.bottom.visible()
        } else {
            mBinding.bottom.gone()
        }
        mRightAdapter.isEnableMode = isVisible

    }


    private fun getMobileNumber(): String {
        // Login type 3 reads from the offline manager; other types read from the user manager, and
        // the !! throws if that value is null.
        return if (BaseInfoManager.getLoginType() == 3) LocalOfflineInfoManager.getMobileNumber() else LocalUserInfoManager.getMobileNumber()!!
    }

    private fun getMemberId(): String {
        return if (BaseInfoManager.getLoginType() == 3) LocalOfflineInfoManager.getUserId() else LocalUserInfoManager.getMemberKey()!!
    }

    private fun getMemberName(): String {
        return if (BaseInfoManager.getLoginType() == 3) LocalOfflineInfoManager.getUserName() else LocalUserInfoManager.getUserName()!!
    }

    /**
     * The same type-3 check is passed to the main screen as its offline flag.
     */
    private fun getOffLineJob(): Boolean {
        return BaseInfoManager.getLoginType() == 3
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared store so the next screen starts empty, and removes the keyboard
        // listener added in onViewInit.
        OffLineInventUtils.clearSkuData()
        this.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(mListener)
    }
}
