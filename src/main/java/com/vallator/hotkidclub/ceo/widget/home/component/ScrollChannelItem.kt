/*
 * Binds a ChannelItem to one scrolling channel cell. initView looks up the icon and name views
 * once, and onBind then sets the name text and loads pictureUrl into the icon for each position.
 * The lateinit views must be set by initView before onBind runs.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.ui.transformerslayout.holder.Holder

class ScrollChannelItem(val view: View) :Holder<ChannelItem>(view){

    private lateinit var channelItemNameTv: TextView
    private lateinit var channelItemIconIv: ImageView

    override fun initView(itemView: View) {
        channelItemIconIv =itemView.findViewById(R.id.channelIconIv)
        channelItemNameTv =itemView.findViewById(R.id.channelNameTv)

    }

    /**
     * With null data, the views keep whatever they showed before.
     */
    override fun onBind(context: Context?, list: MutableList<ChannelItem>?, data: ChannelItem?, position: Int) {
        data?.apply {
            channelItemNameTv.text =itemName
            channelItemIconIv.loadNetUrl(pictureUrl)
        }
    }
}
