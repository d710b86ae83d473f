/*
 * Implements CustomerState for a status that is still under review. jumpTo never touches
 * navController; it logs, then passes a waiting message to toast, so the current screen stays put.
 * setStyle paints the orange waiting scheme.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.state

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.navigation.NavController
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.extension.toast

/**
 * 授权书审核中
 */
class InApplyAuthorState : CustomerState {
    override fun jumpTo(
        context: Context,
        customerId: String,
        navController: NavController,
        rejectReason: String?
    ) {
        Log.i("CustomerState", "InApplyAuthorState")
        // The \n\n puts a blank line between the waiting notice and the contact hint.
        toast("授权书审核中，请等待\n\n如有问题，请联系大区或总监")
    }

    override fun setStyle(
        tag: RelativeLayout,
        img: ImageView,
        text: TextView
    ) {
        // InApplyInfoState shares this orange scheme, so the label text is the only visible
        // difference between the two.
        tag.setBackgroundResource(R.drawable.shape_semicircle13_gradient_orange)
        img.setImageResource(R.drawable.icon_wait_orange)
        text.setTextColor(Color.parseColor("#FF9000"))
        text.text = "审核中"
    }

}
