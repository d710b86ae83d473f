/*
 * Sorting options for the customer list: one type group and two rule groups, plus the chosen type
 * and rule kept as button tag strings. Picking a type shows the rule panel that fits it, hides the
 * other, and checks a default rule if that panel has none, so a type always comes with a rule. The
 * type listener and the rule-group listener both write the shared type and rule fields. Callers
 * read the pair with getSortTarget and reset it with clearSelect.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerSortBinding
import com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class SortFragment : BaseViewModelMFragment<BaseLayoutViewModel,
        FragmentCustomerManagerSortBinding>(R.layout.fragment_customer_manager_sort, BaseLayoutViewModel::class.java),
    RadioGroupX.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {

    override fun onEvent() {
        super.onEvent()
        mBinding.rgType.setOnCheckedChangeListener(this)
        mBinding.rgRule1.setOnCheckedChangeListener(this)
        mBinding.rgRule2.setOnCheckedChangeListener(this)
    }

    /**
     * type holds the tag of the checked type button, and rule holds the tag of the checked button
     * in the rule group that is shown. An empty string means nothing has been picked yet.
     */
    var type: String = ""
    var rule: String = ""

    /**
     * The result is [type, rule] only when both are set, and an empty list otherwise. When no type
     * is chosen, both rule groups are also unchecked so no rule button stays selected.
     */
    fun getSortTarget(): List<String> {
        val list = arrayListOf<String>()
        val rbr1 = activity?.findViewById<RadioGroup>(R.id.rg_rule_1)
        val rbr2 = activity?.findViewById<RadioGroup>(R.id.rg_rule_2)
        if (type.isEmpty()) {
            rbr2?.clearCheck()
            rbr1?.clearCheck()
        }
        if (type.isNotEmpty() && rule.isNotEmpty()) {
            list.add(type)
            list.add(rule)
        }
        return list
    }

    /**
     * Unchecks all three groups, found through the hosting activity, then empties both fields so
     * the next getSortTarget returns an empty list.
     */
    fun clearSelect() {
        val rbt = activity?.findViewById<RadioGroupX>(R.id.rg_type)
        val rbr1 = activity?.findViewById<RadioGroup>(R.id.rg_rule_1)
        val rbr2 = activity?.findViewById<RadioGroup>(R.id.rg_rule_2)
        rbt?.check(-1)
        rbr2?.clearCheck()
        rbr1?.clearCheck()
        rule = ""
        type = ""
    }

    override fun onCheckedChanged(group: RadioGroupX?, checkedId: Int) {
        if (group == mBinding.rgType) {
            // Time and distance use the near/far rule group, and every other type uses high/low.
            // For example, tapping distance with nothing checked in rgRule2 checks near-to-far and
            // sets type to distance's tag and rule to near-to-far's tag.
            if (checkedId == mBinding.rbTime.id || checkedId == mBinding.rbDistance.id) {

                mBinding.rlHighLow.visibility = View.GONE
                mBinding.rlNearFar.visibility = View.VISIBLE
                if (mBinding.rgRule2.checkedRadioButtonId == -1) mBinding.rbNearToFar.isChecked = true
                activity?.let { it ->
                    it.findViewById<RadioButton>(mBinding.rgType.mCheckedId).let {
                        if (isNotNull(it)) type = it.tag.toString()
                    }
                    it.findViewById<RadioButton>(mBinding.rgRule2.checkedRadioButtonId).let {
                        if (isNotNull(it)) rule = it.tag.toString()
                    }
                }

            } else {
                mBinding.rlHighLow.visibility = View.VISIBLE
                mBinding.rlNearFar.visibility = View.GONE
                if (mBinding.rgRule1.checkedRadioButtonId == -1) mBinding.rbHighToLow.isChecked = true
                activity?.let { it ->
                    it.findViewById<RadioButton>(mBinding.rgType.mCheckedId).let {
                        if (isNotNull(it)) type = it.tag.toString()
                    }
                    it.findViewById<RadioButton>(mBinding.rgRule1.checkedRadioButtonId).let {
                        if (isNotNull(it)) rule = it.tag.toString()
                    }
                }
            }
        }
    }

    /**
     * Whichever rule group fires overwrites rule with its checked button's tag. The field is left
     * unchanged when no matching button is found.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        if (group == mBinding.rgRule1) {
            activity?.let {
                it.findViewById<RadioButton>(mBinding.rgRule1.checkedRadioButtonId).let {
                    if (isNotNull(it)) rule = it.tag.toString()
                }
            }

        } else if (group == mBinding.rgRule2) {
            activity?.let {
                it.findViewById<RadioButton>(mBinding.rgRule2.checkedRadioButtonId).let {
                    if (isNotNull(it)) rule = it.tag.toString()
                }
            }
        }
    }
}
