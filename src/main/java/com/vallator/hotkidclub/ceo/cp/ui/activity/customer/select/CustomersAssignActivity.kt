/*
 * Shows a paged, searchable list of customers for the business ID passed to open(), and lets the
 * user tick customers and submit them as an assignment. Pull-to-refresh, load-more and search all
 * go through the view model's getAssignCustomerList, which hands each page to customerInfoList.
 * That callback appends the page to mList, which is shared with the adapter, and advances
 * currentPage. onEvent must read the ID before the first load, because no request is sent while
 * mBusinessId is null. Confirming passes the ticked rows to setAssignCustomerList, whose callback
 * posts a refresh event and closes the screen.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer.select

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import cn.droidlover.xdroidmvp.event.BusProvider
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.CustomerAssignAdapter
import com.vallator.hotkidclub.ceo.databinding.ActivityCustomerAssignSelectBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.event.DetailRefreshEvent
import com.vallator.hotkidclub.ceo.mvvm.network.AssignCustomer
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectAssignCustomers
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.utils.DisplayUtil
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class CustomersAssignActivity :
    BaseVMRepositoryMActivity<CustomerSelectViewModel, ActivityCustomerAssignSelectBinding>(R.layout.activity_customer_assign_select),
    View.OnClickListener {
    /**
     * Same list instance the adapter holds; every change is pushed back with setNewData(mList).
     */
    private val mList = mutableListOf<AssignCustomer>()
    private var  mAdapter: CustomerAssignAdapter? = null
    /**
     * Next page to request: reset to 1 by refresh or search, then incremented after each page
     * arrives.
     */
    private var currentPage = 0
    /**
     * Holds the total page count taken from the response, not a per-page size.
     */
    private var pageSize = 0
    /**
     * Set by a search so that load-more keeps sending queryStr; a refresh clears it.
     */
    private var isQuery = false
    private var queryStr = ""
    private var mBusinessId: String? = null
    companion object {

        @JvmStatic
        fun open(context: Context, businessId: String) {
            val intent = Intent().apply {
                setClass(context, CustomersAssignActivity::class.java)
                // The "ID" key must match the one read in onEvent.
                putExtra("ID", businessId)
            }
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application): CustomerSelectViewModel {
        return CustomerSelectViewModel(app)
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.refresh.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Refresh restarts at page 1 and drops any search; load-more requests currentPage with
            // the current filter.
            setOnRefreshListener { getCustomerInfoList(true) }
            setOnLoadMoreListener { getCustomerInfoList(false) }
        }

        val view: View =
            LayoutInflater.from(this).inflate(R.layout.layout_order_list_empty, null)
        view.apply {
            findViewById<TextView>(R.id.text).text = "暂无客户"
            findViewById<ImageView>(R.id.image).setImageResource(R.drawable.no_customer)
        }

        // selectPosition and customerInfoList are property initializers, so they already exist
        // when onViewInit runs.
        mAdapter = CustomerAssignAdapter(mList, selectPosition).apply {
            emptyView = view
        }
        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpacesItemDecoration(DisplayUtil.dip2px(this@CustomersAssignActivity, 12f)))
            adapter = mAdapter
        }

        mAdapter?.setOnItemClickListener { _, v, position ->
            val box = v.findViewById<CheckBox>(R.id.cb_choose)
            // Inverts the tapped row's current checkbox state rather than reading a click value.
            selectPosition.invoke(position, !box.isChecked)
        }

        mBinding.btnBlack.setOnClickListener(this@CustomersAssignActivity)
        mBinding.btnSure.setOnClickListener(this@CustomersAssignActivity)
        mBinding.tvSearch.setOnClickListener(this@CustomersAssignActivity)

        // Same checks as the search button, except it also hides the keyboard. Returning true
        // consumes the IME action.
        mBinding.etInput.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input = v.text.toString().trim()
                if (input.isEmpty()) {
                    "搜索内容不能为空".showToast()
                    return@setOnEditorActionListener true
                }
                queryStr = input
                hiddenKeyBoard(v)
                queryCustomerInfoList(queryStr)
                true
            } else {
                false
            }
        }
    }

    private fun initTitle(){
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // Pads the bar by the status bar height so the toolbar is not drawn under it.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black)
            setNavigationOnClickListener { v ->
                if (v.doubleClick()) return@setNavigationOnClickListener
                finish()
            }
        }
        mBinding.includeBar.centerTitle.apply{
            text = "分配客户"
            setTypeface(null, Typeface.BOLD)
            setTextColor(ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }

    override fun onEvent() {
        super.onEvent()
        mBinding.btnBlack.text = "取消"
        // Must come before the first load; with a null ID nothing is requested and the list stays
        // empty.
        mBusinessId = intent.getStringExtra("ID")
        getCustomerInfoList(true)
    }

    private fun getCustomerInfoList(isRefresh:Boolean){
        if (isRefresh){
            currentPage = 1
            isQuery = false
            mBinding.etInput.setText("")
            mBinding.etInput.clearFocus()
        }
        mBusinessId?.let {
            // The filter is sent only in search mode. For example, searching "abc" loads page 1
            // with "abc", load-more then sends page 2 with "abc", and pull-to-refresh sends page 1
            // with "".
            mRealVM.getAssignCustomerList(true,currentPage,it,if (isQuery && queryStr.isNotEmpty()) queryStr else "",customerInfoList)
        }
    }

    private fun queryCustomerInfoList(queryStr:String){
        // A search always restarts at page 1, so customerInfoList clears the earlier results.
        this.currentPage = 1
        isQuery= true
        mBusinessId?.let {
            mRealVM.getAssignCustomerList(true,currentPage,it,queryStr,customerInfoList)
        }
    }
    /**
     * Walks mList counting an index to find the row; a position out of range changes nothing, but
     * the list is still rebound.
     */
    private val selectPosition: (Int, Boolean) -> Unit = { position:Int,select:Boolean  ->
        var index = 0
        mList.forEach {
            if (index == position){
                it.isSelect = select
            }
            index++
        }
        mAdapter?.setNewData(mList)
    }
    /**
     * When totalPage is 3, the first page makes currentPage 2 and load-more stays on (2 <= 3).
     * After page 3, currentPage is 4 and load-more turns off. A null response leaves mList as it
     * was but still rebinds and stops the spinners.
     */
    private val customerInfoList = { it: ObjectAssignCustomers? ->
        it?.let {
            if (currentPage == 1){
                mList.clear()
            }
            mList.addAll(it.list)
            currentPage++
            pageSize = it.totalPage
            mBinding.refresh.setEnableLoadMore(currentPage<=pageSize)
        }
        mAdapter?.setNewData(mList)
        finishLoad()
    }

    /**
     * Stops both indicators, since it is not tracked which of the two started the request.
     */
    private fun finishLoad(){
        mBinding.refresh.finishRefresh()
        mBinding.refresh.finishLoadMore()
    }

    override fun onClick(v: View) {
        // Ignores a repeated fast tap on any of the three buttons.
        if (DoubleCLickUtils.isFastDoubleClick(v)) return
        when{
            (v == mBinding.btnBlack)-> {
                finish()
            }
            (v == mBinding.tvSearch)->{
                val input = mBinding.etInput.text.toString().trim()
                if (input.isEmpty()){
                    "搜索内容不能为空".showToast()
                    return
                }
                queryStr = input
                queryCustomerInfoList(queryStr)
            }
            (v == mBinding.btnSure)->{
                // Only rows from pages already loaded can be selected and submitted.
                val selectList = mList.filter { it.isSelect }
                if (selectList.isEmpty()){
                    "请先选择客户".showToast()
                    return
                }
                mBusinessId?.let {
                    // The callback shows its message as a toast, posts DetailRefreshEvent(1) on
                    // the bus so listening screens reload, and closes this screen.
                    mRealVM.setAssignCustomerList(it,selectList){
                        it.showToast()
                        BusProvider.getBus().post(DetailRefreshEvent(1))
                        finish()
                    }
                }
            }
        }
    }
}
