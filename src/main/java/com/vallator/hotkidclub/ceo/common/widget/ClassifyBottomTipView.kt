/*
 * A footer view for the classify list that inflates its own layout and picks the footer image by
 * LocalUserInfoManager.isCC(), with one image for CC users and another for everyone else. It also
 * sets its own layout params, so it fills the parent's width and wraps its height wherever it is
 * added.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

/**
 * 描述:分类底部视图
 */
@Deprecated("过时,使用BaseClassifyTipView实现类")
class ClassifyBottomTipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {

    init {
        // Inflating with attachToRoot true adds the layout to this frame and returns this frame,
        // so the lookup below searches the inflated children.
        val inflate =
            LayoutInflater.from(context).inflate(R.layout.view_classify_bottom_tip, this, true)
        val footerView = inflate.findViewById<ImageView>(R.id.img_footer_view)
        //CC需要显示不一样的图片
        if (LocalUserInfoManager.isCC()) {
            footerView.setImageResource(R.drawable.icon_seckill_zone_end_bg)
        } else {
            footerView.setImageResource(R.drawable.ic_classify_right_bottom_tip)
        }
        //宽度撑满,高度自适应
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }
}
