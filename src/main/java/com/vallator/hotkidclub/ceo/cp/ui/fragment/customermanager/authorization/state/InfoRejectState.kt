/*
 * Handles a rejected information submission. A non-null reject reason is shown in a dialog, and
 * confirming it re-opens the first authorization step with the customer's id in a Bundle. setStyle
 * gives the badge the red rejected look that AuthorRejectState also uses.
 */
package com.vallator.hotkidclub.ceo.cp.ui.fragment.customermanager.authorization.state

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.navigation.NavController

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog

class InfoRejectState: CustomerState {
    override fun jumpTo(context: Context, customerId: String, navController: NavController, rejectReason: String?) {
        Log.i("CustomerState", "InfoRejectState")
        // A null reason skips the dialog entirely, so this state shows nothing unless the caller
        // supplies the reason text.
        rejectReason?.let {
            SmallCommonDialog.Builder(context)
                .setTitle("驳回理由")//标题
                .setTips(it, true)
                .setCancelText("知道了")
                .setConformText("重新申请")
                .setCancelVisible(true)
                .setOnClick {
                    // Unlike AuthorRejectState, this navigates to the first fragment, so the user
                    // restarts the whole application flow rather than only re-uploading.
                    val bundle = Bundle()
                    bundle.putString("customerId", customerId)
                    navController.navigate(
                        R.id.action_to_nav_apply_authorization_first_fragment,
                        bundle
                    )
                }.show()

        }
    }

    override fun setStyle(tag: RelativeLayout, img: ImageView, text: TextView) {
        tag.setBackgroundResource(R.drawable.shape_semicircle13_gradient_red)
        img.setImageResource(R.drawable.icon_no_red)
        text.setTextColor(Color.parseColor("#F12525"))
        text.text = "提报资料驳回"
    }
}
