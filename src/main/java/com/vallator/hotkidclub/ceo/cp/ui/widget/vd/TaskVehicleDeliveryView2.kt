/*
 * A FrameLayout that shows rebate rules as a table in a RecyclerView driven by TaskVD2Adapter.
 * setData rebuilds the whole row list on each call: one header row followed by one row per
 * targetRule entry. The type argument switches the padding and which of the two titles is visible.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.vd

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.databinding.LayoutVehicleDelivery2Binding
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvvm.dip2px

class TaskVehicleDeliveryView2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val mContext: Context = context

    private val mList: MutableList<TaskVD2Bean> = mutableListOf()

    private val mAdapter: TaskVD2Adapter by lazy { TaskVD2Adapter() }

    private val mBinding: LayoutVehicleDelivery2Binding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_vehicle_delivery_2, this, true)
    }

    init {

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Accessing mBinding here triggers the lazy inflation before the list is wired to the
        // adapter.
        mBinding.recycle1.layoutManager = LinearLayoutManager(context)
        mBinding.recycle1.adapter = mAdapter
    }

    fun setData(data: TaskVDDataBean, type: Int = 0) {

        // type 1 drops the top padding and shows tvTitle2; any other value keeps 20 of top padding
        // and shows tvTitle1. All values pass through dip2px.
        if (type == 1) {
            mBinding.conView.setPadding(14f.dip2px(), 0, 14f.dip2px(), 20f.dip2px())
            mBinding.tvTitle1.gone()
            mBinding.tvTitle2.visible()
        } else {
            mBinding.conView.setPadding(14f.dip2px(), 20f.dip2px(), 14f.dip2px(), 20f.dip2px())
            mBinding.tvTitle1.visible()
            mBinding.tvTitle2.gone()
        }

        // A null rebateUnit is printed as the text null by the string template.
        mBinding.tvTaskRebate.text = "返利货币类型：返${data.getRebateUnit()}"

        mList.clear()
        // The header must stay first, because the adapter styles position 0 as a header.
        mList.add(TaskVD2Bean("订单门槛\n(盘价业绩)", "乳品返利", "饮料休闲返"))
        // A null targetRule leaves only the header row. Two rules give three rows, which the
        // adapter shades header, lightest, then medium.
        data.targetRule?.forEach {
            mList.add(
                TaskVD2Bean(
                    start = it.getFullAmount_2(),
                    center = it.dairy_2,
                    end = it.drink_2,
                )
            )
        }
        // The same mList instance is handed over on every call, after being cleared and refilled
        // above.
        mAdapter.setNewData(mList)
    }
}
