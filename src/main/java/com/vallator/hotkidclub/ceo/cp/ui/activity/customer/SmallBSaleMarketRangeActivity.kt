/*
 * Shows the small markets for one address code with checkboxes and returns the ids of the ticked
 * ones. onViewInit loads the markets through getSmallMarketInfo, passing the caller's preselected
 * ids, and hands them to SmallBSaleMarketRangeAdapter. The checkboxes write isSelect into each
 * SmallMarketBean. Submit passes the adapter data to filterAllMarketDataConvertArrayId, publishes
 * the resulting ids to the application-scoped GlobalViewModel and returns them under RESULT_ID.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.customer

import android.app.Activity
import android.app.Application
import android.content.Intent

import androidx.recyclerview.widget.LinearLayoutManager

import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.viewmodel.SmallBCustomerViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbMarketRangeBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

@Deprecated("已废弃")
class SmallBSaleMarketRangeActivity :
    BaseVMRepositoryMActivity<SmallBCustomerViewModel, ActivitySmallbMarketRangeBinding>(
        R.layout.activity_smallb_market_range
    ) {

    companion object {
        const val REQUEST_CODE = 0x6f

        const val DATA_ID = "customer_id"
        const val DATA_ARRAY_ID = "array_id"
        const val RESULT_ID = "result_id"

        @JvmStatic
        fun startActivityForResult(
            context: Activity,
            addressCode: String,
            checkArrayId: ArrayList<String>,
            customerId: String,
            partnerMemberKey: String
        ) {
            val intent = Intent(context, SmallBSaleMarketRangeActivity::class.java)
            intent.putExtra("partnerMemberKey", partnerMemberKey)
            intent.putExtra("addressCode", addressCode)
            intent.putExtra(DATA_ID, customerId)
            intent.putStringArrayListExtra(DATA_ARRAY_ID, checkArrayId)
            context.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    /**
     * Application-scoped, so the market range state pushed on submit outlives this activity.
     */
    private val globalViewModel by lazy {
        getApplicationScopeViewModel(
            GlobalViewModel::class.java
        )
    }

    private val mCustomerId: String? by lazy {
        intent.getStringExtra(DATA_ID)
    }

    /**
     * Nullable here, unlike in SmallBNewSaleRangeActivity, and passed to getSmallMarketInfo as is.
     */
    private val mCheckArrayId: ArrayList<String>? by lazy {
        intent.getStringArrayListExtra(DATA_ARRAY_ID)
    }

    private val mPartnerMemberKey: String by lazy {
        intent.getStringExtra("partnerMemberKey") ?: ""
    }

    private val mAddressCode: String by lazy {
        intent.getStringExtra("addressCode") ?: ""
    }

    private val mAdapter: SmallBSaleMarketRangeAdapter by lazy {
        SmallBSaleMarketRangeAdapter()
    }

    override fun getViewModel(app: Application): SmallBCustomerViewModel {
        return SmallBCustomerViewModel(app)
    }

    override fun onViewInit() {
        ImmersionBar
            .with(this)
            .statusBarDarkFont(true)
            .titleBar(R.id.constraint_title_bar)
            .init()

        mBinding.ivBack.setOnClickListener {
            // Code -2 returns no id list and leaves the global market range state untouched.
            setResult(-2)
            finish()
        }

        mBinding.tvSubmit.setOnClickListener {
            // 转换选中的id

            mRealVM.filterAllMarketDataConvertArrayId(mAdapter.data) {
                globalViewModel.mCustomerState.updateMarketRangeState(it)

                val intent = Intent()
                intent.putStringArrayListExtra(RESULT_ID, it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }

        mBinding.rvView.run {
            layoutManager = LinearLayoutManager(context)
            mAdapter.bindToRecyclerView(this)
        }

        // 查询 该地区已选 上机数据
        mRealVM.getSmallMarketInfo(mCustomerId ?: "",mAddressCode,mCheckArrayId,mPartnerMemberKey) {
            mAdapter.setNewData(it)
        }
    }

}
