/*
 * Shows the sale market range list for a customer, loaded from the preselected ids in the launch
 * intent. Submitting turns the adapter's rows into an id list, writes it into the shared
 * GlobalViewModel state and returns it as the RESULT_ID extra with RESULT_OK. Back returns without
 * data.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.SmallBSaleMarketRangeAdapter
import com.vallator.hotkidclub.ceo.cp.viewmodel.CustomerManagerDetailViewModel
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallbMarketRangeBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseVMRepositoryMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.GlobalViewModel

/**
 * 小b营售市场范围
 *
 */
class AuthorizationSaleMarketRangeActivity :
    BaseVMRepositoryMActivity<CustomerManagerDetailViewModel, ActivitySmallbMarketRangeBinding>(
        R.layout.activity_smallb_market_range
    ) {

    /**
     * Comes from the application scope rather than from this activity, so the updated market range
     * state is held outside this screen.
     */
    private val globalViewModel: GlobalViewModel by lazy {
        this.getApplicationScopeViewModel(GlobalViewModel::class.java)
    }

    companion object {
        const val DATA_ID = "customer_id"

        const val DATA_ARRAY_ID = "array_id"

        const val RESULT_ID = "result_id"

        const val REQUEST_CODE = 111

        /**
         * 跳转小b营售市场范围
         */
        fun start(context: Activity, checkArrayId: ArrayList<String> ,customerId: String) {
            // Puts the customer id and the preselected ids into the extras that the lazy
            // properties below read back.
            Intent(context, AuthorizationSaleMarketRangeActivity::class.java).apply {
                putExtra(DATA_ID, customerId)
                putStringArrayListExtra(DATA_ARRAY_ID, checkArrayId)
            }.also {
                context.startActivity(it)
            }
        }
    }

    /**
     * 小b code
     */
    private val mCustomerId: String? by lazy {
        intent.getStringExtra(DATA_ID)
    }

    private val mCheckArrayId:ArrayList<String> by lazy {
        intent.getStringArrayListExtra(DATA_ARRAY_ID)
    }

    private val mAdapter: SmallBSaleMarketRangeAdapter by lazy {
        SmallBSaleMarketRangeAdapter()
    }

    override fun getViewModel(app: Application) = CustomerManagerDetailViewModel(app)

    override fun onViewInit() {
        ImmersionBar.with(this).statusBarDarkFont(true).titleBar(R.id.constraint_title_bar).init()
        //返回
        mBinding.ivBack.setOnClickListener {
            // Returns result code -2 with no data, which differs from both RESULT_OK (-1) and
            // RESULT_CANCELED (0).
            setResult(-2)
            finish()
        }

        mBinding.tvSubmit.setOnClickListener {
            // The id list is built from the adapter's current rows, so it reflects whatever the
            // list holds at submit time.
            mRealVM.filterAllMarketDataConvertArrayId(mAdapter.data) {
                globalViewModel.mCustomerState.updateMarketRangeState(it)
                val intent = Intent().apply {
                    putStringArrayListExtra(RESULT_ID, it)
                }
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        with(mBinding.rvView) {
            layoutManager = LinearLayoutManager(context)
            // The adapter is bound to the RecyclerView before the load below, so setNewData fills
            // a list that is already attached.
            mAdapter.bindToRecyclerView(this)
        }
        // Loads the rows from the ids passed in the intent and replaces the adapter's data with
        // the result.
        mRealVM.getSmallMarketInfo(mCheckArrayId) {
            mAdapter.setNewData(it)
        }
    }
}
