/*
 * Shows suggestion strings in an ArrayAdapter list and colours every case-insensitive match of one
 * keyword. getView lets ArrayAdapter build and fill the row first. It then swaps the text for a
 * spanned copy made by highlightKeyword. The keyword is fixed when the adapter is built, so a new
 * query needs a new adapter.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vallator.hotkidclub.ceo.R

/**
 * 搜索联想 高亮处理
 */
class HighlightArrayAdapter(
    context: Context,
    resource: Int,
    private val keyword: String,//搜索关键字
    private val items: MutableList<String>
) : ArrayAdapter<String>(context, resource, items) {
    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        //执行ArrayAdapter类的getView方法来获取视图
        val view = super.getView(position, convertView, parent)
        // Any other kind of row view is returned unchanged, so it keeps the plain text
        // ArrayAdapter set.
        if (view is TextView) {
            //突出显示搜索关键字
            view.text = highlightKeyword(
                getItem(position) ?: "", this.keyword
            )
        }
        return view
    }

    //搜索关键字高亮
    private fun highlightKeyword(
        text: String,
        keyword: String
    ): Spanned {
        // This guard matters because indexOf with an empty keyword returns 0, and then the loop
        // would never move forward.
        if (keyword.isEmpty()) return SpannedString(
            text
        )
        val textToSearch: CharSequence = text
        val highlightedText =
            SpannableString(textToSearch)
        var startIndex =
            textToSearch.indexOf(keyword, ignoreCase = true)
        // Each pass colours one match and then searches again from the end of that match, so
        // matches never overlap. For example, "Milk milk" with "milk" gets spans [0,4) and [5,9),
        // and the next search returns -1. With "aaa" and "aa", only [0,2) is coloured.
        while (startIndex >= 0) {
            highlightedText.setSpan(
                // 获取高亮显示的颜色
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.color_416FFC
                    )
                ),
                startIndex,
                startIndex + keyword.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The next search starts after the whole match; starting at startIndex itself would
            // find the same match again.
            startIndex =
                textToSearch.indexOf(
                    keyword,
                    startIndex + keyword.length,
                    ignoreCase = true
                )
        }
        return highlightedText
    }
}
