/*
 * Holder of one onboarding page of WelcomeAdapter. The page container (fragment_guide_container)
 * comes empty, so setContent fills it once: a full-page image (img) and, at the bottom, the join
 * button (tvJoin) that the adapter shows on the last page only.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R

class WelcomeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    var img: ImageView? = null
        private set

    var tvJoin: TextView? = null
        private set

    /**
     * Builds the page views on first bind; a recycled holder keeps the ones it has.
     */
    fun setContent() {
        if (img != null) return
        val root = itemView as ViewGroup
        val context = itemView.context
        val density = context.resources.displayMetrics.density
        val frame = FrameLayout(context)
        img = ImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            frame.addView(this, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        tvJoin = TextView(context).apply {
            setText(R.string.welcome_join)
            setTextColor(0xFFFFFFFF.toInt())
            gravity = Gravity.CENTER
            setBackgroundResource(R.drawable.shape_join_cp)
            frame.addView(this, FrameLayout.LayoutParams((160 * density).toInt(), (44 * density).toInt(),
                Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL).apply { bottomMargin = (60 * density).toInt() })
        }
        root.addView(frame, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }
}
