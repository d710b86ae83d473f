/*
 * Shows a three-column grid of checkable reasons why a customer has no intent to cooperate, plus a
 * free-text reason, and reads both back for the visit form. A caller first picks the reason list
 * with setAdapterSource, may then restore saved answers with setAllView, and later reads
 * getNotIntentionBecause and getIntentionBecause. Check state lives on the CooperationDateBean
 * objects, and each checkbox's listener updates it as the user taps.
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
import com.vallator.hotkidclub.ceo.databinding.ComponentNotCooperationIntentionBinding
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class NotCooperationIntentionComponent @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true puts the layout inside this FrameLayout; the first
     * access, in init, performs it.
     */
    private val mBinding: ComponentNotCooperationIntentionBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.component_not_cooperation_intention, this, true
        )
    }
    private val cooperationAdapter by lazy { Adapter() }
    private val becauseTerminalList: ArrayList<CooperationDateBean> by lazy {
        arrayListOf(CooperationDateBean("产品价格"),
            CooperationDateBean("产品包装"),
            CooperationDateBean("产品口味"),
            CooperationDateBean("其他"))
    }

    private val becauseNotTerminalList: ArrayList<CooperationDateBean> by lazy {
        arrayListOf(CooperationDateBean("产品价格"),
            CooperationDateBean("活动政策"),
            CooperationDateBean("售后政策"),
            CooperationDateBean("其他"))
    }

    init {
        mBinding.recyclerView.apply {
            // Three reasons per row, so each four-item list here wraps its last item onto a second
            // row.
            layoutManager = GridLayoutManager(context, 3)
            cooperationAdapter.bindToRecyclerView(this)
        }
    }

    var photoCallback: ((Int) -> Unit)? = null

    var lookBigImgCallback: ((ArrayList<String>) -> Unit)? = null

    /**
     * 无意愿原因
     */
    fun getNotIntentionBecause() = cooperationAdapter.data.filter { it.isChecked }

    /**
     * Returns the edit text's live content, so later typing shows up in the returned value.
     */
    fun getIntentionBecause() = mBinding.editIntentionBecause.getText()

    /**
     * 根据不同类型拉取不同数据源
     * @param customerType 客户类型，0 为终端
     * @param openType 开业类型
     */
    fun setAdapterSource(customerType: Int, openType: Int) {
        // Any other customerType leaves the adapter data unchanged.
        when (customerType) {
            0 -> cooperationAdapter.setNewData(becauseTerminalList)
            // For types 1 and 2 the list is set only when openType is 1; otherwise the adapter
            // keeps whatever data it already holds.
            1, 2 -> if (openType == 1) {
                cooperationAdapter.setNewData(becauseNotTerminalList)
            }
        }
    }

    // 已新增重重新赋值
    fun setAllView(params: InputVisitInfoBean) {
        if (!params.unwillingnessType.isNullOrEmpty()) {
            // Matches against the adapter's current data, so setAdapterSource must have run first
            // or nothing gets checked.
            cooperationAdapter.data.forEach {
                if (params.unwillingnessType.contains(it.skuName)) {
                    it.isChecked = true
                }
            }
            // Needed so the bound checkboxes redraw with the restored flags.
            cooperationAdapter.notifyDataSetChanged()
        }
        mBinding.editIntentionBecause.setText(params.unwillingnessDesc ?: "")
    }

    class Adapter : BaseQuickAdapter<CooperationDateBean, MyBaseViewHolder>(R.layout.item_common_enable_check) {
        override fun convert(holder: MyBaseViewHolder, item: CooperationDateBean) {
            val rbName = holder.getView<ShapeCheckBox>(R.id.rb_name)
            val layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
            // Margins are raw pixels, not dp.
            layoutParams.setMargins(0, 8, 8, 0)
            rbName.apply {
                isEnabled = true
                text = item.skuName
                setLayoutParams(layoutParams)
                setOnCheckedChangeListener(null)
                isChecked = item.isChecked
                // Attached after the initial check, so that assignment does not go through this
                // listener; later taps write the user's choice back to the bean, which
                // getNotIntentionBecause filters.
                setOnCheckedChangeListener { _, isChecked -> item.isChecked = isChecked }
            }
        }
    }


    data class CooperationDateBean(val skuName: String,var isChecked: Boolean = false)
}
