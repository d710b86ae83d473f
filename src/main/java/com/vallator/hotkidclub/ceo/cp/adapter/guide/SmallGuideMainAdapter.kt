/*
 * Binds guide activity cards, where each GuideActBean shows its name, partner, a colored status
 * badge and a nested SmallGuideTaskAdapter list of its details. Each card shows either the ll_long
 * or the ll_short section, chosen on every bind from LocalUserInfoManager.isLongGuideBD() and not
 * from the item. Button taps go out through the base adapter's item child click listener. A tap on
 * a nested detail that has a non-empty actAddress goes to the host through locationNav.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.guide

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.GuideActBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager
import com.vallator.hotkidclub.ceo.mvvm.addUnderline

class SmallGuideMainAdapter: BaseQuickAdapter<GuideActBean, MyBaseViewHolder>(R.layout.item_guide_main_view) {
    /**
     * One shared no-op decoration instance, so removing it before adding it on each bind stops a
     * recycled detail list from collecting duplicate copies.
     */
    val mItemDecoration: RecyclerView.ItemDecoration = object : RecyclerView.ItemDecoration() {}
    /**
     * Receives the tapped detail's actAddress and is never called when that address is null or
     * empty.
     */
    var locationNav: ((String) -> Unit)? = null
    override fun convert(holder: MyBaseViewHolder, item: GuideActBean?) {
        // Runs even when item is null, so a recycled holder always shows the section that matches
        // the current user state.
        if (LocalUserInfoManager.isLongGuideBD()){
            holder.setGone(R.id.ll_short,false)
            holder.setGone(R.id.ll_long,true)
        }else{
            holder.setGone(R.id.ll_short,true)
            holder.setGone(R.id.ll_long,false)
        }
            // These ids reach whoever sets the outer adapter's item child click listener; nothing
            // in this adapter handles them.
            holder.addOnClickListener(
                R.id.tv_link,
                R.id.btn_clock,
                R.id.btn_pos,
                R.id.btn_salary,
                R.id.btn_day,
                R.id.btn_month,
                R.id.btn_long_salary)
    item?.let {
        // A new detail adapter per bind, so the click listener reads positions from this card's
        // own details list.
        var adapter = SmallGuideTaskAdapter()
        val recyclerView = holder.getView<RecyclerView>(R.id.recycle_view)
        recyclerView.layoutManager = LinearLayoutManager(holder.mContext)
        recyclerView.adapter = adapter
        recyclerView.removeItemDecoration(mItemDecoration)
        recyclerView.addItemDecoration(mItemDecoration)
        adapter.setOnItemClickListener{_, view, position ->
            if (view.doubleClick()) return@setOnItemClickListener
            val data = adapter.data[position]
            if(!data.actAddress.isNullOrEmpty()){
                locationNav?.invoke(data.actAddress)
            }

        }
        adapter.setNewData(item.details)
        val tvStatus = holder.getView<ShapeTextView>(R.id.tv_status)
        // A null actStatus becomes 0 and, like any value other than 1 or 2, shows the not-started
        // badge. Status 1 gets a translucent tint of the same color as its text, and 2 gets a grey
        // background with grey text.
        when(item.actStatus?:0){
            1-> {
                tvStatus.text = "进行中"
                tvStatus.shapeDrawableBuilder
                    .setSolidColor(Color.parseColor("#1AFFB600"))?.intoBackground()
                tvStatus.textColorBuilder.setTextColor(
                    ContextCompat.getColor(holder.mContext,R.color.color_FFB600))?.intoTextColor()

            }
            2->{
                tvStatus.text = "已结束"
                tvStatus.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(holder.mContext,R.color.color_EDEDEE))
                    .intoBackground()
                tvStatus.textColorBuilder.setTextColor(
                    ContextCompat.getColor(holder.mContext,R.color.color_98989A))?.intoTextColor()
            }
            else->{
                tvStatus.text = "未开始"
                tvStatus.shapeDrawableBuilder
                    .setSolidColor(ContextCompat.getColor(holder.mContext,R.color.color_EDEDEE))
                    .intoBackground()
                tvStatus.textColorBuilder.setTextColor(
                    ContextCompat.getColor(holder.mContext,R.color.color_98989A))?.intoTextColor()
            }
        }
        // The cast requires tv_link in this layout to be a TextView; its underline is drawn in
        // color_416FFC.
        val tvLink = holder.getView<View>(R.id.tv_link)
        (tvLink as TextView).addUnderline(
            ContextCompat.getColor(holder.mContext,R.color.color_416FFC))
        holder.setText(R.id.tv_title,item.actName)
        holder.setText(R.id.tv_partner,item.partner)
    }
    }
}
