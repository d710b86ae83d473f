/*
 * Holds a customer filter panel with six radio groups, one per filter dimension. The fragment
 * listens to every group and copies the checked button's tag into the matching string field, so
 * the filter values come from the layout's tags. getScreenTarget hands the six values out in a
 * fixed order. clearSelect checks each group's "all" button and blanks the fields. A help icon
 * opens the customer level explanation image, wrapped as HTML, in a web page.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.list

import android.widget.RadioButton
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.ui.activity.WebWantCollegeActivity
import com.vallator.hotkidclub.ceo.databinding.FragmentCustomerManagerScreenBinding
import com.vallator.hotkidclub.ceo.mvp.views.RadioGroupX
import com.vallator.hotkidclub.ceo.mvvm.imageUrlToHtml
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.view.BaseViewModelMFragment
import com.vallator.hotkidclub.ceo.mvvm.viewmodel.BaseLayoutViewModel

class ScreenFragment : BaseViewModelMFragment<BaseLayoutViewModel, FragmentCustomerManagerScreenBinding>(
    R.layout.fragment_customer_manager_screen, BaseLayoutViewModel::class.java
), RadioGroupX.OnCheckedChangeListener {

    /**
     * Image address that imageUrlToHtml wraps into HTML for the level explanation page.
     */
    val url = "https://static.example/customerlevel.png"

    /**
     * Each field holds the tag of the checked button in its group; empty means nothing has been
     * picked yet or the panel was cleared.
     */
    var level = ""
    var status = ""
    var customerType = ""
    var placeOrderTime = ""
    var totalOrderCount = ""
    var totalOrderAmount = ""

    /**
     * Listeners are attached only here, so a change made before onEvent runs is not recorded in
     * the fields.
     */
    override fun onEvent() {
        super.onEvent()
        with(mBinding){
            rgLevel.setOnCheckedChangeListener(this@ScreenFragment)
            rgStatus.setOnCheckedChangeListener(this@ScreenFragment)
            rgCustomerType.setOnCheckedChangeListener(this@ScreenFragment)
            rgOrderTimeStatus.setOnCheckedChangeListener(this@ScreenFragment)
            rgOrderCountStatus.setOnCheckedChangeListener(this@ScreenFragment)
            rgOrderAmountStatus.setOnCheckedChangeListener(this@ScreenFragment)
            ivLevelDetail.setOnClickListener {
                context?.let { it1 -> WebWantCollegeActivity.open(it1, "客户等级说明", null, imageUrlToHtml(url), null) }
            }
        }
    }

    /**
     * Returns an empty list when all six values are empty. Otherwise it always returns six entries
     * in the order level, status, customer type, order time, order count and order amount, with
     * empty strings kept so that positions stay fixed.
     */
    fun getScreenTarget(): List<String> {
        val screenList = mutableListOf<String>()
        if (level.isNotEmpty() || status.isNotEmpty() || customerType.isNotEmpty() || placeOrderTime.isNotEmpty() || totalOrderCount.isNotEmpty() || totalOrderAmount.isNotEmpty()) {
            screenList.add(level)
            screenList.add(status)
            screenList.add(customerType)
            screenList.add(placeOrderTime)
            screenList.add(totalOrderCount)
            screenList.add(totalOrderAmount)
        }
        return screenList
    }

    /**
     * Buttons are looked up through the hosting activity, so nothing is checked when the fragment
     * is detached or an id is not found.
     */
    fun clearSelect(){
        activity?.findViewById<RadioButton>(R.id.rb_level_all)?.isChecked = true
        activity?.findViewById<RadioButton>(R.id.rb_customer_status_all)?.isChecked = true
        activity?.findViewById<RadioButton>(R.id.rb_customer_type_all)?.isChecked = true
        activity?.findViewById<RadioButton>(R.id.rb_orderTime_status_all)?.isChecked = true
        activity?.findViewById<RadioButton>(R.id.rb_orderCount_status_all)?.isChecked = true
        activity?.findViewById<RadioButton>(R.id.rb_orderAmount_status_all)?.isChecked = true

        // Fields are blanked directly, so they are empty afterwards even if no check-change
        // callback fires.
        level = ""
        status = ""
        customerType = ""
        placeOrderTime = ""
        totalOrderCount = ""
        totalOrderAmount = ""
    }

    /**
     * Matches the group by comparing it with the binding's groups. It then finds the button for
     * that group's mCheckedId in the activity's view tree and stores its tag as text.
     */
    override fun onCheckedChanged(group: RadioGroupX?, checkedId: Int) {
        when(group){
            mBinding.rgLevel -> {
                activity?.let {
                    val rbLevel = it.findViewById<RadioButton>(mBinding.rgLevel.mCheckedId)
                    level = rbLevel.tag.toString()
                }
            }
            mBinding.rgStatus -> {
                activity?.let{
                    val rbStatus = it.findViewById<RadioButton>(mBinding.rgStatus.mCheckedId)
                    status = rbStatus.tag.toString()
                }
            }
            mBinding.rgCustomerType -> {
                activity?.let{
                    val rbCustomerType = it.findViewById<RadioButton>(mBinding.rgCustomerType.mCheckedId)
                    // From here on, a group keeps its previous value when no button matches
                    // mCheckedId.
                    if (isNotNull(rbCustomerType)){
                        customerType = rbCustomerType.tag.toString()
                    }
                }
            }
            mBinding.rgOrderTimeStatus -> {
                activity?.let{
                    val rbOrderTimeStatus = it.findViewById<RadioButton>(mBinding.rgOrderTimeStatus.mCheckedId)
                    if (isNotNull(rbOrderTimeStatus)){
                        placeOrderTime = rbOrderTimeStatus.tag.toString()
                    }
                }
            }
            mBinding.rgOrderCountStatus -> {
                activity?.let{
                    val rbOrderCountStatus = it.findViewById<RadioButton>(mBinding.rgOrderCountStatus.mCheckedId)
                    if (isNotNull(rbOrderCountStatus)){
                        totalOrderCount = rbOrderCountStatus.tag.toString()
                    }
                }
            }
            mBinding.rgOrderAmountStatus -> {
                activity?.let{
                    val rbOrderAmountStatus = it.findViewById<RadioButton>(mBinding.rgOrderAmountStatus.mCheckedId)
                    if (isNotNull(rbOrderAmountStatus)){
                        totalOrderAmount = rbOrderAmountStatus.tag.toString()
                    }
                }
            }
        }
    }
}
