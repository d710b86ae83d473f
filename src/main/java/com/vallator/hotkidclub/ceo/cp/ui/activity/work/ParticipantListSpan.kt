/*
 * The "点击查看参与人员名单" link of the task branch header: a tap lists the task's participation
 * users ("name:mobile" per line) in the same detail dialog that the commodity labels open.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.work

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.BranchTaskBean
import com.vallator.hotkidclub.ceo.cp.ui.dialog.GiveRidgeInfoDialog
import com.vallator.hotkidclub.ceo.extension.doubleClick

class ParticipantListSpan(private val data: BranchTaskBean, private val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        if (widget.doubleClick()) {
            return
        }
        // A null list opens no dialog, as with the commodity labels.
        data.participationUsers?.let { list ->
            val names = list.map { "${it.name ?: ""}:${it.mobileNumber ?: ""}" }
            GiveRidgeInfoDialog.Builder(context)
                .setInfo1Visible(View.GONE)
                .setTitle("参与人员名单")
                .setData2(names)
                .show()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(context, R.color.color_416FFC)
        ds.isUnderlineText = false
    }
}
