/*
 * Shows a searchable list of display-quota records for the current member, each with a horizontal
 * row of amount details. onViewInit sets up the title bar, the search triggers and the list, and
 * onEvent then loads the first page with an empty search string. Every load goes through
 * requestData, which passes the member key and search text to the view model and replaces the
 * whole adapter data set with the result. CompanyAdapter binds one card per record and fills each
 * card's nested list through Adapter.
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
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.SmallBArrangeViewModel
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.queryCompanyDisplayQuotaList
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.DisplayAmountDetail
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.DisplayAmountInfo
import com.vallator.hotkidclub.ceo.databinding.ActivityCompanyQuotaBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.formatDoubleFixed
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity

class SmallCompanyQuotaActivity :
    BaseVMRepositoryMActivity<SmallBArrangeViewModel, ActivityCompanyQuotaBinding>(
        R.layout.activity_company_quota
    ) {

    /**
     * Lazy, so it is created on first use in initView; the same instance is later refreshed by
     * every requestData call.
     */
    private val mAdapter: CompanyAdapter by lazy {
        CompanyAdapter()
    }

    override fun getViewModel(app: Application): SmallBArrangeViewModel {
        return SmallBArrangeViewModel(app)
    }

    private fun initToolBar() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        mBinding.constraintTitleBar.tvTitle.text = "分公司特陈额度"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // When doubleClick reports true the tap is dropped, so a repeated tap cannot call
            // finish twice.
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            finish()
        }
    }

    override fun onViewInit() {
        initToolBar()
        initView()
    }

    private fun initView() {
        mBinding.tvSearch.setOnClickListener {
            if (doubleClick(it)) {
                return@setOnClickListener
            }
            // Uses the trimmed box text, so an empty or whitespace-only box sends the same empty
            // string as the first load.
            requestData(getSearchContent())
        }
        mBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                requestData(getSearchContent())
            }
            // Returning false leaves the action unconsumed, so the editor's own handling of the
            // key still runs after the query starts.
            return@setOnEditorActionListener false
        }

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }

        // The adapter shows this view whenever its data list is empty, including after a null
        // result.
        mAdapter.emptyView = getEmptyView()
    }

    override fun onEvent() {
        super.onEvent()
        // Runs after onViewInit has attached the adapter, so the result has a list to land in.
        requestData()
    }

    private fun requestData(search: String = "") {
        mRealVM.queryCompanyDisplayQuotaList(LocalUserInfoManager.getMemberKey(), search) {
            // A null result becomes an empty list, which clears earlier rows and shows the empty
            // view instead of leaving stale data.
            mAdapter.setNewData(it ?: emptyList())
        }
    }

    fun getSearchContent(): String {
        return mBinding.etSearch.text.toString().trim()
    }

    private fun getEmptyView(): View {
        // Inflated with no parent, so the layout is not attached here; the adapter places it when
        // the list is empty.
        return LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null)
            .apply {
                findViewById<TextView>(R.id.text).text = "暂无数据"
                findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.icon_partner_empty)
            }
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Launches with no extras; nothing is read from the intent.
            context.startActivity(Intent(context, SmallCompanyQuotaActivity::class.java))
        }
    }

    class CompanyAdapter :
        BaseQuickAdapter<DisplayAmountInfo, BaseViewHolder>(R.layout.item_company_quota) {

        override fun convert(holder: BaseViewHolder, item: DisplayAmountInfo) {
            holder.setText(
                R.id.tv_title,
                "${item.productGroupName}-${item.companyName}-${item.branchName}"
            )
            holder.setText(R.id.tv_month, "特陈额度月份：${item.actMonth}")
            holder.setText(
                R.id.tv_product,
                "产品组：${item.productGroupName} | 大区：${item.regionName ?: "-"} | 省区：${item.provinceName ?: "-"} | 分公司：${item.companyName ?: "-"}"
            )

            // A fresh Adapter and layout manager are set on every bind, so a recycled card never
            // keeps the previous record's details.
            holder.getView<RecyclerView>(R.id.recycle_view).apply {
                val adapter = Adapter()
                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter
                // A null detail list gives an empty nested row rather than failing.
                adapter.setNewData(item.detailList ?: emptyList())
            }
        }

    }

    class Adapter :
        BaseQuickAdapter<DisplayAmountDetail, BaseViewHolder>(R.layout.item_company_quota_detail) {

        override fun convert(holder: BaseViewHolder, item: DisplayAmountDetail) {
            holder.setText(
                R.id.tv_product_name,
                item.ruleName.orEmpty()
            )
            holder.setText(
                R.id.tv_company_total,
                if (item.displayAmount.isNull()) "-" else item.displayAmount.formatDoubleFixed()
            )
            holder.setText(
                R.id.tv_branch,
                if (item.occupyDisplayAmount.isNull()) "-" else item.occupyDisplayAmount.formatDoubleFixed()
            )
            holder.setText(
                R.id.tv_company_used,
                if (item.availableDisplayAmount.isNull()) "-" else item.availableDisplayAmount.formatDoubleFixed()
            )
        }

    }
}
