/*
 * A "reached the bottom" tip for the right-hand product list in the classify screen. It supplies
 * its layout id to BaseClassifyTipView and stays hidden until setTipTxt gives it text. Both
 * setters look up the same text view inside layoutView, so the text and the icon tint can be
 * changed independently and in any order.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R

/**
 * 描述: 右侧商品分类底部已经到底了文案tips
 */

class ClassifyFooterTipViewImpl @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseClassifyTipView(context, attrs, defStyleAttr) {
    override fun setLayoutViewId(): Int {
        return R.layout.view_classify_footer_tip
    }

    init {
        // Hidden from creation, so the tip appears only after setTipTxt is called.
        visibility = View.GONE
    }

    fun setTipTxt(txt: String) {
        visibility = View.VISIBLE
        val footerView = getLayoutView().findViewById<AppCompatTextView>(R.id.txt_footer_view)
        // txt is passed as the format argument of the string resource, not shown verbatim.
        footerView.text = context.getString(R.string.classify_footer_tip_txt, txt)
    }

    fun setDrawableTint(color: Int) {
        val footerView = getLayoutView().findViewById<AppCompatTextView>(R.id.txt_footer_view)
        // color is resolved through ContextCompat.getColor, so callers pass a color resource id,
        // not a color int.
        footerView.compoundDrawableTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, color))
    }
}
