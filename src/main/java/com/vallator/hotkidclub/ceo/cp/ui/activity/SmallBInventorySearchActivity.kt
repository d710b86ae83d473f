/*
 * Searches a customer's inventory by SKU text and lets each listed item be saved back as a
 * snapshot. start packs the search text, type and customer id into the Intent, onViewInit reads
 * them into fields and builds the list adapter, and onEvent seeds the search box from search and
 * runs a first query. The cancel button's label doubles as state: "搜索" means query again and "取消"
 * means leave. Leaving posts a delayed refresh of the shared GlobalViewModel inventory state on
 * the main looper, then finishes.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.InventoryListAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBInventorySearchViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityInventorySearchBinding
import com.vallator.hotkidclub.ceo.mvvm.network.NewInventoryBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import kotlin.jvm.JvmStatic

/**
 * 盘点搜索界面
 */
class SmallBInventorySearchActivity :
    BaseVMRepositoryMActivity<SmallBInventorySearchViewModel, ActivityInventorySearchBinding>(
        R.layout.activity_inventory_search
    ) {
    companion object {

        @JvmStatic
        fun start(context: Context, search: String? = null, type: Int,customerId:String?=null) {
            val intent = Intent(context, SmallBInventorySearchActivity::class.java)
            intent.putExtra("SEARCH", search)
            intent.putExtra("TYPE", type)
            intent.putExtra("CustomerId", customerId)
            context.startActivity(intent)
        }
    }
    var search: String? = null
    var type = 0
    var customerId: String? = null
    private var invAdapter: InventoryListAdapter? = null
    /**
     * Application-scoped, so the refresh posted on exit reaches a view model that outlives this
     * activity.
     */
    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }
    /**
     * Owned by this activity and handed to the adapter; search() clears and refills this same list
     * in place.
     */
    private val invInfoList = mutableListOf<NewInventoryBean>()
    override fun onViewInit() {
        super.onViewInit()
        ImmersionBar.with(this).statusBarColor(R.color.white)
            .statusBarDarkFont(true).titleBar(R.id.top).init()
        // A missing extra becomes "", so the label below starts as "取消".
        search = intent.getStringExtra("SEARCH") ?: ""
        if (search.isNullOrEmpty()) {
            mBinding.tvCancel.text = "取消"
        } else {
            mBinding.tvCancel.text = "搜索"
        }
        type = intent.getIntExtra("TYPE", 0)
        customerId = intent.getStringExtra("CustomerId") ?: ""
        // The adapter callback saves the changed item to the server; a null customerId is sent as
        // "", and the completion callback does nothing.
        invAdapter = InventoryListAdapter(
            this@SmallBInventorySearchActivity, 1,
            invInfoList
        ) { itemData: NewInventoryBean, _: Int ->
            // 保存到服务器上
            mRealVM.saveSnapshotInfo(
                type, customerId?:"", itemData.singlePackUnit,
                itemData.sku, itemData.skuName, itemData.boxNum, itemData.unitNum, itemData.fullCaseNum,
                itemData.skuImages
            ) {
            }
        }
        mBinding.rvProduct.adapter = invAdapter
        mBinding.rvProduct.layoutManager =
            LinearLayoutManager(this@SmallBInventorySearchActivity)

    }

    override fun onEvent() {
        super.onEvent()
        // Setting the box text fires the TextWatcher, which sets the label again; search() then
        // reads the trimmed box text, so an intent value of only spaces sends no query.
        mBinding.etSearch.setText(search)
        search()
        mBinding.ivBack.setOnClickListener {
            // The runnable is posted before finish and runs on the main looper 500 ms later, so
            // the shared state is updated after this screen has closed.
            mBinding.etSearch.requestFocus()
            // 延迟500 毫秒获取盘点信息
            Handler(Looper.getMainLooper()).postDelayed({
                // 通知更新数据
                globalViewModel.mInventoryCheckState.updateProductSetState()
            }, 500)
            finish()
        }
        mBinding.tvCancel.setOnClickListener {
            // Compares against the label set in onViewInit or afterTextChanged, so that text is
            // the only switch between searching and leaving.
            if ("搜索" == mBinding.tvCancel.text) {
                search()
            } else {
                mBinding.etSearch.requestFocus()
                // 延迟500 毫秒获取盘点信息
                Handler(Looper.getMainLooper()).postDelayed({
                    // 通知更新数据
                    globalViewModel.mInventoryCheckState.updateProductSetState()
                }, 500)
                finish()
            }
        }
        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Any non-empty text, even spaces, shows "搜索"; search() trims it, so a blank query
                // does nothing.
                if (!s.isNullOrEmpty()) {
                    mBinding.tvCancel.text = "搜索"
                }else{
                    mBinding.tvCancel.text = "取消"
                }
            }

        })
    }

    private fun search() {
        // The trimmed text replaces the value read from the intent.
        search = mBinding.etSearch.text.trim().toString()
        if (!search.isNullOrEmpty()) {
            mRealVM.skuInvInfoSearch(
                customerId,
                type,
                search ?: ""
            ) {
                // Each result replaces the whole list; a null result leaves it empty, which shows
                // the default view.
                invInfoList.clear()
                it?.let { it1 -> invInfoList.addAll(it1) }
                invAdapter?.setNewData(invInfoList)
                if(invInfoList.isNotEmpty()){
                    mBinding.rvProduct.visibility=View.VISIBLE
                    mBinding.defaultView.visibility=View.GONE
                }else{
                    mBinding.defaultView.visibility=View.VISIBLE
                }
            }
        }
    }

    override fun getViewModel(app: Application): SmallBInventorySearchViewModel {
        return SmallBInventorySearchViewModel(app)
    }

}
