/*
 * Shows a list of combination activities in a bottom sheet, and each row links to
 * CombinationActivity. The constructor sets up the list and the close control and loads the data
 * at once. onCreate then sizes the window to the full display height and caps the list's container
 * at 70 percent of it. The adapter binds each ActCombinationInfo into a row and opens the detail
 * screen from that row's own click.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.BaseBottomKtDialog
import com.vallator.hotkidclub.ceo.cp.bean.ActCombinationInfo
import com.vallator.hotkidclub.ceo.cp.ui.activity.CombinationActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick

//组合活动
class SmallBCombinationActivityBottomDialog(
        context: AppCompatActivity,
        data: List<ActCombinationInfo>
) : BaseBottomKtDialog(context) {

    private val ivTitleIcon by lazy { findViewById<TextView>(R.id.ivTitleIcon) }

    private val mRecyclerView by lazy { findViewById<RecyclerView>(R.id.recyclerView) }

    /**
     * Created on first use in init, so one instance is both attached to the list and filled with
     * the data.
     */
    private val mAdapter by lazy { Adapter() }
    
    init {
        mRecyclerView?.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        ivTitleIcon?.setOnClickListener {
            // ignore rapid repeated clicks
            if (it.doubleClick()) return@setOnClickListener
            dismiss()
        }
        mAdapter.setNewData(data)

        // Opens fully expanded rather than at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun layout(): Int {
        return R.layout.bottom_dialog_combination_activity_small
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            // Takes the whole display height from system metrics. On a 2000 px screen the window
            // is 2000 px tall and the list's parent is capped at 1400 px.
            val height = (Resources.getSystem().displayMetrics.heightPixels) * 1.0f
            attributes.gravity = Gravity.BOTTOM
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height.toInt())
            (mRecyclerView?.parent as View)?.layoutParams?.height = (height * 0.7).toInt()
        }
    }

    class Adapter : BaseQuickAdapter<ActCombinationInfo, BaseViewHolder>(R.layout.item_bottom_combination_activity) {

        override fun convert(holder: BaseViewHolder, item: ActCombinationInfo) {
            // Null fields are shown as empty text instead of breaking the bind.
            holder.setText(R.id.tv_title, item.activityName ?: "")
            holder.setText(R.id.tv_price, item.actTagDesc ?: "")
            holder.setText(R.id.tv_type_act, item.activityRule ?: "")
            holder.getView<TextView>(R.id.tv_mission_detail).setOnClickListener {
                // ignore rapid repeated clicks
                if (it.doubleClick()) return@setOnClickListener
                // A missing id is passed as an empty string, so the screen is still opened.
                CombinationActivity.open(mContext, item.actCombinationId ?: "")
            }
        }
    }
}
