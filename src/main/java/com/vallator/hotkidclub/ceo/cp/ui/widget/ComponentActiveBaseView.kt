/*
 * Shows an activity's basic details in a full-width view: its title, time, place, items, the
 * person in charge with a tappable phone number, and a horizontal tag list. The owning
 * SmallActDetailPageAdapter calls communication, which reads offlineActListBean from the given
 * DetailDataBean and fills the lazily inflated binding. Tapping the phone number goes back to the
 * adapter through its phoneCallBack. The items view's expand/contract listener opens a dialog that
 * lists the items one per line.
 */
package com.vallator.hotkidclub.ceo.cp.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.droidlover.xdroidmvp.util.spannable.addSpan
import cn.droidlover.xdroidmvp.util.spannable.setSpan
import cn.droidlover.xdroidmvp.util.spannable.movement.ClickableMovementMethod
import cn.droidlover.xdroidmvp.util.spannable.span.ColorSpan
import cn.droidlover.xdroidmvp.util.spannable.span.ShapeSpan

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallActDetailPageAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.offline.SmallOffLineActiveListTagAdapter
import com.vallator.hotkidclub.ceo.cp.bean.DetailDataBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog
import com.vallator.hotkidclub.ceo.databinding.ComponentActiveBaseViewBinding
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.dip2px
import com.vallator.hotkidclub.ceo.mvvm.getResColor
import com.vallator.hotkidclub.ceo.mvvm.sp2px
import com.vallator.hotkidclub.ceo.widget.home.DataDiff

/**
 * 基础信息
 */
class ComponentActiveBaseView : FrameLayout, DataDiff {

    /**
     * Set in the constructor before anything reads mBinding, because the lazy inflation and the
     * dialog builder both use it.
     */
    private val mContext: Context
    /**
     * Inflated on first access, which is normally in communication. With attachToRoot true, the
     * layout becomes a child of this FrameLayout.
     */
    private val mBinding: ComponentActiveBaseViewBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.component_active_base_view,
            this,
            true
        )
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mContext = context
        // Full width and wrap-content height by default. A parent that adds this view with its own
        // params replaces these.
        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun communication(
        helper: MyBaseViewHolder,
        dataBean: DetailDataBean?,
        adapter: SmallActDetailPageAdapter
    ) {
        // With a null bean, or a null offlineActListBean below, nothing is reset, so the views
        // keep whatever they showed before.
        if (dataBean == null) return

        val detailBean = dataBean.offlineActListBean
        if (detailBean != null) {
            // A blank remark shows the title alone. Otherwise the remark is drawn as a rounded
            // blue badge with white bold text, then three tabs and the title. For example, remark
            // "A" and title "B" give "A\t\t\tB" with the badge on "A".
            mBinding.tvTitle.text = if (detailBean.productGroupNameRemark.isNullOrBlank()) {
                detailBean.titleContent ?: ""
            } else {
                (detailBean.productGroupNameRemark ?: "").setSpan(
                    listOf(
                        ShapeSpan(context).setMinHeight(dip2px(16f)).setCornerRadius(dip2px(2f))
                            .setSolidColor(
                                getResColor(R.color.color_416FFC)
                            ).setPaddingHorizontal(dip2px(4f)).setTextSize(sp2px(10f))
                            .setOffsetY(dip2px(2f)),
                        ColorSpan(Color.WHITE),
                        StyleSpan(Typeface.BOLD)
                    )
                ).addSpan("\t\t\t${detailBean.titleContent ?: ""}")
            }
            // String templates print a null actTime or location as the word "null".
            mBinding.tvTime.text = "时间：${detailBean.actTime}"
            mBinding.tvAdder.text = "地点：${detailBean.location}"
            mBinding.tvCategory.apply {
                // The inline text uses skuNameListText, while the dialog shows the separate
                // skuNameList entries.
                var phoneStr = "品项：${detailBean.skuNameListText}"
                setContent(phoneStr)
                setExpandOrContractClickListener({
                    showCategoryInfo(detailBean.skuNameList)
                }, false)
            }
            mBinding.tvPhone.apply {
                // Without this movement method, the ClickableSpan on the phone number would not
                // receive taps.
                movementMethod = ClickableMovementMethod.getInstance()
                val str = "负责人：${detailBean.name} "
                val phone = detailBean.phone ?: ""
                // The phone number is appended in blue, underlined and clickable. A null phone
                // becomes an empty string, so only the label shows.
                text = str.addSpan(
                    phone,
                    listOf(
                        ColorSpan(getResColor(R.color.color_416FFC)),
                        StyleSpan(Typeface.NORMAL),
                        UnderlineSpan(),
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // doubleClick filters out repeated taps. If the adapter's
                                // phoneCallBack is null, the safe call does nothing.
                                if (!doubleClick(widget)) adapter.phoneCallBack?.invoke(detailBean.phone?:"")
                            }
                        }
                    )
                )
            }

            mBinding.recycleTagView.apply {
                // A new tag adapter is created and attached on every bind, and its data comes from
                // purposeName.
                val adapter = SmallOffLineActiveListTagAdapter()
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                this.adapter = adapter

                adapter.setNewData(detailBean.purposeName)
            }
        }
    }

    private fun showCategoryInfo(purposeNameList: List<String>?) {
        // The entries are joined with newlines into the dialog text. A null list gives an empty
        // message.
        val tips = purposeNameList?.joinToString("\n") ?: ""
        SmallCommonDialog.Builder(mContext)
            .setTitle("活动品项")
            .setTips(tips)
            .setTipsTextColor(R.color.color_656565)
            .setConformText("知道了")
            .show()
    }

}
