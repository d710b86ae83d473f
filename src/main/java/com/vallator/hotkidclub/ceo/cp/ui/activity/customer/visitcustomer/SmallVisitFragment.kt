/*
 * Shows a paged list of partner members, loaded through mRealVM with a product group, area and
 * branch company as filters. When isOrganization is true, the list first walks the organization
 * structure level by level, taking the first entry at each level. After that, a structure dialog
 * lets the user pick another group, area and company, and the list reloads. mOrgList holds the
 * last fetched level, mGroup, mArea and mBranchCompany hold the current choice, and currentPage,
 * pageCount and mList track paging through success and finishLoad.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.partner.SmallPartnerManagerAdapter
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.bean.PartnerRegionBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvp.widgets.bottom.StructureAddressDialog
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class SmallVisitFragment :
    BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentVisitInfoBinding>(
        R.layout.fragment_visit_info, true
    ) {

    companion object {
        /**
         * Packs the values into the fragment arguments under string keys. The keys read in
         * onViewInit must stay the same as these.
         */
        fun start(
            type: Int,
            area: String,
            provinceName: String,
            regionName: String,
            branchCompany: String,
            branch: String,
        ): Fragment {
            val fragment = SmallVisitFragment()
            val bundle = Bundle().apply {
                putInt("type", type)
                putString("area", area)
                putString("provinceName", provinceName)
                putString("regionName", regionName)
                putString("branchCompany", branchCompany)
                putString("branch", branch)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getViewModel(app: Application): VisitCustomerRootViewModel {
        return VisitCustomerRootViewModel(app)
    }

    private val mAdapter: SmallPartnerManagerAdapter by lazy {
        SmallPartnerManagerAdapter()
    }

    private var mArea: String? = null
    private var mBranchCompany: String? = null
    private var mGroup = ""
    private var mProvinceName: String? = null       //省区
    private var mRegionName: String? = null         //大区

    /**
     * Checked once per fragment instance. It controls whether the address bar is shown and whether
     * requestData walks the structure or loads directly.
     */
    private val isOrganization: Boolean by lazy {
        LocalUserInfoManager.isProvincialDirector() // 省区
                || LocalUserInfoManager.isAreaGovernor()    // 大区
                || LocalUserInfoManager.isSupervisor()      // 主管
    }

    override fun onViewInit() {
        super.onViewInit()
        mArea = arguments?.getString("area")
        mBranchCompany = arguments?.getString("branchCompany")
        mProvinceName = arguments?.getString("provinceName")
        mRegionName = arguments?.getString("regionName")

        mBinding.tvSort.gone()

        mBinding.clAddress.isVisible = isOrganization

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = this@SmallVisitFragment.mAdapter
            addItemDecoration(
                SpacesItemDecoration(
                    dip2px(8f),
                    true,
                    dip2px(14f)
                )
            )
        }
        mAdapter.apply {
            // Starts with no items. The emptyView set next supplies what shows while the list has
            // nothing in it.
            setNewData(emptyList())
            emptyView = getPageEmptyView()
            setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                val partnerManagerBean = data[position]
                when (view.id) {
                    R.id.view_flag -> {
                        // Only members with reviewStatus 2 open the visit screen. A tap on any
                        // other member does nothing.
                        if (partnerManagerBean.reviewStatus == 2) {
                            val key = partnerManagerBean.memberKey ?: ""
                            val typeInfo = partnerManagerBean.memberRoleType ?: ""
                            // A missing member key or role type becomes an empty string. The role
                            // type is turned into display text by TypeMap.getIdentityString before
                            // it is passed on.
                            val info = VisitInfo(
                                0,
                                memberKey = key,
                                partnerName = partnerManagerBean.partnerName,
                                partnerAdder = partnerManagerBean.partnerAdder,
                                typeInfo = TypeMap.getIdentityString(typeInfo)
                            )
                            CustomerVisitRootActivity.start(mActivity, info, mLocationViewModel)
                        }
                    }
                }
            }
        }
        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load more starts disabled. success turns it on only while pages remain.
            setEnableLoadMore(false)
            setOnRefreshListener {
                getCumulativePerformanceRanking(
                    refresh = true, area = mArea?:"", company = mBranchCompany?:""
                )
            }
            // Does not reset currentPage, so the request continues from the page after the last
            // one loaded.
            setOnLoadMoreListener {
                getCumulativePerformanceRanking(
                    refresh = false,
                    area = mArea ?: "",
                    company = mBranchCompany ?: ""
                )
            }
        }
        mBinding.tvAddress.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            hideKeyBoard()
            // The dialog is built lazily on the first tap. Its show and dismiss listeners flip the
            // arrow icon.
            mAddressDialog.show()
        }
    }

    override fun onEvent() {
        super.onEvent()

        dialogState(mLocationViewModel, mActivity)
        requestData()
    }

    private fun requestData() {
        if (isOrganization) { // 省区、大区等需要区域选择
            queryMemberStructure("1")
        } else {
            getCumulativePerformanceRanking(
                refresh = true,
                area = mArea ?: "",
                company = mBranchCompany ?: ""
            )
        }
    }

    private var pageCount = 0
    private var currentPage = 1
    private val mList by lazy { mutableListOf<PartnerManagerBean>() }
    /**
     * A null list only turns off load more. Otherwise, page 1 clears mList before appending, and
     * currentPage moves forward by one. The second value is stored as the total page count. For
     * example, with 3 pages, currentPage is 2 after the first load and load more stays on. After
     * the third load it is 4, which is greater than 3, so load more turns off.
     */
    val success: (List<PartnerManagerBean>?, Int) -> Unit = { t, page ->
        if (t == null) {
            mBinding.refresh.setEnableLoadMore(false)
        } else {
            if (currentPage == 1) {
                mList.clear()
            }
            mList.addAll(t)
            currentPage += 1
            this.pageCount = page
            mBinding.refresh.setEnableLoadMore(currentPage <= pageCount)
            mAdapter.setNewData(mList)
        }
    }
    /**
     * Stops both the refresh and the load-more indicator, whichever one was running, after every
     * request.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    /**
     * Replaced by every structure query, so it always holds the most recent level only. Lookups by
     * name in areaInfoCallback and getCumulativePerformanceRanking read whatever level was loaded
     * last.
     */
    private val mOrgList = mutableListOf<PartnerRegionBean>()

    // 组织选择弹窗
    private val mAddressDialog by lazy {
        // areaInfoCallback feeds each level's entries into the dialog, and areaSelectCallback
        // receives the final choice.
        StructureAddressDialog.Builder(
            mActivity,
            "3",
            areaInfoCallback,
            areaSelectCallback
        ).setTitle("选择组织")
            .addOnDismissListener {
                mBinding.tvAddress.setDrawable(R.drawable.icon_check_grey_down, 2)
            }
            .addOnShowListener {
                mBinding.tvAddress.setDrawable(R.drawable.icon_check_grey_up, 2)
            }
    }

    /**
     * Level 1 sends empty ids. Level 2 takes productGroupId from the first level-1 entry. Level 3
     * takes productGroupId and areaName from the first level-2 entry, because mOrgList still holds
     * the previous level when the next query is built.
     */
    private fun queryMemberStructure(level: String) {
        // 逐级查询组织结构，每一级默认选中第一个
        val productGroupId = when (level) {
            "1" -> ""
            else -> mOrgList.safeGet(0)?.productGroupId ?: ""
        }
        val areaName = when (level) {
            "3" -> mOrgList.safeGet(0)?.areaName ?: ""
            else -> ""
        }
        mPartnerManagerViewModel.queryRegionByMemberKey(
            false,
            level,
            productGroupId,
            areaName,
            0,
            { dataList, _, _ ->
                mOrgList.clear()
                // Filled before the branch below so that the recursive call for the next level
                // reads this level's entries.
                mOrgList.addAll(dataList)
                when (level) {
                    "1" -> {
                        // When safeGet yields null, the name falls back to an empty string. The
                        // chain still continues to the next level.
                        mGroup = mOrgList.safeGet(0)?.productGroupName ?: ""
                        queryMemberStructure("2")
                    }

                    "2" -> {
                        mArea = mOrgList.safeGet(0)?.areaName ?: ""
                        queryMemberStructure("3")
                    }

                    "3" -> {
                        mBranchCompany = mOrgList.safeGet(0)?.companyName ?: ""
                        // The label joins group, area and company with hyphens, the same format
                        // areaSelectCallback writes.
                        mBinding.tvAddress.text = "$mGroup-$mArea-$mBranchCompany"
                        getCumulativePerformanceRanking(
                            refresh = true,
                            area = mArea ?: "",
                            company = mBranchCompany ?: ""
                        )
                    }
                }

            })
    }

    /**
     * Called by the dialog for each level. It finds the parent row by name in mOrgList, forwards
     * backClick, and passes the returned strList and page to the dialog. It also replaces mOrgList
     * so that the next level can look up its parent there.
     */
    private val areaInfoCallback: (level: String, parentCode: String, parentName: String, backClick: Int) -> Unit =
        { level, _, parentName, backClick ->
            val productId = when (level) {
                "2" -> {    //大区
                    // At level 2 the parent name is a product group name, so the match is made on
                    // productGroupName.
                    val index = mOrgList.indexOfFirst { it.productGroupName == parentName }
                    mOrgList[index].productGroupId ?: ""

                }

                "3" -> {    //分公司
                    // At level 3 the parent name is an area name. That area row supplies both the
                    // product group id and the area name sent to the query.
                    val index = mOrgList.indexOfFirst { it.areaName == parentName }
                    mOrgList[index].productGroupId ?: ""

                }

                else -> {
                    ""
                }
            }
            val areaName = when (level) {
                "3" -> {    //分公司
                    val index = mOrgList.indexOfFirst { it.areaName == parentName }
                    mOrgList[index].areaName ?: ""
                }

                else -> {
                    ""
                }
            }
            mPartnerManagerViewModel.queryRegionByMemberKey(
                false,
                level,
                productId,
                areaName,
                backClick,
                { dataList, strList, page ->
                    mOrgList.clear()
                    mOrgList.addAll(dataList)
                    mAddressDialog.updateView(strList, page)
                })
        }

    /**
     * Only the second, third and fourth strings are used, as group, area and company. The list
     * then reloads from page 1.
     */
    private val areaSelectCallback:
        (String, String, String, String, String, String) -> Unit =
        { _, provinceStr, cityStr, compStr, _, _ ->
            mGroup = provinceStr
            mArea = cityStr
            mBranchCompany = compStr
            mBinding.tvAddress.text = "$mGroup-$mArea-$mBranchCompany"
            getCumulativePerformanceRanking(
                refresh = true,
                area = mArea ?: "",
                company = mBranchCompany ?: ""
            )
        }

    private fun getCumulativePerformanceRanking(
        refresh: Boolean = true,
        area: String,
        company: String
    ) {
        // Resetting to page 1 makes success clear mList instead of appending to it.
        if (refresh) {
            currentPage = 1
        }
        // Turns the selected group name into its id by searching mOrgList. If no group is
        // selected, an empty id is sent.
        val productId = if (mGroup.isNotEmpty()) {
            val index = mOrgList.indexOfFirst { it.productGroupName == mGroup }
            mOrgList[index].productGroupId ?: ""
        } else {
            ""
        }
        // Sends the current page together with the filters. finishLoad and success are handed over
        // as the completion callbacks.
        mRealVM.queryPartnerMemberList(
            currentPage,
            productId,
            area,
            company,
            finishLoad,
            success
        )
    }

    /**
     * Both view models are fetched lazily through getAppointViewModel the first time they are
     * used.
     */
    private val mPartnerManagerViewModel: SmallPartnerManagerViewModel by lazy {
        getAppointViewModel(SmallPartnerManagerViewModel::class.java)
    }
    private val mLocationViewModel: LocationViewModel by lazy {
        getAppointViewModel(LocationViewModel::class.java)
    }

    private fun getPageEmptyView(): View {
        // Inflated without a parent. The placeholder text and image are then replaced with the
        // ranking-specific ones.
        val view: View =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        (view.findViewById<View>(R.id.text) as TextView).text = "还没有业绩排名～"
        (view.findViewById<View>(R.id.image) as ImageView).setImageResource(R.mipmap.img_data_empty)
        return view
    }
}
