/*
 * Shows SKUs as rows with an image, a name, a description and a checkbox. Tapping a row flips the
 * selection stored on its SkuInfoBean and reports the change through clickEvent. A footer tip view
 * is added at construction, and isHideFooterView shows or hides it.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.content.Context
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.cp.bean.SkuInfoBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast

class SkuRightAdapter(context: Context) :
    BaseQuickAdapter<SkuInfoBean, MyBaseViewHolder>(R.layout.layout_sku_img_classify) {
    /**
     * Receives the new checked state and the sku code, with the empty string when sku is null.
     */
    var clickEvent: ((isChecked: Boolean, sku: String) -> Unit)? = null

    init {
        addFooterView(ClassifyFooterTipViewImpl(context).also { mFooterView = it })
    }

    /**
     * Has no initializer, so the value assigned in init above is kept.
     */
    private lateinit var mFooterView: ClassifyFooterTipViewImpl

    /**
     * block is evaluated only when the footer is shown.
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        if (isHide) {
            footerLayout.visibility = View.GONE
        } else {
            footerLayout.visibility = View.VISIBLE
        }
        if (isHide) return
        setFooterTxt(block())
    }

    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convert(helper: MyBaseViewHolder, item: SkuInfoBean) {
        val ck = helper.getView<ShapeCheckBox>(R.id.ck_view)
        // Disabled so the checkbox never toggles by itself; only the row tap changes it.
        ck.isEnabled = false
        ck.isChecked = item.isChecked ?: false
        helper.setText(R.id.commodity_name, item.skuName ?: "")
        // Flavor and spec are joined with no separator, so "A" and "B" show as "AB".
        helper.setText(R.id.commodity_des, (item.flavor ?: "") + (item.skuSpec ?: ""))
        if (item.skuImages.isNullOrEmpty()) {
            helper.getView<ImageView>(R.id.commodity_image)
                .setImageResource(R.mipmap.default_loading)
        } else {
            (helper.getView<View>(R.id.commodity_image) as ImageView)
                .loadNetUrl(
                    item.skuImages ?: ""
                )
        }
        helper.itemView.setOnClickListener {
            if (!it.doubleClick()) {
                // Promotional items are always sellable and cannot be toggled
                if ((item.skuTastFlag ?: 0) == 1) {
                    showToast("本品为文宣品默认可销", false)
                    return@setOnClickListener
                }
                // The new state is written back to the item so a rebind keeps it.
                ck.isChecked = !ck.isChecked
                item.isChecked = ck.isChecked
                clickEvent?.invoke(item.isChecked ?: false, item.sku ?: "")
            }
        }
    }

}
