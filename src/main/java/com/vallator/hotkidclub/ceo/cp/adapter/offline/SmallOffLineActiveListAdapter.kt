/*
 * Binds one card per offline activity, showing a status-dependent action button, a title with an
 * optional badge, time and place. It also shows an expandable item list, a tappable phone number
 * and a strip of tags drawn by a fresh SmallOffLineActiveListTagAdapter. Taps on the item list and
 * the phone go out through the categoryClick and callPhone lambdas. Taps on btn_jump go through
 * the base adapter's child-click listener.
 */
package com.vallator.hotkidclub.ceo.cp.adapter.offline

import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.movement.ClickableMovementMethod
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ShapeSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.OfflineActListBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.sp2px
import com.vallator.hotkidclub.ceo.widget.expandabletextview.ExpandableTextView

class SmallOffLineActiveListAdapter :
    BaseQuickAdapter<OfflineActListBean, MyBaseViewHolder>(R.layout.item_offline_active_view) {

    /**
     * Set by the host; while null, tapping the phone does nothing, and a bean without a phone
     * passes an empty string.
     */
    var callPhone: ((String) -> Unit)? = null

    /**
     * Receives the full SKU name list, or an empty list, when the ExpandableTextView reports its
     * expand or contract tap; does nothing while null.
     */
    var categoryClick: ((List<String>) -> Unit)? = null

    override fun convert(holder: MyBaseViewHolder, bean: OfflineActListBean?) {
        bean ?: return

        holder.addOnClickListener(R.id.btn_jump)

        // A null status counts as 0 and falls to the default label; 3 and 5 share one label.
        when (bean.actExhibitionStatus ?: 0) {
            2 -> {
                holder.setText(R.id.btn_jump, "活动现场图")
            }
            3, 5 -> {
                holder.setText(R.id.btn_jump, "活动结案信息")
            }
            else -> {
                holder.setText(R.id.btn_jump, "查看活动详情")
            }
        }

        // A non-blank remark is drawn as a rounded blue badge with white bold text, followed by
        // three tabs and the title; otherwise only the title shows.
        if (!bean.productGroupNameRemark.isNullOrBlank()) {

            val span =
                ShapeSpan(holder.mContext)
                    .setMinHeight(16F.dip2px())
                    .setCornerRadius(2F.dip2px())
                    .setSolidColor(getResColor(R.color.color_416FFC))
                    .setPaddingHorizontal(4F.dip2px())
                    .setTextSize(10F.sp2px())
                    .setOffsetY(2F.dip2px())

            holder.setText(
                R.id.tv_title,
                bean.productGroupNameRemark.setSpan(
                    listOf(span, ColorSpan(Color.WHITE), StyleSpan(Typeface.BOLD))
                ).addSpan(
                    "\t\t\t" + (bean.titleContent ?: "")
                )
            )

        } else {
            holder.setText(
                R.id.tv_title,
                (bean.titleContent ?: "")
            )
        }


        holder.setText(R.id.tv_time, "时间：" + bean.actTime)
        holder.setText(R.id.tv_adder, "地点：" + (bean.location ?: ""))

        holder.getView<ExpandableTextView>(R.id.tv_category).apply {
            setContent("品项：" + bean.skuNameListText)
            setExpandOrContractClickListener(
                {
                    categoryClick?.invoke(bean.skuNameList.orEmpty())
                },
                false
            )
        }

        holder.getView<TextView>(R.id.tv_phone).apply {
            // This movement method is what lets the ClickableSpan on the phone number receive
            // taps; without it the number would not respond.
            movementMethod = ClickableMovementMethod.getInstance()
            text = "负责人：${bean.name} ".addSpan(
                bean.phone ?: "",
                listOf(
                    ColorSpan(getResColor(R.color.color_416FFC)),
                    StyleSpan(Typeface.NORMAL),
                    UnderlineSpan(),
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            if (!widget.doubleClick()) {
                                callPhone?.invoke(bean.phone ?: "")
                            }
                        }
                    })
            )
        }

        // A new tag adapter is made on every bind, so no tag list carries over between recycled
        // rows.
        val adapter =
            SmallOffLineActiveListTagAdapter()

        holder.getView<RecyclerView>(R.id.recycle_tag_view).apply {
            layoutManager = LinearLayoutManager(holder.mContext, LinearLayoutManager.HORIZONTAL, false)
            this.adapter = adapter
        }

        adapter.setNewData(bean.purposeName)

    }

}
