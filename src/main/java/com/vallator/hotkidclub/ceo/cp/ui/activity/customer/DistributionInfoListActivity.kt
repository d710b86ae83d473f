/*
 * Shows a customer's distribution ranges as a pull-to-refresh list and lets the user open the edit
 * screen for rows that allow it. The customer id arrives as an Intent extra set by start.
 * requestData sends that id with the member key to SmallBDistributionViewModel, whose success
 * callback replaces the adapter data and whose failure callback shows a toast. Loading runs on
 * every onResume, so the list reloads after returning from the edit screen opened through
 * registerActivity. Each DistributionAdapter row binds a nested DistributionRangeAdapter for its
 * areas and picks its status label and buttons from customerStatus.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.CustomerDistributionBranchBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.DistributionBean
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBDistributionViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityDistributionBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

/**
 * @Description:  客户经销范围
 */
class DistributionInfoListActivity :
    BaseVMRepositoryMActivity<SmallBDistributionViewModel, ActivityDistributionBinding>(R.layout.activity_distribution) {
    /**
     * Read once on first use; a missing extra yields an empty id, which is still sent to the
     * query.
     */
    private val mCustomerId by lazy { intent.getStringExtra("customerId") ?: "" }

    private val mAdapter: DistributionAdapter by lazy {
        DistributionAdapter()
    }

    override fun getViewModel(app: Application): SmallBDistributionViewModel {
        return SmallBDistributionViewModel(app)
    }

    fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "经销范围"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            finish()
        }
    }

    override fun onViewInit() {
        initToolBar()
        mBinding.refreshLayout.setOnRefreshListener {
            requestData()
        }
        mBinding.recycleView.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this)
            recyclerView.adapter = mAdapter
        }
        mAdapter.setEmptyView(getEmptyView())
        // Runs when a row's update text is tapped; the Intent built by
        // UpdateDistributionInfoActivity.start for the tapped DistributionBean is launched for a
        // result.
        mAdapter.clickCallBack = {
            registerActivity.launch(
                UpdateDistributionInfoActivity.start(
                    this,
                    it,
                    true
                )
            )
        }
    }

    /**
     * The result callback is empty because the list reloads in onResume when this screen comes
     * back to the front, not from the returned result.
     */
    private val registerActivity =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }


    /**
     * Loads on first show and again after every return from another screen, such as the update
     * screen.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }


    /**
     * 查询列表数据
     */
    private fun requestData() {
        mRealVM.queryCustomerDistrictByCustomerId(
            customerId = mCustomerId,
            memberKey = LocalUserInfoManager.getMemberKey(),
            failCallback = {
                mBinding.refreshLayout.finishRefresh()
                "暂无信息".showToast()
            }
        ) {
            // Both callbacks end the refresh animation, so a failed pull does not leave the
            // spinner running.
            mBinding.refreshLayout.finishRefresh()
            // Replaces the whole list; when the result is empty, the adapter shows the view set in
            // onViewInit.
            mAdapter.setNewData(it)
        }
    }


    companion object {
        /**
         * Stores the id under the same "customerId" key that mCustomerId reads.
         */
        @JvmStatic
        fun start(context: Context, customerId: String) {
            val intent = Intent(context, DistributionInfoListActivity::class.java)
            intent.putExtra("customerId", customerId)
            context.startActivity(intent)
        }
    }


    /**
     * Builds the adapter's empty-state view, inflated without a parent and given its own text and
     * image.
     */
    private fun getEmptyView(): View {
        val view =
            LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
        view.findViewById<TextView>(R.id.text).text = "还没有经销范围数据～"
        view.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
        return view
    }


    /**
     * Binds one product group per row with its branch, nested area list and review status; taps on
     * the update text go to clickCallBack, which the activity sets.
     */
    private class DistributionAdapter :
        BaseQuickAdapter<DistributionBean, MyBaseViewHolder>(R.layout.item_distribution) {
        var clickCallBack: ((DistributionBean) -> Unit)? = null
        override fun convert(holder: MyBaseViewHolder, item: DistributionBean) {
            val tvUpdate = holder.getView<TextView>(R.id.tv_update)
            val tvReason = holder.getView<TextView>(R.id.tv_reason)
            holder.setText(R.id.tv_product_id, item.productGroupName ?: "")
            holder.setText(R.id.tv_branch, item.branch ?: "")

            val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
            // A new nested adapter and layout manager are set on every bind, so a recycled row
            // never keeps the previous item's areas.
            val adapter = DistributionRangeAdapter()
            recyclerView.layoutManager = LinearLayoutManager(holder.mContext)
            recyclerView.adapter = adapter

            val list = item.customerDistributionBranchList ?: emptyList()
            adapter.setNewData(list)
            recyclerView.visibility = if (list.isEmpty()) View.GONE else View.VISIBLE

            tvUpdate.setOnClickListener {
                // The callback runs only when doubleClick() returns false for this view.
                if (it.doubleClick().not()) {
                    clickCallBack?.invoke(item)
                }
            }

            val tvStatus = holder.getView<ShapeTextView>(R.id.tv_status)
            // These views are reset before the status switch because recycled holders keep the
            // visibility of the last item bound to them.
            tvUpdate.gone()
            tvReason.gone()

            // A null customerStatus becomes -1, which matches no branch, so the status stays blank
            // and both the update text and the reason stay hidden.
            tvStatus.text = ""
            // 审核状态： 1 审核中, 3 审核驳回
            when (item.customerStatus ?: -1) {
                1 -> {
                    tvUpdate.gone()
                    tvStatus.text = "审核中"
                    tvStatus.textColorBuilder.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_FFB600
                        )
                    ).intoTextColor()
                }
                // Status 2 shows the update text without any status label.
                2 -> {
                    tvUpdate.visible()
                    tvStatus.text = ""
                }
                // Rejected rows can be edited again; the reason text is always set but is shown
                // only when auditReason is not blank.
                3 -> {
                    tvUpdate.visible()
                    tvStatus.text = "审核驳回"
                    tvStatus.textColorBuilder.setTextColor(
                        ContextCompat.getColor(
                            holder.mContext,
                            R.color.color_FA2C19
                        )
                    ).intoTextColor()
                    tvReason.text = "驳回原因：${item.auditReason ?: ""}"
                    tvReason.visibility =
                        if (item.auditReason.isNullOrBlank().not()) View.VISIBLE else View.GONE
                }
            }
        }


    }

    /**
     * Shows one province-city pair per area entry, with its districts joined into a single
     * bracketed string.
     */
    private class DistributionRangeAdapter :
        BaseQuickAdapter<CustomerDistributionBranchBean, MyBaseViewHolder>
            (R.layout.item_customer_detail) {
        override fun convert(
            holder: MyBaseViewHolder,
            item: CustomerDistributionBranchBean
        ) {
            // Null parts become empty strings, so province "A" with no city gives "A-".
            val name = "${item.province ?: ""}-${item.cityName ?: ""}"
            val districtName = StringBuffer()
            item.districtList?.forEach {
                districtName.append("${it.districtName ?: ""}、")
            }
            // Each district is appended with a trailing 、, so the last separator is stripped:
            // districts X and Y give "X、Y", and a missing or empty list gives "", which shows as
            // "()".
            val result = districtName.removeSuffix("、").toString()
            holder.setText(R.id.text, name)
            holder.setText(R.id.tv_desc, "(${result})")
            holder.setGone(R.id.tv_desc, true)
        }
    }
}
