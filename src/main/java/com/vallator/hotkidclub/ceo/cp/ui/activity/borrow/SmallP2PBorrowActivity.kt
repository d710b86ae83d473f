/*
 * Shows a paged list of borrowable stock for one sku read from the launch intent, filtered by an
 * organization chosen in a three-level popup, a production month and a warehouse. Each filter
 * callback stores its choice in a field and calls requestData. requestData sends the page number,
 * the sku and every filter field to the view model, together with finishLoad and success. success
 * then replaces or appends rows and decides whether load-more stays on. The organization tree is
 * loaded once in onEvent into mGroupList and fed level by level to the popup through
 * queryCallback. Tapping a row toggles its selection, returns it with result code 10002 and
 * finishes the activity after 100 ms.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.borrow

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.SmallP2PBorrowAdapter
import com.vallator.hotkidclub.ceo.cp.bean.Company
import com.vallator.hotkidclub.ceo.cp.bean.FullOrganizationalInfo
import com.vallator.hotkidclub.ceo.cp.bean.Organization
import com.vallator.hotkidclub.ceo.cp.bean.SalesControlDetailBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.BorrowStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBorrowViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityP2pBorrowBinding
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.setDrawableTint
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import com.vallator.hotkidclub.ceo.widget.ConditionFilterBean
import com.vallator.hotkidclub.ceo.widget.ConditionFilterPopWindow
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow

import java.io.Serializable
import java.util.ArrayList

import org.joda.time.DateTime

/**
 * des     : 点对点可借库存
 */
class SmallP2PBorrowActivity : BaseVMRepositoryMActivity<SmallBorrowViewModel, ActivityP2pBorrowBinding>(R.layout.activity_p2p_borrow),
        View.OnClickListener {

    override fun getViewModel(app: Application) = SmallBorrowViewModel(app)

    /**
     * Popups are built in onEvent inside a post on the decor view, so they stay null until then,
     * and the safe calls in onClick and generateSelect do nothing before that.
     */
    private var mGroupPop: HierarchicalPopWindow? = null
    private var mTimePop: ConditionFilterPopWindow? = null
    private var mWarePop: ConditionFilterPopWindow? = null

    private var pageCount = 0 //总页数
    private var currentPage = 1 //当前第几页
    /**
     * Organization filter fields are all taken from the deepest level picked in the group popup
     * and are reset together by clearGroup; an empty string is sent when no filter applies.
     */
    private var mProductGroupId = ""
    private var mProvince = ""
    private var mArea = ""
    private var mRegion = ""
    private var mCompany = ""
    /**
     * Production month as shown in the time popup, or empty for 全部.
     */
    private var mSelectTime = ""
    /**
     * productGroupId of the chosen warehouse entry, or empty for 全部.
     */
    private var mSelectWare = ""

    private val mTimePopList: MutableList<ConditionFilterBean> = ArrayList()
    private val mWarePopList: MutableList<ConditionFilterBean> = ArrayList()
    /**
     * Top level of the organization tree; it is replaced only when the view model returns a
     * non-empty list, so an empty reload keeps the old tree.
     */
    private val mGroupList: MutableList<FullOrganizationalInfo> = ArrayList()
    /**
     * Holds the children of the entry last opened at level 2 (and mCompanyList those opened at
     * level 3). Each list is kept when a new lookup finds nothing, so the popup then shows the
     * previous children again.
     */
    private var mOrganizationList: MutableList<Organization> = ArrayList()
    private var mCompanyList: MutableList<Company> = ArrayList()

    private val mAdapter : SmallP2PBorrowAdapter by lazy {
        SmallP2PBorrowAdapter()
    }
    private val mCommonViewModel: SmallCommonViewModel by lazy {
        getAppointViewModel(SmallCommonViewModel::class.java)
    }

    override fun onViewInit() {
        super.onViewInit()
        dialogState(mCommonViewModel, this)
        initTitle()
        mBinding.run {
            refresh.apply {
                // Load-more starts off and is switched on only by success, once the first page
                // shows that more pages remain.
                setEnableRefresh(true)
                setEnableLoadMore(false)
                setOnRefreshListener { requestData() }
                // Load-more keeps currentPage, which success has already advanced to the next
                // page; pull-to-refresh restarts at page 1.
                setOnLoadMoreListener { requestData(false) }
            }
            recycleView.apply {
                layoutManager = LinearLayoutManager(mActivity)
                adapter = mAdapter
                addItemDecoration(SpacesItemDecoration(dip2px(8f), true, dip2px(12f)))
            }
            val onClick = this@SmallP2PBorrowActivity
            tvOrganization.setOnClickListener(onClick)
            tvTime.setOnClickListener(onClick)
            tvWare.setOnClickListener(onClick)
        }
        mAdapter.run {
            emptyView = this@SmallP2PBorrowActivity.getEmptyView()
            setOnItemClickListener { _, view, position ->
                if (view.doubleClick()) return@setOnItemClickListener
                (mAdapter.data[position] as SalesControlDetailBean).apply{
                   // A null isSelect counts as false, so the first tap makes it true.
                   isSelect = !(isSelect ?: false)
                }
                mAdapter.notifyItemChanged(position,"play")

                val intent = Intent()
                intent.putExtra("P2PBorrowBean",mAdapter.data[position] as Serializable)
                // Result code 10002 with the extra P2PBorrowBean reaches only a caller that
                // started this activity for a result, such as with the intent from startIntent.
                setResult(10002,intent)
                delay(100) {
                    finish()
                }
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The posted block runs after onEvent returns, so the requestData call at the end of
        // onEvent is issued before any popup exists.
        window.decorView.post {
            mGroupPop = HierarchicalPopWindow()
                .setQueryDataListener(queryCallback)
                .setCallback(dataCallback)
                .setContext(mActivity)
                .setonDismissListener {
                    // Each dismiss listener turns the arrow back down, undoing the up arrow set in
                    // onClick.
                    mBinding.tvOrganization.setDrawable(R.drawable.icon_check_grey_down, 2)
                }
                .setMaxRow(3)//多少行
                .setGravityView(mBinding.tvOrganization)
                .create()

            mTimePop = ConditionFilterPopWindow()
                .setContext(mActivity)
                .setShowGroupBtn(false)
                .setCallback {
                    val selectItem = mTimePop?.getSelectItem()
                    selectItem?.let { log(it.toString()) }
                    // The first selected string becomes the month. The 全部 entry has an empty code,
                    // so choosing it, or no selection, clears the filter and restores the grey
                    // default label.
                    mSelectTime = selectItem?.safeGet(0) ?: ""
                    if (mSelectTime == "") {
                        mBinding.tvTime.viewSelectState("生产月份", false)
                    } else {
                        mBinding.tvTime.viewSelectState(mSelectTime, true)
                    }
                    // Every filter change reloads from page 1, because requestData defaults to a
                    // refresh.
                    requestData()
                }
                .setonDismissListener {
                    mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_down, 2)
                }
                .setGravityView(mBinding.tvTime)
                .create()

            mWarePop = ConditionFilterPopWindow()
                .setContext(mActivity)
                .setShowGroupBtn(false)
                .setCallback {
                    val selectItem = mWarePop?.getSelectItemInfo()
                    selectItem?.let { log(it.toString()) }
                    // The filter sends the entry's id while the label shows its name; 全部 has an
                    // empty id and so clears the filter.
                    mSelectWare = selectItem?.safeGet(0)?.productGroupId ?: ""
                    if (mSelectWare == "") {
                        mBinding.tvWare.viewSelectState("仓库", false)
                    } else {
                        mBinding.tvWare.viewSelectState(selectItem?.safeGet(0)?.productGroupName ?: "", true)
                    }
                    requestData()
                }
                .setonDismissListener {
                    mBinding.tvWare.setDrawable(R.drawable.icon_check_grey_down, 2)
                }
                .setGravityView(mBinding.tvWare)
                .create()

            // Fills both filter popups, so it has to run after they are built in this same posted
            // block.
            generateSelect()
        }

        // The popup's level 1 reads mGroupList when it opens, so opening it before this call
        // returns shows an empty list.
        mRealVM.queryFullOrganizationalInformation {
            if (!it.isNullOrEmpty()) {
                mGroupList.clear()
                mGroupList.addAll(it)
            }
        }

        requestData()
    }

    /**
     * Receives the chain of entries picked in the group popup. A first entry coded 00000 and named
     * 全部 clears all organization filters. Otherwise the last BorrowStructureBean, the deepest
     * level reached, supplies every organization field, and its null fields become empty strings.
     * Entries of other StructureBean types are ignored, and a result with none just reloads with
     * the filters unchanged.
     */
    private val dataCallback: (List<StructureBean>) -> Unit = {
        val data = it.filterIsInstance<BorrowStructureBean>()
        mBinding.tvOrganization.setDrawable(R.drawable.icon_check_grey_down, 2)
        log(it.toString())
        if (it.safeGet(0)?.code == "00000" && it.safeGet(0)?.name == "全部") {
            mBinding.tvOrganization.viewSelectState("可借组织", false)
            clearGroup()
            requestData()
        } else if (data.isNotEmpty()) {
            data.last().apply {
                mProductGroupId = productGroupId ?: ""
                mProvince = province ?: ""
                mArea = area ?: ""
                mRegion = region ?: ""
                mCompany = company ?: ""
            }
            mBinding.tvOrganization.viewSelectState("可借组织", true)
            requestData()
        } else {
            requestData()
        }
    }

    /**
     * Called by the group popup when a level must be filled: level is the level to show and pos
     * the index tapped in the level above. Level 2 reads organizationList of mGroupList at pos -
     * 1, so pos 2 opens mGroupList[1] and pos 0 does no lookup. Level 3 reads companyList of
     * mOrganizationList at pos directly. Each entry gets its parent and next level codes from
     * CityLevelUtil.
     */
    private val queryCallback: (String, String, String, Int) -> Unit = { level, code, name, pos ->
        when (level) {
            "1" -> {
                val detailInfoList = mGroupList.map { topItem ->
                    BorrowStructureBean(topItem.productGroupId ?: "", topItem.productGroupName ?: "").apply {
                        currentLevel = level
                        parentLevel = CityLevelUtil.filterParentLevel(level)
                        nextLevel = CityLevelUtil.filterNextLevel(level)
                    }
                }
                (mGroupPop as? HierarchicalPopWindow)?.setData(detailInfoList, level, true)
            }
            "2" -> {
                if (pos - 1 >= 0) {
                    val organizationList = mGroupList.safeGet(pos - 1)?.organizationList
                    if (!organizationList.isNullOrEmpty()) {
                        mOrganizationList.clear()
                        mOrganizationList.addAll(organizationList)
                    }
                }
                val detailInfoList = mOrganizationList.map { srcItem ->
                    BorrowStructureBean(srcItem.region ?: "", srcItem.region ?: "").apply {
                        currentLevel = level
                        parentLevel = CityLevelUtil.filterParentLevel(level)
                        nextLevel = CityLevelUtil.filterNextLevel(level)
                    }
                }
                (mGroupPop as? HierarchicalPopWindow)?.setData(detailInfoList, level, true)
            }
            "3" -> {
                if (pos >= 0) {
                    val companyList = mOrganizationList.safeGet(pos)?.companyList
                    if (!companyList.isNullOrEmpty()) {
                        mCompanyList.clear()
                        mCompanyList.addAll(companyList)
                    }
                }
                // Only level-3 entries carry the full organization fields that dataCallback later
                // copies into the filter.
                val detailInfoList = mCompanyList.map { item ->
                    BorrowStructureBean(item.productGroupId ?: "", item.company ?: "").apply {
                        currentLevel = level
                        parentLevel = CityLevelUtil.filterParentLevel(level)
                        nextLevel = CityLevelUtil.filterNextLevel(level)
                        area = item.area
                        region = item.region
                        province = item.province
                        company = item.company
                        productGroupName = item.productGroupName
                    }
                }
                    (mGroupPop as? HierarchicalPopWindow)?.setData(detailInfoList, level, true)
            }
        }

    }

     /**
      * With isRefresh true, the default, paging restarts at page 1. With false, currentPage is
      * already the next page to fetch, because success advanced it. Every current filter field and
      * the sku go with each request.
      */
     fun requestData(isRefresh : Boolean = true) {
        if (truely(isRefresh)) { currentPage = 1 }

        mRealVM.getLendAbleCompanyInventoryControlInfos(currentPage , sku , mProductGroupId , mProvince , mArea , mRegion , mCompany , mSelectTime , mSelectWare , finishLoad , success)
    }

    /**
     * Called with the rows and the total page count. Page 1 replaces the list and scrolls to the
     * top; later pages are appended. Then currentPage moves to the next page, and load-more stays
     * on while it does not exceed the total. Example: with pageCount 3, loading page 1 leaves
     * currentPage at 2 with load-more on; after page 3, currentPage is 4 and load-more turns off.
     */
    val success: (List<SalesControlDetailBean>?, Int) -> Unit  = { data ,pageCount ->
        data?.run {
            if (currentPage == 1){
                mAdapter.setNewData(this)
                mBinding.recycleView.scrollItemToTop(0)
            } else{
                mAdapter.addData(this)
            }
            currentPage++
            this@SmallP2PBorrowActivity.pageCount = pageCount
            mBinding.refresh.setEnableLoadMore(currentPage <= this@SmallP2PBorrowActivity.pageCount)
        }?: kotlin.run {
            // A null first page clears the screen and stops paging. A null later page keeps the
            // loaded rows and paging as they were. currentPage is left as it was.
            if (currentPage == 1) {
                mAdapter.setNewData(emptyList())
                mBinding.refresh.setEnableLoadMore(false)
            }
        }
    }

    /**
     * Ends both the refresh and the load-more indicators, whichever one started the request.
     */
    val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }



    private fun initTitle() {
        ImmersionBar.with(mActivity)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init()
        // The bar is padded by the status bar height so that the white toolbar sits below the
        // status bar.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.run {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                    if (it.doubleClick()) return@setNavigationOnClickListener
                    finish()
            }
        }
        mBinding.includeBar.centerTitle.run {
            text = "点对点借货"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    /**
     * Resets only the organization filters; the month and warehouse choices stay.
     */
    private fun clearGroup() {
        mProductGroupId = ""
        mProvince = ""
        mArea = ""
        mRegion = ""
        mCompany = ""
    }

    /**
     * Builds the single group shown in each filter popup, each list starting with a preselected 全部
     * entry that has an empty code.
     */
    private fun generateSelect() {
        mTimePopList.clear()
        DateTime().let { time ->
            val dataList = arrayListOf<ProductGroupVo>()
            val trueValue = "全部".let {
                ProductGroupVo("", it, true)
            }
            dataList.add(trueValue)
            // Adds six months, oldest first, from five months back to the current month. Each is
            // formatted as year-month with the month zero-padded to two digits and is used as both
            // code and label.
            for (i in 5 downTo 0) {
                "%d-%02d".format(time.minusMonths(i).year, time.minusMonths(i).monthOfYear)
                    .let {
                        ProductGroupVo(it, it, false)
                    }.apply {
                        dataList.add(this)
                    }
            }
            mTimePopList.add(
                    ConditionFilterBean(
                            "", dataList
                    )
            )
            (mTimePop as? ConditionFilterPopWindow)?.setData(mTimePopList)

        }

        mWarePopList.clear()
        // Warehouse entries are fixed in code; the chosen entry's id is what gets sent as
        // mSelectWare.
        mWarePopList.add(
                ConditionFilterBean(
                        "", listOf(
                            ProductGroupVo("", "全部", true),
                            ProductGroupVo("S09033033001", "造旺长沙", false),
                            ProductGroupVo("S09033033002", "造旺济南", false),
                            ProductGroupVo("S09033033003", "造旺隆昌", false),
                        )
                )
        )
        (mWarePop as? ConditionFilterPopWindow)?.setData(mWarePopList)
    }
    /**
     * An active filter shows its text and arrow in the highlight colour; an inactive one uses dark
     * text and a grey arrow.
     */
    private fun TextView.viewSelectState(content: String, boolean: Boolean) {
        text = content
        if (boolean) {
            setTextColor(getResColor(R.color.color_416FFC))
            setDrawableTint(getResColor(R.color.color_416FFC))
        } else {
            setTextColor(getResColor(R.color.color_343434))
            setDrawableTint(getResColor(R.color.color_989898))
        }
    }

    private fun getEmptyView(): View {
        // Inflated without a parent, so the layout parameters of the root element are not applied.
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).apply {
            findViewById<TextView>(R.id.text).text = "暂无数据"
            findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        }
    }


    override fun onClick(v: View) {
        // Repeated quick taps are dropped before the keyboard is hidden or any popup is shown.
        if (v.doubleClick()) return
        hiddenKeyBoard(v)
        when (v) {
            mBinding.tvOrganization -> {
                mBinding.tvOrganization.setDrawable(R.drawable.icon_check_grey_up, 2)
                (mGroupPop as? HierarchicalPopWindow)?.let {
                    // Passes true while the popup reports that it is not yet initialized.
                    it.showDialog(!it.isInit())
                }
            }
            mBinding.tvTime -> {
                mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_up, 2)
                (mTimePop as? ConditionFilterPopWindow)?.showDialog()
            }
            mBinding.tvWare -> {
                mBinding.tvWare.setDrawable(R.drawable.icon_check_grey_up, 2)
                (mWarePop as? ConditionFilterPopWindow)?.showDialog()
            }
        }

    }

    /**
     * Read lazily from the launch intent; a missing extra gives an empty sku, which is still sent
     * with every request.
     */
    private val sku : String by lazy {
        intent ?.getStringExtra("sku") ?:""
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallP2PBorrowActivity::class.java)
            intent.putExtra("sku", "00390190")
            context.startActivity(intent)
        }

        @JvmStatic
        fun startIntent(context: Context ,sku: String ): Intent {
            val intent = Intent(context, SmallP2PBorrowActivity::class.java)
            intent.putExtra("sku", sku)
            return intent
        }
    }
}
