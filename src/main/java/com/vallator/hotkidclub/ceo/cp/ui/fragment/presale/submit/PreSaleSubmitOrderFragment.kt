/*
 * Loads the pre-sale cart, shows it for review, and submits it as an estimate order. The estimate
 * type and product group come from the fragment's arguments. The cart is loaded through
 * SaleViewModel and shown by a PreSaleShopCarAdapter backed by mList. The initial load, row edits
 * and deletions all pass their TrialBean result to updateProduct, which refreshes the totals and
 * refills mList. On submit, each row is validated and converted to a SaleEstimateRequestBean, and
 * all rows go out in one addSaleEstimate call.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.submit

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.sale.PreSaleSubmitOrderActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.SaleEstimateRequestBean
import com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.SaleViewModel
import com.vallator.hotkidclub.ceo.databinding.FragmentPresaleShopCarBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.mvvm.network.CartItemList
import com.vallator.hotkidclub.ceo.mvvm.network.TrialBean
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils
import com.vallator.hotkidclub.ceo.utils.DoubleMathUtils
import com.vallator.hotkidclub.ceo.widget.dialog.impl.PreSaleDialogImpl
import com.vallator.hotkidclub.ceo.widget.dialog.impl.Result

/**
 * 提交预测订单
 */
class PreSaleSubmitOrderFragment :
BaseVMRepositoryMFragment<SaleViewModel, FragmentPresaleShopCarBinding>(
    R.layout.fragment_presale_shop_car
),
    BaseQuickAdapter.OnItemChildClickListener {

    companion object {

        /**
         * The keys written here must match the ones PreSaleSubmitOrderFragmentArgs.fromBundle
         * reads. For example, newInstance(1, "7", "A") gives mEstimateType 1 and the
         * second-submission label.
         */
        @JvmStatic
        fun newInstance(
            result: Int,
            productGroupId: String,
            productGroupName: String
        ): PreSaleSubmitOrderFragment = PreSaleSubmitOrderFragment().apply {
            arguments = Bundle().apply {
                putInt("estimate_type", result)
                putString("product_groupId", productGroupId)
                putString("product_groupName", productGroupName)
            }
        }
    }

    override fun getViewModel(app: Application): SaleViewModel {
        return SaleViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar.with(this)
            .titleBar(R.id.constraint_title_bar)
            .init()
        mBinding.apply {
            // Type 0 shows the first-submission label and type 1 the second. Null or any other
            // value, including the -1 default for a missing key, leaves the label empty.
            tvType.text =
                if (mEstimateType == null || mEstimateType != 0) {
                    if (mEstimateType == null || mEstimateType != 1) {
                        ""
                    } else {
                        "第2次提报"
                    }
                } else {
                    "第1次提报"
                }
        }
    }

    private val mSaleEstimateList = mutableListOf<SaleEstimateRequestBean>()

    /**
     * This is null only when the fragment has no arguments at all. A Bundle without the key gives
     * -1 from fromBundle.
     */
    private val mEstimateType: Int? by lazy {
        arguments?.let {
            PreSaleSubmitOrderFragmentArgs.fromBundle(it).estimateType
        }
    }

    private val mProductGroupId: String? by lazy {
        arguments?.let {
            PreSaleSubmitOrderFragmentArgs.fromBundle(it).productGroupId
        }
    }

    private val mProductGroupName: String? by lazy {
        arguments?.let {
            PreSaleSubmitOrderFragmentArgs.fromBundle(it).productGroupName
        }
    }

    private val globalViewModel by lazy {
        getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    override fun onEvent() {
        mBinding.ivBack.setOnClickListener {
            mActivity.finish()
        }

        // The adapter wraps the same mList that updateProduct refills. Row changes are reported
        // through onOperationDataChangeCallBack.
        mAdapter =
            PreSaleShopCarAdapter(mList, onOperationDataChangeCallBack).also { adapter ->
                adapter.setOnItemChildClickListener(this@PreSaleSubmitOrderFragment)
            }
        mBinding.tvProduct.text = mProductGroupName ?: ""
        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }
        mBinding.tvPostOrder.setOnClickListener { view ->
            if (view.doubleClick()) {
                return@setOnClickListener
            }

            // The list is rebuilt on every click, so rows from an earlier attempt that failed
            // validation never reach this request.
            mSaleEstimateList.clear()
            mAdapter.data.forEach {
                // A flagged row (warnFlag not 0) needs a chosen reason, and reason id "9" also
                // needs typed text. The first row that fails stops the whole submit with a toast,
                // and nothing is sent.
                if (it.warnFlag != 0) {
                    if (it.reasonId.isNullOrEmpty()) {
                        showToast("请选择原因")
                        return@setOnClickListener
                    }
                }
                if (it.reasonId == "9") {
                    if (it.warnReason.isNullOrEmpty()) {
                        showToast("请填写原因")
                        return@setOnClickListener
                    }
                }
                mSaleEstimateList.add(
                    SaleEstimateRequestBean(
                        sku = it.sku ?: "",
                        quantity = it.quantity,
                        reason = it.warnReason ?: "",
                        warnPercent = it.warnPercent ?: "",
                        reasonId = it.reasonId ?: ""
                    )
                )
            }
            // These fallbacks apply only when arguments is null, because fromBundle supplies its
            // own defaults of -1 and "-1".
            mRealVM.addSaleEstimate(
                orderItemList = mSaleEstimateList,
                estimateType = mEstimateType ?: -1,
                productGroupId = mProductGroupId ?: "",
                productGroupName = mProductGroupName ?: "",
                errorCallBack = { code, msg ->
                    if (code == -1) {
                        showToast(msg)
                    } else {
                        PreSaleDialogImpl.Builder(mActivity, msg, Result.APPEND_TYPE).show()
                    }
                },
                successCallBack = {
                    showToast("提交成功")
                    PreSaleSubmitOrderActivity.start(mActivity, 1)
                    globalViewModel.mCommonResultState.onReturnState()
                    mActivity.finish()
                }
            )
        }
        // 初始化购物车
        mRealVM.getCeoFreeCartItem(showDialog = true, successCallBack = updateProduct)
        // 上个月日期
        mRealVM.queryPreSaleMonth {
            mBinding.tvDate.text = this
        }
        mRealVM.getInComeDetail {
            // lastMonthPerformance is read from the receiver that getInComeDetail passes in,
            // formatted to two decimals and wrapped with the yuan sign and unit.
            mBinding.tvShopPrice.text = "¥" + DoubleMathUtils.formatDouble2(lastMonthPerformance) + "元"
        }
    }

    /** adapter*/
    private val mList = mutableListOf<CartItemList>()
    /**
     * This is assigned in onEvent before the first cart load starts, so updateProduct can write to
     * it.
     */
    lateinit var mAdapter: PreSaleShopCarAdapter


    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Fast repeated taps are dropped, so one tap cannot start two deletes for the same
        // position.
        if (!DoubleCLickUtils.isFastDoubleClick(view)) {
            when (view.id) {
                R.id.tv_del_item -> {
                    // On success the cart is refreshed through updateProduct. On failure
                    // delProductError runs, and its dialog finishes the activity when confirmed.
                    mRealVM.delTrailCarItem(
                        item = mList[position],
                        successCallBack = updateProduct,
                        delProductError = delProductError
                    )
                }
            }
        }
    }

    /**
     * 移除商品失败
     */
    private val delProductError: () -> Unit = {
        SmallCommonDialog.Builder(mActivity)
            .setTitle("提示")
            .setTips("订单商品信息不能为空,请返回购物界面检查商品后重试", local = true)
            .setCancelVisible(false)
            .setConformText("确认")
            .setOnClick {
                mActivity.finish()
            }.show()
    }

    /**
     * 更新购物车
     */
    private val updateProduct: (TrialBean?) -> Unit = { data ->
        if (data != null) {
            mBinding.apply {
                // The totals come straight from the TrialBean: ptTotalQuantity as a box count and
                // itemsSupplyTotal to two decimals. A null result changes nothing.
                tvShopFreight.text = "${data.ptTotalQuantity}箱"
                tvShopCountPrice.text =
                    DoubleMathUtils.formatDouble2(data.itemsSupplyTotal).toString()
            }
            // mList is cleared and refilled in place because the adapter was built around this
            // same list instance.
            mList.clear()
            data.cartItemList.forEach { items ->
                mList.add(items)
            }
            mAdapter.setNewData(mList)
        }
    }

    /**
     * 购物车商品变更
     */
    private val onOperationDataChangeCallBack: (CartItemList?) -> Unit = { item ->
        if (item != null) {
            // Null items are ignored. Otherwise the changed row goes to updateTrailCarItem, and
            // its result redraws the screen through updateProduct.
            mRealVM.updateTrailCarItem(item, updateProduct)
        }
    }
}
