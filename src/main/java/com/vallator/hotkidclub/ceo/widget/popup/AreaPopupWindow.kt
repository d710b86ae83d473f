/*
 * Drop-down selection list built on the masked popup base. Each show call installs a fresh
 * vertical layout manager and adapter on the single RecyclerView inflated during construction,
 * fills it with the given list and opens the popup below the anchor. The caller's current value
 * decides which row is highlighted, and a tapped row is reported through the lambda before the
 * window closes. LocalPopCallback, set with setLocalPopCallback, is told whenever the popup goes
 * away, whether by a row tap or any other dismissal.
 */
package com.vallator.hotkidclub.ceo.widget.popup

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.isNotNull
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankAreaBean
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class AreaPopupWindow(context: Context) : BasePopupWindowWithMask(context) {

    // Assigned from initContentView() while the base constructor runs
    private var mRecycleView: RecyclerView? = contentView?.findViewById(R.id.recycle_view)
    private var mLocalPopCallback: LocalPopCallback? = null

    /**
     * Rows are compared with area by exact string equality on areaName, and only a match gets the
     * highlight colours. Every other row is reset to grey on white, which matters because recycled
     * row views keep the colours of the row they showed before.
     */
    fun show(area: String, list: List<ObjectRankAreaBean.AreaBean>, view: View, updatePopupWindow: (String) -> Unit) {
        mRecycleView?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = object : BaseQuickAdapter<ObjectRankAreaBean.AreaBean, BaseViewHolder>(R.layout.item_rv_local_window) {
            override fun convert(baseViewHolder: BaseViewHolder, bean: ObjectRankAreaBean.AreaBean) {
                val textView = baseViewHolder.getView<TextView>(R.id.tv_area)
                textView.text = bean.areaName
                if (bean.areaName == area) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE7B26))
                    textView.setBackgroundColor(Color.parseColor("#1AFE7B26"))
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_80848B))
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }
        }
        // A tap looks up areaName in list by adapter position, so list must be the same list later
        // given to setNewData. It then reports the name and closes the window. Taps that
        // DoubleCLickUtils flags as fast repeats do nothing.
        adapter.setOnItemClickListener { _, itemView, position ->
            if (!DoubleCLickUtils.isFastDoubleClick(itemView)) {
                updatePopupWindow(list[position].areaName)
                dismiss()
            }

        }
        mRecycleView?.adapter = adapter
        adapter.setNewData(list)
        // This replaces any listener from a previous show, so every way of dismissing the popup
        // reaches the callback: outside touch, the back key on the mask, or dismiss().
        setOnDismissListener {
            mLocalPopCallback?.onDismissListener()
        }
        // This call goes through the base class override, which adds the dim mask under the
        // anchor's window before the popup appears. The offsets -150 and 10 shift the popup left
        // and down from the anchor.
        showAsDropDown(view, -150, 10, Gravity.BOTTOM)

    }

    /**
     * Same flow as show, but for plain strings. status picks the highlighted row by equality, the
     * lambda receives the tapped row's index rather than its text, and h is passed to the layout
     * manager as its measured height.
     */
    fun showStatusSel(status: String, list: List<String>, view: View, updatePopupWindow: (Int) -> Unit, h: Int) {
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mRecycleView?.layoutManager = layoutManager
        if (isNotNull(layoutManager) && mRecycleView != null) {
            layoutManager.setMeasuredDimension(ViewGroup.LayoutParams.WRAP_CONTENT, h)
        }
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_local_window) {
            override fun convert(baseViewHolder: BaseViewHolder, bean: String) {
                val textView = baseViewHolder.getView<TextView>(R.id.tv_area)
                textView.text = bean
                if (bean == status) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_fc4f68))
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_1afd5069))
                } else {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_80848B))
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }
        }
        adapter.setOnItemClickListener { _, itemView, position ->
            if (!DoubleCLickUtils.isFastDoubleClick(itemView)) {
                updatePopupWindow(position)
                dismiss()
            }
        }
        mRecycleView?.adapter = adapter
        adapter.setNewData(list)
        setOnDismissListener {
            mLocalPopCallback?.onDismissListener()
        }
        showAsDropDown(view, -150, 10, Gravity.BOTTOM)

    }

    override fun initHeight(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

    override fun initWidth(): Int {
        return LinearLayout.LayoutParams.WRAP_CONTENT
    }

    /**
     * Runs inside the base constructor. It sets the inflated layout as content and keeps its
     * RecyclerView, and the base then assigns the returned view as content again, so both
     * assignments refer to the same view.
     */
    override fun initContentView(): View {
        setContentView(LayoutInflater.from(context).inflate(R.layout.pop_window_rank_local, null, false))
        mRecycleView = contentView.findViewById(R.id.recycle_view)
        return contentView
    }

    fun setLocalPopCallback(localPopCallback: LocalPopCallback) {
        mLocalPopCallback = localPopCallback
    }

    /**
     * Implemented by the host and registered through setLocalPopCallback. Until one is set, the
     * popup closes without reporting it.
     */
    interface LocalPopCallback {
        fun onDismissListener()
    }
}
