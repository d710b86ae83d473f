/*
 * Pull-down header of the classify pages (set through ClassifySmartRefreshLayout): it shows
 * "pull down to keep browsing <category>" for the category before the current one, set with
 * setStatusText, and tints the text's drawables with setDrawableTint. It keeps no refresh state of
 * its own; the page's refresh listener moves to the previous category.
 */
package com.vallator.hotkidclub.ceo.common.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.vallator.hotkidclub.ceo.R

class ClassifyRefreshHeader @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context!!, attrs, defStyleAttr), RefreshHeader {

    private val tipText: AppCompatTextView

    init {
        LayoutInflater.from(context).inflate(R.layout.view_classify_header_tip, this, true)
        tipText = findViewById(R.id.txt_header_view)
    }

    /**
     * @param txt name of the category the pull-down leads to
     */
    fun setStatusText(txt: String?) {
        tipText.text = context.getString(R.string.classify_header_tip_txt, txt ?: "")
    }

    /**
     * @param colorRes colour resource for the text's drawables
     */
    fun setDrawableTint(colorRes: Int) {
        TextViewCompat.setCompoundDrawableTintList(
            tipText, ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }

    override fun getView(): View = this

    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {}

    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {}

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {}

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {}

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {}

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {}
}
