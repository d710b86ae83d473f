/*
 * Binds each arrange-activity row: the name, the start–end time, the rule text, and a status badge
 * whose label and colors depend on status. Which action buttons show depends on the local user's
 * role from LocalUserInfoManager and on the item's status, and the divider follows some of those
 * buttons. Clicks on the three action views are registered as child clicks, so the host handles
 * them by view id.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.arrange

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.hjq.shape.view.ShapeTextView
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.ui.activity.arrange.bean.ArrangeActivityListBean
import com.vallator.hotkidclub.ceo.extension.gone
import com.vallator.hotkidclub.ceo.extension.visible
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvp.utils.LocalUserInfoManager

class SmallBArrangeActivityAdapter :
    BaseQuickAdapter<ArrangeActivityListBean, MyBaseViewHolder>(R.layout.item_arrange_activity) {


    override fun convert(helper: MyBaseViewHolder, item: ArrangeActivityListBean) {
        helper.getView<TextView>(R.id.tv_name).text = item.displayName.toString()
        helper.getView<TextView>(R.id.tv_time).text =
            "活动时间: ${item.startTime}-${item.endTime}"
        // toString() means a null rule shows as the text "null" rather than blank; the same holds
        // for displayName.
        helper.getView<TextView>(R.id.tv_arrange_rule).text = item.actRule.toString()

        helper.getView<TextView>(R.id.tv_activity_state).apply {
            // Any status other than "0" or "1", including "2" or null, is shown as ended.
            text = when (item.status) {
                "0" -> "未开始"
                "1" -> "进行中"
                else -> "已结束"
            }
        }
        // Same view as above, fetched as ShapeTextView to set its colors. The safe calls mean a
        // null builder leaves that color unchanged.
        helper.getView<ShapeTextView>(R.id.tv_activity_state).apply {
            when (item.status) {
                "0" -> {
                    shapeDrawableBuilder?.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FEE9E8
                        )
                    )
                        ?.intoBackground()
                    textColorBuilder?.setTextColor(ContextCompat.getColor(mContext, R.color.color_FA2C19))
                        ?.intoTextColor()
                }
                "1" -> {
                    shapeDrawableBuilder?.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_FFF7E5
                        )
                    )
                        ?.intoBackground()
                    textColorBuilder?.setTextColor(ContextCompat.getColor(mContext, R.color.color_FFB600))
                        ?.intoTextColor()
                }
                else -> {
                    shapeDrawableBuilder?.setSolidColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.color_EDEDEE
                        )
                    )
                        ?.intoBackground()
                    textColorBuilder?.setTextColor(ContextCompat.getColor(mContext, R.color.color_98989A))
                        ?.intoTextColor()
                }
            }
        }
        val me = helper.getView<TextView>(R.id.tv_me)
        val upload = helper.getView<TextView>(R.id.tv_upload)
        val substituteUpload = helper.getView<TextView>(R.id.tv_substitute_upload)


        // Hide all actions first, then show those allowed for the current role
        me.gone()
        // Rows are recycled, so without this reset a row could keep buttons shown for a previous
        // item.
        upload.gone()
        substituteUpload.gone()
        // The first matching branch wins. Enterprise or contract users get the upload action, and
        // DB-job or manager users get the substitute upload. A user in neither group keeps all
        // three hidden.
        when {
            LocalUserInfoManager.isEnterprise() || LocalUserInfoManager.isContract() -> {
                me.visible()
                upload.visible()
                substituteUpload.gone()
                // Upload stays visible for status "1" or any value other than "0" and "2". For
                // example, status "2" hides it and leaves only tv_me.
                when (item.status) {
                    "0" -> upload.gone()
                    "2" -> upload.gone()
                }
            }
            LocalUserInfoManager.isDBJob() || LocalUserInfoManager.isManagerJob() -> {
                me.visible()
                upload.gone()
                substituteUpload.visible()
                when (item.status) {
                    "0" -> substituteUpload.gone()
                    "2" -> substituteUpload.gone()
                }
            }
        }

        // Only tv_me and tv_upload are checked. For DB-job or manager roles, tv_me is visible, so
        // the divider shows whatever state tv_substitute_upload is in.
        helper.getView<View>(R.id.view_line).visibility =
            if (helper.getView<TextView>(R.id.tv_me).visibility != View.GONE
                || helper.getView<TextView>(R.id.tv_upload).visibility != View.GONE
            ) View.VISIBLE else View.GONE

        // Registers child clicks for all three ids, including hidden ones, so clicks arrive only
        // from whichever views are visible.
        helper.addOnClickListener(R.id.tv_me,
            R.id.tv_upload,
            R.id.tv_substitute_upload)
    }
}
