/*
 * Binds each ranking row: avatar, name, issue tag, theme, area and company, a link arrow, and a
 * praise count with its checkbox. The tag, theme and arrow are hidden when their source field is
 * empty. As in the quote adapter, convertPayloads refreshes only the praise views on partial
 * updates.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HeroInfoBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setUserCircleImg

class HeroRankAdapter :
    BaseQuickAdapter<HeroInfoBean, MyBaseViewHolder>(R.layout.item_partner_ranking) {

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
        helper.addOnClickListener(R.id.tv_arrow, R.id.lin_hong)
        helper.getView<TextView>(R.id.tv_name).text = item.name
        // The tag text is set even when period is empty, but the next statement hides it in that
        // case.
        helper.getView<TextView>(R.id.tv_tag).text = "第${item.period}期"
        helper.getView<TextView>(R.id.tv_tag).visibility =
            if (TextUtils.isEmpty(item.period)) View.GONE else View.VISIBLE
        helper.getView<TextView>(R.id.tv_content).text = item.theme
        helper.getView<TextView>(R.id.tv_content).visibility =
            if (TextUtils.isEmpty(item.theme)) View.GONE else View.VISIBLE

        // The arrow shows only when there is a share URL, so a child click on it always has a link
        // to open.
        helper.getView<TextView>(R.id.tv_arrow).visibility =
            if (TextUtils.isEmpty(item.shareContentUrl).not()) View.VISIBLE else View.GONE
        helper.getView<TextView>(R.id.tv_num).text = "${item.praiseTotal}"
        helper.getView<AppCompatCheckBox>(R.id.tv_hong).isChecked = item.isPraise == 1
        helper.getView<TextView>(R.id.tv_address).text = "${item.area}/${item.company}"
        helper.getView<ImageView>(R.id.img_head).setUserCircleImg(item.imageAvatar)
    }
}
