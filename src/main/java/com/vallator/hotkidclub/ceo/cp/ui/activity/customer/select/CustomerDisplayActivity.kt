/*
 * Lets the user pick one customer from a paged, searchable list and returns it to the caller under
 * result code 102 with the extra "customer". onEvent reads the page source, builds the adapter
 * over the shared mList, subscribes to the event bus and loads page 1. Both list loaders ask
 * mRealVM.getRecordCustomerList, whose replies all go through successInfoList; that callback
 * rebuilds mList and advances currentPage. Tapping a row runs selectPosition, which may first
 * check the customer's contact and licence data, then hands off to handleView to return the
 * result.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.BusProvider
import com.blankj.rxbus.RxBus
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.CustomerDisplayAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBCustomerContainerActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerDisplayBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvp.event.SelectAddressEvent
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.network.CommonBeanList
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 客户选择
 */
class CustomerDisplayActivity :
    BaseVMRepositoryMActivity<CustomerSelectViewModel, ActivityCustomerDisplayBinding>(R.layout.activity_customer_display),
    View.OnClickListener {

    /**
     * The adapter holds this same list instance, so selection flags and loaded pages are written
     * here and then pushed with setNewData.
     */
    private val mList = mutableListOf<DisplayBean>()
    private var mAdapter: CustomerDisplayAdapter? = null

    //合伙人memberKey
    private val partnersMemberKey by lazy { intent.getStringExtra("partnersMemberKey") ?: "" }

    //活动类型
    private val mActivityType by lazy { intent.getIntExtra("activityType", 0) }
    /**
     * Replaced from the intent in onEvent. Only the values 2 and 3 make the loaders send any
     * request; any other value leaves the list empty.
     */
    private var pageSource = 1//页面来源

    /**
     * The next page to request, bumped after every reply. For example, if page 1 arrives with
     * pages = 3, currentPage becomes 2 and load-more stays on; once page 3 arrives it becomes 4
     * and load-more turns off.
     */
    private var currentPage = 0
    private var pageSize = 0
    /**
     * True while the list shows search results, so load-more keeps sending the keyword; a refresh
     * sets it back to false.
     */
    private var isQuery = false
    private var queryStr = ""


    /**
     * Built on first use and shown when the check in selectPosition reports true. Cancel closes
     * this page without a result. Confirm opens the customer container for the selected bean,
     * using mode "4" when openType is 0 and "3" otherwise, and leaves this page open.
     */
    private val mDialog by lazy {
        SmallCommonDialog.Builder(this)
            .setTitle("温馨提示")
            .setCancelText("取消")
            .setConformText("去补充")
            .setTips("此陈列客户的“联系电话/营业执照照片/营业执照编号”为空，是否立即去补充资料？")
            .setOnCancelClick { finish() }
            .setOnClick {
                val bean = mList.firstOrNull { it.isSelect }
                val customerId = bean?.customerId ?: ""
                val partnerKey = bean?.id ?: ""
                if (bean != null && bean.openType == 0) {
                    SmallBCustomerContainerActivity.start(mActivity, customerId, partnerKey, "4")
                } else {
                    SmallBCustomerContainerActivity.start(mActivity, customerId, partnerKey, "3")
                }
            }
    }

    /**
     * 收到 tag 为 1 的地址事件时关闭页面
     */
    private var eventShareCallBack = object : RxBus.Callback<SelectAddressEvent>() {
        // Subscribed in onEvent; only an event whose tag is 1 closes the page, and other tags are
        // ignored.
        override fun onEvent(eventAddress: SelectAddressEvent) {
            if (eventAddress.tag == 1) {
                finish()
            }
        }
    }


    override fun getViewModel(app: Application) = CustomerSelectViewModel(app)

    companion object {
        @JvmStatic
        fun openForResult(
            context: Activity,
            pageSource: Int = 1,
            requestCode: Int,
            partnersMemberKey: String? = "",
            activityType: Int? = null
        ) {
            // When activityType is not given, mActivityType later reads 0; together with
            // pageSource 3, that value turns on the contact/licence check.
            val intent = Intent()
            intent.setClass(context, CustomerDisplayActivity::class.java)
            intent.putExtra("pageSource", pageSource)
            intent.putExtra("activityType", activityType)
            intent.putExtra("partnersMemberKey", partnersMemberKey)
            context.startActivityForResult(intent, requestCode)
        }
    }

    private fun initTitle() {
        ImmersionBar.with(mActivity).statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The status bar is given the toolbar's colour, so the toolbar is padded down by the
        // status bar height to keep its contents out from under it.
        mBinding.toolbar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener {
                if (it.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.tvTitle.apply {
            text = "选择客户"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
        mBinding.tvAddCustomer.apply {
            text = "新增客户"
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            setOnClickListener(this@CustomerDisplayActivity)
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        mBinding.refresh.apply {
            setEnableRefresh(true)
            // Load-more stays off until successInfoList finds that more pages remain.
            setEnableLoadMore(false)
            // A refresh restarts at page 1 and clears the search; load-more reuses currentPage and
            // the current query state.
            setOnRefreshListener { getCustomerInfoList(true) }
            setOnLoadMoreListener { getCustomerInfoList(false) }
        }
        mBinding.tvSearch.setOnClickListener(this)
        mBinding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = v.text.toString().trim()
                if (input.isEmpty()) {
                    "搜索内容不能为空".showToast()
                } else {
                    queryStr = input
                    //隐藏键盘
                    hiddenKeyBoard(v)
                    queryCustomerInfoList(queryStr)
                }
                // Returning true consumes only the search action; any other editor action falls
                // through with false.
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Read before the title, hint and adapter are set up, because all three depend on it.
        pageSource = intent.getIntExtra("pageSource", 1)
        initTitle()
        when (pageSource) {
            2 -> {
                mBinding.tvCustomerCount.visibility = View.GONE
                mBinding.etInput.setHint("请输入客户名/手机号")
            }
            3 -> {
                mBinding.tvCustomerCount.visibility = View.GONE
                mBinding.etInput.setHint("请输入客户名/手机号")
            }
        }
        val view = LayoutInflater.from(this).inflate(R.layout.layout_order_list_empty, null)
        view.findViewById<TextView>(R.id.text).text = "暂无客户"
        view.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.no_customer)
        // selectPosition is a property declared further down, but it is set during construction,
        // so it is ready by the time onEvent runs.
        mAdapter = CustomerDisplayAdapter(mList, pageSource, partnersMemberKey, selectPosition)
        mAdapter?.setEmptyView(view)
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(mActivity, 9f)))
            adapter = mAdapter
        }
        mAdapter?.setOnItemClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            selectPosition(position)
        }
        BusProvider.getBus().subscribe(this, eventShareCallBack)
        getCustomerInfoList(true)
    }


    /**
     * 选择item
     */
    private val selectPosition: (position: Int) -> Unit = {
        mList.forEachIndexed { index, displayBean -> displayBean.isSelect = index == it }
        mAdapter?.setNewData(mList)
        if (mActivityType == 0 && pageSource == 3) {//校验客户联系方式与营业执照
            // The check runs only for activity type 0 from page source 3. A callback value of true
            // means the dialog is shown; any other value, null included, goes straight to
            // returning the selection.
            val bean = mList.firstOrNull { it.isSelect }
            val customerId = bean?.customerId ?: ""
            val memberKey = LocalUserInfoManager.getMemberKey()
            mRealVM.checkCustomerContactAndLicense(customerId, memberKey) {
                if (it == true) {
                    mDialog.show()
                } else {
                    handleView()
                }
            }
        } else {
            handleView()
        }
    }

    /**
     * 查询客户数据
     */
    private fun getCustomerInfoList(isRefresh: Boolean) {
        // Clearing the input and isQuery makes a pull-to-refresh show the full, unfiltered list
        // again.
        if (isRefresh) {
            currentPage = 1
            isQuery = false
            mBinding.etInput.setText("")
            mBinding.etInput.clearFocus()
        }
        when (pageSource) {
            2, 3 -> {
                // On refresh the keyword is empty because isQuery was just reset; on load-more
                // after a search it is queryStr, so later pages stay filtered.
                mRealVM.getRecordCustomerList(
                    true,
                    partnersMemberKey,
                    currentPage,
                    pageSource,
                    if (isQuery && queryStr.isNotEmpty()) queryStr else "",
                    successInfoList
                )
            }
        }
    }

    /**
     * 按关键字查询客户数据
     */
    private fun queryCustomerInfoList(source: String) {
        // Restarting at page 1 makes successInfoList clear the old rows before adding the search
        // results.
        currentPage = 1
        isQuery = true
        when (pageSource) {
            2 -> {
                mRealVM.getRecordCustomerList(
                    true,
                    partnersMemberKey,
                    currentPage,
                    pageSource,
                    source,
                    successInfoList
                )
            }
            // This branch sends queryStr instead of source; both callers set queryStr to the same
            // text just before calling, so the two match.
            3 -> {
                mRealVM.getRecordCustomerList(
                    true,
                    partnersMemberKey,
                    currentPage,
                    pageSource,
                    if (isQuery && queryStr.isNotEmpty()) queryStr else "",
                    successInfoList
                )
            }
        }
    }

    /**
     * 客户数据返回
     */
    private val successInfoList: (CommonBeanList<DisplayBean>?) -> Unit = {
        if (null != it) {
            // currentPage is still 1 when the first page's reply arrives, since it is bumped only
            // after the rows are added. A null reply leaves the list and paging unchanged but
            // still refreshes the adapter and stops the loaders.
            if (currentPage == 1) mList.clear()
            mList.addAll(it.records)
            currentPage++
            pageSize = it.pages
            // Load-more stays enabled while the next page number does not exceed the total page
            // count.
            mBinding.refresh.setEnableLoadMore(currentPage <= pageSize)
        }
        mAdapter?.setNewData(mList)
        finishLoad()
    }

    private fun handleView() {
        // Reads the selection 100 ms later, after the adapter has taken the new flags. If no row
        // is selected, only a toast is shown and the page stays open.
        delay(100) {
            val list = mList.filter { it.isSelect }
            if (list.isEmpty()) {
                "请先选择客户".showToast()
            } else {
                val bean = list.safeGet(0)
                bean?.let {
                    intent.putExtra("customer", it)
                    // Sends back the intent that started this page, now carrying the chosen bean,
                    // with result code 102.
                    setResult(102, intent)
                    finish()
                }
            }
        }
    }

    private fun finishLoad() {
        // Both are finished because either a refresh or a load-more may be the one in progress.
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    override fun onClick(v: View) {
        // Fast repeated taps are dropped before any search or navigation starts.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        if (v == mBinding.tvSearch) {
            val input = mBinding.etInput.text.toString().trim()
            if (input.isEmpty()) {
                "搜索内容不能为空".showToast()
            } else {
                queryStr = input
                queryCustomerInfoList(queryStr)
            }
        } else if (v == mBinding.tvAddCustomer) {
            // Adding a customer is offered only for page sources 2 and 3, matching the sources
            // that load data.
            if (pageSource == 2 || pageSource == 3) {
                SmallBCustomerContainerActivity.start(mActivity)
            }
        }
    }

}
