package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.visitcustomer

import android.app.Application
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerManagerBean
import com.vallator.hotkidclub.ceo.cp.repository.TypeMap
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.MemberStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.guide.SmallRemoteInventoryActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.LocationViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.VisitCustomerRootViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentVisitInfoBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow

class SmallVisitPartnerFragment :
    BaseVMRepositoryMFragment<VisitCustomerRootViewModel, FragmentVisitInfoBinding>(
        layoutId = R.layout.fragment_visit_info,
        ownerActivity = true
    ) {

    companion object {
        fun start(
            type: Int,
            area: String,
            provinceName: String,
            regionName: String,
            branchCompany: String,
            branch: String
        ): Fragment {
            val fragment = SmallVisitPartnerFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            bundle.putString("area", area)
            bundle.putString("provinceName", provinceName)
            bundle.putString("regionName", regionName)
            bundle.putString("branchCompany", branchCompany)
            bundle.putString("branch", branch)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val mAdapter by lazy { SmallVisitPartnerAdapter() }

    private var isInventoryCheck = 0
    private var isVisitCheck = 0
    private var mProductGroupName = ""

    //大区经理 地区经理
    private var mRegionName: String? = null

    //省市经理
    private var mProvinceName: String? = null

    //分公司经理
    private var mBranchCompany: String? = null

    //搜索
    private var search = ""

    private val mOrgList = mutableListOf<MemberStructureBean>()

    private val isOrganization by lazy {
        (LocalUserInfoManager.isProvincialDirector() //省市经理
                || LocalUserInfoManager.isAreaGovernor() || LocalUserInfoManager.isSupervisor())
    }
    private val mPopWindowUtils by lazy {
        // Other roles get 0 rows, but clAddress is hidden for them, so the popup is never opened.
        val maxRow: Int = when {
            LocalUserInfoManager.isProvincialDirector() -> 2
            LocalUserInfoManager.isAreaGovernor() || LocalUserInfoManager.isSupervisor() -> 3
            else -> 0
        }
        HierarchicalPopWindow()
            .setQueryDataListener(areaInfoCallback)
            .setCallback(dataCallback)
            .setContext(mActivity)
            .setonDismissListener {
                // Restores the down arrow set to up when the popup was opened.
                mBinding.tvAddress.setDrawable(res = R.drawable.icon_check_grey_down, orientation = 2)
            }
            .setMaxRow(maxRow)
            .setGravityView(mBinding.clAddress)
            .create()
    }

    private val mPartnerManagerViewModel by lazy { getAppointViewModel(SmallPartnerManagerViewModel::class.java) }

    private val mLocationViewModel by lazy { getAppointViewModel(LocationViewModel::class.java) }

    override fun getViewModel(app: Application): VisitCustomerRootViewModel =
        VisitCustomerRootViewModel(app)

    override fun onViewInit() {
        super.onViewInit()

        mBinding.clAddress.setVisibility(if (isOrganization) View.VISIBLE else View.GONE)
        mBinding.tvAddress.text = "全部"

        // The visit filter is shown only to directors.
        mBinding.tvVisit.setVisibility(if (LocalUserInfoManager.isDirector()) View.VISIBLE else View.GONE)

        mBinding.recycleView.setLayoutManager(LinearLayoutManager(mActivity))
        mBinding.recycleView.setAdapter(mAdapter)
        val space = SpacesItemDecoration(
            space = 8F.dip2px(),
            includeEdge = true,
            sideSpace = 10F.dip2px()
        )
        mBinding.recycleView.addItemDecoration(space)
        mAdapter.apply {
            setNewData(emptyList())
            setEmptyView(getPageEmptyView())
            setOnItemChildClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemChildClickListener
                // A position with no item in data ends the handler.
                val item = data.safeGet(position) ?: return@setOnItemChildClickListener
                when (view.id) {

                    R.id.view_flag -> {

                        // Elvis binds tighter than ==, so a null reviewStatus counts as 0 and
                        // opens nothing; only status 2 starts a visit.
                        if (item.reviewStatus ?: 0 == 2) {
                            val partnerVisitInfo = VisitInfo(
                                0,
                                customerId = item.memberKey ?: "",
                                customerName = item.partnerName,
                                detailAddress = item.partnerAdder,
                                openType = item.memberAccountType ?: -1,
                                partnerRole = TypeMap.getIdentityString(
                                    item.memberRoleType?:""
                                ),
                                memberApplyId = item.memberApplyId ?: ""
                            )

                            SmallCustomerVisitRootActivity.start(
                                activity = mActivity,
                                bean = partnerVisitInfo,
                                mLocationViewModel = mLocationViewModel
                            )
                        }
                    }
                    R.id.view_flag_inventory -> {
                        // Inventory opens with paymentType 1, no remote order id and an empty key
                        // when memberKey is null.
                        SmallRemoteInventoryActivity.start(
                            context = mActivity,
                            type = 1,
                            customerId = "",
                            partnerMemberKey = item.memberKey ?: ""
                        )
                    }

                }
            }
        }

        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more starts off and is switched on by success only when more pages exist.
            setEnableLoadMore(false)
            setOnRefreshListener {
                requestData()
            }
            setOnLoadMoreListener {
                requestData(false)
            }
        }

        //搜索框
        mBinding.etSearch.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_DOWN) {
                search = mBinding.etSearch.text.toString().trim()
                hideKeyBoard()
                requestData()
            }
            // Returning false lets the key event continue to the default handling.
            false
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mBinding.ivClear.setVisibility(if (mBinding.etSearch.text.trim()
                        .isNotNull()
                ) View.VISIBLE else View.GONE)
                // Typing only updates the search term; a query runs on Enter, or here when the
                // text becomes empty.
                search = mBinding.etSearch.text.trim().toString()
                if (mBinding.etSearch.text.trim().isEmpty()) {
                    search = ""
                    requestData()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })

        mBinding.ivClear.setOnClickListener {
            // Clearing fires afterTextChanged, which resets the search and reloads the list.
            mBinding.etSearch.text.clear()
            mBinding.ivClear.visibility = View.GONE
        }

        //组织筛选
        mBinding.tvAddress.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            hideKeyBoard()
            mBinding.tvAddress.setDrawable(res = R.drawable.icon_check_grey_up, orientation = 2)
            // true is passed only while the popup is not yet initialised.
            mPopWindowUtils.showDialog(!mPopWindowUtils.isInit())
        }

        mBinding.tvInventory.setOnCheckedChangeListener { _, isChecked ->
            isInventoryCheck = if (isChecked) 1 else 0
            requestData()
        }
        mBinding.tvVisit.setOnCheckedChangeListener { _, isChecked ->
            isVisitCheck = if (isChecked) 1 else 0
            requestData()
        }

    }

    override fun onEvent() {
        super.onEvent()
        mLocationViewModel.dialogState(mActivity)

        requestData()
    }

    private fun requestData(refresh: Boolean = true) {
        // Each role sends a different filter set: provincial directors send product group and
        // branch company, area governors and supervisors also send region, everyone else sends
        // empty filters.
        if (LocalUserInfoManager.isProvincialDirector()) {
            getProvinceNameInfo(refresh, mBranchCompany ?: "")
            return
        }
        if (LocalUserInfoManager.isAreaGovernor() || LocalUserInfoManager.isSupervisor()) {
            getRegionNameInfo(refresh, mRegionName ?: "", mBranchCompany ?: "")
            return
        }
        // Role branches reset the page inside their helpers, so this line covers only the
        // unfiltered query.
        if (refresh) currentPage = 1
        mRealVM.queryPartnerMemberList(isInventoryCheck,isVisitCheck,search, currentPage,"", "", "",finishLoad,success)
    }

    private fun getRegionNameInfo(
        refresh: Boolean,
        regionName: String,
        branchCompany: String
    ) {
        if (refresh) currentPage = 1
        // productGroupId comes from the first entry of the last structure list loaded; after an
        // "00000" selection the list is empty and the id is "".
        val levelOrganizationBean = mOrgList.firstOrNull()
        val productGroupId = levelOrganizationBean?.productGroupId ?: ""
        mRealVM.queryPartnerMemberList(isInventoryCheck,isVisitCheck,search, currentPage, productGroupId, regionName, branchCompany,finishLoad, success)
    }

    private fun getProvinceNameInfo(
        refresh: Boolean,
        branchCompany: String
    ) {
        if (refresh) currentPage = 1
        val levelOrganizationBean = mOrgList.firstOrNull()
        val productGroupId = levelOrganizationBean?.productGroupId ?: ""
        mRealVM.queryPartnerMemberList(isInventoryCheck,isVisitCheck,search, currentPage, productGroupId, "", branchCompany,finishLoad, success)
    }

    private var currentPage = 1
    private var pageCount = 0
    private val mList = mutableListOf<PartnerManagerBean>()
    val success: (List<PartnerManagerBean>?, pageCount: Int) -> Unit =
        { list, count ->
            if (list != null) {
                // The first page replaces the accumulated list; later pages are appended.
                // currentPage is only advanced here, so it always names the next page to fetch.
                if (currentPage == 1) {
                    mList.clear()
                }
                mList.addAll(list)
                currentPage++
                pageCount = count
                // Load-more stays on while the next page is within the count, e.g. pageCount 3:
                // after page 1 currentPage is 2 (on), after page 3 it is 4 (off).
                mBinding.refresh.setEnableLoadMore(currentPage <= pageCount)
                mAdapter.setNewData(mList)
            } else {
                // A null list leaves the shown rows as they are and stops further paging.
                mBinding.refresh.setEnableLoadMore(false)
            }
        }
    /**
     * Both finish calls run whichever of refresh or load-more was started.
     */
    private val finishLoad: () -> Unit = {
        mBinding.refresh.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun getPageEmptyView(): View {
        val emptyView = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).setText("暂无客户")
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_partner_empty)
        return emptyView
    }

    private val areaInfoCallback: (Level: String, code: String, name: String, position: Int) -> Unit =
        { level, code, name, position ->
            mPartnerManagerViewModel.queryMemberStructure(level, code, name, position)
            { list, _ ->
                mOrgList.clear()
                mOrgList.addAll(list)
                mPopWindowUtils.setData(list, level, true)
            }
        }
    private val dataCallback: (List<StructureBean>) -> Unit = {
        if (it.safeGet(0)?.code == "00000") {
            mOrgList.clear()
            mProductGroupName = ""//产品组
            mBranchCompany = ""//分公司
            mRegionName = ""//地区
            mBinding.tvAddress.text = "全部"
            requestData()
        } else {
            // Provincial directors get two levels (maxRow 2): index 0 is product group, index 1
            // branch company.
            if (LocalUserInfoManager.isProvincialDirector()) {//省市经理
                mProductGroupName = it.safeGet(0)?.name ?: ""
                mBranchCompany = it.safeGet(1)?.name ?: ""
                mBinding.tvAddress.text = "$mProductGroupName-$mBranchCompany"
            }
            // Area governors and supervisors get three levels: product group, region, branch
            // company. Missing levels become "".
            if (LocalUserInfoManager.isAreaGovernor() || LocalUserInfoManager.isSupervisor()) {//大区经理||地区经理
                mProductGroupName = it.safeGet(0)?.name ?: ""
                mRegionName = it.safeGet(1)?.name ?: ""
                mBranchCompany = it.safeGet(2)?.name ?: ""
                mBinding.tvAddress.text = "$mProductGroupName-$mRegionName-$mBranchCompany"
            }
            requestData(true)
        }
    }
}
