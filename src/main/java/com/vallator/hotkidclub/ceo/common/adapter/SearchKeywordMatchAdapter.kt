/*
 * Shows keyword suggestions and colours every case-sensitive occurrence of the current keyword in
 * each row. setData swaps the keyword and the list together, so rows are rebound with the new
 * highlight.
 */
package com.vallator.hotkidclub.ceo.common.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class SearchKeywordMatchAdapter : MyBaseQuickAdapter<String, MyBaseViewHolder>(R.layout.item_search_keyword_match) {

    var highLightWord = ""

    override fun convert(helper: MyBaseViewHolder?, item: String?, position: Int) {
        val tv = helper ?: return
        val spannableString = SpannableStringBuilder(item)
        // An empty keyword would match at the same index forever
        var index = if (highLightWord.isEmpty()) -1 else item?.indexOf(highLightWord, 0) ?: -1
        // Each search resumes after the previous match, so hits never overlap: for "abab" and
        // "ab", spans cover 0..2 and 2..4, then the search from 4 returns -1.
        while (index != -1) {
            spannableString.setSpan(ForegroundColorSpan(colors), index,
                index + highLightWord.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            index = item?.indexOf(highLightWord, index + highLightWord.length) ?: -1

        }
        tv.setText(R.id.tv_keyword, spannableString)
    }

    /**
     * Resolved from mContext on every read, once per matched span.
     */
    private val colors get() =  ContextCompat.getColor(mContext, R.color.color_FC556C)


    fun setData(hightKey: String?, data: MutableList<String>) {
        // A null key becomes empty, which convert treats as no highlighting.
        highLightWord = hightKey ?: ""
        setNewData(data)
        notifyDataSetChanged()
    }
}
