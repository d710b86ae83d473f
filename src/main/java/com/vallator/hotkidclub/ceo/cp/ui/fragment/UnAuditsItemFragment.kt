/*
 * Lists gold orders awaiting audit and lets the user approve or reject checked orders in bulk. A
 * pull-to-refresh layout drives paging through queryGoldOrderList. The view model returns each
 * page, which either replaces or extends the adapter's data. Row taps and the select-all checkbox
 * set isCheck directly on the adapter's items, and the audit dialog later reads that flag. After a
 * successful audit the first page is reloaded, which also clears every selection.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import android.app.Application
import android.content.ClipData
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.AuditsOrderAdapter
import com.vallator.hotkidclub.ceo.cp.ui.activity.OpenOrderDetailActivityUtil
import com.vallator.hotkidclub.ceo.cp.ui.dialog.RejectDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.AuditsOrderViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentUnAuditsBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectBusinessOrderBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment

class UnAuditsItemFragment : BaseVMRepositoryMFragment<AuditsOrderViewModel, FragmentUnAuditsBinding>(R.layout.fragment_un_audits) {

    companion object {
        @JvmStatic
        fun newInstance(): UnAuditsItemFragment {
            return UnAuditsItemFragment()
        }
    }

    override fun getViewModel(app: Application): AuditsOrderViewModel = AuditsOrderViewModel(app)

    /**
     * One fixed value, shared by the adapter and every list query, so both always agree.
     */
    private val queryType: String by lazy { "0" }
    private val mAdapter by lazy { AuditsOrderAdapter(queryType) }

    /**
     * Built once, on the first audit tap. Each button collects the orderCode of every checked row,
     * with a null code sent as an empty string. On success it reloads from the first page.
     */
    private val mDialog by lazy {
        RejectDialog.Builder(requireContext())
                .setTitle("审核")
                .setCancelTxt("审核驳回")
                .setConformTxt("审核通过")
                .setInputHint("请填写审核意见")
                .setDescTxt("1、审核不通过的订单将会直接取消；\n2、审核驳回时必须填写审核意见；")
                .setOnAuditCancelClick {
                    val goldOrderList = mAdapter.data.filter { it.isCheck }.map { it.orderCode ?: "" }
                    // The dialog's input text is forwarded as rejectReason with checkType "2".
                    // The approve path below sends "1" and no reason.
                    mRealVM.checkGoldOrder(orderCodeList = goldOrderList, checkType = "2", rejectReason = it) {
                        "操作成功".showToast()
                        queryGoldOrderList(true)
                    }
                }
                .setOnAuditClick {
                    val goldOrderList = mAdapter.data.filter { it.isCheck }.map { it.orderCode ?: "" }
                    mRealVM.checkGoldOrder(orderCodeList = goldOrderList, checkType = "1") {
                        "操作成功".showToast()
                        queryGoldOrderList(true)
                    }
                }

    }

    override fun onViewInit() {
        // Select-all writes the flag onto every loaded row and then redraws the whole list. It
        // does not track later single-row toggles.
        mBinding.tvCheck.setOnCheckedChangeListener { _, isChecked ->
            mAdapter.data.forEach {
                it.isCheck = isChecked
            }
            mAdapter.notifyDataSetChanged()
        }

        gone(mBinding.btnYes)
        gone(mBinding.btnNo)
        mBinding.btnAudit.setOnClickListener {
            // A repeated tap that doubleClick catches is ignored.
            if (doubleClick(it)) return@setOnClickListener
            val selects = mAdapter.data.filter { item -> item.isCheck }
            if (selects.isEmpty()) {
                "请勾选操作数据".showToast()
                return@setOnClickListener
            }
            // The dialog opens only when at least one row is checked.
            mDialog.show()
        }

        mAdapter.apply {
            emptyView = getOrderEmptyView()
            // Flips the tapped row's flag; if safeGet yields no item, nothing is flipped.
            // Re-setting the same list redraws the checkboxes either way.
            setOnItemClickListener { _, _, position ->
                mAdapter.data.safeGet(position)?.let {
                    it.isCheck = !it.isCheck
                }
                mAdapter.setNewData(mAdapter.data)
            }
            setOnItemChildClickListener { _, view, position ->
                if (doubleClick(view)) return@setOnItemChildClickListener
                when (view.id) {
                    R.id.iv_order_info -> {
                        // A missing code opens the detail screen with an empty string.
                        val orderCode = mAdapter.data.safeGet(position)?.orderCode ?: ""
                        OpenOrderDetailActivityUtil.start(mActivity, orderCode, true)
                    }
                    R.id.tv_copy_num -> {
                        PApplication.getClipboardManager().setPrimaryClip(ClipData.newPlainText("orderNum", mAdapter.data.safeGet(position)?.orderCode
                                ?: ""))
                        "复制成功".showToast()
                    }
                }
            }
        }

        mBinding.recycleView.apply {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }
        mBinding.refreshLayout.apply {
            // Refresh restarts at the first page, while load-more asks the view model for the
            // following one.
            setOnRefreshListener { queryGoldOrderList(true) }
            setOnLoadMoreListener { queryGoldOrderList() }
        }
    }

    /**
     * With isFirstPage, the callback ends the refresh, clears select-all and replaces the data.
     * Otherwise it ends load-more and appends the page.
     */
    private fun queryGoldOrderList(isFirstPage: Boolean = false) {
        mRealVM.queryGoldOrderList(isFirstPage = isFirstPage, queryType = queryType) { data, enableLoadMore ->
            if (isFirstPage) {
                mBinding.refreshLayout.finishRefresh()
                // Unchecking fires the select-all listener only if the box was checked, clearing
                // the old rows before they are replaced.
                mBinding.tvCheck.isChecked = false
                mAdapter.setNewData(data)
            } else {
                mBinding.refreshLayout.finishLoadMore()
                mAdapter.addData(data)
            }
            // The view model's flag decides whether another page can be pulled.
            mBinding.refreshLayout.setEnableLoadMore(enableLoadMore)
        }
    }

    override fun onEvent() {
        super.onEvent()
        // Loads the first page when the base fragment's event hook runs.
        queryGoldOrderList(true)
    }

    /**
     * Shown by the adapter when the list is empty; it is inflated with no parent.
     */
    private fun getOrderEmptyView(): View = LayoutInflater.from(mActivity).inflate(R.layout.layout_order_list_empty, null).also {
        it.findViewById<ImageView>(R.id.image).setImageResource(R.mipmap.img_data_empty)
    }
}
