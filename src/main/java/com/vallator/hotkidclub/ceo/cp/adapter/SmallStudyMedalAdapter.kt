/*
 * Shows a study medal with its name and an earned or not-earned image. For a medal not yet owned,
 * the row also shows the ll_loss block.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.network.ObjectMedalBean

class SmallStudyMedalAdapter : BaseQuickAdapter<ObjectMedalBean, MyBaseViewHolder>(R.layout.item_study_medal_view) {
    override fun convert(holder: MyBaseViewHolder, data: ObjectMedalBean?) {
        data?.let {
            // A null isHas counts as 0, so only an explicit 1 marks the medal as owned.
            val isHas = (it.isHas ?: 0) == 1
            // The ll_loss block and the incomplete image appear together when the medal is not
            // owned.
            holder.getView<LinearLayout>(R.id.ll_loss).visibility = if (isHas.not()) View.VISIBLE else View.GONE
            holder.setNetImageView(R.id.iv_item_icon, if (isHas) it.completedImage else it.incompleteImage)
            holder.setText(R.id.tv_item_name, it.name)
        }
    }

}
