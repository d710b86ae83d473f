/*
 * Binds each quote row: speaker avatar, name with area and company, the quote text, the praise
 * count and praise checkbox. A full bind happens in convert. A payload-only bind in
 * convertPayloads refreshes just the praise count and checkbox, so a praise toggle does not reload
 * the avatar or the other text.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HeroInfoBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg

class FamousQuoTesAdapter :
    BaseQuickAdapter<HeroInfoBean, MyBaseViewHolder>(R.layout.item_famousquotes) {

    /**
     * Runs on partial updates, when notifyItemChanged is given a payload, so only the two praise
     * views change.
     */
    override fun convertPayloads(
        helper: MyBaseViewHolder,
        item: HeroInfoBean,
        payloads: MutableList<Any>
    ) {
        super.convertPayloads(helper, item, payloads)
        helper.getView<TextView>(R.id.tv_num).text = "${item.praiseTotal}"
        helper.getView<AppCompatCheckBox>(R.id.tv_hong).isChecked = item.isPraise == 1
    }

    override fun convert(helper: MyBaseViewHolder, item: HeroInfoBean) {
        // Registers the arrow and praise container as child clicks, which the owning fragment
        // routes through its OnItemChildClickListener.
        helper.addOnClickListener(R.id.tv_arrow, R.id.lin_hong)
        helper.getView<TextView>(R.id.tv_name).text = "${item.name} (${item.area}/${item.company})"
        helper.getView<TextView>(R.id.tv_content).text = item.maxim
        helper.getView<TextView>(R.id.tv_num).text = "${item.praiseTotal}"
        helper.getView<AppCompatCheckBox>(R.id.tv_hong).isChecked = item.isPraise == 1
        // The divider hides only on the last row; with 5 items, position 4 gets GONE and positions
        // 0 to 3 get VISIBLE.
        helper.getView<View>(R.id.view_bottom).visibility =
            if (helper.layoutPosition == data.size - 1) View.GONE else View.VISIBLE
        helper.getView<ImageView>(R.id.img_head).setUserCircleImg(item.imageAvatar)
    }
}
