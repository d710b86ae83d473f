/*
 * Displays a classify tip built from the view_classify_header_tip layout, with its header text
 * filled from the classify_header_tip_txt string resource and the given text inserted.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.vallator.hotkidclub.ceo.R

class ClassifyHeaderTipViewImpl @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseClassifyTipView(context, attrs, defStyleAttr) {

    fun setTipTxt(txt: String) {
        getLayoutView().findViewById<AppCompatTextView>(R.id.txt_header_view).text = context.getString(R.string.classify_header_tip_txt, txt)
    }

    override fun setLayoutViewId(): Int = R.layout.view_classify_header_tip
}
