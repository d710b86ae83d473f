/*
 * Builds and shows the prompts used when checking a partner's phone number, ID or business
 * licence, and each method shows one dialog for one outcome. Plain notices use SmallCommonDialog,
 * the field breakdown uses PartnerPhoneDialog, and matched customers use PartnerUpdateDialog with
 * a message built by getFormatTxt. Every nullable field of PartnerCompanyInfoBean becomes an empty
 * string before it reaches a dialog, except memberGroupList, which is passed as is.
 */
package com.vallator.hotkidclub.ceo.utils

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.vallator.hotkidclub.ceo.R
import com.vallator.hotkidclub.ceo.cp.bean.PartnerCompanyInfoBean
import com.vallator.hotkidclub.ceo.cp.ui.activity.partner.update.SmallPartnerProductUpdateActivity
import com.vallator.hotkidclub.ceo.cp.ui.dialog.PartnerPhoneDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.PartnerUpdateDialog
import com.vallator.hotkidclub.ceo.cp.ui.dialog.SmallCommonDialog

object PartnerDialogUtils {
    /**
     * Asks whether to link the ID number's earlier company record. The caller decides what each
     * button does through the two lambdas, which run only from the dialog's cancel and confirm
     * clicks.
     */
    fun showChainHistoryDialog(activity: Activity, callOnCancelClick: () -> Unit, callOnClick: () -> Unit) {
        SmallCommonDialog.Builder(activity)
            .setTitle("温馨提示")
            .setTips("此身份证历史入职过，是否关联出历史建档企业信息？", local = true)
            .setCancelVisible(true)
            .setCancelText("不关联")
            .setConformText("确认关联")
            .setOnCancelClick {
                callOnCancelClick()
            }.setOnClick {
                callOnClick()
            }.show()
    }

    /**
     * This dialog only informs: the close button is shown and the confirm button is hidden, so
     * nothing is sent back to the caller.
     */
    fun show1001Dialog(activity: Activity) {
        SmallCommonDialog.Builder(activity)
            .setTitle("温馨提示")
            .setTips("此手机号/身份证已被其它业务角色使用/正在建档审核中，不可再用于经销商建档，请更换其它手机号", local = true)
            .setCloseVisible(true)
            .setConformVisible(false)
            .show()
    }

    /**
     * Passes checkMessage and the four description fields to PartnerPhoneDialog in a fixed order,
     * and a null in any of them shows as empty text.
     */
    fun show10011Dialog(activity: Activity, data: PartnerCompanyInfoBean) {
        val memberRoleTypeDesc = data.memberRoleTypeDesc ?: ""//业务类型
        val productGroupName = data.productGroupName ?: ""//所属组
        val orgName = data.orgName ?: ""//负责区域
        val memberName = data.memberName ?: ""//负责业务

        PartnerPhoneDialog.Builder(activity)
            .setData(data.checkMessage ?: "", memberRoleTypeDesc, productGroupName, orgName, memberName)
            .show()
    }

    /**
     * Uses the same layout as show1001Dialog but shows the caller's message, and a null message
     * leaves the tips area empty.
     */
    fun showMessageDialog(activity: Activity, checkMessage: String?) {
        SmallCommonDialog.Builder(activity)
            .setTitle("温馨提示")
            .setTips(checkMessage ?: "", local = true)
            .setCloseVisible(true)
            .setConformVisible(false)
            .show()
    }

    /**
     * Shows the matched customer with the update action hidden, so the user can only read the
     * result. show1003Dialog differs only in its message text.
     */
    fun show1002Dialog(activity: Activity, data: PartnerCompanyInfoBean) {
        val msg = getFormatTxt(
            activity,
            "检测到",
            "本手机号/身份证号/营业执照",
            "已为造旺事业部常态组客户，不可再申请成为造旺非常态组客户"
        )
        PartnerUpdateDialog.Builder(activity)
            .setData(msg, data.memberCompanyName ?: "", data.memberName ?: "", data.mobileNumber ?: "", data.memberGroupList)
            .setUpdateVisibility(false)
            .show()

    }

    fun show1003Dialog(activity: Activity, data: PartnerCompanyInfoBean) {
        val msg = getFormatTxt(
            activity,
            "检测到本",
            "手机号/身份证号/营业执照",
            "已为造旺非常态组客户，不可再申请成为造旺其它组别客户"
        )
        PartnerUpdateDialog.Builder(activity)
            .setData(msg, data.memberCompanyName ?: "", data.memberName ?: "", data.mobileNumber ?: "", data.memberGroupList)
            .setUpdateVisibility(false)
            .show()
    }

    /**
     * Unlike show1002Dialog, this dialog offers the update action. Its callback opens the account
     * check with the matched memberKey and memberRoleType, using an empty string for either one if
     * it is null. show1005Dialog does the same for a licence match.
     */
    fun show1004Dialog(activity: Activity, data: PartnerCompanyInfoBean) {
        val msg = getFormatTxt(
            activity, "检测到本",
            "手机号/身份证号",
            "已为其它组(事业部)客户，是否继续使用该客户资料，新增为本渠道客户？\n（如不使用该客户资料，则需要修改您本次填写的手机号/身份证号再继续建档）"
        )
        PartnerUpdateDialog.Builder(activity)
            .setData(msg, data.memberCompanyName ?: "", data.memberName ?: "", data.mobileNumber ?: "", data.memberGroupList)
            .setCallback {
                SmallPartnerProductUpdateActivity.checkAccountStart(activity, data.memberKey ?: "", data.memberRoleType ?: "")
            }
            .setUpdateVisibility(true)
            .show()
    }

    fun show1005Dialog(activity: Activity, data: PartnerCompanyInfoBean) {
        val msg = getFormatTxt(
            activity,
            "检测到本",
            "营业执照",
            "已为其它组(事业部)客户使用，是否继续使用该客户资料，新增为本渠道客户？\n（如不使用该客户，则需要去修改已填写的营业执照）"
        )
        PartnerUpdateDialog.Builder(activity)
            .setData(msg, data.memberCompanyName ?: "", data.memberName ?: "", data.mobileNumber ?: "", data.memberGroupList)
            .setCallback {
                SmallPartnerProductUpdateActivity.checkAccountStart(activity, data.memberKey ?: "", data.memberRoleType ?: "")
            }
            .setUpdateVisibility(true)
            .show()
    }

    fun show1006Dialog(activity: Activity) {
        SmallCommonDialog.Builder(activity)
            .setTitle("温馨提示")
            .setTips("此营业执照正在建档审核中，请更换其它其它营业执照", local = true)
            .setCloseVisible(true)
            .setConformVisible(false)
            .show()
    }

    /**
     * Joins the three parts into one text and colors only txt2. The span is set on txt2 from 0 to
     * its length and moves with it when appended. In show1004Dialog, txt1 has 4 characters and
     * txt2 has 8, so the color covers positions 4 to 12 of the result.
     */
    private fun getFormatTxt(activity: Activity, txt1: String, txt2: String, txt3: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        val strTxt1 = SpannableString(txt1)

        val strTxt2 = SpannableString(txt2)
        // SPAN_INCLUSIVE_EXCLUSIVE gives the color to text inserted later at the start of the
        // span, but not to text inserted at its end.
        strTxt2.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(activity, R.color.color_323234)),
            0,
            strTxt2.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        val strTxt3 = SpannableString(txt3)
        // The order of the appends sets the reading order, and txt1 and txt3 keep the dialog's
        // default color.
        builder.append(strTxt1)
        builder.append(strTxt2)
        builder.append(strTxt3)
        return builder
    }
}
