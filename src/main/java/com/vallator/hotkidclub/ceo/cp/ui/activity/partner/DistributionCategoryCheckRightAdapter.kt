/*
 * Binds second-level category rows, each with a checkbox that changes only when the whole row is
 * tapped, and reports the new checked state through clickEvent. The footer view is added at
 * construction, and isHideFooterView shows it with lazily supplied tip text or hides it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.SecondCategoryBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class DistributionCategoryCheckRightAdapter(context: Context) : BaseQuickAdapter<SecondCategoryBean, MyBaseViewHolder>(R.layout.layout_sku_classify) {
    private val mFooterView: ClassifyFooterTipViewImpl = ClassifyFooterTipViewImpl(context)
    var clickEvent: ((Boolean) -> Unit)? = null

    init {
        addFooterView(mFooterView)
    }

    /**
     * 设置尾部文案展示
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        // The text supplier runs only when the footer is shown, so hiding never builds the text.
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else
            footerLayout.visibility = View.VISIBLE
        if (isHide) {
            return
        }
        setFooterTxt(block.invoke())
    }

    /**
     * 设置尾部文案
     */
    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convert(helper: MyBaseViewHolder, item: SecondCategoryBean) {
        /**
         *选择框部分
         */
        val mRadioSelect = helper.getView<ShapeCheckBox>(R.id.ck_view)
        helper.setGone(R.id.commodity_des, false)
        // The checkbox is disabled so it takes no taps of its own; its state changes only through
        // the row listener below.
        mRadioSelect.isEnabled = false
        // A null isChecked is shown as unchecked.
        mRadioSelect.setChecked(item.isChecked ?: false)
        helper.setText(R.id.commodity_name, item.typeDesc ?: "")
        helper.itemView.setOnClickListener {
            // Taps for which doubleClick returns true are ignored.
            if (!doubleClick(it)) {
                mRadioSelect.isChecked = !mRadioSelect.isChecked
                // Writing the state back to the item keeps it after the row is rebound; the
                // callback then receives the new state.
                item.isChecked = mRadioSelect.isChecked
                clickEvent?.let { event -> event(item.isChecked ?: false) }
            }
        }
    }
}
