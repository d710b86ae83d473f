/*
 * Shows a list of integer business-line codes as cards, where convert maps each code to a fixed
 * label and background drawable. Taps go through the library's item-click hook and are forwarded
 * to the onLineCLick callback. The callback gets the tapped position, so the caller reads the code
 * from its own data.
 */
package com.vallator.hotkidclub.ceo.mvp.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R

class BusinessLineAdpter : BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_business_line) {
    companion object {
        const val BUSINESS_C = 0
        const val BUSINESS_B = 1
        const val BUSINESS_SMALL_B = 2
        const val BUSINESS_WJS = 3
        const val BUSINESS_THEME_STORE = 4
    }

    //点击监听器
    var onLineCLick: ((Int) -> Unit)? = null

    /**
     * The callback receives the adapter position, not the code stored at that position, and
     * nothing happens while onLineCLick is null.
     */
    init {
        setOnItemClickListener { _, _, position ->
            onLineCLick?.invoke(position)
        }
    }

    override fun convert(helper: BaseViewHolder, item: Int?) {
        // Values with no branch, BUSINESS_C and any unknown code among them, set neither tv_name
        // nor iv_background, so the row keeps whatever its view already held.
        when (item) {
            BUSINESS_B -> {
                helper.setText(R.id.tv_name, "我是造旺计划业务")
                helper.setImageDrawable(
                    R.id.iv_background, ContextCompat.getDrawable(
                        PApplication.getContext(), R.drawable.bg_business_b
                    )
                )
            }
            BUSINESS_SMALL_B -> {
                helper.setText(R.id.tv_name, "我是造旺业务")
                helper.setImageDrawable(
                    R.id.iv_background, ContextCompat.getDrawable(
                        PApplication.getContext(), R.drawable.bg_business_small_b
                    )
                )
            }
            BUSINESS_WJS -> {
                helper.setText(R.id.tv_name, "我是旺江山业务")
                helper.setImageDrawable(
                    R.id.iv_background, ContextCompat.getDrawable(
                        PApplication.getContext(), R.drawable.bg_business_wjs
                    )
                )
            }
            BUSINESS_THEME_STORE -> {
                helper.setText(R.id.tv_name, "我是主题门店业务")
                helper.setImageDrawable(
                    R.id.iv_background, ContextCompat.getDrawable(
                        PApplication.getContext(), R.drawable.bg_business_thene_store
                    )
                )
            }
        }
    }


}
