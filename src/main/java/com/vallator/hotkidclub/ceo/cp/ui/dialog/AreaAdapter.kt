/*
 * Binds each business area as a nested list of "province-city" entries. The inner grid uses one or
 * two columns depending on how long the longest entry is.
 */
package com.vallator.hotkidclub.ceo.cp.ui.dialog

import android.content.Context

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.MemberVCard
import com.vallator.hotkidclub.ceo.utils.DisplayUtil

class AreaAdapter(val mContext: Context) : BaseQuickAdapter<MemberVCard.BusinessAreas, MyBaseViewHolder>(R.layout.item_recycler) {
    private lateinit var mAdapter: CityAdapter
    private var width = 0
    private var str = ""
    /**
     * Length of the longest entry in the row being bound. It is reset at the start of each bind.
     */
    private var max = 0
    private var recycler: RecyclerView? = null
    override fun convert(holder: MyBaseViewHolder, area: MemberVCard.BusinessAreas?) {
        // A null area leaves the row as it is.
        area?: return
        max = 0
        val list = arrayListOf<String>()
        area.cities?.forEach {
            // Each entry has a trailing space. Province "A" and city "B" give "A-B ", which has
            // length 4.
            str = "${area.province+"-"+it} "
            list.add(str)
            if (str.length > max) {
                max = str.length
            }
        }
        recycler = holder.itemView.findViewById(R.id.recycler)
        // Each bind creates a fresh CityAdapter and attaches it to this row's recycler.
        mAdapter = CityAdapter()
        mAdapter.setNewData(list)
        recycler?.apply {
            adapter = mAdapter
            // Each character is treated as 12dp. With max 10, that is 120dp in px; if this is
            // wider than the width stored by setWidth (or the recycler's width if none is stored),
            // one column is used, otherwise two.
            layoutManager = if (DisplayUtil.dip2px(mContext, max * 12 * 1f) > (if (width > 0) width else recycler!!.width)) {
                GridLayoutManager(mContext,1)
            } else {
                GridLayoutManager(mContext, 2)
            }
        }
    }

    /**
     * Stores the width and rebinds every row.
     */
    fun setWidth(width:Int){
        this.width =width
        notifyDataSetChanged()
    }

}
