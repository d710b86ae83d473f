/*
 * Bottom share dialog with two actions. Each action calls its lambda with viewId, or with 0 when
 * viewId is null, and then dismisses; the close icon only dismisses.
 */
package com.vallator.hotkidclub.ceo.mvp.widgets.bottom

import android.content.Context
import android.view.View
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.mvp.base.BaseBottomDialog

class ShareSocialDialog(
    context: Context,
    wxShareEvent: (Int) -> Unit,
    copyShareEvent: (Int) -> Unit,
    viewId: Int? = 0
) :
    BaseBottomDialog(context) {

    override fun layout(): Int {
        return R.layout.social_dialog
    }

    init {
        findViewById<View>(R.id.img_close)?.setOnClickListener { dismiss() }
        findViewById<View>(R.id.tv_wx)?.setOnClickListener {
            wxShareEvent.invoke(viewId ?: 0)
            dismiss()
        }
        findViewById<View>(R.id.tv_copy)?.setOnClickListener {
            copyShareEvent.invoke(viewId ?: 0)
            dismiss()
        }
    }


}
