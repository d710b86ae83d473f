/*
 * Binds one SmallCollegeChannelItem to a channel cell. The cell shows the icon, the name and a
 * "new" badge. The lateinit views must be filled by initView before onBind runs, or accessing them
 * throws.
 */
package com.vallator.hotkidclub.ceo.cp.ui.common

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvvm.truely
import com.vallator.hotkidclub.ceo.ui.transformerslayout.holder.Holder

class SmallCollegeChannelAdapter(val view: View) : Holder<SmallCollegeChannelItem>(view) {

    private lateinit var channelItemIconIv: ImageView
    private lateinit var channelItemNameTv: TextView
    private lateinit var channelItemNew: TextView


    override fun onBind(context: Context?, list: MutableList<SmallCollegeChannelItem>?, data: SmallCollegeChannelItem?, position: Int) {
        if (data != null) {
            channelItemNameTv.text = data.itemName

            channelItemIconIv.loadNetUrl(data.pictureUrl)

            // The badge shows only when truely accepts newCoursewareFlag; otherwise it is GONE, so
            // it takes no space.
            channelItemNew.visibility = if (truely(data.newCoursewareFlag)) View.VISIBLE else View.GONE
        }
    }

    override fun initView(itemView: View) {
        channelItemIconIv = itemView.findViewById(R.id.channelIconIv)
        channelItemNameTv = itemView.findViewById(R.id.channelNameTv)
        channelItemNew = itemView.findViewById(R.id.tv_view_new)
    }
}
