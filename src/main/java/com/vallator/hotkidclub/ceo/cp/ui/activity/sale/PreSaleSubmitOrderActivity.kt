/*
 * Hosts one fragment in fl_container, chosen by the "type" extra: 0 gives
 * PreSaleSubmitOrderFragment, 1 gives SalesEstimateRootFragment and 2 gives
 * SalesEstimateDetailFragment. The two start overloads only build the launching intent. onEvent
 * later reads those extras back, with defaults, and adds the matching fragment once.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.sale

import android.content.Context
import android.content.Intent

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.presale.submit.PreSaleSubmitOrderFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.SalesEstimateRootFragment
import com.vallator.hotkidclub.ceo.cp.ui.fragment.salesestimate.detail.SalesEstimateDetailFragment
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTrialShopCarBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class PreSaleSubmitOrderActivity :
    BaseViewModelMActivity<BaseLayoutViewModel, ActivitySmallTrialShopCarBinding>(
        R.layout.activity_small_trial_shop_car,
        BaseLayoutViewModel::class.java
    ) {

    companion object {

        /**
         * Sets every extra that onEvent reads. The result argument is stored under
         * "estimate_type", which page 0 passes on as the estimate type.
         */
        fun start(
            context: Context,
            type: Int,
            result: Int,
            productGroupId: String,
            productGroupName: String
        ) {
            val intent = Intent(context, PreSaleSubmitOrderActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("estimate_type", result)
            intent.putExtra("product_groupId", productGroupId)
            intent.putExtra("product_groupName", productGroupName)
            context.startActivity(intent)
        }

        /**
         * Sets only "type". Page 0 opened this way gets estimate type 0 and an empty product group
         * id and name. Page 2 opened this way gets an empty product group id.
         */
        fun start(
            context: Context,
            type: Int//0-填写页，1-销量估值列表页，2-销量估值详情页
        ) {
            val intent = Intent(context, PreSaleSubmitOrderActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

    }

    /**
     * Read once, on first use. A missing extra or a null intent gives 0, so the submit page is the
     * default.
     */
    private val mPage: Int by lazy {
        intent?.getIntExtra("type", 0) ?: 0
    }

    override fun onEvent() {
        super.onEvent()
        // A restored activity keeps the fragment it had and adds none.
        if (supportFragmentManager.findFragmentById(R.id.fl_container) != null) return
        // Any type other than 0, 1 or 2 adds no fragment and leaves the container empty.
        when (mPage) {
            0 -> {
                val estimateType = intent?.getIntExtra("estimate_type", 0) ?: 0
                val productGroupId = intent?.getStringExtra("product_groupId") ?: ""
                val productGroupName = intent?.getStringExtra("product_groupName") ?: ""
                val fragment =
                    PreSaleSubmitOrderFragment.newInstance(estimateType,productGroupId,productGroupName)
                // commitNow runs the add before onEvent returns. The state-loss variant does not
                // throw if state was already saved. The same pattern repeats in each branch.
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fl_container, fragment)
                    .commitNowAllowingStateLoss()
            }
            1 -> {
                val fragment =
                    SalesEstimateRootFragment.newInstance()
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fl_container, fragment)
                    .commitNowAllowingStateLoss()
            }
            2 -> {
                val productGroupId = intent?.getStringExtra("product_groupId") ?: ""
                val fragment =
                    SalesEstimateDetailFragment.newInstance(productGroupId)
                supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fl_container, fragment)
                    .commitNowAllowingStateLoss()
            }
        }

    }
}
