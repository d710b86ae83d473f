/*
 * Two CustomerState implementations share a shape, and this one handles a rejected authorization
 * letter. When jumpTo gets a reject reason, it shows that reason in a dialog, and confirming the
 * dialog navigates to the second authorization step for the same customer. setStyle paints a tag,
 * an icon and a label in the red rejected style.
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

class AuthorRejectState : CustomerState {
    override fun jumpTo(context: Context, customerId: String, navController: NavController, rejectReason: String?) {
        Log.i("CustomerState", "AuthorRejectState")
        // When rejectReason is null, nothing happens at all: no dialog is shown and there is no
        // navigation, so callers must pass the reason to get any response.
        rejectReason?.let {
            SmallCommonDialog.Builder(context)
                .setTitle("驳回理由")//标题
                .setTips(it, true)
                .setCancelText("知道了")
                .setConformText("重新上传")
                .setCancelVisible(true)
                .setOnClick {
                    // The key "customerId" is the only argument the destination receives, so the
                    // target fragment must read that exact key.
                    val bundle = Bundle()
                    bundle.putString("customerId", customerId)
                    navController.navigate(
                        R.id.action_to_nav_apply_authorization_second_fragment,
                        bundle
                    )
                }.show()

        }
    }

    /**
     * This is the same red background, icon and color as InfoRejectState, and only the label text
     * tells the two rejection kinds apart.
     */
    override fun setStyle(tag: RelativeLayout, img: ImageView, text: TextView) {
        tag.setBackgroundResource(R.drawable.shape_semicircle13_gradient_red)
        img.setImageResource(R.drawable.icon_no_red)
        text.setTextColor(Color.parseColor("#F12525"))
        text.text = "授权书驳回"
    }
}
