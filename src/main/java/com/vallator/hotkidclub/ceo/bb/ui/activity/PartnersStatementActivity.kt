/*
 * Shows a paged, searchable list of partners for statements, and opens a partner's reconciler page
 * when a row is tapped. Filter state lives in the fields mGroupId, mRegion, mCompany, mBranch,
 * mQueryContent and mStatementOrderStatus. requestData sends these filters with currentPage to the
 * view model, and success appends each returned page. A HierarchicalPopWindow picks the
 * organisation levels: queryCallback fetches each level's rows, and dataCallback writes the chosen
 * path into the filter fields and reloads. Supervisors start with an automatic chain that selects
 * the first entry at each level before the first load.
 */
package com.vallator.hotkidclub.ceo.bb.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.StatementPartnersAdapter
import com.vallator.hotkidclub.ceo.cp.bean.StmtPartnerInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.reconciler.SmallReconcilerManagerActivity
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallPartnerManagerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPartnersStatementBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.PhoneUtils
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow

class PartnersStatementActivity :
    BaseVMRepositoryMActivity<SmallPartnerManagerViewModel, ActivityPartnersStatementBinding>(
        R.layout.activity_partners_statement
    ) {
    private var mPopWindowUtils: HierarchicalPopWindow? = null

    /**
     * Holds the total page count last reported to success.
     */
    private var pageCount: Int = 0
    private val mPartnersAdapter: StatementPartnersAdapter by lazy { StatementPartnersAdapter() }

    override fun getViewModel(app: Application) = SmallPartnerManagerViewModel(app)

    private var mGroupId = ""
    private var mRegion = ""
    private var mCompany = ""
    private var mBranch = ""
    private var mQueryContent = ""
    private var mStatementOrderStatus = ""

    /**
     * Next page to request: it is reset to 1 for a fresh load and advanced by success after each
     * page arrives.
     */
    private var currentPage: Int = 1
    /**
     * Comes from the extra written by start, and is false when the intent or extra is absent.
     */
    private val isCheck by lazy {
        intent?.getBooleanExtra("isCheck", false) ?: false
    }

    /**
     * Holds all loaded pages and is cleared only when page 1 arrives, so load-more results append.
     */
    private val mList = ArrayList<StmtPartnerInfoBean>()

    companion object {
        fun start(context: Context, isCheck: Boolean = false) {
            val intent = Intent(context, PartnersStatementActivity::class.java)
            intent.putExtra("isCheck", isCheck)
            context.startActivity(intent)
        }
    }

    /**
     * Only area governors and supervisors get the level filter shown.
     */
    private val isOrganization by lazy {
        LocalUserInfoManager.isAreaGovernor() || LocalUserInfoManager.isSupervisor()
    }

    override fun onViewInit() {
        initToolBar()
        initView()
    }

    private fun initToolBar() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "选择合伙人"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    private fun initView() {
        setLevelVisible(if (isOrganization) View.VISIBLE else View.GONE)
        window.decorView.post {
            mPopWindowUtils = HierarchicalPopWindow()
                .setQueryDataListener(queryCallback)
                .setCallback(dataCallback)
                .setContext(mActivity)
                .setonDismissListener {
                    mBinding.tvLevel.setDrawable(R.drawable.icon_check_grey_down, 2)
                }
                .setMaxRow(4)
                .setGravityView(mBinding.llLevel)
                .create()
        }
        // Load more stays off until success finds pages remaining beyond the current one.
        mBinding.refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(false)
            setOnRefreshListener { requestData() }
            setOnLoadMoreListener { requestData(false) }
        }
        mBinding.tvDownload.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            BatchDownloadBillActivity.start(mActivity)
        }

        mBinding.tvLevel.apply {
            text = "全部"
            setDrawable(R.drawable.icon_check_grey_down, 2)
            setOnClickListener {
                if (it.doubleClick()) return@setOnClickListener
                hiddenKeyBoard()
                setDrawable(R.drawable.icon_check_grey_up, 2)
                // Passes true when the pop window reports it is not yet initialised, or when it
                // has not been created yet.
                mPopWindowUtils?.showDialog(!(mPopWindowUtils?.isInit() ?: false))
            }
        }
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            mPartnersAdapter.emptyView = getEmptyView()
            adapter = mPartnersAdapter
            mPartnersAdapter.clickItemCallback = {
                clickItemView(it)
            }
            mPartnersAdapter.clickPhoneCallback = {
                callPhone(it)
            }
        }
        // takeUnless drops the click when doubleClick flags it as a repeat.
        mBinding.tvSearch.setOnClickListener { view1 ->
            view1.takeUnless { it.doubleClick() }?.let { searchContent(it) }
        }
        mBinding.etSearch.apply {
            hint = "请输入合伙人姓名/公司名称/手机号"
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) searchContent(this)
                // Returns false, so the search action is not consumed.
                false
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.ckCheck.isChecked = isCheck
        setStatus(isCheck)
        // Each toggle updates the status filter and reloads from page 1.
        mBinding.ckCheck.setOnCheckedChangeListener { _, isCheck: Boolean ->
            setStatus(isCheck)
            requestData()
        }
        mBinding.llDownload.visibility =
            if (LocalUserInfoManager.isManager() == true || LocalUserInfoManager.isDirector() == true || LocalUserInfoManager.isAreaGovernor() == true)
                View.VISIBLE
            else View.GONE

        // Posted so it runs after layout, and anchored to tvLevel; mPopWindowUtils holds whichever
        // posted instance was assigned last.
        window.decorView.post {
            mPopWindowUtils = HierarchicalPopWindow()
                .setQueryDataListener(queryCallback)
                .setCallback(dataCallback)
                .setContext(mActivity)
                .setonDismissListener {
                    mBinding.tvLevel.setDrawable(R.drawable.icon_check_grey_down, 2)
                }
                .setMaxRow(4)
                .setGravityView(mBinding.tvLevel)
                .create()
        }
        // Supervisors begin with the level "1" auto query, whose final callback calls requestData;
        // everyone else loads at once with no level filter.
        if (LocalUserInfoManager.isSupervisor()) {
            queryRegionByMemberKey(true, "1", "", "", 0)
        } else {
            requestData()
        }
    }

    private fun setStatus(isCheck: Boolean) {
        // "1" limits the query to checked statements, and the empty string sends no status value.
        mStatementOrderStatus = if (isCheck) "1" else ""
    }

    private fun searchContent(v: View) {
        mQueryContent = mBinding.etSearch.text.toString().trim()
        hiddenKeyBoard(v)
        requestData()
    }

    private fun requestData(isInitRefresh: Boolean = true) {
        log("mGroupId:$mGroupId/mRegion:$mRegion/mCompany:$mCompany/mBranch:$mBranch/queryContent:$mQueryContent")
        // A fresh load restarts at page 1, while load more reuses currentPage, which success has
        // already moved past the last page received.
        if (isInitRefresh.truely()) currentPage = 1
        mRealVM.queryStatementPartnerMemberList(
            currentPage,
            mGroupId,
            mRegion,
            mCompany,
            mBranch,
            mStatementOrderStatus,
            mQueryContent,
            finishLoad,
            success
        )
    }

    /**
     * With totalPage 3, page 1 clears mList, moves currentPage to 2 and enables load more because
     * 2 <= 3. After page 3, currentPage is 4 and load more turns off. Null data only disables load
     * more and leaves the list as it was.
     */
    val success: (MutableList<StmtPartnerInfoBean>, Int) -> Unit = { data: List<StmtPartnerInfoBean>?, totalPage: Int ->
        data?.let {
            if (currentPage == 1) {
                mList.clear()
            }
            mList.addAll(it)
            currentPage += 1
            pageCount = totalPage
            mBinding.refresh.setEnableLoadMore(currentPage <= totalPage)
            mPartnersAdapter.setNewData(mList)
        } ?: run {
            mBinding.refresh.setEnableLoadMore(false)
        }
    }
    /**
     * Ends both the refresh and load-more indicators, whichever of them started the request.
     */
    private val finishLoad = {
        mBinding.refresh.run {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * 查询
     */
    private val queryCallback: (level: String, code: String, name: String, position: Int) -> Unit =
        { level, code, name, position ->
            queryRegionByMemberKey(false, level, code, name, position)
        }
    /**
     * Handed to the pop window during the auto chain, so each deeper level is fetched again with
     * isAuto true and gets its first entry preselected.
     */
    private val autoQueryAllData: (level: String, code: String, name: String, position: Int) -> Unit =
        { level, code, name, position ->
            queryRegionByMemberKey(true, level, code, name, position)
        }

    //获取每行区域 如大区-北区-xx公司-玩之堡
    private val dataCallback: (List<StructureBean>) -> Unit =
        { dataList ->
            log("$dataList")

            if (dataList.safeGet(0)?.code != "00000" || dataList.safeGet(0)?.name != "全部") {
                // Runs unless the first entry is the "全部" item with code "00000". Entries A, B, C
                // become "A-B-C-", and removeSuffix turns that into "A-B-C". The first level
                // supplies a code, while deeper levels supply names.
                val sb = StringBuilder()
                dataList.forEach {
                    sb.append(it.name ?: ""); sb.append("-")
                }
                mGroupId = dataList.safeGet(0)?.code ?: ""
                mRegion = dataList.safeGet(1)?.name ?: ""
                mCompany = dataList.safeGet(2)?.name ?: ""
                mBranch = dataList.safeGet(3)?.name ?: ""
                mBinding.tvLevel.text = sb.removeSuffix("-")
            } else {
                // Choosing "全部" empties every level field, so the following request has no
                // organisation filter.
                mBinding.tvLevel.text = "全部"
                clearGroup()
            }
            requestData()
        }

    /**
     *查询区域
     */
    private fun queryRegionByMemberKey(
        isAuto: Boolean,
        level: String,
        code: String,
        name: String,
        position: Int
    ) {
        // Level "2" sends only the parent code, levels "3" and "4" send both code and name, and
        // any other level, such as "1", sends two empty strings.
        val query = when (level) {
            "2" -> {
                "$code" to ""
            }
            "3", "4" -> {
                "$code" to "$name"
            }
            else -> "" to ""
        }
        mRealVM.queryRegionByMemberKey(
            false,
            level,
            query.first,
            query.second,
            position
        ) { _, data, _ ->
            if (isAuto) {
                // Preselects the first row, and safeGet leaves empty data unselected.
                data.safeGet(0)?.isSelect = true
                mPopWindowUtils?.autoQueryAllData(true, data, level, autoQueryAllData) { dataList ->
                    val sb = StringBuilder()
                    dataList.forEach {
                        sb.append(it.name ?: ""); sb.append("-")
                    }
                    // Uses the same path-to-filter mapping and label building as dataCallback,
                    // then loads with the resulting filters.
                    mGroupId = dataList.safeGet(0)?.code ?: ""
                    mRegion = dataList.safeGet(1)?.name ?: ""
                    mCompany = dataList.safeGet(2)?.name ?: ""
                    mBranch = dataList.safeGet(3)?.name ?: ""
                    mBinding.tvLevel.text = sb.removeSuffix("-")
                    requestData()
                }
            } else {
                // On the manual path, the rows are only handed to the pop window for that level,
                // and nothing reloads until dataCallback fires.
                mPopWindowUtils?.setData(data, level, true)
            }
        }
    }

    /**
     * Resets the level filters to their initial empty values.
     */
    private fun clearGroup() {
        mGroupId = ""
        mRegion = ""
        mCompany = ""
        mBranch = ""
    }

    /**
     * Shows or hides only the level label, not its surrounding layout.
     */
    fun setLevelVisible(visibility: Int) {
        mBinding.tvLevel.visibility = visibility
    }

    /**
     * Reads the live field text, unlike mQueryContent, which updates only when a search runs.
     */
    fun getSearchContent() = mBinding.etSearch.text.toString().trim()

    private fun clickItemView(item: StmtPartnerInfoBean) {
        // A null memberKey is passed on as an empty string.
        SmallReconcilerManagerActivity.start(this, item.memberKey ?: "")
    }

    private fun getEmptyView(): View {
        val view =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        val textView = view.findViewById<TextView>(R.id.text)
        textView.text = "当前暂无可选择的合伙人"
        val imageView = view.findViewById<ImageView>(R.id.image)
        imageView.setImageResource(R.mipmap.icon_no_people)
        return view
    }

    private fun callPhone(phoneNum: String) {
        // Hands the number from the adapter's phone callback to PhoneUtils with this activity as
        // the context.
        PhoneUtils.callPhone(mActivity, phoneNum)
    }


}
