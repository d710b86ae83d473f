/*
 * Lists ControlCityAddressBean rows as checkable market names with a tip footer below them.
 * Tapping a row flips its check state, writes that state back to the bean and reports the new
 * value through clickEvent.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.partner

import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.widget.ClassifyFooterTipViewImpl
import com.vallator.hotkidclub.ceo.cp.ui.activity.customer.bean.ControlCityAddressBean
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class DistributionRightAdapter(context: Context) : BaseQuickAdapter<ControlCityAddressBean, MyBaseViewHolder>(R.layout.layout_sku_classify) {

    private val mFooterView: ClassifyFooterTipViewImpl = ClassifyFooterTipViewImpl(context)

    var clickEvent: ((Boolean) -> Unit)? = null


    init {
        addFooterView(mFooterView)
    }

    /**
     * block is evaluated only when the footer is shown, so the text is built only when it will be
     * visible.
     */
    fun isHideFooterView(isHide: Boolean, block: () -> String) {
        footerLayout.visibility = if (isHide) {
            View.GONE
        } else {
            View.VISIBLE
        }

        if (isHide) return

        setFooterTxt(block())

    }


    private fun setFooterTxt(txt: String) {
        mFooterView.setTipTxt(txt)
    }

    override fun convert(helper: MyBaseViewHolder, item: ControlCityAddressBean) {
        val checkBox = helper.getView<ShapeCheckBox>(R.id.ck_view)

        helper.setGone(R.id.commodity_des, false)

        // The box is disabled so it cannot toggle by itself; only the row click changes it.
        checkBox.isEnabled = false
        checkBox.isChecked = item.isChecked ?: false

        helper.setText(R.id.commodity_name, item.marketName ?: "")

        helper.itemView.setOnClickListener {

            if (it.doubleClick()) return@setOnClickListener

            checkBox.isChecked = !checkBox.isChecked

            // The state is stored on the bean so it survives rebinding. A null isChecked binds as
            // unchecked.
            item.isChecked = checkBox.isChecked

            clickEvent?.invoke(item.isChecked ?: false)

        }

    }

}
