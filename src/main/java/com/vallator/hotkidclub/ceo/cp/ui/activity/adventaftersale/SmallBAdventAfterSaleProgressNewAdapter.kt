/*
 * Binds after-sale log entries as rows of a vertical progress timeline. For each row, convert
 * first resets the recycled views. It then draws the connector lines from the row's position and
 * loads a clickable head image. Next, a when on eventId picks the remark text, its visibility, the
 * date and the status icon. The remark view is then linkified for phone-number-shaped text. A tap
 * on it asks for CALL_PHONE through PermissionsAdapter before callPhone opens the dialer. setData
 * is the entry point for the list and turns a null list into an empty one.
 */
package com.vallator.hotkidclub.ceo.cp.ui.activity.adventaftersale

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.text.util.LinkifyCompat
import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.common.bean.AfterSaleLogBean
import com.vallator.hotkidclub.ceo.common.ui.activity.LookBigImgActivity
import com.vallator.hotkidclub.ceo.extension.doubleClick
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseQuickAdapter
import com.vallator.hotkidclub.ceo.mvp.base.MyBaseViewHolder
import com.vallator.hotkidclub.ceo.mvvm.setRoundImg
import com.vallator.hotkidclub.ceo.mvvm.showToast
import com.vallator.hotkidclub.ceo.utils.permissions.PermissionsAdapter
import java.util.regex.Pattern

/**
 * Rows use a single layout, item_smallb_after_sale_detail_new_progress. All per-row state comes
 * from the AfterSaleLogBean passed to convert, and the adapter keeps no fields of its own.
 */
class SmallBAdventAfterSaleProgressNewAdapter : MyBaseQuickAdapter<AfterSaleLogBean, MyBaseViewHolder>
    (R.layout.item_smallb_after_sale_detail_new_progress) {
    /**
     * Branches only on item.eventId, plus revokeStatus for event 4. The position is used only for
     * the connector lines, while the top-row icon checks in some branches read layoutPosition
     * instead.
     */
    override fun convert(helper: MyBaseViewHolder?, item: AfterSaleLogBean, position: Int) {
        // A null holder leaves the row unbound rather than throwing.
        helper ?: return
        // The second argument of setGone is used as a visibility flag, with true meaning shown. In
        // a 3-row list, row 0 gets only the lower line, row 1 both lines and row 2 only the upper
        // line. A single row gets neither line.
        helper.setGone(R.id.line_up, position != 0)
        helper.setGone(R.id.line_down, position != itemCount - 1)
        // Holders are reused, so the remark, status description and date are cleared first.
        // Branches such as 30, 42 and 46 never touch tv_remark and rely on this reset to keep it
        // hidden. tv_status_desc is hidden here and not shown again anywhere in this method.
        helper.setGone(R.id.tv_remark, false)
        helper.setGone(R.id.tv_status_desc, false)
        helper.setText(R.id.tv_refund_status_date, "")
        // showText is set for every eventId, including the else branch.
        helper.setText(R.id.tv_refund_status, item.showText)
        val imgHead = helper.getView<ImageView>(R.id.img_head)
        // A null headImageUrl becomes an empty string, and the image is drawn with a corner radius
        // of 4f.
        setRoundImg(imgHead, item.headImageUrl ?: "", 4f)
        imgHead.setOnClickListener {
            // Taps for which doubleClick() returns true are dropped before the viewer is started.
            if (it.doubleClick()) {
                return@setOnClickListener
            }
            // The viewer gets a one-element list and starting index 0. A null URL is passed as an
            // empty string, as in the thumbnail.
            LookBigImgActivity.start(helper.mContext, arrayListOf(item.headImageUrl ?: ""), 0)
        }
        // Cases are not in numeric order, since 4, 5 and 12 come after 48. The remark takes one of
        // two forms. The "审核人：<role>(creator) mobile" form keeps the phone number on one line so
        // handlerNumber can match it. The "<role>(creator):" form puts the remark on a new line.
        // Any id not listed, for example 29, 37 to 41 or 45, falls through to the else branch.
        when (item.eventId) {
            15 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    // A null mobileNumber falls back to an empty string. creator has no fallback,
                    // so if it is nullable a null prints as the word null.
                    this.setText(R.id.tv_remark, "审核人：总监(${item.creator}) ${item.mobileNumber ?: ""}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    // The newest, top row (layoutPosition 0) gets icon_small_select, and every
                    // lower row gets icon_small_selected.
                    this.setImageResource(R.id.cb_choose1, if (layoutPosition == 0) R.mipmap.icon_small_select else R.mipmap.icon_small_selected)
                }
            }
            16 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "审核人：区域经理(${item.creator}) ${item.mobileNumber ?: ""}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    // Unlike event 15, this icon does not depend on row position.
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            17 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    // The remark goes on a second line under the role and creator. Like creator,
                    // it has no null fallback in this template.
                    this.setText(R.id.tv_remark, "总监(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            18 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "总监(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    // Events 18, 19, 23, 28, 32, 34, 44, 48, 4 and 12 use icon_small_close, while
                    // the other fixed-icon cases use icon_small_selected.
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            19 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "区域经理(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            20 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "区域经理(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            21 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "审核人：总督导(${item.creator}) ${item.mobileNumber ?: ""}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            22 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "总督导(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            23 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "总督导(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            24 -> {
                helper.run {
                    // Event 24 shows no remark at all. The text is cleared as well as hidden, so
                    // handlerNumber later works on an empty string.
                    this.setText(R.id.tv_remark, "")
                    this.setGone(R.id.tv_remark, false)
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            25 -> {
                helper.run {
                    // Events 25 and 26 show the remark view even when the remark is empty, which
                    // leaves a blank line.
                    this.setGone(R.id.tv_remark, true)
                    this.setText(
                        R.id.tv_remark,
                        item.remark.toString()
                    )
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            26 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(
                        R.id.tv_remark,
                        item.remark.toString()
                    )
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            27 -> {
                helper.run {
                    // With this check a null or "" remark stays hidden and "ok" is shown. The
                    // toString() of a null remark below is therefore set but not visible.
                    this.setGone(R.id.tv_remark, item.remark.isNullOrEmpty().not())
                    this.setText(
                        R.id.tv_remark,
                        "${item.remark.toString()}"
                    )
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            28 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, item.remark.isNullOrEmpty().not())
                    this.setText(
                        R.id.tv_remark,
                        item.remark.toString()
                    )
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            30 -> {
                helper.run {
                    // Event 30 sets only the date and icon, so tv_remark keeps the hidden, empty
                    // state from the reset.
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, if (layoutPosition == 0) R.mipmap.icon_small_select else R.mipmap.icon_small_selected)
                }
            }
            31 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "省区总监(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            32 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "省区总监(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            33 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "审核人：省区总监(${item.creator}) ${item.mobileNumber ?: ""}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            34 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "大区总监(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            35 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "大区总监(${item.creator}):\n${item.remark}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            36 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    this.setText(R.id.tv_remark, "审核人：大区总监(${item.creator}) ${item.mobileNumber ?: ""}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            // Events 42 and 46 repeat event 30: the position-dependent icon, with the remark left
            // hidden.
            42 -> {
                helper.run {
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, if (layoutPosition == 0) R.mipmap.icon_small_select else R.mipmap.icon_small_selected)
                }
            }
            43 -> {
                helper.run {
                    // Events 43, 44, 47 and 48 use the same show-only-if-non-empty rule as 27 and
                    // 28 and differ only in icon.
                    this.setGone(R.id.tv_remark, item.remark.isNullOrEmpty().not())
                    this.setText(R.id.tv_remark, item.remark.toString())
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            44 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, item.remark.isNullOrEmpty().not())
                    this.setText(R.id.tv_remark, item.remark.toString())
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            46 -> {
                helper.run {
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, if (layoutPosition == 0) R.mipmap.icon_small_select else R.mipmap.icon_small_selected)
                }
            }
            47 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, item.remark.isNullOrEmpty().not())
                    this.setText(R.id.tv_remark, item.remark.toString())
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            48 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, item.remark.isNullOrEmpty().not())
                    this.setText(R.id.tv_remark, item.remark.toString())
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            4 -> {
                helper.run {
                    // When revokeStatus is 1, the remark stays hidden from the reset. Inside this
                    // block revokeStatus is never 1, so the text is always remark, or empty when
                    // it is null.
                    if (item.revokeStatus != 1) {
                        setGone(R.id.tv_remark, item.revokeStatus != 1)
                        setText(
                            R.id.tv_remark,
                            if (item.revokeStatus == 1) "" else item.remark ?: ""
                        )
                    }
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    // Event 4 gets the close icon whether or not the entry was revoked.
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            5 -> {
                helper.run {
                    // Event 5 always shows the remark, with null rendered as empty text.
                    setGone(R.id.tv_remark, true)
                    setText(
                        R.id.tv_remark,
                        "${item.remark ?: ""}"
                    )
                    setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            12 -> {
                helper.run {
                    // Event 12 matches event 5 except for the close icon.
                    this.setGone(R.id.tv_remark, true)
                    this.setText(
                        R.id.tv_remark,
                        "${item.remark ?: ""}"
                    )
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_close)
                }
            }
            59 -> {
                helper.run {
                    this.setGone(R.id.tv_remark, true)
                    // The text is the same as event 15, but the icon is fixed rather than
                    // depending on row position.
                    this.setText(R.id.tv_remark, "审核人：总监(${item.creator}) ${item.mobileNumber ?: ""}")
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
            else -> {
                // The fallback shows the remark only when it is non-empty and always uses the
                // selected icon.
                helper.run {
                    this.setGone(R.id.tv_remark, item.remark.isNullOrEmpty().not())
                    this.setText(R.id.tv_remark, item.remark.toString())
                    this.setText(R.id.tv_refund_status_date, item.updateTime ?: "")
                    this.setImageResource(R.id.cb_choose1, R.mipmap.icon_small_selected)
                }
            }
        }
        // This runs after every branch, including those that leave the remark hidden. A new click
        // listener replaces the old one on each bind.
        val tvRemark = helper.getView<TextView>(R.id.tv_remark)
        handlerNumber(tvRemark)
    }

    /**
     * Makes phone-number-like runs in textView clickable and routes taps to callPhone. It must run
     * after the text is set, because links are added to the current content only.
     */
    private fun handlerNumber(textView: TextView) {
        textView.isLinksClickable = true
        // The pattern matches 11 digits, 3 digits-hyphen-8 digits, or 4 digits-hyphen-7 digits.
        // For example, "010-12345678" matches the second form. In a 12-digit run, the first 11
        // digits match the first form.
        val isP: Pattern = Pattern.compile("\\d{11}|\\d{3}-\\d{8}|\\d{4}-\\d{7}")
        // Only matches of isP get link spans, so other remark text stays plain.
        LinkifyCompat.addLinks(textView, isP, "")
        // A tap anywhere on the view passes the first matched number to callPhone, not the whole
        // remark text.
        textView.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // The matcher runs against the text at tap time. If nothing matches, the tap does
                // nothing.
                val matcher = isP.matcher(textView.text)
                if (matcher.find()) callPhone(matcher.group())
            }
        })
    }

    /**
     * A null list is replaced by an empty one, so setNewData clears all rows instead of receiving
     * null.
     */
    fun setData(data: List<AfterSaleLogBean>?) {
        setNewData(data ?: listOf())
    }

    /**
     * Returns early when mContext is null. Otherwise the dial intent is sent only after
     * PermissionsAdapter reports CALL_PHONE as granted.
     */
    private fun callPhone(phoneNumber: String) {
        val context = mContext ?: return
        PermissionsAdapter.with(context).permission(
            Manifest.permission.CALL_PHONE
        ).request(object : PermissionsAdapter.OnPermissionCallback {
            override fun onGranted(granted: List<String>) {
                val intent = Intent(Intent.ACTION_DIAL)
                // The number is used exactly as matched, so a hyphenated form such as
                // "010-12345678" reaches the dialer with its hyphen.
                intent.data = Uri.parse("tel:$phoneNumber")
                //然后写个Intent类型激活拨打电话 （不会直接拨打）
                context.startActivity(intent)
            }

            // On denial no intent is sent, and the user only sees a toast.
            override fun onDenied(denied: List<String>) {
                "权限未获取".showToast()
            }
        })

    }
}
