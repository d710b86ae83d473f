/*
 * Shows the learning-space screen: sets the shared title bar text and a back arrow that finishes
 * the hosting activity, then has LearSpaceViewModel rebuild its course tiles.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.space

import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.FragmentLearSpaceBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment

class LearSpaceFragment :
    BaseViewModelMFragment<LearSpaceViewModel, FragmentLearSpaceBinding>(
        R.layout.fragment_lear_space,
        LearSpaceViewModel::class.java
    ) {

    override fun onEvent() {
        mBinding.includeBar.centerTitle.text = "学习空间"
        mBinding.includeBar.ivWantWant.visibility = View.VISIBLE
        mBinding.includeBar.ivWantWant.setImageResource(R.drawable.action_back)

        mBinding.includeBar.ivWantWant.setOnClickListener {
            activity?.finish()
        }

        // Runs on every onEvent; initData clears its list before adding, so tiles never pile up.
        mRealVM.initData()
    }

}
