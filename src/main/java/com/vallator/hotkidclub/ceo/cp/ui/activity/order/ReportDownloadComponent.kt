/*
 * Shows a two-column grid of download links built from a comma-separated string of quality report
 * URLs. The view inflates its recycler layout into itself and attaches a DownloadAdapter during
 * init. Callers toggle it with setShowQualityReportUrl and fill it with setNewData. Each cell is a
 * TextView built in code. Tapping a cell starts WorkDownloadUtil.download only when its URL is
 * non-empty and the context is an AppCompatActivity.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.order

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.download.WorkDownloadUtil
import com.vallator.hotkidclub.ceo.databinding.ComponentRecyclerBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.addUnderline
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.setDrawable
import com.vallator.hotkidclub.ceo.mvvm.showToast

class ReportDownloadComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val mAdapter by lazy { DownloadAdapter() }
    /**
     * Inflates with attachToRoot true, so the first access in init adds the layout as this view's
     * child.
     */
    private val mBinding: ComponentRecyclerBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(
                context
            ), R.layout.component_recycler, this, true
        )
    }

    init {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, giving full width and a height that fits
        // the grid.
        layoutParams = LayoutParams(-1, -2)

        with(mBinding.rvDownload) {
            layoutManager = GridLayoutManager(context, 2)
            adapter = mAdapter
        }
    }

    /**
     * Returns the component through apply so calls can chain. Null or false hides it with GONE,
     * which takes no layout space.
     */
    fun setShowQualityReportUrl(showQualityReportUrl: Boolean?) = apply {
        if (showQualityReportUrl == true) visibility = View.VISIBLE
        else visibility = View.GONE
    }

    fun setNewData(qualityReportUrl: String?) {
        // A null string gives an empty grid. For example, "a,b" gives two cells, and a trailing
        // comma adds an empty entry that only shows a toast when tapped.
        val data = qualityReportUrl?.split(",") ?: listOf()
        mAdapter.setNewData(data)
    }

    class DownloadAdapter : MyBaseQuickAdapter<String, MyBaseViewHolder>(emptyList()) {
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MyBaseViewHolder {
            val view = TextView(mContext).apply {
                setPadding(0, 2, 0, 2)
                setTextColor(ContextCompat.getColor(mContext, R.color.color_416FFC))
                textSize = 12f
                setDrawable(this, R.mipmap.icon_download_tag, 2)
                compoundDrawablePadding = 5
                layoutParams = LayoutParams(-2, -2).apply {
                    // Margins are converted from dp, while the padding and drawable padding set
                    // above are raw pixels.
                    val topMargin = dip2px(8f)
                    val rightMargin = dip2px(20f)
                    setMargins(0, topMargin, rightMargin, 0)
                }
            }
            return MyBaseViewHolder(view)
        }

        override fun convert(helper: MyBaseViewHolder, item: String?, position: Int) {
            val tv = helper.itemView as TextView
            // Labels are numbered from 1 by adapter position, so the text never shows the URL
            // itself.
            tv.text = "批次质检报告${helper.layoutPosition + 1}"
            addUnderline(tv, getResColor(R.color.color_416FFC))
            tv.setOnClickListener {
                // Drops rapid repeat taps before any check or download.
                if (doubleClick(it)) return@setOnClickListener
                if (item.isNullOrEmpty()) {
                    showToast("内检报告上传中，请稍后重试！")
                    return@setOnClickListener
                }

                // The download needs an activity, so with any other context the tap does nothing.
                val activity = if (helper.mContext is AppCompatActivity) {
                    helper.mContext as AppCompatActivity
                } else null

                activity?.let {
                    WorkDownloadUtil.download(mContext, it, item)
                }
            }
        }
    }
}
