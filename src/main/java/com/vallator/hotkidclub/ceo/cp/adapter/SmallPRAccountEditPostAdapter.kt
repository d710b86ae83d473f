/*
 * Shows each PostDictBean as one ShapeCheckBox whose label is typeDesc and whose checked state
 * mirrors check.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeCheckBox
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SmallPRAccountEditPostAdapter :
    BaseQuickAdapter<PostDictBean, MyBaseViewHolder>(R.layout.item_pr_account_edit_post_view) {

    override fun convert(holder: MyBaseViewHolder, bean: PostDictBean?) {
        if (bean != null) {
            holder.getView<ShapeCheckBox>(R.id.btn_check).apply {
                text = bean.typeDesc
                // Set on every bind so a recycled checkbox never keeps the previous row's state.
                isChecked = bean.check
            }
        }
    }
}
