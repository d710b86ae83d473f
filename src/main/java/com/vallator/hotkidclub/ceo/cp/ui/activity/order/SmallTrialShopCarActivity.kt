/*
 * Hosts TrialShopCarFragment in a container and passes along the integer that start stores under
 * the PAY_TYPE extra.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.content.Intent
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.trial.TrialShopCarFragment
import com.vallator.hotkidclub.ceo.databinding.ActivitySmallTrialShopCarBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMActivity
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class SmallTrialShopCarActivity :
    BaseViewModelMActivity<BaseLayoutViewModel, ActivitySmallTrialShopCarBinding>(R.layout.activity_small_trial_shop_car,
        BaseLayoutViewModel::class.java) {

    companion object {

        fun start(context: Context, viewSource: Int){
            val intent = Intent(context, SmallTrialShopCarActivity::class.java)
            intent.putExtra("PAY_TYPE", viewSource)
            context.startActivity(intent)
        }
    }

    override fun onEvent() {
        super.onEvent()

        // Falls back to 0 when the extra is missing; the fragment instance is created on every
        // call, even when it is not added.
        val mFragment = TrialShopCarFragment.newInstance(intent?.getIntExtra("PAY_TYPE", 0) ?: 0)
            // Adds only if the container is empty, so a fragment restored after recreation is kept
            // instead of being stacked with a second one; the commit runs immediately and is
            // allowed after state is saved.
            if (supportFragmentManager.findFragmentById(R.id.fl_container) == null) {
            supportFragmentManager
                .beginTransaction()
                .add(R.id.fl_container, mFragment)
                .commitNowAllowingStateLoss()
            }

    }
}
