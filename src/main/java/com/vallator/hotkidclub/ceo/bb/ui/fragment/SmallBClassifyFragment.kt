/*
 * Shows a two-pane category browser in which the left category list drives what the right-hand
 * list loads, and lets some users switch their organisation. requestTabList fills leftAdapter. The
 * left adapter's next-level callback then calls requestLv2ClassifyData for products or
 * requestLv2ClassifyActivityData for activity groups, and both fill recycler2 through the
 * presenter mP. rightStatus remembers the current category code so a retry repeats the same
 * request. Switching organisation loads data into mMemberGroupCompanyData, shows a
 * HierarchicalPopWindow that calls queryCallback for each level and dataCallback on the final
 * pick, and then updates the channel. The isInit flag, cleared in onStart and set in onResumeLazy,
 * decides whether onStartLazy reloads the tabs.
 */
package com.vallator.hotkidclub.ceo.bb.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.billy.android.loading.Gloading
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.bb.adapter.BClassifyLeftAdapter
import com.vallator.hotkidclub.ceo.bb.presenter.SmallBBoxPurchaseZonePresenter
import com.vallator.hotkidclub.ceo.bb.ui.activity.BProductDetailActivity
import com.vallator.hotkidclub.ceo.bb.view.ClassifyScreenComponent
import com.vallator.hotkidclub.ceo.common.widget.ClassifyRefreshHeader
import com.vallator.hotkidclub.ceo.common.widget.ClassifySmartRefreshLayout
import com.vallator.hotkidclub.ceo.common.widget.SortSelectorView
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBClassifyActivityRightAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBClassifyRightAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.TransitionPageActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.WantContainerNavActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.SmallBUserInfoViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.userinfo.bean.MemberGroupCompanyChannelBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.FullDiscountDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.extension.doubleTimeClick
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.toast
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.lifecycle.ShopCarNumberLifecycle
import com.vallator.hotkidclub.ceo.mvp.base.BaseLazyFragment
import com.vallator.hotkidclub.ceo.mvp.net.ImageURL
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.SelectedAttributeDialog
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.utils.DataProcessor
import com.vallator.hotkidclub.ceo.utils.StatisticsUtil
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow
import kotlin.LazyThreadSafetyMode
import kotlin.jvm.JvmStatic

/**
 * Instances normally come from newInstance; the public no-arg constructor lets the fragment
 * manager recreate it.
 */
class SmallBClassifyFragment : BaseLazyFragment<SmallBBoxPurchaseZonePresenter>() {
    companion object {
        @JvmStatic
        fun newInstance(): SmallBClassifyFragment {
            return SmallBClassifyFragment()
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_smallb_classify
    }

    /**
     * Left empty; loading starts from initData and onStartLazy instead.
     */
    override fun getNetData() {}

    private var mPopWindowUtils: HierarchicalPopWindow? = null
    /**
     * Null until showOrganisationDialog stores the loaded list; queryCallback and dataCallback
     * both read it, so they only make sense after that dialog has loaded.
     */
    private var mMemberGroupCompanyData: MemberGroupCompanyChannelBean? = null
    /**
     * Views are looked up lazily from rootView on first access, so none of these may be touched
     * before the view exists.
     */
    private val mTvOrganisation by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<TextView>(R.id.tv_authorization) } //切换组织

    private val mTopBanner by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ImageView>(R.id.topBanner) }

    private val mPriceSort by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<CheckBox>(R.id.priceSort) }
    private val mSortView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<SortSelectorView>(R.id.sortView) }

    private val recycler1 by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<RecyclerView>(R.id.recycler1) }

    private val recycler2 by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<RecyclerView>(R.id.recycler2) }
    private val mRightStatus by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<FrameLayout>(R.id.rightStatusView) }

    private val mRoot by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ConstraintLayout>(R.id.constraintRoot) }

    private val mMenuList by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ConstraintLayout>(R.id.menuList) }
    //二级筛选
    private val mComponentClassify by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifyScreenComponent>(R.id.component_classify) }
    /**
     * Header of the pull-down gesture; it shows the name of the category above the current one.
     */
    private val mRefreshHeader by lazy {
        ClassifyRefreshHeader(context).apply {
            setDrawableTint(R.color.color_416FFC)
        }
    }

    private val mSrlView by lazy(LazyThreadSafetyMode.NONE) { rootView.findViewById<ClassifySmartRefreshLayout>(R.id.srl_view) }
    private val mViewAlpha by lazy { rootView.findViewById<View>(R.id.view_alpha) }

    /**
     * Loading-state wrapper for the right pane only; withData stores the current category code on
     * it, and the retry handler reads it back.
     */
    private val rightStatus by lazy { Gloading.getDefault().wrap(mRightStatus) }

    private val leftAdapter by lazy { BClassifyLeftAdapter() }
    private val rightAdapter by lazy {
        SmallBClassifyRightAdapter(context, R.layout.layout_smallb_classify_temp)
    }
    /**
     * Swapped into recycler2 in place of rightAdapter when the category code is "ZHG01".
     */
    private val activityAdapter by lazy { SmallBClassifyActivityRightAdapter(context) }
    override fun initData(savedInstanceState: Bundle?) {
        // Page-level status view; showLoadFailed in requestTabList relies on it when no tabs have
        // loaded at all.
        initLoadingStatusViewIfNeed(mRoot)
        // The screening component re-requests the current left category filtered by the chosen
        // name; isInit is passed as the tab-click flag, so the list scrolls to top only while
        // isInit is true.
        mComponentClassify.networkCallback = {
            requestLv2ClassifyData(isInit, leftAdapter.getCurrentCode(), it)
        }
        mComponentClassify.alphaCallback = { alpha ->
            mViewAlpha.visibility = alpha
        }
        if (recycler1 != null) {
            recycler1.layoutManager = LinearLayoutManager(recycler1.context)
            recycler1.adapter = leftAdapter
            leftAdapter.bindToRecyclerView(recycler1)
            // Pull-down is enabled only when a previous category exists; for example, with
            // currentIndex 3 the header shows the name of item 2.
            leftAdapter.requestNextLevelCall = { isTabClick, currentCode, _ ->
                mSrlView.setEnableRefresh((leftAdapter.currentIndex > 0).also {
                    if (it) {
                        mRefreshHeader.setStatusText(leftAdapter.data[leftAdapter.currentIndex - 1].displayName)
                    }
                })
                // The footer is hidden on the last category; the lambda reads currentIndex + 1,
                // which is in range only when the hide flag is false, e.g. index 3 of 5 items
                // yields item 4's name.
                rightAdapter.isHideFooterView(leftAdapter.currentIndex >= leftAdapter.itemCount - 1) {
                    return@isHideFooterView leftAdapter.data[leftAdapter.currentIndex + 1].displayName ?: ""
                }
                // The code is stored before requesting so that a later retry repeats exactly this
                // category.
                rightStatus.withData(currentCode)
                // This code hides the sort menu and loads activity groups instead of products.
                if ("ZHG01" == currentCode) {
                    mMenuList.gone()
                    requestLv2ClassifyActivityData(currentCode)
                } else {
                    mMenuList.visible()
                    requestLv2ClassifyData(isTabClick, currentCode)
                    // Sort state resets only on a real tab change, not on screening re-requests.
                    if (isTabClick) {
                        mSortView.resetStatus()
                    }
                }
            }
        }
        if (recycler2 != null) {
            recycler2.addItemDecoration(SpacesItemDecoration(10f.dip2px(), true, 12f.dip2px()))
            recycler2.layoutManager = LinearLayoutManager(recycler2.context)
            recycler2.adapter = rightAdapter
            rightAdapter.clickToDetail = {
                // Detail opens only while the fragment is attached to an activity.
                activity?.let { activity -> BProductDetailActivity.open(activity, it.toString()) }
            }
            rightAdapter.clickToAdd = {
                SelectedAttributeDialog(recycler2.context, it,true).show()
            }
            rightAdapter.clickToBookIng = {
                // On success the lambda reads data from its receiver; a null result shows a toast
                // instead of navigating, and an error shows its message.
                p?.getActReserveInfoByNormalCommodity(it, {
                    if (data != null) {
                        WantContainerNavActivity.start(recycler2.context, "type_booking_manager_product")
                    } else {
                        "无预订活动数据".showToast()
                    }
                }, {
                    it?.message?.showToast()
                })
            }
            rightAdapter.clickToFullRule = {
                GiveRidgeInfoDialog.Builder(recycler2.context)
                    .setLookVisible(false)
                    .setData1(if (it.rule == 4) "按照所购买数量达到的最高坎级进行赠品计算" else "")
                    .setTitle("活动详情")
                    .setRuleData(it.actBuyLabelName.orEmpty(), it.actDetailShowTagName.orEmpty(), it.actShowRuleDesc.orEmpty())
                    .setBtnCloseVisible(false)
                    .setImgCloseVisible(true)
                    .show()
            }
            rightAdapter.clickReductionEvent = {
                // A progress dialog is shown first; the first callback dismisses it, and the
                // second builds FullDiscountDialog from the result.
                showDialog()
                mCommonViewModel.queryActProductReductionInfoByActId(it?.actReductionId.orEmpty(), {
                    dismissDialog()
                }, {
                    FullDiscountDialog.Builder(recycler2.context).setData(it).show()
                })
            }
        }

        // Retry reads the stored code back; the cast assumes withData was given a String, which
        // the left-adapter callback always does.
        rightStatus?.withRetry {
            rightStatus?.showLoadSuccess()
            if ("ZHG01" == rightStatus.data) {
                requestLv2ClassifyActivityData(rightStatus.data as String)
            } else {
                requestLv2ClassifyData(false, rightStatus.data as String)
            }
        }

        // Status 1 and 2 tick the price box and sort in that mode; any other status unticks it and
        // sorts with mode 0.
        mSortView?.statusChangeListener = { beforeStatus, afterStatus ->
            when (afterStatus) {
                1 -> {
                    mPriceSort.isChecked = true
                    rightAdapter.sort(1, "price")
                }
                2 -> {
                    mPriceSort.isChecked = true
                    rightAdapter.sort(2, "price")
                }
                else -> {
                    mPriceSort.isChecked = false
                    rightAdapter.sort(0, "price")
                }
            }
        }

        mPriceSort?.setOnClickListener {
            StatisticsUtil.onEventMap("ZW-FLY-Jiageshaixuan")
            // The click only advances the sort view; the status listener above performs the actual
            // sort.
            mSortView.nextStatus()
        }
        // Pull-down immediately ends the refresh with -1 and then selects the previous category;
        // findViewByPosition returns null if that row is not laid out, in which case nothing
        // changes.
        mSrlView.addHeaderAndFooterListener(mRefreshHeader, {
            it.finishRefresh(-1)
            val prePosition = leftAdapter.currentIndex - 1
            if (prePosition < 0) return@addHeaderAndFooterListener
            recycler1.layoutManager?.findViewByPosition(prePosition)?.let { v ->
                leftAdapter.autoNextClassifyInfo(prePosition, v)
            }
        }, {
            // Pull-up selects the next category with the same rule and stops at the last item.
            val nextPosition = leftAdapter.currentIndex + 1
            if (nextPosition >= leftAdapter.itemCount) return@addHeaderAndFooterListener
            recycler1.layoutManager?.findViewByPosition(nextPosition)?.let { v ->
                leftAdapter.autoNextClassifyInfo(nextPosition, v)
            }
        })
        mTvOrganisation.setOnClickListener {
            // Clicks within 1000 ms of the previous one are ignored, so the dialog cannot be
            // opened twice.
            if (it!!.doubleTimeClick(1000)) return@setOnClickListener
            showOrganisationDialog(it)
        }
        // The first tab load counts as a tab click; the cart observer is registered here, which
        // first creates shopCarNumberLifecycle.
        requestTabList(true)
        lifecycle.addObserver(shopCarNumberLifecycle)
    }

    /**
     * On failure, an already-filled list keeps its data and only shows a toast; an empty list
     * switches the whole page to the failed state.
     */
    private fun requestTabList(isTabClick: Boolean) {
        p?.tabList({
            leftAdapter.setNewData(data.categoryInfo,isTabClick)
        }, {
            if (leftAdapter.data.isNotEmpty()) {
                (it?.message ?: "网络异常").toast()
            } else {
                showLoadFailed()
            }
        })
    }

    /**
     * Level "1" builds the top-level list, fetches the next level at once when multipleGroupFlag
     * is 1, and turns the arrow up; other levels are filtered by parentCode.
     */
    private val queryCallback: (level: String, parentCode: String, parentName: String,Int) -> Unit = { level, parentCode, parentName,_->
        if (level == "1") {
            val list = DataProcessor.processProvinceLevelData(mMemberGroupCompanyData, level)
            mPopWindowUtils?.setData(list, level)

            val multipleGroup = mMemberGroupCompanyData?.multipleGroupFlag
            if (multipleGroup != null && multipleGroup == 1) {
                mPopWindowUtils?.queryNextData(list, level) //查询下级数据
            }

            setDrawable(mTvOrganisation, R.drawable.icon_check_grey_up, 2)
        } else {
            val list = DataProcessor.processNonProvinceLevelData(mMemberGroupCompanyData, parentCode, level)
            mPopWindowUtils?.setData(list, level)
        }
    }
    /**
     * When multipleGroupFlag is 1 the selection has two steps, so index 1 is used; otherwise the
     * first entry is used, and a missing entry sends three empty strings.
     */
    private val dataCallback: (List<StructureBean>) -> Unit = { beanList ->
        val multipleGroup = mMemberGroupCompanyData?.multipleGroupFlag
        //        当多分组多公司字段为1时，则为多组多公司 组织切换弹窗选择到第二步，取第二级的code/parentCode/parentName修改渠道id
        //        当多分组多公司字段为2时，取第一级的code/parentCode/parentName来修改渠道id
        val bean = if (multipleGroup != null && multipleGroup == 1){
            beanList.safeGet(1)
        }else {
            beanList.firstOrNull()
        }
        val (changeCode, channelGroupCode, channelCode) = bean?.let {
            Triple(it.code.orEmpty(),it.parentCode.orEmpty(),
                it.parentName.orEmpty())
        } ?: Triple("", "", "")

        showDialog()
        mUserInfoViewModel.updateMemberChannelId(changeCode, channelGroupCode, channelCode, 2, {
            dismissDialog()
        }, {
            mUserInfoViewModel.queryUserInfo {
                it?.member?.let { useInfo ->
                    with(mTvOrganisation) {
                        // Flag 1 gives "<group>组-<company>(<channel>)", and any other flag gives
                        // "<company>(<channel>)"; e.g. company A with channel B shows "A(B)".
                        text = if (useInfo.multipleGroupFlag == 1) {
                            val switchProductGroup = useInfo.switchProductGroupAliasName.orEmpty()
                            val switchCompanyName = useInfo.switchCompanyName.orEmpty()
                            val channelName = useInfo.channelName.orEmpty()
                            "$switchProductGroup" + "组-" + "$switchCompanyName" + "($channelName)"
                        } else {
                            val switchCompanyName = useInfo.switchCompanyName.orEmpty()
                            val channelName = useInfo.channelName.orEmpty()
                            "$switchCompanyName" + "($channelName)"
                        }
                    }
                }
                LocalUserInfoManager.update(it?.member)
                TransitionPageActivity.start(1)
            }
        })
    }

    /**
     * Both ViewModels are scoped to this fragment through ViewModelProvider(this).
     */
    private val mUserInfoViewModel by lazy {
        ViewModelProvider(this).get(SmallBUserInfoViewModel::class.java)
    }

    private val mCommonViewModel by lazy {
        ViewModelProvider(this).get(SmallCommonViewModel::class.java)
    }

    override fun newP(): SmallBBoxPurchaseZonePresenter = SmallBBoxPurchaseZonePresenter()

    /**
     * Page-level retry reloads the tabs without the tab-click behaviour.
     */
    override fun onLoadRetry() {
        super.onLoadRetry()
        showLoadSuccess()
        requestTabList(false)
    }


    private fun initScreenData(codeName: String, sourceData: List<String>) {
        mComponentClassify.initScreenData(codeName, sourceData)
    }

    /**
     * One request fetches the whole category by passing Integer.MAX_VALUE; screening options are
     * rebuilt only when no brand filter is given, so filtering keeps the full option list.
     */
    private fun requestLv2ClassifyData(isTabClick: Boolean, code: String, brandSpuName: String = "") {
        p?.label(code, 1, brandSpuName, Integer.MAX_VALUE, {
            if (code != rightStatus.data) return@label
            rightStatus.showLoadSuccess()
            it?.let {
                with(it.data) {
                    if (!brandSpuName.isNullOrEmpty()) return@with
                    initScreenData(code, brandSpuNameList ?: arrayListOf())
                }
                val imageURL = it.data.categoryInfo?.detailImages
                imageURL?.also {
                    mTopBanner.loadCorner(ImageURL.getCategoryURL(it), 4.dp().toInt(), 0)
                }
                // The banner is shown only when detailImages is non-empty.
                mTopBanner.visibility = if (TextUtils.isEmpty(imageURL)) View.GONE else View.VISIBLE
                // The adapter is set again because the activity path may have swapped
                // activityAdapter in.
                recycler2?.adapter = rightAdapter
                rightAdapter.setNewData(it.data.commodityInfo?.toMutableList())
            }
            if (isTabClick) {
                (recycler2.layoutManager as LinearLayoutManager).let { layoutManager ->
                    layoutManager.scrollToPositionWithOffset(0, 0)
                }
            }
        }, {
            if (code != rightStatus.data) return@label
            rightStatus.showLoadFailed()
        })
    }

    /**
     * The screening component is cleared first, because activity groups have no screening options.
     */
    private fun requestLv2ClassifyActivityData(code: String) {
        initScreenData("", emptyList())
        p?.queryActCombinationByCategoryInfo(code, {
            if (code != rightStatus.data) return@queryActCombinationByCategoryInfo
            rightStatus.showLoadSuccess()
            recycler2?.adapter = activityAdapter
            activityAdapter.setNewData(data.actCombinationGroupList.orEmpty())
        }, {
            if (code != rightStatus.data) return@queryActCombinationByCategoryInfo
            rightStatus.showLoadFailed()
        })
    }

    /**
     * Set false in onStart and true in onResumeLazy; onStartLazy reloads tabs only if a resume set
     * it and no onStart has cleared it since.
     */
    var isInit = true

    /**
     * It is built with recycler2, the current item count, a check that always returns false, and
     * an item refresh that uses the "payload" argument so each row is rebound partially.
     */
    private val shopCarNumberLifecycle by lazy {
        ShopCarNumberLifecycle(true, recycler2, {
            rightAdapter.data.size
        }, {
            return@ShopCarNumberLifecycle false
        }, {
            rightAdapter.notifyItemChanged(it, "payload")
        })
    }

    override fun onStart() {
        isInit = false
        super.onStart()
    }

    override fun onStartLazy() {
        if (isInit) {
            requestTabList(isInit)
        }
    }

    override fun onStopLazy() {
        super.onStopLazy()
        shopCarNumberLifecycle.onStopLazy()
    }


    override fun onResumeLazy() {
        super.onResumeLazy()
        isInit = true
        notifyAdapter()
    }

    /**
     * Restarts cart-count tracking on every resume; the organisation label is shown only for
     * manager or DB jobs.
     */
    fun notifyAdapter() {
        shopCarNumberLifecycle.onStartLazy()
        if (!LocalUserInfoManager.isManagerJob() && !LocalUserInfoManager.isDBJob()) {
            mTvOrganisation.visibility = View.GONE
            return
        }
        mTvOrganisation.visibility = View.VISIBLE
        getLocalOrganisationInfo()
    }

    /**
     * Uses the same label format as dataCallback, but from locally stored user info, with the
     * arrow pointing down.
     */
    private fun getLocalOrganisationInfo() {
        val useInfo = LocalUserInfoManager.getUseInfo()
        val text = if (useInfo.multipleGroupFlag == 1) {
            val switchProductGroup = useInfo.switchProductGroupAliasName.orEmpty()
            val switchCompanyName = useInfo.switchCompanyName.orEmpty()
            val channelName = useInfo.channelName.orEmpty()
            "$switchProductGroup" + "组-" + "$switchCompanyName" + "($channelName)"
        } else {
            val switchCompanyName = useInfo.switchCompanyName.orEmpty()
            val channelName = useInfo.channelName.orEmpty()
            "$switchCompanyName" + "($channelName)"
        }
        mTvOrganisation.text = text
        setDrawable(mTvOrganisation, R.drawable.icon_check_grey_down, 2)
    }

    /**
     * The popup allows two levels when multipleGroupFlag is 1 and one level otherwise; closing it
     * resets the arrow to down.
     */
    private fun showOrganisationDialog(view: View) {
        showDialog()
        mUserInfoViewModel.queryMemberGroupCompanyChannelList(false, {
            dismissDialog()
        }, {
            mMemberGroupCompanyData = it
            val multipleGroup = mMemberGroupCompanyData?.multipleGroupFlag
            var maxRow = if(multipleGroup != null && multipleGroup == 1) 2 else 1

            mPopWindowUtils = HierarchicalPopWindow()
                .setQueryDataListener(queryCallback)
                .setCallback(dataCallback)
                .setonDismissListener { setDrawable(mTvOrganisation, R.drawable.icon_check_grey_down, 2) }
                .setMaxRow(maxRow)
                .setContext(context).setGravityView(view)
                .setTitleTxt("切换后，常态分类商品库存数据会按照分公司对应的发货仓库更新").create()
            mPopWindowUtils?.showDialog()
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // rightAdapter is a fragment property and so persists across view recreation; its footers
        // are removed with the old view.
        rightAdapter?.removeAllFooterView()
    }
}
