/*
 * Shows a flat list of activity banners, one image per ActCombinationDetail, with a footer tip
 * view added at construction. Taps are not handled here. Each row registers cl_root as a
 * child-click view, so the owner's item-child click listener decides what a tap does.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.app.Activity
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.ActCombinationDetail
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.bean.CommodityInfo

open class SmallBClassifyBookingManagerActAdapter(val context : Activity) :
    BaseQuickAdapter<ActCombinationDetail, MyBaseViewHolder>(R.layout.item_banner_act_activity) {
    var clickToAdd: ((Int) -> Unit)? = null

    var clickToDetail: ((Int) -> Unit)? = null

    /**
     * 底部显示
     */
    protected val mFooterView by lazy {
        ClassifyFooterTipViewImpl(context)
    }

    val originalData = ArrayList<CommodityInfo>()

    /**
     * The tint is applied before the footer is attached, and this creates the lazy footer from the
     * activity.
     */
    init {
        setFooterTextColor()
        addFooterView(mFooterView)
    }

    open fun setFooterTextColor() {
        mFooterView?.setDrawableTint(R.color.color_416FFC)
    }

    fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convert(holder: MyBaseViewHolder, data: ActCombinationDetail) {
        holder.addOnClickListener(R.id.cl_root)
        // A missing banner URL is passed on as an empty string.
        holder.getView<ImageView>(R.id.img_cover).loadNetUrl(data.activityBanner ?: "")
    }

}
