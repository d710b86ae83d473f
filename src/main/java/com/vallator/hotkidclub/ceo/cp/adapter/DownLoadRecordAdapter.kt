/*
 * Binds each BatchDownloadRecord to a row showing its statement month, a link line, and a copy
 * button. The link line is the company name, then a fixed branch-bill label, then the URL. Any
 * null field is shown as an empty string. spannableStr styles only the URL part as an underlined
 * link in color_323234. The copy button puts the URL on the system clipboard and shows a
 * confirmation toast.
 */
package com.vallator.hotkidclub.ceo.cp.adapter

import android.content.ClipData
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vallator.hotkidclub.ceo.PApplication
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BatchDownloadRecord
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast

class DownLoadRecordAdapter :
    BaseQuickAdapter<BatchDownloadRecord, MyBaseViewHolder>(R.layout.item_batch_download_record) {
    /**
     * 设置不同分公司下载记录
     */
    override fun convert(holder: MyBaseViewHolder, data: BatchDownloadRecord) {
        holder.setText(R.id.tv_time, data.statementMonth ?: "")
        val tvLink = holder.getView<TextView>(R.id.tv_link)
        spannableStr((data.companyName ?: "") + "分公司账单链接：", data.url ?: "", tvLink)
        holder.getView<TextView>(R.id.tv_copy).setOnClickListener {
            //防止快速点击
            if (it.doubleClick()) return@setOnClickListener
            val clipboard = PApplication.getClipboardManager()
            // If url is null, an empty string is copied and the success toast still appears.
            val clipData: ClipData = ClipData.newPlainText("link", data.url ?: "")
            clipboard.setPrimaryClip(clipData)
            showToast("复制成功")
        }
    }

    private fun spannableStr(tips: String, url: String, textView: TextView) {
        val ss = SpannableStringBuilder(tips + url)
        // The span runs from tips.length to the end of the text, so it covers only the URL. For
        // example, a 10-character tips and a 20-character url give a span from 10 to 30.
        ss.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(mContext, R.color.color_323234)
                //下划线
                ds.isUnderlineText = true
            }

            override fun onClick(widget: View) {

            }
        }, tips.length, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = ss
        // LinkMovementMethod passes touches on the TextView to the ClickableSpan. Without it, the
        // span would only change how the text looks.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
