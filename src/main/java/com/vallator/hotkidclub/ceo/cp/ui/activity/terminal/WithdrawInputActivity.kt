/*
 * Lets the user enter return quantities against one terminal order, identified by the key passed
 * to start. onEvent loads the order detail, fills the header totals and gives the adapter one row
 * per SKU. Tapping a row's input button opens a dialog, and the callback merges the confirmed
 * batch into that row's skuBatchListVOList in place. Submit collects the rows that hold batches
 * into request beans and calls addTerminalOrder. mFocusView is shared with the adapter so that
 * touching the list hides the keyboard and drops focus.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.terminal

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BatchRequestBean
import com.vallator.hotkidclub.ceo.cp.bean.CommitProductBean
import com.vallator.hotkidclub.ceo.cp.bean.TerminalOrderListVOList
import com.vallator.hotkidclub.ceo.cp.ui.dialog.TerminalInputSpuDialog
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallTerminalViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivityWithdrawInputBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.formatDouble2
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

class WithdrawInputActivity : BaseViewModelMActivity<SmallTerminalViewModel, ActivityWithdrawInputBinding>(
    R.layout.activity_withdraw_input, SmallTerminalViewModel::class.java
) {
    companion object {
        @JvmStatic
        fun start(context: Context, orderHeaderKey: String) {
            val intent = Intent(context, WithdrawInputActivity::class.java).apply {
                putExtra("orderHeaderKey", orderHeaderKey)
            }
            context.startActivity(intent)
        }
    }

    /**
     * If the extra is missing, the empty string is sent both to the detail request and to the
     * submit call.
     */
    private val mOrderHeaderKey: String by lazy {
        intent.getStringExtra("orderHeaderKey") ?: ""
    }

    /**
     * Set and cleared through the adapter's onEditTextFocus callback, and cleared again when the
     * list is touched.
     */
    private var mFocusView: View? = null  // 保存获取焦点的View对象
    private val mAdapter: Adapter by lazy { Adapter() }

    /**
     * Application-scoped, so the evaluate state set after a successful submit outlives this
     * activity.
     */
    private val msgChannel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    private fun initTitle() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .statusBarColor(R.color.white)
            .titleBarMarginTop(R.id.constraint_title_bar)
            .init()
        mBinding.constraintTitleBar.tvTitle.text = "退货录入"
        mBinding.constraintTitleBar.ivBack.setOnClickListener {
            // When doubleClick returns true for the view, the tap is ignored.
            if (it.doubleClick()) return@setOnClickListener
            finish()
        }
    }

    override fun onViewInit() {
        super.onViewInit()
        initTitle()
        mBinding.tvSubmit.setOnClickListener {
            if (it.doubleClick()) return@setOnClickListener
            // Only rows already filled through the dialog are kept; if none are, a toast is shown
            // and nothing is sent.
            val filter = mAdapter.data.filter { data ->
                !data.skuBatchListVOList.isNullOrEmpty()
            }
            if (filter.isEmpty()){
                "请输入最小退货数量".showToast()
                return@setOnClickListener
            }
            val productList = arrayListOf<BatchRequestBean>()
            // Each kept row becomes one BatchRequestBean whose batches are copied field by field;
            // a row with two production dates yields one request bean holding two
            // CommitProductBean entries.
            filter.forEach { data ->
                val dateList = arrayListOf<CommitProductBean>()
                data.skuBatchListVOList?.forEach { bean ->
                    dateList.add(
                        CommitProductBean(
                            productionDate = bean.productionDate,
                            saleQuantity = bean.saleQuantity,
                            saleUnitNum = bean.saleUnitNum,
                            saleAmount = bean.saleAmount,
                            refundQuantity = bean.refundQuantity,
                            refundUnitNum = bean.refundUnitNum,
                            refundAmount = bean.refundAmount
                        )
                    )
                }
                productList.add(
                    BatchRequestBean(
                        sku = data.sku,
                        batchRequestList = dateList
                    )
                )
            }
            // 调接口
            mRealVM.addTerminalOrder(1, productList, mOrderHeaderKey) {
                "提交成功".showToast()
                // Raised only in the success callback and before finish, so a failed submit leaves
                // the state and the page unchanged.
                msgChannel.mPartnerState.updateEvaluateState(true)
                // 接口保存成功 关闭当前页面
                finish()
            }
        }
        // Only tv_spu_input is handled; convert registers it with addOnClickListener for every
        // row.
        mAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.doubleClick()) return@setOnItemChildClickListener
            when(view.id) {
                R.id.tv_spu_input -> {
                    // A row with no production dates has nothing that can be returned, so the
                    // dialog is never opened for it.
                    val dateList = mAdapter.data[position].skuProductionDateList
                    if (dateList.isNullOrEmpty()) {
                        "该品项可退货数量为0".showToast()
                        return@setOnItemChildClickListener
                    }
                    // 弹窗输入具体的spu内容
                    TerminalInputSpuDialog.Builder(mActivity)
                        .setData(mAdapter.data[position]).setOnRefundConfirmClickListener { bean ->
                            // 回调 更新item内容
                            if (!mAdapter.data[position].skuBatchListVOList.isNullOrEmpty()) {
                                // Batches are matched by productionDate. If the row holds dates A
                                // and B, confirming B replaces index 1, and confirming C appends
                                // it. An empty or null list is replaced by a new list with just
                                // the bean.
                                val skuBeanList = mAdapter.data[position].skuBatchListVOList
                                val index = skuBeanList?.indexOfFirst { it.productionDate == bean.productionDate }
                                if (skuBeanList != null && index != null) {
                                    if (index >= 0 && index < skuBeanList.size) {
                                        skuBeanList[index] = bean
                                        // The "play" payload sends the bind through
                                        // convertPayloads, which rebuilds only the nested batch
                                        // list of this row.
                                        mAdapter.notifyItemChanged(position,"play")
                                        mBinding.tvSubmit.isEnabled = true
                                        // Returning here skips the second notify and enable below,
                                        // which the append and new-list paths share.
                                        return@setOnRefundConfirmClickListener
                                    }else{
                                        mAdapter.data[position].skuBatchListVOList?.add(bean)
                                    }
                                }
                            } else {
                                mAdapter.data[position].skuBatchListVOList = mutableListOf(bean)
                            }
                            mAdapter.notifyItemChanged(position,"play")
                            mBinding.tvSubmit.isEnabled = true
                        }.addOnDismissListener {
                            // Runs on every dismiss, whether or not the dialog was confirmed.
                            hiddenKeyBoard()
                        }.show()
                }
            }
        }
        mAdapter.onEditTextFocus = {view, isFocus ->
            mFocusView = if (isFocus) view else null
        }
        mAdapter.onCalculatedProfit = {position: Int, view: View ->
        }
        mBinding.includeInfo.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // Lays the list out vertically and attaches the adapter to this RecyclerView.
            mAdapter.bindToRecyclerView(this)
            // rv 的触摸监听
            setOnTouchListener { _, event ->
                // 如果有获取焦点EditText 滑动列表的时候 软键盘隐藏
                if (MotionEvent.ACTION_MOVE == event.action || MotionEvent.ACTION_DOWN == event.action) {
                    // Both down and move trigger this, so even a tap on the list closes the
                    // keyboard and clears the focused input.
                    hiddenKeyBoard()
                    // clearFocus
                    mFocusView?.clearFocus()
                }
                // Returning false leaves the event unconsumed, so scrolling and child clicks still
                // work.
                false
            }
        }
    }

    override fun onEvent() {
        super.onEvent()
        // The first callback only shows a no-data toast. The second fills the header and the rows.
        mRealVM.getTerminalOrderDetail(mOrderHeaderKey,
            {
                "无订单数据".showToast()
            }, {
                mBinding.includeInfo.tvPartnersName.text = it.partnerName ?: ""
                mBinding.includeInfo.tvTerminalName.text = it.companyName ?: ""
                mBinding.includeInfo.tvOrderTime.text = it.placeDate ?: ""
                // Null totals are formatted as 0.0, so the three summary lines always show a
                // number.
                mBinding.includeInfo.tvSalesCount.text = "销售合计：${formatDouble2(it.saleTotal ?: 0.0)}箱"
                mBinding.includeInfo.tvWithdrawCount.text = "退货合计：${formatDouble2(it.refundTotal ?: 0.0)}箱"
                mBinding.includeInfo.tvActualCount.text = "实销合计：${formatDouble2(it.realSaleTotal ?: 0.0)}箱"
                // Replaces all rows; a null list leaves the adapter empty.
                mAdapter.setNewData(it.terminalOrderListVOList ?: emptyList())
            })
    }

    /**
     * One row per SKU of the order, each with its own nested list of production-date batches.
     */
    class Adapter : BaseQuickAdapter<TerminalOrderListVOList, MyBaseViewHolder>
        (R.layout.item_terminal_detail) {

        /**
         * Receives the focused view and whether it gained focus; the activity keeps only the
         * latest focused view.
         */
        var onEditTextFocus: ((View, Boolean) -> Unit)? = null

        /**
         * Takes a position and a view. The activity sets it to an empty lambda.
         */
        var onCalculatedProfit: ((Int, View) -> Unit)? = null

        // spu 列表的 item 装饰
        private val mItemDecoration = object : RecyclerView.ItemDecoration() {}

        /**
         * Handles partial updates such as notifyItemChanged(position, "play"). It refreshes the
         * nested batch list and its container, leaving the image and name untouched.
         */
        override fun convertPayloads(
            helper: MyBaseViewHolder,
            item: TerminalOrderListVOList?,
            payloads: MutableList<Any>
        ) {
            super.convertPayloads(helper, item, payloads)
            if (item != null) {
                // A new nested adapter is created on every bind, built with mode 1 and the row
                // item.
                val adapter = SmallTerminalOrderDetailSpuAdapter(1, item)
                helper.getView<RecyclerView>(R.id.recycle_view).run {
                    layoutManager = LinearLayoutManager(helper.mContext)
                    this.adapter = adapter
                    // 添加 item 装饰
                    removeItemDecoration(mItemDecoration)
                    addItemDecoration(mItemDecoration)
                }
                // The container is visible only when the row holds at least one batch.
                helper.setGone(R.id.ll_recycle, !item.skuBatchListVOList.isNullOrEmpty())
                // Sorted by descending productionDate, so the latest date is listed first.
                adapter.setNewData(item.skuBatchListVOList?.sortedByDescending { data -> data.productionDate})
            }
        }

        override fun convert(helper: MyBaseViewHolder, bean: TerminalOrderListVOList?) {
            // Registered before the null check, so the input button reports clicks on every bound
            // row.
            helper.addOnClickListener(R.id.tv_spu_input)
            if (bean != null) {
                helper.setNetImageView(R.id.iv_product_image, bean.skuImage ?: "")
                // Joins name and flavor with an underscore; a null part is printed as the text
                // "null" by the string template.
                helper.setText(R.id.tv_name, "${bean.skuName}" + "_" + "${bean.skuFlavorSpec}")
                helper.setText(R.id.tv_commodity_spec, bean.boxSpec)
                val adapter = SmallTerminalOrderDetailSpuAdapter(1, bean)
                helper.getView<RecyclerView>(R.id.recycle_view).run {
                    layoutManager = LinearLayoutManager(helper.mContext)
                    this.adapter = adapter
                    // 添加 item 装饰
                    removeItemDecoration(mItemDecoration)
                    addItemDecoration(mItemDecoration)
                }
                helper.setGone(R.id.ll_recycle, !bean.skuBatchListVOList.isNullOrEmpty())
                adapter.setNewData(bean.skuBatchListVOList?.sortedByDescending { data -> data.productionDate})
            }
        }
    }
}
