/*
 * Binds after-sale log entries to a vertical progress timeline and turns phone numbers in each
 * row's remark into tappable dial actions. The adapter's convert method first resets every row,
 * then picks the date source, remark text and status icon from the entry's eventId. It passes the
 * remark view to handlerNumber, which links number patterns and attaches a click listener. A click
 * then goes to callPhone, which asks for the call permission before opening the dialer. Callers
 * feed rows through setData, which maps a null list to an empty one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.content.Intent
import android.net.Uri
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleLogBean
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.showToast
import java.util.regex.Pattern

/**
 * Each row uses the item_smallb_after_sale_detail_progress layout, which holds the connector
 * lines, a status icon, the status text, the date and the remark.
 */
class SmallBAdventAfterSaleProgressAdapter : MyBaseQuickAdapter<AfterSaleLogBean, MyBaseViewHolder>(R.layout.item_smallb_after_sale_detail_progress) {

    /**
     * Rows are recycled, so every view this method can change is first reset and then set again by
     * the eventId branch. Otherwise a row could keep another entry's remark or date.
     */
    override fun convert(helper: MyBaseViewHolder?, item: AfterSaleLogBean, position: Int) {
        helper?.apply {
            // The flag is false only for the first row and the next line's flag only for the last
            // row, so the two end rows differ in their connectors. For example, with three items
            // the top flag is false at position 0 and the bottom flag is false at position 2.
            setGone(R.id.line_up, position != 0)
            setGone(R.id.line_down, position != itemCount - 1)
            // These resets are the defaults for any eventId with no branch below, for example 2.
            // Such a row keeps the flags false and the date empty, and its status icon is not set
            // here.
            setGone(R.id.tv_remark, false)
            setGone(R.id.tv_status_desc, false)
            setText(R.id.tv_refund_status_date, "")
            setText(
                R.id.tv_refund_status,
            item.showText)
            // Event 1 is the only case that takes its date from createTime; every other branch
            // uses updateTime. Each branch picks either the selected or the close icon.
            when(item.eventId) {
                1 -> {
                    setGone(R.id.tv_refund_status_date, true)
                    setText(R.id.tv_refund_status_date, item.createTime?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                4 -> {
                    // When revokeStatus is 1, this block is skipped and the row keeps the reset
                    // remark flag and empty remark text. Otherwise the remark shows the entry's
                    // remark, or an empty string when it is null.
                    if (item.revokeStatus == null || item.revokeStatus != 1) {
                        setGone(R.id.tv_remark, item.revokeStatus == null || item.revokeStatus != 1)
                        setText(R.id.tv_remark, if (item.revokeStatus != null && item.revokeStatus == 1) "" else item.remark ?: "")
                    }
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
                5 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, item.remark ?: "")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                12 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, item.remark ?: "")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
                15 -> {
                    setGone(R.id.tv_remark, true)
                    // These branches append mobileNumber after a fixed label and the creator,
                    // which gives handlerNumber a number to link in the remark.
                    setText(R.id.tv_remark, "审核人：总监(${item.creator}) ${item.mobileNumber ?: ""}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                16 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "审核人：城市经理(${item.creator}) ${item.mobileNumber ?: ""}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                17 -> {
                    setGone(R.id.tv_remark, true)
                    // The remark is put into the template without a null fallback, so a null
                    // remark shows as the text "null". Only the branches that append mobileNumber
                    // use ?: for it.
                    setText(R.id.tv_remark, "总监(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                18 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "总监(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
                19 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "城市经理(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
                20 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "城市经理(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                21 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "审核人：总督导(${item.creator}) ${item.mobileNumber ?: ""}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                22 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "总督导(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                23 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "总督导(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
                24 -> {
                    // Event 24 clears the remark text and sets its flag false, the same as the
                    // reset values.
                    setText(R.id.tv_remark, "")
                    setGone(R.id.tv_remark, false)
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                25 -> {
                    setGone(R.id.tv_remark, true)
                    // toString on a null remark gives "null", not an empty string.
                    setText(R.id.tv_remark, item.remark.toString())
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                26 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, item.remark.toString())
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                31 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "省区总监(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                32 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "省区总监(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
                33 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "审核人：省区总监(${item.creator}) ${item.mobileNumber ?: ""}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                34 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "大区总监(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
                35 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "大区总监(${item.creator}):\n${item.remark}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
                36 -> {
                    setGone(R.id.tv_remark, true)
                    setText(R.id.tv_remark, "审核人：大区总监(${item.creator}) ${item.mobileNumber ?: ""}")
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            // This runs for every row, including rows whose remark was cleared. Those rows simply
            // have no number to match.
            handlerNumber(getView(R.id.tv_remark))
        }
    }

    /**
     * A new Pattern and click listener are made on each bind, and the listener replaces the one
     * from the row's previous binding.
     */
    private fun handlerNumber(textView: TextView) {
        textView.linksClickable = true
        // This matches a run of 11 digits, a 3-digit and an 8-digit group joined by a dash, or a
        // 4-digit and a 7-digit group joined by a dash. An unbroken 12-digit run still matches its
        // first 11 digits.
        val isP: Pattern = Pattern.compile("\\d{11}|\\d{3}-\\d{8}|\\d{4}-\\d{7}")

        // The empty scheme means each link's target is the matched text with no prefix.
        LinkifyCompat.addLinks(textView, isP, "")
        //达到 text 可以单独设置监听来调用系统电话
        textView.setOnClickListener {
            // The click is handled on the whole TextView, and only the first match in the current
            // text is dialed. If the text holds no match, the click does nothing.
            val matcher = isP.matcher(textView.text)
            if (matcher.find()) callPhone(matcher.group())
        }
    }

    /**
     * 检测权限并拨打电话
     * @param phoneNum 要拨打的号码
     */
    private fun callPhone(phoneNum: String) {
        // This returns early when the adapter has no context, because the permission request and
        // the intent both need one.
        if (mContext == null) return
        XXPermissions.with(mContext)
                .permission("android.permission.CALL_PHONE")
                .request(object : OnPermissionCallback {
                    // The allGranted flag is not checked here; any call to onGranted opens the
                    // dialer.
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // ACTION_DIAL opens the dialer with the number filled in, and the user
                        // still has to place the call.
                        val intent = Intent(Intent.ACTION_DIAL)
                        val data: Uri = Uri.parse("tel:$phoneNum")
                        intent.data = data
                        mContext.startActivity(intent)
                    }
                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // The same toast is shown whether or not the user chose never to be asked
                        // again.
                        showToast("权限未获取")
                    }

                })
    }

    /**
     * This replaces the whole list through setNewData. Passing null gives an empty list rather
     * than leaving the old rows in place.
     */
    public fun setData(data: List<AfterSaleLogBean>?) {
        setNewData(data ?: emptyList())
    }
}
