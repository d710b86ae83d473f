/*
 * Shows a three-column grid of checkable reasons why a customer did not place an order, plus a
 * free-text reason, and checks that at least one was given. setAdapterSource picks the list for
 * new or old customers, setAllView then restores saved answers by checking matching beans, and
 * filterNotCooperationOrderData gates submission. The beans' isChecked flags, written by each
 * checkbox's listener, are the shared state that getNotIntentionBecause reads.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.databinding.ComponentNotCooperationOrderBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast

class NotCooperationOrderComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true puts the layout inside this FrameLayout; init forces the
     * inflation by touching recyclerView.
     */
    private val mBinding: ComponentNotCooperationOrderBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_not_cooperation_order, this, true
        )
    }

    private val cooperationAdapter by lazy { Adapter() }
    // 1新客户下单
    private val newCustomerList: ArrayList<CooperationDateBean> by lazy {
        arrayListOf(
            CooperationDateBean("产品价格"),
            CooperationDateBean("活动政策"),
            CooperationDateBean("售后政策"),
            CooperationDateBean("其他"),
        )
    }
    // 2老客户下单
    private val oldCustomerList: ArrayList<CooperationDateBean> by lazy {
        arrayListOf(
            CooperationDateBean("动销太差"),
            CooperationDateBean("利润较低"),
            CooperationDateBean("售后较差"),
            CooperationDateBean("其他"),
        )
    }

    init {
        mBinding.recyclerView.apply {
            layoutManager = GridLayoutManager(context, 3)
            cooperationAdapter.bindToRecyclerView(this)
        }
    }

    /**
     * 无意愿原因
     */
    fun getNotIntentionBecause() = cooperationAdapter.data.filter { it.isChecked }

    fun getIntentionBecause() = mBinding.editIntentionBecause.getText()

    /**
     * 根据不同类型拉取不同数据源
     * @param clientType //1新客户下单 2老客户下单
     */
    fun setAdapterSource(clientType: Int) {
        // Values other than 1 and 2 leave the adapter's current list in place.
        when (clientType) {
            1 -> cooperationAdapter.setNewData(newCustomerList)
            2 -> cooperationAdapter.setNewData(oldCustomerList)
        }
    }
    /**
     * 校验是否选择或填写了无意愿原因
     */
    fun filterNotCooperationOrderData() : Boolean {
        // Holds the checked beans, in list order.
        var checkItemList = getNotIntentionBecause()
        var intentionBecause = getIntentionBecause()
        // Passes when either source has content. For example, no box checked and an empty field
        // gives false with a toast, while any checked box or any typed character, even a space,
        // gives true.
        if (checkItemList.isNullOrEmpty() && intentionBecause.isNullOrEmpty())
        {
            showToast("请选择无意原原因")
            return false
        }
        return true
    }
    // 已新增重重新赋值
    fun setAllView(params: InputVisitInfoBean) {
        // Null or empty saved types skip the restore. Otherwise each bean whose skuName is
        // contained in unwillingnessType is checked. Only the list already set is matched, so
        // setAdapterSource must come first.
        if (!params.unwillingnessType.isNullOrEmpty()) {
            cooperationAdapter.data.forEach {
                if (params.unwillingnessType.contains(it.skuName)) {
                    it.isChecked = true
                }
            }
            cooperationAdapter.notifyDataSetChanged()
        }
        // A null description becomes an empty field, and this overwrites any typed text.
        mBinding.editIntentionBecause.setText(params.unwillingnessDesc ?: "")
    }

    class Adapter : BaseQuickAdapter<CooperationDateBean,MyBaseViewHolder>(R.layout.item_common_enable_check) {
        override fun convert(holder: MyBaseViewHolder, item: CooperationDateBean) {
            val rbName = holder.getView<ShapeCheckBox>(R.id.rb_name)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Margin values are in pixels.
            layoutParams.setMargins(0, 8, 8, 0)
            rbName.apply {
                isEnabled = true
                text = item.skuName
                setLayoutParams(layoutParams)
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked
                // Set after the initial check, so that assignment is not routed through this
                // listener; later taps keep the bean in step with the box.
                setOnCheckedChangeListener { _, isChecked -> item.isChecked = isChecked }
            }
        }
    }


    data class CooperationDateBean(val skuName: String,var isChecked: Boolean = false)
}
