/*
 * Lets the user pick one customer from a list and hands the choice back to the caller as an
 * activity result. onEvent either loads one non-paged list for mCustomerId (page_type 2) or starts
 * paged loading. The paged requests in getCustomerInfoList and queryCustomerInfoList all report to
 * customerInfoList, which rebuilds mList and the paging state that the next request reads. A row
 * tap goes through selectPosition, which marks the customer and then returns it or opens the
 * address picker; the sure button does the same once a customer is selected. When the address
 * picker returns code 50, the address and customer go back to the caller together with code 50.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.CustomerSelectAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.address.SmallBAddressManagerActivity
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBCustomerContainerActivity
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerSelectBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.model.response.AddressBean
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.delay
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CustomerBean
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectCustomerInfo
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

/**
 * 选择客户
 * onlyCustomerInfoKey 为 true 时只选择客户，否则选择客户后继续选择地址
 */
class CustomerSelectActivity : BaseVMRepositoryMActivity<CustomerSelectViewModel, ActivityCustomerSelectBinding>(R.layout.activity_customer_select),
    View.OnClickListener {

    /**
     * 此活动是否是只选择客户 不忙选取地址的
     * 为false 需要选择地址
     */
    private val onlyCustomerInfo: Boolean by lazy {
        // Defaults to false, so address selection follows unless the caller sets the extra, as
        // start() does.
        intent.getBooleanExtra("onlyCustomerInfoKey", false)
    }

    /**
     * 页面跳转来源"page_source"
     */
    private val mPageSource: Int by lazy {
        // Sent only with getCustomerList requests, which run for page_type 1; a missing extra
        // becomes 1.
        intent.getIntExtra("page_source", 1)
    }

    /**
     * 页面类型"page_type"
     */
    private val mPageType: Int by lazy {
        // 1 uses getCustomerList and returns code 192; any other value uses
        // getTerminalCustomerList and returns 195; 2 also switches onEvent to the single non-paged
        // query.
        intent.getIntExtra("page_type", 1)
    }

    /**
     * 客户id
     */
    private val mCustomerId: String by lazy {
        // Read only by the page_type 2 query in onEvent; a missing extra becomes an empty string.
        intent.getStringExtra("customerId")?:""
    }

    /**
     * 伙伴id"partnersMemberKey"，未传时使用当前用户
     */
    private val mPartnersMemberKey: String by lazy {
        // A missing extra falls back to the logged-in member key, so every list request carries a
        // key.
        intent.getStringExtra("partnersMemberKey")?:LocalUserInfoManager.getMemberKey()
    }

    /**
     * 订单类型
     */
    private val mOrderType: Int by lazy {
        // Sent only with page_type 1 requests; defaults to 0.
        intent?.getIntExtra("orderType", 0) ?: 0
    }

    /**
     * 创建 ViewModel
     */
    override fun getViewModel(app: Application): CustomerSelectViewModel {
        return CustomerSelectViewModel(app)
    }

    /**
     * 初始化界面
     */
    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        // Pull-to-refresh reloads page 1 without the search term; load more asks for currentPage,
        // which customerInfoList has already advanced past the last page received.
        mBinding.refresh.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener { getCustomerInfoList(true) }
            setOnLoadMoreListener { getCustomerInfoList(false) }
        }
        val emptyView = LayoutInflater.from(this).inflate(R.layout.layout_order_list_empty, null)
        emptyView.findViewById<TextView>(R.id.text).text="暂无客户"
        emptyView.findViewById<ImageView>(R.id.image).setImageResource(R.drawable.no_customer)
        // The adapter is given the same mList instance that the callbacks clear and fill, so later
        // setNewData(mList) calls redraw from that shared list.
        mAdapter = CustomerSelectAdapter(mList, selectPosition).apply {
            setEmptyView(emptyView)
        }
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(this.context)
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(this@CustomerSelectActivity, 12f)))
            adapter = mAdapter
        }
        // A row tap does not just highlight the row: selectPosition goes straight on to return the
        // customer or open the address picker, without waiting for the sure button.
        mAdapter?.setOnItemClickListener { adapter, view, position ->
            selectPosition(position)
        }
        mBinding.apply {
            btnBlack.setOnClickListener(this@CustomerSelectActivity)
            btnSure.setOnClickListener(this@CustomerSelectActivity)
            tvSearch.setOnClickListener(this@CustomerSelectActivity)
            etInput.setOnEditorActionListener(object : TextView.OnEditorActionListener {
                override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
                    //键盘搜索键触发
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                        // Input is trimmed, so whitespace-only text counts as empty and only shows
                        // the toast.
                        val etInputText = v.text.toString().trim()

                        if (etInputText.isEmpty()) {
                            "搜索内容不能为空".showToast()
                        } else {
                            queryStr = etInputText
                            //隐藏软键盘
                            hiddenKeyBoard(v)

                            // queryStr stays set so that load more, through
                            // getCustomerInfoList(false), repeats the same name while isQuery is
                            // true.
                            queryCustomerInfoList(queryStr)
                        }
                        // Returning true consumes the search action; other editor actions return
                        // false and keep their default handling.
                        return true

                    }
                    return false
                }
            })
        }
    }

    /**
     * 初始化标题
     */
    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Pads the bar's root by the status bar height so the toolbar is not drawn under the white
        // status bar.
        ImmersionBar.getStatusBarHeight(this).let {
            mBinding.includeBar.rootBar.setPadding(0, it, 0, 0)
        }
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { view ->
                if(view.doubleClick())return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "选择客户"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
        mBinding.includeBar.toolbarSmallTitle.apply {
            text = "新增客户"
            visibility = View.VISIBLE
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
            // Taps on this text reach the last branch of onClick, which opens the new-customer
            // screen.
            setOnClickListener(this@CustomerSelectActivity)
        }
    }

    /**
     * 事件初始化 请求网络
     */
    override fun onEvent() {
        super.onEvent()
        mBinding.btnBlack.text = "返回"
        //自购客户进来
        if (mPageType == 2) {
            // For page_type 2 search and paging are turned off, so the list comes only from
            // queryCustomerAndBranchCustomer, and the early return skips paged loading.
            mBinding.llSearch.visibility = View.GONE
            mBinding.refresh.apply {//禁止刷新
                setEnableRefresh(false)
                setEnableLoadMore(false)
            }
            // The list is replaced on every result; a null result leaves it empty, so the adapter
            // shows the empty view.
            mRealVM.queryCustomerAndBranchCustomer(mCustomerId){
                mList.clear()
                if(it!=null){
                    mList.addAll(it)
                }
                mAdapter?.setNewData(mList)
            }
            return
        }
        // Other page types load page 1 through the refresh path, which also clears the search box.
        getCustomerInfoList(true)
    }

    private val mList = ArrayList<CustomerBean>()
    /**
     * Total page count from the last response; compared with currentPage to decide whether load
     * more stays enabled.
     */
    private var pageSize: Int = 0
    /**
     * Holds the next page to request: set to 1 before a first-page request and increased by one
     * after each non-null response.
     */
    private var currentPage: Int = 0
    private var queryStr: String = ""
    private var mAdapter: CustomerSelectAdapter? = null
    /**
     * Decides whether getCustomerInfoList sends queryStr; a search sets it, a refresh clears it.
     */
    private var isQuery: Boolean = false
    /**
     * The chosen customer, set by selectPosition and cleared whenever page 1 is reloaded.
     */
    private var mCustomerBean: CustomerBean? = null

    /**
     * 获取客户列表
     */
    private fun getCustomerInfoList(isRefresh: Boolean) {
        // With isRefresh false nothing is reset, so the request uses the page number and search
        // state left by the last response.
        isRefresh.run {
            if (this) {
                currentPage = 1
                //刷新时不带搜索条件
                isQuery = false
                mBinding.etInput.setText("")
                mBinding.etInput.clearFocus()
            }

            // Both branches build the name the same way; only the request method and the extra
            // page source and order type for page_type 1 differ.
            if (mPageType == 1) {
                var name = ""
                if (isQuery) {
                    if (queryStr.isNotEmpty()) {
                        name = queryStr
                    }
                }
                mRealVM.getCustomerList(
                    showDialog = true,
                    currentPage = currentPage,
                    search = name,
                    source = mPageSource,
                    orderType = mOrderType,
                    partnerMemberKey = mPartnersMemberKey,
                    success = customerInfoList
                )
            }else{
                var name = ""
                if (isQuery) {
                    if (queryStr.isNotEmpty()) {
                        name = queryStr
                    }
                }
                mRealVM.getTerminalCustomerList(
                    showDialog = true,
                    currentPage = currentPage,
                    search = name,
                    partnerMemberKey = mPartnersMemberKey,
                    success = customerInfoList
                )
            }

        }
    }

    /**
     * Shared callback for every paged request. Example: a first response with pages = 3 moves
     * currentPage from 1 to 2, and since 2 > 3 is false load more stays on; after the third page
     * currentPage is 4, which turns load more off. A null response leaves the list as it was but
     * still redraws it and stops the indicators.
     */
    private val customerInfoList: (customerInfo: ObjectCustomerInfo.ObjectCustomerData?) -> Unit =
        {
            it?.let { objectCustomerData ->
                if (currentPage == 1) {
                    // A page 1 response replaces the whole list, so the old selection is dropped
                    // rather than left pointing at a customer no longer shown.
                    mList.clear()
                    mCustomerBean = null
                }
                mList.addAll(objectCustomerData.records)
                currentPage++
                pageSize = objectCustomerData.pages
                mBinding.refresh.setEnableLoadMore(if (currentPage > pageSize) false else true)
            }
            mAdapter?.setNewData(mList)
            finishLoad()
        }

    /**
     * 查询客户
     */
    private fun queryCustomerInfoList(source: String) {
        // A search restarts at page 1 and, unlike a refresh, leaves the typed text in the box.
        currentPage = 1
        isQuery = true
        if (mPageType == 1) {
            mRealVM.getCustomerList(
                showDialog = true,
                currentPage = currentPage,
                search = source,
                source = mPageSource,
                orderType = mOrderType,
                partnerMemberKey = mPartnersMemberKey,
                success = customerInfoList
            )
        }else{
            mRealVM.getTerminalCustomerList(
                showDialog = true,
                currentPage = currentPage,
                search = source,
                partnerMemberKey = mPartnersMemberKey,
                success = customerInfoList
            )
        }
    }

    /**
     * 选择位置
     */
    private val selectPosition: (position: Int) -> Unit = {

        mList.forEachIndexed { index, customerBean ->
            if (index == it) {
                // Only the tapped index is marked, and every other entry is unmarked, so at most
                // one customer is ever selected.
                customerBean.isSelect = true
                mCustomerBean = customerBean
            } else {
                customerBean.isSelect = false
            }
        }

        mAdapter?.setNewData(mList)

        if (onlyCustomerInfo) {
            //延时100毫秒返回
            delay(100) {
                // For page_type 1 the result carries the id, the name and the whole customer under
                // code 192; other page types send only the customer under code 195.
                mCustomerBean?.also {
                    if (mPageType == 1) {
                        val intent = Intent().apply {
                            putExtra("customerId", it.customerId) //客户id
                            putExtra("customerName", it.customerName) //客户名
                            putExtra("customer", it) //客户
                        }
                        setResult(192, intent)
                    } else {
                        val intent = Intent().apply {
                            putExtra("customer", it) //客户
                        }
                        setResult(195, intent)
                    }
                    finish()
                }
            }


        } else {
            mCustomerBean?.also {

                // The address picker's answer arrives in startActivityLauncher, which finishes
                // this screen on code 50.
                val intent = SmallBAddressManagerActivity.openWithCustomerInfo(this, it, 1)
                startActivityLauncher.launch(intent)
            }
        }


    }


    /**
     * Both are called because either the refresh or the load-more indicator may be running.
     */
    private fun finishLoad() {
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    /**
     * 监听事件
     */
    override fun onClick(v: View) {
        // Taps that come too fast after the previous one are ignored, so one press cannot start
        // two requests or screens.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        when (v) {
            mBinding.btnBlack -> finish()

            mBinding.tvSearch -> {

                val etInputText = mBinding.etInput.text.toString().trim()

                if (etInputText.isEmpty()) {
                    "搜索内容不能为空".showToast()
                    return
                }
                queryStr = etInputText
                queryCustomerInfoList(queryStr)
            }
            mBinding.btnSure -> {

                // Nothing is returned until a row has been chosen through selectPosition.
                if (isNull(mCustomerBean)) {
                    "请先选择客户".showToast()
                    return
                }

                if (onlyCustomerInfo) {

                    mCustomerBean?.also {
                        if (mPageType == 1) {
                            // On this path the page_type 1 result holds only the id and the name,
                            // without the customer object that the row-tap path also adds.
                            val intent = Intent().apply {
                                putExtra("customerId", it.customerId) //客户id
                                putExtra("customerName", it.customerName) //客户名
                            }
                            setResult(192, intent)
                        } else {
                            val intent = Intent().apply {
                                putExtra("customer", it) //客户
                            }
                            setResult(195, intent)
                        }
                        finish()
                    }
                } else {
                    mCustomerBean?.also {

                        val intent = SmallBAddressManagerActivity.openWithCustomerInfo(this, it, 1)
                        startActivityLauncher.launch(intent)
                    }
                }

            }

            //新增客户
            mBinding.includeBar.toolbarSmallTitle -> {
                // Opening the new-customer screen does not reload this list.
                SmallBCustomerContainerActivity.start(mActivity)
            }
        }
    }

    /**
     * 选择地址后返回 选中的地址
     */
    private val startActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        when (result.resultCode) {
            // Only code 50 from the address picker is handled; any other code leaves this screen
            // open so another customer can be picked.
            50 -> {
                val data: Intent? = result.data
                val addressBean = data?.getSerializableExtra("address") as AddressBean
                val intent = Intent().apply {
                    putExtra("address", addressBean) //address对象
                    putExtra("customer", mCustomerBean) //customer对象
                }
                // Passes the picker's code 50 on, together with the chosen address and the
                // selected customer.
                setResult(50, intent)
                finish()
            }

        }
    }

    companion object {

        /**
         * 打开客户选择页
         * page_source=1，page_type=1
         */
        @JvmStatic
        fun open(
            context: Context
        ) {
            // Started with startActivity and without onlyCustomerInfoKey, so choosing a customer
            // continues to the address picker.
            val intent = Intent()
            intent.setClass(context, CustomerSelectActivity::class.java)
            intent.putExtra("page_source", 1)
            intent.putExtra("page_type",1)
            context.startActivity(intent)
        }


        /**
         * 只获取客户信息的 Intent
         * onlyCustomerInfoKey true：只获取客户信息
         * page_source=4，page_type=1
         */
        @JvmStatic
        fun start(context: Context): Intent {
            // Returns the intent for the caller to launch. Because onlyCustomerInfo is true,
            // picking a customer ends the screen with code 192 instead of opening the address
            // picker.
            val intent = Intent(context, CustomerSelectActivity::class.java)
            intent.putExtra("onlyCustomerInfoKey", true)
            intent.putExtra("page_source", 4)
            intent.putExtra("page_type",1)
            return intent
        }

    }
}
