/*
 * Shows a list of ActCombinationDetail banners, loading each item's activityBanner URL into the
 * cover image and registering the root view so taps reach item-child click listeners. A footer tip
 * view is built lazily from the passed Activity, tinted and attached during construction, and
 * setFooterTxt changes its text afterwards.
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

open class SmallBClassifyBookingManagerActivityRightAdapter(context: Activity)
    :
    BaseQuickAdapter<ActCombinationDetail, MyBaseViewHolder>(R.layout.item_banner_act_activity)   {

    val context = context
    val originalData = arrayListOf<CommodityInfo>()

    protected val mFooterView: ClassifyFooterTipViewImpl by lazy { ClassifyFooterTipViewImpl(context = context) }
    var clickToDetail: ((Int) -> Unit)? = null
    var clickToAdd: ((Int) -> Unit)? = null


    /**
     * Runs in the base constructor, so an overriding setFooterTextColor executes before any
     * subclass fields are initialised; this block is also what first creates the lazy footer.
     */
    init {
        setFooterTextColor()
        addFooterView(mFooterView)
    }

    fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)

    }

    open fun setFooterTextColor() {
        mFooterView?.setDrawableTint(R.color.color_416FFC)
    }

    override fun convert(helper: MyBaseViewHolder, item: ActCombinationDetail) {
        helper.addOnClickListener(R.id.cl_root)
        // A null banner URL is passed on as an empty string rather than skipped.
        helper.getView<ImageView>(R.id.img_cover).loadNetUrl(item.activityBanner ?: "")
    }
}
