/*
 * Lists SeckillZoneProductBean items in SeckillZoneItemViewHolder rows. Each row is bound through
 * setProductBean, which also receives this adapter, and then TagsController loads the product's
 * picture labels into the row. Callers set the click and countdown lambdas, and row taps forward
 * the product's ptKey to clickToDetail. Spacing comes from the Dec decoration, added on attach,
 * which uses the pixel sizes computed in init.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.dp
import com.vallator.hotkidclub.ceo.mvp.base.BaseRecyclerViewDec
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.model.response.SeckillZoneProductBean
import com.vallator.hotkidclub.ceo.widget.TagsController
import com.vallator.hotkidclub.ceo.widget.seckill.SeckillZoneEventRegister
import com.vallator.hotkidclub.ceo.widget.seckill.SeckillZoneItemViewHolder

/**
 * Passes a null layout because onCreateDefViewHolder inflates vh_common_seckill_zone_item itself.
 */
class SeckillZoneAdapter : MyBaseQuickAdapter<SeckillZoneProductBean, SeckillZoneItemViewHolder>(null) {

    val dp12: Int
    val dp18: Int
    val dp24: Int
    val dp40: Int

    init {
        dp12 = dp(12).toInt()
        dp18 = dp(18).toInt()
        // Doubles the already rounded 12dp value instead of converting 24dp, so it is always
        // exactly twice dp12.
        dp24 = dp12 * 2
        dp40 = dp(40).toInt()
        setOnItemClickListener { adapter, view, position ->
            this.clickToDetail?.invoke(getItem(position)?.ptKey)
        }
    }


    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        recyclerView.addItemDecoration(mDec)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup?, viewType: Int): SeckillZoneItemViewHolder {
        return SeckillZoneItemViewHolder(LayoutInflater.from(parent?.context).inflate(R.layout.vh_common_seckill_zone_item, parent, false))
    }

    var clickToBuy: ((String, action: String) -> Unit)? = null
    var clickToUpdateRemind: ((String, String, Int) -> Unit)? = null
    var clickToDetail: ((String?) -> Unit)? = null
    var itemCountDownCallBack: ((itemCount: Int) -> Unit)? = null

    val mDec: Dec by lazy { Dec() }

    val eventRegister = SeckillZoneEventRegister()

    override fun convert(helper: SeckillZoneItemViewHolder?, item: SeckillZoneProductBean?, position: Int) {
        helper?.setProductBean(item, this)
        if (helper != null) {
            TagsController(helper.getView<View>(R.id.tags), item?.productTemplate?.productPictureLabelResponseList).load()
        }
    }

    /**
     * Gives each item 12dp of space on the left, right and bottom and leaves the top unchanged; as
     * an inner class it reads dp12 from this adapter.
     */
    inner class Dec : BaseRecyclerViewDec({ parent, rect ->
        if (rect != null) {
            rect.left = dp12
            rect.right = dp12
            rect.bottom = dp12
        }
    })

}
