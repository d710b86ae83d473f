/*
 * Provides a filter bar: a horizontal strip of labels plus a drop-down grid popup that lists the
 * same labels. At most one label is selected at a time, and lastLabelIndex holds its position for
 * both views. A tap on a label flips its selection, clears the previous one, and reports the
 * selected spuName, or an empty string, through networkCallback. Opening and dismissing the popup
 * is signalled through alphaCallback. The component stays hidden until initScreenData supplies at
 * least one label.
 */
package com.vallator.hotkidclub.ceo.bb.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.adapter.LabelAdapter
import com.vallator.hotkidclub.ceo.cp.adapter.LabelBean
import com.vallator.hotkidclub.ceo.databinding.ComponentClassifyScreenBinding
import com.vallator.hotkidclub.ceo.extension.safeGet
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.widget.CenterLinearLayoutManager
import com.vallator.hotkidclub.ceo.widget.popup.CustomPopWindow

class ClassifyScreenComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Receives View.VISIBLE when the popup opens and View.GONE when it is dismissed, so a caller
     * can show or hide an overlay to match.
     */
    var alphaCallback: ((Int) -> Unit)? = null
    private var mPopWindow: CustomPopWindow? = null
    private val mPopWindowView: View by lazy { LayoutInflater.from(context).inflate(R.layout.popup_classity_view, null) }
    private val tvFull: TextView by lazy { mPopWindowView.findViewById<TextView>(R.id.tv_full) }
    private val labelAdapter by lazy { LabelAdapter(R.layout.item_checked) }
    private val labelWidthAdapter by lazy { LabelAdapter(R.layout.item_width_checked) }
    /**
     * Holds the position of the selected label, or -1 when none is selected; the strip and the
     * popup grid both read and update it.
     */
    private var lastLabelIndex = -1
    /**
     * Receives the selected label's spuName, or an empty string when the selection is cleared.
     */
    var networkCallback: ((String) -> Unit)? = null
    /**
     * Inflated and attached to this FrameLayout on first access, which happens inside init.
     */
    private val mBinding by lazy { DataBindingUtil.inflate<ComponentClassifyScreenBinding>(LayoutInflater.from(context), R.layout.component_classify_screen, this, true) }

    init {
        // Starts hidden; initScreenData reveals the bar once it has data.
        gone()
        initPopWindow()
        mBinding.flArrow.setOnClickListener {
            // A repeated tap reported by doubleClick() is ignored, so the popup is not built
            // twice.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            createPop(mBinding.viewLine)
        }

        val recyclerScreen = mBinding.recyclerScreen
        val manager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        labelAdapter.bindToRecyclerView(recyclerScreen)
        recyclerScreen.layoutManager = manager
        // Starting from -1, tapping 2 selects it and reports its spuName. Tapping 4 then flips 2
        // off, flips 4 on and stores 4. Tapping 4 again flips it off, resets the index to -1 and
        // reports "".
        labelAdapter.labelClick = { labelBean, index ->
            if (lastLabelIndex == index) {
                // 如果前后点击位置相同
                lastLabelIndex = -1
                manager.smoothScrollToPosition(recyclerScreen, RecyclerView.State(), index)
                labelBean.selected = !labelBean.selected
                labelAdapter.notifyItemChanged(index, "")
                networkCallback?.invoke(if (labelBean.selected) labelBean.spuName ?: "" else "")
            } else {
                // 不同
                if (-1 != lastLabelIndex) { // 如果上次点击有效 将上次点击置false
                    // Flipping the flag clears the old selection because the stored index always
                    // points at the selected label; safeGet skips an index that is out of range.
                    labelAdapter.data.safeGet(lastLabelIndex)?.apply {
                        this.selected = !this.selected
                        labelAdapter.notifyItemChanged(lastLabelIndex, "")
                    }
                }
                manager.smoothScrollToPosition(recyclerScreen, RecyclerView.State(), index)
                labelBean.selected = !labelBean.selected
                labelAdapter.notifyItemChanged(index, "")
                lastLabelIndex = index
                networkCallback?.invoke(if (labelBean.selected) labelBean.spuName
                        ?: "" else "")
            }
        }
    }

    private fun initPopWindow() {
        // Measures the popup content once, unconstrained, before any popup is built.
        mPopWindowView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        // The "full" button only closes the popup and leaves the selection unchanged.
        tvFull.setOnClickListener { if (!it.doubleClick()) mPopWindow?.dissmiss() }
        val view = mPopWindowView.findViewById<RecyclerView>(R.id.recycler_tag)
        view.layoutManager = GridLayoutManager(view.context, 3)
        labelWidthAdapter.bindToRecyclerView(view)
        // Follows the same toggle rules as the strip. It notifies both adapters so the strip and
        // the grid stay in step, and it closes the popup after any pick.
        labelWidthAdapter.labelClick = { labelBean, index ->

            if (lastLabelIndex == index) {
                // 如果前后点击位置相同
                lastLabelIndex = -1

                (mBinding.recyclerScreen.layoutManager as CenterLinearLayoutManager)
                        .smoothScrollToPosition(view, RecyclerView.State(), index)

                labelBean.selected = !labelBean.selected
                labelAdapter.notifyItemChanged(index, "")
                labelWidthAdapter.notifyItemChanged(index, "")
                networkCallback?.invoke(if (labelBean.selected) labelBean.spuName
                        ?: "" else "")
            } else {
                // 不同
                if (-1 != lastLabelIndex) { // 如果上次点击有效 将上次点击置false
                    labelWidthAdapter.data.safeGet(lastLabelIndex)?.apply {
                        this.selected = !this.selected
                        labelAdapter.notifyItemChanged(lastLabelIndex, "")
                        labelWidthAdapter.notifyItemChanged(lastLabelIndex, "")
                    }
                }
                (mBinding.recyclerScreen.layoutManager as CenterLinearLayoutManager)
                        .smoothScrollToPosition(view, RecyclerView.State(), index)
                labelBean.selected = !labelBean.selected
                labelAdapter.notifyItemChanged(index, "")
                labelWidthAdapter.notifyItemChanged(index, "")
                lastLabelIndex = index
                networkCallback?.invoke(if (labelBean.selected) labelBean.spuName
                        ?: "" else "")
            }
            mPopWindow?.dissmiss()
        }
    }

    private fun createPop(view: View) {
        // Refills the grid from the strip's current labels on every open, so the grid shows the
        // latest list and selection.
        labelWidthAdapter.setNewData(labelAdapter.data)
        // Makes the popup as wide as this component and drops it below the anchor; every open
        // builds a new popup and stores it in mPopWindow.
        val width = measuredWidth
        mPopWindow = CustomPopWindow.PopupWindowBuilder(context)
                .setView(mPopWindowView)
                .size(width, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOutsideTouchable(true)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0.8f)
                .setOnDissmissListener { alphaCallback?.invoke(View.GONE) }
                .create()
                .showAsDropDown(view, 0, 0, Gravity.BOTTOM)
        alphaCallback?.invoke(View.VISIBLE)

    }

    fun initScreenData(codeName: String, sourceData: List<String>) {
        // A new list makes any stored index meaningless, so the index is reset. Each label is then
        // built unselected and tagged with codeName.
        lastLabelIndex = -1
        val data = ArrayList<LabelBean>()
        sourceData.forEach {
            data.add(LabelBean(codeName, it, false))
        }
        labelAdapter.setNewData(data)
        // An empty list hides the whole component.
        visibility = if (data.isEmpty()) View.GONE else View.VISIBLE
    }
}
