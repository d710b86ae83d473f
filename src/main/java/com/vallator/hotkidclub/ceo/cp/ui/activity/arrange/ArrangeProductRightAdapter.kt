/*
 * Renders CategorySkuBean items as selectable product rows with a shared footer tip, and reports
 * each selection toggle to a caller-supplied callback. The footer is created and attached once, at
 * construction. isHideFooterView later toggles the footer's visibility and, only when the footer
 * is shown, takes its text from the supplied lambda. Each row's check box mirrors the item's
 * isSelect flag. A row click toggles the box, writes the new state back to the item and then
 * notifies clickEvent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadCorner
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.model.response.CategorySkuBean

class ArrangeProductRightAdapter(context: Context) : BaseQuickAdapter<CategorySkuBean,
        MyBaseViewHolder>(R.layout.layout_arrange_select_product_classify){
    private val mFooterView: ClassifyFooterTipViewImpl

    /**
     * Receives the new selection state and the item's sku, or an empty string when sku is null.
     */
    var clickEvent: ((Boolean,String) -> Unit)? = null

    init {
        mFooterView = ClassifyFooterTipViewImpl(context)
        addFooterView(mFooterView)
    }

    /**
     * 是否隐藏FooterView
     */
    fun isHideFooterView(isHide:Boolean,block:()->String) {
        if (isHide){
            footerLayout.visibility = View.GONE
        }else{
            footerLayout.visibility = View.VISIBLE
        }
        // The lambda runs only when the footer is shown, so a hidden footer never computes its
        // text.
        if (isHide) return
        setFooterTxt(block.invoke())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convert(helper: MyBaseViewHolder, item: CategorySkuBean) {
        val shapeCk:ShapeCheckBox = helper.getView(R.id.ck_view)
        val viewAlpha:View = helper.getView(R.id.view_alpha)

        // The check box takes no touches itself and only displays state; the row's click listener
        // below does the toggling.
        shapeCk.isEnabled = false
        shapeCk.isClickable = false
        shapeCk.isChecked = item.isSelect
        // Disabled items show an overlay view, and the click listener below ignores them.
        viewAlpha.visibility = if (item.isEnable) View.GONE else View.VISIBLE

        helper.setText(R.id.commodity_name,item.skuName)
        helper.setText(R.id.commodity_des,item.skuTemplateName)

        helper.getView<ImageView>(R.id.commodity_image).loadCorner(item.skuImages,10)

        helper.itemView.setOnClickListener {
            if (!item.isEnable) return@setOnClickListener
            if (it.doubleClick())return@setOnClickListener
            // Writing the toggled state back to the item keeps it correct when the row is rebound,
            // because convert resets isChecked from item.isSelect.
            shapeCk.isChecked = !shapeCk.isChecked
            item.isSelect = shapeCk.isChecked
            clickEvent?.invoke(item.isSelect,item.sku ?: "")
        }
    }
}
