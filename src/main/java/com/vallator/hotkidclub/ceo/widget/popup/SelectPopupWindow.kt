/*
 * Shows a drop-down list of strings anchored to a view, highlights the entry equal to the current
 * status, and reports which entry was tapped. initContentView, initWidth and initHeight override
 * the mask base class. initContentView inflates the layout and caches the RecyclerView that
 * showStatusSel later fills. A tap runs the caller's position callback and closes the popup. Any
 * dismissal, that one included, notifies the LocalPopCallback once, so setLocalPopCallback should
 * be called before showing.
 */
package com.vallator.hotkidclub.ceo.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SelectPopupWindow(context: Context) : BasePopupWindowWithMask(context) {

    /**
     * Optional listener; every notification through it is skipped while it is null.
     */
    private var mLocalPopCallback: LocalPopCallback? = null
    private var mRecycleView: RecyclerView? = contentView?.findViewById(R.id.recycle_view)

    fun showStatusSel(
        status: String,
        list: List<String>,
        view: View,
        updatePopupWindow: (Int) -> Unit,
        h: Int
    ) {
        // Does nothing if initContentView has not yet cached the RecyclerView; in that case the
        // adapter below is never attached and nothing is listed.
        mRecycleView?.run {
            layoutManager = LinearLayoutManager(this@SelectPopupWindow.context, LinearLayoutManager.VERTICAL, false)
        }
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_local_window) {
            override fun convert(helper: BaseViewHolder, localItem: String) {
                val tvAreaName = helper.getView<TextView>(R.id.tv_area)
                tvAreaName.text = localItem
                // The match is by string equality, so every entry equal to status is highlighted,
                // and none is when status matches no entry.
                if (localItem == status) {
                    tvAreaName.setTextColor(ContextCompat.getColor(mContext, R.color.color_fc4f68))
                    tvAreaName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_1afd5069))
                } else {
                    tvAreaName.setTextColor(ContextCompat.getColor(mContext, R.color.color_80848B))
                    tvAreaName.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }
        }
        // position is the index into list, so tapping the third entry passes 2 to
        // updatePopupWindow. A fast repeated tap returns before anything runs.
        adapter.setOnItemClickListener { _, view, position ->
            if (DoubleCLickUtils.isFastDoubleClick(view)) {
                return@setOnItemClickListener
            }
            updatePopupWindow(position)
            dismiss()
        }
        mRecycleView?.run {
            this.adapter = adapter
        }
        // The data is set after the adapter is attached to the RecyclerView, so the list renders
        // straight from these items.
        adapter.setNewData(list)

        setOnDismissListener { mLocalPopCallback?.onDismissListener() }

        // Drops below the anchor view, shifted by an x offset of -150 and a y offset of 10 pixels.
        showAsDropDown(view, -150, 10, Gravity.BOTTOM)
    }

    override fun initContentView(): View {
        // Inflating with a null parent means layout params on the XML root are not applied; the
        // view is kept in contentView and also returned.
        contentView = LayoutInflater.from(context).inflate(R.layout.pop_window_rank_local, null, false)
        mRecycleView = contentView?.findViewById(R.id.recycle_view)
        return contentView
    }

    override fun initWidth(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun initHeight(): Int {
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    fun setLocalPopCallback(localPopCallback: LocalPopCallback) {
        mLocalPopCallback = localPopCallback
    }

    interface LocalPopCallback {
        fun onDismissListener()
    }
}
