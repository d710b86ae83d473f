/*
 * Inflates fragment_guide_container through data binding with a plain BaseLayoutViewModel, adding
 * no behaviour beyond what the base class supplies; newInstance creates it without arguments.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.FragmentGuideContainerBinding
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel
import kotlin.jvm.JvmStatic

class SmallBGuideContainerFragment :
        BaseViewModelMFragment<BaseLayoutViewModel, FragmentGuideContainerBinding>
            (R.layout.fragment_guide_container, BaseLayoutViewModel::class.java) {

    companion object {
        @JvmStatic
        fun newInstance() = SmallBGuideContainerFragment()
    }
}
