/*
 * Binds a list of file names, showing each as a fixed title plus the file's extension next to an
 * underlined download link.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.profit

import android.text.SpannableString
import android.text.style.UnderlineSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder

class CheckFileAdapter : BaseQuickAdapter<String, MyBaseViewHolder>(
    R.layout.item_check_file) {
    override fun convert(holder: MyBaseViewHolder, name: String?) {
        if (name.isNullOrEmpty()) return
        // The last dot-separated piece is used as the extension, e.g. "a.b.pdf" gives "pdf".
        val url = name.split('.')
        holder.setText(R.id.name,"薪资调查结果.${url.last()}")
        val content =SpannableString("下载")
        // Span 0..2 underlines both characters of the link text.
        content.setSpan(UnderlineSpan(), 0, 2, 0)
        holder.setText(R.id.download,content)
        // Registers the download view so taps reach the adapter's child click listener.
        holder.addOnClickListener(R.id.download)

    }


}
