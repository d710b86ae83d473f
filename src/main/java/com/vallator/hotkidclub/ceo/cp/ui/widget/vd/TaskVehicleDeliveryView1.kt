/*
 * A FrameLayout that inflates its data-bound layout into itself and shows a task's label, name,
 * time and product-group texts. Two underlined links and the excluded-products line each open a
 * product-details dialog listing "name:spec" lines. The items are taken from the bean stored by
 * the most recent setData, so clicks before setData, or on a null list, do nothing.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget.vd

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.TaskVDDataBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.databinding.LayoutVehicleDelivery1Binding
import com.vallator.hotkidclub.ceo.extension.doubleClick

class TaskVehicleDeliveryView1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val mContext: Context = context

    /**
     * The layout is attached to this view, and the first access in init triggers the inflation.
     */
    private val mBinding: LayoutVehicleDelivery1Binding by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_vehicle_delivery_1, this, true)
    }

    private var mTaskVDDataBean: TaskVDDataBean? = null

    init {

        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        mBinding.tvDairyInfo.apply {
            // Assigning flags replaces every existing paint flag, including anti-aliasing, which
            // is why the next line turns anti-aliasing back on.
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnClickListener(this@TaskVehicleDeliveryView1)
        }

        mBinding.tvDrinkInfo.apply {
            paint.flags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
            setOnClickListener(this@TaskVehicleDeliveryView1)
        }

        mBinding.tvTaskNoPartInfo.setOnClickListener(this)
    }

    fun setData(data: TaskVDDataBean, type: Int = 0) {

        // type 1 hides conView entirely; any other value shows it.
        mBinding.conView.visibility = if (type == 1) View.GONE else View.VISIBLE

        mTaskVDDataBean = data

        data?.apply {
            // The excluded-products link only appears when filterCommodityInfos has at least one
            // entry.
            mBinding.tvTaskNoPartInfo.visibility = if (!filterCommodityInfos.isNullOrEmpty()) View.VISIBLE else View.GONE
            mBinding.tvTaskLabel.text = labelName ?: ""
            mBinding.tvTaskName.text = targetName ?: ""
            mBinding.tvTaskTime.text = getTaskTime()
            mBinding.tvTaskNoPartInfo.text = getFilterName()
            mBinding.tvTaskPartName.text = getApplyType_2()
        }
    }

    override fun onClick(v: View) {

        // Returns without doing anything whenever the doubleClick extension reports true for this
        // view.
        if (v.doubleClick()) return

        // All three branches build the same "name:spec" lines. For example, a name of Milk with
        // spec 250ml gives "Milk:250ml", and a null name or spec appears as the text null.
        if (v == mBinding.tvDairyInfo) {
            mTaskVDDataBean?.applyCommodityInfos?.dairyCommodityInfos?.let { list ->
                mSpaceList.clear()
                list.forEach {
                    mSpaceList.add(it.commodityName + ":" + it.commoditySpecs)
                }
                showDialog(mSpaceList)
            }
        } else if (v == mBinding.tvDrinkInfo) {
            mTaskVDDataBean?.applyCommodityInfos?.drinkCommodityInfos?.let { list ->
                mSpaceList.clear()
                list.forEach {
                    mSpaceList.add("${it.commodityName}:${it.commoditySpecs}")
                }
                showDialog(mSpaceList)
            }
        } else if (v == mBinding.tvTaskNoPartInfo) {
            mTaskVDDataBean?.filterCommodityInfos?.let { list ->
                mSpaceList.clear()
                list.forEach {
                    mSpaceList.add("${it.commodityName}:${it.commoditySpecs}")
                }
                showDialog(mSpaceList)
            }
        }

    }

    /**
     * One scratch list for all three dialogs. The dialog gets this same instance, which the next
     * click clears and refills.
     */
    private val mSpaceList = mutableListOf<String>()

    /**
     * Opens the dialog with its first info area set to GONE, the fixed title and the given lines
     * as its second data set.
     */
    fun showDialog(list: List<String>) {
        GiveRidgeInfoDialog.Builder(mContext)
            .setInfo1Visible(View.GONE)
            .setTitle("商品明细")
            .setData2(list)
            .show()
    }
}
