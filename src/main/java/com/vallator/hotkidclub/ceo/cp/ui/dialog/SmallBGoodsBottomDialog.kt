/*
 * Shows rebate tasks from TargetActResponse in a bottom sheet, with a heading and note chosen by
 * dataType. All setup happens in the constructor: it draws the backgrounds, picks the texts, binds
 * and fills the list through SmallBGoodsActInfoAdapter, and wires the cancel button. onCreate then
 * stretches the window to the full display height and limits the root container's parent to 70
 * percent of it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog
import com.vallator.hotkidclub.ceo.common.widget.RectGradientDrawable
import com.vallator.hotkidclub.ceo.cp.adapter.SmallBGoodsActInfoAdapter
import com.vallator.hotkidclub.ceo.cp.bean.TargetActResponse
import com.vallator.hotkidclub.ceo.extension.dp

class SmallBGoodsBottomDialog(
        context: AppCompatActivity,
        dataType: Int,
        data: List<TargetActResponse>?
) : BaseBottomKtDialog(context) {

    private val mMConsRoot by lazy { findViewById<ConstraintLayout>(R.id.mConsRoot) }
    private val mCancel by lazy { findViewById<Button>(R.id.cancel) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val tvTitleDesc by lazy { findViewById<TextView>(R.id.tv_title_desc) }
    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView_part) }

    private val mAdapter by lazy { SmallBGoodsActInfoAdapter() }
    
    init {
        mMConsRoot?.background = RectGradientDrawable(Color.WHITE, 7.dp, 7.dp)
        mCancel?.background = RectGradientDrawable(Color.parseColor("#416FFC"), 18.dp)
        // Only dataType 1 and 2 have a heading and a note. Any other value, such as 3, leaves both
        // blank.
        tvTitle?.text = when(dataType){
            1 -> "订单货返"
            2 -> "销售返利"
            else -> ""
        }
        tvTitleDesc?.text = when(dataType){
            1 -> "返利可在订单完成后次日进入任务模块领取"
            2 -> "以下任务奖励达成后请在历史任务模块领取"
            else -> ""
        }
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        // A null list is treated as empty, so the adapter always receives a list.
        mAdapter.setNewData(data ?: emptyList())
        mCancel?.setOnClickListener {
            // Using cancel() rather than dismiss() also runs any cancel listener set on the dialog
            // before it closes.
            cancel()
        }
        // Starts fully expanded rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun layout(): Int {
        return R.layout.bottom_dialog_goods_small
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            // Takes the whole display height from system metrics. On a 2400 px screen the window
            // is 2400 px tall and the root's parent is set to 1680 px.
            val height = (Resources.getSystem().displayMetrics.heightPixels) * 1.0f
            attributes.gravity = Gravity.BOTTOM
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
            (mMConsRoot?.parent as View)?.layoutParams?.height = (height * 0.7).toInt()
        }
    }
}
