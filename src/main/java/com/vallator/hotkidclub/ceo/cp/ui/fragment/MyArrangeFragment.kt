/*
 * Shows the user's display applications as a paged, tabbed list with a filter popup. onViewInit
 * sets up the toolbar, the list, the pull-to-refresh and load-more listeners, and the empty view.
 * onEvent then reads actId, builds the tabs, creates the popup and loads product groups into it.
 * Selecting a tab or confirming a filter updates shared fields (curTab, mPartnerReviewFlag,
 * mProductId, mApplyId), and refreshData sends all of them to the view model. Tab labels and their
 * meaning depend on isPartnerJob.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.viewmodel.MyArrangeViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentMyArrangeBinding
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.network.MyArrangeInfo
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.widget.ConditionFilterBean
import com.vallator.hotkidclub.ceo.widget.ConditionFilterPopWindow

class MyArrangeFragment : BaseVMRepositoryMFragment<MyArrangeViewModel, FragmentMyArrangeBinding>(
    R.layout.fragment_my_arrange) {

    /**
     * Backing list that is passed to the adapter. A refresh clears it and a load-more appends to
     * it.
     */
    val list = mutableListOf<MyArrangeInfo>()

    /**
     * Index of the selected tab, taken from the first entry of the tab layout's selection list.
     */
    private var mCurrentPosition = 0
    /**
     * Stays null until the posted block in onEvent runs, so callers reach it only through safe
     * calls.
     */
    private var mConditionFilterUtil: ConditionFilterPopWindow? = null

    private val mCommonViewModel: SmallCommonViewModel by lazy {
        ViewModelProvider(this)[SmallCommonViewModel::class.java]
    }

    /*合伙人我的陈列title*/
    private val mTitles =
        if (LocalUserInfoManager.isPartnerJob()) arrayOf("待我审核",
            "待上级审核",
            "审核中",
            "待发放",
            "已发放",
            "驳回",
            "取消",
            "全部") else arrayOf("全部",
            "待审核",
            "审核中",
            "待发放",
            "已发放",
            "驳回",
            "取消")

    /**
     * Builds the view model that refreshData calls through mRealVM.
     */
    override fun getViewModel(app: Application) = MyArrangeViewModel(app)

    /**
     * Sets up the status bar, the title, the filter button that opens the popup, and the back
     * button.
     */
    fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "我的陈列"
        mBinding.constraintTitleBar.tvRight.visible()
        mBinding.constraintTitleBar.tvRight.text = "筛选"
        mBinding.constraintTitleBar.tvRight.compoundDrawablePadding = 5
        mBinding.constraintTitleBar.tvRight.setDrawable(R.drawable.icon_sort, 0)
        mBinding.constraintTitleBar.tvRight.setOnClickListener {
            hideKeyBoard()
            mConditionFilterUtil?.showDialog()
        }
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // Fast repeated taps on back are ignored.
            if (!DoubleCLickUtils.isFastDoubleClick(it)) {
                val entryName =
                    findNavController().currentBackStack.value.last().destination.label
                //当前页面在导航栈中时返回上一级, 否则关闭activity
                if ("NavMyArrangeFragmentNormal" == entryName) {
                    //单纯的进行路由跳转
                    findNavController().navigateUp()
                } else {
                    // The page was not opened through that navigation destination, so the whole
                    // activity is closed instead.
                    activity?.finish()
                }
            }
        }
    }


    /**
     * Adapter shared by the recycler and refreshData. It also shows the empty view set in
     * onViewInit.
     */
    val mAdapter = MyArrangeAdapter()

    override fun onViewInit() {
        super.onViewInit()
        initToolBar()

        mBinding.recycler.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(activity)
        }

        mBinding.refresh.apply {
            setOnRefreshListener {
                // Pull-to-refresh reloads from page 1, and load-more requests the next curPage.
                refreshData(false)
            }
            setOnLoadMoreListener {
                refreshData(true)
            }
        }

        // Shown by the adapter when the loaded list has no records.
        val emptyView = layoutInflater.inflate(R.layout.layout_order_list_empty, null, false)
        emptyView.findViewById<TextView>(R.id.text).text = "还没有此类别的申请单哦～"
        emptyView.findViewById<ImageView>(R.id.image)
            .setImageResource(R.mipmap.icon_invoice_empty)
        mAdapter.setEmptyView(emptyView)
    }

    /**
     * Product-group options. A "全部" entry with an empty value is always placed first, ahead of the
     * server results.
     */
    private val mProductData: ArrayList<ProductGroupVo> by lazy { arrayListOf() }
    private val mConditionFilterList = mutableListOf<ConditionFilterBean>()
    private var mProductId = ""
    private var mApplyId = ""
    /**
     * Stays -1 except on the partner tabs "待我审核" (1) and "待上级审核" (0).
     */
    private var mPartnerReviewFlag = -1

    private var actId = ""


    override fun onEvent() {
        super.onEvent()
        // A missing argument becomes an empty actId, which is passed unchanged to every query.
        actId = arguments?.getString("actId", "") ?: ""
        initTabLayout()
        // Runs on a later main-thread message, so a tap on the filter button before then does
        // nothing.
        activity?.window?.decorView?.post {
            mConditionFilterUtil =
                ConditionFilterPopWindow().setContext(mActivity)
                    .setCallback {

                        // Reads the new selection before refreshing, so the query uses the updated
                        // ids.
                        handlerScreenView()
                        refreshData(false)

                    }.setonDismissListener {

                    }.setGravityView(mBinding.constraintTitleBar.tvRight).create()
        }
        // When the product groups arrive, the filter options are built from them.
        mCommonViewModel.queryProductGroupList(true) {
            mProductData.add(ProductGroupVo(productGroupId = "", productGroupName = "全部", true))
            mProductData.addAll(it ?: emptyList())
            initScreenData()
        }

    }

    /**
     * Reads index 0 as the product group and index 1 as the applicant, in the order initScreenData
     * adds them. With no selection, both become "-1". Before any filter is confirmed, both keep
     * their initial empty value.
     */
    private fun handlerScreenView() {
        val selectItem = mConditionFilterUtil?.getSelectItem()
        selectItem?.toString()?.log()
        mProductId = selectItem?.run {
            return@run safeGet(0)
        } ?: "-1"
        mApplyId = selectItem?.run {
            return@run safeGet(1)
        } ?: "-1"
    }

    /**处理筛选*/
    private fun initScreenData() {
        // Cleared first so that calling this again does not duplicate the filter sections.
        mConditionFilterList.clear()
        mConditionFilterList.add(ConditionFilterBean("产品组", mProductData))
        // Applicant options: "全部" has an empty value, and roles use "0" to "5". Values go through
        // handlerScreenView to mApplyId.
        val provideJobList = arrayListOf<ProductGroupVo>()
        provideJobList.add(ProductGroupVo(productGroupId = "", productGroupName = "全部", true))
        provideJobList.add(ProductGroupVo(productGroupId = "0", productGroupName = "合伙人", false))
        provideJobList.add(ProductGroupVo(productGroupId = "1", productGroupName = "区域经理", false))
        provideJobList.add(ProductGroupVo(productGroupId = "2", productGroupName = "区域总监", false))
        provideJobList.add(ProductGroupVo(productGroupId = "3", productGroupName = "全职业务BD", false))
        provideJobList.add(ProductGroupVo(productGroupId = "4", productGroupName = "承揽业务BD", false))
        provideJobList.add(ProductGroupVo(productGroupId = "5", productGroupName = "兼职业务BD", false))


        mConditionFilterList.add(ConditionFilterBean("申请人", provideJobList))
        mConditionFilterUtil?.setData(mConditionFilterList)

    }

    private var curPage = 1
    /**
     * On refresh, curPage resets to 1. The first lambda stops both the refresh and load-more
     * indicators. The second lambda replaces or extends the list and advances the page.
     */
    private fun refreshData(isLoadMore: Boolean = false, ) {

        if (!isLoadMore) {
            curPage = 1
        }
        mRealVM.getDraftContracts(mApplyId, actId, curPage, curTab, mProductId, mPartnerReviewFlag, {
            mBinding.refresh.finishLoadMore()
            mBinding.refresh.finishRefresh()
        },
        { list1 ->
            if (!isLoadMore) {
                // A refresh drops old rows, while a load-more keeps them and appends.
                list.clear()
            }
            list.addAll(list1.records)
            mAdapter.setNewData(list)
            // Load-more stays enabled while curPage <= pages. For example, with pages = 3, the
            // page-1 load sets curPage to 2 (enabled), and the page-3 load sets it to 4
            // (disabled).
            curPage++
            mBinding.refresh.setEnableLoadMore(curPage <= list1.pages)
        })


    }

    /**
     * Builds one tab label with wrap width, full height and 8dp horizontal padding.
     */
    private fun initTextView(txt: String) = AppCompatTextView(mActivity).apply {
        val params = DslTabLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        layoutParams = params
        text = txt
        textSize = 13f
        gravity = Gravity.CENTER
        setPadding(8f.dip2px(), 0, 8f.dip2px(), 0)
    }

    private fun initTabLayout() {
        // Removed first so that rebuilding does not stack duplicate tabs.
        mBinding.tabLayout.removeAllViews()
        for (title in mTitles) {
            mBinding.tabLayout.addView(initTextView(title))
        }
        mBinding.tabLayout.configTabLayoutConfig {
            onSelectIndexChange = { fromIndex, selectIndexList, selected, fromUser ->
                mCurrentPosition = selectIndexList[0]
                // The filter fields are mapped from the tab before the list is reloaded from page
                // 1.
                handlerTitleIndex(mCurrentPosition)
                refreshData(false)
            }
        }
    }

    /**
     * Status sent as curTab. -1 requests every status, and 0 to 5 select the statuses listed in
     * handlerTitleIndex.
     */
    private var curTab = -1

    private fun handlerTitleIndex(position: Int) {
        // Reset on every tab change, so only partner tabs 0 and 1 send a review flag.
        mPartnerReviewFlag = -1
        //待我审核 0. 待上级审核 1. 审核中 2. 待发放 3. 已发放 4. 驳回 5. 取消 6. 全部 7
        when (position) {
            // For partners this is "待我审核" (status 0, flag 1). For others it is "全部" (-1).
            0 -> {
                if (LocalUserInfoManager.isPartnerJob()) {
                    curTab = 0
                    mPartnerReviewFlag = 1

                } else {
                    curTab = -1
                }
            }
            // Partners get "待上级审核" (status 0, flag 0). Others get "待审核" (status 0 with no flag).
            1 -> {
                if (LocalUserInfoManager.isPartnerJob()) {
                    mPartnerReviewFlag = 0
                    curTab = 0
                } else {
                    curTab = 0
                }
            }
            // Tab positions 2 to 6 map to the same status for both roles. Note that "已发放" is
            // status 5, while "驳回" and "取消" are 3 and 4.
            2 -> {
                if (LocalUserInfoManager.isPartnerJob()) {
                    //审核中 1
                    curTab = 1
                } else {
                    curTab = 1
                }
            }
            3 -> {
                if (LocalUserInfoManager.isPartnerJob()) {
                    //待发放 2
                    curTab = 2
                } else {
                    curTab = 2

                }

                return
            }
            4 -> {
                if (LocalUserInfoManager.isPartnerJob()) {
                    //已发放 5
                    curTab = 5
                } else {
                    curTab = 5
                }
            }
            5 -> {
                if (LocalUserInfoManager.isPartnerJob()) {
                    //驳回 3
                    curTab = 3
                } else {
                    curTab = 3
                }
            }
            6 -> {
                if (LocalUserInfoManager.isPartnerJob()) {
                    //取消 4
                    curTab = 4
                } else {
                    curTab = 4
                }

            }
            // Only the partner tab list has an eighth entry ("全部"). Non-partners, with seven tabs,
            // never reach index 7.
            7 -> {
                if (LocalUserInfoManager.isPartnerJob()) {
                    //全部 -1
                    curTab = -1
                }

            }
        }
    }


}
