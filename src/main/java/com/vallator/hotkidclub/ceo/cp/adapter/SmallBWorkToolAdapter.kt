/*
 * Binds workbench tool entries into rows with a Glide-loaded icon and a name, and hands the tapped
 * entry to the caller's onClick. Any layout passed in must still contain ll_root, iv_img and
 * tv_name.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.WorkBenchTools
import com.vallator.hotkidclub.ceo.utils.DoubleCLickUtils

class SmallBWorkToolAdapter(list: List<WorkBenchTools>, val onClick: (WorkBenchTools) -> Unit, layout: Int = R.layout.item_rv_work_bench) :
    BaseQuickAdapter<WorkBenchTools, BaseViewHolder>(layout, list) {

    /**
     * A null bean binds nothing, so a recycled row keeps whatever it showed before.
     */
    override fun convert(helper: BaseViewHolder, bean: WorkBenchTools?) {
        bean?.let {
            val mLinItem = helper.getView<LinearLayout>(R.id.ll_root)
            val mImgIcon = helper.getView<ImageView>(R.id.iv_img)
            val mTvName = helper.getView<TextView>(R.id.tv_name)
            Glide.with(mContext)
                .load(it.img)
                .into(mImgIcon)
            mTvName.text = it.name
            // Taps that isFastDoubleClick flags for this view are dropped; otherwise the bean
            // captured at bind time is passed on.
            mLinItem.setOnClickListener { view ->
                if (!DoubleCLickUtils.isFastDoubleClick(view)) {
                    onClick.invoke(it)
                }
            }
        }
    }
}
