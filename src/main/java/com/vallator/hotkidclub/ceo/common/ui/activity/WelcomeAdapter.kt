/*
 * Binds one image URL to each onboarding page and shows the join button only on the last page,
 * where a tap runs the given callback. Fast repeat taps are ignored so that the callback fires
 * once.
 */
package com.vallator.hotkidclub.ceo.common.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class WelcomeAdapter(context: Activity, val list: List<String>, val callback: () -> Unit) :
    RecyclerView.Adapter<WelcomeViewHolder>() {

    val mContext: Activity = context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WelcomeViewHolder {
        return WelcomeViewHolder(
            LayoutInflater.from(mContext)
                .inflate(R.layout.fragment_guide_container, parent, false)
        )
    }

    override fun onBindViewHolder(holder: WelcomeViewHolder, position: Int) {
        holder.setContent()
        // Both branches set visibility, so a recycled holder never keeps the button from another
        // position; with a single item, page 0 shows it.
        if (position != list.size - 1)
            holder.tvJoin?.visibility = View.GONE
        else holder.tvJoin?.visibility = View.VISIBLE

        holder.img?.loadNetUrl(list[position])
        // DoubleCLickUtils drops quick repeat taps, which keeps the callback, and so the finish
        // sequence, from running twice.
        holder.tvJoin?.setOnClickListener {
            if (DoubleCLickUtils.isFastDoubleClick(it)) return@setOnClickListener
            callback.invoke()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
