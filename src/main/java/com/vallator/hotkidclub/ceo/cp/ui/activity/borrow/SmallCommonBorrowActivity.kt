/*
 * Shows a paged list of common-pool borrow items for one sku and hands the tapped row back to the
 * caller as result 10001 under the extra "BorrowBean". Three popups filter the list by
 * organization hierarchy, production month and warehouse. Each popup callback writes its choice
 * into the m-prefixed filter fields and calls requestData, which sends every field and currentPage
 * to SmallBorrowViewModel. Replies come back through success, which replaces or appends rows and
 * advances the page, and through finishLoad, which stops the refresh animations. The organization
 * tree is fetched once into mGroupList and narrowed level by level in queryCallback, while the
 * month and warehouse options are built locally in generateSelect.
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
import com.vallator.hotkidclub.ceo.cp.adapter.SmallPublicBorrowAdapter
import com.vallator.hotkidclub.ceo.cp.bean.CommonPoolBorrowBean
import com.vallator.hotkidclub.ceo.cp.bean.Company
import com.vallator.hotkidclub.ceo.cp.bean.FullOrganizationalInfo
import com.vallator.hotkidclub.ceo.cp.bean.Organization
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.BorrowStructureBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ProductGroupVo
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.StructureBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBorrowViewModel
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallCommonViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityPublicBorrowBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.log
import com.vallator.hotkidclub.ceo.mvvm.scrollItemToTop
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.setDrawableTint
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.CityLevelUtil
import com.vallator.hotkidclub.ceo.widget.ConditionFilterBean
import com.vallator.hotkidclub.ceo.widget.ConditionFilterPopWindow
import com.vallator.hotkidclub.ceo.widget.HierarchicalPopWindow

import java.io.Serializable

import org.joda.time.DateTime

/**
 * 公共池小组件借货
 **/
class SmallCommonBorrowActivity :
    BaseVMRepositoryMActivity<SmallBorrowViewModel, ActivityPublicBorrowBinding>(
        R.layout.activity_public_borrow
    ),
    View.OnClickListener {
    /**
     * Holds the count from the last successful page, compared with currentPage to decide whether
     * load-more stays on.
     */
    private var pageCount: Int = 0
    /**
     * Page the next request will ask for, not the last page shown: success increments it after
     * each non-null page and requestData resets it to 1 on refresh.
     */
    private var currentPage: Int = 1

    private var mGroupPop: HierarchicalPopWindow? = null
    private var mTimePop: ConditionFilterPopWindow? = null
    private var mWarePop: ConditionFilterPopWindow? = null

    /**
     * An empty string in these five fields means no filter. requestData sends them as they are,
     * dataCallback fills them from the deepest selected level, and clearGroup empties them
     * together.
     */
    private var mProductGroupId: String = ""//(选填)产品事业部ID
    private var mProvince: String = ""//(选填)省份
    private var mArea: String = ""//(选填)区域
    private var mRegion: String = ""//(选填)地区
    private var mCompany: String = ""//(选填)公司

    /**
     * Holds the first selected month id in the "%d-%02d" form built by generateSelect, or is empty
     * when the 全部 entry is chosen.
     */
    private var mSelectTime: String = ""//(选填)代表时间格式  "2022-11"
    private var mSelectWare: String = ""//(选填)仓库ID
    /**
     * Set from the commonPoolWantCornRewardFlag config value and pushed into the adapter only in
     * that call's finish block, before the first list request.
     */
    private var showWantRebat: Boolean = false


    // 时间总条件
    private val mTimePopList = mutableListOf<ConditionFilterBean>()

    /**
     * Warehouse popup options, rebuilt by generateSelect each time it runs.
     */
    private val mWarePopList = mutableListOf<ConditionFilterBean>()
    /**
     * Full organization tree, filled by queryFullOrganizationalInformation. Level-1 popup rows are
     * mapped from it whenever that level is asked for, so opening the popup before the reply
     * arrives shows whatever it holds then.
     */
    private val mGroupList = mutableListOf<FullOrganizationalInfo>()
    /**
     * These cache the children of the last resolved group and organization. queryCallback keeps
     * the old contents when a new lookup misses or returns an empty list.
     */
    private var mOrganizationList = mutableListOf<Organization>()
    private var mCompanyList = mutableListOf<Company>()


    override fun getViewModel(app: Application): SmallBorrowViewModel =
        SmallBorrowViewModel(app)

    private val mAdapter: SmallPublicBorrowAdapter by lazy {
        SmallPublicBorrowAdapter()
    }

    private val mCommonViewModel by lazy { getAppointViewModel(SmallCommonViewModel::class.java) }

    /**
     * Read once from the "sku" extra. A missing extra or null intent gives an empty string, which
     * is still sent with every list request.
     */
    private val sku: String by lazy { intent?.getStringExtra("sku") ?: "" }

    override fun onViewInit() {
        super.onViewInit()
        dialogState(mCommonViewModel, this)
        initTitle()
        // Load-more starts off, and success turns it on only when a page reports that more pages
        // remain.
        mBinding.refresh.setEnableRefresh(true)
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.setOnRefreshListener {
            requestData()
        }

        // Passing false keeps currentPage, so this asks for the page after the last one loaded.
        mBinding.refresh.setOnLoadMoreListener {
            requestData(false)
        }
        mBinding.recycleView.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recycleView.adapter = mAdapter

        mBinding.recycleView.addItemDecoration(
            SpacesItemDecoration(
                dip2px(8f),
                true,
                dip2px(12f)
            )
        )
        mBinding.tvOrganization.setOnClickListener(this)
        mBinding.tvTime.setOnClickListener(this)
        mBinding.tvWare.setOnClickListener(this)

        mAdapter.setEmptyView(getEmptyView())
        // A tap marks the row, returns it to the caller and closes the screen. doubleClick drops
        // rapid repeat taps, so one row is not returned twice.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (view.doubleClick()) {
                return@setOnItemClickListener
            }
            (mAdapter.data[position] as CommonPoolBorrowBean).isSelect = !((mAdapter.data[position] as CommonPoolBorrowBean).isSelect ?: false)
            mAdapter.notifyItemChanged(position, "play")

            val intent = Intent()
            // The row bean is cast to Serializable to go into the result intent.
            intent.putExtra("BorrowBean", mAdapter.data[position] as Serializable)
            setResult(10001, intent)
            // Finishing 100 ms later lets the toggled row redraw before the activity closes.
            delay(100) {
                finish()
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Runs after the decor view handles its next message, so the popups are built once the
        // window's views exist. Until then the filter taps find null popups and do nothing.
        // generateSelect is called at the end of this block, after all three popups exist, so its
        // setData calls reach them.
        window.decorView.post {

            // queryCallback supplies rows for each level on demand and dataCallback receives the
            // chosen path. queryCallback answers levels "1" to "3".
            mGroupPop = HierarchicalPopWindow()
                .setQueryDataListener(queryCallback)
                .setCallback(dataCallback)
                .setContext(mActivity)
                .setonDismissListener {
                    // The arrow flips back down on dismiss, and onClick flips it up when the popup
                    // opens.
                    mBinding.tvOrganization.setDrawable(R.drawable.icon_check_grey_down, 2)
                }
                .setMaxRow(3)
                .setGravityView(mBinding.tvOrganization).create()


            mTimePop = ConditionFilterPopWindow()
                .setContext(mActivity)
                .setShowGroupBtn(false)
                .setCallback {
                    val selectItem = mTimePop?.getSelectItem()
                    selectItem?.run {
                        log(toString())
                    }
                    // When no first selected item is available, the month filter becomes empty,
                    // which also covers the 全部 entry with its empty id.
                    mSelectTime = selectItem?.safeGet(0) ?: ""
                    if (mSelectTime == "") {
                        mBinding.tvTime.viewSelectState("生产月份", false)
                    } else {
                        mBinding.tvTime.viewSelectState(mSelectTime, true)
                    }

                    // Any change, including going back to 全部, queries again from page 1.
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
                    val selectItemInfo = mWarePop?.getSelectItemInfo()
                    selectItemInfo?.run {
                        log(toString())
                    }
                    // The warehouse id comes from the productGroupId of the selected
                    // ProductGroupVo, the first argument given in generateSelect. The label shows
                    // its productGroupName.
                    mSelectWare = selectItemInfo?.safeGet(0)?.productGroupId ?: ""
                    if (mSelectWare == "") {
                        mBinding.tvWare.viewSelectState("仓库", false)
                    } else {
                        mBinding.tvWare.viewSelectState(selectItemInfo?.safeGet(0)?.productGroupName ?: "", true)
                    }
                    requestData()
                }
                .setonDismissListener {
                    mBinding.tvWare.setDrawable(R.drawable.icon_check_grey_down, 2)
                }
                .setGravityView(mBinding.tvWare)
                .create()

            //模拟添加搜索条件
            generateSelect()
        }

        // A null or empty reply leaves mGroupList as it was.
        mRealVM.queryFullOrganizationalInformation {
            if (!it.isNullOrEmpty()) {
                mGroupList.clear()
                mGroupList.addAll(it)
            }
        }
        // The first list request is made only from finish of this config call, which runs after
        // the flag is read (or after a failure). Until it returns, the list stays empty.
        mCommonViewModel.getConfigByName("commonPoolWantCornRewardFlag",
            finish = {
                mAdapter.showWantRebat = showWantRebat
                requestData()
            },
            successCallBack = {
                showWantRebat = it == "true"
            }
        )

    }

    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()

        // The top padding equals the status bar height, so the toolbar sits below the status bar
        // that ImmersionBar draws over.
        mBinding.includeBar.rootBar.setPadding(
            0, ImmersionBar.getStatusBarHeight(this), 0, 0
        )
        mBinding.includeBar.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                mActivity,
                R.color.white
            )
        )
        mBinding.includeBar.toolbar.setNavigationIcon(R.drawable.gy_left_black)
        // The back arrow closes without setting a result.
        mBinding.includeBar.toolbar.setNavigationOnClickListener { v ->
            if (v.doubleClick()) {
                return@setNavigationOnClickListener
            }
            finish()
        }
        mBinding.includeBar.centerTitle.text = "公共池借货"
        mBinding.includeBar.centerTitle.setTypeface(null, Typeface.BOLD)
        mBinding.includeBar.centerTitle.setTextColor(
            ContextCompat.getColor(
                mActivity,
                R.color.color_343434
            )
        )

    }

    /**
     * The default true starts again from page 1. Either way the request carries every current
     * filter, so a filter change always clears paging while load-more does not.
     */
    fun requestData(isRefresh: Boolean = true) {
        if (isRefresh.truely()) {
            currentPage = 1
        }
        // Both callbacks are fields initialised in the class body, and they exist before any
        // request can start.
        mRealVM.getAppInventoryCommonPoolList(
            currentPage,
            sku,
            mProductGroupId,
            mProvince,
            mArea,
            mRegion,
            mCompany,
            mSelectTime,
            mSelectWare,
            finish = finishLoad,
            success = success
        )
    }

    /**
     * Used only for the organization "all" choice. Month and warehouse filters are kept.
     */
    private fun clearGroup() {
        mProductGroupId = ""
        mProvince = ""
        mArea = ""
        mRegion = ""
        mCompany = ""
    }

    /**
     * Receives the path picked in the organization popup. Only BorrowStructureBean entries feed
     * the filter fields, but the all check reads the raw list's first entry.
     */
    private val dataCallback: (List<StructureBean>) -> Unit = { it ->
        val list = it.filterIsInstance<BorrowStructureBean>()
        mBinding.tvOrganization.setDrawable(R.drawable.icon_check_grey_down, 2)
        log(it.toString())
        if (it.safeGet(0)?.code == "00000" && it.safeGet(0)?.name == "全部") {//产品事业部全部
            // The first entry with code "00000" and name 全部 resets the label and drops all
            // organization filters.
            mBinding.tvOrganization.viewSelectState("可借组织", false)
            clearGroup()
            requestData()//选择结构
        } else {
            // An empty path leaves the previous organization filters in place, yet the list is
            // still reloaded.
            if (!list.isNullOrEmpty()) {
                // The last entry is the deepest chosen level. For a level-3 pick it carries
                // province, area, region and company copied in queryCallback.
                list.last().apply {
                    mProductGroupId = this.productGroupId ?: ""//(选填)产品事业部ID
                    mProvince = this.province ?: ""//(选填)省份
                    mArea = this.area ?: ""//(选填)区域
                    mRegion = this.region ?: ""//(选填)地区
                    mCompany = this.company ?: ""//(选填)公司
                }
                mBinding.tvOrganization.viewSelectState("可借组织", true)
            }
            requestData()//选择结构
        }
    }

    /**
     * Builds the rows for one popup level from the cached tree. index is the position tapped at
     * the level above.
     */
    private val queryCallback: (level: String, code: String, name: String, index: Int) -> Unit =
        { level, code, name, index ->
            when (level) {
                "1" -> mGroupPop?.setData(mGroupList.map {
                    BorrowStructureBean(
                        it.productGroupId ?: "",
                        it.productGroupName ?: ""
                    ).apply {
                        currentLevel = level
                        parentLevel = CityLevelUtil.filterParentLevel(level)
                        nextLevel = CityLevelUtil.filterNextLevel(level)
                    }
                }, level, true)
                "2" -> {
                    // index is shifted down by one here to pick from mGroupList, so index 0 or
                    // below keeps the previous organization list. Example: index 2 reads
                    // mGroupList[1].
                    if (index - 1 >= 0) {
                        // A group with a null or empty organizationList also keeps the previous
                        // list, which is then shown again.
                        val newOrganizationList = mGroupList.safeGet(index - 1)?.organizationList
                        if (!newOrganizationList.isNullOrEmpty()) {
                            mOrganizationList.clear()
                            mOrganizationList.addAll(newOrganizationList)
                        }
                    }
                    mGroupPop?.setData(mOrganizationList.map {
                        // Region serves as both code and name for level-2 rows.
                        BorrowStructureBean(
                            it.region ?: "",
                            it.region ?: ""
                        ).apply {
                            currentLevel = level
                            parentLevel = CityLevelUtil.filterParentLevel(level)
                            nextLevel = CityLevelUtil.filterNextLevel(level)
                        }
                    }, level, true)
                }
                "3" -> {
                    // Unlike level 2, index is used without an offset on mOrganizationList.
                    if (index >= 0) {
                        val newCompanyList = mOrganizationList.safeGet(index)?.companyList
                        if (!newCompanyList.isNullOrEmpty()) {
                            mCompanyList.clear()
                            mCompanyList.addAll(newCompanyList)
                        }
                    }
                    mGroupPop?.setData(mCompanyList.map {
                        // Level-3 rows copy area, region, province and company, so dataCallback
                        // can read every filter from the last path entry alone.
                        BorrowStructureBean(it.productGroupId ?: "", it.company ?: "").apply {
                            currentLevel = level
                            parentLevel = CityLevelUtil.filterParentLevel(level)
                            nextLevel = CityLevelUtil.filterNextLevel(level)
                            area = it.area
                            region = it.region
                            province = it.province
                            company = it.company
                            productGroupName = it.productGroupName
                        }
                    }, level, true)
                }

            }
        }


    /**
     * Handles one page of results: page 1 replaces the data and scrolls to the top, and later
     * pages append.
     */
    val success: (List<CommonPoolBorrowBean>?, Int) -> Unit = { list, count ->
        list?.let {
            if (currentPage == 1) {
                mAdapter.setNewData(it)
                mBinding.recycleView.scrollItemToTop(0)
            } else {
                mAdapter.addData(it)
            }
            // Example: count 3 makes pages 1 and 2 leave currentPage at 2 and 3, so load-more
            // stays on. After page 3 it is 4, which is more than 3, so load-more turns off.
            currentPage++
            pageCount = count
            mBinding.refresh.setEnableLoadMore(if (currentPage > pageCount) false else true) ?: run {
                mAdapter.setNewData(emptyList())
                mBinding.refresh.setEnableLoadMore(false)
            }
        } ?: run {
            // A null first page clears the list, which shows the empty view, and turns load-more
            // off. A null later page keeps the loaded rows and paging as they were.
            if (currentPage == 1) {
                mAdapter.setNewData(emptyList())
                mBinding.refresh.setEnableLoadMore(false)
            }
        }


    }
    /**
     * Stops both the refresh and load-more animations whichever gesture started the request.
     */
    val finishLoad: () -> Unit = {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    companion object {

        /**
         * Builds the intent for a caller that starts this screen for a result, which arrives as
         * code 10001 with "BorrowBean".
         */
        @JvmStatic
        fun startIntent(context: Context, sku: String): Intent {
            val intent = Intent(context, SmallCommonBorrowActivity::class.java)
            intent.putExtra("sku", sku)
            return intent
        }


        /**
         * Starts with a fixed sku code through startActivity, without asking for a result.
         */
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, SmallCommonBorrowActivity::class.java)
            val code = "00390190"
            intent.putExtra("sku", code)
            context.startActivity(intent)
        }

    }

    /**
     * Fills the month popup with a 全部 entry plus the last six months, and the warehouse popup with
     * a fixed list. Each popup gets a single ConditionFilterBean with an empty title.
     */
    private fun generateSelect() {
        mTimePopList.clear()
        val nowDate = DateTime()
        val organizationList = mutableListOf(
            ProductGroupVo(
                "", "全部", true
            )
        )
        // i runs 5, 4, ..., 0, so entries go from five months back to the current month, oldest
        // first.
        for (i in 5 downTo 0) {
            val date = nowDate.minusMonths(i)
            organizationList.add(
                ProductGroupVo(
                    String.format("%d-%02d", date.year, date.monthOfYear),
                    String.format("%d-%02d", date.year, date.monthOfYear),
                    false
                )
            )
        }
        mTimePopList.add(
            ConditionFilterBean(
                "", organizationList
            )
        )
        mTimePop?.setData(mTimePopList)



        // The first warehouse entry, 全部, has an empty id, which the warehouse callback turns into
        // no filter. Three fixed warehouses follow.
        mWarePopList.clear()
        mWarePopList.add(
            ConditionFilterBean(
                "", listOf(
                    ProductGroupVo(
                        "", "全部", true
                    ),
                    ProductGroupVo(
                        "S09033033001", "造旺长沙", false
                    ),
                    ProductGroupVo(
                        "S09033033002", "造旺济南", false
                    ),
                    ProductGroupVo(
                        "S09033033003", "造旺隆昌", false

                    )
                )
            )
        )
        mWarePop?.setData(mWarePopList)


    }

    /**
     * Highlights a filter label with the color_416FFC text and arrow tint when a filter is active.
     * Otherwise it uses the color_343434 text and color_989898 arrow.
     */
    private fun TextView.viewSelectState(content: String, state: Boolean) {
        this.text = content
        if (state) {
            setTextColor(getResColor(R.color.color_416FFC))
            setDrawableTint(getResColor(R.color.color_416FFC))
        } else {
            setTextColor(getResColor(R.color.color_343434))
            setDrawableTint(getResColor(R.color.color_989898))
        }
    }

    /**
     * Inflated without a parent. The adapter shows it whenever its data is empty, for example
     * after a null or empty first page.
     */
    private fun getEmptyView(): View {
        return LayoutInflater.from(mActivity)
            .inflate(R.layout.layout_order_list_empty, null).apply {
                this.findViewById<TextView>(R.id.text)
                    .setText("暂无数据")
                this.findViewById<ImageView>(R.id.image)
                    .setImageResource(R.mipmap.img_data_empty)
            }
    }

    /**
     * doubleClick drops repeat taps. Each filter label flips its arrow up and opens its popup, and
     * the popup's dismiss listener turns the arrow back down.
     */
    override fun onClick(v: View) {
        if (v.doubleClick()) {
            return
        }
        hiddenKeyBoard(v)
        when (v) {
            mBinding.tvOrganization -> {
                mBinding.tvOrganization.setDrawable(R.drawable.icon_check_grey_up, 2)
                mGroupPop?.apply {
                    // Passes true only while the popup reports it is not yet initialised.
                    this.showDialog(!this.isInit())
                }
            }
            mBinding.tvTime -> {
                mBinding.tvTime.setDrawable(R.drawable.icon_check_grey_up, 2)
                mTimePop?.showDialog()
            }
            mBinding.tvWare -> {
                mBinding.tvWare.setDrawable(R.drawable.icon_check_grey_up, 2)
                mWarePop?.showDialog()//仓库选择
            }
        }

    }

}
