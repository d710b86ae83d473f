/*
 * Binds HeroInfoBean rows to the ranking item layout. convert fills in every field of a row.
 * convertPayloads refreshes only the praise count and the praise checkbox, which is what a
 * notifyItemChanged call with a payload ends up using, so the avatar and texts are left as they
 * were.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.isGone
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.fragment.heroranking.bean.HeroInfoBean
import com.vallator.hotkidclub.ceo.extension.loadNetUrl
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class NewHeroRankAdapter : BaseQuickAdapter<HeroInfoBean, MyBaseViewHolder>(R.layout.item_new_partner_ranking) {


    /**
     * After the base call, only the counter and the checked state are rebound. The avatar is not
     * loaded again on a praise update.
     */
    override fun convertPayloads(helper: MyBaseViewHolder, item: HeroInfoBean, payloads: MutableList<Any>) {
        super.convertPayloads(helper, item, payloads)
        // Counts of 9999 or more are capped in the display. For example, 12000 shows as "9999+",
        // while 42 shows as "42".
        helper.getView<TextView>(R.id.tv_num).text = if (item.praiseTotal >= 9999) "9999+" else item.praiseTotal.toString()
        helper.getView<AppCompatCheckBox>(R.id.tv_hong).isChecked = item.isPraise > 0
    }

    override fun convert(helper: MyBaseViewHolder, item: HeroInfoBean) {
        // The root click is registered only when a share URL exists, so rows without one produce
        // no cl_root child click.
        if (!TextUtils.isEmpty(item.shareContentUrl)) {
            helper.run {
                addOnClickListener(R.id.cl_root)
            }
        }
        helper.getView<TextView>(R.id.tag_name).text = item.tagName
        // The tag label and its background view are hidden together whenever tagName is empty.
        helper.getView<TextView>(R.id.tag_name).isGone = TextUtils.isEmpty(item.tagName)
        helper.getView<View>(R.id.view_bg).isGone = TextUtils.isEmpty(item.tagName)

        helper.getView<TextView>(R.id.tv_name).text = item.name
        helper.getView<TextView>(R.id.tv_content).text = item.maxim
        helper.getView<TextView>(R.id.tv_content).isGone = TextUtils.isEmpty(item.maxim)
        helper.getView<TextView>(R.id.tv_num).text = if (item.praiseTotal >= 9999) "9999+" else item.praiseTotal.toString()
        helper.getView<AppCompatCheckBox>(R.id.tv_hong).isChecked = item.isPraise > 0
        // Area and company are always joined with a slash, even when one of them is empty, for
        // example "A/" or "/B".
        helper.getView<TextView>(R.id.tv_address).text = "${item.area}/${item.company}"
        helper.getView<ImageView>(R.id.img_head).loadNetUrl(item.imageAvatar)
    }


}
