/*
 * Shows one remote inventory check record. The businessId given to start() is read from the intent
 * and passed to the view model's queryRemoteInventoryCheckInfo. Its callback fills the header
 * (image, name, type label, address) and gives the check items to the adapter. onViewInit builds
 * the title bar and the RecyclerView with its empty placeholder, and onEvent sends the request.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.inventory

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
import com.vallator.hotkidclub.ceo.cp.adapter.SmallRemoteInventoryDetailAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallRemoteInventoryViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityRemoteInventoryDetailBinding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.rv.decoration.SpacesItemDecoration
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

import kotlin.jvm.JvmStatic

/**
 * 小店远程盘点详情
 */
class SmallRemoteInventoryDetailActivity : BaseVMRepositoryMActivity<SmallRemoteInventoryViewModel, ActivityRemoteInventoryDetailBinding>(
    R.layout.activity_remote_inventory_detail) {

    /**
     * A missing extra falls back to an empty string, so the query is still sent with "" and never
     * with null.
     */
    private val mBusinessId: String by lazy {
        intent?.getStringExtra("businessId") ?: ""
    }

    companion object {
        @JvmStatic
        fun start(context: Context, businessId: String) {
            val intent = Intent(context, SmallRemoteInventoryDetailActivity::class.java)
            // The key "businessId" must match the one read in mBusinessId, or the detail query
            // gets an empty id.
            intent.putExtra("businessId", businessId)
            context.startActivity(intent)
        }
    }

    override fun getViewModel(app: Application) = SmallRemoteInventoryViewModel(app)

    /**
     * 列表数据
     */
    private val mAdapter: SmallRemoteInventoryDetailAdapter by lazy { SmallRemoteInventoryDetailAdapter() }

    /**
     * 空数据布局
     */
    private val adapterEmptyView: View by lazy {
        // Inflated without a parent; the adapter receives it as its empty view in onViewInit.
        val view = LayoutInflater.from(mActivity).inflate(
            R.layout.layout_order_list_empty,
            null)
        view.findViewById<TextView>(R.id.text).text = "暂无数据"
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        view
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mAdapter.emptyView = adapterEmptyView
        with(mBinding.recycleView) {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
            // The 30f spacing is in dp and converted to pixels by dip2px, so the gap scales with
            // screen density.
            addItemDecoration(SpacesItemDecoration(30f.dip2px(), false, 0, false))
        }
    }

    override fun onEvent() {
        super.onEvent()
        requestData()
    }

    private fun requestData() {
        mRealVM.queryRemoteInventoryCheckInfo(
            mBusinessId,
        ) {
            // A null response leaves the header and the list as they were.
            it?.let {
                mBinding.ivImage.loadNetUrl(it.image)
                // `?:` binds tighter than `==`, so this tests `(inventoryType ?: 0) == 1` and a
                // null type takes the else branch. Type 1 shows name and mobile together, hides
                // the type label and uses organizationInfo. Any other value shows customerName,
                // the openType_2 label and contractAddress.
                if (it.inventoryType ?: 0 == 1) {
                    // Null parts become empty strings, so a null mobile still shows the name
                    // followed by two tabs.
                    mBinding.tvUserName.text = "${it.customerName ?: ""}\t\t${it.mobileNumber ?: ""}"
                    mBinding.tvUserType.gone() //去除类型展示
                    mBinding.tvUserAdder.text = it.organizationInfo
                } else {
                    mBinding.tvUserName.text = it.customerName
                    // The label is shown again explicitly, since the type-1 branch hides it.
                    mBinding.tvUserType.visible()
                    mBinding.tvUserType.text = it.openType_2
                    mBinding.tvUserAdder.text = it.contractAddress
                }
                // The adapter's rows are set from inventoryCheckList of this response.
                mAdapter.setNewData(it.inventoryCheckList)
            }
        }
    }

    //初始化 标题
    private fun initTitle() {
        ImmersionBar.with(mActivity)
            .statusBarColor(R.color.white)
            .statusBarDarkFont(true)
            .init()
        // The bar is padded by the status-bar height so the toolbar content sits below the status
        // bar area.
        mBinding.includeBar.rootBar.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)
        mBinding.includeBar.toolbar.apply {
            setBackgroundColor(
                ContextCompat.getColor(mActivity, R.color.white))
            setNavigationIcon(R.drawable.gy_left_black); //左侧图标
            setNavigationOnClickListener {
                // The navigation icon closes only this screen.
                this@SmallRemoteInventoryDetailActivity.finish()
            }
        }
        mBinding.includeBar.centerTitle.apply {
            text = "盘点详情"
            setTypeface(null, Typeface.BOLD)
            setTextColor(
                ContextCompat.getColor(mActivity, R.color.color_343434))
        }
    }
}
