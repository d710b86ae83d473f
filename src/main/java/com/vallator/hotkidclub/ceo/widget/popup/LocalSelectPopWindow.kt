/*
 * Singleton drop-down for picking an area, rebuilt from scratch on every show. It inflates the
 * layout, wraps it in a new PopupWindow, dims the whole activity window, shows the popup under the
 * anchor and then attaches the list adapter. Only the most recent popup is held, so dismiss() and
 * the dismiss listener act on the last window shown. Closing it by any route restores the activity
 * window's alpha and notifies the registered LocalPopCallback.
 */
package com.vallator.hotkidclub.ceo.widget.popup

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectRankAreaBean
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

object LocalSelectPopWindow {

    /**
     * Each show overwrites this, so an earlier popup still on screen can no longer be reached
     * through dismiss().
     */
    private var mPopupWindow: PopupWindow? = null
    private var mRecycleView: RecyclerView? = null
    private var mLocalPopCallback: LocalPopCallback? = null

    fun show(activity: Activity, area: String, list: List<ObjectRankAreaBean.AreaBean>, view: View, updatePopupWindow: (String) -> Unit) {
        val contentView = LayoutInflater.from(activity).inflate(R.layout.pop_window_rank_local, null, false)
        mRecycleView = contentView.findViewById(R.id.recycle_view)

        // The constructor makes the window focusable, but the apply block below sets isFocusable
        // back to false before the popup is shown.
        mPopupWindow = PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        // The alpha of the whole activity window drops to 0.4 while the popup is open, and the
        // dismiss listener sets it back to 1.
        val params: WindowManager.LayoutParams = activity.window.attributes
        params.alpha = 0.4f //设置透明度
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = params

        mPopupWindow?.apply {
            isTouchable = true
            isFocusable = false
            setBackgroundDrawable(ColorDrawable())
            // With outside touches enabled and a background drawable set, a tap outside closes the
            // popup, which runs the dismiss listener.
            isOutsideTouchable = true
            showAsDropDown(view, -150, 10, Gravity.BOTTOM)
            update()//更新pop

            // Registered after showing, but still in place for every later dismissal. It clears
            // FLAG_DIM_BEHIND and resets the alpha.
            setOnDismissListener {
                val params: WindowManager.LayoutParams = activity.window.attributes
                params.alpha = 1F
                activity.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                activity.window.attributes = params
                mLocalPopCallback?.onDismissListener()
            }

        }

        // The adapter is attached after the popup is already visible, so the list fills in once
        // setNewData runs.
        mRecycleView?.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val adapter = object : BaseQuickAdapter<ObjectRankAreaBean.AreaBean, BaseViewHolder>(R.layout.item_rv_local_window) {
            override fun convert(baseViewHolder: BaseViewHolder, bean: ObjectRankAreaBean.AreaBean) {
                val textView = baseViewHolder.getView<TextView>(R.id.tv_area)
                textView.text = bean.areaName
                // A row whose areaName equals area gets the highlight colours. All other rows are
                // explicitly reset because row views are recycled.
                if (bean.areaName == area) {
                    textView.setTextColor(ContextCompat.getColor(mContext, R.color.color_FE7B26))
                    textView.setBackgroundColor(Color.parseColor("#1AFE7B26"))
                } else {
                    textView.setTextColor(ContextCompat.getColor(activity, R.color.color_80848B))
                    textView.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
                }
            }
        }
        // The index lookup assumes list is the same list given to setNewData. After the name is
        // reported, dismiss() closes the window, and the dismiss listener restores the alpha and
        // calls the callback.
        adapter.setOnItemClickListener { _, itemView, position ->
            if (!DoubleCLickUtils.isFastDoubleClick(itemView)) {
                updatePopupWindow(list[position].areaName)
                dismiss()
            }
        }
        mRecycleView?.adapter = adapter
        adapter.setNewData(list)
    }


    /**
     * Does nothing when no popup has been shown yet.
     */
    fun dismiss() {
        mPopupWindow?.dismiss()
    }

    fun setLocalPopCallback(localPopCallback: LocalPopCallback) {
        mLocalPopCallback = localPopCallback
    }

    interface LocalPopCallback {
        fun onDismissListener()
    }

}
