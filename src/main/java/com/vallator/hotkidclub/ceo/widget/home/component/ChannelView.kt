/*
 * Shows a row of up to five channel entries, each an image with a caption, filled from the
 * configureAttribute list of a HomeDataBean. communication stores the adapter, then binds images
 * and names by position and makes this view the click listener of each bound image. onClick maps
 * the tapped image back to the same index, takes that entry's linkPOP and hands it to the
 * adapter's commonLinkPopClickListener. The stored dataBean is shared by binding and clicks, so a
 * tap resolves against the most recently bound data.
 */
package com.vallator.hotkidclub.ceo.widget.home.component

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cc.adapter.HomePageAdapter
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.index.HomeDataBean
import com.vallator.hotkidclub.ceo.widget.home.DataCommunication

class ChannelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), DataCommunication, View.OnClickListener {

    // 数据
    private var dataBean: HomeDataBean? = null
    // 点击事件适配器
    private var adapter: HomePageAdapter? = null

    private var itemIv1: ImageView
    private var itemIv2: ImageView
    private var itemIv3: ImageView
    private var itemIv4: ImageView
    private var itemIv5: ImageView
    /**
     * Images in slot order; slot i pairs with entry i of configureAttribute and with
     * itemNameList[i].
     */
    private val itemImageList : List<ImageView>

    private var itemName1 : TextView
    private var itemName2 : TextView
    private var itemName3 : TextView
    private var itemName4 : TextView
    private var itemName5 : TextView
    private val itemNameList : List<TextView>

    init {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val view = View.inflate(context, R.layout.new_home_channel_component_item, this)
        itemIv1 = view.findViewById(R.id.itemIv1)
        itemIv2 = view.findViewById(R.id.itemIv2)
        itemIv3 = view.findViewById(R.id.itemIv3)
        itemIv4 = view.findViewById(R.id.itemIv4)
        itemIv5 = view.findViewById(R.id.itemIv5)
        // The list keeps the five views in slot order, which is what lets onClick recover the
        // entry index with indexOf.
        itemImageList = listOfNotNull(itemIv1, itemIv2, itemIv3, itemIv4, itemIv5)

        itemName1 = view.findViewById(R.id.itemNameTv1)
        itemName2 = view.findViewById(R.id.itemNameTv2)
        itemName3 = view.findViewById(R.id.itemNameTv3)
        itemName4 = view.findViewById(R.id.itemNameTv4)
        itemName5 = view.findViewById(R.id.itemNameTv5)
        itemNameList = listOfNotNull(itemName1, itemName2, itemName3, itemName4, itemName5)
    }

    override fun communication(helper: MyBaseViewHolder, dataBean: HomeDataBean?, adapter: HomePageAdapter) {
        // The adapter is replaced before the equality check, so binding the same data again still
        // routes clicks to the current adapter.
        this.adapter = adapter
        // Equal data (by equals) skips reloading images and names; null equals null, so a second
        // null bind also returns here.
        if (dataBean == this.dataBean) {
            return
        }
        this.dataBean = dataBean
        // Entries bind by position: entry 0 goes to itemIv1 and itemNameTv1, entry 1 to the second
        // slot, and so on; slots with no entry keep what they showed before.
        dataBean?.configureAttribute?.forEachIndexed { index, it ->
            itemImageList[index].run {
                loadNetUrl(it?.pictureURL)
                setOnClickListener(this@ChannelView)
            }
            itemNameList[index].run {
                text = it?.pictureName
            }
        }
    }

    override fun onClick(v: View?) {
        // indexOf gives the tapped image's slot, e.g. tapping itemIv3 yields 2, so the third
        // entry's linkPOP is used.
        val linkPop = dataBean?.configureAttribute?.getOrNull(itemImageList.indexOf(v))?.linkPOP
        adapter?.commonLinkPopClickListener?.invoke(linkPop)
    }
}
