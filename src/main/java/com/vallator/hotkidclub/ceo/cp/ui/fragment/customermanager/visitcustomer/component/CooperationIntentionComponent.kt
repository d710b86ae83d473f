/*
 * A FrameLayout that collects a cooperation intention: a set of removable tags, an amount, a date
 * and a remark. Tags arrive through updateAdapter, which the host or setAllView calls. They are
 * merged by code into the single itemData list that the flow layout renders and that tag taps
 * shrink. The date comes from a picker that is built on the first tap and reused afterwards.
 * Callers read the current entries back through the getter properties, which are not stored
 * copies.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.visitcustomer.component

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import cn.droidlover.xdroidmvp.flowlayot.FlowLayout
import cn.droidlover.xdroidmvp.flowlayot.TagAdapter
import cn.droidlover.xdroidmvp.flowlayot.TagFlowLayout

import com.angcyo.tablayout.size
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.InputVisitInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SelectCommonBean
import com.vallator.hotkidclub.ceo.databinding.ComponentCooperationIntentionBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.mvvm.isNull
import com.vallator.hotkidclub.ceo.pickerview.TimePickerBuilder
import com.vallator.hotkidclub.ceo.pickerview.TimePickerView
import com.vallator.hotkidclub.ceo.pickerview.listener.CustomListener
import com.vallator.hotkidclub.ceo.pickerview.listener.OnTimeSelectListener

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class CooperationIntentionComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this view on first access; the init block touches it, so the layout
     * is in place by the end of construction.
     */
    private val mBinding: ComponentCooperationIntentionBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.component_cooperation_intention,
            this,
            true
        )
    }

    internal val mInflater: LayoutInflater by lazy {
        LayoutInflater.from(context)
    }


    private var pvCustomTime: TimePickerView? = null
    /**
     * Captured once at construction and passed to the picker as both its initial date and its
     * range start.
     */
    private var startDate: Calendar = Calendar.getInstance()
    private var endDate: Calendar = Calendar.getInstance()


    /**
     * The one backing list for the tags; the adapter, tag removal and updateData all work on this
     * same instance.
     */
    private val itemData = arrayListOf<SelectCommonBean>()

    init {
        mBinding.tvTime.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            showTime()
        }
        mBinding.tvSelect.setOnClickListener {
            if (doubleClick(it)) return@setOnClickListener
            // Picking tags is left to the host: the tap only fires dialogCallback, and nothing
            // happens while it is null.
            dialogCallback?.invoke()
        }
    }

    var dialogCallback: (() -> Unit)? = null


    /**
     * Appends data after the current tags and keeps the first item per code, so existing tags win
     * over incoming duplicates: current [A code 1] plus [B code 1, C code 2] gives [A, C]. The
     * list is refilled in place and a new adapter is installed on every call.
     */
    fun updateAdapter(data: List<SelectCommonBean>) {
        val tempList = itemData + data
        val distinctData =
            tempList.distinctBy { it.code }
        itemData.clear()
        itemData.addAll(distinctData)
        initAdapter(mBinding.tagFlow, itemData)
    }

    private fun showTime() {
        // endDate is reset to a fixed far-off day on every show, but the range is only read when
        // the picker is first built below.
        endDate[2050, 0] = 1
        // Built once; later taps show the same picker instance.
        if (isNull(pvCustomTime)) {
            pvCustomTime = TimePickerBuilder(context, object : OnTimeSelectListener {
                override fun onTimeSelect(date: Date, v: View?) {
                    mBinding.tvTime.text = (getTime(date))
                }
            }).setDate(startDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(
                    R.layout.dialog_pickerview_time2,
                    object : CustomListener {
                        override fun customLayout(v: View) {
                            val tvSubmit = v.findViewById<View>(R.id.tv_finish)
                            // Only the finish button calls returnData, while cancel just
                            // dismisses, so tvTime changes only through onTimeSelect.
                            tvSubmit.setOnClickListener{
                                pvCustomTime?.returnData()
                                pvCustomTime?.dismiss()
                            }
                            val cancel = v.findViewById<TextView>(R.id.tv_cancel)
                            cancel.setOnClickListener { pvCustomTime?.dismiss() }
                        }
                    }
                )
                .setItemVisibleCount(7)
                .setLineSpacingMultiplier(3.0f)
                .isAlphaGradient(true)
                .setOutSideCancelable(false)
                .setContentTextSize(13)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(0xFF343434.toInt())
                .build()
        }
        pvCustomTime?.show()
    }

    private fun getTime(date: Date): String {
        // Formats a four-digit year, two-digit month and two-digit day joined by hyphens, using
        // the default locale.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    private fun initAdapter(flowLayout: TagFlowLayout, list: List<SelectCommonBean>) {
        flowLayout.adapter = object : TagAdapter<SelectCommonBean>(list) {
            override fun getView(parent: FlowLayout, position: Int, t: SelectCommonBean): View {
                val parent = mInflater.inflate(R.layout.item_check_label_text, flowLayout, false)
                val txt = parent.findViewById<TextView>(R.id.tv_txt)
                txt.text = t.data
                return parent
            }
        }
        // Tapping a tag deletes it. It is removed from itemData, the list this adapter was built
        // over, and then the adapter is told to redraw; returning true marks the tap as handled.
        flowLayout.setOnTagClickListener { _, position, _ ->
            itemData.removeAt(position)
            flowLayout.adapter.notifyDataChanged()
            true
        }
    }

    /**
     * Returns the live list rather than a copy, so callers see later removals, and anything they
     * change alters what the tags are drawn from.
     */
    val updateData: ArrayList<SelectCommonBean>
        get() = itemData


    /**
     * This and the two getters below read the widgets on every access and give empty text when
     * nothing was entered.
     */
    val intentionAmount: String get() = mBinding.edAmount.text.toString()


    val time : String get() = mBinding.tvTime.text.toString()

    val remark : String get() = mBinding.editRemark.getText()


    fun setAllView(params: InputVisitInfoBean){

        // Tags are restored only when there are names and exactly as many names as intendedItems
        // entries. Two names with three items restore no tags, while the amount, time and remark
        // below are still filled.
        if(params.intendedItemsName.isNullOrEmpty().not() && params.intendedItemsName!!.size() == params.intendedItems.size) {
            // Each name is paired with the intendedItems entry at its index, or an empty string
            // when none is returned, and flagged true. Going through updateAdapter merges these
            // with any tags already shown.
            val model = params.intendedItemsName!!.mapIndexed { index, s ->
                SelectCommonBean(
                    s,
                    params.intendedItems.safeGet(index) ?: "",
                    true
                )
            }
            updateAdapter(model)
        }
        // Null values set empty text in the fields, so earlier input is cleared.
        mBinding.edAmount.setText(params.intendedAmount ?: "")
        mBinding.tvTime.text = params.estimateTime ?: ""
        mBinding.editRemark.setText(params.remark  ?: "")
    }


}
